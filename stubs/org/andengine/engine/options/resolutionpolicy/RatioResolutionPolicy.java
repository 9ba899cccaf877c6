/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {
    /**
     * Ignores the ratio, which the real policy fits the view to.
     */
    public RatioResolutionPolicy(float ratioWidth, float ratioHeight) {
    }
}
