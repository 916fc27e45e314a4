/*
 * Builds and runs the answer area of a word puzzle: buildView makes one empty slot Button per
 * non-space letter of word, breaking rows between words. Keyboard keys arrive through
 * placeNextLetter or rejectLetter, and placeLetter copies a key's letter into a slot, hides the
 * key and makes the slot tappable to undo. Once no slot is empty, checkAnswer compares the slots
 * with the word and calls the SolvedListener or the wrong-answer handler. setActivity, setListener
 * and setWrongAnswerHandler must be called first, and buildView before any letter is placed, since
 * slots stays null until then.
 */
package app.puzzle.keyboard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.res.AnimResources;
import app.res.DrawableResources;
import app.res.LayoutIds;
import app.res.RawIds;
import app.ui.DpUtils;
import app.ui.FeedbackHolder;
import app.ui.NullFeedback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class WordPuzzleView {

	public Activity activity;
	public Context context;

	public char[] word;
	public List<InputKey> slots = null;

	public SolvedListener listener;
	public NullFeedback soundPlayer;
	public OnWrongAnswerListener wrongAnswerHandler;

	/**
	 * Uppercases the caller's array in place before keeping it, so slots and the answer compare in
	 * upper case.
	 */
	public WordPuzzleView(char[] word, Context context) {
		for (int i = 0; i < word.length; i++) {
			word[i] = Character.toUpperCase(word[i]);
		}
		this.word = word;
		this.context = context;
		soundPlayer = FeedbackHolder.getInstance(context);
	}

	public final List<String> splitWords(String name) {
		return Arrays.asList(name.split(" "));
	}

	public final int maxWordLength(char[] text) {
		int len = 0;
		for (String s : splitWords(String.valueOf(text))) {
			if (s.length() > len) {
				len = s.length();
			}
		}
		return len;
	}

	/**
	 * Reads the first character of each slot's text, so it expects every slot filled; placeLetter
	 * calls it only once findEmptySlot returns null.
	 */
	public final void checkAnswer() {
		// Spaces are dropped because slots exist only for letters: "BAT MAN" is compared as
		// "BATMAN".
		char[] ans = String.valueOf(word).replaceAll(" ", "").toCharArray();
		StringBuilder result = new StringBuilder();
		for (InputKey cell : slots) {
			result.append(cell.getButton().getText().charAt(0));
		}
		boolean correct = result.toString().equals(String.valueOf(ans));
		if (correct) {
			listener.onSolved();
		} else {
			soundPlayer.onEvent(RawIds.wrong_answer);
			for (Iterator<InputKey> iterator = slots.iterator(); iterator.hasNext();) {
				Button btn = iterator.next().getButton();
				// Only enabled slot buttons turn red; tapping any filled slot later turns them
				// back to white.
				if (btn.isEnabled()) {
					btn.setTextColor(Color.RED);
				}
			}
			//signal wrong answer
			wrongAnswerHandler.onWrongAnswer();
		}
	}

	public final boolean containsSpace(char[] similar) {
		for (char c : similar) {
			if (c == ' ') {
				return true;
			}
		}
		return false;
	}

	public final LinearLayout createRow(Context context) {
		LinearLayout row = new LinearLayout(context);
		row.setOrientation(LinearLayout.HORIZONTAL);
		row.setGravity(Gravity.CENTER_HORIZONTAL);
		return row;
	}

	public final FrameLayout createSpacer(Context context) {
		FrameLayout padding = new FrameLayout(context);
		padding.setMinimumWidth(25);
		return padding;
	}

	/**
	 * Counts letters per space-separated word; for "AB CD" the count reaches 3 at the space,
	 * stores 2, restarts at 1, and ends by storing 2, giving [2, 2].
	 */
	public final List<Integer> wordLengths() {
		List<Integer> lengths = new ArrayList<Integer>();
		char[] text = word;
		int curLen = 1;
		for (char c : text) {
			if (c == ' ') {
				lengths.add(--curLen);
				curLen = 0;
			}
			curLen++;
		}
		lengths.add(--curLen);
		return lengths;
	}

	/**
	 * Does nothing when cell is null, as when every slot is already filled.
	 */
	public final void placeLetter(OptionKey btn, InputKey cell, boolean rejected) {
		if (null != cell) {

			cell.getButton().setText(btn.getButton().getText());
			cell.setAnswer(btn.getButton().getText().toString());
			// Remembers the index of the keyboard key that supplied the letter.
			cell.setSlot(btn.getIndex());
			btn.getButton().setVisibility(View.INVISIBLE);
			
			/** Set listener on single user attempt input button **/
			cell.getButton().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					
					if (!cell.getButton().getText().equals("")) {
						btn.getButton().setVisibility(View.VISIBLE);
						btn.setLocked(false);

						cell.getButton().setText("");
						cell.setAnswer("");

						soundPlayer.onEvent(RawIds.click_off);

						for (Iterator<InputKey> iterator = slots.iterator(); iterator.hasNext();) {
							Button button = iterator.next().getButton();
							if (button.isEnabled()) {
								button.setTextColor(Color.WHITE);
							}
						}
					}
				}
			});

			// The click sound plays only when rejected is false.
			if (!rejected) {
				soundPlayer.onEvent(RawIds.click_on);
			}

			// Filling the last empty slot triggers the answer check.
			InputKey empty = findEmptySlot();
			if (null == empty) {
				checkAnswer();
			}
		}
	}

	/**
	 * Scans slots in order and returns the first one with empty text, or null when all are filled.
	 */
	public final InputKey findEmptySlot() {
		InputKey cell = null;
		for (Iterator<InputKey> iterator = slots.iterator(); iterator.hasNext();) {
			cell = iterator.next();
			if (cell.getButton().getText().equals("")) {
				return cell;
			}
		}
		return null;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void setListener(SolvedListener listener) {
		this.listener = listener;
	}
	
	public List<InputKey> getSlots() {
		return slots;
	}

	/**
	 * Plays the explosion sound, shakes the key, then plays the explosion animation and hides the
	 * button, after which isDisabled reports true.
	 */
	public void explodeButton(OptionKey key) {
		final Button button = key.getButton();
		
		soundPlayer.onEvent(RawIds.explosion_sound);
				
		Animation shakeAnim = AnimationUtils.loadAnimation(context,
				AnimResources.shake);
		shakeAnim.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {
			}
			
			public void onAnimationRepeat(Animation animation) {
			}
			
			public void onAnimationEnd(Animation animation) {
				
				Animation explosionAnim = AnimationUtils.loadAnimation(
						context,
						AnimResources.explosion_animation);
				button.setBackgroundResource(DrawableResources.explosion);
				explosionAnim.setAnimationListener(new Animation.AnimationListener() {
					
					@Override
					public void onAnimationStart(Animation animation) {
					}
					
					@Override
					public void onAnimationRepeat(Animation animation) {
					}
					
					@Override
					public void onAnimationEnd(Animation animation) {
						button.setVisibility(View.INVISIBLE);
					}
				});
				button.startAnimation(explosionAnim);
			}
		});
		button.startAnimation(shakeAnim);
	}
	
	/**
	 * Plays the shake sound and, only after the shake ends, places the key's letter into the given
	 * slot.
	 */
	public void rejectLetter(final OptionKey key, final InputKey slot) {
		
		soundPlayer.onEvent(RawIds.shake_sound);
		
		Animation shakeAnim = AnimationUtils.loadAnimation(context,
				AnimResources.shake);
		shakeAnim.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation animation) {
			}

			public void onAnimationRepeat(Animation animation) {
			}

			public void onAnimationEnd(Animation animation) {
				placeLetter(key, slot, false);
			}
		});
		key.getButton().startAnimation(shakeAnim);
	}
	
	public void placeNextLetter(OptionKey key) {
		placeLetter(key, findEmptySlot(), false);
	}

	public void setWrongAnswerHandler(OnWrongAnswerListener c) {
		wrongAnswerHandler = c;
	}
	
	/**
	 * Accepts a Callback but keeps nothing.
	 */
	public void setOnChange(Callback c) {};

	public View buildView() {
		slots = new ArrayList<InputKey>();
		LinearLayout inputView = (LinearLayout) ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				LayoutIds.input_letters, null);

		LinearLayout row = createRow(context);
		inputView.addView(row);

		char[] text = word;
		List<Integer> wordLengths = wordLengths();
		int length = text.length;
		boolean containsSpace = containsSpace(word);
		/** Find user screen device width **/
		int width = DpUtils.pxToDp(screenWidth() / maxWordLength(text), context);
		int slotSize = 35;
		float textSize = 23f;
		if (width < slotSize) {
			slotSize = width;
			textSize = slotSize / 2f;
		}
		int wordIndex = 0;
		int slotIndex = 0;
		/** Words of the answer, used for line breaks **/
		String[] names = new String(word).split(" ");
		Set<Integer> lengthsSubset = new HashSet<Integer>();
		StringBuilder rowText = new StringBuilder();
		for (char c : text) {
			rowText.append("" + c);
			if (c == ' ') {
				// A space starts a new row when the words on both sides exceed 9 letters together,
				// or the row's text so far plus the next word exceeds 9. For "SPIDER MAN", 6+3 is
				// 9, but "SPIDER " is 7 and plus 3 gives 10, so MAN wraps; "BAT MAN" gives 6 and 7
				// and gets a spacer instead. Each space must be followed by a word, since
				// names[wordIndex + 1] is read.
				if (names[wordIndex].length() + names[wordIndex + 1].length() > 9
						|| rowText.toString().length() + names[wordIndex + 1].length() > 9) {
					row = createRow(context);
					inputView.addView(row);
					rowText = new StringBuilder();
				} else {
					row.addView(createSpacer(context));
				}
				wordIndex++;
			} else {
				// Each letter gets a blank square slot; slotIndex counts letters only, and the
				// InputKey keeps the expected letter.
				Button btn = new Button(context);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				// Width,height in dp
						DpUtils.dpToPx(slotSize, context), DpUtils.dpToPx(slotSize, context));

				btn.setLayoutParams(params);
				btn.setPadding(0, 0, 0, DpUtils.dpToPx(3, context));
				btn.setBackgroundResource(DrawableResources.input_key2);
				btn.setText("");
				btn.setTextColor(Color.WHITE);
				btn.setTextSize(textSize);
				row.addView(btn);
				//Create slot
				slots.add(new InputKey(slotIndex++, btn, c));
			}
		}
		return inputView;
	}
	
	@SuppressLint("NewApi")
	public final int screenWidth() {
		Point point = new Point();
		int width = 0;
		WindowManager manager = activity.getWindowManager();

		// On SDK 11 and later Display.getSize is used, falling back to getWidth if it throws;
		// older versions use getWidth directly.
		if (Build.VERSION.SDK_INT >= 11) {
			try {
				Display display = manager.getDefaultDisplay();

				display.getSize(point);
				width = point.x;
			} catch (Exception e) {
				Display display = manager.getDefaultDisplay();
				width = display.getWidth();
			}
		} else {
			Display display = manager.getDefaultDisplay();
			width = display.getWidth();
		}
		return width;
	}
}
