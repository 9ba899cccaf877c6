/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.opengl.texture;

/**
 * An enum here; AndEngine's is a class.
 */
public enum TextureOptions { DEFAULT, BILINEAR_PREMULTIPLYALPHA }
