/*
 * Returns true only for the Back keycode, which stops that key here; any other keycode returns
 * false.
 */
package net.galtavan.sonic.colorante.effects;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputAdapter;

/**
 * Consumes the Back key, so a screen that does not handle Back itself ignores it. Every other key
 * goes on to the stage.
 */
public class BackKeyHandler extends InputAdapter {

    @Override
    public boolean keyDown(int keycode) {
        return keycode == Keys.BACK;
    }
}
