/*
 * A full-screen overlay that slides a caller-supplied panel in from the left or right over a
 * dimmed black cover, and slides it out again when the cover or the container area outside the
 * panel is tapped. setContentView places the panel and picks its side; until then showMenu shows
 * only the cover. showMenu and hiddenMenu run a translate animation on the container and a fade on
 * the cover, guarded by the shared isHidden flag, so a repeated call does nothing. The whole view
 * stays GONE until shown and goes back to GONE when the cover's fade-out ends.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.sideslipview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import com.welmenix.bocsoft.bocmbovsa.buss.R;

/**
 * 侧滑栏
 */
public class SideSlipView extends RelativeLayout {

    protected Context mContext;
    private RelativeLayout container;       //内容区
    private View cover;                     //菜单遮罩
    private View contentView;               //内容

    private AlphaAnimation alphaAnimation_show;                 //菜单遮罩的逐渐显示动画
    private AlphaAnimation alphaAnimation_hidden;               //菜单遮罩的逐渐隐藏动画
    private TranslateAnimation transFromLeft_show;              //侧边栏从左  滑出动画
    private TranslateAnimation transFromRight_show;             //侧边栏从右  滑出动画
    private TranslateAnimation transFromLeft_hidden;            //侧边栏从左  滑入动画
    private TranslateAnimation transFromRight_hidden;           //侧边栏从右  滑入动画
    private TranslateAnimation transFromTop_show;               //从顶部滑出动画
    private TranslateAnimation transFromTop_hidden;             //从顶部滑入动画

    private OnMenuHiddenListener onHiddenListener;  //菜单收起监听
    /**
     * Copied into every animation by initAnimation during construction.
     */
    private int animationDuration = 300;            //动画显示时间
    private boolean isHidden = true;                //菜单是否已收起
    private boolean isFromRight = false;            //是否从右侧划出
    private boolean isCloseBtnClick = false;        //关闭按钮是否点击，默认false

    public SideSlipView(Context context) {
        super(context);
        init(context, null);
    }

    public SideSlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SideSlipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        // Passing this as the root attaches the layout to this view, so the findViewById calls
        // below search it.
        inflate(context, R.layout.layout_side_slip_view, this);
        cover = findViewById(R.id.layout_side_cover);
        // Black, then faded between 0 and 0.7 alpha to dim whatever lies behind the panel.
        cover.setBackgroundColor(Color.BLACK);
        container = (RelativeLayout) findViewById(R.id.layout_side_container);
        // Nothing is drawn or touchable until showMenu makes the view visible.
        setVisibility(View.GONE);
        initListener();
        initAnimation();
    }

    private void initListener() {
        OnClickListener mListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                hiddenMenu();
            }
        };
        cover.setOnClickListener(mListener);
        // Taps on the panel itself are swallowed by the empty listener set in setContentView, so
        // only taps outside the panel reach the container and close it.
        container.setOnClickListener(mListener);
    }

    private void initAnimation() {
        //从左滑出
        transFromLeft_show = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        // RELATIVE_TO_SELF -1 means one full width of the container, so with a 400-pixel-wide
        // container the slide starts 400 pixels to the left and ends at its laid-out place.
        transFromLeft_show.setDuration(animationDuration);
        // Fill-after keeps the end position and alpha once each animation finishes instead of
        // snapping back.
        transFromLeft_show.setFillAfter(true);

        //从左滑入
        transFromLeft_hidden = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        transFromLeft_hidden.setDuration(animationDuration);
        transFromLeft_hidden.setFillAfter(true);

        //从右滑出
        transFromRight_show = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        // Mirror of the left case: the slide starts one container width to the right.
        transFromRight_show.setDuration(animationDuration);
        transFromRight_show.setFillAfter(true);

        //从右滑入
        transFromRight_hidden = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f);
        transFromRight_hidden.setDuration(animationDuration);
        transFromRight_hidden.setFillAfter(true);

        //从顶部滑出
        transFromTop_show = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0);
        transFromTop_show.setDuration(animationDuration);
        transFromTop_show.setFillAfter(true);

        //从顶部滑入
        transFromTop_hidden = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1);
        transFromTop_hidden.setDuration(animationDuration);
        transFromTop_hidden.setFillAfter(true);

        //遮罩渐隐动画，结束后隐藏整个控件
        alphaAnimation_hidden = new AlphaAnimation(0.7f, 0f);
        alphaAnimation_hidden.setDuration(animationDuration);
        alphaAnimation_hidden.setFillAfter(true);
        alphaAnimation_hidden.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                cover.setVisibility(View.GONE);
                setVisibility(View.GONE);
            }
        });

        // Stops at 0.7 rather than full opacity, so the content behind remains faintly visible
        // through the black cover.
        alphaAnimation_show = new AlphaAnimation(0f, 0.7f);
        alphaAnimation_show.setDuration(animationDuration);
        alphaAnimation_show.setFillAfter(true);
    }

    /**
     * 显示侧边栏
     */
    public void showMenu() {
        if (isHidden) {
            // The view, the container and the cover are each made visible again, since a previous
            // close left them GONE.
            setVisibility(VISIBLE);
            container.setVisibility(View.VISIBLE);
            cover.setVisibility(View.VISIBLE);
            isHidden = false;
            cover.startAnimation(alphaAnimation_show);
            // The side comes from isFromRight as set by the most recent setContentView.
            if (isFromRight) {
                container.startAnimation(transFromRight_show);
            } else {
                container.startAnimation(transFromLeft_show);
            }
        }
    }

    /**
     * 关闭侧边栏
     */
    public void hiddenMenu() {
        if (!isHidden) {
            // Set before the animations start, so a second close during the slide-out does
            // nothing.
            isHidden = true;
            cover.startAnimation(alphaAnimation_hidden);
            if (isFromRight) {
                container.startAnimation(transFromRight_hidden);
            } else {
                container.startAnimation(transFromLeft_hidden);
            }
            // Set GONE without waiting for the slide-out; the cover and the whole view instead
            // wait for the end of the fade.
            container.setVisibility(GONE);
            if (onHiddenListener!=null){
                // Runs at once inside hiddenMenu, before the animations finish, on every close,
                // including taps on the cover or container.
                onHiddenListener.onMenuHidden();
            }
        }
    }

    public interface OnMenuHiddenListener{
        public void onMenuHidden();
    }

    public void setAnimationDuration(int animationDuration) {
        // Only stores the value; the animations built in the constructor keep the duration they
        // were given there.
        this.animationDuration = animationDuration;
    }

    public boolean isHidden() {
        // Becomes true as soon as hiddenMenu starts, while the fade-out may still be running.
        return isHidden;
    }

    public void setContentView(int res, boolean isRight) {

        isFromRight = isRight;
        // Inflated with a null parent, so the view has no layout params and the overload below
        // falls back to four fifths of the screen width.
        contentView = LayoutInflater.from(getContext()).inflate(res, null);
        setContentView(contentView, isRight);
    }

    /**
     * 设置侧边栏布局
     */
    public void setContentView(View contentView, boolean isRight) {
        // Index 0 is where the panel is added below, so a second call replaces the earlier panel.
        if (container.getChildAt(0) != null) {
            container.removeViewAt(0);
        }
        isFromRight = isRight;

        this.contentView = contentView;
        int layoutParamsWidth = 0, layoutParamsHeight = 0;
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Height always fills the container; only the caller's width is kept.
        if (layoutParams != null) {
            layoutParamsHeight = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParamsWidth = layoutParams.width;
        } else {
            layoutParamsHeight = RelativeLayout.LayoutParams.MATCH_PARENT;
            // For example, a 1080-pixel-wide screen gives 1080 * 4 / 5 = 864 pixels, using integer
            // division.
            layoutParamsWidth = getResources().getDisplayMetrics().widthPixels * 4 / 5;
        }
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(layoutParamsWidth, layoutParamsHeight);
        // Aligning the panel to the side it slides from keeps it against that edge when it is
        // narrower than the container.
        if (isFromRight) {
            lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else {
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }
        container.addView(this.contentView, 0, lp);

        /**
         * 添加内容区拦截点击事件，使得点击内容框内侧时不能收起
         */
        contentView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    public boolean isCloseBtnClick() {
        return isCloseBtnClick;
    }

    public void setCloseBtnClick(boolean isCloseBtnClick) {
        this.isCloseBtnClick = isCloseBtnClick;
    }

    public void setOnMenuHiddenListener(OnMenuHiddenListener onHiddenListener){
        // Only one listener is kept; a later call replaces the earlier one, and null turns the
        // callback off.
        this.onHiddenListener = onHiddenListener;
    }
}
