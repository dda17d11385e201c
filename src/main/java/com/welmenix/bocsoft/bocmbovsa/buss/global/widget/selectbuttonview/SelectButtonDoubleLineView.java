/*
 * A compound view that inflates a check box and two text lines into itself and forwards each check
 * box click to an optional SelectListener. The listener gets no arguments, so callers read the
 * resulting state through isChecked. setChecked routes changes through a click, so the listener
 * runs, while setCheckedState sets the box directly and stays silent. setText hides either line
 * when it is given null or an empty string.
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
public class SelectButtonDoubleLineView extends RelativeLayout {

    private Context mContext;
    private View root_view;

    private CheckBox cb_button;
    private TextView tv_text1;
    private TextView tv_text2;

    private SelectListener selectListener;

    public SelectButtonDoubleLineView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public SelectButtonDoubleLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public SelectButtonDoubleLineView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init();
    }

    private void init() {
        // Passing this as the root attaches the layout to this view and returns this view, so the
        // lookups below search the inflated children.
        root_view = LayoutInflater.from(mContext).inflate(R.layout.view_select_button_double_line, this);
        cb_button = (CheckBox) root_view.findViewById(R.id.cb_button);
        tv_text1 = (TextView) root_view.findViewById(R.id.tv_text1);
        tv_text2 = (TextView) root_view.findViewById(R.id.tv_text2);
        setListener();
    }

    private void setListener(){
        cb_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so a setSelectListener call made after
                // construction takes effect without rebinding.
                if(selectListener != null){
                    selectListener.selectClick();
                }
            }
        });
    }

    public void setText(String mStr1,String mStr2){
        // GONE removes the line from the layout entirely, so a single non-empty string leaves only
        // one visible line; the old text stays in the hidden view.
        if(mStr1 != null && mStr1.length() > 0){
            tv_text1.setText(mStr1);
            tv_text1.setVisibility(VISIBLE);
        }else{
            tv_text1.setVisibility(GONE);
        }
        if(mStr2 != null && mStr2.length() > 0){
            tv_text2.setText(mStr2);
            tv_text2.setVisibility(VISIBLE);
        }else{
            tv_text2.setVisibility(GONE);
        }
    }

    public boolean isChecked(){
        return cb_button.isChecked();
    }

    /**
     * 通过模拟点击切换选中状态，会触发点击监听
     */
    public void setChecked(boolean isChecked) {
        //由未选中变成选中
        if(isChecked == true && !cb_button.isChecked()){
            // A check box's performClick toggles it before the click listener runs, so the
            // listener already sees the new state; asking for the state the box already has does
            // nothing and fires no callback.
            cb_button.performClick();
        }
        //由选中变成未选中
        if(isChecked == false && cb_button.isChecked()){
            cb_button.performClick();
        }
    }


    /**
     * 更改cb的显示效果，但是不会触发点击监听
     */
    public void setCheckedState(boolean isChecked){
        cb_button.setChecked(isChecked);
    }

    public void setCheckbuttonClickable(boolean isclickable){
        // Only the check box is affected, so taps on it stop reaching the listener while the text
        // lines are untouched.
        cb_button.setClickable(isclickable);
    }

    public void setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Fired once for every click on the check box, whether from a tap or from setChecked.
     */
    public interface SelectListener{
        public void selectClick();
    }
}
