/*
 * Robolectric tests of the main menu, each from a fresh launch through the splash screen. They
 * cover the first-start import and hint grant, the reward dialog, the info card, stats, reset, the
 * next day's reward and the market links. Progress is written straight to the progress store. A
 * restart within a test clears only the GameManager singleton, so the new start runs over the same
 * stored data.
 */
package com.tornevio.classic.foodquiz;

import static com.tornevio.classic.foodquiz.Play.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;
import android.view.View;

import app.game.GameManager;
import app.res.ViewIds;

import com.tornevio.classic.foodquiz.activities.MainActivity;
import com.tornevio.framework.model.Puzzle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
    @Before
    public void setUp() {
        // reset pins Android's clock to now, so the first start of each test finds the daily
        // reward due.
        reset();
    }

    @Test
    public void firstStartImportsPuzzlesAndGivesHintsOnce() {
        Activity main = start();

        assertEquals(MainActivity.class, main.getClass());
        assertEquals(15, game().getProgressStore().countAll());
        // The balance of 40 on first start includes the 20 that the reward dialog announces.
        assertEquals(40, game().getPoints());
        Dialog reward = dialog();
        assertEquals("Daily reward", text(reward.getWindow().getDecorView(), ViewIds.offerH1));
        assertEquals("20 hints were added to your account.", text(reward.getWindow().getDecorView(), ViewIds.offerLabel1));
        assertEquals("Thanks for playing!", text(reward.getWindow().getDecorView(), ViewIds.offerLabel2));
        click(reward.findViewById(ViewIds.offerContainer));
        assertFalse(reward.isShowing());

        View card = main.findViewById(ViewIds.infoLayout);
        assertEquals("puzzle\n0/15", text(card, ViewIds.infoText));
        Play.wait(5100);
        // Play steps the card's animation frame by frame; by 5100 ms the card has moved from
        // solved puzzles to points.
        assertEquals("points\n0", text(card, ViewIds.infoText));

        // The app is started again the same day, in a new process.
        ShadowDialog.reset();
        // Only the singleton is cleared; the stored puzzles and balance stay, and no reward is
        // given again the same day.
        GameManager.instance = null;
        start();
        assertEquals(15, game().getProgressStore().countAll());
        assertEquals(40, game().getPoints());
        assertNull(dialog());
    }

    @Test
    public void statsShowTheStoredCounters() {
        Activity main = start();
        // With puzzle 1 given 2 wrong answers, only 2 of the 3 solved count as perfect, and points
        // total 180 + 0 + 0 = 180.
        solved(3, 0);
        Puzzle puzzle = game().getProgressStore().findById(1);
        puzzle.setPoints(180);
        puzzle.setWrongAnswerCount(2);
        puzzle.setHintShowLetterCount(3);
        puzzle.setHintRemoveCount(4);
        puzzle.setHintInfoCount(5);
        game().getProgressStore().updatePuzzle(puzzle);

        click(button(main, "Stats"));
        Dialog stats = dialog();
        View root = stats.getWindow().getDecorView();
        assertEquals("3/15", text(root, ViewIds.statsLogosSolvedValue));
        assertEquals("2", text(root, ViewIds.statsPerfectAttemptsValue));
        assertEquals("2", text(root, ViewIds.statsWrongAttemptsValue));
        assertEquals("180", text(root, ViewIds.statsPointsValue));
        assertEquals("3", text(root, ViewIds.statsShowLetterValue));
        assertEquals("4", text(root, ViewIds.statsRemoveLettersValue));
        assertEquals("5", text(root, ViewIds.statsShowClueValue));
        assertEquals(View.GONE, root.findViewById(ViewIds.eraseStatsLayout).getVisibility());
        click(stats.findViewById(ViewIds.closeBtn));
        assertFalse(stats.isShowing());
    }

    @Test
    public void resetClearsProgressOnlyOnOk() {
        Activity main = start();
        solved(2, 100);

        click(button(main, "Reset game"));
        // Cancel keeps 2 solved and 40 hints; OK then clears the solved count, both point totals
        // and every default preference.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(2, game().getSolvedCount());
        assertEquals(40, game().getPoints());

        click(button(main, "Reset game"));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals(0, game().getSolvedCount());
        assertEquals(0, game().getTotalPoints());
        assertEquals(0, game().getPoints());
        assertEquals(0, PreferenceManager.getDefaultSharedPreferences(main).getAll().size());

        // Started again after the reset: the puzzles stay, imported once, and the hints are given anew.
        GameManager.instance = null;
        // The puzzles stay stored without a second import, and this start again brings the balance
        // to 40.
        start();
        assertEquals(15, game().getProgressStore().countAll());
        assertEquals(40, game().getPoints());
    }

    @Test
    public void aNewDayGivesTheDailyRewardAgain() {
        start();
        // Drops the first day's dialog, so dialog() returns only the new one.
        ShadowDialog.reset();
        // With the clock a day ahead, the second start adds 20 hints to the first day's 40, giving
        // 60.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS);
        start();
        assertEquals(60, game().getPoints());
        assertEquals("Daily reward", text(dialog().getWindow().getDecorView(), ViewIds.offerH1));
    }

    @Test
    public void rateAndMoreGamesOpenTheMarket() {
        Activity main = start();

        click(button(main, "Rate"));
        Intent rate = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // Rate targets this app's package on the market scheme; More games opens a market search.
        assertEquals("market://details?id=com.tornevio.classic.foodquiz", rate.getDataString());

        click(button(main, "More games"));
        Intent more = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("market", more.getData().getScheme());
        assertEquals("search", more.getData().getHost());

        // With checkActivities on, Robolectric throws when nothing handles an intent, so these
        // taps must start nothing and leave the menu open.
        shadowOf(main.getApplication()).checkActivities(true);
        click(button(main, "Rate"));
        click(button(main, "More games"));
        assertNull(shadowOf(main).getNextStartedActivity());
        assertFalse(main.isFinishing());
    }
}
