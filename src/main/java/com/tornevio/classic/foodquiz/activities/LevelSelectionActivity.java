/*
 * Level picker screen. On creation it names LogoSelectionActivity as the screen to open next,
 * loads the levels and reports a screen view. Leaving it, by the system key or the on-screen
 * button, opens the main menu again.
 */
package com.tornevio.classic.foodquiz.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;


import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.tornevio.classic.foodquiz.App;

public class LevelSelectionActivity extends app.screens.LevelSelectionActivity
{
	public Tracker tracker;

	/**
	 * An explicit Intent reopens the menu, and finish() removes this screen, so the menu is not
	 * stacked over a level list that is still alive.
	 */
	public final void navigateToMain()
	{
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}

	public void back(View v)
	{
		navigateToMain();
	}

	@Override
	public void onBackPressed()
	{
		navigateToMain();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

        nextActivity = LogoSelectionActivity.class;

		loadLevels();

		// [START screen_view_hit]
		tracker = ((App)getApplication()).getTracker();
		// getLocalClassName gives the class name with the application package prefix removed when
		// it has one, so hits are labelled per activity.
		tracker.setScreenName(getLocalClassName());
		tracker.send(new HitBuilders.ScreenViewBuilder().build());

		// [END screen_view_hit]
	}
}
