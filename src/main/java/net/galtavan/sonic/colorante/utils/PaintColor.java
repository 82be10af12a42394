package net.galtavan.sonic.colorante.utils;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.MathUtils;

public class PaintColor {
	private Color color;
	private int index;
	private boolean randomized;

	public void randomize () {
		// Picks a random entry from the whole swatch table; both bounds are inclusive.
		color = ColorPalette.getSwatch(MathUtils.random(0, 7), MathUtils.random(0, 4));
	}

	public PaintColor (Color temp, int index) {
		color = temp;
		this.index = index;
	}

	public Color getColor () {
		return color;
	}

	public int getIndex () {
		return index;
	}

	public boolean isRandomized () {
		return randomized;
	}

	public void setColor (Color color) {
		this.color = color;
	}

	public void setIndex (int index) {
		this.index = index;
	}

	public void setRandomized (boolean randomized) {
		this.randomized = randomized;
		// Turning this on picks a new color right away. Turning it off keeps the last random
		// color.
		if (randomized) randomize();
	}
}
