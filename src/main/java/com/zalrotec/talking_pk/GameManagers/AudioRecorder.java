package com.zalrotec.talking_pk.GameManagers;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.AudioTrack;

public class AudioRecorder 
{
    public AudioRecord recorder = null;
    public AudioTrack player = null;
    private int bufferSize = 0;
    private Thread recordThread = null;
    public Thread playThread = null;
    public boolean recording = false;
    private String filePath = "";

    int volumeThreshold = 35;
    
        
	    public AudioRecorder() 
	    {
	        // Minimum buffer size in bytes for 44.1 kHz mono 16-bit capture. It is a negative
	        // error code if the device rejects that format.
	        bufferSize = AudioRecord.getMinBufferSize(44100,
	                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
    }
}
