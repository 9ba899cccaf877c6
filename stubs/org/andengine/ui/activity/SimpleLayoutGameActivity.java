/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.ui.activity;

/** The render view comes from the activity's own layout. */
public abstract class SimpleLayoutGameActivity extends SimpleBaseGameActivity {
    protected abstract int getLayoutID();

    protected abstract int getRenderSurfaceViewID();

    @Override
    protected void onSetContentView() {
        setContentView(getLayoutID());
        // AndEngine also attaches its renderer to this view.
        findViewById(getRenderSurfaceViewID()).setOnTouchListener(mEngine);
    }
}
