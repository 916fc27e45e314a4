/*
 * Applies the effect of each hint kind to puzzle keys or to the scratch fragment, and settles its
 * cost against the hint balance that GameManager keeps in preferences. Each use method first calls
 * hasEnoughPoints, which posts NotEnoughHintsEvent when the balance is too low. It then acts and
 * charges through spendPoints, which posts a HintEvent so listeners can show the new balance. The
 * single instance registers itself on the manager's bus when it is constructed.
 */
package app.game;

import android.content.Context;
import android.graphics.Color;

import app.puzzle.keyboard.InputKey;
import app.puzzle.keyboard.OptionKey;
import app.puzzle.keyboard.WordPuzzleView;
import app.puzzle.model.HintEvent;
import app.puzzle.model.HintInfoEvent;
import app.puzzle.model.NotEnoughHintsEvent;
import app.puzzle.screen.BasePuzzleFragment;

import com.tornevio.framework.Constants;
import com.tornevio.framework.model.Puzzle;
import com.tornevio.framework.model.dict.HintType;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Singleton that applies hint costs and awards through GameManager and announces balance changes
 * on the game's bus.
 */
public class HintController {
	public static HintController instance;
	public GameManager manager;

	public static HintController getInstance(Context context) {
		if (instance == null) {
			instance = new HintController(context);
		}
		return instance;
	}

	/**
	 * The manager's bus must already be set, because registration happens here.
	 */
	public HintController(Context context) {
		manager = GameManager.getInstance(context);
		manager.getBus().register(this);
	}

	public void awardPoints(int pointsToAdd) {
		if (pointsToAdd <= 0) {
			return;
		}
		// Integer division by Constants.pointsPerHint drops the remainder, so amounts below that
		// divisor award nothing.
		final int unitToAdd = pointsToAdd / Constants.pointsPerHint;
		if (unitToAdd > 0) {
			addPoints(unitToAdd);
		}
	}

	/**
	 * RateAppDialog calls this directly, so that amount is added whole, without the division that
	 * awardPoints applies.
	 */
	public void addPoints(int points) {
		manager.addPoints(points);
		manager.getBus().post(new HintEvent());
	}

	/**
	 * Posts a NotEnoughHintsEvent whenever the cost cannot be afforded.
	 */
	public boolean hasEnoughPoints(int cost) {
		boolean hasEnoughPoints = manager.getPoints() >= cost;
		if (!hasEnoughPoints) {
			manager.getBus().post(new NotEnoughHintsEvent());
		}
		return hasEnoughPoints;
	}

	public void useInfoHint(Puzzle puzzle) {
		if (!hasEnoughPoints(HintType.INFO.getCost())) {
			return;
		}
		// This HintEvent post comes before the deduction. spendPoints posts another one afterwards.
		manager.getBus().post(new HintInfoEvent(puzzle.getInfoHint()));
		manager.getBus().post(new HintEvent());
		spendPoints(HintType.INFO.getCost());
	}

	/**
	 * For each input key, finds the first enabled correct option whose label starts with that
	 * input's letter, as long as the input is still blank. The two lists stay index-aligned, so
	 * one random index picks a matching pair. Nothing is charged when no pair exists.
	 */
	public void useShowLetterHint(List<InputKey> inputKeys, List<OptionKey> optionKeys, WordPuzzleView wordView) {
		if (!hasEnoughPoints(HintType.SHOW_LETTER.getCost())) {
			return;
		}
		List<OptionKey> rightKeys = new ArrayList<OptionKey>();
		List<InputKey> emptyInputs = new ArrayList<InputKey>();
		// Pair each empty input with an unused option key holding its letter
		for (InputKey inp : inputKeys) {
			for (OptionKey o : optionKeys) {
				if (o.isCorrect() && !o.isDisabled()
						&& o.getButton().getText().charAt(0) == inp.getLetter()
						&& inp.getButton().getText().toString().isEmpty())
					{
					rightKeys.add(o);
					emptyInputs.add(inp);
					break;
					}
			}
		}
		if (rightKeys.size() > 0) {
			final int index = new Random().nextInt(rightKeys.size());
			OptionKey optionKey = rightKeys.get(index);
			InputKey inputKey = emptyInputs.get(index);
			// The revealed input is disabled and turned green, and the option is locked, before
			// the view moves the letter.
			inputKey.getButton().setEnabled(false);
			inputKey.getButton().setTextColor(Color.GREEN);
			optionKey.setLocked(true);
			wordView.rejectLetter(optionKey, inputKey);
			spendPoints(HintType.SHOW_LETTER.getCost());
		}
	}

	/**
	 * Explodes every enabled wrong option at once for a single charge. It returns true only when
	 * at least one option was removed, so false means either the cost was refused or there was
	 * nothing to remove.
	 */
	public boolean useBombHint(List<OptionKey> optionKeys, WordPuzzleView wordView) {
		if (!hasEnoughPoints(HintType.BOMB.getCost())) {
			return false;
		}
		List<OptionKey> dummyOptions = new ArrayList<OptionKey>();
		for (OptionKey opt : optionKeys) {
			if (opt.isDisabled() || opt.isCorrect())
				continue;
			dummyOptions.add(opt);
		}
		if (dummyOptions.size() > 0) {
			for (OptionKey o : dummyOptions) {
				o.setLocked(true);
				wordView.explodeButton(o);
			}
			spendPoints(HintType.BOMB.getCost());
			return true;
		}
		return false;
	}

	public void useEraseHint(BasePuzzleFragment fragment) {
		if (!hasEnoughPoints(HintType.ERASE.getCost())) {
			return;
		}
		// Raises the scratch target by 20, capped at 100, and charges only for an uncapped raise.
		// Example: 70 becomes 90 and is charged, while 85 is capped at 100 at no cost. Scratching
		// is enabled in both cases.
		float newTemp = fragment.getScratchTarget() + 20f;
		if (newTemp >= 100f) {
			newTemp = 100f;
		} else {
			spendPoints(HintType.ERASE.getCost());
		}
		fragment.getScratchView().setScratchable(true);
		fragment.setScratchTarget(newTemp);
	}

	public void spendPoints(int points) {
		manager.removePoints(points);
		manager.getBus().post(new HintEvent());
	}

}
