/*
 * Runs one puzzle page of the pager and holds its score. onCreate takes the shared GameManager,
 * HintController, ImageLoader and feedback singletons and registers on the game bus. onCreateView
 * inflates the layout, binds views, loads the puzzle named by the "postion" and "level" arguments,
 * hands it to showPuzzle to build the board, and then restores any saved score. setupKeyboard
 * wires the word slots and letter keys so that a solve reaches onPuzzleSolved and a wrong answer
 * reaches deductPoints. saveState writes the score and key states to preferences on pause, on view
 * teardown and on BackImageEvent; onCreateView and restoreInputState read them back, and
 * onPuzzleSolved removes them. Hints go through HintController, paging goes through the host
 * PuzzlePagerActivity's pager, and dialogs are requested with bus events.
 */
package app.puzzle.screen;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.game.GameManager;
import app.game.HintController;
import app.game.ImageLoader;
import app.puzzle.keyboard.Callback;
import app.puzzle.keyboard.InputKey;
import app.puzzle.keyboard.KeyboardBuilder;
import app.puzzle.keyboard.OnWrongAnswerListener;
import app.puzzle.keyboard.OptionKey;
import app.puzzle.keyboard.SolvedListener;
import app.puzzle.keyboard.WordPuzzleView;
import app.puzzle.model.BackImageEvent;
import app.puzzle.model.OpenHintDialogEvent;
import app.puzzle.model.OpenStatsDialogEvent;
import app.puzzle.model.PuzzleSolvedEvent;
import app.res.AnimResources;
import app.res.LayoutIds;
import app.res.RawIds;
import app.res.ViewIds;
import app.ui.FeedbackHolder;
import app.ui.ListStorage;
import app.ui.NullFeedback;
import app.ui.PreferenceStore;

import com.tornevio.framework.Constants;
import com.tornevio.framework.model.Puzzle;
import com.tornevio.framework.scratch.ScratchImageView;
import com.tornevio.framework.utils.AutoResizeTextView;

import java.util.List;

public class BasePuzzleFragment extends androidx.fragment.app.Fragment {
    /**
     * Current puzzle. Before each counter update it is replaced by a fresh copy from the progress
     * store, so the update starts from the stored values rather than from this possibly older
     * object.
     */
    public Puzzle puzzle;
    /**
     * Answer slots; this list and optionKeys are filled only by setupKeyboard and are read by
     * restoreInputState, saveState and the hint calls.
     */
    public List<InputKey> inputKeys;
    public List<OptionKey> optionKeys;
    public TextView pointsToWinText;
    public TextView winnerPointsText;
    public AutoResizeTextView winnerLogoName;
    public TextView winnerText;
    public FrameLayout inputContainer;
    public FrameLayout keyboardContainer;

    /**
     * Page index, read from the "postion" argument; goNext and goPrevious step from it.
     */
    public int position;
    /**
     * Starting score, replaced in onCreateView by any value saved for the puzzle, 0 included.
     */
    public int points = Constants.maxPointsToWin;


    public GameManager gameStore;
    public ImageLoader imageLoader;

    public HintController hintManager;

    /**
     * Set and read through setScratchTarget and getScratchTarget; ScratchPuzzleFragment overrides
     * both and keeps its own targetValue instead.
     */
    public float scratchTarget;

    public int level;

    public ImageButton nextButton;
    public ImageButton prevButton;
    public Button winnerNextButton;
    public LinearLayout winnerSummaryLayout;

    public WordPuzzleView letterBoard;

    public LinearLayout winnerPointsContainer;
    public RelativeLayout pointsToWinContainer;
    public Context appContext;
    public RelativeLayout hintsButton;
    public Button statsButton;
    /**
     * Assigned from FeedbackHolder.getInstance in onCreate and used to play the click_off sound
     * when a filled cell is cleared.
     */
    public NullFeedback soundPlayer;
    public ScratchImageView scratchView;

    /**
     * The play controls are hidden first. The result is then written, points are awarded and saved
     * progress is cleared, and PuzzleSolvedEvent is posted last, after the store already holds the
     * solved state.
     */
    public void onPuzzleSolved() {

        showWinnerSummary(true);

        inputContainer.setVisibility(View.INVISIBLE);
        keyboardContainer.setVisibility(View.INVISIBLE);

        pointsToWinContainer.setVisibility(View.INVISIBLE);

        hintsButton.setVisibility(View.INVISIBLE);

        statsButton.setVisibility(View.INVISIBLE);

        // Reloading keeps counters written through other copies, such as the wrong-answer count
        // from the setupKeyboard handler, from being overwritten by this older object.
        puzzle = gameStore.getProgressStore().findById(puzzle.getId());

        puzzle.setSolved(true);

        // The score at solve time becomes the puzzle's stored points.
        puzzle.setPoints(points);

        gameStore.getProgressStore().updatePuzzle(puzzle);

        refreshPoints();
        clearPuzzleData(puzzle.getId());

        gameStore.getBus().post(new PuzzleSolvedEvent());
    }

    public void setScratchTarget(float target) {
        this.scratchTarget = target;
    }

    /**
     * Each key is a prefix joined with the id, so puzzle 12 uses the four prefixes each followed
     * by "12"; removing them clears the saved scratch strokes, score, keyboard and input state of
     * that puzzle only.
     */
    public void clearPuzzleData(int puzzleId) {

        PreferenceStore.removePreference(appContext, Constants.motionEventsPrefix + puzzleId);
        PreferenceStore.removePreference(appContext, Constants.maxPointToWinPrefix + puzzleId);

        PreferenceStore.removePreference(appContext, Constants.puzzleKeyboardPrefix + puzzleId);
        PreferenceStore.removePreference(appContext, Constants.puzzleInputsPrefix + puzzleId);
    }


    /**
     * Looks up every shared view by id and attaches the click handlers: hints and stats post bus
     * events, both next buttons call goNext, and the previous button calls goPrevious. The casts
     * require the inflated layout to use these widget types. onCreateView runs this before
     * showPuzzle because the later code uses these fields; subclasses call it first and then bind
     * their image view.
     */
    public void bindViews(ViewGroup rootView) {
        hintsButton = (RelativeLayout) rootView.findViewById(ViewIds.hintsBtn);
        hintsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openHints();
            }
        });

        statsButton = (Button) rootView.findViewById(ViewIds.statsBtn);
        statsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openStats();
            }
        });

        pointsToWinText = (TextView) rootView.findViewById(ViewIds.pointsToWin);
        pointsToWinContainer = (RelativeLayout) rootView.findViewById(ViewIds.pointsToWinContainer);

        winnerPointsText = (TextView) rootView.findViewById(ViewIds.winnerPoints);
        inputContainer = (FrameLayout) rootView.findViewById(ViewIds.input_container);
        keyboardContainer = (FrameLayout) rootView.findViewById(ViewIds.keyboard_container);
        winnerNextButton = (Button) rootView.findViewById(ViewIds.winnerNextBtn);
        winnerNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goNext();
            }
        });
        nextButton = (ImageButton) rootView.findViewById(ViewIds.nextPuzzle);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goNext();
            }
        });
        prevButton = (ImageButton) rootView.findViewById(ViewIds.prevPuzzle);
        prevButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goPrevious();
            }
        });
        winnerSummaryLayout = (LinearLayout) rootView.findViewById(ViewIds.winnerSummaryLayout);
        winnerText = (TextView) rootView.findViewById(ViewIds.winnerText);
        winnerLogoName = (AutoResizeTextView) rootView.findViewById(ViewIds.winnerLogoName);
        winnerPointsContainer = (LinearLayout) rootView.findViewById(ViewIds.winnerPointsContainer);

    }

    public void setLetterBoard(WordPuzzleView letterBoard) {
        this.letterBoard = letterBoard;
    }

    /**
     * Builds a fresh answer row from the puzzle's name characters and a letter keyboard from its
     * keyboard characters without spaces, then places both views in their containers.
     */
    public void setupKeyboard(final Puzzle puzzle) {
        char[] chars = puzzle.getNameChars();

        final WordPuzzleView wordView = new WordPuzzleView(chars, appContext);
        wordView.setActivity(getActivity());

        KeyboardBuilder keyboard = new KeyboardBuilder(wordView, 7, appContext);
        keyboard.setActivity(getActivity());

        keyboard.setLetters(puzzle.getKeyboardKeyCharsWithoutSpaces());
        // A completed correct word leads to onPuzzleSolved.
        wordView.setListener(new SolvedListener() {

            @Override
            public void onSolved() {
                onPuzzleSolved();
            }
        });

        wordView.setWrongAnswerHandler(new OnWrongAnswerListener() {
            @Override
            public void onWrongAnswer() {
                // The count is raised on a stored copy, not on the field puzzle, and deductPoints
                // then charges the score.
                Puzzle storedPuzzle = gameStore.getProgressStore().findById(puzzle.getId());
                storedPuzzle.setWrongAnswerCount(storedPuzzle.getWrongAnswerCount() + 1);
                gameStore.getProgressStore().updatePuzzle(storedPuzzle);

                deductPoints();
            }
        });

        wordView.setOnChange(new Callback() {});

        // Each container is cleared first, so a repeated call replaces the board instead of adding
        // a second one.
        inputContainer.removeAllViews();
        inputContainer.addView(wordView.buildView());

        keyboardContainer.removeAllViews();
        keyboardContainer.addView(keyboard.buildView(appContext));

        // optionKeys and inputKeys are set here, and restoreInputState and saveState iterate
        // over them.
        setOptionKeys(keyboard.getButtons());
        setInputKeys(wordView.getSlots());
        setLetterBoard(wordView);
    }

    public void setInputKeys(List<InputKey> buttons) {
        this.inputKeys = buttons;
    }

    /**
     * onPuzzleSolved calls this with true to slide the summary in; subclasses pass false when a
     * puzzle is opened already solved.
     */
    public void showWinnerSummary(boolean animate) {
        winnerSummaryLayout.setVisibility(View.VISIBLE);
        winnerPointsContainer.setVisibility(View.VISIBLE);

        if (animate) {
            Animation slide = AnimationUtils.loadAnimation(appContext, AnimResources.slide_up);
            winnerSummaryLayout.startAnimation(slide);
        }
    }


    /**
     * When the shake ends, the label is set again to the current score, so a value that changed
     * during the animation is still shown.
     */
    public final void shakePointsText() {
        Animation shake = AnimationUtils.loadAnimation(appContext, AnimResources.shake);

        shake.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                pointsToWinText.setText(points + "");
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        pointsToWinContainer.startAnimation(shake);
    }


    /**
     * Left empty here; the base onCreateView calls it, and each subclass builds its board in it.
     */
    public void showPuzzle(final Puzzle puzzle) {

    }

    public void setOptionKeys(List<OptionKey> buttons) {
        this.optionKeys = buttons;
    }

    public float getScratchTarget() {
        return scratchTarget;
    }

    public int getPosition() {
        return position;
    }

    public ScratchImageView getScratchView() {
        return scratchView;
    }


    /**
     * Steps forward through the host's pager and wraps to the first page: at position 9 of 10,
     * next is 10, which is not below the count, so page 0 is shown. The cast requires the host to
     * be PuzzlePagerActivity.
     */
    public void goNext() {
        int next = getPosition() + 1;
        ViewPager pager = ((PuzzlePagerActivity) getActivity()).getPager();

        int count = pager.getAdapter().getCount();
        if (count <= next)
            next = 0;

        ((PuzzlePagerActivity) getActivity()).getPager().setCurrentItem(next);

    }

    /**
     * Only posts an event on the game bus; no dialog is opened here.
     */
    public void openHints() {
        gameStore.getBus().post(new OpenHintDialogEvent());
    }

    public void openStats() {
        gameStore.getBus().post(new OpenStatsDialogEvent());
    }

    public void goPrevious() {
        int previous = getPosition() - 1;
        ViewPager pager = ((PuzzlePagerActivity) getActivity()).getPager();

        // wrap around from the first puzzle to the end
        if (previous < 0)
            previous = pager.getAdapter().getCount();

        ((PuzzlePagerActivity) getActivity()).getPager().setCurrentItem(previous);
    }

    /**
     * Hands the current score to HintController.awardPoints; onPuzzleSolved calls it once the
     * solved result is stored.
     */
    public void refreshPoints() {

        hintManager.awardPoints(points);
    }


    /**
     * Requires setupKeyboard to have filled optionKeys and inputKeys. Saved entries are matched
     * by index, and a missing list leaves the keys as built.
     */
    public void restoreInputState() {

        // A null list means nothing was saved for this puzzle.
        List<OptionKey> keyboardState = ListStorage.loadMarkList(appContext, Constants.puzzleKeyboardPrefix + puzzle.getId());

        if (keyboardState != null) {
            for (OptionKey button : optionKeys) {
                for (OptionKey buttonState : keyboardState) {
                    // Keys are matched by index, not by list position, so saved entries in any
                    // order still find their key.
                    if (buttonState.getIndex() == button.getIndex()) {
                        button.setLocked(buttonState.isLocked());
                        // A locked key is hidden while its letter sits in an answer cell; an
                        // unlocked key is shown again.
                        if (buttonState.isLocked())
                            button.getButton().setVisibility(View.INVISIBLE);
                        else
                            button.getButton().setVisibility(View.VISIBLE);

                        // The text goes on both the key model and its button so that the two
                        // agree.
                        button.setText(buttonState.getText());
                        button.setCorrect(buttonState.isCorrect());
                        button.getButton().setText(buttonState.getText());
                    }
                }
            }
        }

        List<InputKey> inputState = ListStorage.loadCellList(appContext, Constants.puzzleInputsPrefix + puzzle.getId());

        if (inputState != null) {
            for (final InputKey key : inputKeys) {
                for (final InputKey state : inputState) {

                    if (state.getIndex() == key.getIndex()) {
                        key.getButton().setText(state.getAnswer());
                        key.setAnswer(state.getAnswer());
                        // The slot is the index of the letter key that supplied this answer; the
                        // click handler below uses it to give the letter back.
                        key.setSlot(state.getSlot());

                        // tapping a filled cell gives its letter back to the keyboard
                        key.getButton().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Taps on an empty cell do nothing.
                                if (!(key.getButton().getText().equals(""))) {
                                    // The key whose index equals the stored slot is shown and
                                    // unlocked again.
                                    for (OptionKey button : optionKeys) {
                                        if (button.getIndex() == state.getSlot()) {
                                            button.getButton().setVisibility(View.VISIBLE);
                                            button.setLocked(false);
                                        }
                                    }
                                    key.getButton().setText("");
                                    key.setAnswer("");

                                    soundPlayer.onEvent(RawIds.click_off);

                                    // Enabled cells get white text again; disabled cells keep
                                    // their colour.
                                    for (InputKey cell : inputKeys) {
                                        if (cell.getButton().isEnabled())
                                            cell.getButton().setTextColor(Color.WHITE);
                                    }
                                }
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * Writes the score under the max-points prefix and the letter-key and answer-cell lists under
     * their prefixes, all keyed by puzzle id; onCreateView and restoreInputState read the same
     * keys. Runs on pause, on view teardown and on BackImageEvent.
     */
    public void saveState() {


        PreferenceStore.putInt(Constants.maxPointToWinPrefix + puzzle.getId(), points, appContext);

        ListStorage.saveMarkList(appContext, optionKeys, Constants.puzzleKeyboardPrefix + puzzle.getId());
        ListStorage.saveCellList(appContext, inputKeys, Constants.puzzleInputsPrefix + puzzle.getId());

    }

    /**
     * The hint is applied first, and then the show-letter counter is raised on a freshly loaded
     * copy. No points are taken here; ClassicPuzzleFragment adds that.
     */
    public void showLetterHint() {
        hintManager.useShowLetterHint(inputKeys, optionKeys, letterBoard);
        puzzle = gameStore.getProgressStore().findById(puzzle.getId());
        puzzle.setHintShowLetterCount(puzzle.getHintShowLetterCount() + 1);
        gameStore.getProgressStore().updatePuzzle(puzzle);
    }

    public void showInfoHint() {
        // Receives the field puzzle before it is replaced by the reloaded copy.
        hintManager.useInfoHint(puzzle);
        puzzle = gameStore.getProgressStore().findById(puzzle.getId());
        puzzle.setHintInfoCount(puzzle.getHintInfoCount() + 1);
        gameStore.getProgressStore().updatePuzzle(puzzle);
    }


    /**
     * Charges wrongAnswerCost on each call. The check runs before the subtraction, so once the
     * score is 0 or below, nothing more is taken.
     */
    public void deductPoints() {

        if (points <= 0)
            return;
        points -= Constants.wrongAnswerCost;

        // The shake runs while both labels already show the new score; when it ends, the points
        // label is set again.
        shakePointsText();

        pointsToWinText.setText(points + "");
        winnerPointsText.setText(points + "");

    }


    /**
     * Otto subscriber: saves state whenever a BackImageEvent is posted on the game bus while this
     * fragment is registered.
     */
    @com.squareup.otto.Subscribe
    public void onBackImageEvent(BackImageEvent event) {
        saveState();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The application context, not the activity, is kept for preferences, animations and the
        // singletons.
        appContext = getActivity().getApplicationContext();
        soundPlayer = FeedbackHolder.getInstance(appContext);

        imageLoader = ImageLoader.getInstance(appContext);
        gameStore = GameManager.getInstance(appContext);
        hintManager = HintController.getInstance(appContext);

        // Registering lets onBackImageEvent receive events; onDestroyView unregisters.
        gameStore.getBus().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Order matters here: views are bound before showPuzzle uses them, and the saved score is
        // read once the puzzle id is known.
        ViewGroup rootView = (ViewGroup) inflater.inflate(LayoutIds.main_scratch, container, false);
        bindViews(rootView);

        // The "postion" key matches the one the subclasses' newInstance writes.
        position = getArguments().getInt("postion");
        level = getArguments().getInt("level");

        puzzle = gameStore.getPuzzle(position, level);

        showPuzzle(puzzle);

        // A stored score, 0 included, replaces the starting value.
        this.points = PreferenceStore.getInt(Constants.maxPointToWinPrefix + puzzle.getId(), points, appContext);
        pointsToWinText.setText(this.points + "");
        winnerPointsText.setText(this.points + "");

        winnerLogoName.setText("" + puzzle.getName());
        winnerLogoName.resizeText(1000, 120);
        winnerText.setText("" + gameStore.getPraiseWord(puzzle.getId()));

        return rootView;
    }

    @Override
    public void onDestroyView() {
        // State is saved before the views go away, because saveState reads the key lists and the
        // puzzle.
        saveState();

        super.onDestroyView();

        gameStore.getBus().unregister(this);
    }

    @Override
    public void onPause() {

        // Saves on every pause so that progress survives leaving the screen.
        saveState();

        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();
    }


    /**
     * The bomb counter is raised only when the hint reports that it acted.
     */
    public void useBombHint() {
        boolean result = hintManager.useBombHint(optionKeys, letterBoard);
        if (result) {
            puzzle = gameStore.getProgressStore().findById(puzzle.getId());
            puzzle.setHintRemoveCount(puzzle.getHintRemoveCount() + 1);
            gameStore.getProgressStore().updatePuzzle(puzzle);
        }
    }

    public void useEraseHint() {
        // Receives the whole fragment rather than the key lists; the erase counter is raised
        // afterwards in every case.
        hintManager.useEraseHint(this);
        puzzle = gameStore.getProgressStore().findById(puzzle.getId());
        puzzle.setHintEraseCount(puzzle.getHintEraseCount() + 1);
        gameStore.getProgressStore().updatePuzzle(puzzle);
    }

}
