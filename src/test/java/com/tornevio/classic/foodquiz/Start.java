package com.tornevio.classic.foodquiz;

import static com.tornevio.classic.foodquiz.Play.*;

import android.app.Activity;
import android.view.View;

import app.res.ViewIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start, not a test: launches the app as Android would and prints the main screen.
 * Run it with: mvn -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        reset();
        Activity main = Play.start();
        View reward = dialog().getWindow().getDecorView();

        System.out.println("Screen: " + main.getClass().getSimpleName());
        System.out.println("Info card: " + text(main.getWindow().getDecorView(), ViewIds.infoText));
        System.out.println("Dialog: " + text(reward, ViewIds.offerH1));
        System.out.println("        " + text(reward, ViewIds.offerLabel1));
        System.out.println("        " + text(reward, ViewIds.offerLabel2));
    }
}
