/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.opengl.texture;

public interface ITexture {
    void load();

    void unload();
}
