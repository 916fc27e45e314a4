/*
 * Pairs a keyboard letter, uppercased on construction, with an active flag that KeyboardBuilder
 * passes to OptionKey as its correct flag.
 */
package app.puzzle.keyboard;

public class KeyLetter {
	
	public char letter;
	public boolean active;
	
	public KeyLetter(char letter, boolean active) {
		super();
		this.letter = Character.toUpperCase(letter);
		this.active = active;
	}

	public char getLetter() {
		return letter;
	}
	
	public boolean getActive() {
		return active;
	}
}
