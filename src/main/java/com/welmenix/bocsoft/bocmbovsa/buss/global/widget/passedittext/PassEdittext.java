/*
 * Turns an EditText into a digits-only field driven by its own keypad. The system soft keyboard is
 * hidden whenever an input connection is created, and a touch focuses the field and shows a
 * screen-wide keypad PopupWindow at the bottom of the window. Keypad clicks go to onClick, which
 * changes the field's Editable, keeps a copy in text and writes it back through setEditText so the
 * cursor lands at the end. Losing focus or detaching from the window dismisses the popup, and an
 * optional EdittextDelegator is told each time the popup is actually opened.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.passedittext;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.welmenix.bocsoft.bocmbovsa.buss.R;

public class PassEdittext extends EditText implements View.OnTouchListener,
        View.OnFocusChangeListener, View.OnClickListener {

    private PopupWindow keyPop;

    private int keyBroadHeight;

    String text = "";
    boolean isDelete = false;
    private EdittextDelegator mDelegator;

    public PassEdittext(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public PassEdittext(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PassEdittext(Context context) {
        super(context);
        init();
    }

    @Override
    public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
        // Hides the soft input for this window every time the framework asks for a connection, and
        // hides it once more if the input method manager still reports itself active. The
        // connection from EditText is returned unchanged.
        InputConnection ic = super.onCreateInputConnection(outAttrs);
        // 禁止弹出软键盘
        if (getContext() != null) {
            InputMethodManager localInputMethodManager = (InputMethodManager) getContext()
                    .getSystemService(Context.INPUT_METHOD_SERVICE);

            if (localInputMethodManager != null) {
                localInputMethodManager.hideSoftInputFromWindow(
                        getWindowToken(), 0);
                boolean isOpen = localInputMethodManager.isActive();
                if (isOpen) {
                    localInputMethodManager.hideSoftInputFromWindow(
                            getWindowToken(), 0);
                }
            }
        }
        return ic;
    }

    private void init() {

        this.setOnTouchListener(this);
        this.setOnFocusChangeListener(this);
        this.setLongClickable(false);
        // 初始化弹出软键盘窗口

        keyBroadHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        View contentView = View.inflate(getContext(), R.layout.key_layout, null);
        // 加入按键组件逻辑处理
        contentView.findViewById(R.id.key_0).setOnClickListener(this);
        contentView.findViewById(R.id.key_1).setOnClickListener(this);
        contentView.findViewById(R.id.key_2).setOnClickListener(this);
        contentView.findViewById(R.id.key_3).setOnClickListener(this);
        contentView.findViewById(R.id.key_4).setOnClickListener(this);
        contentView.findViewById(R.id.key_5).setOnClickListener(this);
        contentView.findViewById(R.id.key_6).setOnClickListener(this);
        contentView.findViewById(R.id.key_7).setOnClickListener(this);
        contentView.findViewById(R.id.key_8).setOnClickListener(this);
        contentView.findViewById(R.id.key_9).setOnClickListener(this);
        View key_del = contentView.findViewById(R.id.key_del);
        key_del.setOnClickListener(this);
        // 长按删除键清空内容
        key_del.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                text = "";
                setEditText();
                return true;
            }
        });

        // The popup is as wide as the screen in pixels; it is created once here and reused by
        // every show and dismiss.
        keyPop = new PopupWindow(getResources().getDisplayMetrics().widthPixels, keyBroadHeight);
        keyPop.setContentView(contentView);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (!hasFocus) {
            hiddenKeyBroad();
        }
    }

    /**
     * Opens the keypad only when it is not already showing, so the delegator is called once per
     * opening even though onTouch calls this on every touch event.
     */
    public void showKeyBroad() {
        // 设置true才能与键盘交互
        this.setCursorVisible(true);

        if (keyPop != null && !keyPop.isShowing()) {
            keyPop.showAtLocation(getRootView(), Gravity.BOTTOM, 0, 0);
            if (mDelegator != null) {
                mDelegator.beforeKeyboardShow(this, keyBroadHeight);
            }
        }
    }

    /**
     * Does nothing when the popup is already hidden, so the focus path and the detach path can
     * both call it.
     */
    public void hiddenKeyBroad() {
        if (keyPop != null && keyPop.isShowing()) {
            keyPop.dismiss();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Dismissing before the view leaves the window keeps the popup from staying on screen
        // after the field is gone.
        hiddenKeyBroad();
        super.onDetachedFromWindow();
    }

    /**
     * The listener never looks at the event action, so down, move and up events each run these
     * steps. The isShowing check in showKeyBroad stops the keypad from being reopened while it is
     * up.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        // 用户点击即弹出自定义键盘

        setInputType(InputType.TYPE_NULL); // 不显示系统键盘
        // The input type is TYPE_NULL only while the keypad is being shown. Returning true
        // consumes the touch, so EditText's own touch handling never runs and the field takes
        // focus here; losing it to another field then hides the keypad.
        this.requestFocus();
        this.showKeyBroad();
        setInputType(InputType.TYPE_CLASS_TEXT);
        // 保持光标位置
        this.setSelection(this.getSelectionStart());

        this.setCursorVisible(true);
        return true;
    }

    /**
     * 监听键盘布局中数字键和删除键的点击事件
     */
    @Override
    public void onClick(View v) {
        // Each digit is appended to the end of the Editable whatever the cursor position. For
        // example, "12" with key_3 becomes "123", and setEditText then moves the cursor to the
        // end.
        switch (v.getId()) {
            case R.id.key_1:
                text = getText().append("1").toString();
                break;
            case R.id.key_2:
                text = getText().append("2").toString();
                break;
            case R.id.key_3:
                text = getText().append("3").toString();
                break;
            case R.id.key_4:
                text = getText().append("4").toString();
                break;

            case R.id.key_5:
                text = getText().append("5").toString();
                break;

            case R.id.key_6:
                text = getText().append("6").toString();
                break;

            case R.id.key_7:
                text = getText().append("7").toString();
                break;

            case R.id.key_8:
                text = getText().append("8").toString();
                break;

            case R.id.key_9:
                text = getText().append("9").toString();
                break;

            case R.id.key_0:
                text = getText().append("0").toString();
                break;
            // With text "123", the last character is removed to give "12". When text is empty
            // nothing is deleted but setEditText still runs. When text is not empty but the cursor
            // sits at 0, the method returns before setEditText and the field is left untouched.
            case R.id.key_del:
                isDelete = true;
                if (text.length() > 0) {
                    if (getSelectionStart() == 0) {
                        return;
                    }
                    text = getText().delete(text.length() - 1, text.length()).toString();
                }
                break;
            default:
                break;
        }
        setEditText();

    }

    /**
     * setText replaces the whole content from the text copy, so any difference between the field
     * and text is overwritten here. The selection is then placed after the last character.
     */
    private void setEditText() {
        setText(text);
        setSelection(text.length());
    }

    /**
     * A null delegator turns off the keyboard callback, since showKeyBroad checks for null before
     * calling it.
     */
    public void setEdittextDelegator(EdittextDelegator mDelegator) {
        this.mDelegator = mDelegator;
    }

    /**
     * 输入框代理
     */
    public interface EdittextDelegator {
        /**
         * 键盘显示之前的回调
         *
         * @param editText
         * @param keyBoardHeight 键盘高度
         */
        void beforeKeyboardShow(PassEdittext editText, int keyBoardHeight);

    }
}
