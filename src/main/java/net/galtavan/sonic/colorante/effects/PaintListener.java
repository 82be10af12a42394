/*
 * Paints whichever actor carries this listener: each click plays the paint sound through the
 * game's sound manager, then copies the game's selector colour onto that actor.
 */
package net.galtavan.sonic.colorante.effects;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import net.galtavan.sonic.colorante.ColorGame;

public class PaintListener extends ClickListener {
    private ColorGame game;

    public PaintListener(ColorGame game) {
        this.game = game;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        // playPaint gets a random value from 0.1 to 0.8; the clicked actor takes whatever color
        // the selector holds now.
        game.soundManager.playPaint(MathUtils.random(0.1f, 0.8f));
        // getListenerActor is the actor this listener was added to, not the deepest actor hit, so
        // a listener on a group would colour the whole group.
        event.getListenerActor().setColor(game.colorSelector.getColor());
    }
}
