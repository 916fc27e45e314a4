/*
 * Game modes; ordinal order follows the declaration: CLASSIC, SCRATCH, MULTIPLE.
 */
package com.tornevio.framework.model;

public enum GameType
{
	CLASSIC,
	SCRATCH,
	MULTIPLE
}
