/*
 * Placeholder feedback object whose constructor and onEvent do nothing.
 */
package app.ui;

import android.content.Context;

public class NullFeedback {

	public NullFeedback(Context context) {
	}

	public void onEvent(int what) {
	}

}
