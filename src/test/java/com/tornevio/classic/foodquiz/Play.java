package com.tornevio.classic.foodquiz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.Transformation;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.game.GameManager;
import app.game.HintController;
import app.game.ImageLoader;
import app.ui.FeedbackHolder;

import app.puzzle.keyboard.OptionKey;
import app.puzzle.screen.BasePuzzleFragment;
import app.res.ViewIds;

import com.tornevio.classic.foodquiz.activities.SplashActivity;
import com.tornevio.classic.foodquiz.activities.slide.ScreenSlideActivity;
import com.tornevio.framework.model.Puzzle;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/**
 * Plays the app as a user would: starts it, follows the screens it opens and finds views.
 */
public final class Play {
    static final Map<Activity, ActivityController<?>> screens = new HashMap<>();

    /**
     * Each test gets a new Application and database, so the app's singletons start fresh. Android's
     * clock is set to today (the daily reward compares days), and the Choreographer only moves
     * when a test lets time pass, since the main screen's info card spins forever.
     */
    public static void reset() {
        GameManager.instance = null;
        HintController.instance = null;
        ImageLoader.instance = null;
        FeedbackHolder.instance = null;
        screens.clear();
        ShadowChoreographer.setPaused(true);
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
    }

    /** Starts the app at its launcher activity and returns the screen it opens. */
    public static <T extends Activity> T start() {
        return follow(open(SplashActivity.class, new Intent()));
    }

    /** A fresh start of the app, at its main menu with the daily reward closed. */
    public static Activity menu() {
        reset();
        Activity main = start();
        dialog().dismiss();
        return main;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController controller = Robolectric.buildActivity(type, intent).setup();
        screens.put((Activity) controller.get(), controller);
        idle();
        return (T) controller.get();
    }

    /** Opens the activity that the given one started; a finished one is then stopped, as Android does. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        try {
            T to = (T) open((Class<T>) Class.forName(next.getComponent().getClassName()), next);
            if (from.isFinishing()) {
                screens.remove(from).pause().stop().destroy();
                idle();
            }
            return to;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs what is due, with time for a few frames, so that views are laid out. */
    public static void idle() {
        wait(50);
    }

    /**
     * Lets time pass frame by frame. Robolectric draws no window, so each frame steps the view
     * animations of the open screens, as drawing them would.
     */
    public static void wait(int millis) {
        for (int time = 0; time < millis; time += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            for (Activity screen : new ArrayList<>(screens.keySet())) {
                for (View view : views(screen.getWindow().getDecorView())) {
                    Animation animation = view.getAnimation();
                    if (animation != null && !animation.getTransformation(
                            AnimationUtils.currentAnimationTimeMillis(), new Transformation())) {
                        view.clearAnimation();
                    }
                }
            }
        }
    }

    public static void click(View view) {
        view.performClick();
        idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** root and the views under it, in layout order. */
    public static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return all;
    }

    /** The first view on the screen that shows exactly this text. */
    public static View button(Activity screen, String text) {
        for (View view : views(screen.getWindow().getDecorView())) {
            if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
                return view;
            }
        }
        throw new AssertionError("No view shows " + text);
    }

    public static GameManager game() {
        return GameManager.instance;
    }

    /** Stores the puzzles with ids 1 to n as solved with these points, as a solve does. */
    public static void solved(int n, int points) {
        for (int id = 1; id <= n; id++) {
            Puzzle puzzle = game().getProgressStore().findById(id);
            puzzle.setSolved(true);
            puzzle.setPoints(points);
            game().getProgressStore().updatePuzzle(puzzle);
        }
    }

    /** From the main menu: Play, the level's row, then the puzzle at this position of its grid. */
    public static ScreenSlideActivity puzzle(Activity main, int level, int position) {
        click(button(main, "Play"));
        return puzzleFrom(follow(main), level, position);
    }

    /** From the level list: the level's row, then the puzzle at this position of its grid. */
    public static ScreenSlideActivity puzzleFrom(Activity levels, int level, int position) {
        click(((ListView) levels.findViewById(ViewIds.listview)).getChildAt(level - 1));
        Activity grid = follow(levels);
        GridView cells = (GridView) ((ViewPager) grid.findViewById(ViewIds.logo_view_pager)).getChildAt(0);
        click(cells.getChildAt(position).findViewById(ViewIds.logoImageView));
        return follow(grid);
    }

    /** The puzzle page the pager shows. */
    public static BasePuzzleFragment page(ScreenSlideActivity slide) {
        return (BasePuzzleFragment) slide.pagerAdapter.instantiateItem(null, slide.getPager().getCurrentItem());
    }

    /** Taps the keyboard key of each letter in turn. */
    public static void type(BasePuzzleFragment page, String letters) {
        for (char c : letters.toCharArray()) {
            for (OptionKey key : page.optionKeys) {
                if (!key.isDisabled() && key.getText().charAt(0) == c) {
                    click(key.getButton());
                    break;
                }
            }
        }
    }

    public static String answer(BasePuzzleFragment page) {
        return page.puzzle.getName().replace(" ", "");
    }
}
