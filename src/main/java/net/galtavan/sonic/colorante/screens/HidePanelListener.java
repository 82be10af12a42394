/*
 * Attached to the picture group, it hides the shade panel on any tap there and, when the selector
 * is in mix mode, calls randomize on it.
 */
package net.galtavan.sonic.colorante.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class HidePanelListener extends ClickListener {
    final ColorScreen screen;

    HidePanelListener(ColorScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.swatchPanel.setVisible(false);
        if (screen.game.colorSelector.isRandomized()) {
            screen.game.colorSelector.randomize();
        }
    }
}
