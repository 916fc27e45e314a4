/*
 * Static helpers over the app's default shared preferences, used by GameManager for the hint
 * balance, the flags and the stored version code. Every write opens an editor, sets or removes
 * keys and commits synchronously. The plain getters return false, 0 or 0L for a missing key, so a
 * missing key cannot be told apart from a stored zero or false.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceStore {

	public static void clearAll(Context context) {
		SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
		edit.clear();
		edit.commit();
	}

	public static void removePreference(Context context, String key) {
		SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
		edit.remove(key);
		edit.commit();
	}

	public static void putFloat(String key, float value, Context context) {
		SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
		edit.putFloat(key, value);
		edit.commit();
	}

	public static void putInt(String key, int value, Context context) {
		SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
		edit.putInt(key, value);
		edit.commit();
	}

	public static void putLong(String key, long value, Context context) {
		SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
		edit.putLong(key, value);
		edit.commit();
	}

	public static void putBoolean(String key, boolean value, Context context) {
		SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
		edit.putBoolean(key, value);
		edit.commit();
	}

	/**
	 * isRated and isRemindMeLater therefore read false until their flag is written.
	 */
	public static boolean getBoolean(String key, Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context)
				.getBoolean(key, false);
	}

	public static float getFloat(String key, Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getFloat(key, 0.0f);
	}

	/**
	 * GameManager relies on this 0 default to tell that no update version code was ever stored.
	 */
	public static int getInt(String key, Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, 0);
	}

	/**
	 * Returns defaultValue only when the key is missing, so a stored 0 is read as 0.
	 */
	public static int getInt(String key, int defaultValue, Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue);
	}

	public static long getLong(String key, Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, 0l);
	}

	/**
	 * Same as getBoolean, except a missing key reads as true.
	 */
	public static boolean getBooleanDefaultTrue(String key, Context context) {
		return PreferenceManager.getDefaultSharedPreferences(context)
				.getBoolean(key, true);
	}
}
