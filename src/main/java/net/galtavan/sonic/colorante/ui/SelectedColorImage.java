package net.galtavan.sonic.colorante.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

import net.galtavan.sonic.colorante.ColorGame;

public class SelectedColorImage extends Image {

    /**
     * Pink is only a starting value. If it differs from the selection, the first non-random frame
     * sets the drawable and tint.
     */
    private Color shownColor = Color.PINK;
    private ColorGame game;

    public SelectedColorImage(Drawable drawable, ColorGame game) {
        super(drawable);

        this.game = game;
    }

    @Override
    public void act(float delta) {
        super.act(delta);

        // In randomized mode the mix drawable is set every frame. Otherwise the drawable and tint
        // change only when the selected color changes or randomized mode has just ended.
        if (game.colorSelector.isRandomized()) {
            setDrawable(game.skinManager.getButtonSkin().getDrawable("selected_color_mix"));
            setColor(Color.WHITE);
            shownColor = null;
        } else if (!game.colorSelector.getColor().equals(shownColor)) {
            shownColor = game.colorSelector.getColor();

            setDrawable(game.skinManager.getButtonSkin().getDrawable("selected_color"));
            setColor(shownColor);
        }
    }
}
