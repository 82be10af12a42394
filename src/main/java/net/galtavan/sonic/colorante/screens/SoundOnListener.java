/*
 * Handler for the menu's sound-on image: it plays the click, then turns sound off, and swaps the
 * toggle to its sound-off image.
 */
package net.galtavan.sonic.colorante.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SoundOnListener extends ClickListener {

    final MenuScreen menu;

    SoundOnListener(MenuScreen menu) {
        this.menu = menu;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        menu.game.soundManager.playClick();
        menu.game.settings.setSoundEnabled(false);
        menu.updateSoundButtons();
    }
}
