/*
 * Wraps one libGDX AssetManager. loadAll and loadImagePack only queue requests; update() must then
 * be polled to load them and returns true once nothing is left queued. get returns an asset only
 * after it has finished loading, and dispose releases every asset the manager holds.
 */
package net.galtavan.sonic.colorante.utils;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.utils.Disposable;

public class AssetLoader implements Disposable {
	private final AssetManager assetManager = new AssetManager();

	public <T> T get (String filename, Class<T> type) {
		return assetManager.get(filename, type);
	}

	public float getProgress () {
		return assetManager.getProgress();
	}

	public void loadImagePack (int index) {
		// Index 7 queues images/7_image.pack, the same path PictureLoader.load later reads back
		// with get.
		assetManager.load("images/" + index + "_image.pack", TextureAtlas.class);
	}

	public void loadAll () {
		TextureLoader.TextureParameter linear = new TextureLoader.TextureParameter();
		// Only the plain GUI textures below get linear filtering; music, sounds and atlases load
		// with their defaults.
		linear.minFilter = linear.magFilter = Texture.TextureFilter.Linear;

		// Music.
		assetManager.load("music_0.mp3", Music.class);
		assetManager.load("music_1.mp3", Music.class);
		assetManager.load("music_2.mp3", Music.class);
		assetManager.load("music_3.mp3", Music.class);
		// Sounds.
		assetManager.load("save.mp3", Sound.class);
		assetManager.load("click.mp3", Sound.class);
		assetManager.load("wipe.mp3", Sound.class);
		assetManager.load("paint.mp3", Sound.class);
		assetManager.load("magic.mp3", Sound.class);
		// GUI images.
		assetManager.load("menu_bg.jpg", Texture.class, linear);
		assetManager.load("top_select.jpg", Texture.class, linear);
		assetManager.load("top_paint.png", Texture.class, linear);
		assetManager.load("watermark.png", Texture.class, linear);
		assetManager.load("top_line.png", Texture.class, linear);
		// GUI skins (atlases).
		assetManager.load("buttons.pack", TextureAtlas.class);
		assetManager.load("preview.pack", TextureAtlas.class);
	}

	@Override
	public void dispose () {
		assetManager.dispose();
	}

	/**
	 * Each call loads a slice of the queue and returns true only when every queued asset is done.
	 */
	public boolean update () {
		return assetManager.update();
	}
}
