/*
 * Holds per-piece positions for one picture and is filled from that picture's JSON by libGDX Json
 * through the no-argument constructor; getImageProperties does no range check against imagesCount.
 */
package net.galtavan.sonic.colorante.utils;

public class ImageManager {
	private ImageProperty[] imageProperties;
	private int imagesCount;

	public ImageManager () {
	}

	public ImageManager (ImageProperty[] imageProperties, int size) {
		this.imageProperties = imageProperties;
		imagesCount = size;
	}

	public ImageProperty getImageProperties (int index) {
		return imageProperties[index];
	}

	public int getImagesCount () {
		return imagesCount;
	}
}
