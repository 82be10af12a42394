/*
 * Shows a scrollable two-column grid of 112 picture previews under a fixed header with a back
 * button, and returns to the menu on Escape or the Android back key. show() rebuilds every actor
 * each time the screen appears and puts the saved scrollY into a fresh ScrollPane. render() moves
 * to the color screen only after switchPending is set and the asset loader has emptied its queue.
 */
package net.galtavan.sonic.colorante.screens;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

import net.galtavan.sonic.colorante.ColorGame;
import net.galtavan.sonic.colorante.ui.PressableGroup;
import net.galtavan.sonic.colorante.ui.PressableImage;

public class PictureSelectScreen extends BaseScreen {
	float scrollY = 0.0f;
	boolean switchPending;
	ScrollPane scrollPane;

	public PictureSelectScreen (final ColorGame game) {
		super(game);
	}

	@Override
	public boolean keyDown (int keycode) {
		if (keycode == Keys.ESCAPE || keycode == Keys.BACK) {
			game.soundManager.playClick();
			game.setScreen(game.menuScreen);
			return true;
		}
		return false;
	}

	@Override
	public void render (float delta) {
		super.render(delta);

		// show() clears switchPending, so only a flag set while this screen is shown triggers the
		// switch. The switch waits until assetLoader.update() reports every queued load finished.
		if (switchPending && game.assetLoader.update()) game.setScreen(game.colorScreen);
	}

	@Override
	public void show () {
		super.show();

		switchPending = false;

		Image bgTop = new Image(game.assetLoader.get("top_select.jpg", Texture.class));
		bgTop.setPosition(0, 1600);

		PressableImage back = new PressableImage(game.skinManager.getButtonSkin().getDrawable("back"), 0.8f);
		back.setPosition(10, 1625);
		back.addListener(new ReturnToMenuListener(this));

		stage.getActors().addAll(new Actor[] {bgTop, back});

		Group g = new Group();

		PressableGroup groups[] = new PressableGroup[112];
		// Counts down from picture 112 so the highest number sits top-left; l alternates columns 0
		// and 1, and h grows by one for each pair. Trace: i=111 gives x=40, y=31075-550=30525;
		// i=110 gives x=540, y=30250; i=0 lands at x=540, y=0, the bottom of the group.
		for (int i = 111, l = 0, h = 1; i >= 0; i--, l++) {
			if (l == 2) {
				h++;
				l = 0;
			}

			groups[i] = new PressableGroup(i + 1, game.skinManager.getButtonSkin().getDrawable("select_" + String.valueOf(l)),
					game.skinManager.getPreviewSkin().getDrawable(String.valueOf(i + 1)));
			// Two columns; the right column is shifted down by half a cell.
			groups[i].setPosition(40f + l * 500f, 31075f - h * 500f * 1.1f - (l != 0 ? 275f : 0f));
			groups[i].addListener(new ScrollTapListener(this));
			g.addActor(groups[i]);
		}
		g.setBounds(0, 0, 1000f, 31075f);

		scrollPane = new ScrollPane(g);
		scrollPane.setSize(1080f, 1400f);
		scrollPane.setPosition(0f, 200f);

		// Layout must run first so setScrollY can clamp against the real scroll range;
		// updateVisualScroll then jumps straight there instead of gliding.
		scrollPane.layout();
		scrollPane.setScrollY(scrollY);
		scrollPane.updateVisualScroll();

		stage.addActor(scrollPane);

		Image top = new Image(game.assetLoader.get("top_line.png", Texture.class));
		top.setPosition(0, 1525);

		Image bot = new Image(game.assetLoader.get("top_line.png", Texture.class));
		// The negative height draws the line flipped vertically, spanning y 150 to 250.
		bot.setSize(1080f, -100f);
		bot.setPosition(0, 250);

		// Added after the scroll pane so both lines draw over its edges.
		stage.getActors().addAll(new Actor[] {bot, top});
	}
}
