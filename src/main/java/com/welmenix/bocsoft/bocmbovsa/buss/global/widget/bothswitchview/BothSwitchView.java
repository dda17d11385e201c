/*
 * Shows one or two tab titles with a small bar under them that slides to the chosen tab.
 * setButtonText sets the mode: one title centers button1 with wide padding and hides button2 and
 * its divider, two titles show both, and either way the first tab is styled as selected and the
 * bar snaps to it. Taps go through onClick, which compares against lastPosition, animates the bar,
 * restyles the titles, records the new position and only then calls the listener. Only titles are
 * handled; what each tab shows is up to the caller through the callback.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bothswitchview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;

/**
 * 左右切换，只知道tab标题，需要展示内容自己修改
 *
 */
public class BothSwitchView extends RelativeLayout implements View.OnClickListener{
    private Context mContext;

    private RelativeLayout view_switch_root;
    private TextView tv_switch_button1;
    private TextView tv_switch_button2;
    private View view_switch_triangle;
    private View view_switch_liner;
    private View view_switch_liner_v3;
    private LinearLayout view_triangle;//小横线，用于动画
    /**
     * Starts true, so until setButtonText gives two titles a tap on button1 only restyles and
     * never calls the listener.
     */
    private boolean isSingleButton=true;//是否只有一个按钮

    /**
     * Compared by isSelected; setButtonText resets it to 0, and only a tap that changes it
     * triggers the callback.
     */
    private int lastPosition = 0;//当前选择的按钮，第一个按钮position为0
    private OnButtonViewClickListene mListener;

    /**
     * Shared by both moveScrollBar variants; each call builds a fresh animation and replaces the
     * last one.
     */
    private TranslateAnimation translateAnimation;

    public interface OnButtonViewClickListene{
        void onButtonViewClick(int position);
    }

    public BothSwitchView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public BothSwitchView(Context context, AttributeSet attrs) {
        super(context,attrs);
        this.mContext = context;
        init();
    }

    public BothSwitchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init();
    }

    private void init() {
        View root_view = LayoutInflater.from(mContext).inflate(R.layout.view_both_switch_button_view, this);
        initView(root_view);
    }

    private void initView(View root_view) {
        view_switch_root = (RelativeLayout) root_view.findViewById(R.id.view_switch_root);
        tv_switch_button1 = (TextView) root_view.findViewById(R.id.tv_switch_button1);
        tv_switch_button2 = (TextView) root_view.findViewById(R.id.tv_switch_button2);
        view_switch_triangle = root_view.findViewById(R.id.view_switch_triangle);
        view_switch_liner = root_view.findViewById(R.id.view_switch_liner);
        view_triangle = (LinearLayout) root_view.findViewById(R.id.view_triangle);
        view_switch_liner_v3 = root_view.findViewById(R.id.view_switch_liner_v3);
        tv_switch_button1.setOnClickListener(this);
        tv_switch_button2.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_switch_button1:
                // In single mode lastPosition stays 0, so there is nothing to switch to.
                if (isSingleButton){//只有一个按钮，只刷新显示状态，不回调
                    setShowView();
                }
                else if(!isSelected(0)) {
                    // Example: lastPosition is 1 and button1 is tapped, so the bar slides back,
                    // button1 turns bold, lastPosition becomes 0 and the listener gets 0; a second
                    // tap on button1 then does nothing.
                    moveScrollBar(0);
                    // 动画切换布局
                    setShowView(0);
                    lastPosition = 0;
                    if (mListener!=null)
                        mListener.onButtonViewClick(0);
                }
                break;
            case R.id.tv_switch_button2:
                // In the single mode set by setButtonText button2 is GONE, so this branch needs no
                // isSingleButton check.
                if(!isSelected(1)) {
                    moveScrollBar(1);
                    // 动画切换布局
                    setShowView(1);
                    lastPosition = 1;
                    if (mListener!=null)
                        mListener.onButtonViewClick(1);
                }
                break;
        }
    }

    /**
     * 设置标题
     * @param buttonArray 一个或两个标题
     */
    public void setButtonText(Object...buttonArray){
        // Null or empty input leaves everything unchanged; three or more titles only reset
        // lastPosition and change nothing on screen.
        if (buttonArray == null || buttonArray.length == 0)
            return;
        lastPosition = 0;
        String str1;
        String str2;
        if(buttonArray.length==1){
            isSingleButton=true;
            // 120dp of side padding narrows the row around the single title; the two-title case
            // uses 10dp.
            view_switch_root.setPadding(PublicUtils.dip2px(mContext,120), PublicUtils.dip2px(mContext,10),PublicUtils.dip2px(mContext,120), 0);
            // Each element is turned into text with toString, so any object type can serve as a
            // title.
            str1 = buttonArray[0].toString();
            tv_switch_button1.setText(str1);
            tv_switch_button1.setVisibility(View.VISIBLE);
            tv_switch_button2.setVisibility(View.GONE);
            view_switch_liner_v3.setVisibility(View.GONE);
            // Restyles and snaps the bar to the first tab at once, matching lastPosition 0.
            setShowView();
            moveScrollBar();
        }else if(buttonArray.length==2){
            isSingleButton=false;
            tv_switch_button1.setVisibility(View.VISIBLE);
            tv_switch_button2.setVisibility(View.VISIBLE);
            view_switch_liner_v3.setVisibility(View.VISIBLE);
            view_switch_root.setPadding(PublicUtils.dip2px(mContext,10), PublicUtils.dip2px(mContext,10),PublicUtils.dip2px(mContext,10), 0);
            str1 = buttonArray[0].toString();
            str2 = buttonArray[1].toString();
            tv_switch_button1.setText(str1);
            tv_switch_button2.setText(str2);
            // Same result as the no-argument setShowView: the first tab is styled as selected.
            setShowView(0);
            moveScrollBar();
        }
    }

    /**
     * 设置标题颜色及加粗状态
     * @param pos 选中的按钮
     */
    private void setShowView(int pos) {
        // The chosen title gets btn_switch_triangle_color in bold and the other the common gray in
        // normal weight; other pos values change nothing.
        if(pos == 0){
            tv_switch_button1.setTextColor(mContext.getResources().getColor(R.color.btn_switch_triangle_color));
            tv_switch_button1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_switch_button2.setTextColor(mContext.getResources().getColor(R.color.text_color_common_gray));
            tv_switch_button2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }else if(pos == 1){
            tv_switch_button1.setTextColor(mContext.getResources().getColor(R.color.text_color_common_gray));
            tv_switch_button2.setTextColor(mContext.getResources().getColor(R.color.btn_switch_triangle_color));
            tv_switch_button1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_switch_button2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
    }

    /**
     * 设置标题颜色及加粗状态，第一个按钮为选中样式
     */
    private void setShowView() {
        tv_switch_button1.setTextColor(mContext.getResources().getColor(R.color.btn_switch_triangle_color));
        tv_switch_button1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tv_switch_button2.setTextColor(mContext.getResources().getColor(R.color.text_color_common_gray));
        tv_switch_button2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
    }

    /**
     * 动画效果，移动小横线
     * @param o 目标按钮
     */
    private void moveScrollBar(int o) {
        // Offsets are fractions of the parent's width: going to tab 0 runs the bar from 0.5 back
        // to 0, going to tab 1 from 0 to 0.5; with a 400px parent the bar moves 200px over 300ms.
        if (o == 0) {
            // 滑动条目标落在button1上,即tab1上
            translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0.5f,
                    Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                    0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);

        } else if (o == 1) {
            // 滑动条目标落在button2上,即tab2上
            translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT,
                    0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);

        }
        // With fill-after only the drawn position stays moved; the bar's layout position stays at
        // offset 0, and each new animation starts from its own given start offset.
        translateAnimation.setFillAfter(true);// 设置一个动画效果执行完毕后，View对象保留在终止的位置。
        translateAnimation.setDuration(300);// 设置动画持续时间
        view_triangle.startAnimation(translateAnimation);
    }

    /**
     * 动画效果，移动小横线到第一个按钮，无动画时长
     */
    private void moveScrollBar() {
        // 滑动条目标落在button1上,即tab1上
        translateAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.5f,
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT,
                0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        // Same path as moveScrollBar(0) but with zero duration, so after setButtonText the bar
        // appears under the first tab without visible motion.
        translateAnimation.setFillAfter(true);// 设置一个动画效果执行完毕后，View对象保留在终止的位置。
        translateAnimation.setDuration(0);// 设置动画持续时间
        view_triangle.startAnimation(translateAnimation);
    }

    /**
     * 判断当前tab是否被选择
     */
    private boolean isSelected(int pos){
        // True when pos is the tab recorded by the last switch or reset; onClick uses a true
        // result to ignore repeated taps.
        if (pos == lastPosition)
            return true;
        else
            return false;
    }

    /**
     * 设置点击事件监听
     * @param listener 按钮点击回调
     */
    public void setOnButtonViewClickListener(OnButtonViewClickListene listener){
        // Null is accepted; taps then still switch tabs but notify no one.
        this.mListener = listener;
    }

}
