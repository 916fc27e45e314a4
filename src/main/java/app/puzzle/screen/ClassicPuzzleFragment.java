/*
 * Shows the puzzle as a plain image above the answer row and letter keyboard. newInstance stores
 * the page and level in the arguments. onCreateView inflates main_classic and follows the base
 * order: bind, load, showPuzzle, then restore the saved score. showPuzzle shows the winner summary
 * for a solved puzzle, or builds the keyboard and restores saved input for an unsolved one, and
 * loads the image in both cases. The letter, info and bomb hints also cost points here, while the
 * erase hint keeps the base behaviour.
 */
package app.puzzle.screen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.res.DimenResources;
import app.res.LayoutIds;
import app.res.ViewIds;
import app.ui.PreferenceStore;

import com.tornevio.framework.Constants;
import com.tornevio.framework.model.Puzzle;
import com.tornevio.framework.utils.ScalableImageView;

public class ClassicPuzzleFragment extends BasePuzzleFragment {
    public ScalableImageView imageView;

    /**
     * The "postion" and "level" keys must match those read in onCreateView.
     */
    public static ClassicPuzzleFragment newInstance(int position,
                                                    int levelId) {
        ClassicPuzzleFragment fragment = new ClassicPuzzleFragment();
        Bundle args = new Bundle();
        args.putInt("postion", position);
        args.putInt("level", levelId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPuzzleSolved() {
        super.onPuzzleSolved();
    }

    @Override
    public void bindViews(ViewGroup rootView) {
        super.bindViews(rootView);
        // The image view is bound after the shared views from the base.
        imageView = (ScalableImageView) rootView.findViewById(ViewIds.image);
    }

    @Override
    public void showPuzzle(final Puzzle puzzle) {

        boolean solved = puzzle.isSolved();

        if (solved) {

            pointsToWinContainer.setVisibility(View.INVISIBLE);

            hintsButton.setVisibility(View.INVISIBLE);

            statsButton.setVisibility(View.INVISIBLE);

            showWinnerSummary(false);
        } else {
            // setupKeyboard fills the key lists that restoreInputState then iterates, so this
            // order is required.
            setupKeyboard(puzzle);


            restoreInputState();
        }

        // Loaded through the shared Picasso instance and resized to the scratch image dimensions,
        // for solved and unsolved puzzles alike.
        imageLoader.getPicasso().load(puzzle.getDrawableId()).resizeDimen(DimenResources.scratchImageWidth, DimenResources.scratchImageHeight).into(imageView);
    }

    @Override
    public void showLetterHint() {
        super.showLetterHint();

        // After the base hint and its counter update, the score is charged as for a wrong answer.
        deductPoints();

    }

    @Override
    public void showInfoHint() {
        super.showInfoHint();

        deductPoints();

    }

    @Override
    public void useBombHint() {
        super.useBombHint();

        deductPoints();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Does not call the base onCreateView, so it repeats that sequence with the classic
        // layout.
        ViewGroup rootView = (ViewGroup) inflater.inflate(LayoutIds.main_classic, container, false);
        bindViews(rootView);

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
        saveState();

        super.onDestroyView();

        gameStore.getBus().unregister(this);
    }

    @Override
    public void onResume() {

        super.onResume();
    }


}
