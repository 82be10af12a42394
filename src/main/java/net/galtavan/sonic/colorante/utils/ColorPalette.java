/*
 * Fixed palette with two tables. getColor maps indexes 0 to 8 to single colors, and getSwatch maps
 * an 8-row by 5-column grid in which each row is one hue family. sameColor compares colors by the
 * grid row they sit in, so two shades of one family count as equal. Every lookup builds a new
 * Color from 0-255 components, and indexes with no match return Color.PINK.
 */
package net.galtavan.sonic.colorante.utils;

import com.badlogic.gdx.graphics.Color;

public class ColorPalette {
	public static boolean sameColor (Color a, Color b) {
		if (a == null || b == null) return false;
		// When both colors are missing from the grid, each side gives -1, so two non-palette
		// colors also compare as the same.
		return findRow(a) == findRow(b);
	}

	private static Color rgb (float r, float g, float b) {
		// Scales 0-255 channels to 0-1 with full alpha; rgb(255, 51, 0) yields (1.0, 0.2, 0.0,
		// 1.0).
		return new Color(r / 255f, g / 255f, b / 255f, 1.0f);
	}

	/**
	 * Scans all 40 swatches with Color.equals, which compares components exactly, so only colors
	 * equal to a grid entry match; the first matching row wins and -1 means none.
	 */
	private static int findRow (Color c) {
		int i, j;
		for (i = 0; i < 8; i++) {
			for (j = 0; j < 5; j++)
				if (c.equals(getSwatch(i, j))) return i;
		}
		return -1;
	}

	public static Color getColor (int index) {
		float r, b, g;
		// Cases are listed out of numeric order; index 0 is purple and 1 is green.
		switch (index) {
			// Green
			case 1:
				r = 50.0f;
				g = 208.0f;
				b = 29.0f;
				break;
			// Purple
			case 0:
				r = 103.0f;
				g = 58.0f;
				b = 150.0f;
				break;
			// Red
			case 2:
				r = 227.0f;
				g = 42.0f;
				b = 30.0f;
				break;
			// Violet
			case 3:
				r = 231.0f;
				g = 146.0f;
				b = 234.0f;
				break;
			// Orange
			case 4:
				r = 240.0f;
				g = 86.0f;
				b = 39.0f;
				break;
			// Blue
			case 5:
				r = 45.0f;
				g = 96.0f;
				b = 242.0f;
				break;
			// Amber
			case 6:
				r = 253.0f;
				g = 196.0f;
				b = 23.0f;
				break;
			// Light Blue
			case 7:
				r = 65.0f;
				g = 202.0f;
				b = 226.0f;
				break;
			// Pink
			case 8:
				r = 255.0f;
				g = 46.0f;
				b = 104.0f;
				break;
			default:
				// For any index outside 0 to 8, returns the shared Color.PINK constant rather than
				// a new object.
				return Color.PINK;
		}
		return rgb(r, g, b);
	}

	public static Color getSwatch (int row, int col) {
		// Rows 0 to 7 are matched out of order; a row or column outside the grid falls through to
		// Color.PINK.
		switch (row) {
			// Red
			case 0:
				switch (col) {
					case 4:
						return rgb(183.0f, 0.0f, 0.0f);
					case 3:
						return rgb(246.0f, 17.0f, 17.0f);
					case 2:
						return rgb(252.0f, 84.0f, 84.0f);
					case 1:
						return rgb(247.0f, 151.0f, 151.0f);
					case 0:
						return rgb(253.0f, 222.0f, 222.0f);
				}
				break;
			// Blue
			case 5:
				switch (col) {
					case 4:
						return rgb(1.0f, 12.0f, 125.0f);
					case 3:
						return rgb(23.0f, 40.0f, 221.0f);
					case 2:
						return rgb(74.0f, 109.0f, 224.0f);
					case 1:
						return rgb(145.0f, 181.0f, 234.0f);
					case 0:
						return rgb(206.0f, 220.0f, 255.0f);
				}
				break;
			// Purple
			case 6:
				switch (col) {
					case 4:
						return rgb(69.0f, 13.0f, 112.0f);
					case 3:
						return rgb(137.0f, 10.0f, 234.0f);
					case 2:
						return rgb(251.0f, 0.0f, 112.0f);
					case 1:
						return rgb(251.0f, 101.0f, 168.0f);
					case 0:
						return rgb(216.0f, 164.0f, 255.0f);
				}
				break;
			// Cyan
			case 4:
				switch (col) {
					case 4:
						return rgb(0.0f, 140.0f, 144.0f);
					case 3:
						return rgb(22.0f, 236.0f, 242.0f);
					case 2:
						return rgb(22.0f, 242.0f, 209.0f);
					case 1:
						return rgb(129.0f, 239.0f, 242.0f);
					case 0:
						return rgb(203.0f, 254.0f, 255.0f);
				}
				break;
			// Green
			case 3:
				switch (col) {
					case 4:
						return rgb(9.0f, 96.0f, 0.0f);
					case 3:
						return rgb(29.0f, 214.0f, 10.0f);
					case 2:
						return rgb(134.0f, 237.0f, 0.0f);
					case 1:
						return rgb(124.0f, 238.0f, 112.0f);
					case 0:
						return rgb(207.0f, 246.0f, 178.0f);
				}
				break;
			// Yellow
			case 2:
				switch (col) {
					case 4:
						return rgb(255.0f, 192.0f, 0.0f);
					case 3:
						return rgb(246.0f, 210.0f, 9.0f);
					case 2:
						return rgb(246.0f, 244.0f, 9.0f);
					case 1:
						return rgb(250.0f, 250.0f, 107.0f);
					case 0:
						return rgb(252.0f, 252.0f, 161.0f);
				}
				break;
			// Orange
			case 1:
				switch (col) {
					case 4:
						return rgb(133.0f, 46.0f, 1.0f);
					case 3:
						return rgb(255.0f, 102.0f, 0.0f);
					case 2:
						return rgb(233.0f, 136.0f, 71.0f);
					case 1:
						return rgb(233.0f, 179.0f, 125.0f);
					case 0:
						return rgb(254.0f, 224.0f, 194.0f);
				}
				break;
			// Grey
			case 7:
				// Columns run from black at 0 to white at 4, the reverse of the other rows, whose
				// column 0 is the lightest.
				switch (col) {
					case 4:
						return rgb(255.0f, 255.0f, 255.0f);
					case 3:
						return rgb(196.0f, 196.0f, 196.0f);
					case 2:
						return rgb(128.0f, 128.0f, 128.0f);
					case 1:
						return rgb(64.0f, 64.0f, 64.0f);
					case 0:
						return rgb(0.0f, 0.0f, 0.0f);
				}
				break;
		}
		return Color.PINK;
	}
}
