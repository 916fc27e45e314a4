package com.tornevio.classic.foodquiz.activities;

import android.content.Intent;
import android.os.Bundle;

import app.events.bus.MessageBus;
import app.game.GameManager;
import app.screens.BaseActivity;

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
        MessageBus s = app.getStore();

        // Uses the application context, not this activity, which is finished right after.
        GameManager pm = GameManager.getInstance(getApplicationContext());
        // The listener is the application bus, wired before any other screen starts.
        pm.setListener(s);

        navigateToMain();
    }
}
