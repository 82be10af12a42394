/*
 * Shows progress while queued assets load: show starts the queue and creates this screen's own
 * background, letter atlas and music straight from files, and render polls the asset loader each
 * frame, coloring nine letters as progress rises. When loading is complete, an action on the last
 * letter runs LoadingFinisher half a second later, which moves to the menu and disposes this
 * screen, releasing those file-loaded resources.
 */
package net.galtavan.sonic.colorante.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;

import net.galtavan.sonic.colorante.ColorGame;
import net.galtavan.sonic.colorante.utils.ColorPalette;

/**
 * Screen displayed while waiting for previously queued assets to be loaded
 *
 */
public class LoadingScreen extends BaseScreen {
    /**
     * Background image and the letters that get colored as loading progresses
     */
    private Image backgroundImage, letters[];
    /**
     * Background texture
     */
    private Texture backgroundTexture;
    /**
     * Texture atlas with the letters
     */
    private TextureAtlas atlas;
    /**
     * Retrieved from atlas
     */
    private Skin skin;
    /**
     * Music played while loading when sound is on
     */
    private Music music;
    /**
     * Last read loading progress
     */
    private float progress = 0.0f;
    /**
     * Set when the finishing action is queued, so later frames that also see loading complete do
     * not queue it again.
     */
    private boolean transitionStarted;

    /**
     * Clean up resources
     */
    @Override
    public void dispose() {
        // Disposes the stage itself rather than calling super, then each resource show created;
        // every one of them is null before show runs.
        stage.dispose();
        backgroundTexture.dispose();
        skin.dispose();
        atlas.dispose();
        music.dispose();
    }

    @Override
    public void render(float delta) {
        super.render(delta);
        progress = game.assetLoader.getProgress();
        // Letter idx is colored once progress exceeds idx/10: at 0.35 letters 0 to 3 are colored,
        // and the last letter needs more than 0.8.
        for (int idx = 0; idx < 9; idx++) {
            // change color when loaded
            letters[idx].setColor((progress > idx / 10f) ? ColorPalette.getColor(idx) : Color.WHITE);
        }
        // Transition once loading has finished
        if (game.assetLoader.update() && progress >= game.assetLoader.getProgress() - 0.05f && !transitionStarted) {
            // Progress was read before update() ran, so this requires the shown progress to be
            // within 0.05 of the new value; if one update jumps from 0.6 to 1.0 the transition
            // waits a frame, and the next frame reads 1.0 and qualifies.
            transitionStarted = true;
            final Action transition = Actions.sequence(Actions.delay(0.5f), Actions.run(new LoadingFinisher(this)));
            letters[8].addAction(transition);
        }
    }

    public LoadingScreen(ColorGame app) {
        super(app);
    }

    @Override
    public void show() {
        super.show();
        // the loading screen's own assets are loaded directly from files
        music = Gdx.audio.newMusic(Gdx.files.internal("scribble.mp3"));
        game.assetLoader.loadAll();
        backgroundTexture = new Texture(Gdx.files.internal("loading_bg.jpg"));
        backgroundTexture.setFilter(TextureFilter.Linear, TextureFilter.Linear);
        backgroundImage = new Image(backgroundTexture);
        stage.getActors().addAll(backgroundImage);
        atlas = new TextureAtlas(Gdx.files.internal("loading.pack"));
        skin = new Skin(atlas);
        letters = new Image[9];
        letters[0] = new Image(skin.getDrawable("c"));
        letters[1] = new Image(skin.getDrawable("o"));
        letters[2] = new Image(skin.getDrawable("l"));
        letters[3] = new Image(skin.getDrawable("o"));
        letters[4] = new Image(skin.getDrawable("r"));
        letters[5] = new Image(skin.getDrawable("a"));
        letters[6] = new Image(skin.getDrawable("n"));
        letters[7] = new Image(skin.getDrawable("t"));
        letters[8] = new Image(skin.getDrawable("e"));
        letters[0].setPosition(72, 1025);
        letters[1].setPosition(203, 1037);
        letters[2].setPosition(310, 1033);
        letters[3].setPosition(382, 1037);
        letters[4].setPosition(492, 1035);
        letters[5].setPosition(572, 1035);
        letters[6].setPosition(692, 1031);
        letters[7].setPosition(810, 1037);
        letters[8].setPosition(876, 1039);

        for (int idx = 0; idx < 9; idx++) {
            stage.addActor(letters[idx]);
        }
        // Playback here depends on the sound setting, not the music setting.
        if (game.settings.isSoundEnabled()) {
            music.play();
        }
    }

}
