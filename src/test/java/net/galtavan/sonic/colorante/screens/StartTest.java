/*
 * Follows the start from the launcher's creation to the menu: before the first frame, during
 * loading and after the handover. Along the way it checks the banner, the interstitial load, the
 * title letters' colours and the loading music. It also checks that Back does nothing while
 * loading, and that sound and skin are ready once the menu shows.
 */
package net.galtavan.sonic.colorante.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

import java.lang.reflect.Field;

import net.galtavan.sonic.colorante.ColorGame;
import net.galtavan.sonic.colorante.DeviceHost;
import net.galtavan.sonic.colorante.utils.ColorPalette;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The launcher starts the game on the loading screen, which hands over to the menu. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void loadingColoursTheTitleIgnoresBackAndOpensTheMenuWithTheBanner() throws ReflectiveOperationException {
        DeviceHost device = DeviceHost.start();
        ColorGame game = device.game;
        // The content view holds one layout, and its child 1 is the banner.
        ViewGroup layout = (ViewGroup) ((ViewGroup) device.launcher.findViewById(android.R.id.content)).getChildAt(0);
        View banner = layout.getChildAt(1);
        assertEquals(View.INVISIBLE, banner.getVisibility());
        // The interstitial is loaded when the launcher is created, before any frame.
        assertEquals(1, DeviceHost.adLogs("interstitial loaded"));

        // The first frame puts the loading screen in place.
        device.frame();
        LoadingScreen loading = (LoadingScreen) game.getScreen();
        // The background comes first, then the nine letters; nothing has loaded at the first frame.
        Array<Actor> letters = loading.stage.getActors();
        for (int idx = 0; idx < 9; idx++) {
            assertEquals(Color.WHITE, letters.get(idx + 1).getColor());
        }
        // Reads the loading screen's private music field by reflection.
        Field scribble = LoadingScreen.class.getDeclaredField("music");
        scribble.setAccessible(true);
        assertTrue(((Music) scribble.get(loading)).isPlaying());
        // Back neither changes the screen nor finishes the activity while loading.
        device.key(KeyEvent.KEYCODE_BACK);
        assertSame(loading, game.getScreen());
        assertFalse(device.launcher.isFinishing());

        device.until(() -> game.assetLoader.getProgress() == 1f);
        // One more frame after loading ends gives letter idx the colour
        // ColorPalette.getColor(idx), while the screen stays on loading.
        device.frame();
        assertSame(loading, game.getScreen());
        for (int idx = 0; idx < 9; idx++) {
            assertEquals(ColorPalette.getColor(idx), letters.get(idx + 1).getColor());
        }

        device.until(() -> game.getScreen() == game.menuScreen);
        assertTrue(game.soundManager.isReady());
        assertTrue(game.skinManager.isInitialized());
        // The banner shows, and has been requested, once the menu is up.
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(DeviceHost.adLogs("banner requested") > 0);
    }
}
