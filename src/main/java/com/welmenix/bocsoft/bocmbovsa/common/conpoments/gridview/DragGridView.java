/*
 * Implements drag-to-reorder on a GridView. onTouchEvent records the finger's down point. The
 * long-click listener then calls startDrag, which tells the OnChanageListener, snapshots the item
 * into a bitmap and stores where the finger sits inside it. Moves past the touch slop reorder the
 * adapter, which must be a DragGridBaseAdapter, and dispatchDraw paints the snapshot under the
 * finger; up or cancel ends the drag.
 */
package com.welmenix.bocsoft.bocmbovsa.common.conpoments.gridview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.GridView;

/**
 * 可拖拽排序的GridView：长按条目时通知监听者；长按后手指移动即拖动该条目，
 * 条目的副本跟随手指，经过其他条目时通过 DragGridBaseAdapter 重新排序。
 * 最后一个条目（添加按钮）不参与拖动。
 */
public class DragGridView extends GridView {

    public interface OnChanageListener {
        /** 长按了位置为 pos 的条目 */
        void onLongClick(View itemView, int pos);
    }

    private OnChanageListener onChanageListener;
    private int dragPosition = INVALID_POSITION;
    private Bitmap dragBitmap;
    private boolean moved;
    private int downX, downY, moveX, moveY, offsetX, offsetY;
    private final int touchSlop;

    public DragGridView(Context context) {
        this(context, null);
    }

    public DragGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                startDrag(view, position);
                return true;
            }
        });
    }

    public void setOnChangeListener(OnChanageListener onChanageListener) {
        this.onChanageListener = onChanageListener;
    }

    private void startDrag(View itemView, int position) {
        if (onChanageListener != null) {
            onChanageListener.onLongClick(itemView, position);
        }
        // Excludes the last position and unsized views: with 9 items only positions 0 to 7 can be
        // dragged, and Bitmap.createBitmap throws for a zero width or height. The listener is told
        // even when no drag starts.
        if (position < getCount() - 1 && itemView.getWidth() > 0 && itemView.getHeight() > 0) {
            dragPosition = position;
            moved = false;
            dragBitmap = Bitmap.createBitmap(itemView.getWidth(), itemView.getHeight(),
                    Bitmap.Config.ARGB_8888);
            itemView.draw(new Canvas(dragBitmap));
            // Relies on ACTION_DOWN having run first. With down at (120, 80) and the item at left
            // 100, top 60, the offset is (20, 20), so a move to (200, 150) draws the snapshot at
            // (180, 130).
            offsetX = downX - itemView.getLeft();
            offsetY = downY - itemView.getTop();
        }
    }

    private DragGridBaseAdapter dragAdapter() {
        return (DragGridBaseAdapter) getAdapter();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) ev.getX();
                downY = (int) ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (dragBitmap != null) {
                    moveX = (int) ev.getX();
                    moveY = (int) ev.getY();
                    // Uses the sum of the horizontal and vertical distances: with a slop of 8,
                    // moving 5 across and 4 down gives 9, which starts the drag and hides the
                    // original item.
                    if (!moved && Math.abs(moveX - downX) + Math.abs(moveY - downY) > touchSlop) {
                        moved = true;
                        dragAdapter().setHideItem(dragPosition);
                    }
                    if (moved) {
                        int target = pointToPosition(moveX, moveY);
                        // The last position is never a target, so the last item keeps its place;
                        // after each swap the hidden slot follows the dragged item to its new
                        // position.
                        if (target != INVALID_POSITION && target != dragPosition && target < getCount() - 1) {
                            dragAdapter().reorderItems(dragPosition, target);
                            dragAdapter().setHideItem(target);
                            dragPosition = target;
                        }
                        invalidate();
                    }
                    // Consuming every move during a drag keeps GridView from also treating it as a
                    // scroll.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragBitmap != null) {
                    if (moved) {
                        // Only a drag that actually moved hid an item, so only then is every item
                        // shown again.
                        dragAdapter().setHideItem(INVALID_POSITION);
                    }
                    dragBitmap = null;
                    dragPosition = INVALID_POSITION;
                    invalidate();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // 被拖动条目的副本画在手指下
        if (moved && dragBitmap != null) {
            canvas.drawBitmap(dragBitmap, moveX - offsetX, moveY - offsetY, null);
        }
    }
}
