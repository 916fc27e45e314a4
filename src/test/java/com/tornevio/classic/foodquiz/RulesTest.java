/*
 * Checks game rules beneath the screens, where a slip would not show at once: how many keyboard
 * keys a name gets, and how answer slots split into rows and fit the screen. It also checks how
 * won points turn into hints and when a hint is charged. Each test starts from the main menu with
 * 40 hints. Tests either build puzzles, keyboards and slot views directly, or open a page through
 * the Play helpers and call HintController with that page's keys and board.
 */
package com.tornevio.classic.foodquiz;

import static com.tornevio.classic.foodquiz.Play.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.LinearLayout;

import app.game.HintController;
import app.puzzle.keyboard.KeyLetter;
import app.puzzle.keyboard.KeyboardBuilder;
import app.puzzle.keyboard.WordPuzzleView;
import app.puzzle.screen.BasePuzzleFragment;

import com.tornevio.framework.model.GameType;
import com.tornevio.framework.model.Puzzle;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rules the jobs rest on, where a slip would not show on the first screen. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    Activity main;

    @Before
    public void setUp() {
        // The opened main menu serves as the context the builders and HintController are given.
        main = menu();
    }

    /**
     * A puzzle with only its name set, so the keyboard rules can be tested on their own.
     */
    static Puzzle named(String name) {
        Puzzle puzzle = new Puzzle();
        puzzle.setName(name);
        return puzzle;
    }

    @Test
    @Config(qualifiers = "+xxhdpi")
    public void keyboardsArePaddedToFourteenKeysUnlessTheNameIsLong() {
        // PIZZA's five letters are padded with inactive keys to 14. HOT DOG gets 15 keys with its
        // space and 14 without. Names longer than 14 letters get one key per letter: 21 and 16.
        List<KeyLetter> pizza = named("PIZZA").getKeyboardKeyCharsWithoutSpaces();
        assertEquals(14, pizza.size());
        int letters = 0;
        for (KeyLetter key : pizza) {
            letters += key.getActive() ? 1 : 0;
        }
        assertEquals(5, letters);

        assertEquals(15, named("HOT DOG").getNameKeyboardChars().size());
        assertEquals(14, named("HOT DOG").getKeyboardKeyCharsWithoutSpaces().size());
        assertEquals(21, named("ABCDEFGHIJKLMNOPQRSTU").getKeyboardKeyCharsWithoutSpaces().size());
        assertEquals(16, named("ABCDEFGHIJKLMNOP").getKeyboardKeyCharsWithoutSpaces().size());

        // With 16 keys, the first keyboard row is expected to hold 9 keys, and nine keys of the
        // first key's width must fit within the screen width.
        KeyboardBuilder keyboard = new KeyboardBuilder(null, 7, main);
        keyboard.setActivity(main);
        keyboard.setLetters(named("ABCDEFGHIJKLMNOP").getKeyboardKeyCharsWithoutSpaces());
        LinearLayout row = (LinearLayout) ((LinearLayout) keyboard.buildView(main)).getChildAt(0);
        assertEquals(9, row.getChildCount());
        assertTrue(9 * row.getChildAt(0).getLayoutParams().width
                <= main.getResources().getDisplayMetrics().widthPixels);
    }

    @Test
    @Config(qualifiers = "+xxhdpi")
    public void answerRowsBreakOnlyForLongNames() {
        // FRENCH FRIES breaks into two rows and 11 slots, since the space takes no slot.
        WordPuzzleView two = new WordPuzzleView("FRENCH FRIES".toCharArray(), main);
        two.setActivity(main);
        assertEquals(2, ((LinearLayout) two.buildView()).getChildCount());
        assertEquals(11, two.getSlots().size());

        // hot dog stays on one row of 7 views, space included. The slots skip the space, so slot 3
        // is D, upper-cased.
        WordPuzzleView one = new WordPuzzleView("hot dog".toCharArray(), main);
        one.setActivity(main);
        LinearLayout rows = (LinearLayout) one.buildView();
        assertEquals(1, rows.getChildCount());
        assertEquals(7, ((LinearLayout) rows.getChildAt(0)).getChildCount());
        assertEquals('D', one.getSlots().get(3).getLetter());

        // Twelve letters on one row must still fit: twelve slot widths within the screen width.
        WordPuzzleView twelve = new WordPuzzleView("ABCDEFGHIJKL".toCharArray(), main);
        twelve.setActivity(main);
        twelve.buildView();
        assertTrue(12 * twelve.getSlots().get(0).getButton().getLayoutParams().width
                <= main.getResources().getDisplayMetrics().widthPixels);
    }

    @Test
    public void solvingAwardsOneHintPerThirtyPoints() {
        // Awards one hint per full 30 points: 29 gives none (40), 95 gives 3 (43), and a negative
        // award changes nothing.
        HintController hints = HintController.getInstance(main);
        hints.awardPoints(29);
        assertEquals(40, game().getPoints());
        hints.awardPoints(95);
        assertEquals(43, game().getPoints());
        hints.awardPoints(-60);
        assertEquals(43, game().getPoints());
    }

    @Test
    public void hintsThatChangeNothingCostNothing() {
        BasePuzzleFragment page = page(puzzle(main, 1, 0));
        HintController hints = HintController.getInstance(main);
        // The first remove hint changes keys and costs 3 (40 to 37). A second one returns false
        // and costs nothing.
        assertTrue(hints.useBombHint(page.optionKeys, page.letterBoard));
        assertEquals(37, game().getPoints());
        assertFalse(hints.useBombHint(page.optionKeys, page.letterBoard));
        assertEquals(37, game().getPoints());

        // With every slot filled by a wrong answer, the letter hint is expected to cost nothing.
        type(page, "AZZIP");
        hints.useShowLetterHint(page.inputKeys, page.optionKeys, page.letterBoard);
        assertEquals(37, game().getPoints());
    }

    @Test
    public void theEraseHintIsFreeOnceTheTargetIsCapped() {
        // The erase hint raises the scratch target by 20: from 70 to 90 for 2 hints (40 to 38).
        // The next use would reach 110; it is capped at 100 and no hint is charged.
        game().gameType = GameType.SCRATCH;
        BasePuzzleFragment page = page(puzzle(main, 1, 0));
        HintController hints = HintController.getInstance(main);
        page.setScratchTarget(70f);
        hints.useEraseHint(page);
        assertEquals(90f, page.getScratchTarget(), 0f);
        assertEquals(38, game().getPoints());
        hints.useEraseHint(page);
        assertEquals(100f, page.getScratchTarget(), 0f);
        assertEquals(38, game().getPoints());
    }
}
