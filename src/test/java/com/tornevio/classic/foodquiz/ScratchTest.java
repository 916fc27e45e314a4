/*
 * Checks the scratch game, where the picture is covered by a layer the player rubs away. Uncovered
 * area costs points to win, scratching stops at a target that the erase hint raises, and scratches
 * survive a re-attach and a reopen. setUp switches the game to the scratch type before any page
 * opens. open waits for the cover's mask, and stroke sends a finger drag across one row of the
 * view.
 */
package com.tornevio.classic.foodquiz;

import static com.tornevio.classic.foodquiz.Play.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ListView;

import app.puzzle.screen.ScratchPuzzleFragment;
import app.res.ViewIds;

import com.tornevio.classic.foodquiz.activities.slide.ScreenSlideActivity;
import com.tornevio.framework.model.GameType;
import com.tornevio.framework.scratch.ScratchImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Native graphics mode makes Bitmap and Canvas drawing change real pixels during these tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScratchTest {
    Activity main;

    @Before
    public void setUp() {
        main = menu();
        // Switches the game type before any puzzle opens, then sets up the hint types again, so
        // pages and the hint list follow the scratch game.
        game().gameType = GameType.SCRATCH;
        game().initHintTypes();
    }

    /** Opens the page and waits for its picture, which the scratch layer covers once it is sized. */
    static ScratchPuzzleFragment open(ScreenSlideActivity slide) throws InterruptedException {
        ScratchPuzzleFragment page = (ScratchPuzzleFragment) page(slide);
        // Polls up to 500 times at 10 ms, about five seconds, calling idle() between sleeps until
        // the view has its mask bitmap.
        for (int i = 0; i < 500 && page.scratchView.maskBitmap == null; i++) {
            Thread.sleep(10);
            idle();
        }
        return page;
    }

    /** Drags a finger across the picture at this height. */
    static void stroke(ScratchImageView view, float y) {
        // All events share one down time. The drag starts at x 0, moves in 10-pixel steps and
        // lifts at the right edge.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 0, y, 0));
        for (int x = 10; x <= view.getWidth(); x += 10) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_UP, view.getWidth(), y, 0));
    }

    @Test
    public void scratchingUncoversThePictureAtACost() throws Exception {
        ScreenSlideActivity slide = puzzle(main, 1, 0);
        ScratchPuzzleFragment page = open(slide);
        ScratchImageView view = page.scratchView;
        // Nothing is scratched before the first stroke.
        assertEquals(0f, view.scratchedPercent, 0f);

        // One stroke near the top uncovers between 5 and 40 percent. Each whole percent costs 2
        // points to win, so 12.7 percent gives 200 - 2 × 12 = 176, and the progress bar shows the
        // rounded percent.
        stroke(view, 20);
        float first = view.scratchedPercent;
        assertTrue(first > 5 && first < 40);
        assertEquals(200 - 2 * (int) first, page.points);
        assertEquals(Math.round(first), page.progressBar.getProgress());
        assertTrue(view.isScratchable());

        // Past 40 percent the view stops taking scratches, so a further stroke adds no motion
        // events.
        stroke(view, 140);
        stroke(view, 220);
        assertTrue(view.scratchedPercent > 40);
        assertFalse(view.isScratchable());
        int events = view.getMotionEvents().size();
        stroke(view, 100);
        assertEquals(events, view.getMotionEvents().size());

        // The scratch game lists four hints, with the erase hint third. It costs 2 hints, raises
        // the target from 40 to 60, sets the progress maximum to 60 and lets scratching resume.
        // Its use is counted on the stored puzzle.
        click(page.hintsButton);
        ListView hints = dialog().findViewById(ViewIds.hintList);
        assertEquals(4, hints.getCount());
        assertEquals("Scratch 20% more of the picture", text(hints.getChildAt(2), ViewIds.hint_name));
        int balance = game().getPoints();
        click(hints.getChildAt(2));
        assertEquals(60f, page.getScratchTarget(), 0f);
        assertEquals(60, page.progressBar.getMax());
        assertTrue(view.isScratchable());
        assertEquals(balance - 2, game().getPoints());
        assertEquals(1, game().getProgressStore().findById(1).getHintEraseCount());
    }

    @Test
    public void scratchesAreKeptWhenThePageIsLeft() throws Exception {
        ScreenSlideActivity slide = puzzle(main, 1, 0);
        ScratchPuzzleFragment page = open(slide);
        ScratchImageView view = page.scratchView;
        stroke(view, 60);
        float scratched = view.scratchedPercent;
        int points = page.points;

        // After the view is removed, re-added at the same position and drawn, the scratched
        // percent and points must be unchanged, and a later stroke still adds to the percent.
        ViewGroup frame = (ViewGroup) view.getParent();
        int at = frame.indexOfChild(view);
        frame.removeView(view);
        frame.addView(view, at);
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        assertEquals(scratched, view.scratchedPercent, 0.01f);
        assertEquals(points, page.points);
        stroke(view, 140);
        assertTrue(view.scratchedPercent > scratched);
        scratched = view.scratchedPercent;
        points = page.points;

        // Leaving marks the puzzle as scratched in the store. Reopening restores the same percent,
        // points and points-to-win text.
        click(button(slide, "Back"));
        Activity grid = follow(slide);
        assertTrue(game().getProgressStore().findById(1).isScratched());
        click(button(grid, "Back"));
        page = open(puzzleFrom(follow(grid), 1, 0));

        assertEquals(scratched, page.scratchView.scratchedPercent, 0.01f);
        assertEquals(points, page.points);
        assertEquals(String.valueOf(points), page.pointsToWinText.getText().toString());
    }
}
