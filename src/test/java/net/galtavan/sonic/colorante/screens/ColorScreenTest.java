/*
 * Drives the colouring screen as a user would, through DeviceHost taps and keys at fixed points of
 * the 1080x1920 world (y up). It then reads the screen's stage, pieces, selector and skin to check
 * the result. One test walks the tools in order, and each step relies on the colour the step
 * before left selected. The other counts interstitials over twenty returns to the list and checks
 * that each replaced stage and picture is freed.
 */
package net.galtavan.sonic.colorante.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.galtavan.sonic.colorante.ColorGame;
import net.galtavan.sonic.colorante.DeviceHost;
import net.galtavan.sonic.colorante.ui.PixelHitImage;
import net.galtavan.sonic.colorante.ui.PixmapGroup;
import net.galtavan.sonic.colorante.ui.SelectedColorImage;
import net.galtavan.sonic.colorante.utils.ColorPalette;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Picture 112 is built, painted with the palette, mix, magic and clean, then left. */
@RunWith(RobolectricTestRunner.class)
public class ColorScreenTest {

    /**
     * (540, 975) opens the list from the menu, and (290, 1300) is the top-left tile. until draws
     * frames as needed, so the test does not depend on how many frames the switch takes.
     */
    private static DeviceHost openPicture() {
        DeviceHost device = DeviceHost.startAtMenu();
        ColorGame game = device.game;
        device.tap(540, 975);
        device.tap(290, 1300);
        device.until(() -> game.getScreen() == game.colorScreen);
        return device;
    }

    /**
     * Scans all 8 base colours by 5 shades with Color.equals, which compares component values, so
     * a faded colour counts only if it ends exactly on a swatch.
     */
    private static boolean inPalette(Color color) {
        for (int row = 0; row < 8; row++) {
            for (int col = 0; col < 5; col++) {
                if (ColorPalette.getSwatch(row, col).equals(color)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Row buttons are found by name, the row number as a string; any running action, such as the
     * pulse on the current row, makes hasActions true.
     */
    private static boolean pulsing(ColorScreen screen, int row) {
        return screen.stage.getRoot().findActor(String.valueOf(row)).hasActions();
    }

    @Test
    public void pictureIsPaintedThroughPaletteMixMagicAndClean() {
        DeviceHost device = openPicture();
        ColorGame game = device.game;
        ColorScreen screen = game.colorScreen;
        // This is the live child array, so later asserts see colours set by later taps.
        Array<Actor> pieces = screen.colorGroup.getChildren();
        assertEquals(4, pieces.size);
        assertEquals(590, pieces.get(3).getX(), 0);
        assertEquals(700, pieces.get(3).getY(), 0);
        assertFalse(((PixelHitImage) pieces.get(0)).isLocked());
        assertTrue(((PixelHitImage) pieces.get(3)).isLocked());
        SelectedColorImage indicator = null;
        // The indicator is searched among the siblings of the actor named 8; the last
        // SelectedColorImage found wins, and the test assumes one exists.
        for (Actor actor : screen.stage.getRoot().findActor("8").getParent().getChildren()) {
            if (actor instanceof SelectedColorImage) {
                indicator = (SelectedColorImage) actor;
            }
        }

        // Base colour 0 opens its shades and selects shade 3; a shade then selects itself.
        device.tap(330, 430);
        assertTrue(screen.swatchPanel.isVisible());
        assertFalse(game.colorSelector.isRandomized());
        assertEquals(ColorPalette.getSwatch(0, 3), game.colorSelector.getColor());
        for (int idx = 0; idx < 5; idx++) {
            assertEquals(ColorPalette.getSwatch(0, idx), screen.swatches[idx].getColor());
        }
        // (370, 620) falls on shade 1 of the open panel; choosing it closes the panel and sets
        // both selector and indicator.
        device.tap(370, 620);
        assertFalse(screen.swatchPanel.isVisible());
        Color shade = ColorPalette.getSwatch(0, 1);
        assertEquals(shade, game.colorSelector.getColor());
        assertEquals(shade, indicator.getColor());
        assertSame(game.skinManager.getButtonSkin().getDrawable("selected_color"), indicator.getDrawable());
        // Only row 0, the base colour just used, pulses.
        assertTrue(pulsing(screen, 0));
        assertFalse(pulsing(screen, 1));
        assertFalse(pulsing(screen, 8));

        // Paint: an opaque pixel takes the colour; a transparent pixel and a locked piece take none.
        device.tap(290, 1350);
        assertEquals(shade, pieces.get(0).getColor());
        // (804, 438) is base colour 3: it reopens the panel and selects shade 3.
        device.tap(804, 438);
        // (100, 1540) is a transparent pixel of piece 0, so no paint happens and the panel stays
        // open.
        device.tap(100, 1540);
        assertEquals(shade, pieces.get(0).getColor());
        assertTrue(screen.swatchPanel.isVisible());
        // Piece 1 takes shade 3 of base 3 from the earlier tap, and painting closes the panel.
        device.tap(790, 1350);
        assertEquals(ColorPalette.getSwatch(3, 3), pieces.get(1).getColor());
        assertFalse(screen.swatchPanel.isVisible());
        device.tap(610, 720);
        assertEquals(Color.WHITE, pieces.get(3).getColor());

        // Mix: each tap paints the current colour, then draws a new one.
        device.tap(955, 433);
        assertTrue(game.colorSelector.isRandomized());
        assertTrue(pulsing(screen, 8));
        assertFalse(pulsing(screen, 3));
        assertSame(game.skinManager.getButtonSkin().getDrawable("selected_color_mix"), indicator.getDrawable());
        Color drawn = game.colorSelector.getColor();
        device.tap(290, 800);
        assertEquals(drawn, pieces.get(2).getColor());
        // assertNotSame compares references, so it shows a new Color object is held, whatever its
        // value.
        assertNotSame(drawn, game.colorSelector.getColor());

        // Magic: every unlocked piece fades to a palette colour; the locked one is left alone.
        device.tap(538, 1722);
        assertTrue(pieces.get(0).hasActions() && pieces.get(1).hasActions() && pieces.get(2).hasActions());
        assertFalse(pieces.get(3).hasActions());
        // Waits for all three fades to end, so the colours read are final rather than mid-fade.
        device.until(() -> !pieces.get(0).hasActions() && !pieces.get(1).hasActions() && !pieces.get(2).hasActions());
        for (int idx = 0; idx < 3; idx++) {
            assertTrue(inPalette(pieces.get(idx).getColor()));
        }

        // Leaving mix for the colour the indicator showed before shows that colour again.
        device.tap(804, 438);
        assertSame(game.skinManager.getButtonSkin().getDrawable("selected_color"), indicator.getDrawable());
        assertEquals(ColorPalette.getSwatch(3, 3), indicator.getColor());

        // Clean: the panel closes and every piece fades to white.
        device.tap(330, 430);
        device.tap(949, 1733);
        assertFalse(screen.swatchPanel.isVisible());
        // Fades span several frames, so frames are drawn until all four pieces, the locked one
        // included, read as white.
        device.until(() -> {
            for (Actor piece : pieces) {
                if (!piece.getColor().equals(Color.WHITE)) {
                    return false;
                }
            }
            return true;
        });
    }

    @Test
    public void interstitialShowsOnTheFirstFifthTenthAndTwentiethReturn() {
        // Odd returns use the on-screen button at (100, 1722) and even ones the Back key, so both
        // paths count toward the ad schedule.
        DeviceHost device = openPicture();
        ColorGame game = device.game;
        // Taken with one picture open, to compare after twenty more visits.
        int shaders = ShaderProgram.getNumManagedShaderPrograms();
        PixmapGroup firstPicture = (PixmapGroup) game.colorScreen.colorGroup;
        List<Integer> shownOn = new ArrayList<>();
        for (int n = 1; n <= 20; n++) {
            // adLogs counts every matching line logged so far in this test, so a rise across one
            // return means that return showed an ad.
            long shown = DeviceHost.adLogs("interstitial shown");
            if (n % 2 == 1) {
                device.tap(100, 1722);
            } else {
                device.key(KeyEvent.KEYCODE_BACK);
            }
            assertSame(game.pictureSelectScreen, game.getScreen());
            if (DeviceHost.adLogs("interstitial shown") > shown) {
                shownOn.add(n);
            }
            device.tap(290, 1300);
            device.until(() -> game.getScreen() == game.colorScreen);
        }
        assertEquals(Arrays.asList(1, 5, 10, 20), shownOn);
        // Five matches one load at launch, as StartTest checks, plus one per shown ad.
        assertEquals(5, DeviceHost.adLogs("interstitial loaded"));
        // Each return and visit frees the stage and picture it replaces.
        assertTrue(firstPicture.getPixmap().isDisposed());
        assertEquals(shaders, ShaderProgram.getNumManagedShaderPrograms());
    }
}
