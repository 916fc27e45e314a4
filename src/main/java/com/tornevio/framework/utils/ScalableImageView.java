/*
 * An image view sizes itself as a square, or as zero by zero when it has no drawable.
 */
package com.tornevio.framework.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ScalableImageView extends ImageView {

	public ScalableImageView(Context context) {
		super(context);
	}

	public ScalableImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ScalableImageView(Context context, AttributeSet attrs,
			int defaultStyle) {
		super(context, attrs, defaultStyle);
	}

	/**
	 * Both sides take the smaller spec size: specs of 300 wide and 500 high give 300 by 300. Any
	 * exception while measuring falls back to the default ImageView measuring.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		try {
			if (getDrawable() == null) {
				setMeasuredDimension(0, 0);
			} else {
				int mWidth = MeasureSpec.getSize(widthMeasureSpec);
				int mHeight = MeasureSpec.getSize(heightMeasureSpec);
				if (mHeight > mWidth) {
					mHeight = mWidth;
				}
				setMeasuredDimension(mHeight, mHeight);
			}
		} catch (Exception e) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
