/*
 * Plays sound effects only while sound is enabled in settings, and plays one of four looping music
 * tracks. init must run after asset loading, since every play, stop and dispose call uses the
 * fields it fills. currentTrack links playRandomTrack and stopMusic.
 */
package net.galtavan.sonic.colorante.utils;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.utils.Disposable;

import net.galtavan.sonic.colorante.ColorGame;

public class SoundManager implements Disposable {
	private Sound clickSound;
	private Sound paintSound;
	private Sound wipeSound;
	private Sound saveSound;
	private Sound magicSound;

	private Music[] music;
	private boolean ready;

	private ColorGame game;
	private int currentTrack = 0;

	public void playRandomTrack () {
		// Starts a track only when the current one is not playing, so repeated calls leave a
		// running track alone.
		if (game.settings.isMusicEnabled() && !music[currentTrack].isPlaying()) {
			// Pick a track different from the last one played.
			while ((currentTrack = MathUtils.random(0, 3)) == game.settings.getMusicIndex()) {
				;
			}
			// Storing the pick in preferences lets the next call, even after a restart, avoid it.
			game.settings.setMusicIndex(currentTrack);
			music[currentTrack].play();
		}
	}

	public SoundManager (ColorGame game) {
		this.game = game;
	}

	public boolean isReady () {
		return ready;
	}

	public void playClick () {
		if (game.settings.isSoundEnabled()) clickSound.play();
	}

	public void playMagic () {
		if (game.settings.isSoundEnabled()) magicSound.play();
	}

	@Override
	public void dispose () {
		clickSound.dispose();
		paintSound.dispose();
		wipeSound.dispose();
		saveSound.dispose();
		magicSound.dispose();
		for (int i = 0; i < 4; i++)
			music[i].dispose();
	}

	public void playPaint (float volume) {
		if (game.settings.isSoundEnabled()) paintSound.play(volume);
	}

	public void playWipe () {
		if (game.settings.isSoundEnabled()) wipeSound.play();
	}

	public void stopMusic () {
		music[currentTrack].stop();
	}

	public void init () {
		clickSound = game.assetLoader.get("click.mp3", Sound.class);
		saveSound = game.assetLoader.get("save.mp3", Sound.class);
		wipeSound = game.assetLoader.get("wipe.mp3", Sound.class);
		paintSound = game.assetLoader.get("paint.mp3", Sound.class);
		magicSound = game.assetLoader.get("magic.mp3", Sound.class);
		music = new Music[4];
		for (int i = 0; i < 4; i++) {
			music[i] = game.assetLoader.get("music_" + i + ".mp3", Music.class);
			// Looping tracks never end by themselves, so a new track is chosen only after the
			// current one is stopped.
			music[i].setLooping(true);
			music[i].setVolume(0.75f);
		}
		ready = true;
	}
}
