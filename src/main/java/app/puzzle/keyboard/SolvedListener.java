package app.puzzle.keyboard;

/**
 * callback called in game when user answer was correct.
 * 
 */
public interface SolvedListener {
	
	/**
	 * Called each time checkAnswer finds that the filled slots spell the word.
	 */
	void onSolved();

}
