package app.puzzle.keyboard;

import android.widget.Button;

/**
 * Represent input cells for user answer. Fill the gaps.
 * 
 */
public class InputKey {

	public int index;
	public transient Button button;
	public char letter;
	/**
	 * Index of the OptionKey whose letter fills this cell. It stays set after the cell is cleared.
	 */
	public int slot;

	public String answer; //has value only if this slot (button letter) was filled with an answer

	/**
	 * letter is the expected answer character, not the one currently shown on the button.
	 */
	public InputKey(int index, Button button, char letter) {
		super();
		this.index = index;
		this.button = button;
		this.letter = letter;
	}

	public Button getButton() {
		return button;
	}
	
	public void setSlot(int slot) {
		this.slot = slot;
	}
	
	public void setAnswer(String answer) {
		this.answer = answer;
	}
	
	public String getAnswer() {
		return answer;
	}
	
	public char getLetter() {
		return letter;
	}

	public int getIndex() {
		return index;
	}

	public int getSlot() {
		return slot;
	}

}
