/*
 * Exit button handler: plays a click, stops the music and asks the application to quit, the same
 * steps MenuScreen takes for Back or Escape.
 */
package net.galtavan.sonic.colorante.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ExitListener extends ClickListener {
    final MenuScreen menu;

    ExitListener(MenuScreen menu) {
        this.menu = menu;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        menu.game.soundManager.playClick();
        menu.game.soundManager.stopMusic();
        Gdx.app.exit();
    }
}
