package net.galtavan.sonic.colorante.screens;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

class CleanListener extends ClickListener {
    final ColorScreen screen;

    CleanListener(ColorScreen screen) {
        this.screen = screen;
    }

    @Override
    public void clicked(InputEvent event, float x, float y) {
        screen.game.soundManager.playWipe();
        screen.swatchPanel.setVisible(false);
        for (Actor child : screen.colorGroup.getChildren()) {
            // Every part fades to white over 1.5 s, locked or not, unlike the magic button,
            // which skips locked parts.
            child.addAction(Actions.color(Color.WHITE, 1.5f));
        }
    }
}
