/*
 * Start-up screen that gives the GameManager singleton the application's shared bus and then opens
 * the main menu at once. Because it finishes itself, pressing back from the menu never returns
 * here.
 */
package com.tornevio.classic.foodquiz.activities;

import android.content.Intent;
import android.os.Bundle;

import app.game.GameManager;
import app.screens.BaseActivity;

import com.squareup.otto.Bus;
import com.tornevio.classic.foodquiz.App;

public class SplashActivity extends BaseActivity {
    public void navigateToMain() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App app = (App) getApplication();
        // This is the same Bus instance that every caller of App.getBus receives, so the manager
        // and the activities post to and subscribe on one bus.
        Bus bus = app.getBus();

        GameManager gameManager = GameManager.getInstance(getApplicationContext());
        // The application bus is wired before any other screen starts.
        gameManager.setBus(bus);

        navigateToMain();
    }
}
