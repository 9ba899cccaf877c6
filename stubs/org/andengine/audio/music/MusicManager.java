/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.audio.music;

/** The engine's music manager: with no sound device there is nothing to mix. */
public class MusicManager {
}
