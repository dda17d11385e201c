/*
 * Shows an empty-state panel made of an image, two lines of text and a button, and the caller
 * fills in all of it later. Each constructor runs init, which inflates the layout, adds it as a
 * full-size child and then looks up the child views and wires the button. setEmptyTips and
 * setBtnTips set the content. A button tap goes to whichever OnBottomViewClickListener is
 * registered at that moment.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountEmptyView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;

/**
 * 无账户的绘制个view，所有账户选择界面都需要 此空状态view里面的文字个图片都是需要在选择界面赋值的
 * 
 * 
 */

public class AccountEmptyView extends LinearLayout {
    private ImageView iv_empty;// 图片
    private TextView tv_empty1;// 文本1
    private TextView tv_empty2;// 文本2
    private Button btn_tip;
    private Context mContext;
    private View rootview;
    private OnBottomViewClickListener mListener;

    public AccountEmptyView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public AccountEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    @SuppressLint("NewApi")
    public AccountEmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        this.mContext = context;
        init();
    }

    public void init() {
        // The layout is inflated with a null parent, so the XML root gets no layout params of its
        // own; the MATCH_PARENT params are supplied by addView below.
        rootview = View.inflate(mContext, R.layout.view_account_empty_view,
                null);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        this.addView(rootview, layoutParams);
        // initView reads its views from rootview, so it has to run after the inflate above.
        initView();
    }

    public void initView() {
        iv_empty = (ImageView) rootview.findViewById(R.id.iv_empty);
        tv_empty1 = (TextView) rootview.findViewById(R.id.tv_empty_1);
        tv_empty2 = (TextView) rootview.findViewById(R.id.tv_empty_2);
        btn_tip = (Button) rootview.findViewById(R.id.btn_tip);
        btn_tip.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener is read at click time, so it can be registered at any point after
                // construction; with no listener set, a tap does nothing.
                if (mListener != null) {
                    mListener.onBottomViewClick();
                }
            }
        });
    }

    /**
     * 设置文字和图片
     * 
     */
    public void setEmptyTips(String tips1, String tips2, int drawableId) {
        tv_empty1.setText(tips1);
        tv_empty2.setText(tips2);
        // drawableId goes straight to setImageResource, so it must be a valid drawable resource
        // id.
        iv_empty.setImageResource(drawableId);
    }

    /**
     * 设置btn文字
     * 
     * 
     */
    public void setBtnTips(String btnTip) {
        btn_tip.setText(btnTip);
    }

    public void setOnBtnClickListener(OnBottomViewClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnBottomViewClickListener {
        void onBottomViewClick();
    }
}
