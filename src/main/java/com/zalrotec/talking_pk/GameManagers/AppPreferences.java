/*
 * Static helpers that read and write int and boolean settings in the app's private
 * SharedPreferences, using the key constants declared here. The store is opened by the package
 * name, and PreferenceStore opens the same one, so equal key strings such as SOUND_STATE address
 * the same entry in both.
 */
package com.zalrotec.talking_pk.GameManagers;

import android.content.Context;
import android.content.SharedPreferences;

public class AppPreferences 
{

		public static String prefsFileName = "TALKING_PK_PREFERENCES";
		
		public static String soundStateKey = "SOUND_STATE";
		public static String musicStateKey = "MUSIC_STATE";
		public static String rateKey = "RATE";
		public static String currentSongKey = "CURRENT_SONG";
		public static String currentParodyKey = "CURRENT_PARODY";
		public static String currentSloganKey = "CURRENT_SLOGAN";
		public static String addedAlarmKey = "ADDED_ALARM";
		public static String alarmMessageKey = "ALARM_MESSAGE";
		
		public static SharedPreferences getPrefs(Context context) 
		{
			return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
		}
		
		public static SharedPreferences.Editor getEditor(Context context) 
		{
			return getPrefs(context).edit();
		}
		
		public static void putInt(Context context,String key, int val) 
		{
			// Each put opens a new editor and commits one value synchronously. The boolean that
			// commit returns is dropped.
			getEditor(context).putInt(key, val).commit();
		}

		public static void putBoolean(Context context,String key, boolean val) 
		{
			getEditor(context).putBoolean(key, val).commit();
		}

		public static boolean getBoolean(Context context,String key, boolean defVal) 
		{
			return getPrefs(context).getBoolean(key, defVal);
		}

		public static int getInt(Context context,String key, int defVal) 
		{
			return getPrefs(context).getInt(key, defVal);
		}
}
