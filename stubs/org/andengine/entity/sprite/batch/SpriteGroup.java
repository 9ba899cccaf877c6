/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.entity.sprite.batch;

import org.andengine.entity.Entity;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Children drawn from one atlas in one batch, at most capacity of them. */
public class SpriteGroup extends Entity {
    private final int capacity;

    /**
     * The atlas is ignored; AndEngine's batch draws its children with that atlas's texture.
     */
    public SpriteGroup(float x, float y, BuildableBitmapTextureAtlas atlas, int capacity, VertexBufferObjectManager vertexManager) {
        super(x, y, 0, 0);
        this.capacity = capacity;
    }

    @Override
    public void attachChild(Entity child) {
        if (getChildCount() >= capacity) {
            throw new IllegalStateException("The sprite group is full");
        }
        super.attachChild(child);
    }
}
