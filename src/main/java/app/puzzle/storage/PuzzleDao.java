/*
 * Stores puzzles and their progress in one SQLite table named PUZZLE, mapping Puzzle objects to
 * rows with toContentValues and back with cursorToPuzzle. open must run before any other call,
 * since it creates the DbHelper and the database handle every query uses. Besides inserts, updates
 * and lookups by id or level, it answers aggregate questions: counts and sums of points, hint
 * usages and wrong answers, some limited to one level or to solved rows. resetProgress zeroes
 * progress while keeping puzzle content.
 */
package app.puzzle.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.res.StringIds;

import com.tornevio.framework.model.Puzzle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PuzzleDao {

	public Context context;
	/**
	 * Replaced in the constructor by the name from the string resources.
	 */
	public String dbName = "sCartoonQuiz.db";

	/** Database fields **/

	public SQLiteDatabase database;
	public DbHelper dbHelper;
	/**
	 * Column list for findById and findByLevel; cursorToPuzzle reads by column name, so the order
	 * here does not matter.
	 */
	public static String[] columns = { "id", "name", "image_name", "level",
			"drawable_id", "info_hint", "category", "solved", "scratched",
			"hint_info_count", "hint_erase_count", "hint_remove_count",
			"hint_show_letter_count", "wrong_ans_count", "points" };

	/** Constructor **/
	public PuzzleDao(Context context) {
		this.context = context;
		dbName = context.getResources().getString(StringIds.dbName);
	}

	/** Open database **/
	public PuzzleDao open() {
		// Version 1 with no cursor factory; the helper creates the table on first use. If a
		// writable database cannot be opened, a read-only handle is taken instead.
		dbHelper = new DbHelper(context, dbName, null, 1);
		try {
			database = dbHelper.getWritableDatabase();
		} catch (SQLException e) {
			database = dbHelper.getReadableDatabase();
		}
		return this;
	}

	/** Insert list of puzzles **/
	public void insertAll(List<Puzzle> puzzles) {
		try {
			// All inserts share one transaction. SQLiteDatabase.insert reports a failed row, such
			// as a duplicate id, by returning -1, and the loop goes on; an SQLException thrown out
			// of the loop skips setTransactionSuccessful, so endTransaction in finally rolls every
			// insert back.
			database.beginTransaction();
			for (Iterator<Puzzle> iterator = puzzles.iterator(); iterator
					.hasNext();) {
				ContentValues values = toContentValues(iterator.next());
				database.insert("PUZZLE", null, values);
			}
			database.setTransactionSuccessful();
		} catch (SQLException sqle) {
		} finally {
			database.endTransaction();
		}
	}

	/** Update single puzzle **/
	public boolean updatePuzzle(Puzzle puzzle) {
		// Matches on id only and returns true when at least one row changed, so a puzzle never
		// inserted gives false.
		String where = "id=" + puzzle.getId();
		return database.update("PUZZLE", toContentValues(puzzle), where, null) > 0;
	}

	/** Get nubmer of all puzzles **/
	public long countAll() {
		// An aggregate query always yields one row, so the zero default applies only if the cursor
		// is empty.
		Cursor cursor = database.rawQuery("SELECT count(*) FROM PUZZLE", null);
		int count = 0;
		if (cursor.moveToFirst()) {
			count = cursor.getInt(0);
		}
		closeCursor(cursor);
		return count;
	}

	/** Get number of puzzles for given level **/
	public long countForLevel(int level) {
		// Reads the count as an int and widens it to the long return type.
		Cursor cursor = database.rawQuery(
				"SELECT count(*) FROM PUZZLE where level=" + level, null);
		int count = 0;
		if (cursor.moveToFirst()) {
			count = cursor.getInt(0);
		}
		closeCursor(cursor);
		return count;
	}

	/** Get total earned points for level **/
	public int sumPointsForLevel(int level) {
		// Only solved rows of the level count here, unlike sumPoints, which adds points from every
		// row. When no row matches, SUM yields SQL NULL rather than 0.
		Cursor cursor = database.rawQuery("SELECT SUM(points)"
				+ " FROM PUZZLE where level=" + level + " and solved=1", null);
		int sum = 0;
		if (cursor.moveToFirst()) {
			sum = cursor.getInt(0);
		}
		closeCursor(cursor);
		return sum;
	}

	/** Get total earned points **/
	public int sumPoints() {
		Cursor cursor = database.rawQuery("SELECT SUM(points)"
				+ " FROM PUZZLE", null);
		int sum = 0;
		if (cursor.moveToFirst()) {
			sum = cursor.getInt(0);
		}
		closeCursor(cursor);
		return sum;
	}

	/** Get total usages puzzle hint: remove **/
	public int sumHintRemoveCount() {
		// Hint and wrong-answer sums cover every row, solved or not.
		Cursor cursor = database.rawQuery("SELECT SUM(hint_remove_count)"
				+ " FROM PUZZLE", null);
		int sum = 0;
		if (cursor.moveToFirst()) {
			sum = cursor.getInt(0);
		}
		closeCursor(cursor);
		return sum;
	}

	/** Get total usages puzzle hint: show info **/
	public int sumHintInfoCount() {
		Cursor cursor = database.rawQuery("SELECT SUM(hint_info_count)"
				+ " FROM PUZZLE", null);
		int sum = 0;
		if (cursor.moveToFirst()) {
			sum = cursor.getInt(0);
		}
		closeCursor(cursor);
		return sum;
	}

	/** Get total usages puzzle hint: erase **/
	public int sumHintEraseCount() {
		Cursor cursor = database.rawQuery("SELECT SUM(hint_erase_count)"
				+ " FROM PUZZLE", null);
		int sum = 0;
		if (cursor.moveToFirst()) {
			sum = cursor.getInt(0);
		}
		closeCursor(cursor);
		return sum;
	}

	/** Get total usages puzzle hint: show letter **/
	public int sumHintShowLetterCount() {
		Cursor cursor = database.rawQuery(
				"SELECT SUM(hint_show_letter_count)" + " FROM PUZZLE", null);
		int sum = 0;
		if (cursor.moveToFirst()) {
			sum = cursor.getInt(0);
		}
		closeCursor(cursor);
		return sum;
	}

	/** Get total number of wrong answer given **/
	public int sumWrongAnswerCount() {
		Cursor cursor = database.rawQuery("SELECT SUM(wrong_ans_count)"
				+ " FROM PUZZLE", null);
		int sum = 0;
		if (cursor.moveToFirst()) {
			sum = cursor.getInt(0);
		}
		closeCursor(cursor);
		return sum;
	}

	/** Get total puzzles solved in given level **/
	public int countSolvedForLevel(int level) {
		Cursor cursor = database
				.rawQuery(
						"SELECT count(*) "
								+ " FROM PUZZLE where level=" + level + " and solved=1",
						null);
		int count = 0;
		if (cursor.moveToFirst()) {
			count = cursor.getInt(0);
		}
		closeCursor(cursor);
		return count;
	}

	/** Get number of solved puzzles without any wrong answer **/
	public int countSolvedWithoutErrors() {
		// Counts solved puzzles whose wrong_ans_count is exactly 0.
		Cursor cursor = database.rawQuery(
				"SELECT count(*) " + " FROM PUZZLE where solved=1 and wrong_ans_count=0", null);
		int count = 0;
		if (cursor.moveToFirst()) {
			count = cursor.getInt(0);
		}
		closeCursor(cursor);
		return count;
	}

	/** Get total number of puzzles solved **/
	public int countSolved() {
		Cursor cursor = database.rawQuery("SELECT count(*)"
				+ " FROM PUZZLE where solved=1", null);
		int count = 0;
		if (cursor.moveToFirst()) {
			count = cursor.getInt(0);
		}
		closeCursor(cursor);
		return count;
	}

	public Puzzle findById(int id) {
		// Returns null when no row has the id.
		Cursor cursor = database.query("PUZZLE", columns, "id=" + id, null,
				null, null, null);
		Puzzle puzzle = null;
		if (null != cursor && cursor.moveToFirst()) {
			puzzle = cursorToPuzzle(cursor);
		}
		closeCursor(cursor);
		return puzzle;
	}

	/** Get all puzzles for given level **/
	public List<Puzzle> findByLevel(int level) {
		// Rows come ordered by id; moveToNext from before the first row visits each one, giving an
		// empty list for a level with no rows.
		Cursor cursor = database.query("PUZZLE", columns, "level=" + level,
				null, null, null, "id");
		List<Puzzle> puzzles = new ArrayList<Puzzle>();
		while (null != cursor && cursor.moveToNext()) {
			Puzzle puzzle = cursorToPuzzle(cursor);
			puzzles.add(puzzle);
		}
		closeCursor(cursor);
		return puzzles;
	}

	/**
	 * Expects the cursor on a row that has every column name; solved and scratched become true
	 * only for a stored value of 1.
	 */
	public final Puzzle cursorToPuzzle(Cursor cursor) {
		Puzzle puzzle = new Puzzle();
		puzzle.setId(cursor.getInt(cursor.getColumnIndex("id")));
		puzzle.setName(cursor.getString(cursor.getColumnIndex("name")));
		puzzle.setImageName(cursor.getString(cursor.getColumnIndex("image_name")));
		puzzle.setLevel(cursor.getInt(cursor.getColumnIndex("level")));
		puzzle.setDrawableId(cursor.getInt(cursor.getColumnIndex("drawable_id")));
		puzzle.setInfoHint(cursor.getString(cursor.getColumnIndex("info_hint")));
		puzzle.setCategory(cursor.getString(cursor.getColumnIndex("category")));
		puzzle.setSolved(1 == cursor.getInt(cursor.getColumnIndex("solved")));
		puzzle.setScratched(1 == cursor.getInt(cursor.getColumnIndex("scratched")));
		puzzle.setHintInfoCount(cursor.getInt(cursor.getColumnIndex("hint_info_count")));
		puzzle.setHintEraseCount(cursor.getInt(cursor.getColumnIndex("hint_erase_count")));
		puzzle.setHintRemoveCount(cursor.getInt(cursor.getColumnIndex("hint_remove_count")));
		puzzle.setHintShowLetterCount(cursor.getInt(cursor.getColumnIndex("hint_show_letter_count")));
		puzzle.setWrongAnswerCount(cursor.getInt(cursor.getColumnIndex("wrong_ans_count")));
		puzzle.setPoints(cursor.getInt(cursor.getColumnIndex("points")));
		return puzzle;
	}

	/**
	 * Includes id, so inserted rows keep the puzzle's own ids; booleans are stored as 1 or 0.
	 */
	public final ContentValues toContentValues(Puzzle puzzle) {
		ContentValues values = new ContentValues();
		values.put("id", puzzle.getId());
		values.put("name", puzzle.getName());
		values.put("image_name", puzzle.getImageName());
		values.put("level", puzzle.getLevel());
		values.put("drawable_id", puzzle.getDrawableId());
		values.put("info_hint", puzzle.getInfoHint());
		values.put("category", puzzle.getCategory());
		values.put("solved", puzzle.isSolved() ? 1 : 0);
		values.put("scratched", puzzle.isScratched() ? 1 : 0);
		values.put("hint_info_count", puzzle.getHintInfoCount());
		values.put("hint_erase_count", puzzle.getHintEraseCount());
		values.put("hint_remove_count", puzzle.getHintRemoveCount());
		values.put("hint_show_letter_count", puzzle.getHintShowLetterCount());
		values.put("wrong_ans_count", puzzle.getWrongAnswerCount());
		values.put("points", puzzle.getPoints());
		return values;
	}

	/**
	 * Tolerates null and already closed cursors.
	 */
	public final void closeCursor(Cursor cursor) {
		if (null != cursor && !cursor.isClosed()) {
			cursor.close();
		}
	}

	/** Clear all progress for user. Reseting all data in sqlite */ 
	public void resetProgress() {
		// Zeroes solved, scratched, hint counters, wrong answers and points on every row; id,
		// name, level, image, category and hint text stay.
		String q = "Update PUZZLE set solved=0,scratched=0,"
				+ "hint_info_count=0,hint_erase_count=0,hint_remove_count=0,"
				+ "hint_show_letter_count=0,wrong_ans_count=0,points=0";
		database.execSQL(q);
	}

	/** Database creator **/
	public static class DbHelper extends SQLiteOpenHelper {
		public DbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory,
				int version) {
			super(context, name, factory, version);
		}

		@Override
		public void onCreate(SQLiteDatabase database) {
			// Runs when the helper creates a new database; IF NOT EXISTS keeps it from failing if
			// PUZZLE is already there.
			database.execSQL("CREATE TABLE IF NOT EXISTS PUZZLE (" + "id INTEGER PRIMARY KEY,"
					+ "level INTEGER," + "name VARCHAR," + "category VARCHAR," 
					+ "image_name VARCHAR,"
					+ "drawable_id INTEGER," + "solved INT(1),"
					+ "scratched INT(1)," + "info_hint VARCHAR,"
					+ "hint_info_count INTEGER,"
					+ "hint_erase_count INTEGER," + "hint_remove_count INTEGER,"
					+ "hint_show_letter_count INTEGER," + "points INTEGER,"
					+ "wrong_ans_count INTEGER" + "       " + ");");
		}

		@Override
		public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		}
	}
}
