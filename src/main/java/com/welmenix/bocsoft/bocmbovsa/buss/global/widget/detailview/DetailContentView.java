/*
 * Holds detail rows in one vertical LinearLayout nested inside this view and builds one of the
 * three row types per add call. Each add method creates the row, fills it and appends it. It then
 * checks hasChild so that the first row added has its divider hidden. Rows are addressed by their
 * position in add order for removal and lookup.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Title:DetailContentView <br>
 * 明细列表view，包含多个明细
 */
public class DetailContentView extends LinearLayout {
    private LinearLayout detail_content;
    private Context mContext;

    /**
     * Set by the first add and never reset, not even by removeAllDetailRows. So only the first row
     * added over this view's lifetime loses its divider, and removing that row does not hide the
     * next row's divider.
     */
    private boolean hasChild = false;

    public DetailContentView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }


    public DetailContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public DetailContentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
        // Rows live in this inner vertical layout, so the indexes used below count rows only.
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        detail_content = new LinearLayout(mContext);
        detail_content.setLayoutParams(lp);
        detail_content.setOrientation(LinearLayout.VERTICAL);
        addView(detail_content);
    }

    // the first row added has no divider
    public void addDetailRow1(String name, String value) {
        DetailTableRowView1 tableRow1 = new DetailTableRowView1(mContext);
        tableRow1.updateData(name, value);
        detail_content.addView(tableRow1);

        if (!hasChild) {
            tableRow1.hideDivider();
            hasChild = true;
        }
    }

    /**
     * Same as the plain text row, but applies a background resource to the row's root layout
     * before filling it.
     */
    public void addDetailRow1(String name, String value, int backgroundDrawableResourseId) {
        DetailTableRowView1 tableRow1 = new DetailTableRowView1(mContext);
        tableRow1.setRootViewBackground(backgroundDrawableResourseId);
        tableRow1.updateData(name, value);
        detail_content.addView(tableRow1);

        if (!hasChild) {
            tableRow1.hideDivider();
            hasChild = true;
        }
    }

    /**
     * The CharSequence value lets styled text through; the colour is applied after the text is
     * set.
     */
    public void addDetailRow1(String name, CharSequence value, DetailTableRowView1.ValueColor color) {
        DetailTableRowView1 tableRow1 = new DetailTableRowView1(mContext);
        tableRow1.updateData(name, value);
        tableRow1.setValueTextColor(color);
        detail_content.addView(tableRow1);

        if (!hasChild) {
            tableRow1.hideDivider();
            hasChild = true;
        }
    }

    public void addDetailRow2(String name, String amount, String currency) {
        DetailTableRowView2 tableRow2 = new DetailTableRowView2(mContext);
        tableRow2.updateData(name, amount, currency);
        detail_content.addView(tableRow2);

        if (!hasChild) {
            tableRow2.hideDivider();
            hasChild = true;
        }
    }

    public void addDetailRow2(String name, String amount, DetailTableRowView2.ValueColor color, String currency) {
        DetailTableRowView2 tableRow2 = new DetailTableRowView2(mContext);
        tableRow2.updateData(name, amount, currency);
        tableRow2.setValueTextColor(color);
        detail_content.addView(tableRow2);

        if (!hasChild) {
            tableRow2.hideDivider();
            hasChild = true;
        }
    }

    /**
     * The listener is attached to the row's image button, and a null drawable keeps the image from
     * the row's layout.
     */
    public void addDetailRow3(String name, String value, Drawable imgResDrawable, DetailTableRowView3.DetailTableRowBtListener listener) {
        DetailTableRowView3 tableRow3 = new DetailTableRowView3(mContext);
        tableRow3.updateData(name, value, imgResDrawable);
        tableRow3.setDetailTableRowBtListener(listener);
        detail_content.addView(tableRow3);

        if (!hasChild) {
            tableRow3.hideDivider();
            hasChild = true;
        }
    }

    /**
     * removeDetailRow TableRow from the Index
     *
     * @param index position of the row to remove
     */
    public void removeDetailRow(int index) {
        // Later rows shift down by one, so a second removal at the same index removes what was the
        // next row.
        detail_content.removeViewAt(index);
    }

    /**
     * 移除整个明细列表
     */
    public void removeAllDetailRows() {
        detail_content.removeAllViews();
    }

    public View getDetailRow(int pos) {
        // getChildAt returns null for a position outside 0 to count minus 1.
        return detail_content.getChildAt(pos);
    }
}
