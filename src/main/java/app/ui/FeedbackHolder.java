/*
 * Lazily creates and hands out one shared NullFeedback, whose methods do nothing.
 */
package app.ui;

import android.content.Context;

public class FeedbackHolder {

	public static NullFeedback instance;


	public static NullFeedback getInstance(Context context) {
		if (instance == null) {
			instance = new NullFeedback(context);
		}
		return instance;
	}
}
