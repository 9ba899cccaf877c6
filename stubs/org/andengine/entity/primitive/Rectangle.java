/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.entity.primitive;

import org.andengine.entity.Entity;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Rectangle extends Entity {
    public Rectangle(float x, float y, float width, float height, VertexBufferObjectManager vertexManager) {
        super(x, y, width, height);
    }
}
