/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.entity.text;

import org.andengine.entity.Entity;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** No glyphs are drawn: each character is taken as half the font's size wide. */
public class Text extends Entity {
    private final Font font;
    private final int capacity;

    public Text(float x, float y, Font font, CharSequence text, int capacity, VertexBufferObjectManager vertexManager) {
        super(x, y, 0, font.getSize());
        this.font = font;
        this.capacity = capacity;
        setText(text);
    }

    public void setText(CharSequence text) {
        // AndEngine throws OutOfCharactersException for too many characters; this stub throws
        // IllegalArgumentException.
        if (text.length() > capacity) {
            throw new IllegalArgumentException("The text is longer than its capacity of " + capacity);
        }
        width = text.length() * font.getSize() / 2;
    }
}
