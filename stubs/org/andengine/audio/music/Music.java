/* Stand-in for the AndEngine game engine: no registry serves it; draws nothing. */
package org.andengine.audio.music;

import android.util.Log;

/** No sound device: a clip keeps its state and logs when it starts or pauses. */
public class Music {
    private final String asset;
    private boolean playing, looping;
    private int position;

    Music(String asset) {
        this.asset = asset;
    }

    public void play() {
        playing = true;
        Log.i("Music", "play " + asset + " from " + position + " ms" + (looping ? ", looping" : ""));
    }

    public void pause() {
        playing = false;
        Log.i("Music", "pause " + asset);
    }

    public void seekTo(int milliseconds) {
        // Only stored: the position never moves while playing here, as a real player's does.
        position = milliseconds;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }
}
