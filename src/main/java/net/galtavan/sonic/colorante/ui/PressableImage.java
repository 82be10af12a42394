package net.galtavan.sonic.colorante.ui;

import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

public class PressableImage extends Image {

    private ClickListener clickListener = new ClickListener();
    private float pressedScale;

    @Override
    public void act(float delta) {
        super.act(delta);
        // Scales to pressedScale while pressed and back to 1 on release. Comparing with the current
        // scale avoids resetting it every frame.
        if (clickListener.isVisualPressed() && getScaleX() != pressedScale)
            setScale(pressedScale);
        else if (!clickListener.isVisualPressed() && getScaleX() == pressedScale)
            setScale(1f);
    }

    public PressableImage(Drawable drawable, float scale) {
        super(drawable);
        addListener(clickListener);

        pressedScale = scale;

        // A centered origin makes the press shrink toward the middle.
        setOrigin(getWidth() / 2, getHeight() / 2);
    }
}
