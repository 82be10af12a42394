/*
 * Handles a tap on a picture entry: the tapped PressableGroup's index becomes the selector's
 * picture index, which ColorScreen loads on its next show.
 */
package net.galtavan.sonic.colorante.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import net.galtavan.sonic.colorante.ui.PressableGroup;

class ScrollTapListener extends ClickListener {

    final PictureSelectScreen screen;

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // identify which button
        int pressed = ((PressableGroup) event.getListenerActor()).getIndex();
        screen.game.soundManager.playClick();
        screen.game.colorSelector.setPictureIndex(pressed);
        // The scroll position is saved and the picture's image pack queued for loading; the screen
        // is not switched here but flagged with switchPending.
        screen.scrollY = screen.scrollPane.getScrollY();
        screen.game.assetLoader.loadImagePack(pressed);
        screen.switchPending = true;
    }

    ScrollTapListener(PictureSelectScreen screen) {
        this.screen = screen;
    }
}
