/*
 * Routes a tap on the color screen's back button to returnToPictureList, the same path the Back
 * and Escape keys take.
 */
package net.galtavan.sonic.colorante.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class BackListener extends ClickListener {
    final ColorScreen screen;

    BackListener(ColorScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.returnToPictureList();
    }
}
