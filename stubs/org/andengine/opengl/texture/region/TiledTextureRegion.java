/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.opengl.texture.region;

/** An image cut into columns x rows tiles of equal size. */
public class TiledTextureRegion extends TextureRegion implements ITiledTextureRegion {
    private final int tileCount;

    public TiledTextureRegion(int columns, int rows) {
        this.tileCount = columns * rows;
    }

    @Override
    public int getTileCount() {
        return tileCount;
    }
}
