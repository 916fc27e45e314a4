/*
 * A TextView that can shrink its own text to fit a box; resizeText tries sizes downward and
 * measures each with textHeight, which wraps the text at the given width.
 */
package com.tornevio.framework.utils;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class AutoResizeTextView extends TextView {

	public static final float MIN_TEXT_SIZE = 8f;

	public AutoResizeTextView(Context context) {
		super(context);
	}

	public AutoResizeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Shrinks the text size one pixel at a time until the wrapped text fits width x height, or
	 * the size reaches MIN_TEXT_SIZE.
	 */
	public void resizeText(int width, int height) {
		CharSequence text = getText();
		if (text == null || text.length() == 0 || width <= 0 || height <= 0) {
			return;
		}
		// Measuring on a copy leaves the view's own paint at its size until the final setTextSize.
		TextPaint paint = new TextPaint(getPaint());
		float size = getTextSize();
		// Example: from 14px, if the text first fits at 12px, it measures 14, 13 and 12 and sets
		// 12; at MIN_TEXT_SIZE it stops even if the text still overflows.
		while (size > MIN_TEXT_SIZE && textHeight(text, paint, width, size) > height) {
			size -= 1;
		}
		// Pixels match what getTextSize returned, so no density scaling is added.
		setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
	}

	public int textHeight(CharSequence text, TextPaint paint, int width, float size) {
		paint.setTextSize(size);
		return new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true).getHeight();
	}
}
