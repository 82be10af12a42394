/*
 * Group that holds a Pixmap for its children to read, which PixelHitImage samples for alpha in its
 * hit test. It frees the pixmap on dispose and allows it to be null.
 */
package net.galtavan.sonic.colorante.ui;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Disposable;

public class PixmapGroup extends Group implements Disposable {

    private Pixmap pixmap;

    public PixmapGroup(Pixmap pixmap) {
        this.pixmap = pixmap;
    }

    public Pixmap getPixmap() {
        return pixmap;
    }

    @Override
    public void dispose() {
        if (pixmap != null)
            pixmap.dispose();
    }
}
