package net.galtavan.sonic.colorante.utils;

/**
 * Position of one picture piece. With doNotPaint set, the piece is locked on load.
 */
public class ImageProperty {
	private float x;
	private float y;
	private boolean doNotPaint;

	public ImageProperty () {
	}

	public ImageProperty (float x, float y) {
		this.x = x;
		this.y = y;
	}

	public ImageProperty (float x, float y, boolean doNotPaint) {
		this.x = x;
		this.y = y;
		this.doNotPaint = doNotPaint;
	}

	public boolean doNotPaint () {
		return doNotPaint;
	}

	public float getX () {
		return x;
	}

	public float getY () {
		return y;
	}
}
