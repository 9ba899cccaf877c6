/*
 * Records microphone audio as raw 16-bit mono PCM at 44.1 kHz into voice.pcm on external storage
 * and plays it back, switching the character's animation through MainScene.playStateAnimation.
 * start opens the mic and a background thread that writes each buffer it reads to the file. stop
 * ends that thread and can start a playback thread. reset interrupts playback and deletes the
 * file.
 */
package com.zalrotec.talking_pk.GameManagers;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zalrotec.talking_pk.MainScene;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class AudioRecorder 
{
    public AudioRecord recorder = null;
    public AudioTrack player = null;
    private int bufferSize = 0;
    private Thread recordThread = null;
    public Thread playThread = null;
    /**
     * This is volatile so the record thread sees stop clear it and leaves its loop.
     */
    public volatile boolean recording = false;
    private String filePath = "";

    int volumeThreshold = 35;
    
        
	    public AudioRecorder() 
	    {
	        // This is the smallest buffer the device accepts for this format. It sizes the
	        // recorder, the player and each chunk that is read or written.
	        bufferSize = AudioRecord.getMinBufferSize(44100,
	                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
    }

    /**
     * Records the microphone into filePath on recordThread until stop; the character listens
     * meanwhile.
     */
    public void start()
    {
        filePath = Environment.getExternalStorageDirectory() + "/voice.pcm";
        recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize);
        recorder.startRecording();
        recording = true;
        MainScene.playStateAnimation(SongType.listen);
        recordThread = new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] buffer = new byte[bufferSize];
                // Each start overwrites the file. A read of zero or a negative error code writes
                // nothing.
                try (FileOutputStream out = new FileOutputStream(filePath)) {
                    while (recording) {
                        int read = recorder.read(buffer, 0, buffer.length);
                        if (read > 0)
                            out.write(buffer, 0, read);
                    }
                } catch (IOException e) {
                    Log.e("AudioRecorder", "Recording failed", e);
                }
            }
        });
        recordThread.start();
    }

    /**
     * Ends a recording; with play the take is played back on playThread, and the character goes
     * idle when it ends.
     */
    public void stop(boolean play)
    {
        if (recording) {
            recording = false;
            // Joining before stop and release makes the loop's last read and the file close happen
            // before the recorder is released.
            join(recordThread);
            recorder.stop();
            recorder.release();
            recorder = null;
        }
        // When no recording is in progress, stop(true) replays whatever take is still on disk, and
        // stop(false) does nothing.
        if (play && new File(filePath).exists()) {
            player = new AudioTrack(AudioManager.STREAM_MUSIC, 44100, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
            playThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    playTake(player);
                }
            });
            playThread.start();
        }
    }

    private void playTake(AudioTrack track)
    {
        byte[] buffer = new byte[bufferSize];
        track.play();
        try (FileInputStream in = new FileInputStream(filePath)) {
            int read;
            while (!Thread.currentThread().isInterrupted() && (read = in.read(buffer)) > 0)
                track.write(buffer, 0, read);
        } catch (IOException e) {
            Log.e("AudioRecorder", "Playback failed", e);
        }
        track.stop();
        track.release();
        // reset interrupts this thread, so a cut-off playback leaves the animation alone. A
        // playback that finishes posts IDLE to the main thread.
        if (!Thread.currentThread().isInterrupted()) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    MainScene.playStateAnimation(SongType.IDLE);
                }
            });
        }
    }

    // Stops any playback and drops the take
    public void reset()
    {
        if (playThread != null) {
            playThread.interrupt();
            // Joining waits for playTake to stop and release the track before the file it reads is
            // deleted.
            join(playThread);
            playThread = null;
        }
        new File(filePath).delete();
    }

    private static void join(Thread thread)
    {
        try {
            thread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag that join cleared, so the caller still sees it.
            Thread.currentThread().interrupt();
        }
    }
}
