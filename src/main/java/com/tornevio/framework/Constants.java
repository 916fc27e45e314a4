/*
 * Tuning values and preference key names used across the game. Key names ending in Prefix end with
 * an underscore so that a suffix can be appended to form per-item keys. The fields are static but
 * not final, so any assignment changes them for every reader.
 */
package com.tornevio.framework;

public class Constants
{
	public static String lastUpdateCodeVerKey = "LAST_UPDATE_CODE_VER";

	public static String puzzleInputsPrefix = "PUZZLE_INPUTS_";

	public static String puzzleKeyboardPrefix = "PUZZLE_KEYBOARD_";

	public static String motionEventsPrefix = "MOTION_EVENTS_";

	public static String hintsCountKey = "HINTS_COUNT";

	public static String scratchPercentagePrefix = "SCRATCH_PERCENTAGE_";

	public static String maxPointToWinPrefix = "MAX_POINT_TO_WIN_";

	public static String firstInitAppKey = "FIRST_INIT_APP";

	public static String lastDailyRewardKey = "LAST_DAILY_REWARD";

	public static String remindMeLaterKey = "REMIND_ME_LATER";

	/**
	 * Held as a percentage, 40.0f, not as a fraction between 0 and 1.
	 */
	public static float scratchTargetPercent = 40.0f;

	public static int maxPointsToWin = 200;

	public static int pointsPerHint = 30;

	public static int firstLaunchHints = 20;

	public static int rateRewardHints = 200;

	public static int rateDialogInterval = 12;

	public static int interstitialInterval = 26;

	public static int wrongAnswerCost = 10;
}
