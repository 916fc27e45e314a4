/*
 * Central game state, created once through getInstance and shared by the other classes.
 * Construction reads the game type and clue flag from string resources, builds the praise words
 * and the list of offered hint types, and parses the level list from a raw JSON resource. It then
 * opens the puzzle store and imports every puzzle update file that the installed version code has
 * not yet imported. Puzzle progress, counts and point sums come from the PuzzleDao. The hint
 * balance, the rated and remind-me flags and the last imported version code live in default shared
 * preferences through PreferenceStore. The bus is held here for other classes and stays null until
 * setBus is called.
 */
package app.game;

import android.content.Context;
import android.content.pm.PackageManager;

import app.puzzle.storage.PuzzleDao;
import app.res.RawIds;
import app.res.StringIds;
import app.ui.PreferenceStore;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.squareup.otto.Bus;
import com.tornevio.framework.Constants;
import com.tornevio.framework.model.Brand;
import com.tornevio.framework.model.GameType;
import com.tornevio.framework.model.Level;
import com.tornevio.framework.model.Puzzle;
import com.tornevio.framework.model.dict.HintType;

import org.apache.commons.io.IOUtils;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

public class GameManager {
	public static GameManager instance;

	public Bus bus;

	public Context context;

	public List<Level> levels;

	public String [] praiseWords;
	public GameType gameType;
	public boolean clueAvailable;
	public List<HintType> hintTypes;

	public PuzzleDao progressStore;

	/**
	 * Later calls return the first instance and ignore their context, so the first context passed
	 * is the one kept for all resource and preference access.
	 */
	public static GameManager getInstance(Context context) {
		if (instance == null) {
			instance = new GameManager(context);
		}
		return instance;
	}

	/**
	 * The order of steps matters: context is assigned first because initPraiseWords uses it, and
	 * gameType and clueAvailable are set before initHintTypes, which reads both through their
	 * getters.
	 */
	public GameManager(final Context context) {
		this.context = context;

		String gameTypeCode = context.getResources().getString(StringIds.gameType);
		// Enum valueOf throws IllegalArgumentException when the resource text matches no GameType
		// constant.
		gameType = GameType.valueOf(gameTypeCode);

		// Boolean.valueOf yields true only for the text true, in any letter case; any other value
		// gives false.
		boolean clueAvailable = Boolean.valueOf(context.getResources().getString(StringIds.INFO_CLUE_AVAILABLE));
		setClueAvailable(clueAvailable);

		initPraiseWords();
		initHintTypes();

		try {
			Type type = new TypeToken<ArrayList<Level>>() {}.getType();
			InputStream listStream = context.getResources().openRawResource(RawIds.l);
			String json = IOUtils.toString(listStream, Charset.defaultCharset());
			IOUtils.closeQuietly(listStream);
			// Gson builds a list of Level objects from the JSON, and that list is copied into a
			// new ArrayList. If an IOException occurs, the stack trace is printed and levels is
			// never assigned.
			List<Level> levels = new Gson().fromJson(json, type);
			this.levels = new ArrayList<Level>();
			this.levels.addAll(levels);
		} catch (IOException ioe) {
			ioe.printStackTrace();
		}

		// Logo progress data stored here
		progressStore = new PuzzleDao(context);
		progressStore.open();

		// Import the puzzle update files of every version code since the last stored one
		int appVersionInPrefs = PreferenceStore.getInt(Constants.lastUpdateCodeVerKey, context);
		// A missing key reads as 0. When the store already holds puzzles but no version was
		// recorded, version 1 is treated as already imported, so up_1 is not inserted again.
		if (progressStore.countAll() > 0 && appVersionInPrefs == 0) {
			appVersionInPrefs = 1;
		}
		int appVersionInApp = getAppVersion(context);
		// Example: with stored code 1 and installed code 3, up_2 and up_3 are loaded. With stored
		// 0 and an empty store, up_1 to up_3 are loaded. Equal codes load nothing.
		if (appVersionInApp > appVersionInPrefs) {
			for (int i = appVersionInPrefs; i < appVersionInApp; i++) {
				loadPuzzleSet(i + 1, context);
			}
		}
		// Written even when nothing was imported, so the next start compares against the installed
		// code.
		PreferenceStore.putInt(Constants.lastUpdateCodeVerKey, appVersionInApp, context);
	}

	/**
	 * Returns 0 when the package lookup fails. With 0, the import loop runs no times.
	 */
	public final int getAppVersion(Context context) {
		int versionCode = 0;
		try {
			versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return versionCode;
	}

	/**
	 * position must lie within the size of the level's list.
	 */
	public Puzzle getPuzzle(int position, int level) {

		return getPuzzles(level).get(position);
	}

	public List<HintType> getHintTypes() {
		return hintTypes;
	}

	/**
	 * Read-modify-write of the hint balance kept under hintsCountKey; a missing key starts from 0.
	 */
	public void addPoints(int points) {
		int pointsTotal = getPoints();
		PreferenceStore.putInt(Constants.hintsCountKey, pointsTotal + points, context);
	}

	/**
	 * Looks for a raw resource named up_ followed by the version. An id of 0 means no such file
	 * exists, and that version is skipped. Any exception while opening or parsing is caught and
	 * ignored.
	 */
	public final void loadPuzzleSet(int version, Context context) {
		try {
			String resName = "up_" + version;
			int id = context.getResources().getIdentifier(resName, "raw", context.getPackageName());
			if (id == 0) {
				return;
			}
			InputStream listStream = context.getResources().openRawResource(id);
			parsePuzzles(listStream);
		} catch (Exception e) {
		}
	}

	public void setBus(Bus bus) {
		this.bus = bus;
	}

	/**
	 * Each Brand becomes a Puzzle with its name trimmed. All puzzles go to the store in one
	 * insertAll call after the whole list is built, so an exception during conversion inserts
	 * nothing from that file.
	 */
	public final void parsePuzzles(InputStream listStream) {
		try {
			Type type = new TypeToken<ArrayList<Brand>>() {}.getType();
			String json = IOUtils.toString(listStream, Charset.defaultCharset());
			IOUtils.closeQuietly(listStream);
			List<Brand> brands = new Gson().fromJson(json, type);
			List<Puzzle> puzzles = new ArrayList<Puzzle>();
			for (Brand brand : brands) {
				puzzles.add(new Puzzle(brand.getId(), brand.getName().
						trim(), brand.getCategory(), brand.getHint1(), brand.getLevel(), context, brand));
			}
			progressStore.insertAll(puzzles);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public void setRemindMeLater(boolean remindMeLater) {
		PreferenceStore.putBoolean(Constants.remindMeLaterKey, remindMeLater, context);
	}

	public boolean isPuzzleScratched(Puzzle puzzle) {
		return progressStore.findById(puzzle.getId()).isScratched();
	}

	public int getSolvedCount() {
		return progressStore.countSolved();
	}

	/**
	 * Compares the overall solved count, not the count within one level, with the level's
	 * threshold. Example: toUnlock 20 with 15 solved gives 5, and the result turns negative once
	 * the threshold is passed.
	 */
	public int getRemainingToUnlock(int level) {
		int solved = getSolvedCount();
		int toUnlock = getLevelById(level).getToUnlock();
		return toUnlock - solved;
	}

	public boolean isPuzzleSolved(Puzzle puzzle) {
		return progressStore.findById(puzzle.getId()).isSolved();
	}

	public void setRated(boolean rated) {
		PreferenceStore.putBoolean("rated", rated, context);
	}

	public Bus getBus() {
		return bus;
	}

	/**
	 * Unlike getLevelById, an unknown id falls back to the first level rather than returning null.
	 */
	public Level getLevel(int levelId) {
		for (Level level : levels) {
			if (level.getLevelId() == levelId) {
				return level;
			}
		}
		return levels.get(0);
	}

	public void setClueAvailable(boolean clueAvailable) {
		this.clueAvailable = clueAvailable;
	}

	public int getLevelPoints(int level) {
		return progressStore.sumPointsForLevel(level);
	}

	public GameType getGameType() {
		return gameType;
	}

	public int getPoints() {
		return PreferenceStore.getInt(Constants.hintsCountKey, context);
	}
	
	public int getTotalLogos(int level) {
		return (int) progressStore.countForLevel(level);
	}

	public List<Level> getLevels() {
		return levels;
	}

	public int getSolvedLogos(int level) {
		return progressStore.countSolvedForLevel(level);
	}

	public int getTotalPoints() {
		return progressStore.sumPoints();
	}

	public List<Puzzle> getPuzzles(int level) {
		return progressStore.findByLevel(level);
	}

	public PuzzleDao getProgressStore() {
		return progressStore;
	}

	/**
	 * Formatted as solved/total for the level, for example 3/10.
	 */
	public String getProgress(int level) {
		return getSolvedLogos(level) + "/" + getTotalLogos(level);
	}

	public boolean isClueAvailable() {
		return clueAvailable;
	}

	/**
	 * The index wraps by the array length of 9, so index 10 selects entry 1.
	 */
	public String getPraiseWord(int index) {
		return praiseWords[index % praiseWords.length];
	}

	public boolean isRemindMeLater() {
		return PreferenceStore.getBoolean(Constants.remindMeLaterKey, context);
	}

	public Level getLevelById(int levelId) {
		for (Level level : levels) {
			if (level.getLevelId() == levelId) {
				return level;
			}
		}
		return null;
	}

	public boolean isRated() {
		return PreferenceStore.getBoolean("rated", context);
	}

	public void removePoints(int points) {
		int pointsTotal = getPoints();
		PreferenceStore.putInt(Constants.hintsCountKey, pointsTotal - points, context);
	}

	/**
	 * Walks HintType values in declaration order, dropping ERASE for CLASSIC games and INFO when
	 * clues are off. HintDialog lists the result in this same order.
	 */
	public final void initHintTypes() {
		hintTypes = new ArrayList<HintType>();
		for (HintType t : HintType.values()) {
			if (t == HintType.ERASE && getGameType() == GameType.CLASSIC) continue;
			if (t == HintType.INFO && isClueAvailable() == false) continue;
			hintTypes.add(t);
		}
	}

	public final void initPraiseWords() {
		praiseWords = new String[9];
		praiseWords[0] = context.getString(StringIds.awesome);
		praiseWords[1] = context.getString(StringIds.awesome);
		praiseWords[2] = context.getString(StringIds.perfect);
		praiseWords[3] = context.getString(StringIds.impresive);
		praiseWords[4] = context.getString(StringIds.superr);
		praiseWords[5] = context.getString(StringIds.cool);
		praiseWords[6] = context.getString(StringIds.good);
		praiseWords[7] = context.getString(StringIds.nice);
		praiseWords[8] = context.getString(StringIds.weldone);
	}

	/**
	 * clearAll removes every default shared preference. That includes the hint balance, the rated
	 * and remind-me flags, the stored update version code and the lists that ListStorage saves.
	 */
	public void resetProgress() {
		progressStore.resetProgress();
		PreferenceStore.clearAll(context);
	}
}
