/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.opengl.vbo;

/** With no GL context there are no vertex buffers to manage. */
public class VertexBufferObjectManager {
}
