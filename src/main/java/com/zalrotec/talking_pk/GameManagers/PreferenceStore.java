/*
 * Boolean-only counterpart of AppPreferences over the same package-named private SharedPreferences
 * store, with its own key constants. Each put commits one value synchronously through its own
 * editor.
 */
package com.zalrotec.talking_pk.GameManagers;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore 
{

	public static String prefsFileName = "TALKING_PK_PREFERENCES1";
	
	public static String soundStateKey = "SOUND_STATE";
	public static String musicStateKey = "MUSIC_STATE";
	public static String rateKey = "RATE";
	public static String disclaimerKey = "DISCLAIMER";
	public static String currentSongKey = "CURRENT_SONG";
	public static String currentParodyKey = "CURRENT_PARODY";
	/**
	 * Keys are case-sensitive, so CURRENT_Song and CURRENT_SONG are two separate entries in the
	 * shared store.
	 */
	public static String legacyCurrentSongKey = "CURRENT_Song";
	
	public static SharedPreferences getPrefs(Context context) 
	{
		return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
	}
	
	public static SharedPreferences.Editor getEditor(Context context) 
	{
		return getPrefs(context).edit();
	}

	public static void putBoolean(Context context,String key, boolean val) 
	{
		getEditor(context).putBoolean(key, val).commit();
	}

	
	
	public static boolean getBoolean(Context context,String key, boolean defVal) 
	{
		return getPrefs(context).getBoolean(key, defVal);
	}



}
