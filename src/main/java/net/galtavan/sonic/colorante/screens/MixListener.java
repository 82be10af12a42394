/*
 * Switches the selector into mix mode and hides the shade panel; it sets no color, unlike the
 * base-color and shade handlers.
 */
package net.galtavan.sonic.colorante.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MixListener extends ClickListener {
    final ColorScreen screen;

    MixListener(ColorScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.game.soundManager.playClick();
        screen.game.colorSelector.setRandomized(true);
        screen.swatchPanel.setVisible(false);

    }
}
