/*
 * Dialog window pinned to the bottom-right corner, with a header (left close control, title,
 * optional right button, divider) above a frame that holds a view supplied by the caller. Callers
 * configure it through chained setters, then show() turns the chosen HeightMode into a window
 * height. That height is either a fixed fraction of the usable screen height or, in MODE_AUTO, a
 * height snapped to one of those fractions after the first measure pass. The fraction heights live
 * in static fields computed once and shared by every instance. A static list tracks instances from
 * show() until dismiss, cancel or detach, so they can all be closed at once.
 */
package com.welmenix.bocsoft.bocmbovsa.common.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.common.HideKeyBoard;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseActivity;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面从右侧滑出或者滑入的Dialog
 *
 * <p/>
 *
 * 水滴形式 如果布局复杂 建议通过外部传入View
 */
public class BaseSideDialog extends Dialog implements View.OnClickListener {

    /** 竖屏情况 三分之一 三分之二 全屏 */
    public static enum HeightMode {
        /** 不处理 拉伸内容View高度 */
        MODE_NONE,
        /** 全屏 (黄金3分割) */
        MODE_ALL,
        /** 三分之一 (黄金3分割) */
        MODE_ONE_THIRD,
        /** 三分之二 (黄金3分割) */
        MODE_TWO_THIRDS,
        /** 根据布局 自适应高度 */
        MODE_AUTO
    }

    /**
     * X号监听
     */
    public interface XMarkCallBack {
        /**
         * X号点击回调
         *
         * @return true 关闭弹层 false 不关闭
         */
        boolean onXMarkClick();
    }

    /**
     * Body view supplied by the caller. It is also the view passed to HideKeyBoard.hiddenKeyboard
     * on dismiss, and whether it is null decides if MODE_AUTO measures anything.
     */
    private View contentView;
    private ViewGroup contentViewGroup;
    private Context mContext;

    /**
     * True by default and kept in step by the setCanceledOnTouchOutside override, so show() can
     * apply it again each time.
     */
    private boolean isCancleOutside = true; // 点击阴影部分是否关闭Dialog

    /** 窗口宽度 */
    private int mWindowWidth = -1;
    /** 窗口高度 */
    private int mWindowHeight = -1;

    private View rootView;
    private View bt_dialog_title_left;
    private Button bt_dialog_title_right;
    private ImageView iv_side_dialog_exit;
    private View rl_side_dialog_header;
    private TextView tv_side_dialog_title;
    private View title_divider;

    private final static int DEFALUT_HEIGHT = -1;

    /**
     * Defaults to full usable height. Both setAddLayoutParams and show() read it, so setHeightMode
     * changes both the content view's height rule and the window height.
     */
    private HeightMode mode = HeightMode.MODE_ALL;

    private XMarkCallBack mcallBack;

    /**
     * Both constructors store the context before init(), because init inflates with it and the
     * height and keyboard code later reuse it.
     */
    public BaseSideDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
        init();
    }

    public BaseSideDialog(Context context) {
        super(context);
        mContext = context;
        init();
    }

    public View getBt_dialog_title_left() {
        return bt_dialog_title_left;
    }

    /**
     * Inflates the shell layout, installs it with the View overload of setContentView (the int
     * overload below does nothing), and caches the header views. The right button also points at
     * onClick, which ignores it, and it stays hidden until setRightButton is called with a
     * listener.
     */
    private void init() {
        rootView = LayoutInflater.from(mContext).inflate(
                R.layout.side_base_dialog, null);
        title_divider = rootView.findViewById(R.id.title_divider);
        setContentView(rootView);
        contentViewGroup = (ViewGroup) findViewById(R.id.fl_content_root);
        bt_dialog_title_left = findViewById(R.id.bt_dialog_title_left);
        bt_dialog_title_right = (Button) findViewById(R.id.bt_dialog_title_right);
        rl_side_dialog_header = findViewById(R.id.rl_side_dialog_header);
        iv_side_dialog_exit = (ImageView) findViewById(R.id.iv_side_dialog_exit);
        tv_side_dialog_title = (TextView) findViewById(R.id.tv_side_dialog_title);
        bt_dialog_title_left.setOnClickListener(BaseSideDialog.this);
        bt_dialog_title_right.setOnClickListener(BaseSideDialog.this);
        tv_side_dialog_title.setWidth(1000000);
        bt_dialog_title_right.setVisibility(View.GONE);
    }

    public void setHeaderBgBocRed() {
        rl_side_dialog_header.setBackgroundColor(mContext.getResources()
                .getColor(R.color.title_bar_red));
    }

    public void setDialogExitWhiteCross() {
        iv_side_dialog_exit.setImageDrawable(mContext.getResources()
                .getDrawable(R.drawable.dialog_exit_white));
    }

    /**
     * 设置标题分割线是否可见
     *
     * @param isVisible
     */
    public void setTitleDividerVisible(boolean isVisible) {
        title_divider.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置DialogBackground背景
     *
     * @param background
     */
    public void setDialogBackground(Drawable background) {
        rootView.setBackgroundDrawable(background);
    }

    /**
     * 设置DialogBackground背景
     *
     * @param resid
     */
    public void setBackgroundResource(int resid) {
        rootView.setBackgroundResource(resid);
    }

    /**
     * 设置标题右侧按钮的背景
     *
     * @param resid
     */
    public void setTiltleRightBackgroundResource(int resid) {
        bt_dialog_title_right.setBackgroundResource(resid);
    }

    /**
     * 设置标题右侧按钮的背景
     *
     * @param background
     */
    public void setTiltleRightBackground(Drawable background) {
        bt_dialog_title_right.setBackgroundDrawable(background);
    }

    /**
     * 设置标题右侧按钮的字体颜色
     *
     * @param color
     */
    public void setTitleRightTextColor(int color) {
        bt_dialog_title_right.setTextColor(color);
    }

    /**
     * 设置DialogBackground背景
     *
     * @param color
     */
    public void setBackgroundColor(int color) {
        rootView.setBackgroundColor(color);
    }

    /**
     * 设置Dialog Content View
     *
     * @param view
     * @return
     */
    public BaseSideDialog setDialogContentView(View view) {
        // removeAllViewsInLayout empties the frame without asking for an immediate layout. Passing
        // null just leaves the frame empty and contentView null.
        contentViewGroup.removeAllViewsInLayout();
        this.contentView = view;
        if (view != null) {
            // Params are fixed before addView so the frame measures the view with the current
            // mode's height rule.
            setAddLayoutParams();
            contentViewGroup.addView(view);
        }
        return this;
    }

    public View getDialogContentView() {
        return this.contentView;
    }

    /**
     * Keeps any params the view already has, including their width, and creates MATCH_PARENT
     * params only when it has none. Height is MATCH_PARENT in every mode except MODE_AUTO, where
     * the content has to report its own height for the measure in autoHeight.
     */
    private void setAddLayoutParams() {
        if (contentView != null) {
            View view = contentView;
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            if (lp == null) {
                lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            }
            if (mode != HeightMode.MODE_AUTO) {
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            } else {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT; // 由外部传入的View撑高度
            }
            view.setLayoutParams(lp);
        }
    }

    /**
     * 设置标题
     *
     * @param title
     * @return
     */
    public BaseSideDialog setDialogTitle(CharSequence title) {
        tv_side_dialog_title.setText(title);
        return this;
    }

    /**
     * 设置标题的字体颜色为白色
     */
    public void setDialogTitleTextWhiteColor() {
        tv_side_dialog_title.setTextColor(mContext.getResources().getColor(
                R.color.text_color_common_white));
    }

    /**
     * 设置右侧按钮和监听器
     *
     * @param btn_txt
     *            按钮提示文字
     * @param mClickListener
     *            点击监听器
     * @return
     */
    public BaseSideDialog setRightButton(String btn_txt,
                                         View.OnClickListener mClickListener) {
        bt_dialog_title_right.setText(btn_txt);
        bt_dialog_title_right.setOnClickListener(mClickListener);
        // The button starts GONE from init, so setting a listener is what makes it appear. This
        // listener replaces the dialog's own onClick for the button.
        if (bt_dialog_title_right.getVisibility() != View.VISIBLE) {
            bt_dialog_title_right.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * 设置右侧按钮和监听器
     *
     * @param ids
     * @param mClickListener
     * @return
     */
    public BaseSideDialog setRightButton(int ids,
                                         View.OnClickListener mClickListener) {
        // Same as the String overload, but the label comes from a string resource.
        bt_dialog_title_right.setText(ids);
        bt_dialog_title_right.setOnClickListener(mClickListener);
        if (bt_dialog_title_right.getVisibility() != View.VISIBLE) {
            bt_dialog_title_right.setVisibility(View.VISIBLE);
        }
        return this;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        // Stored first so show() can apply the same value again on every show.
        isCancleOutside = cancel;
        super.setCanceledOnTouchOutside(cancel);
    }

    /**
     * 设置宽度
     *
     * @param width
     */
    public BaseSideDialog setWidth(int width) {
        mWindowWidth = width;
        return this;
    }

    /**
     * 设置自定义高度
     *
     * @param heigth
     *            外部传入的高度
     */
    public BaseSideDialog setHeight(int heigth) {
        mWindowHeight = heigth;
        return this;
    }

    /**
     * 竖屏状态下,设置窗口高度
     *
     * @param mode
     *
     */
    public BaseSideDialog setHeightMode(HeightMode mode) {
        // Applies the content view's height rule immediately, so mode and content view can be set
        // in either order. The window height itself is only applied in show().
        this.mode = mode;
        setAddLayoutParams();
        return this;
    }

    /**
     * 获取全屏高度（屏幕高度减去状态栏高度）
     */
    public int getFullHeight() {
        // Returns the cached full height, screen height minus status bar, and computes it on first
        // use.
        initModeHeight();
        return MODE_HEIGHT_3;
    }

    /**
     * Static height bands shared by all instances: one third, two thirds and the full usable
     * height in pixels. A value of -1 means not yet computed.
     */
    private static int MODE_HEIGHT_1 = -1;

    private static int MODE_HEIGHT_2 = -1;

    private static int MODE_HEIGHT_3 = -1;

    /**
     * Maps the mode to a window height. MODE_NONE gives MATCH_PARENT (-1). MODE_AUTO gives -3, but
     * show() handles that mode through autoHeight and never calls this method for it.
     */
    private int getHeightByMode() {
        initModeHeight();
        int dialog_heigth = 0;
        switch (mode) {
            case MODE_NONE:
                dialog_heigth = ViewGroup.LayoutParams.MATCH_PARENT;
                break;
            case MODE_ALL:
                dialog_heigth = MODE_HEIGHT_3;
                break;
            case MODE_ONE_THIRD:
                dialog_heigth = MODE_HEIGHT_1;
                break;
            case MODE_TWO_THIRDS:
                dialog_heigth = MODE_HEIGHT_2;
                break;
            case MODE_AUTO:
                dialog_heigth = -3;
                break;
        }
        return dialog_heigth;
    }

    private void initModeHeight() {
        // Only the first two bands are tested, but all three are assigned together, so that check
        // covers the third. Once set they are never recomputed, so the first context's display
        // metrics fix the bands for every later dialog.
        if (MODE_HEIGHT_1 < 0 || MODE_HEIGHT_2 < 0) {
            int screen_heigth = mContext.getResources().getDisplayMetrics().heightPixels
                    - PublicUtils.getStatusBarHeight(mContext);
            // Integer division truncates. A 1920 px display with a 60 px status bar gives 1860
            // usable, so bands of 620, 1240 and 1860. With 1000 px usable the bands are 333, 666
            // and 1000.
            MODE_HEIGHT_1 = screen_heigth / 3;
            MODE_HEIGHT_2 = MODE_HEIGHT_1 * 2;
            MODE_HEIGHT_3 = screen_heigth;
        }
    }

    /**
     * 设置右侧按钮文字
     *
     */
    public void setRightButton(String txt) {
        // Changes only the label; visibility and listener stay as they are.
        bt_dialog_title_right.setText(txt);
    }

    public void setRightButton(int btn_txt) {
        bt_dialog_title_right.setText(btn_txt);
    }

    /**
     * 设置右侧按钮可见性
     *
     * @param isEnable
     */
    public void enableRightButton(boolean isEnable) {
        bt_dialog_title_right.setVisibility(isEnable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void show() {
        // Applies the stored outside-touch flag again before each show.
        setCanceledOnTouchOutside(isCancleOutside);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // In MODE_AUTO the window first wraps its content, and autoHeight later snaps it to a
        // band. Other modes get their band height now.
        if (HeightMode.MODE_AUTO == mode) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            autoHeight();
        } else {
            params.height = getHeightByMode();
        }
        // mWindowWidth starts at -1, which equals MATCH_PARENT, so without setWidth the window
        // spans the full width.
        params.width = mWindowWidth;
        // Attributes are written before super.show(), so the first layout already uses the size
        // and bottom-right anchor.
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        getWindow().setAttributes(params);
        super.show();
        // Registered only after super.show(), so the list holds dialogs that have actually been
        // shown.
        add();
        safeCancelTouch();
    }

    private void safeCancelTouch() {
        // Sends an ACTION_CANCEL to the host activity's root view, so any touch gesture still in
        // progress beneath the dialog is ended. Nothing happens unless the context is a
        // BaseActivity whose root view exists. The event goes back to the MotionEvent pool once
        // dispatched.
        if (mContext instanceof BaseActivity) {
            BaseActivity main = (BaseActivity) mContext;
            View root = main.getRootView();
            if (root != null) {
                long downTime = SystemClock.uptimeMillis();
                long eventTime = SystemClock.uptimeMillis();
                MotionEvent mTouchPrevious = MotionEvent.obtain(downTime, eventTime,
                        MotionEvent.ACTION_CANCEL, 2, 200, 0);
                root.dispatchTouchEvent(mTouchPrevious);
                mTouchPrevious.recycle();
            }
        }
    }

    @Override
    public void dismiss() {
        // Runs before super.dismiss(), while the content view is still in the showing window.
        HideKeyBoard.hiddenKeyboard(mContext, contentView);// 自动关闭输入法
        super.dismiss();
        // Removing an entry that is not in the list is a no-op, so the repeated calls from
        // dismiss, cancel and onDetachedFromWindow do no harm.
        remove();
    }

    @Override
    public void cancel() {
        super.cancel();
        remove();
    }

    // 自动高度。
    private void autoHeight() {
        // Without a content view no listener is added, and the window keeps the WRAP_CONTENT
        // height set in show().
        if (contentView != null) {
            rootView.getViewTreeObserver().addOnPreDrawListener(
                    new ViewTreeObserver.OnPreDrawListener() {

                        @Override
                        public boolean onPreDraw() {
                            // The listener removes itself, so the height is adjusted once, on the
                            // first draw after showing, not on every frame.
                            rootView.getViewTreeObserver()
                                    .removeOnPreDrawListener(this);
                            adjustHeight(rootView.getMeasuredHeight());
                            // Returning true lets the current draw go ahead.
                            return true;
                        }
                    });
        }
    }

    // 根据内容调整高度
    private void adjustHeight(int height) {
        // Snaps a measured height to the smallest band that holds it. With bands 620/1240/1860, a
        // height of 500 gives 620, 700 gives 1240 and 1300 gives 1860. A height exactly equal to a
        // band stays in that band, so 620 gives 620.
        initModeHeight();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        if (height > MODE_HEIGHT_2) {
            params.height = MODE_HEIGHT_3; // 全屏
        } else if (height > MODE_HEIGHT_1) {
            params.height = MODE_HEIGHT_2; // 三分之二
        } else {
            params.height = MODE_HEIGHT_1; // 三分之一
        }
        getWindow().setAttributes(params);
    }

    /**
     * Ignores layout-resource calls so the shell installed by init stays in place. init uses the
     * View overload, which this does not affect.
     */
    @Override
    public void setContentView(int layoutResID) {
    }

    @Override
    public void onClick(View v) {
        // Only the left header control is handled. With no callback it always dismisses; otherwise
        // the callback's return value decides.
        switch (v.getId()) {
            case R.id.bt_dialog_title_left:
                if (mcallBack != null) {
                    if (mcallBack.onXMarkClick()) {
                        dismiss();
                    }
                } else {
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        remove();
    }

    // 已显示的Dialog
    private static List<BaseSideDialog> dialogs = new ArrayList<BaseSideDialog>();

    /**
     * Returns the live static list, not a copy, so callers see later additions and removals.
     */
    public static List<BaseSideDialog> getShowingDialogs() {
        return dialogs;
    }

    public static void dismissAllDialogs() {
        // Iterates over a copy because each dismiss() removes the dialog from the list, which
        // would otherwise change the list mid-loop and make the iterator throw.
        for (BaseSideDialog dialog : new ArrayList<BaseSideDialog>(dialogs)) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    private void add() {
        dialogs.add(this);
    }

    private void remove() {
        dialogs.remove(this);
    }

    /**
     * 设置内容View Group 背景
     *
     * @param color
     */
    public void setContentBackgroundColor(int color) {
        contentViewGroup.setBackgroundColor(color);
    }

    /**
     * 设置x监听
     *
     * @param callBack
     */
    public void setXMarkClickListener(XMarkCallBack callBack) {
        // Consulted only when the left header control is clicked. Passing null brings back
        // unconditional dismissal.
        mcallBack = callBack;
    }

}
