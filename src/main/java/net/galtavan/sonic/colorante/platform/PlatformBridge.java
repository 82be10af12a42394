package net.galtavan.sonic.colorante.platform;

/**
 * Marker interface implemented by the platform launcher.
 */
public interface PlatformBridge {
}
