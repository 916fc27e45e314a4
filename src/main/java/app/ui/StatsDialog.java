/*
 * Dialog that fills its rows once, at construction, with totals from GameManager and its
 * PuzzleDao. The rows are: solved over all puzzles, puzzles solved without errors, wrong answers,
 * summed points and the use count of each hint kind. Values are not refreshed while the dialog is
 * open, and the close button only cancels it.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.game.GameManager;
import app.game.HintController;
import app.res.LayoutIds;
import app.res.StyleIds;
import app.res.ViewIds;

import com.tornevio.framework.model.GameType;

public class StatsDialog extends Dialog {

	  public StatsDialog(Activity context, GameManager manager, HintController hintController) {
		super(context, StyleIds.Dialog);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(LayoutIds.stats_dialog);

		  Button closeBtn = (Button) findViewById(ViewIds.closeBtn);
		  closeBtn.setOnClickListener(closeListener);

		TextView statsText = (TextView) findViewById(ViewIds.statsLogosSolvedValue);
		// The solved count across all levels over every stored puzzle, for example 12/150.
		statsText.setText(manager.getSolvedCount() + "/" + manager.getProgressStore().countAll());

		statsText = (TextView) findViewById(ViewIds.statsPerfectAttemptsValue);
		// Concatenating with an empty string turns each numeric total into text. Passing an int
		// straight to setText would select the overload that treats it as a string resource id.
		statsText.setText("" + manager.getProgressStore().countSolvedWithoutErrors());

		statsText = (TextView) findViewById(ViewIds.statsWrongAttemptsValue);
		statsText.setText("" + manager.getProgressStore().sumWrongAnswerCount());

		statsText = (TextView) findViewById(ViewIds.statsPointsValue);
		// This row shows getTotalPoints, the progress store's point sum, not the hint balance.
		statsText.setText("" + manager.getTotalPoints());

		statsText = (TextView) findViewById(ViewIds.statsShowLetterValue);
		statsText.setText("" + manager.getProgressStore().sumHintShowLetterCount());

		statsText = (TextView) findViewById(ViewIds.statsRemoveLettersValue);
		statsText.setText("" + manager.getProgressStore().sumHintRemoveCount());

		statsText = (TextView) findViewById(ViewIds.statsMoreEraseValue);
		// The erase row is shown only for SCRATCH games. For any other game type its whole layout
		// is hidden and the text view is left untouched.
		if (manager.getGameType() == GameType.SCRATCH) {
			statsText.setText("" + manager.getProgressStore().sumHintEraseCount());
		} else {
			LinearLayout eraseStats = (LinearLayout) findViewById(ViewIds.eraseStatsLayout);
			eraseStats.setVisibility(View.GONE);
		}

		statsText = (TextView) findViewById(ViewIds.statsShowClueValue);
		statsText.setText("" + manager.getProgressStore().sumHintInfoCount());
	}

	public View.OnClickListener closeListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			cancel();
		}
	};
}
