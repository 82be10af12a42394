/*
 * Handler for the menu's sound-off image: it turns sound on, then plays the click, and swaps the
 * toggle to its sound-on image.
 */
package net.galtavan.sonic.colorante.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class SoundOffListener extends ClickListener {

    final MenuScreen menu;

    SoundOffListener(MenuScreen menu) {
        this.menu = menu;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        menu.game.settings.setSoundEnabled(true);
        menu.game.soundManager.playClick();
        menu.updateSoundButtons();
    }
}
