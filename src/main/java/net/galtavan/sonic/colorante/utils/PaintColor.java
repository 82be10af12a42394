/*
 * Pairs a paint color with a picture index; turning randomized on immediately replaces the color
 * with a random palette swatch.
 */
package net.galtavan.sonic.colorante.utils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;

public class PaintColor {
	private Color color;
	private int pictureIndex;
	private boolean randomized;

	public void randomize () {
		// MathUtils.random(int, int) includes both ends, so any of the 8 by 5 swatches can be
		// picked.
		color = ColorPalette.getSwatch(MathUtils.random(0, 7), MathUtils.random(0, 4));
	}

	public PaintColor (Color color, int pictureIndex) {
		this.color = color;
		this.pictureIndex = pictureIndex;
	}

	public Color getColor () {
		return color;
	}

	public int getPictureIndex () {
		return pictureIndex;
	}

	public boolean isRandomized () {
		return randomized;
	}

	public void setColor (Color color) {
		this.color = color;
	}

	public void setPictureIndex (int pictureIndex) {
		this.pictureIndex = pictureIndex;
	}

	public void setRandomized (boolean randomized) {
		this.randomized = randomized;
		// Turning randomized off keeps the last color.
		if (randomized) randomize();
	}
}
