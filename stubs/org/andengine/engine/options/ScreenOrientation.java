/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.engine.options;

/**
 * Only this one of the real enum's constants.
 */
public enum ScreenOrientation { PORTRAIT_SENSOR }
