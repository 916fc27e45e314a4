package app.ui;

import android.content.Context;

public class DpUtils {
	/**
	 * Converts density-independent pixels to pixels for the display's density.
	 */
	public static int dpToPx(int dp, Context context) {
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}

	/**
	 * Converts pixels to density-independent pixels, dropping the fraction.
	 */
	public static int pxToDp(int px, Context context) {
		return (int) (px / context.getResources().getDisplayMetrics().density);
	}
}
