/*
 * Keeps one app-wide preferences file named by KEY, opened lazily on first use, and offers typed
 * save, read and remove helpers over it. Every helper goes through getSharedPreferences, so the
 * first call from any of them opens the file. Each write commits synchronously, so the value is on
 * disk when the call returns. Each read returns the stored value or the caller's default.
 */
package com.gallatia.deluxe.gallatia;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreperentUtil {
	private final static String KEY = "DataShare";
	public  static SharedPreferences sharedPreferences;
	
	
	/**
	 * Opens the file through the application context, so an Activity passed in is not held by the
	 * static field. The second null check inside the lock stops two threads that race on the first
	 * call from both opening it.
	 */
	public static SharedPreferences getSharedPreferences(Context context) {
		if (sharedPreferences == null) {
			synchronized (SharePreperentUtil.class) {
				if (sharedPreferences == null) {
					sharedPreferences = context.getApplicationContext().getSharedPreferences(KEY,  Context.MODE_PRIVATE);
				}
			}
		}
		return sharedPreferences;
	}
	

	public static void saveString(String key,String value,Context ctx)
	{
		SharedPreferences share = getSharedPreferences(ctx);
		SharedPreferences.Editor editor =share.edit();
		editor.putString(key, value);
		// commit blocks the calling thread until the write finishes.
		editor.commit();
	}
	
	public static String getValue(String key,Context ctx)
	{
		SharedPreferences share = getSharedPreferences(ctx);
		// An absent key returns an empty string rather than null.
		return share.getString(key, "");
	}
	public static void remove(String key,Context ctx) {
		SharedPreferences share = getSharedPreferences(ctx);
		SharedPreferences.Editor editor =share.edit();
		editor.remove(key);
		editor.commit();
	}
	public static void saveFloat(String key,float value,Context ctx)
	{
		SharedPreferences share = getSharedPreferences(ctx);
		SharedPreferences.Editor editor =share.edit();
		editor.putFloat(key, value);
		editor.commit();
	}
	public static float getFloatValue(String key,Context ctx,float defaultValue)
	{
		SharedPreferences share = getSharedPreferences(ctx);
		return share.getFloat(key, defaultValue);
	}
	public static void saveInt(String key,int value,Context ctx)
	{
		SharedPreferences share = getSharedPreferences(ctx);
		SharedPreferences.Editor editor =share.edit();
		editor.putInt(key, value);
		editor.commit();
	}
	
	public static int getIntValue(String key,Context ctx,int defaultValue)
	{
		SharedPreferences shared = getSharedPreferences(ctx);
		return shared.getInt(key, defaultValue);
		
	}
	/**
	 * Context comes first here, while every other helper, including getBoolvalue, takes it last.
	 */
	public static void saveBool(Context context,String key,boolean value){
		SharedPreferences sharedPreferences = getSharedPreferences(context);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}
	public static boolean getBoolvalue(String key,boolean defaultBoolean,Context ctx){
		SharedPreferences sharedPreferences = getSharedPreferences(ctx);
		return sharedPreferences.getBoolean(key, defaultBoolean);
	}
}
