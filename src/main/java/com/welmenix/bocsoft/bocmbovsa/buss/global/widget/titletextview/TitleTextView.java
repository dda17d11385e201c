/*
 * Renders the title cell on the left of a form row: an optional asterisk and a title text over a
 * background area, all inflated into this layout by init. Setters change the text and the
 * asterisk's visibility. Through the two-value ValueColor they also set the background and text
 * colours, and setTotalColor applies both colour choices at once.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.titletextview;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;

/**
 * Description : 表单输入框左侧title控件
 */
public class TitleTextView extends LinearLayout {
    private Context mContext;
    private View root_view;
    private View ll_title_text_bg;
    private TextView tv_asterisk;
    private TextView tv_title_text;

    /**
     * Each colour setter tests only for COMMON, so LIGHT and null both take the else branch.
     */
    public enum ValueColor {
        COMMON, LIGHT
    }

    public TitleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public TitleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init();
    }

    public TitleTextView(Context context) {
        super(context);
        mContext = context;
        init();
    }

    private void init() {
        //加载布局
        root_view = LayoutInflater.from(mContext).inflate(R.layout.view_title_text, this);
        ll_title_text_bg = root_view.findViewById(R.id.ll_title_text_bg);
        tv_asterisk = (TextView) root_view.findViewById(R.id.tv_asterisk);
        tv_title_text = (TextView) root_view.findViewById(R.id.tv_title_text);
    }

    /**
     * 返回星号是否可见
     * @return 是否可见
     */
    public boolean isAsteriskVisible() {
        // INVISIBLE, as set by setAsteriskInvisible, also counts as not visible here.
        return tv_asterisk.getVisibility() == View.VISIBLE;
    }

    /**
     * 设置星号是否可见
     * @param visibility 是否可见
     */
    public void setAsteriskVisibility(boolean visibility) {
        if (visibility) {
            tv_asterisk.setVisibility(View.VISIBLE);
        } else {
            // GONE removes the asterisk from the layout, so it takes no width.
            tv_asterisk.setVisibility(View.GONE);
        }
    }

    /**
     * 设置该控件的背景色
     * @param color 颜色值类型
     */
    public void setTitleTextBgColor(ValueColor color) {
        if (color == ValueColor.COMMON) {
            ll_title_text_bg.setBackgroundColor(mContext.getResources().getColor(R.color.public_main_bg_color));
        } else {
            ll_title_text_bg.setBackgroundColor(mContext.getResources().getColor(R.color.public_common_cell_color));
        }
    }

    /**
     * 设置该控件的文本内容
     * @param titleText 文本
     */
    public void setTitleText(String titleText) {
        tv_title_text.setText(titleText);
    }

    /**
     * 设置该控件文本内容
     * @param titleText 文本
     */
    public void setTitleText(SpannableString titleText) {
        tv_title_text.setText(titleText);
    }

    public CharSequence getTitleText() {
        return tv_title_text.getText();
    }

    /**
     * 设置该控件的文本颜色
     * @param color 颜色值类型
     */
    public void setTextColor(ValueColor color) {
        if (color == ValueColor.COMMON) {
            tv_title_text.setTextColor(mContext.getResources().getColor(R.color.text_color_dark_gray));
        } else {
            tv_title_text.setTextColor(mContext.getResources().getColor(R.color.text_color_common_gray));
        }
    }

    /**
     * 设置该控件的文本内容和背景的颜色
     * @param color 颜色值类型
     */
    public void setTotalColor(ValueColor color) {
        // The background is set before the text colour, both from the same value: COMMON gives the
        // main background with dark gray text, and any other value gives the cell background with
        // common gray text.
        setTitleTextBgColor(color);
        setTextColor(color);
    }

    /**
     * 设置该文本控件的单行显示
     */
    public void setTitleSingleline(){
        // Limits the title to one line and cuts overflowing text with an ellipsis at the end.
        tv_title_text.setSingleLine();
        tv_title_text.setEllipsize(TextUtils.TruncateAt.END);
    }

    /**
     * 设置控件星号不可见
     */
    public void setAsteriskInvisible(){
        // Unlike setAsteriskVisibility(false), which uses GONE, INVISIBLE hides the asterisk but
        // keeps its space in the layout.
        tv_asterisk.setVisibility(View.INVISIBLE);
    }
}
