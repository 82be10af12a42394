/*
 * Turns music off from the menu: after the click it sets the disabled setting, stops playback and
 * swaps the toggle to its music-off image.
 */
package net.galtavan.sonic.colorante.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MusicOffListener extends ClickListener {
    final MenuScreen menu;

    MusicOffListener(MenuScreen screen) {
        this.menu = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        menu.game.soundManager.playClick();
        menu.game.settings.setMusicEnabled(false);
        menu.game.soundManager.stopMusic();
        menu.updateMusicButtons();
    }
}
