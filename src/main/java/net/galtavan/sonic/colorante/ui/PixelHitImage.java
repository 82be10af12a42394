package net.galtavan.sonic.colorante.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import net.galtavan.sonic.colorante.ColorGame;
import net.galtavan.sonic.colorante.effects.RandomColorListener;

/**
 * Image whose hit test reads the alpha of the source pixmap. Transparent pixels and selected
 * images let touches pass through.
 */
public class PixelHitImage extends Image {

    private boolean selected;
    private Color hitColor;
    private TextureRegion region;
    private PixmapGroup pixmapSource;

    public PixelHitImage(TextureRegion region, ColorGame game, PixmapGroup parent) {
        super(region);

        this.region = region;
        this.pixmapSource = parent;

        addListener(new RandomColorListener(game));
    }

    public void select() {
        selected = true;
    }

    public boolean isSelected() {
        return selected;
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        // Touches outside the region's size never hit.
        if (x < 0 || y < 0 || x > region.getRegionWidth() || y > region.getRegionHeight())
            return null;

        // Only non-transparent pixels of the region count as a hit
        Pixmap source = pixmapSource.getPixmap();
        // Flips y, since actor y grows upward and pixmap rows grow downward. Region height 200 at
        // regionY 50 with touch y 30 reads row 220.
        int pixelColor = source.getPixel(
                (int)(x + region.getRegionX()), (int)(region.getRegionHeight() - y + region.getRegionY()));

        hitColor = new Color(pixelColor);
        // A fully transparent pixel or an already selected image returns null, so the touch falls
        // to the actors beneath.
        if (!MathUtils.isEqual(hitColor.a, 0) && !selected)
            return this;
        return null;
    }
}
