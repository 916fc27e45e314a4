/*
 * Shows the puzzle image under a scratch layer, and each newly scratched percent costs points.
 * showPuzzle builds the board as the classic page does, loads the image into the ScratchImageView,
 * and hooks the progress callback. That callback charges points, moves the progress bar and stops
 * scratching once lastScratchPercent passes targetValue; the method then replays saved strokes
 * through restoreScratches. saveState also marks the stored puzzle as scratched when any strokes
 * exist, and onPuzzleSolved clears the layer before the base handling runs.
 */
package app.puzzle.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import app.model.CellPosition;
import app.res.DimenResources;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.ui.ListStorage;
import app.ui.PreferenceStore;

import com.tornevio.framework.Constants;
import com.tornevio.framework.model.Puzzle;
import com.tornevio.framework.scratch.ScratchImageView;

import java.util.List;

public class ScratchPuzzleFragment extends BasePuzzleFragment {

    public ProgressBar progressBar;
    /**
     * Scratch percentage past which scratching stops; it replaces the base scratchTarget and sets
     * the progress bar's max.
     */
    public float targetValue = Constants.scratchTargetPercent;
    /**
     * Progress read from preferences in showPuzzle; reported progress at or below it is not
     * charged.
     */
    public float savedScratchProgress = 0.0F;

    /**
     * Last reported percent, used as the baseline for the next charge and for the scratch limit
     * check.
     */
    public float lastScratchPercent;

    public static ScratchPuzzleFragment newInstance(int position, int levelId) {
        ScratchPuzzleFragment fragment = new ScratchPuzzleFragment();
        Bundle args = new Bundle();
        args.putInt("postion", position);
        args.putInt("level", levelId);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * The scratch layer is cleared and locked before the base handling, so the whole image shows
     * along with the winner summary.
     */
    @Override
    public void onPuzzleSolved() {
        scratchView.eraseAll();
        scratchView.setScratchable(false);
        scratchView.setScratched(true);
        progressBar.setVisibility(View.INVISIBLE);
        super.onPuzzleSolved();
    }

    @Override
    public void setScratchTarget(float target) {
        this.targetValue = target;
        // The bar's max is the rounded target, so 42.6 becomes 43. progressBar must already be
        // bound, which is why onCreateView calls this after bindViews.
        progressBar.setMax(Math.round(target));
    }

    @Override
    public void bindViews(ViewGroup rootView) {
        super.bindViews(rootView);
        // The scratch view fills the base scratchView field, so the base getScratchView returns it
        // too.
        scratchView = (ScratchImageView) rootView.findViewById(ViewIds.image);
        progressBar = (ProgressBar) rootView.findViewById(ViewIds.progress_bar);
    }

    public void onScratchProgress(float percent) {

        // Charges only above the saved progress, while lastScratchPercent moves with every report,
        // even a lower one.
        if (percent > savedScratchProgress) {
            deductScratchPoints((int) percent);
        }
        lastScratchPercent = percent;
    }

    public final void deductScratchPoints(int percent) {
        // Both percents are truncated to whole numbers: a move from 10.8 to 14.7 charges (14 - 10)
        // * 2 = 8 points.
        int previousPercent = (int) lastScratchPercent;

        // every newly scratched percent costs two points
        int deductPoints = (percent - previousPercent) * 2;

        points -= deductPoints;

        pointsToWinText.setText("" + points);
        winnerPointsText.setText("" + points);

    }

    @Override
    public void showPuzzle(final Puzzle puzzle) {
        final boolean solved = puzzle.isSolved();

        // The puzzle id is given to the scratch view before any of its other setup.
        scratchView.setPuzzleId(puzzle.getId());

        if (solved) {
            scratchView.setScratchable(false);
            scratchView.setScratched(true);
            progressBar.setVisibility(View.INVISIBLE);
            statsButton.setVisibility(View.INVISIBLE);

            pointsToWinContainer.setVisibility(View.INVISIBLE);

            hintsButton.setVisibility(View.INVISIBLE);

            showWinnerSummary(false);
        } else {
            setupKeyboard(puzzle);

            restoreInputState();
        }

        // The image loads into the scratch view for solved and unsolved puzzles alike.
        imageLoader.getPicasso().load(puzzle.getDrawableId()).resizeDimen(DimenResources.scratchImageWidth, DimenResources.scratchImageHeight).into(scratchView);
        scratchView.setOnScratchCallback(new ScratchImageView.ScratchCallback() {
            @Override
            public void onScratchProgress(float percent) {
                // solved is captured when the page is shown, so these callbacks stay idle for a
                // puzzle that was already solved; a puzzle solved later is locked by
                // onPuzzleSolved instead.
                if (solved)
                    return;
                ScratchPuzzleFragment.this.onScratchProgress(percent);
                // Progress is rounded to match the bar's max, which comes from targetValue.
                progressBar.setProgress(Math.round(percent));
                // scratching stops once the target is exceeded
                scratchView.setScratchable(!(lastScratchPercent > targetValue));
            }
        });
        scratchView.setOnChangeWidthCallback(new ScratchImageView.WidthChangeCallback() {
            @Override
            public void onWidthChanged(int newWidth) {
                if (solved)
                    return;
                // The bar is sized to the scratch view's new width.
                progressBar.getLayoutParams().width = newWidth;
                progressBar.invalidate();
            }
        });

        // Read after the callbacks are set and before the saved strokes are replayed.
        savedScratchProgress = PreferenceStore.getFloat(Constants.scratchPercentagePrefix + puzzle.getId(), appContext);

        restoreScratches(puzzle);
    }

    @Override
    public float getScratchTarget() {
        return targetValue;
    }

    /**
     * Replays saved strokes from preferences; a null or empty list leaves the scratch view
     * unchanged.
     */
    public final void restoreScratches(Puzzle puzzle) {
        List<CellPosition> list = ListStorage.loadPositionList(appContext, Constants.motionEventsPrefix + puzzle.getId());

        if (list != null && list.size() > 0)
            scratchView.addMotionEvents(list);
    }

    @Override
    public ScratchImageView getScratchView() {
        return scratchView;
    }

    @Override
    public void saveState() {
        // After the base write, the stored puzzle is marked as scratched when the view holds any
        // strokes, using a freshly loaded copy.
        super.saveState();

        if (scratchView.getMotionEvents() != null && scratchView.getMotionEvents().size() > 0) {
            puzzle = gameStore.getProgressStore().findById(puzzle.getId());
            puzzle.setScratched(true);
            gameStore.getProgressStore().updatePuzzle(puzzle);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the same main_scratch layout as the base.
        ViewGroup rootView = (ViewGroup) inflater.inflate(LayoutIds.main_scratch, container, false);
        bindViews(rootView);

        // Sets the bar's max before showPuzzle wires up the progress updates.
        setScratchTarget(targetValue);

        position = getArguments().getInt("postion");
        level = getArguments().getInt("level");

        puzzle = gameStore.getPuzzle(position, level);

        showPuzzle(puzzle);

        // Restored after showPuzzle, once the puzzle id is known; a stored value replaces the
        // starting score.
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
        saveState();

        super.onDestroyView();

        gameStore.getBus().unregister(this);
    }

    @Override
    public void onPause() {
        saveState();

        super.onPause();
    }

    @Override
    public void onResume() {

        super.onResume();

    }


}
