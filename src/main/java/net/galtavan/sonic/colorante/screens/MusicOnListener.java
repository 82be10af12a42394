/*
 * Turns music on from the menu: after the click it sets the enabled setting, starts a random track
 * and swaps the toggle to its music-on image.
 */
package net.galtavan.sonic.colorante.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class MusicOnListener extends ClickListener {
    final MenuScreen menu;

    MusicOnListener(MenuScreen menu) {
        this.menu = menu;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        menu.game.soundManager.playClick();
        menu.game.settings.setMusicEnabled(true);
        menu.game.soundManager.playRandomTrack();
        menu.updateMusicButtons();
    }
}
