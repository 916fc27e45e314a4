/*
 * Main menu screen that reports a screen view when it is created. The play button opens level
 * selection directly. The more-games, reset and stats handlers only defer to IntroActivity.
 */
package com.tornevio.classic.foodquiz.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.screens.IntroActivity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.tornevio.classic.foodquiz.App;

public class MainActivity extends IntroActivity {
    public Tracker tracker;

    @Override
    public void moreGamesBtn(View view) {
        super.moreGamesBtn(view);
    }

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Analytics
        // [START screen_view_hit]
        tracker = ((App) getApplication()).getTracker();
        // The tracker is the one App instance, so this screen name replaces whatever the previous
        // activity set before the hit is sent.
        tracker.setScreenName(getLocalClassName());
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
        // [END screen_view_hit]
    }

    /**
     * Unlike the other buttons, play does not call super. It starts LevelSelectionActivity and
     * finishes the menu, and level selection's back action rebuilds the menu through its own
     * Intent.
     */
    @Override
    public void playBtn(View view) {
        startActivity(new Intent(this, LevelSelectionActivity.class));
        finish();
    }

    @Override
    public void resetGameBtn(View view) {
        super.resetGameBtn(view);
    }

    @Override
    public void statsBtn(View view) {
        super.statsBtn(view);
    }
}
