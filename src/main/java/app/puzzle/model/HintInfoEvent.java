package app.puzzle.model;

/**
 * Holds a puzzle's clue text exactly as given, null included.
 */
public class HintInfoEvent {

	public String text;

	public HintInfoEvent(String text) {
		super();
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
