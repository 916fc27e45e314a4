package app.events.bus;

import com.squareup.otto.ThreadEnforcer;

public final class ThreadPolicy {
	/**
	 * Events are posted and handled on the main thread only.
	 */
	public static final ThreadEnforcer DEFAULT = ThreadEnforcer.MAIN;
}
