/*
 * A compound view that inflates a check box and one text line into itself and reports clicks on
 * the check box through an optional SelectListener. Unlike the two-line variant, setChecked
 * changes the box directly, so only clicks on the check box reach the listener, and the text is
 * always shown as given.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectbuttonview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;

/**
 * 单选框按钮
 */
public class SelectButtonView extends RelativeLayout {

    private Context mContext;
    private View root_view;

    private CheckBox cb_button;
    private TextView tv_text;

    private SelectListener selectListener;

    public SelectButtonView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public SelectButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public SelectButtonView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        // With this as the root, the layout is attached to this view and the returned view is this
        // view itself.
        root_view = LayoutInflater.from(mContext).inflate(R.layout.view_select_button, this);
        cb_button = (CheckBox) root_view.findViewById(R.id.cb_button);
        tv_text = (TextView) root_view.findViewById(R.id.tv_text);
        setListener();
    }

    private void setListener() {
        cb_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Read when the click happens, so the listener may be set or replaced at any time
                // after construction.
                if (selectListener != null) {
                    selectListener.selectClick();
                }

            }
        });
    }

    public void setText(String mStr) {
        tv_text.setText(mStr);
    }

    public boolean isChecked() {
        return cb_button.isChecked();
    }

    public void setChecked(boolean isChecked) {
        // Sets the state without a click, so the SelectListener is not called.
        cb_button.setChecked(isChecked);
    }

    @Override
    public void setClickable(boolean isclickable) {
        // Forwards to the check box without calling super, so this layout's own clickable flag is
        // left as it was.
        cb_button.setClickable(isclickable);
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface SelectListener {
        public void selectClick();
    }
}
