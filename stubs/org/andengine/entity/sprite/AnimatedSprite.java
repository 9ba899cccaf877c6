/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Shows one tile of its region; an animation steps through tiles as time passes. */
public class AnimatedSprite extends Sprite {
    public interface IAnimationListener {
        void onAnimationStarted(AnimatedSprite sprite, int initialLoopCount);

        void onAnimationFrameChanged(AnimatedSprite sprite, int oldFrameIndex, int newFrameIndex);

        void onAnimationLoopFinished(AnimatedSprite sprite, int remainingLoopCount, int initialLoopCount);

        void onAnimationFinished(AnimatedSprite sprite);
    }

    private static final int LOOP_CONTINUOUS = -1;
    private final int tileCount;
    private int tileIndex;
    private long[] durations;
    private int[] frames;
    private int frame, loopCount, loopsLeft;
    private double frameTime;
    private boolean running;
    private IAnimationListener listener;

    public AnimatedSprite(float x, float y, float width, float height, ITiledTextureRegion region,
            VertexBufferObjectManager vertexManager) {
        super(x, y, width, height, region, vertexManager);
        tileCount = region.getTileCount();
    }

    public int getCurrentTileIndex() {
        return tileIndex;
    }

    public void setCurrentTileIndex(int index) {
        // Only recorded here, as nothing is drawn; the real sprite switches the tile it draws.
        tileIndex = index;
    }

    public boolean isAnimationRunning() {
        return running;
    }

    public void stopAnimation() {
        running = false;
    }

    public void animate(long[] durations, int[] frames, boolean loop) {
        start(durations, frames, loop ? LOOP_CONTINUOUS : 1, null);
    }

    public void animate(long[] durations, int firstTile, int lastTile, boolean loop) {
        int[] frames = new int[lastTile - firstTile + 1];
        for (int i = 0; i < frames.length; i++) {
            frames[i] = firstTile + i;
        }
        start(durations, frames, loop ? LOOP_CONTINUOUS : 1, null);
    }

    /** Every tile in turn for durationEach ms, loopCount times over. */
    public void animate(long durationEach, int loopCount, IAnimationListener listener) {
        long[] durations = new long[tileCount];
        int[] frames = new int[tileCount];
        for (int i = 0; i < tileCount; i++) {
            durations[i] = durationEach;
            frames[i] = i;
        }
        start(durations, frames, loopCount, listener);
    }

    private void start(long[] durations, int[] frames, int loopCount, IAnimationListener listener) {
        if (durations.length != frames.length) {
            throw new IllegalArgumentException("One duration is needed for each frame");
        }
        this.durations = durations;
        this.frames = frames;
        this.loopCount = loopCount;
        this.loopsLeft = loopCount;
        this.listener = listener;
        frame = 0;
        frameTime = 0;
        running = true;
        if (listener != null) {
            listener.onAnimationStarted(this, loopCount);
        }
        tileIndex = frames[0];
    }

    @Override
    public void onUpdate(float seconds) {
        if (running) {
            frameTime += seconds * 1000.0;
            while (running && frameTime >= durations[frame]) {
                frameTime -= durations[frame];
                nextFrame();
            }
        }
        super.onUpdate(seconds);
    }

    private void nextFrame() {
        if (frame + 1 < frames.length) {
            frame++;
            if (listener != null) {
                listener.onAnimationFrameChanged(this, frame - 1, frame);
            }
            tileIndex = frames[frame];
            return;
        }
        if (loopsLeft != LOOP_CONTINUOUS) {
            loopsLeft--;
        }
        if (listener != null) {
            listener.onAnimationLoopFinished(this, loopsLeft, loopCount);
        }
        if (loopsLeft == 0) {
            running = false;
            if (listener != null) {
                listener.onAnimationFinished(this);
            }
        } else {
            frame = 0;
            tileIndex = frames[0];
        }
    }
}
