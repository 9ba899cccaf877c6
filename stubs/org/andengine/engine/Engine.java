/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.audio.music.MusicManager;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Holds the scene and, while started, updates it from a Handler on the main looper; touches on
 * the render view reach the scene in pixels (the camera is the display size).
 */
public class Engine implements View.OnTouchListener {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextureManager textureManager = new TextureManager();
    private final FontManager fontManager = new FontManager();
    private final MusicManager musicManager = new MusicManager();
    private final VertexBufferObjectManager vertexBufferObjectManager = new VertexBufferObjectManager();
    private final Runnable tick = this::tick;
    private final float stepMillis;
    private Scene scene;
    private boolean running;
    private long lastTime;
    private float pending;

    /**
     * The options are ignored here, while the real engine takes its camera, resolution policy and
     * audio settings from them.
     */
    Engine(EngineOptions options, int stepsPerSecond) {
        this.stepMillis = 1000f / stepsPerSecond;
    }

    public void start() {
        if (!running) {
            running = true;
            lastTime = SystemClock.uptimeMillis();
            handler.postDelayed(tick, (long) stepMillis);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(tick);
    }

    private void tick() {
        long now = SystemClock.uptimeMillis();
        pending += now - lastTime;
        lastTime = now;
        // Every Engine here updates in fixed steps; the real base Engine hands the scene the
        // actual elapsed time, and only FixedStepEngine steps.
        while (pending >= stepMillis) {
            pending -= stepMillis;
            if (scene != null) {
                scene.onUpdate(stepMillis / 1000f);
            }
        }
        if (running) {
            handler.postDelayed(tick, (long) stepMillis);
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return scene != null && scene.onSceneTouchEvent(new TouchEvent(event.getX(), event.getY(), event.getActionMasked()));
    }

    public Scene getScene() {
        return scene;
    }

    public void setScene(Scene scene) {
        this.scene = scene;
    }

    public TextureManager getTextureManager() {
        return textureManager;
    }

    public FontManager getFontManager() {
        return fontManager;
    }

    public MusicManager getMusicManager() {
        return musicManager;
    }

    public VertexBufferObjectManager getVertexBufferObjectManager() {
        return vertexBufferObjectManager;
    }
}
