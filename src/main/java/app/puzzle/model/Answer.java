package app.puzzle.model;

/**
 * Holds one answer text exactly as given, null included.
 */
public class Answer {

	public String text;

	public Answer(String text) {
		super();
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
