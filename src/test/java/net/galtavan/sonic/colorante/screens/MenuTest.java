/*
 * Checks the menu's music and sound toggles against both the stored preferences and the actual
 * players. It also checks that leaving by Back or the exit button stops the music and frees the
 * assets. The helpers read the app's SharedPreferences, the asset loader's music tracks and, by
 * reflection, the effects recorded by Robolectric's SoundPool shadow.
 */
package net.galtavan.sonic.colorante.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.KeyEvent;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.backends.android.DefaultAndroidAudio;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.lang.reflect.Field;
import java.util.List;

import net.galtavan.sonic.colorante.ColorGame;
import net.galtavan.sonic.colorante.DeviceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSoundPool;

/** The menu's music, its sound and music settings, and leaving the app. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    /**
     * Button centres in world units, y up, as DeviceHost.tap expects.
     */
    private static final float SOUND_X = 330, SOUND_Y = 520, MUSIC_X = 790, MUSIC_Y = 760;

    private static SharedPreferences stored() {
        // Mode 0 is MODE_PRIVATE; Robolectric keeps the stored values for the whole test, so they
        // carry over to the restart below.
        return RuntimeEnvironment.getApplication().getSharedPreferences("colorante.xml", 0);
    }

    private static boolean playing(ColorGame game, int track) {
        // Tracks are music_0.mp3 to music_3.mp3, taken from the asset loader, which must still
        // hold them.
        return game.assetLoader.get("music_" + track + ".mp3", Music.class).isPlaying();
    }

    private static boolean anyPlaying(ColorGame game) {
        for (int track = 0; track < 4; track++) {
            if (playing(game, track)) {
                return true;
            }
        }
        return false;
    }

    /** Sound effects played so far, as Robolectric's SoundPool recorded them. */
    private static int effectsPlayed() throws ReflectiveOperationException {
        // Both fields are private, soundPool in libGDX's Android audio and playedSounds in the
        // shadow, so this depends on those exact names.
        Field pool = DefaultAndroidAudio.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        Field played = ShadowSoundPool.class.getDeclaredField("playedSounds");
        played.setAccessible(true);
        return ((List<?>) played.get(Shadow.extract(pool.get(Gdx.audio)))).size();
    }

    @Test
    public void musicAndSoundButtonsSwitchAndStoreTheSettingsWhichHoldAfterBackAndRestart() throws Exception {
        // musicIndex 2 is stored before start; the asserts after start show that the game picks
        // another track and stores it.
        stored().edit().putInt("musicIndex", 2).commit();
        DeviceHost device = DeviceHost.startAtMenu();
        ColorGame game = device.game;
        int track = game.settings.getMusicIndex();
        assertNotEquals(2, track);
        assertEquals(track, stored().getInt("musicIndex", -1));
        assertTrue(playing(game, track));

        // Turning music off stores false and stops every track; turning it on again moves to a
        // different track.
        device.tap(MUSIC_X, MUSIC_Y);
        assertFalse(stored().getBoolean("musicEnabled", true));
        assertFalse(anyPlaying(game));
        device.tap(MUSIC_X, MUSIC_Y);
        assertTrue(stored().getBoolean("musicEnabled", false));
        assertNotEquals(track, game.settings.getMusicIndex());
        assertTrue(playing(game, game.settings.getMusicIndex()));

        device.tap(SOUND_X, SOUND_Y);
        assertFalse(stored().getBoolean("soundEnabled", true));
        // With sound off, the music tap adds no effect; turning sound back on adds exactly one.
        int played = effectsPlayed();
        device.tap(MUSIC_X, MUSIC_Y);
        assertEquals(played, effectsPlayed());
        device.tap(SOUND_X, SOUND_Y);
        assertTrue(stored().getBoolean("soundEnabled", false));
        assertEquals(played + 1, effectsPlayed());
        // Turns sound off again; music was left off at the tap above, so both settings are off for
        // the restart.
        device.tap(SOUND_X, SOUND_Y);

        // Back on the menu finishes the activity; close then runs the rest of the lifecycle.
        device.key(KeyEvent.KEYCODE_BACK);
        device.until(device.launcher::isFinishing);
        assertFalse(anyPlaying(game));
        device.close();

        // A fresh launcher reads the stored settings, so both stay off and no track starts.
        DeviceHost restarted = DeviceHost.startAtMenu();
        assertFalse(restarted.game.settings.isSoundEnabled());
        assertFalse(restarted.game.settings.isMusicEnabled());
        assertFalse(anyPlaying(restarted.game));
        restarted.tap(SOUND_X, SOUND_Y);
        assertTrue(restarted.game.settings.isSoundEnabled());
    }

    @Test
    public void exitButtonStopsTheMusicAndClosingDisposesTheAssets() throws Exception {
        DeviceHost device = DeviceHost.startAtMenu();
        ColorGame game = device.game;
        assertTrue(anyPlaying(game));
        // (935, 1710) is the exit button.
        device.tap(935, 1710);
        device.until(device.launcher::isFinishing);
        assertFalse(anyPlaying(game));
        device.close();
        // After close, the asset loader no longer holds the menu background, so get throws.
        assertThrows(GdxRuntimeException.class, () -> game.assetLoader.get("menu_bg.jpg", Texture.class));
    }
}
