/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.engine.options;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {
    public static class AudioOptions {
        boolean needsMusic;

        public void setNeedsMusic(boolean needsMusic) {
            this.needsMusic = needsMusic;
        }
    }

    public static class RenderOptions {
        boolean dithering;

        public void setDithering(boolean dithering) {
            this.dithering = dithering;
        }
    }

    private final AudioOptions audioOptions = new AudioOptions();
    private final RenderOptions renderOptions = new RenderOptions();
    public final BoundCamera camera;

    public EngineOptions(boolean fullscreen, ScreenOrientation orientation, RatioResolutionPolicy policy, BoundCamera camera) {
        this.camera = camera;
    }

    public AudioOptions getAudioOptions() {
        return audioOptions;
    }

    public RenderOptions getRenderOptions() {
        return renderOptions;
    }
}
