/*
 * Drives the puzzle screens under Robolectric the way a player would. Each test opens a puzzle
 * from the main menu through the Play helpers, types letters, taps answer slots and picks hints.
 * It then checks both what the screen shows and what the progress store and hint balance hold. The
 * helpers header, slots and hiddenKeys turn screen state into strings and lists that can be
 * compared, and useHint goes through the same dialog a player uses. The tests count from a balance
 * of 40 hints and 200 points to win per puzzle, and expect a puzzle that is left and reopened to
 * load its saved state again.
 */
package com.tornevio.classic.foodquiz;

import static com.tornevio.classic.foodquiz.Play.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import app.puzzle.keyboard.InputKey;
import app.puzzle.keyboard.OptionKey;
import app.puzzle.model.PuzzleSolvedEvent;
import app.puzzle.screen.BasePuzzleFragment;
import app.res.ViewIds;
import app.ui.PreferenceStore;

import com.tornevio.classic.foodquiz.activities.LogoSelectionActivity;
import com.tornevio.classic.foodquiz.activities.slide.ScreenSlideActivity;
import com.tornevio.framework.Constants;
import com.tornevio.framework.model.Puzzle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class PuzzleTest {
    /**
     * The main menu activity that menu() returns; tests open their puzzles from it, and one later
     * reads a preference through it.
     */
    Activity main;

    @Before
    public void setUp() {
        // Runs before every test, so each test starts from a newly opened main menu.
        main = menu();
    }

    /**
     * Reads the centred header text. On a puzzle page the tests expect position over total, so
     * index 4 of five pages shows 5/5; on the level grid they expect the level name.
     */
    static String header(ScreenSlideActivity slide) {
        return text(slide.getWindow().getDecorView(), ViewIds.menuCenterText);
    }

    /**
     * Renders the answer slots as one string, with an underscore for each empty slot. For HOT DOG
     * after typing H and O this gives HO____: six slots, because the space gets none.
     */
    static String slots(BasePuzzleFragment page) {
        StringBuilder shown = new StringBuilder();
        for (InputKey slot : page.inputKeys) {
            shown.append(slot.getButton().getText().length() == 0 ? "_" : slot.getButton().getText());
        }
        return shown.toString();
    }

    /** The indexes of the keyboard keys that are hidden. */
    static List<Integer> hiddenKeys(BasePuzzleFragment page) {
        // Counts every key that is not VISIBLE, so INVISIBLE and GONE both count. It records each
        // key's own index rather than its list position, so the list can be compared after the
        // page is rebuilt.
        List<Integer> hidden = new ArrayList<>();
        for (OptionKey key : page.optionKeys) {
            if (key.getButton().getVisibility() != View.VISIBLE) {
                hidden.add(key.getIndex());
            }
        }
        return hidden;
    }

    /** Picks a hint in the hint dialog that the page's hints button opens. */
    static void useHint(ScreenSlideActivity slide, int row) {
        click(page(slide).hintsButton);
        ListView hints = dialog().findViewById(ViewIds.hintList);
        click(hints.getChildAt(row));
        // Qualified with Play because an unqualified wait(3000) would resolve to the inherited
        // Object.wait, which takes precedence over the static import.
        Play.wait(3000);
    }

    @Test
    public void pagesFollowTheHeaderAndWrapAround() {
        // Opens the last of level 1's five puzzles. Next on the last page wraps to item 0, and
        // prev on the first page wraps back to item 4; both are checked through the header.
        ScreenSlideActivity slide = puzzle(main, 1, 4);
        assertEquals("5/5", header(slide));
        // The header's hint count shows the same balance that game().getPoints() reports, starting
        // at 40.
        assertEquals("40", text(slide.getWindow().getDecorView(), ViewIds.hints_count));

        click(page(slide).nextButton);
        assertEquals(0, slide.getPager().getCurrentItem());
        assertEquals("1/5", header(slide));
        click(page(slide).nextButton);
        assertEquals("2/5", header(slide));
        click(page(slide).prevButton);
        click(page(slide).prevButton);
        assertEquals(4, slide.getPager().getCurrentItem());
        assertEquals("5/5", header(slide));

        // Back from a puzzle returns to the level grid, whose header names the level.
        click(button(slide, "Back"));
        Activity grid = follow(slide);
        assertEquals(LogoSelectionActivity.class, grid.getClass());
        assertEquals("Level 1", text(grid.getWindow().getDecorView(), ViewIds.menuCenterText));
    }

    @Test
    public void keysFillSlotsAndARightAnswerWins() {
        BasePuzzleFragment page = page(puzzle(main, 1, 1));
        assertEquals("HOT DOG", page.puzzle.getName());
        type(page, "HO");
        assertEquals("HO____", slots(page));
        // Finds the disabled O key, the one whose letter went into a slot. While its letter is
        // used the key is INVISIBLE; tapping the slot that holds it empties the slot and shows the
        // key again.
        OptionKey o = null;
        for (OptionKey key : page.optionKeys) {
            if (key.getText().equals("O") && key.isDisabled()) {
                o = key;
            }
        }
        assertEquals(View.INVISIBLE, o.getButton().getVisibility());
        click(page.inputKeys.get(1).getButton());
        assertEquals("H_____", slots(page));
        assertEquals(View.VISIBLE, o.getButton().getVisibility());

        // Retyping from the second slot completes HOT DOG with no wrong answer or hint, so the
        // full 200 points are expected.
        type(page, "OTDOG");
        assertEquals(View.VISIBLE, page.winnerSummaryLayout.getVisibility());
        assertEquals(View.INVISIBLE, page.keyboardContainer.getVisibility());
        assertEquals("Perfect!", page.winnerText.getText().toString());
        assertEquals("HOT DOG", page.winnerLogoName.getText().toString());
        assertEquals("200", page.winnerPointsText.getText().toString());
        // The puzzle at index 1 is stored with id 2. Its 200 won points add 200 / 30 = 6 hints,
        // taking the balance from 40 to 46.
        Puzzle stored = game().getProgressStore().findById(2);
        assertTrue(stored.isSolved());
        assertEquals(200, stored.getPoints());
        assertEquals(46, game().getPoints());
    }

    @Test
    public void aWrongAnswerTurnsRedAndCosts() {
        ScreenSlideActivity slide = puzzle(main, 1, 0);
        BasePuzzleFragment page = page(slide);
        // PIZZA reversed fills all five slots with a wrong answer. Every slot turns red, and the
        // points to win drop by 10, from 200 to 190.
        type(page, "AZZIP");
        for (InputKey slot : page.inputKeys) {
            assertEquals(Color.RED, slot.getButton().getCurrentTextColor());
        }
        assertEquals(190, page.points);
        assertEquals("190", page.winnerPointsText.getText().toString());
        assertEquals(1, game().getProgressStore().findById(1).getWrongAnswerCount());
        assertFalse(game().getProgressStore().findById(1).isSolved());

        // Taking one letter out turns the remaining slots back to white.
        click(page.inputKeys.get(0).getButton());
        assertEquals(Color.WHITE, page.inputKeys.get(1).getButton().getCurrentTextColor());

        // Each round first empties the full slots, then types again. 19 more wrong answers make 20
        // in all, and 20 × 10 takes the points to win to 0, which the reopened page still shows.
        for (int wrong = 1; wrong < 20; wrong++) {
            for (InputKey slot : page.inputKeys) {
                click(slot.getButton());
            }
            type(page, "AZZIP");
        }
        assertEquals(0, page.points);
        click(button(slide, "Back"));
        Activity grid = follow(slide);
        click(button(grid, "Back"));
        page = page(puzzleFrom(follow(grid), 1, 0));
        assertEquals("0", page.pointsToWinText.getText().toString());
    }

    @Test
    public void hintsChargeTheirCostAndCountTheirUse() {
        ScreenSlideActivity slide = puzzle(main, 1, 0);
        BasePuzzleFragment page = page(slide);
        // The hint dialog shows the balance and lists three hints for this game type.
        click(page.hintsButton);
        Dialog hints = dialog();
        assertEquals("You have 40 hints", text(hints.getWindow().getDecorView(), ViewIds.hint_text));
        ListView list = hints.findViewById(ViewIds.hintList);
        assertEquals(3, list.getCount());
        assertEquals("Show a correct letter", text(list.getChildAt(0), ViewIds.hint_name));
        assertEquals("3", text(list.getChildAt(1), ViewIds.hint_cost));
        assertEquals("Show the clue", text(list.getChildAt(2), ViewIds.hint_name));
        hints.dismiss();

        // The show-letter hint costs one hint (40 to 39) and fills exactly one slot, in green,
        // with PIZZA's letter at that position. The loop fails if a second slot is filled.
        useHint(slide, 0);
        String shown = slots(page);
        int at = -1;
        for (int i = 0; i < shown.length(); i++) {
            if (shown.charAt(i) != '_') {
                assertEquals(-1, at);
                at = i;
            }
        }
        assertEquals("PIZZA".charAt(at), shown.charAt(at));
        assertEquals(Color.GREEN, page.inputKeys.get(at).getButton().getCurrentTextColor());
        assertEquals(39, game().getPoints());
        assertEquals("39", text(slide.getWindow().getDecorView(), ViewIds.hints_count));

        // The remove hint hides every key that is not part of the answer and costs three hints, 39
        // to 36.
        useHint(slide, 1);
        for (OptionKey key : page.optionKeys) {
            if (!key.isCorrect()) {
                assertEquals(View.INVISIBLE, key.getButton().getVisibility());
            }
        }
        assertEquals(36, game().getPoints());

        // The clue hint costs one more, 36 to 35, and shows the clue in an alert.
        useHint(slide, 2);
        AlertDialog clue = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("A flat round bread baked with tomato and cheese",
                shadowOf(clue).getMessage().toString());
        assertEquals(35, game().getPoints());

        // Each hint use is also counted on the stored puzzle.
        Puzzle stored = game().getProgressStore().findById(1);
        assertEquals(1, stored.getHintShowLetterCount());
        assertEquals(1, stored.getHintRemoveCount());
        assertEquals(1, stored.getHintInfoCount());
    }

    @Test
    public void withTooFewHintsNothingIsCharged() {
        // With the balance emptied, the three-hint remove hint cannot be paid for. An alert says
        // so, the balance stays 0 and every key stays visible.
        game().removePoints(40);
        ScreenSlideActivity slide = puzzle(main, 1, 0);
        useHint(slide, 1);
        AlertDialog out = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("You are running out of hints", shadowOf(out).getTitle().toString());
        assertEquals(0, game().getPoints());
        for (OptionKey key : page(slide).optionKeys) {
            assertEquals(View.VISIBLE, key.getButton().getVisibility());
        }
    }

    @Test
    public void statsButtonOpensTheStats() {
        // With one puzzle recorded as solved for 120 points, the stats dialog is expected to show
        // 1 of 15 solved and 120 points.
        solved(1, 120);
        ScreenSlideActivity slide = puzzle(main, 1, 1);
        click(page(slide).statsButton);
        Dialog stats = dialog();
        assertEquals("1/15", text(stats.getWindow().getDecorView(), ViewIds.statsLogosSolvedValue));
        assertEquals("120", text(stats.getWindow().getDecorView(), ViewIds.statsPointsValue));
        click(stats.findViewById(ViewIds.closeBtn));
        assertFalse(stats.isShowing());
    }

    @Test
    public void anUnfinishedPuzzleIsKept() {
        ScreenSlideActivity slide = puzzle(main, 1, 0);
        BasePuzzleFragment page = page(slide);
        // A wrong answer, then emptying the first and last slots, leaves _ZZI_. The letter hint
        // then fills one more slot, so four keys are hidden: the three letters still in slots plus
        // the hinted one.
        type(page, "AZZIP");
        click(page.inputKeys.get(4).getButton());
        click(page.inputKeys.get(0).getButton());
        assertEquals("_ZZI_", slots(page));
        useHint(slide, 0);
        String shown = slots(page);
        List<Integer> hidden = hiddenKeys(page);
        assertEquals(4, hidden.size());

        // Leaves through the grid and reopens twice, so the saved slots, hidden keys and points to
        // win must load again and also survive a second save. The expected 180 is 200 less 10 for
        // the wrong answer and 10 for the hint.
        for (int reopened = 0; reopened < 2; reopened++) {
            click(button(slide, "Back"));
            Activity grid = follow(slide);
            click(button(grid, "Back"));
            slide = puzzleFrom(follow(grid), 1, 0);
            page = page(slide);
            assertEquals(shown, slots(page));
            assertEquals("180", page.pointsToWinText.getText().toString());
            assertEquals(hidden, hiddenKeys(page));
        }

        // Emptying all five slots brings back every key, including the hinted letter's.
        for (int i = 0; i < 5; i++) {
            click(page.inputKeys.get(i).getButton());
        }
        assertEquals(List.of(), hiddenKeys(page));
        type(page, "PIZZA");
        assertTrue(game().getProgressStore().findById(1).isSolved());
        // Once the puzzle is solved, the stored points-to-win preference for puzzle 1 is expected
        // to read 0.
        assertEquals(0, PreferenceStore.getInt(Constants.maxPointToWinPrefix + 1, main));
    }

    @Test
    public void theTwelfthSolveAsksForARating() {
        // Eleven puzzles are already solved, so solving this one is the twelfth and opens the
        // rating dialog.
        solved(11, 100);
        ScreenSlideActivity slide = puzzle(main, 3, 1);
        BasePuzzleFragment page = page(slide);
        type(page, answer(page));
        Dialog rate = dialog();
        // Remind me later closes the dialog without rating, so the next PuzzleSolvedEvent asks
        // again.
        click(rate.findViewById(ViewIds.rate_remind_button));
        assertFalse(rate.isShowing());
        assertFalse(game().isRated());
        assertTrue(game().isRemindMeLater());

        game().getBus().post(new PuzzleSolvedEvent());
        rate = dialog();
        int hints = game().getPoints();
        // Rating starts a view intent for the store page and adds 200 hints.
        click(rate.findViewById(ViewIds.rate_app_button));
        Intent market = shadowOf(slide).getNextStartedActivity();
        assertEquals("market://details?id=com.tornevio.classic.foodquiz", market.getDataString());
        assertEquals(hints + 200, game().getPoints());
        assertTrue(game().isRated());

        // Once the game is rated, another solve shows no new dialog, so dialog() still returns the
        // one already shown.
        game().getBus().post(new PuzzleSolvedEvent());
        assertSame(rate, dialog());

        game().setRated(false);
        // Rating is reset, and Robolectric's activity check is turned on, so the store intent
        // finds no activity to resolve it. The dialog is still expected to close and the 200 hints
        // to be added again, 400 above the earlier balance.
        shadowOf(main.getApplication()).checkActivities(true);
        game().getBus().post(new PuzzleSolvedEvent());
        rate = dialog();
        click(rate.findViewById(ViewIds.rate_app_button));
        assertFalse(rate.isShowing());
        assertEquals(hints + 400, game().getPoints());
    }

    @Test
    public void noThanksStopsTheRatingPrompt() {
        // Twelve puzzles are already solved. No thanks closes the dialog and marks the game rated,
        // so it is not asked again, and no store intent is started.
        solved(12, 100);
        ScreenSlideActivity slide = puzzle(main, 3, 3);
        game().getBus().post(new PuzzleSolvedEvent());
        Dialog rate = dialog();
        click(rate.findViewById(ViewIds.rate_cancel_button));
        assertFalse(rate.isShowing());
        assertTrue(game().isRated());
        assertNull(shadowOf(slide).getNextStartedActivity());
    }
}
