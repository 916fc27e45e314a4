/*
 * Pairs two boxed resource ids, one for a text and one for a button. Either may be null, and
 * unboxing a null into an int throws.
 */
package com.tornevio.framework.model;

public class ButtonId
{
	public Integer textId;
	public Integer buttonId;

	public ButtonId(Integer textId, Integer buttonId)
	{
		this.textId = textId;
		this.buttonId = buttonId;
	}

	public Integer getButtonId()
	{
		return buttonId;
	}

	public Integer getTextId()
	{
		return textId;
	}

	public void setButtonId(Integer buttonId)
	{
		this.buttonId = buttonId;
	}

	public void setTextId(Integer textId)
	{
		this.textId = textId;
	}
}
