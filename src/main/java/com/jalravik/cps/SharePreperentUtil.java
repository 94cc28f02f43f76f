/*
 * Wraps one app-wide SharedPreferences file named "DataShare" in static helpers that store and
 * read strings, floats, ints and booleans by key. Each helper first gets the cached preferences
 * object through the lazy getter, so any Context can be passed. Writes go through an editor and
 * are committed before the method returns.
 */
package com.jalravik.cps;

import android.content.Context;
import android.content.SharedPreferences;

public class SharePreperentUtil {
    private static final String KEY = "DataShare";
    public static SharedPreferences sharedPreferences;

    /**
     * Lazy initialisation with a double check: the outer null test skips the lock once the field
     * is set, and the inner test stops a second thread that passed the outer test from opening the
     * file again. The application context is used, so the cached object is not tied to an
     * activity.
     */
    public static SharedPreferences getSharedPreferences(Context context) {
        if (sharedPreferences == null) {
            synchronized (SharePreperentUtil.class) {
                if (sharedPreferences == null) {
                    sharedPreferences = context.getApplicationContext()
                            .getSharedPreferences(KEY, Context.MODE_PRIVATE);
                }
            }
        }
        return sharedPreferences;
    }

    public static void saveString(String key, String value, Context context) {
        SharedPreferences share = getSharedPreferences(context);
        SharedPreferences.Editor editor = share.edit();
        editor.putString(key, value);
        // commit writes synchronously on the calling thread and returns whether it succeeded, and
        // that result is not checked here.
        editor.commit();
    }

    public static String getValue(String key, Context context) {
        SharedPreferences share = getSharedPreferences(context);
        // A missing key yields an empty string, so callers cannot tell an absent key from a stored
        // empty one.
        return share.getString(key, "");
    }

    public static void remove(String key, Context context) {
        SharedPreferences share = getSharedPreferences(context);
        SharedPreferences.Editor editor = share.edit();
        editor.remove(key);
        editor.commit();
    }

    public static void saveFloat(String key, float value, Context context) {
        SharedPreferences share = getSharedPreferences(context);
        SharedPreferences.Editor editor = share.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    public static float getFloatValue(String key, Context context, float defaultValue) {
        SharedPreferences share = getSharedPreferences(context);
        // If the key holds a value stored with another type, getFloat throws ClassCastException
        // instead of returning the default.
        return share.getFloat(key, defaultValue);
    }

    public static void saveInt(String key, int value, Context context) {
        SharedPreferences share = getSharedPreferences(context);
        SharedPreferences.Editor editor = share.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static int getIntValue(String key, Context context, int defaultValue) {
        SharedPreferences shared = getSharedPreferences(context);
        return shared.getInt(key, defaultValue);
    }

    /**
     * Unlike the other setters, this one takes the Context as its first argument.
     */
    public static void saveBool(Context context, String key, boolean value) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    public static boolean getBoolvalue(String key, boolean defaultBoolean, Context context) {
        SharedPreferences sharedPreferences = getSharedPreferences(context);
        return sharedPreferences.getBoolean(key, defaultBoolean);
    }
}
