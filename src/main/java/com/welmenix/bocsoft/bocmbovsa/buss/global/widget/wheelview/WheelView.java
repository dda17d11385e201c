/*
 * Draws and drives a vertical picker over a WheelAdapter: currentItem is the selected index, and
 * scrollOffset is the pixel shift of a drag not yet turned into item steps. Touch moves add to
 * scrollOffset, and each time it passes half a row setCurrentItem takes one step, so changing
 * listeners hear every step. Scrolling listeners hear finger down and finger up or cancel. An
 * adapter must be set before anything is drawn or selected.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.wheelview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Wheel of items from a WheelAdapter: visibleItems rows with the current item in the middle.
 * Dragging moves the current item one row per item height; a cyclic wheel wraps at its ends.
 */
public class WheelView extends View {
	/** True while a finger is on the wheel. */
	public boolean isTouch;

	private WheelAdapter adapter;
	private int currentItem;
	private int visibleItems = 5;
	private boolean isCyclic;
	private List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
	private List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();
	private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Row pitch in pixels, twice the text size; for example 16sp at density 2 gives 32px text and
	 * 64px rows.
	 */
	private int itemHeight;
	private float lastY;
	/**
	 * Pixels dragged beyond the current item; it stays within about half a row either way while
	 * the wheel can still move, and is reset to 0 when the finger lifts.
	 */
	private float scrollOffset;

	public WheelView(Context context) {
		this(context, null);
	}

	public WheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
		paint.setTextAlign(Paint.Align.CENTER);
		itemHeight = (int) (paint.getTextSize() * 2);
	}

	public WheelAdapter getAdapter() {
		return adapter;
	}

	public void setAdapter(WheelAdapter adapter) {
		this.adapter = adapter;
		invalidate();
	}

	public void setCyclic(boolean isCyclic) {
		this.isCyclic = isCyclic;
	}

	public void setVisibleItems(int count) {
		visibleItems = count;
		requestLayout();
	}

	public int getCurrentItem() {
		return currentItem;
	}

	/** Selects the item and tells the changing listeners. */
	public void setCurrentItem(int index) {
		int old = currentItem;
		// Listeners fire only when moveTo accepts the index and the result differs from the old
		// one; e.g. setCurrentItem(12) on a cyclic 12-item wheel at item 0 wraps back to 0 and
		// stays silent.
		if (moveTo(index) && old != currentItem) {
			for (OnWheelChangedListener listener : changingListeners) {
				listener.onChanged(this, old, currentItem);
			}
		}
	}

	/** Selects the item without telling the changing listeners; the move is not animated. */
	public void setCurrentItem2(int index, boolean animated) {
		moveTo(index);
	}

	/** A cyclic wheel wraps the index; any other wheel ignores an index outside its items. */
	private boolean moveTo(int index) {
		int count = adapter == null ? 0 : adapter.getItemsCount();
		if (count == 0) {
			return false;
		}
		if (isCyclic) {
			// The double modulo keeps negative indexes in range: with 12 items, -1 % 12 is -1,
			// plus 12 is 11, and 11 % 12 is 11.
			index = (index % count + count) % count;
		} else if (index < 0 || index >= count) {
			return false;
		}
		currentItem = index;
		invalidate();
		return true;
	}

	public void addChangingListener(OnWheelChangedListener listener) {
		changingListeners.add(listener);
	}

	public void addScrollingListener(OnWheelScrollListener listener) {
		scrollingListeners.add(listener);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int length = adapter == null ? 4 : adapter.getMaximumLength();
		// Width is the width of the digit zero times the text length plus two, one spare character
		// on each side; a 2-character adapter gets room for four zeros.
		int width = (int) (paint.measureText("0") * (length + 2));
		setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(itemHeight * visibleItems, heightMeasureSpec));
	}

	@Override
	protected void onDraw(Canvas canvas) {
		if (adapter == null) {
			return;
		}
		float center = getHeight() / 2f;
		paint.setColor(Color.LTGRAY);
		canvas.drawLine(0, center - itemHeight / 2f, getWidth(), center - itemHeight / 2f, paint);
		canvas.drawLine(0, center + itemHeight / 2f, getWidth(), center + itemHeight / 2f, paint);
		int count = adapter.getItemsCount();
		// One extra row beyond each edge is drawn so text sliding in with scrollOffset shows; with
		// 5 visible items i runs from -3 to 3.
		for (int i = -visibleItems / 2 - 1; i <= visibleItems / 2 + 1; i++) {
			int index = currentItem + i;
			// A wheel that isn't cyclic passes out-of-range indexes to the adapter, which must
			// return null for them so the row is skipped.
			if (isCyclic && count > 0) {
				index = (index % count + count) % count;
			}
			String text = adapter.getItem(index);
			if (text != null) {
				paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
				// Subtracting half of ascent plus descent shifts the baseline so the text is
				// centred vertically on its row.
				canvas.drawText(text, getWidth() / 2f, center + i * itemHeight + scrollOffset - (paint.ascent() + paint.descent()) / 2, paint);
			}
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				isTouch = true;
				lastY = event.getY();
				for (OnWheelScrollListener listener : scrollingListeners) {
					listener.onScrollingStarted(this);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				scrollOffset += event.getY() - lastY;
				lastY = event.getY();
				// Each half item of drag moves the current item by one row.
				while (scrollOffset > itemHeight / 2f && canMove(-1)) {
					setCurrentItem(currentItem - 1);
					// Subtracting a whole row leaves the offset just past minus half a row, so the
					// text keeps following the finger; with 64px rows a 40px drag down steps back
					// once and leaves -24px.
					scrollOffset -= itemHeight;
				}
				// canMove stops both loops at the ends of a wheel that isn't cyclic, so the offset
				// keeps growing there and the text follows the finger past the end.
				while (scrollOffset < -itemHeight / 2f && canMove(1)) {
					setCurrentItem(currentItem + 1);
					scrollOffset += itemHeight;
				}
				invalidate();
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				// Snaps to the current item without animation; the leftover offset is dropped, not
				// rounded into another step.
				scrollOffset = 0;
				invalidate();
				for (OnWheelScrollListener listener : scrollingListeners) {
					listener.onScrollingFinished(this);
				}
				isTouch = false;
				break;
		}
		return true;
	}

	private boolean canMove(int step) {
		int target = currentItem + step;
		// A null adapter blocks every move; a cyclic wheel can always move.
		return adapter != null && (isCyclic || (target >= 0 && target < adapter.getItemsCount()));
	}
}
