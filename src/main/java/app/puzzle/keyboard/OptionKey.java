/*
 * Holds one keyboard Button with its position, letter text and two flags: correct, copied from
 * KeyLetter's active value, and locked, set when the key is clicked and cleared when its letter is
 * taken back from a slot.
 */
package app.puzzle.keyboard;

import android.view.View;
import android.widget.Button;

/**
 * An onscreen keyboard button holding one letter.
 * 
 */
public class OptionKey {

	public int index;
	public transient Button button;
	public boolean correct;
	public String text;
	public boolean locked;

	public OptionKey(int index, Button button, boolean correct) {
		super();
		this.locked = false;
		this.index = index;
		this.button = button;
		this.correct = correct;
	}

	public Button getButton() {
		return button;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setCorrect(boolean correct) {
		this.correct = correct;
	}

	public int getIndex() {
		return index;
	}

	public void setLocked(boolean locked) {
		this.locked = locked;
	}

	public String getText() {
		return text;
	}

	public boolean isCorrect() {
		return correct;
	}

	public boolean isLocked() {
		return locked;
	}

	/**
	 * True while locked or while the button is hidden, as after its letter is placed.
	 */
	public boolean isDisabled() {
		return locked || button.getVisibility() != View.VISIBLE;
	}
}
