package com.tornevio.classic.foodquiz.activities.slide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.squareup.otto.Subscribe;
import app.puzzle.model.Answer;
import app.puzzle.model.Category;
import app.puzzle.model.Difficulty;
import app.puzzle.model.Hint;
import app.puzzle.model.Level2;
import app.puzzle.model.Progress;
import app.puzzle.model.Score;
import app.puzzle.model.Statistics;
import app.puzzle.screen.PuzzlePagerActivity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.tornevio.classic.foodquiz.App;
import com.tornevio.classic.foodquiz.activities.LogoSelectionActivity;

public class ScreenSlideActivity extends PuzzlePagerActivity
{
	public Tracker tracker;

	/**
	 * The back key and the back button both go through exitToLogo, so the Level2 post is never
	 * skipped.
	 */
	@Override
	public void onBackPressed()
	{
		exitToLogo();
	}

	public void back(View v)
	{
		exitToLogo();
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		initPager();

		tracker = ((App)getApplication()).getTracker();
		tracker.setScreenName(getLocalClassName());
		tracker.send(new HitBuilders.ScreenViewBuilder().build());
	}

	/**
	 * The bus dispatches by parameter type: this runs for every posted Score, whatever the method
	 * is called. The same holds for the handlers below.
	 */
	@Subscribe
	public void onHintEvent(Score hint)
	{
		shakeHintsCounter();
	}

	@Subscribe
	public void onHintInfoEvent(Answer answer)
	{
		showMessage(answer.getText());
	}

	@Subscribe
	public void onHintUseEvent(Hint hint)
	{
		showHint(hint.getType());
	}

	@Subscribe
	public void onNotEnoughHintsEvent(Category category)
	{
		showOutOfHintsDialog();
	}

	@Subscribe
	public void onOpenHintDialogEvent(Difficulty difficulty)
	{
		showShopDialog();
	}

	@Subscribe
	public void onOpenStatsDialogEvent(Progress progress)
	{
		showLetterHintDialog();
	}

	@Subscribe
	public void onPuzzleSolvedEvent(Statistics status)
	{
		maybeShowRateDialog();
	}

	public final void exitToLogo()
	{
		// Level2 is posted before the next screen starts, while this activity is still alive.
		gameStore.getBus().post(new Level2());

		Intent i = new Intent(ScreenSlideActivity.this, LogoSelectionActivity.class);
		// Carries the current level back under the key levelId.
		i.putExtra("levelId", levelId);
		startActivity(i);
		finish();
	}
}
