/*
 * Creates the shared services and screens and then hands control to a loading screen. create fixes
 * a 1080x1920 virtual area behind a FitViewport and sets up a paint color selector in randomized
 * mode. It then builds the settings, asset, picture, skin and sound managers and the menu,
 * picture-select and coloring screens. Each manager and screen is given this game, and the game's
 * public fields are how they reach one another. dispose releases only the parts that report being
 * ready.
 */
package net.galtavan.sonic.colorante;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.utils.viewport.FitViewport;

import net.galtavan.sonic.colorante.platform.PlatformBridge;
import net.galtavan.sonic.colorante.platform.PlatformCallback;
import net.galtavan.sonic.colorante.screens.BaseScreen;
import net.galtavan.sonic.colorante.screens.ColorScreen;
import net.galtavan.sonic.colorante.screens.LoadingScreen;
import net.galtavan.sonic.colorante.screens.MenuScreen;
import net.galtavan.sonic.colorante.screens.PictureSelectScreen;
import net.galtavan.sonic.colorante.utils.AssetLoader;
import net.galtavan.sonic.colorante.utils.PaintColor;
import net.galtavan.sonic.colorante.utils.PictureLoader;
import net.galtavan.sonic.colorante.utils.Settings;
import net.galtavan.sonic.colorante.utils.SkinManager;
import net.galtavan.sonic.colorante.utils.SoundManager;

public class ColorGame extends Game {

    public FitViewport viewport;

    public AssetLoader assetLoader;
    public SkinManager skinManager;
    public SoundManager soundManager;
    public Settings settings;

    public BaseScreen menuScreen;
    public BaseScreen pictureSelectScreen;
    public ColorScreen colorScreen;
    public PictureLoader pictureLoader;
    public PlatformBridge platform;
    public PlatformCallback platformHandler;
    public PaintColor colorSelector;
    public int returnCount = 0;

    @Override
    public void create() {
        // setToOrtho with yDown false puts the origin at the bottom-left and centers the camera on
        // the 1080x1920 world. FitViewport then scales that area to the screen while keeping its
        // 9:16 aspect, adding bars where the device ratio differs.
        OrthographicCamera camera = new OrthographicCamera(1080f, 1920f);
        camera.setToOrtho(false, 1080f, 1920f);
        viewport = new FitViewport(camera.viewportWidth, camera.viewportHeight, camera);

        colorSelector = new PaintColor(Color.RED, 1);
        // Randomized mode is on from the start. PulsingImage and SelectedColorImage read
        // isRandomized every frame to decide what to show.
        colorSelector.setRandomized(true);
        colorSelector.randomize();

        settings = new Settings();

        assetLoader = new AssetLoader();

        pictureLoader = new PictureLoader(this);

        skinManager = new SkinManager(this);

        soundManager = new SoundManager(this);

        colorScreen = new ColorScreen(this);

        menuScreen = new MenuScreen(this);
        pictureSelectScreen = new PictureSelectScreen(this);

        // The LoadingScreen is not stored in a field, so dispose below never reaches it.
        setScreen(new LoadingScreen(this));
    }

    @Override
    public void dispose() {
        // Only assetLoader is always disposed. Each other part is disposed only if it reports
        // being ready, shown or initialized.
        assetLoader.dispose();

        if (pictureLoader.isReady())
            pictureLoader.dispose();
        if (colorScreen.isShown())
            colorScreen.dispose();
        if (menuScreen.isShown())
            menuScreen.dispose();
        if (pictureSelectScreen.isShown())
            pictureSelectScreen.dispose();
        if (skinManager.isInitialized())
            skinManager.dispose();
        if (soundManager.isReady())
            soundManager.dispose();
    }
}
