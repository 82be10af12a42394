package net.galtavan.sonic.colorante;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The start (README): creates AndroidLauncher in Robolectric, gives it the device's surface and
 * draws frames until the loading screen has handed over to the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        DeviceHost device = DeviceHost.startAtMenu();
        ColorGame game = device.game;

        // The delta is zero, so only a progress of exactly 1 passes.
        assertEquals(1f, game.assetLoader.getProgress(), 0f);
        assertFalse(ShadowLog.getLogsForTag("Ads").isEmpty());
        assertTrue(device.launcher.interstitialAd.isLoaded());
        System.out.println("Colorante reached the menu; assets loaded: " + game.assetLoader.getProgress()
                + "; first interstitial loaded: " + device.launcher.interstitialAd.isLoaded());
        ShadowLog.getLogsForTag("Ads").forEach(log -> System.out.println("Ads: " + log.msg));
    }
}
