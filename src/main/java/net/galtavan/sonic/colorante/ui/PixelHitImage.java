package net.galtavan.sonic.colorante.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

import net.galtavan.sonic.colorante.ColorGame;
import net.galtavan.sonic.colorante.effects.PaintListener;

/**
 * Image whose hit test reads the alpha of the source pixmap. Transparent pixels and locked
 * images let touches pass through.
 */
public class PixelHitImage extends Image {

    private boolean locked;
    private Color hitColor;
    private TextureRegion region;
    private PixmapGroup pixmapSource;

    public PixelHitImage(TextureRegion region, ColorGame game, PixmapGroup parent) {
        super(region);

        this.region = region;
        this.pixmapSource = parent;

        addListener(new PaintListener(game));
    }

    public void lock() {
        locked = true;
    }

    public boolean isLocked() {
        return locked;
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
        // A fully transparent pixel or a locked image returns null, so the touch falls
        // to the actors beneath.
        if (!MathUtils.isEqual(hitColor.a, 0) && !locked)
            return this;
        return null;
    }
}
