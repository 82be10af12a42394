/*
 * Handles a tap on one of the eight base-color buttons: it selects shade 3 of that color's palette
 * row and fills the five shade slots with shades 0 to 4 before showing them.
 */
package net.galtavan.sonic.colorante.screens;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import net.galtavan.sonic.colorante.utils.ColorPalette;

class SwatchListener extends ClickListener {

    final ColorScreen screen;

    SwatchListener(ColorScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // prepare to display the panel
        screen.game.soundManager.playClick();
        screen.game.colorSelector.setRandomized(false);
        // The row comes from the button's name; tapping the button named "2" selects getSwatch(2,
        // 3) and colors the slots with getSwatch(2, 0) to getSwatch(2, 4).
        screen.game.colorSelector.setColor(ColorPalette.getSwatch(Integer.parseInt(event.getListenerActor().getName()), 3));
        // display the panel
        screen.swatchPanel.setVisible(true);
        for (int idx = 0; idx < 5; idx++) {
            screen.swatches[idx].setColor(ColorPalette.getSwatch(Integer.parseInt(event.getListenerActor().getName()), idx));
        }
    }
}
