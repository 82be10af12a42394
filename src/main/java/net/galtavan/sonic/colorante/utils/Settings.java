/*
 * Caches three user settings, read once from the colorante.xml preferences, with defaults of sound
 * on, music on and track 0. Each setter updates the cache and flushes to storage at once. Gdx.app
 * must exist when this is constructed, because the field initializers read from it.
 */
package net.galtavan.sonic.colorante.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

public class Settings {
	private Preferences prefs = Gdx.app.getPreferences("colorante.xml");

	private boolean soundEnabled = prefs.getBoolean("soundEnabled", true);
	private boolean musicEnabled = prefs.getBoolean("musicEnabled", true);
	private int musicIndex = prefs.getInteger("musicIndex", 0);

	public int getMusicIndex () {
		return musicIndex;
	}

	public boolean isMusicEnabled () {
		return musicEnabled;
	}

	public boolean isSoundEnabled () {
		return soundEnabled;
	}

	public void setMusicEnabled (boolean musicEnabled) {
		this.musicEnabled = musicEnabled;
		prefs.putBoolean("musicEnabled", musicEnabled);
		prefs.flush();
	}

	public void setMusicIndex (int index) {
		musicIndex = index;
		prefs.putInteger("musicIndex", index);
		prefs.flush();
	}

	public void setSoundEnabled (boolean soundEnabled) {
		this.soundEnabled = soundEnabled;
		prefs.putBoolean("soundEnabled", soundEnabled);
		prefs.flush();
	}
}
