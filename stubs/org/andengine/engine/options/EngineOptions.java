/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.engine.options;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions {
    public static class AudioOptions {
        public void setNeedsMusic(boolean needsMusic) {
        }
    }

    public static class RenderOptions {
        public void setDithering(boolean dithering) {
        }
    }

    private final AudioOptions audioOptions = new AudioOptions();
    private final RenderOptions renderOptions = new RenderOptions();

    /**
     * Keeps none of its arguments, unlike the real options, which hold them for the engine.
     */
    public EngineOptions(boolean fullscreen, ScreenOrientation orientation, RatioResolutionPolicy policy, BoundCamera camera) {
    }

    public AudioOptions getAudioOptions() {
        return audioOptions;
    }

    public RenderOptions getRenderOptions() {
        return renderOptions;
    }
}
