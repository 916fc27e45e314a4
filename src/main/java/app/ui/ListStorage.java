/*
 * Saves and restores three kinds of lists as Gson JSON strings in the default shared preferences,
 * under a key the caller chooses. Each save writes with commit, which blocks until the write
 * finishes. Each load returns null, not an empty list, when the key was never written, so callers
 * must check for null. These keys share the store that PreferenceStore uses, so
 * PreferenceStore.clearAll, called from GameManager.resetProgress, erases these lists as well.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.model.CellPosition;
import app.puzzle.keyboard.InputKey;
import app.puzzle.keyboard.OptionKey;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class ListStorage {

	public static List<InputKey> loadCellList(Context context, String prefsName) {
		SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(context);
		String json = p.getString(prefsName, null);
		if (json == null) {
			return null;
		}
		Type type = new TypeToken<List<InputKey>>(){}.getType();
		List<InputKey> list = new Gson().fromJson(json, type);
		return list;
	}

	/**
	 * Writing under an existing key replaces the list stored there before.
	 */
	public static void saveCellList(Context context, List<InputKey> input, String prefsName) {
		String json = new Gson().toJson(input);
		SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor e = p.edit();
		e.putString(prefsName, json);
		e.commit();
	}

	public static List<OptionKey> loadMarkList(Context context, String prefsName) {
		SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(context);
		String json = p.getString(prefsName, null);
		if (json == null) {
			return null;
		}
		Type type = new TypeToken<List<OptionKey>>(){}.getType();
		List<OptionKey> list = new Gson().fromJson(json, type);
		return list;
	}

	public static void saveMarkList(Context context, List<OptionKey> input, String prefsName) {
		String json = new Gson().toJson(input);
		SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor e = p.edit();
		e.putString(prefsName, json);
		e.commit();
	}

	/**
	 * Gson maps CellPosition's public posX, posY and index fields to JSON properties by name, so
	 * renaming those fields stops earlier saved lists from restoring into them.
	 */
	public static List<CellPosition> loadPositionList(Context context, String prefsName) {
		SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(context);
		String json = p.getString(prefsName, null);
		if (json == null) {
			return null;
		}
		Type type = new TypeToken<List<CellPosition>>(){}.getType();
		List<CellPosition> list = new Gson().fromJson(json, type);
		return list;
	}

	public static void savePositionList(Context context, List<CellPosition> input, String prefsName) {
		String json = new Gson().toJson(input);
		SharedPreferences p = PreferenceManager.getDefaultSharedPreferences(context);
		SharedPreferences.Editor e = p.edit();
		e.putString(prefsName, json);
		e.commit();
	}
}
