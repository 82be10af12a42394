package net.galtavan.sonic.colorante.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Stage;

import net.galtavan.sonic.colorante.ColorGame;
import net.galtavan.sonic.colorante.effects.BackKeyHandler;

/**
 * Base class for all screens. Handles back key
 */
public abstract class BaseScreen extends InputAdapter implements Screen {
    /**
     * Scene2d stage
     */
    protected Stage stage;
    /**
     * Whether show() has been called
     */
    private boolean shown = false;
    /**
     * reference to game instance
     */
    protected final ColorGame game;

    /**
     * Returns whether the screen has been shown
     *
     * @return {@link #shown}
     */
    public boolean isShown() {
        return shown;
    }

    /**
     * Generic constructor builds referenced instances
     *
     * @param app core to use.
     */
    public BaseScreen(ColorGame app) {
        game = app;
    }

    /**
     * Clean up resources
     */
    @Override
    public void dispose() {
        // stage exists only after show(), so only a screen that has been shown may be disposed.
        stage.dispose();
    }

    @Override
    public void hide() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void render(float delta) {
        // Actions advance before the clear and draw, so changes made this frame show at once.
        stage.act();
        Gdx.gl.glClearColor(1, 1, 1, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.draw();
    }

    @Override
    public void resize(int w, int h) {
        stage.getViewport().update(w, h);
    }

    @Override
    public void resume() {
    }

    @Override
    public void show() {
        // A new stage is built on every show() over the shared game viewport, and the previous one
        // is disposed; stage is null until the first show().
        if (stage != null) stage.dispose();
        stage = new Stage(game.viewport);
        // Back is caught so the OS does not act on it.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        // Order matters: this screen's keyDown sees keys first, then BackKeyHandler, then the
        // stage; a processor returning true hides the event from the later ones.
        Gdx.input.setInputProcessor(new InputMultiplexer(this, new BackKeyHandler(), stage));
        shown = true;
    }
}
