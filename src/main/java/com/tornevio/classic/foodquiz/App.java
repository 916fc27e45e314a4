package com.tornevio.classic.foodquiz;

import android.app.Application;

import app.events.bus.MessageBus;
import app.events.bus.ThreadPolicy;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class App extends Application
{
	public Tracker tracker;

 	/**
 	 * Created with the application, so every activity reaching it through getStore shares one bus.
 	 */
 	public MessageBus store = new MessageBus(ThreadPolicy.DEFAULT);

	/**
	 * Synchronized so concurrent first calls create only one tracker.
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

	public MessageBus getStore()
	{
		return store;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
	}
}
