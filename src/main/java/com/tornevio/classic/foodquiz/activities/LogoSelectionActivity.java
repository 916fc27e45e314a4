/*
 * Grid screen for choosing a logo within a level. It names ScreenSlideActivity as the next screen,
 * builds the grid through setupGrid and reports a screen view. Back, by key or button, starts
 * LevelSelectionActivity and finishes this activity.
 */
package com.tornevio.classic.foodquiz.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.tornevio.classic.foodquiz.App;
import com.tornevio.classic.foodquiz.activities.slide.ScreenSlideActivity;

public class LogoSelectionActivity extends app.screens.LogoSelectionActivity
{

    public Tracker tracker;

    /**
     * Nothing is put in the Intent as an extra, so the level list opens with its default state.
     * finish() ends this screen, so returning from the level list requires a new instance.
     */
    public final void navigateToLevels() {
        startActivity(new Intent(LogoSelectionActivity.this, LevelSelectionActivity.class));
        finish();
    }

    public void back(View v) {
        navigateToLevels();
    }

    @Override
    public void onBackPressed() {
        navigateToLevels();
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The puzzle pager is assigned before setupGrid() runs.
        nextActivity = ScreenSlideActivity.class;

        setupGrid();

        // [START screen_view_hit]
        tracker = ((App) getApplication()).getTracker();
        // The screen name stays set on the shared tracker until another activity overwrites it.
        tracker.setScreenName(getLocalClassName());
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        // [END screen_view_hit]
    }
}
