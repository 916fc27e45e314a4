package app.puzzle.keyboard;

/**
 * callback called in game when the filled slots do not spell the answer.
 */
public interface OnWrongAnswerListener {

	void onWrongAnswer();

}
