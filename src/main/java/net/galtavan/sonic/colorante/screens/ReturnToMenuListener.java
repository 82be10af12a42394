/*
 * Handles a click on the picture list's menu button: plays the click sound, then reaches the game
 * through the screen it holds and sets the menu screen.
 */
package net.galtavan.sonic.colorante.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ReturnToMenuListener extends ClickListener {
    final PictureSelectScreen screen;

    ReturnToMenuListener(PictureSelectScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.game.soundManager.playClick();
        // Switches to game.menuScreen, the same screen LoadingFinisher opens after loading.
        screen.game.setScreen(screen.game.menuScreen);
    }
}
