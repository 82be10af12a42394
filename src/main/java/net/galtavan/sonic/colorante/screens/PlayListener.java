/*
 * Opens the picture list from the menu; unlike ColorScreen's return path it does not add to
 * returnCount and shows no interstitial.
 */
package net.galtavan.sonic.colorante.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class PlayListener extends ClickListener {
    final MenuScreen menu;

    PlayListener(MenuScreen menu) {
        this.menu = menu;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // The click sound plays before switching to the picture list.
        menu.game.soundManager.playClick();
        menu.game.setScreen(menu.game.pictureSelectScreen);
    }
}
