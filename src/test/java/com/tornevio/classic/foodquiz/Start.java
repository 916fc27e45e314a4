package com.tornevio.classic.foodquiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import app.res.ViewIds;

import com.tornevio.classic.foodquiz.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start, not a test: launches the app as Android would and prints the main screen.
 * Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void start() throws Exception {
        // The info card spins forever; a paused Choreographer keeps the clock still while idling.
        ShadowChoreographer.setPaused(true);
        // Android's clock starts in 1970 here; the daily reward compares days with it.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        Class screen = Class.forName(next.getComponent().getClassName());
        Activity main = (Activity) Robolectric.buildActivity(screen, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        System.out.println("Screen: " + main.getClass().getSimpleName());
        System.out.println("Info card: " + ((TextView) main.findViewById(ViewIds.infoText)).getText());
        Dialog reward = ShadowDialog.getLatestDialog();
        System.out.println("Dialog: " + ((TextView) reward.findViewById(ViewIds.offerH1)).getText());
        System.out.println("        " + ((TextView) reward.findViewById(ViewIds.offerLabel1)).getText());
        System.out.println("        " + ((TextView) reward.findViewById(ViewIds.offerLabel2)).getText());
    }
}
