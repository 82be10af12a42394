/*
 * Clickable 500x500 tile that shows a picture with a color chip centered on it. It keeps an index
 * so that click handlers can tell tiles apart, and it shrinks slightly while pressed.
 */
package net.galtavan.sonic.colorante.ui;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class PressableGroup extends Group {

    private ClickListener clickListener;
    private int index;

    @Override
    public void act(float delta) {
        super.act(delta);
        // Checking the current scale means setScale runs only when the press state changes, not on
        // every frame.
        if (clickListener.isVisualPressed() && getScaleX() != 0.975f)
            setScale(0.975f);
        else if (!clickListener.isVisualPressed() && getScaleX() == 0.975f)
            setScale(1f);
    }

    public PressableGroup(int i, Drawable drawable, Drawable colorChip) {
        super();
        index = i;
        setTouchable(Touchable.enabled);
        // Transform has to be on, or the group would draw its children without applying its own
        // scale.
        setTransform(true);
        clickListener = new ClickListener();
        addListener(clickListener);

        Image pictureImage = new Image(drawable);
        // getX and getY are still 0 in the constructor, so the picture covers 0..500 on both axes.
        pictureImage.setBounds(getX(), getY(), 500f, 500f);
        addActor(pictureImage);

        Image colorChipImage = new Image(colorChip);
        // Centered in the 500 square; for example, a 100-wide chip is placed at x = 250 - 50 =
        // 200.
        colorChipImage.setPosition(
                500f / 2f - colorChipImage.getWidth() / 2f,
                500f / 2f - colorChipImage.getHeight() / 2f
        );
        addActor(colorChipImage);

        // With the origin at the tile's center (250, 250), pressing shrinks the tile toward its
        // middle instead of toward a corner.
        setOrigin(getX() + 500f / 2f, getY() + 500f / 2f);

        setBounds(getX(), getY(), 500f, 500f);
    }

    public int getIndex() {
        return index;
    }
}
