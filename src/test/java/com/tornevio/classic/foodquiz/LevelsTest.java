/*
 * Robolectric tests of the level list and a level's grid. Each test starts at the main menu with
 * the reward closed, marks puzzles solved straight in the progress store, then taps through the
 * screens. It checks texts, lock states and which activity opens next.
 */
package com.tornevio.classic.foodquiz;

import static com.tornevio.classic.foodquiz.Play.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import app.res.ViewIds;

import com.tornevio.classic.foodquiz.activities.LevelSelectionActivity;
import com.tornevio.classic.foodquiz.activities.LogoSelectionActivity;
import com.tornevio.classic.foodquiz.activities.MainActivity;
import com.tornevio.classic.foodquiz.activities.slide.ScreenSlideActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelsTest {
    Activity main;

    @Before
    public void setUp() {
        // menu resets the app's singletons and clock, starts the app and dismisses the daily
        // reward.
        main = menu();
    }

    /**
     * Fails unless Play opens LevelSelectionActivity.
     */
    ListView openLevels() {
        click(button(main, "Play"));
        Activity levels = follow(main);
        assertEquals(LevelSelectionActivity.class, levels.getClass());
        return levels.findViewById(ViewIds.listview);
    }

    @Test
    public void levelListShowsProgressAndLocksLevels() {
        // Two solved puzzles at 150 each give level 1 "2/5" and 300 points, one short of the three
        // that open level 2.
        solved(2, 150);
        ListView list = openLevels();
        // The rows belong to the level screen, which is the activity whose started intents are
        // checked.
        Activity levels = (Activity) list.getContext();
        assertEquals(3, list.getChildCount());

        View first = list.getChildAt(0);
        assertEquals("Starter", text(first, ViewIds.levelName));
        assertEquals("300 points", text(first, ViewIds.levelPoints));
        assertEquals("2/5", text(first, ViewIds.solvedPuzzleTsPerLevelText));
        ProgressBar bar = first.findViewById(ViewIds.levelProgressBar);
        assertEquals(5, bar.getMax());
        assertEquals(2, bar.getProgress());

        View second = list.getChildAt(1);
        assertEquals("LOCKED", text(second, ViewIds.levelName));
        assertEquals("1 more solved puzzles to unlock", text(second, ViewIds.to_unlock_text));
        assertEquals(View.VISIBLE, second.findViewById(ViewIds.to_unlock_text).getVisibility());
        click(second);
        // A locked row starts no activity.
        assertNull(shadowOf(levels).getNextStartedActivity());

        click(button(levels, "Back"));
        assertEquals(MainActivity.class, follow(levels).getClass());
    }

    @Test
    public void secondLevelOpensAfterThreeSolvedPuzzles() {
        // Three solved puzzles, all in level 1, meet level 2's threshold, so it shows "0/5"; level
        // 3 stays locked.
        solved(3, 100);
        ListView list = openLevels();
        View second = list.getChildAt(1);
        assertEquals("Main course", text(second, ViewIds.levelName));
        assertEquals("0/5", text(second, ViewIds.solvedPuzzleTsPerLevelText));
        assertEquals("LOCKED", text(list.getChildAt(2), ViewIds.levelName));

        click(second);
        Activity grid = follow((Activity) list.getContext());
        assertEquals(LogoSelectionActivity.class, grid.getClass());
        // The title comes from the levelId extra that the tapped row sends.
        assertEquals("Level 2", text(grid.getWindow().getDecorView(), ViewIds.menuCenterText));

        click(button(grid, "Back"));
        assertEquals(LevelSelectionActivity.class, follow(grid).getClass());
    }

    @Test
    public void gridMarksSolvedPuzzlesAndOpensThePages() {
        // Only puzzle 1 is solved, so only the first cell shows the solved mark.
        solved(1, 100);
        ListView list = openLevels();
        click(list.getChildAt(0));
        Activity grid = follow((Activity) list.getContext());
        // The grid is the pager's single page.
        GridView cells = (GridView) ((ViewPager) grid.findViewById(ViewIds.logo_view_pager)).getChildAt(0);
        assertEquals(5, cells.getChildCount());
        assertEquals(View.VISIBLE, cells.getChildAt(0).findViewById(ViewIds.logoStatusView).getVisibility());
        assertEquals(View.INVISIBLE, cells.getChildAt(1).findViewById(ViewIds.logoStatusView).getVisibility());

        // The fourth cell sends position 3, so the slide screen opens on page index 3 and its
        // title reads "4/5".
        click(cells.getChildAt(3).findViewById(ViewIds.logoImageView));
        ScreenSlideActivity slide = follow(grid);
        assertEquals(3, slide.getPager().getCurrentItem());
        assertEquals("4/5", text(slide.getWindow().getDecorView(), ViewIds.menuCenterText));
        assertEquals("SUSHI", page(slide).puzzle.getName());
    }
}
