package app.ui;

import android.content.Context;

public class DpUtils {
	/**
	 * Converts density-independent pixels to pixels for the display's density.
	 */
	public static int dpToPx(int dp, Context context) {
		return Math.round(dp * context.getResources().getDisplayMetrics().density);
	}
}
