/*
 * An image view sits under a gradient mask bitmap, and touch strokes erase that mask to
 * transparent so the image shows through. onTouchEvent passes each touch to handleTouch, which
 * starts, extends and commits a path onto the mask through maskCanvas, then reports the cleared
 * share through the scratch callback. Every touch is recorded in motionEvents.
 * onDetachedFromWindow stores that history, and onSizeChanged replays it onto a newly built mask.
 * The width callback must be set before the first size change, and the scratch callback before the
 * first commit.
 */
package com.tornevio.framework.scratch;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.res.ColorResources;
import app.model.CellPosition;
import app.ui.DpUtils;
import app.ui.ListStorage;
import app.ui.PreferenceStore;

import com.tornevio.framework.Constants;

import java.util.LinkedList;
import java.util.List;

public class ScratchImageView extends ImageView {
	public abstract static class ScratchCallback {
		public abstract void onScratchProgress(float scratchProgressPercent);
	}

	public abstract static class WidthChangeCallback {
		public abstract void onWidthChanged(int width);
	}

	public ScratchCallback scratchCallback;
	public WidthChangeCallback widthCallback;

	/**
	 * Holds every touch that onTouchEvent sees, in order, with the action type in the index slot.
	 * The list is replayed onto each new mask and saved on detach.
	 */
	public List<CellPosition> motionEvents = new LinkedList<CellPosition>();
	public float scratchedPercent;
	public int puzzleId;
	public boolean scratchable = true;
	/**
	 * When this is set, onSizeChanged skips building and drawing the mask entirely.
	 */
	public boolean scratched;
	public Bitmap maskBitmap;
	/**
	 * Starts at construction time, so no redraw happens for touches in the first 70 ms.
	 */
	public long lastInvalidateTime = System.currentTimeMillis();

	public Canvas maskCanvas;
	public Path circlePath;
	public Path scratchPath;
	public Paint bitmapPaint;
	public Paint erasePaint;
	public Paint gradientPaint;
	public BitmapDrawable overlayDrawable;
	/**
	 * Side of the square view, taken from the width on each size change; eraseAll uses it for the
	 * area it clears.
	 */
	public int measuredSize = DpUtils.dpToPx(250, getContext());
	public int myMeasuredWidth;

	/**
	 * End of the last committed segment. scratchTo measures movement from here, and commitPath
	 * restarts the path at this point.
	 */
	public float lastX;
	public float lastY;

	public ScratchImageView(Context context) {
		super(context);
		init();
	}

	public ScratchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ScratchImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	// Samples every 10th pixel in both directions and counts the cleared ones.
	public final void updateScratchPercent() {
		if (maskBitmap != null) {
			int bitmapWidth = maskBitmap.getWidth();
			int bitmapHeight = maskBitmap.getHeight();
			int count  = 0;
			for (int i = 0; i < bitmapWidth; i += 10) {
				for (int j = 0; j < bitmapHeight; j += 10) {
					if (maskBitmap.getPixel(i, j) == Color.TRANSPARENT) {
						count++;
					}
				}
			}
			// The divisor rounds each side up to the number of sampled columns or rows: a 255 by
			// 250 mask samples 26 by 25 = 650 points, and 325 cleared points give 50 percent.
			scratchedPercent = 100 * ((float) count / (((bitmapWidth + 9) / 10) * ((bitmapHeight + 9) / 10)));
			scratchCallback.onScratchProgress(scratchedPercent);
		}
	}

	public final void disallowParentIntercept() {
		// Keeps a scrolling parent from taking over the gesture while the finger scratches.
		getParent().requestDisallowInterceptTouchEvent(true);
	}

	public final void startScratch(float actionDownCoordX, float actionDownCoordY) {
		scratchPath.reset();
		scratchPath.moveTo(actionDownCoordX, actionDownCoordY);
		lastX = actionDownCoordX;
		lastY = actionDownCoordY;
	}

	/**
	 * Ends the pending path at the last point and burns it into the mask with the clearing paint.
	 * It then restarts the path at that point so the next segment joins it, and recomputes the
	 * percent on every commit.
	 */
	public void commitPath() {
		float pathLineToX = lastX;
		float pathLineToY = lastY;

		scratchPath.lineTo(pathLineToX, pathLineToY);
		maskCanvas.drawPath(scratchPath, erasePaint);

		circlePath.reset();
		scratchPath.reset();
		scratchPath.moveTo(pathLineToX, pathLineToY);
		updateScratchPercent();
	}

	public final void finishScratch() {
		commitPath();
	}

	public final void scratchTo(float moveCoordX, float moveCoordY) {
		float totalTouchMovementX = Math.abs(moveCoordX - lastX);
		float totalTouchMovementY = Math.abs(moveCoordY - lastY);
		// Moves under 2 px on both axes are ignored, so small jitters add no segments. Larger
		// moves curve through the old point to the midpoint and are committed at once.
		if (totalTouchMovementX >= 2 || totalTouchMovementY >= 2) {
			scratchPath.quadTo(lastX, lastY, (moveCoordX + lastX) / 2, (moveCoordY + lastY) / 2);
			lastX = moveCoordX;
			lastY = moveCoordY;
			commitPath();
		}
		circlePath.reset();
		circlePath.addCircle(lastX, lastY, 30, Path.Direction.CW);
	}

	public final void handleTouch(int actionType, float posX, float posY) {
		switch (actionType) {
		case MotionEvent.ACTION_DOWN:
			startScratch(posX, posY);
			break;
		case MotionEvent.ACTION_MOVE:
			scratchTo(posX, posY);
			break;
		case MotionEvent.ACTION_UP:
			finishScratch();
			break;
		}

		// Redraws only the area around the touch, at most every 70 ms.
		if (System.currentTimeMillis() - lastInvalidateTime > 70) {
			int touchArea = DpUtils.dpToPx(80, getContext());
			// The dirty rect reaches two thirds of the area up and left of the touch and a full
			// area down and right. If dpToPx gives 160 px, a touch at (200, 200) redraws from (93,
			// 93) to (360, 360).
			invalidate((int) (posX - touchArea / 1.5d), (int) (posY - touchArea / 1.5d),
					(int) posX + touchArea, (int) posY + touchArea);
			lastInvalidateTime = System.currentTimeMillis();
		}
	}

	/**
	 * Stored positions carry the action type in their index, so a replay goes through the same
	 * path as live touches without adding to motionEvents.
	 */
	public void handleMotionEvent(CellPosition position) {
		float actionDownCoordX = position.getPosX();
		float actionDownCoordY = position.getPosY();
		int actionType = position.getIndex();
		handleTouch(actionType, actionDownCoordX, actionDownCoordY);
	}

	/**
	 * History added here is drawn only when onSizeChanged next builds the mask and replays the
	 * list.
	 */
	public void addMotionEvents(List<CellPosition> motionEvents) {
		this.motionEvents.addAll(motionEvents);
	}

	@TargetApi(Build.VERSION_CODES.DONUT)
	public void init() {
		circlePath = new Path();
		this.erasePaint = new Paint();
		erasePaint.setAntiAlias(true);
		erasePaint.setDither(true);
		erasePaint.setColor(Color.YELLOW);
		erasePaint.setStyle(Paint.Style.STROKE);
		erasePaint.setStrokeJoin(Paint.Join.BEVEL);
		erasePaint.setStrokeCap(Paint.Cap.ROUND);
		// setStrokeWidth multiplies this by 10, which gives a 100 px stroke.
		setStrokeWidth(10);
		gradientPaint = new Paint();
		scratchPath = new Path();
		bitmapPaint = new Paint(Paint.DITHER_FLAG);
		erasePaint.setColor(Color.YELLOW);
		overlayDrawable = new BitmapDrawable();
		// Must run after erasePaint is created, because it changes that paint's transfer mode.
		setEraseMode();
	}

	public boolean isScratchable() {
		return scratchable;
	}

	public boolean isScratched() {
		return scratched;
	}

	public void eraseAll() {
		// Clears a measuredSize square from the top left and redraws the overlay. scratchedPercent
		// is left as it was, and setScratchable(false) makes onTouchEvent ignore later touches.
		Rect rectMask = new Rect(0, 0, measuredSize, measuredSize);
		Paint paint = new Paint();
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		maskCanvas.drawRect(rectMask, paint);
		overlayDrawable.draw(maskCanvas);
		invalidate();
		setScratchable(false);
	}

	public int getColor() {
		return erasePaint.getColor();
	}

	public Paint getErasePaint() {
		return erasePaint;
	}

	public int getMeasuredSize() {
		return measuredSize;
	}

	public List<CellPosition> getMotionEvents() {
		return motionEvents;
	}

	public int getMyMeasuredWidth() {
		return myMeasuredWidth;
	}

	public int getPuzzleId() {
		return puzzleId;
	}

	public void setEraseMode() {
		// CLEAR makes every stroke drawn with erasePaint cut transparent pixels into the mask.
		getErasePaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// A view attached again after a detach builds a new mask and replays its touch history.
		if (maskBitmap == null && getWidth() > 0) {
			onSizeChanged(getWidth(), getHeight(), getWidth(), getHeight());
		}
	}

	@Override
	public void onDetachedFromWindow() {
		// Touch history and percent are stored under the puzzle id so a later view for the same
		// puzzle can replay them. The mask is recycled here, and a new one is built on attach.
		ListStorage.savePositionList(getContext(), motionEvents, Constants.motionEventsPrefix + getPuzzleId());
		PreferenceStore.putFloat(Constants.scratchPercentagePrefix + getPuzzleId(), scratchedPercent, getContext());
		if (maskBitmap != null) {
			maskBitmap.recycle();
			maskBitmap = null;
		}
		super.onDetachedFromWindow();
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (maskBitmap != null) {
			// The mask sits over the image that super draws. The pending path is drawn too, so a
			// stroke shows before it is committed.
			canvas.drawBitmap(maskBitmap, 0, 0, bitmapPaint);
			canvas.drawPath(scratchPath, erasePaint);
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		try {
			if (getDrawable() == null) {
				setMeasuredDimension(0, 0);
			} else {
				int mWidth = MeasureSpec.getSize(widthMeasureSpec);
				int mHeight = MeasureSpec.getSize(heightMeasureSpec);
				// Both sides take the smaller spec size, so a spec of 300 wide and 500 high gives
				// a 300 by 300 view. A measuring error falls back to the default.
				if (mHeight > mWidth) {
					mHeight = mWidth;
				}
				setMeasuredDimension(mHeight, mHeight);
			}
		} catch (Exception e) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}

	@Override
	public void onSizeChanged(int width, int height, int oldw, int oldh) {
		super.onSizeChanged(width, height, oldw, oldh);
		if (!isScratched()) {
			if (maskBitmap == null) {
				// The mask is created when none is held, with an alpha channel so cleared pixels
				// can become transparent. Later size changes reuse the old bitmap.
				maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
			}
			// measuredSize follows the new width even when the old bitmap is kept.
			measuredSize = width;
			widthCallback.onWidthChanged(width);
			// Each size change wraps the mask in a new canvas. commitPath and eraseAll draw
			// through this canvas, so they need a size change to have happened first.
			maskCanvas = new Canvas(maskBitmap);
			Rect rectMask = new Rect(0, 0, maskBitmap.getWidth(), maskBitmap.getHeight());
			overlayDrawable.setBounds(rectMask);
			
			int colorStart = getContext().getResources().getColor(ColorResources.scratch_start_gradient);
			int colorEnd = getContext().getResources().getColor(ColorResources.scratch_end_gradient);
			// The gradient runs from top to bottom over the view height and paints the cover that
			// strokes later clear.
			gradientPaint.setShader(new LinearGradient(0, 0, 0, getHeight(),
						colorStart, colorEnd, Shader.TileMode.MIRROR));
			maskCanvas.drawRect(rectMask, gradientPaint);
			overlayDrawable.draw(maskCanvas);
			// Replays the stored touch history onto the fresh mask.
			for (CellPosition position : motionEvents) {
				handleMotionEvent(position);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// A view that cannot be scratched still consumes every touch, so no touch reaches the
		// views beneath it.
		if (!isScratchable()) {
			return true;
		}
		disallowParentIntercept();
		float touchCoordX = event.getX();
		float touchCoordY = event.getY();
		// Each event is recorded before it is applied, which keeps the saved history in drawing
		// order.
		motionEvents.add(new CellPosition(touchCoordX, touchCoordY, event.getAction()));
		handleTouch(event.getAction(), touchCoordX, touchCoordY);
		return true;
	}

	public void setOnChangeWidthCallback(WidthChangeCallback widthCallback) {
		this.widthCallback = widthCallback;
	}

	public void setOnScratchCallback(ScratchCallback callback) {
		this.scratchCallback = callback;
	}

	public void setPuzzleId(int puzzleId) {
		this.puzzleId = puzzleId;
	}

	public void setScratchable(boolean scratchable) {
		this.scratchable = scratchable;
	}

	public void setScratched(boolean scratched) {
		this.scratched = scratched;
	}

	public void setStrokeWidth(int width) {
		// Multiplies the given width by 10, so callers pass tenths of the final pixel width.
		erasePaint.setStrokeWidth(width * 10);
	}
}
