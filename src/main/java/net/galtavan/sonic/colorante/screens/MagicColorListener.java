/*
 * Handles the magic button: plays its sound, hides the shade panel and gives each unlocked part of
 * the picture a random palette shade, fading in over 0.4 s.
 */
package net.galtavan.sonic.colorante.screens;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import net.galtavan.sonic.colorante.ui.PixelHitImage;
import net.galtavan.sonic.colorante.utils.ColorPalette;

class MagicColorListener extends ClickListener {
    final ColorScreen screen;

    MagicColorListener(ColorScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.game.soundManager.playMagic();
        screen.swatchPanel.setVisible(false);
        for (Actor child : screen.colorGroup.getChildren()) {
            // Every child of colorGroup must be a PixelHitImage or this cast fails; locked parts
            // keep their color.
            if (!((PixelHitImage) child).isLocked()) {
                // Both bounds are inclusive, so one of 8 rows and one of 5 shades are drawn, any
                // of the 40 swatches, chosen separately for each part.
                int row = MathUtils.random(0, 7);
                int col = MathUtils.random(0, 4);
                child.addAction(Actions.color(ColorPalette.getSwatch(row, col), 0.4f));
            }
        }
    }
}
