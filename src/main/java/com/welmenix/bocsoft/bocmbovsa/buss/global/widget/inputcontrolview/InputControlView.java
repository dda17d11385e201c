/*
 * Provides a text box that caps input by a weighted length, where single-byte characters count one
 * and wider characters count two, and shows a live used/limit counter. A TextWatcher trims
 * over-limit text from the end, restores the cursor, then refreshes the counter through changTips.
 * An optional bottom row of cancel and confirm buttons reports to a BottomListener, and
 * setHasBottom shows or hides that row.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.inputcontrolview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;

/**
 * 限制字数的输入框
 *
 */
public class InputControlView extends LinearLayout implements View.OnClickListener {

    /** 默认字数 */
    private static final int DEFAULT_LIMIT = 20;

    private TextView tv_input_num;
    private EditText et_input;
    private LinearLayout input_bottom;
    private TextView tv_input_bottom_cancel;
    private TextView tv_input_bottom_confirm;

    private BottomListener bottomListener;
    private View root_view;

    /**
     * Field initializers, this one and textWatcher included, run before the constructor body, so
     * initview already sees both set.
     */
    private int limit = DEFAULT_LIMIT;
    private Context mContext;

    public InputControlView(Context context) {
        super(context);
        mContext = context;
        initview();
    }

    public InputControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initview();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public InputControlView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initview();
    }

    private void initview() {
        root_view = LayoutInflater.from(getContext()).inflate(R.layout.view_input_control, this);
        tv_input_num = (TextView) root_view.findViewById(R.id.tv_input_num);
        et_input = (EditText) root_view.findViewById(R.id.et_input);
        input_bottom = (LinearLayout) root_view.findViewById(R.id.input_bottom);
        tv_input_bottom_cancel = (TextView) root_view.findViewById(R.id.tv_input_bottom_cancel);
        tv_input_bottom_confirm = (TextView) root_view.findViewById(R.id.tv_input_bottom_confirm);

        setListener();
    }

    private void setListener() {
        et_input.addTextChangedListener(textWatcher);
        tv_input_bottom_cancel.setOnClickListener(this);
        tv_input_bottom_confirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_input_bottom_cancel:
                if (bottomListener != null) {
                    // The box is cleared only when a listener exists; this setText triggers the
                    // watcher, which resets the counter to 0/limit.
                    et_input.setText("");
                    bottomListener.cancelClick();
                }
                break;
            case R.id.tv_input_bottom_confirm:
                if (bottomListener != null) {
                    bottomListener.confirmClick(et_input.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    /** 输入监听 */
    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Reads the whole current text rather than the changed range, so pasted text is
            // checked the same way as typing.
            Editable editable = et_input.getText();
            int len = getStringLength(editable.toString());
            if (len > limit) {
                int selEndIndex = Selection.getSelectionEnd(editable);
                String str = editable.toString();
                //截取新字符串
                for (int i = 1; str.length() - i > 0; i++) {
                    String newStr = str.substring(0, str.length() - i);
                    int newLen = getStringLength(newStr);
                    if (newLen <= limit) {
                        // This setText re-enters onTextChanged with text that fits, so the nested
                        // call skips trimming and updates the counter itself.
                        et_input.setText(newStr);
                        editable = et_input.getText();

                        //新字符串的长度
                        int newLen1 = editable.length();
                        //旧光标位置超过字符串长度
                        if (selEndIndex > newLen1) {
                            // Clamped because the old cursor may lie beyond the shortened text,
                            // and setting a selection past the end would throw.
                            selEndIndex = editable.length();
                        }
                        //设置新光标所在的位置
                        Selection.setSelection(editable, selEndIndex);
                        len = newLen;
                        break;
                    }
                }
            }
            changTips(len);
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * 计算字数的方法 字符计一位，汉字计两位
     */
    public int getStringLength(String text) {
        int count = 0;
        char[] c = text.toCharArray();
        for (int i = 0; i < c.length; i++) {
            // Measures each char by its encoded byte count in the platform default charset, which
            // is UTF-8 on Android, so "ab中" counts 1 + 1 + 2 = 4.
            int len = String.valueOf(c[i]).getBytes().length;
            if (len >= 2) {
                count += 2;
            } else {
                count += 1;
            }
        }
        return count;
    }

    private void changTips(int len) {
        String str = len + "/" + limit;
        // Only an exactly full count is highlighted: for limit 20 and length 20, "20/20" is drawn
        // red from just after the slash to the end.
        if (len == limit) {
            SpannableString ss = new SpannableString(str);
            ss.setSpan(new ForegroundColorSpan(
                            Color.RED),
                    str.indexOf('/') + 1, str.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_input_num.setText(ss);
        } else {
            tv_input_num.setText(str);
        }
    }

    /**
     * 重置输入框
     */
    public void resetInput() {
        et_input.setText("");
    }

    /**
     * 获取输入框字符串
     */
    public String getInputString() {
        return et_input.getText().toString();
    }

    /**
     * 设置提示内容
     */
    public void setHint(String content) {
        et_input.setHint(content);
    }

    /**
     * 设置字数限制
     */
    public void setLimit(int limit) {
        // Negative limits become 0; the counter resets to 0/limit even if text is present, and
        // existing text is not re-trimmed until it next changes.
        this.limit = limit <= 0 ? 0 : limit;
        changTips(0);
    }

    /**
     * 获取字数限制
     */
    public int getLimit() {
        return this.limit;
    }

    /**
     * 是否需要底部按钮
     */
    public void setHasBottom(boolean boo) {
        if (boo) {
            input_bottom.setVisibility(VISIBLE);
        } else {
            input_bottom.setVisibility(GONE);
        }
    }

    /**
     * 设置底部按钮的点击监听器
     *
     */
    public void setBottomListener(BottomListener bottomListener) {
        this.bottomListener = bottomListener;
    }

    /**
     * confirmClick receives the current text as typed; cancelClick receives nothing and fires
     * after the box has been cleared.
     */
    public interface BottomListener {
        void confirmClick(String mStr);

        void cancelClick();
    }
}
