/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.entity.sprite;

import org.andengine.entity.Entity;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Entity {
    /**
     * The region and vertex manager are ignored; AndEngine's Sprite draws the region.
     */
    public Sprite(float x, float y, float width, float height, ITextureRegion region, VertexBufferObjectManager vertexManager) {
        super(x, y, width, height);
    }

    /** Called for a touch inside a registered touch area; true ends the touch's dispatch. */
    public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
        return false;
    }
}
