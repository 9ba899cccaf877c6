/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.opengl.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The engine's render view: a plain View that takes the touches, with nothing drawn on it. */
public class RenderSurfaceView extends View {
    /**
     * AndEngine's version extends GLSurfaceView.
     */
    public RenderSurfaceView(Context context) {
        super(context);
    }

    public RenderSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
