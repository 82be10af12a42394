/*
 * Builds the button and preview skins from their atlases. init must run after AssetLoader has
 * finished loading buttons.pack and preview.pack, and until then both getters return null.
 * initialized is raised before the skins are built, and dispose needs init to have run.
 */
package net.galtavan.sonic.colorante.utils;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Disposable;

import net.galtavan.sonic.colorante.ColorGame;

public class SkinManager implements Disposable {
	private boolean initialized;

	private Skin buttonSkin;
	private Skin previewSkin;

	private ColorGame game;

	public SkinManager (ColorGame game) {
		this.game = game;
	}

	public Skin getButtonSkin () {
		return buttonSkin;
	}

	public Skin getPreviewSkin () {
		return previewSkin;
	}

	public boolean isInitialized () {
		return initialized;
	}

	@Override
	public void dispose () {
		buttonSkin.dispose();
		previewSkin.dispose();
	}

	public void init () {
		initialized = true;
		buttonSkin = new Skin(game.assetLoader.get("buttons.pack", TextureAtlas.class));
		previewSkin = new Skin(game.assetLoader.get("preview.pack", TextureAtlas.class));
	}
}
