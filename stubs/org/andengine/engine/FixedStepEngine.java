/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.engine;

import org.andengine.engine.options.EngineOptions;

/** Updates the scene in steps of 1/stepsPerSecond s, whatever the frame rate. */
public class FixedStepEngine extends Engine {
    public FixedStepEngine(EngineOptions options, int stepsPerSecond) {
        super(options, stepsPerSecond);
    }
}
