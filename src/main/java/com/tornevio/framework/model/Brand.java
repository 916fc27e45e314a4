/*
 * Serializable record of one quiz item: id, level, answer name, drawable resource name, category
 * and one hint. brandPosition and complete are transient, so they are left out of serialization
 * and come back as 0 and false. isComplete(Context) reads a completion flag from the default
 * shared preferences instead, keyed by position.
 */
package com.tornevio.framework.model;

import android.content.Context;
import android.preference.PreferenceManager;

import java.io.Serializable;

public class Brand implements Serializable
{
	public transient int brandPosition;

	public transient boolean complete = false;

	public int id;
	public int level = 1;
	public String name;
	public String drawName;
	public String category;
	public String hint1;

	/**
	 * The third int is ignored, so drawName stays null for a Brand built this way.
	 */
	public Brand(int id, int level, int unused, String name, String category, String hint1)
	{
		this.id = id;
		this.name = name;
		this.level = level;
		this.category = category;
		this.hint1 = hint1;
	}

	public Brand(int id, int level, String drawName, String name, String category, String hint1)
	{
		this.id = id;
		this.drawName = drawName;
		this.name = name;
		this.level = level;
		this.category = category;
		this.hint1 = hint1;
	}

	public int getBrandPosition()
	{
		return brandPosition;
	}

	public String getCategory()
	{
		return category;
	}

	public String getDrawName()
	{
		return drawName;
	}

	/**
	 * Resolves the drawable by name at runtime in this app's package. getIdentifier returns 0 when
	 * no drawable of that name exists.
	 */
	public int getDrawable(Context cntx)
	{
		return cntx.getResources().getIdentifier(drawName, "drawable", cntx.getPackageName());
	}

	public String getHint1()
	{
		return hint1;
	}

	public int getId()
	{
		return id;
	}

	public int getLevel()
	{
		return level;
	}

	public String getName()
	{
		return name;
	}

	/**
	 * Returns only the in-memory flag that setComplete changes. It is independent of the
	 * preference-backed check below.
	 */
	public boolean isComplete()
	{
		return complete;
	}

	/**
	 * Example: with brandPosition 5 it reads the int "perfectGuessBrand5" and returns true for any
	 * value above 0, or false when the key is absent. The key depends on position, not id, so the
	 * position must be set before this check.
	 */
	public boolean isComplete(Context cntx)
	{
		return PreferenceManager.getDefaultSharedPreferences(cntx).getInt("perfectGuessBrand" + brandPosition, 0) > 0;
	}

	public void setBrandPosition(int position)
	{
		brandPosition = position;
	}

	public void setCategory(String category)
	{
		this.category = category;
	}

	public void setComplete(boolean complete)
	{
		this.complete = complete;
	}

	public void setDrawable(int id)
	{

	}

	public void setHint1(String hint1)
	{
		this.hint1 = hint1;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public void setLevel(int level)
	{
		this.level = level;
	}

	public void setName(String name)
	{
		this.name = name;
	}
}
