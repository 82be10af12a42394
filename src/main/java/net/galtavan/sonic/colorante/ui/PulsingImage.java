/*
 * Image that pulses in scale to mark the palette entry that matches the current paint selection.
 * On each frame, act checks the selector. If randomized mode is on and pulseWhenRandomized is set,
 * or if it is off and pulseColor matches the selected color, a forever scale loop keeps running.
 * Otherwise the image returns to scale 1 and the loop is removed.
 */
package net.galtavan.sonic.colorante.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import net.galtavan.sonic.colorante.utils.ColorPalette;
import net.galtavan.sonic.colorante.utils.PaintColor;

public class PulsingImage extends Image {

    private Color pulseColor;
    private PaintColor colorSelector;
    private Action pulseAction;
    private boolean pulseWhenRandomized;

    public PulsingImage(Drawable drawable, boolean pulseWhenRandomized, Color color, PaintColor selector) {
        super(drawable);

        setOrigin(getWidth() / 2f, getHeight() / 2f);
        this.pulseWhenRandomized = pulseWhenRandomized;
        pulseColor = color;
        colorSelector = selector;

        pulseAction = Actions.forever(Actions.sequence(
                Actions.scaleTo(0.65f, 0.65f, 0.5f),
                Actions.scaleTo(1f, 1f, 0.5f)
        ));
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if ((colorSelector.isRandomized() && pulseWhenRandomized) ||
                (!colorSelector.isRandomized() && ColorPalette.sameColor(pulseColor, colorSelector.getColor()))) {
            // contains with false compares by identity, so a new 0.8 loop is built and added only
            // while the current one is not attached.
            if(!getActions().contains(pulseAction, false)) {
                pulseAction = Actions.forever(Actions.sequence(
                        Actions.scaleTo(0.8f, 0.8f, 0.8f),
                        Actions.scaleTo(1f, 1f, 0.8f)
                ));
                addAction(pulseAction);
            }
        } else {
            // Removing the action leaves the image at its mid-pulse scale, so the scale is reset
            // first; the next pulse then starts again from 1.
            setScale(1f);
            removeAction(pulseAction);
        }
    }

}
