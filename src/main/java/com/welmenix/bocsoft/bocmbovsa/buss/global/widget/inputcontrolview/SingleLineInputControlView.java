/*
 * Provides a single EditText that caps input by weighted length, counting single-byte characters
 * as one and wider ones as two, with a default cap of 35 and no counter display. Its watcher trims
 * over-limit text from the end and keeps the cursor within the shortened text. Setters forward
 * hint, text, input type, extra watchers and focus listeners straight to the inner EditText.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.inputcontrolview;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.welmenix.bocsoft.bocmbovsa.buss.R;

/**
 * 限制字数的输入框
 * */
public class SingleLineInputControlView extends RelativeLayout {

    /**默认字数*/
    private final static int DEFAULT_LIMIT=35;

    private EditText et_input;

    private View root_view;

    /**
     * Like textWatcher, this is set by field initialization before the constructor body calls
     * initview.
     */
    private int limit = DEFAULT_LIMIT;
    private Context mContext;

    public SingleLineInputControlView(Context context) {
        super(context);
        mContext = context;
        initview();
    }

    public SingleLineInputControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initview();
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public SingleLineInputControlView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        initview();
    }

    private void initview() {
        root_view = LayoutInflater.from(getContext()).inflate(R.layout.view_single_line_input_control, this);
        et_input = (EditText) root_view.findViewById(R.id.et_input);

        setListener();

    }

    private void setListener() {
        et_input.addTextChangedListener(textWatcher);


    }


    /**
     * 输入监听
     */
    TextWatcher textWatcher = new TextWatcher() {


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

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
                        // Re-enters onTextChanged, but the shorter text fits so the nested call
                        // does nothing; the return then ends the outer loop.
                        et_input.setText(newStr);
                        editable = et_input.getText();

                        //新字符串的长度
                        int newLen1 = editable.length();
                        //旧光标位置超过字符串长度
                        if (selEndIndex > newLen1) {
                            selEndIndex = editable.length();
                        }
                        //设置新光标所在的位置
                        Selection.setSelection(editable, selEndIndex);
                        return;
                    }
                }
            }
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
     * 计算字数的方法
     * 字符计一位，汉字计两位
     */
    public int getStringLength(String text) {
        int count = 0;
        char[] c = text.toCharArray();
        for (int i = 0; i < c.length; i++) {
            int len = String.valueOf(c[i]).getBytes().length;
            if (len >= 2) {
                count = count + 2;
            } else {
                count = count + 1;
            }
        }
        return count;
    }

    /**
     * 给EditText增加watcher
     */
    public void addTextWatcher(TextWatcher textWatcher) {
        // Watchers added here run alongside the trimming one, so they also receive the change made
        // by the trimming setText.
        et_input.addTextChangedListener(textWatcher);
    }

    /**
     *
     * 设置提示内容
     * */
    public void setHint(String content) {
        et_input.setHint(content);
    }

    /**
     *
     * 设置内容
     * */
    public void setText(String content) {
        // Text set here passes through the watcher, so content over the limit is trimmed at once.
        et_input.setText(content);
    }
    /**
     *
     * 获取输入框字符串
     * */
    public String getInputString() {
        return et_input.getText().toString();
    }

    /**
     *
     * 设置字数限制
     * */
    public void setLimit(int limit) {
        // Negative limits become 0; text already present is not re-trimmed until it next changes.
        this.limit = limit<=0 ? 0 : limit;
    }

    /**
     * 给EditText增加OnFocusChangeListener
     */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        // Overrides the layout's own method, so the listener gets focus events from the inner
        // EditText rather than from this container.
        et_input.setOnFocusChangeListener(onFocusChangeListener);
    }

    /**
     * Passes the raw InputType flags to the inner EditText.
     */
    public void setInputType(int onlyNum) {
        et_input.setInputType(onlyNum);
    }
}
