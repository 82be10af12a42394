/*
 * Runs the coloring screen: each show rebuilds a header with back, magic and clean buttons, loads
 * the selected picture as colorGroup, and lays out eight base-color buttons, a mix button, a
 * current-color indicator and a hidden five-shade panel. The small listener classes reach back
 * into colorGroup, swatchPanel and swatches through package-private fields, so those fields are
 * only usable after show has run. A base-color tap fills and opens the panel; a shade tap, mix tap
 * or picture tap closes it.
 */
package net.galtavan.sonic.colorante.screens;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import java.util.Arrays;

import net.galtavan.sonic.colorante.AndroidLauncher;
import net.galtavan.sonic.colorante.ColorGame;
import net.galtavan.sonic.colorante.ui.PressableImage;
import net.galtavan.sonic.colorante.ui.PulsingImage;
import net.galtavan.sonic.colorante.ui.SelectedColorImage;
import net.galtavan.sonic.colorante.utils.ColorPalette;

/**
 * Screen where a picture awaits to be colored
 *
 */
public class ColorScreen extends BaseScreen {
    /**
     * Part of screen where buttons to control palette are placed
     */
    private Group                controls;
    /**
     * Part of screen that can be colored
     */
    Group               colorGroup;
    /**
     * Subpalette shown after primary color is selected in the palette
     */
    Group               swatchPanel;
    /**
     * Subpalette colored with concrete shades
     */
    Image[]             swatches;

    /**
     * Common return operation for Back key and Back button
     */
    final void returnToPictureList() {
        // Counts every return, from key or button; with a platform present the 1st, 5th, 10th and
        // 20th returns show an interstitial, while e.g. the 4th or 21st do not. A non-null
        // platform must be an AndroidLauncher for the cast, and the ad call is posted to its UI
        // thread.
        game.returnCount++;
        game.soundManager.playClick();
        if (game.platform != null && Arrays.asList(1, 5, 10, 20).contains(game.returnCount)) {
            final AndroidLauncher launcher = (AndroidLauncher) game.platform;
            launcher.runOnUiThread(() -> launcher.showInterstitial());
        }
        game.setScreen(game.pictureSelectScreen);
    }

    public ColorScreen(ColorGame app) {
        super(app);
    }

    @Override
    public boolean keyDown(int key) {
        // Back and Escape go to the picture list instead of quitting; returning true keeps
        // BackKeyHandler from also seeing the key.
        if ((key == Input.Keys.ESCAPE) || (key == Input.Keys.BACK)) {
            returnToPictureList();
            return true;
        }
        return false;
    }

    @Override
    public void show() {
        super.show();
        controls = new Group();
        // background
        Image background = new Image(game.assetLoader.get("top_paint.png", Texture.class));
        background.setPosition(0, 1656);

        // back button
        PressableImage backButton = new PressableImage(game.skinManager.getButtonSkin().getDrawable("back"), 0.85f);
        backButton.addListener(new BackListener(this));
        backButton.setPosition(0, 1662);

        PressableImage magicButton = new PressableImage(game.skinManager.getButtonSkin().getDrawable("magic-color"), 0.85f);
        magicButton.addListener(new MagicColorListener(this));
        magicButton.setPosition(418, 1662);

        // clean button
        PressableImage cleanButton = new PressableImage(game.skinManager.getButtonSkin().getDrawable("clean"), 0.85f);
        cleanButton.setPosition(829, 1673);
        cleanButton.addListener(new CleanListener(this));

        controls.getChildren().addAll(background, backButton, magicButton, cleanButton);

        // The picture index is the one ScrollTapListener set when the picture was tapped. The
        // group is added before controls, so the controls draw above the picture and get touches
        // first where they overlap.
        colorGroup = game.pictureLoader.load(game.colorSelector.getPictureIndex());
        stage.addActor(colorGroup);

        // setup palette
        PulsingImage images[] = new PulsingImage[9];
        swatchPanel = new Group();
        swatches = new Image[5];
        // Five shade slots 160 apart, at x 140, 300, 460, 620 and 780; SwatchListener gives them
        // their colors.
        for (int i = 0; i < 5; i++) {
            swatches[i] = new Image(game.skinManager.getButtonSkin().getDrawable("sub"));
            swatches[i].addListener(new ColorPickListener(this));
            swatchPanel.addActor(swatches[i]);
            swatches[i].setPosition(140f + i * 160f, 550f);
        }
        swatchPanel.setVisible(false);
        controls.addActor(swatchPanel);
        colorGroup.addListener(new HidePanelListener(this));
        Actor curColor = new SelectedColorImage(game.skinManager.getButtonSkin().getDrawable("selected_color_mix"), game);
        curColor.setPosition(66, 225);
        controls.addActor(curColor);

        for (int idx = 0; idx < 8; idx++) {
            images[idx] = new PulsingImage(game.skinManager.getButtonSkin().getDrawable("color_" + idx), false, ColorPalette.getSwatch(idx, 2),
                    game.colorSelector);
            // SwatchListener parses this name back with Integer.parseInt to get the palette row,
            // so it must stay the plain index 0 to 7.
            images[idx].setName(String.valueOf(idx));
            images[idx].addListener(new SwatchListener(this));
            controls.addActor(images[idx]);
        }
        // Slot 8 is the mix button: no palette color, and MixListener instead of SwatchListener.
        images[8] = new PulsingImage(game.skinManager.getButtonSkin().getDrawable("mix"), true, null, game.colorSelector);
        images[8].setName(String.valueOf(8));
        images[8].addListener(new MixListener(this));
        controls.addActor(images[8]);

        images[0].setPosition(260, 360);
        images[1].setPosition(425, 360);
        images[2].setPosition(583, 365);
        images[3].setPosition(734, 368);
        images[4].setPosition(333, 220);
        images[5].setPosition(513, 220);
        images[6].setPosition(678, 220);
        images[7].setPosition(833, 223);
        images[8].setPosition(885, 363);
        stage.addActor(controls);
    }
}
