package com.tornevio.classic.foodquiz.activities.slide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.squareup.otto.Subscribe;
import app.puzzle.model.BackImageEvent;
import app.puzzle.model.Hint;
import app.puzzle.model.HintEvent;
import app.puzzle.model.HintInfoEvent;
import app.puzzle.model.NotEnoughHintsEvent;
import app.puzzle.model.OpenHintDialogEvent;
import app.puzzle.model.OpenStatsDialogEvent;
import app.puzzle.model.PuzzleSolvedEvent;
import app.puzzle.screen.PuzzlePagerActivity;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.tornevio.classic.foodquiz.App;
import com.tornevio.classic.foodquiz.activities.LogoSelectionActivity;

public class ScreenSlideActivity extends PuzzlePagerActivity
{
	public Tracker tracker;

	/**
	 * The back key and the back button both go through exitToLogo, so the BackImageEvent post is
	 * never skipped.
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
	 * The bus dispatches by parameter type: this runs for every posted HintEvent, whatever the
	 * method is called. The same holds for the handlers below.
	 */
	@Subscribe
	public void onHintEvent(HintEvent event)
	{
		shakeHintsCounter();
	}

	@Subscribe
	public void onHintInfoEvent(HintInfoEvent event)
	{
		showMessage(event.getText());
	}

	@Subscribe
	public void onHintUseEvent(Hint hint)
	{
		showHint(hint.getType());
	}

	@Subscribe
	public void onNotEnoughHintsEvent(NotEnoughHintsEvent event)
	{
		showOutOfHintsDialog();
	}

	@Subscribe
	public void onOpenHintDialogEvent(OpenHintDialogEvent event)
	{
		showShopDialog();
	}

	@Subscribe
	public void onOpenStatsDialogEvent(OpenStatsDialogEvent event)
	{
		showStatsDialog();
	}

	@Subscribe
	public void onPuzzleSolvedEvent(PuzzleSolvedEvent event)
	{
		maybeShowRateDialog();
	}

	public final void exitToLogo()
	{
		// BackImageEvent is posted before the next screen starts, while this activity is still
		// alive.
		gameStore.getBus().post(new BackImageEvent());

		Intent i = new Intent(ScreenSlideActivity.this, LogoSelectionActivity.class);
		// Carries the current level back under the key levelId.
		i.putExtra("levelId", levelId);
		startActivity(i);
		finish();
	}
}
