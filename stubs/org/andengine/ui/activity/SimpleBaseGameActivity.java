/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.andengine.engine.Engine;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;

/**
 * Creates the engine and the render view; the game's resources and scene are created once the
 * surface exists, as on a device: posted to the main looper after the first onResume.
 */
public abstract class SimpleBaseGameActivity extends Activity {
    protected Engine mEngine;
    private boolean gameCreated;

    public abstract EngineOptions onCreateEngineOptions();

    protected abstract void onCreateResources();

    protected abstract Scene onCreateScene();

    /**
     * Abstract here; AndEngine's default returns a plain Engine for the options.
     */
    public abstract Engine onCreateEngine(EngineOptions options);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mEngine = onCreateEngine(onCreateEngineOptions());
        onSetContentView();
    }

    protected void onSetContentView() {
        RenderSurfaceView view = new RenderSurfaceView(this);
        setContentView(view);
        view.setOnTouchListener(mEngine);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!gameCreated) {
            gameCreated = true;
            // Runs on the main thread here; on a device, AndEngine calls these on its GL thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                onCreateResources();
                mEngine.setScene(onCreateScene());
            });
        }
        mEngine.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mEngine.stop();
    }

    public Engine getEngine() {
        return mEngine;
    }

    public TextureManager getTextureManager() {
        return mEngine.getTextureManager();
    }

    public FontManager getFontManager() {
        return mEngine.getFontManager();
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return mEngine.getVertexBufferObjectManager();
    }
}
