/*
 * Holds the analytics tracker and the event bus that is shared for the whole process; each
 * activity reaches them by casting getApplication() to this class.
 */
package com.tornevio.classic.foodquiz;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

public class App extends Application
{
	public Tracker tracker;

 	/**
 	 * Created with the application, so every activity reaching it through getBus shares one bus.
 	 */
 	public Bus bus = new Bus(ThreadEnforcer.MAIN);

	/**
	 * Synchronized so that two threads calling at once cannot both see null and build two
	 * trackers. The first call creates the tracker from R.xml.global_tracker, and every later call
	 * returns that same instance.
	 */
	synchronized public Tracker getTracker()
	{
		if(tracker == null)
		{
			GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
			tracker = analytics.newTracker(R.xml.global_tracker);
		}
		return tracker;
	}

	public Bus getBus()
	{
		return bus;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
	}
}
