/*
 * Turns a loaded picture atlas into a paintable actor tree. The atlas texture's pixmap backs a
 * PixmapGroup canvas, each atlas region becomes a PixelHitImage on it, and the picture's JSON file
 * places the pieces and locks those marked doNotPaint. The atlas must already be queued with
 * loadImagePack and finished by AssetLoader.update before load runs. ready stays true after the
 * first load.
 */
package net.galtavan.sonic.colorante.utils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Disposable;
import com.badlogic.gdx.utils.Json;

import net.galtavan.sonic.colorante.AndroidLauncher;
import net.galtavan.sonic.colorante.ColorGame;
import net.galtavan.sonic.colorante.ui.PixelHitImage;
import net.galtavan.sonic.colorante.ui.PixmapGroup;

public class PictureLoader implements Disposable {
	private PixelHitImage[] pieces;
	private ColorGame game;

	private PixmapGroup canvas;
	private Texture texture;
	private boolean ready;

	public PictureLoader (ColorGame game) {
		this.game = game;
	}

	public Group load (int index) {
		if (game.platformHandler != null) ((AndroidLauncher) game.platformHandler).logSelectedContent("Picture #" + index);

		TextureAtlas atlas = game.assetLoader.get("images/" + index + "_image.pack", TextureAtlas.class);

		texture = atlas.findRegion("0").getTexture();
		// Texture data must be prepared before consumePixmap can hand over its pixmap.
		if (!texture.getTextureData().isPrepared()) texture.getTextureData().prepare();

		// The previous picture's pixmap is freed before the new one takes its place.
		if (canvas != null) canvas.dispose();
		canvas = new PixmapGroup(texture.getTextureData().consumePixmap());

		// Regions are looked up by the names 0 to size-1, so the atlas must name them that way.
		int size = atlas.getRegions().size;
		pieces = new PixelHitImage[size];

		for (int i = 0; i < size; i++) {
			pieces[i] = new PixelHitImage(atlas.findRegion(String.valueOf(i)), game, canvas);
			canvas.addActor(pieces[i]);
		}

		// A missing or unreadable JSON file is only printed; the pieces keep their default
		// positions and the canvas is still returned.
		try {
			Json json = new Json();
			ImageManager manager = json.fromJson(ImageManager.class, Gdx.files.internal("images/" + index + "_image.json")
					.readString());
			for (int i = 0; i < manager.getImagesCount(); i++) {
				pieces[i].setPosition(manager.getImageProperties(i).getX(), manager.getImageProperties(i).getY());
				if (manager.getImageProperties(i).doNotPaint()) pieces[i].lock();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		ready = true;
		return canvas;
	}

	public boolean isReady () {
		return ready;
	}

	@Override
	public void dispose () {
		// Needs a prior load, because canvas and texture are only set there.
		canvas.dispose();
		texture.dispose();
	}
}
