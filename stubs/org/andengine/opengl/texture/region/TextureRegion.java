/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.opengl.texture.region;

/** An image's place on an atlas. */
public class TextureRegion implements ITextureRegion {
}
