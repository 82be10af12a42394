/*
 * Declares an empty callback interface; implementers need supply no methods.
 */
package net.galtavan.sonic.colorante.platform;

public interface PlatformCallback {}
