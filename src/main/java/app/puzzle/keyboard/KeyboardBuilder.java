/*
 * Lays out the on-screen letter keyboard. setLetters and setActivity must come before buildView,
 * which inflates a container, wraps each KeyLetter in an OptionKey with a new Button, and packs
 * the buttons into centred horizontal rows of columnCount keys. A key's click locks it and hands
 * it to the WordPuzzleView given at construction, which puts the letter into the next empty answer
 * slot. The keys from the latest buildView call stay available through getButtons.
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
import android.widget.Button;
import android.widget.LinearLayout;

import app.res.DrawableResources;
import app.res.LayoutIds;
import app.ui.DpUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class KeyboardBuilder {

	public Activity activity;
	public Context context;

	public List<OptionKey> buttons = new ArrayList<OptionKey>();
	public WordPuzzleView game;
	public List<KeyLetter> letters;

	/**
	 * Static, so every builder shares it; the constructor overwrites it, and buildView may raise
	 * it to 9, a value that then persists for later builds.
	 */
	public static int columnCount = 8;

	public KeyboardBuilder(WordPuzzleView g, int numComponentsOnScreen,
			Context c) {
		game = g;
		columnCount = numComponentsOnScreen;
		context = c;
	}

	public View buildView(Context context) {
		buttons = new ArrayList<OptionKey>();
		LinearLayout keyboardView = (LinearLayout) ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				LayoutIds.keyboard_classic, null);
		/** Create row **/
		LinearLayout row = new LinearLayout(context);

		boolean spaceNeeded = false;
		Iterator<KeyLetter> iterator = letters.iterator();
		// More than 14 letters switches to 9 keys per row and allows keys to shrink; 16 letters
		// then give rows of 9 and 7.
		if (letters.size() > 14) {
			columnCount = 9;
			spaceNeeded = true;
		}
		int index = 0;
		while (iterator.hasNext()) {
			// A new centred row starts at every multiple of columnCount, so index 0, 9, 18 open
			// rows when columnCount is 9.
			if (index % columnCount == 0) {
				row = new LinearLayout(context);
				row.setOrientation(LinearLayout.HORIZONTAL);
				row.setGravity(Gravity.CENTER_HORIZONTAL);
				keyboardView.addView(row);
			}

			KeyLetter key = iterator.next();
			OptionKey k = new OptionKey(index, new Button(context), key.getActive());
			int btnWidth = 46;
			int btnHeight = 48;
			float textSize = 28f;
			if (spaceNeeded) {
				// Screen pixels per column, converted to dp; if 720px over 9 columns converts to
				// 40dp, keys become 40 wide and 39 high with text size 20.
				int width = DpUtils.pxToDp(screenWidth() / columnCount, this.context);
				if (width < btnWidth) {//shrink keys so a row fits the screen width
					btnWidth = width;
					btnHeight = btnWidth - 1;
					
					textSize = btnWidth / 2f;
				}
			}
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DpUtils.dpToPx(btnWidth,
					context), DpUtils.dpToPx(btnHeight, context));
			k.getButton().setLayoutParams(params);
			k.getButton().setPadding(0, 0, 0, DpUtils.dpToPx(5, context));
			k.getButton().setBackgroundResource(DrawableResources.keyboard_button);
			k.getButton().setText(String.valueOf(key.getLetter()));
			k.setText(String.valueOf(key.getLetter()));
			k.getButton().setTextSize(textSize);
			k.getButton().setTextColor(k.getButton().isEnabled() ? Color.WHITE : Color.GREEN);

			k.getButton().setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Locked before placing, so isDisabled reports it while its letter sits in a
					// slot. With every slot filled nothing is placed and the key stays unlocked.
					k.setLocked(game.findEmptySlot() != null);
					game.placeNextLetter(k);
				}
			});
			
			buttons.add(k);
			row.addView(k.getButton());
			index++;
		}
		return keyboardView;
	}
	
	public List<OptionKey> getButtons() {
		return buttons;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public void setLetters(List<KeyLetter> letters) {
		this.letters = letters;
	}
	
	@SuppressLint("NewApi")
	public final int screenWidth() {
		Point point = new Point();
		int width = 0;
		// Needs setActivity to have been called; buildView reaches this only when more than 14
		// letters allow shrinking.
		Display display = activity.getWindowManager().getDefaultDisplay();
		if (Build.VERSION.SDK_INT >= 11) {
			display.getSize(point);
			width = point.x;
		} else {
			width = display.getWidth();
		}
		return width;
	}

}
