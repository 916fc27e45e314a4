/*
 * Lists the hint kinds; each one carries a description string id, a cost and an icon name, which
 * callers can read through the getters or the public fields.
 */
package com.tornevio.framework.model.dict;

import app.res.StringIds;

public enum HintType {

	SHOW_LETTER(StringIds.show_correct_desc, 1, "hint_correct_letter"),
	BOMB(StringIds.remove_letter_desc, 3, "hint_remove"),
	ERASE(StringIds.more_erase_desc, 2, "hint_erase"),
	INFO(StringIds.hint_show_clue_desc, 1, "hint_clue");

	HintType(int description, int cost, String iconName) {
		this.description = description;
		this.cost = cost;
		this.iconName = iconName;
	}

	public int description;
	public int cost;
	public String iconName;

	public int getCost() {
		return cost;
	}

	public int getDescription() {
		return description;
	}

	public String getIconName() {
		return iconName;
	}


}
