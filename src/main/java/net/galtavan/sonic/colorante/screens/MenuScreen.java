/*
 * Runs the main menu: show builds the background, play, exit and paired sound and music toggle
 * buttons, shows a banner when a platform is present, and starts a random music track. Each toggle
 * is two images at one position, and updateSoundButtons and updateMusicButtons show only the one
 * matching the current setting; the listeners change the setting and then call these methods. Back
 * or Escape stops the music and exits the app, as the exit button does.
 */
package net.galtavan.sonic.colorante.screens;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import net.galtavan.sonic.colorante.AndroidLauncher;
import net.galtavan.sonic.colorante.ColorGame;
import net.galtavan.sonic.colorante.ui.PressableImage;

public class MenuScreen extends BaseScreen {

    private PressableImage     musicOffButton, musicOnButton, soundOnButton, soundOffButton;

    public MenuScreen(ColorGame app) {
        super(app);
    }

    @Override
    public boolean keyDown(int key) {
        if ((key == Input.Keys.ESCAPE) || (key == Input.Keys.BACK)) {
            game.soundManager.stopMusic();
            Gdx.app.exit();
            return true;
        }
        return false;
    }

    /**
     * Reads the setting at call time; must run after show, since the button fields are null until
     * then.
     */
    final void updateMusicButtons() {
        musicOffButton.setVisible(!game.settings.isMusicEnabled());
        musicOnButton.setVisible(game.settings.isMusicEnabled());
    }

    final void updateSoundButtons() {
        soundOffButton.setVisible(!game.settings.isSoundEnabled());
        soundOnButton.setVisible(game.settings.isSoundEnabled());
    }

    @Override
    public void show() {
        super.show();
        // A non-null platform must be an AndroidLauncher for this cast.
        if (game.platform != null) {
            ((AndroidLauncher) game.platform).showBanner();
        }
        // setup
        Image background = new Image(game.assetLoader.get("menu_bg.jpg", Texture.class));

        PressableImage playButton = new PressableImage(game.skinManager.getButtonSkin().getDrawable("play"), 0.9f);
        playButton.setPosition(75, 850);
        playButton.addListener(new PlayListener(this));

        soundOnButton = new PressableImage(game.skinManager.getButtonSkin().getDrawable("sound-on"), 0.85f);
        soundOnButton.setPosition(140, 430);
        soundOnButton.addListener(new SoundOnListener(this));

        soundOffButton = new PressableImage(game.skinManager.getButtonSkin().getDrawable("sound-off"), 0.8f);
        soundOffButton.setPosition(140, 430);
        soundOffButton.addListener(new SoundOffListener(this));

        updateSoundButtons();

        musicOnButton = new PressableImage(game.skinManager.getButtonSkin().getDrawable("music-on"), 0.85f);
        musicOnButton.setPosition(600, 670);
        // The music-on image, visible while music is enabled, gets MusicOffListener, so tapping it
        // turns music off; the music-off image does the reverse.
        musicOnButton.addListener(new MusicOffListener(this));

        musicOffButton = new PressableImage(game.skinManager.getButtonSkin().getDrawable("music-off"), 0.8f);
        musicOffButton.setPosition(600, 670);
        musicOffButton.addListener(new MusicOnListener(this));

        updateMusicButtons();

        PressableImage exitButton = new PressableImage(game.skinManager.getButtonSkin().getDrawable("exit"), 0.8f);
        exitButton.setPosition(815, 1650);
        exitButton.addListener(new ExitListener(this));

        // A track is requested on every show, including returns from the picture list.
        game.soundManager.playRandomTrack();

        stage.getActors().addAll(background, playButton, soundOnButton, soundOffButton, musicOnButton, musicOffButton, exitButton);
    }
}
