/*
 * Holds the HintType given at construction and returns it unchanged.
 */
package app.puzzle.model;

import com.tornevio.framework.model.dict.HintType;

public class Hint {

	public HintType type;

	public Hint(HintType type) {
		super();
		this.type = type;
	}

	public HintType getType() {
		return type;
	}

}
