/*
 * Loads every audio clip from a WAV asset through AndEngine's MusicFactory and drives its playback
 * from one shared instance. loadDialogues and loadMusic each pass a fixed list of names to load.
 * load builds "<name>.wav", stores the clip in the matching public field and records it in a
 * name-keyed map. stopAllMusic walks that map rather than the fields. Each field stays null until
 * its load method has run, so callers of the playback helpers must load first.
 */
package com.zalrotec.talking_pk.GameManagers;

import android.content.Context;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import org.andengine.audio.music.Music;
import org.andengine.audio.music.MusicFactory;
import org.andengine.engine.Engine;

/**
 * Every clip of the app, one file each under assets/mfx/ named after its field. One shared
 * instance; the clips exist once loadDialogues and loadMusic have run.
 */
public class MusicManager
{
	/**
	 * Created eagerly when the class is initialised; because the field is public and not final,
	 * getInstance returns whatever it holds at the time of the call.
	 */
	public static MusicManager instance = new MusicManager();
	/** Cleared on every resume; CloseButtonSprite hides the song list's beams only while it is false. */
	public static boolean active = false;

	// The 13 dialogues, in the order of the dialogue list
	public Music bagwanThappa, parwaCheckKro, namNiHaHamara, technologyParyog, achaFinal, areTukarTukar,
			bhaiyaYetmhrij, tankuTanku, mudiHilao, areAiseKese, areRaseedToDow, moonLul, uLota;
	// The head-tap phrases and the intro phrase
	public Music diologue0, achaaHamKoSikha, eRongNumberHai, sochlo, thullayEDekho;
	// The four back-key clips
	public Music areRukie, aajJaneNheDega, apHamraRemote, pehleHmraRemotwa;

	// The six songs, in the order of the song list
	public Music bagwanHaiKahan, chaarKadam, dilDarbadar, loveIsWasteOfTime, nangaPungaDost, pkDanceTheme;
	// The radio clips, the dance song and the intro's entry sound
	public Music radio1, radio2, poetry, radioNews, danceSong, pkEntrySound;

	// Keyed by name, so loading again in a new activity replaces the clips
	private final Map<String, Music> all = new LinkedHashMap<String, Music>();

	public static MusicManager getInstance()
	{
		return instance;
	}

	/**
	 * Turns an IOException from the factory into an unchecked IllegalStateException that names the
	 * clip. One missing asset therefore aborts the calling load method partway: fields later in
	 * its list keep their previous values.
	 */
	private Music load(Engine engine, Context context, String name)
	{
		try
		{
			Music music = MusicFactory.createMusicFromAsset(engine.getMusicManager(), context, name + ".wav");
			// A put on a name that is already present replaces the clip but keeps the key's first
			// insertion position in the LinkedHashMap, so stopAllMusic keeps the order of the
			// first load.
			all.put(name, music);
			return music;
		}
		catch (IOException e)
		{
			throw new IllegalStateException("Missing clip " + name, e);
		}
	}

	/**
	 * Loads 22 clips: the 13 list dialogues, the five head and intro phrases, and the four
	 * back-key clips. It must run before any of those fields is played.
	 */
	public void loadDialogues(Engine engine, Context context)
	{
		bagwanThappa = load(engine, context, "bagwanThappa");
		parwaCheckKro = load(engine, context, "parwaCheckKro");
		namNiHaHamara = load(engine, context, "namNiHaHamara");
		technologyParyog = load(engine, context, "technologyParyog");
		achaFinal = load(engine, context, "achaFinal");
		areTukarTukar = load(engine, context, "areTukarTukar");
		bhaiyaYetmhrij = load(engine, context, "bhaiyaYetmhrij");
		tankuTanku = load(engine, context, "tankuTanku");
		mudiHilao = load(engine, context, "mudiHilao");
		areAiseKese = load(engine, context, "areAiseKese");
		areRaseedToDow = load(engine, context, "areRaseedToDow");
		moonLul = load(engine, context, "moonLul");
		uLota = load(engine, context, "uLota");
		diologue0 = load(engine, context, "diologue0");
		achaaHamKoSikha = load(engine, context, "achaaHamKoSikha");
		eRongNumberHai = load(engine, context, "eRongNumberHai");
		sochlo = load(engine, context, "sochlo");
		thullayEDekho = load(engine, context, "thullayEDekho");
		areRukie = load(engine, context, "areRukie");
		aajJaneNheDega = load(engine, context, "aajJaneNheDega");
		apHamraRemote = load(engine, context, "apHamraRemote");
		pehleHmraRemotwa = load(engine, context, "pehleHmraRemotwa");
	}

	/**
	 * Loads 12 clips: the six songs, followed by the radio, dance and entry clips.
	 */
	public void loadMusic(Engine engine, Context context)
	{
		bagwanHaiKahan = load(engine, context, "bagwanHaiKahan");
		chaarKadam = load(engine, context, "chaarKadam");
		dilDarbadar = load(engine, context, "dilDarbadar");
		loveIsWasteOfTime = load(engine, context, "loveIsWasteOfTime");
		nangaPungaDost = load(engine, context, "nangaPungaDost");
		pkDanceTheme = load(engine, context, "pkDanceTheme");
		radio1 = load(engine, context, "radio1");
		radio2 = load(engine, context, "radio2");
		poetry = load(engine, context, "poetry");
		radioNews = load(engine, context, "radioNews");
		danceSong = load(engine, context, "danceSong");
		pkEntrySound = load(engine, context, "pkEntrySound");
	}

	// Plays the clip from its start
	public void playMusic(Music music, boolean loop)
	{
		// Rewinding first makes a paused clip restart rather than resume. The loop flag is set on
		// every call, so a loop setting from an earlier play never carries over.
		music.seekTo(0);
		music.setLooping(loop);
		music.play();
	}

	public void pauseMusic(Music music)
	{
		// The isPlaying guard makes pausing a clip that is already idle do nothing.
		if (music.isPlaying())
			music.pause();
	}

	/**
	 * A paused clip rewound to its start: a stopped MediaPlayer could not play again without being
	 * prepared anew.
	 */
	public void stopMusic(Music music)
	{
		pauseMusic(music);
		music.seekTo(0);
	}

	public void stopAllMusic()
	{
		// Only clips that went through load are in the map. If neither load method has run, the
		// map is empty and nothing happens.
		for (Music music : all.values())
			stopMusic(music);
	}
}
