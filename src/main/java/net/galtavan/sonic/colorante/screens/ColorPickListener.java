/*
 * Handles a tap on one of the five shade slots: it plays a click, leaves mix mode, copies the
 * tapped slot's current color into the selector and hides the shade panel.
 */
package net.galtavan.sonic.colorante.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class ColorPickListener extends ClickListener {
    final ColorScreen screen;

    ColorPickListener(ColorScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.game.soundManager.playClick();
        screen.game.colorSelector.setRandomized(false);
        screen.game.colorSelector.setColor(event.getListenerActor().getColor());
        screen.swatchPanel.setVisible(false);
    }

}
