package com.tornevio.framework.model;

/**
 * One entry of the level list, read by Gson from its fields.
 */
public class Level
{
	public int levelId;
	public String name;
	/**
	 * Solved puzzles, over all levels, needed before this level opens.
	 */
	public int toUnlock;

	public int getLevelId()
	{
		return levelId;
	}

	public String getName()
	{
		return name;
	}

	public int getToUnlock()
	{
		return toUnlock;
	}
}
