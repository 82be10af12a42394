/*
 * Walks the picture list from the menu. It returns by the on-screen button and by the Back key.
 * Then, after a scroll, it opens the tapped tile and checks which picture loads and the analytics
 * event for it. Finally it checks that going back restores the scroll.
 */
package net.galtavan.sonic.colorante.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.scenes.scene2d.Group;

import net.galtavan.sonic.colorante.ColorGame;
import net.galtavan.sonic.colorante.DeviceHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The picture list opens from the menu, goes back to it and opens the tapped picture. */
@RunWith(RobolectricTestRunner.class)
public class PictureListTest {

    @Test
    public void listGoesBackByButtonAndKeyOpensTheTappedPictureAndKeepsTheScroll() {
        DeviceHost device = DeviceHost.startAtMenu();
        ColorGame game = device.game;
        PictureSelectScreen list = (PictureSelectScreen) game.pictureSelectScreen;
        device.tap(540, 975);
        assertSame(list, game.getScreen());
        // One tile per picture, 112 in all.
        assertEquals(112, ((Group) list.scrollPane.getActor()).getChildren().size);
        // (110, 1685) is the list's back button.
        device.tap(110, 1685);
        assertSame(game.menuScreen, game.getScreen());
        device.tap(540, 975);
        device.key(KeyEvent.KEYCODE_BACK);
        assertSame(game.menuScreen, game.getScreen());

        device.tap(540, 975);
        // Two rows down, the left tile at the top of the list is picture 108.
        list.scrollPane.setScrollY(1100);
        // Makes the shown scroll match the set one at once instead of easing there over frames, so
        // the next tap hits the tile at its new place.
        list.scrollPane.updateVisualScroll();
        device.frame();
        device.tap(290, 1300);
        device.until(() -> game.getScreen() == game.colorScreen);
        assertEquals(108, game.colorSelector.getPictureIndex());
        assertTrue(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.contains("Picture #108")));

        device.key(KeyEvent.KEYCODE_BACK);
        assertSame(list, game.getScreen());
        // The same list screen comes back with its scroll, not a rebuilt one.
        assertEquals(1100, list.scrollPane.getScrollY(), 0);
    }
}
