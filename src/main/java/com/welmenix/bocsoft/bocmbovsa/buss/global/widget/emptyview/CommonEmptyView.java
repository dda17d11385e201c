/*
 * Inflates a fixed layout into this LinearLayout and keeps its picture and note views, so
 * setEmptyTips can fill both in one call.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;

/**
 * 无数据时候的 emptyview：一张图片和一行提示
 */
public class CommonEmptyView extends LinearLayout {
    private ImageView empty_picture;
    private TextView empty_note;

    public CommonEmptyView(Context context) {
        // Routing through the two-argument constructor makes both paths inflate the layout and
        // look up the views.
        this(context, null);
    }

    public CommonEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the layout's views as children here, which is why the
        // findViewById calls below can find them.
        View.inflate(context, R.layout.view_common_empty_view, this);
        empty_picture = (ImageView) findViewById(R.id.empty_picture);
        empty_note = (TextView) findViewById(R.id.empty_note);
    }

    public void setEmptyTips(String tips, int drawableId) {
        empty_note.setText(tips);
        // drawableId must name a drawable resource; the text is set before the picture.
        empty_picture.setImageResource(drawableId);
    }
}
