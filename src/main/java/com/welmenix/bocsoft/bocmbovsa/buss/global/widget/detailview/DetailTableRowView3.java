/*
 * Shows a detail row with a name, a value and an image that acts as a button. A tap on the image
 * hands the value TextView to a DetailTableRowBtListener, so the listener can read or rewrite the
 * shown value directly. The same value can also be set and read through setTextViewValue and
 * getTextViewValue.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;

/**
 * title:DetailTableRowView3
 * Description:有按钮显示的详情条目.
 */

public class DetailTableRowView3 extends LinearLayout {
    private View root_view, view_divider;
    private TextView tv_value, tv_name;
    private ImageView bt_img;
    private Context mContext;

    /**
     * Read at tap time, so it may be set after construction; taps do nothing while it is null.
     */
    private DetailTableRowBtListener detailTableRowBtListener;

    /**
     * The TextView passed is this row's own value view, so text set on it shows in the row at
     * once.
     */
    public interface DetailTableRowBtListener{
        /**
         * 按钮的点击事件接口
         * @param mTextView 条目一用于显示文本的view
         */
        void onTableRowBtClick(TextView mTextView);
    }




    public DetailTableRowView3(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public DetailTableRowView3(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public DetailTableRowView3(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    private void init() {
        root_view = LayoutInflater.from(mContext).inflate(R.layout.view_detail_table_row_3, this);

        view_divider = root_view.findViewById(R.id.divider);
        tv_name = (TextView) root_view.findViewById(R.id.name);
        tv_value = (TextView) root_view.findViewById(R.id.value);
        bt_img = (ImageView) root_view.findViewById(R.id.img_bt);
        // The click handler is attached once here and forwards to whichever listener is set when
        // the tap happens.
        bt_img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailTableRowBtListener != null) {
                    detailTableRowBtListener.onTableRowBtClick(tv_value);
                }
            }
        });
    }

    public void updateData(String name, String value, Drawable imgResDrawable) {
        tv_name.setText(name);
        tv_value.setText(value);
        // A null drawable leaves the image from the layout in place.
        if(imgResDrawable != null){
            bt_img.setImageDrawable(imgResDrawable);
        }
    }

    public void setTextViewValue(String value){
        // Replaces only the value text; the name and the image stay as they are.
        tv_value.setText(value);
    }

    //获取Textview中的值
    public String getTextViewValue(){
        return (String)tv_value.getText();
    }

    /**
     * hideDivider
     */
    public void hideDivider() {
        view_divider.setVisibility(View.GONE);
    }


    public void setDetailTableRowBtListener(DetailTableRowBtListener detailTableRowBtListener) {
        this.detailTableRowBtListener = detailTableRowBtListener;
    }
}
