/*
 * Shows one account as a card: its number, a type label, a nickname, a rotated currency label and
 * a pair of side marks. init inflates the card layout and caches its child views.
 * setAccountSelectViewContext fills those views from an OvpAccountItem and keeps the item for the
 * getters. resetView brings back the title-only state used before any account is chosen.
 * setEnabled and setCardBgColor switch the card background and show or hide the side marks, and
 * each data field is hidden when its value is empty.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;

/**
 * 账户加载选择自定义布局
 * 
 */

public class AccountSelectItemView extends LinearLayout {
    private TextView mAccountNumber;// 账号
    private TextView mAccountType;// 账号类型
    private TextView mAccountName;// 账户名称
    private RotateTextView acc_rotate_textview;// 货币
    private FrameLayout acc_right_ll;
    private View acc_view2;
    private LinearLayout rl_modify_width;
    private RelativeLayout rl_root_view2;
    private View ling;
    private ImageView jiao;
    private TextView view_title;
    private Context mContext;
    /**
     * Last item passed to setAccountSelectViewContext; it is null until then, and resetView leaves
     * it in place, so the getters keep returning its values.
     */
    OvpAccountItem accountItem = null;
    private View rootview;

    public AccountSelectItemView(Context context) {
        super(context);
        this.mContext = context;
        init(context);
    }

    public AccountSelectItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(context);
    }

    @SuppressLint("NewApi")
    public AccountSelectItemView(Context context, AttributeSet attrs,
            int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        init(context);

    }

    /**
     * Enabled shows the icons background with the side marks; disabled shows the main background
     * and makes the marks INVISIBLE, so they keep their space. The superclass is not called.
     */
    @Override
    public void setEnabled(boolean enabled) {
        if (enabled) {
            rl_root_view2.setBackgroundResource(R.color.icons);
            setShowlingAndAngle(enabled);
        } else {
            rl_root_view2.setBackgroundResource(R.color.public_main_bg_color);
            setShowlingAndAngle(enabled);
        }
    }

    /**
     * Besides setting the background, this always hides the side marks.
     */
    public void setCardBgColor(int resid) {
        rl_root_view2.setBackgroundResource(resid);
        setShowlingAndAngle(false);

    }

    public void init(Context context) {
        // The layout is inflated with a null parent, so width MATCH_PARENT and height WRAP_CONTENT
        // come from addView, and the card grows with its content.
        rootview = View
                .inflate(context, R.layout.view_account_selectview, null);
        LinearLayout.LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        this.addView(rootview, layoutParams);
        initView();
    }

    public void initView() {
        mAccountNumber = (TextView) rootview
                .findViewById(R.id.acc_account_number);
        view_title = (TextView) rootview.findViewById(R.id.view_title);
        mAccountType = (TextView) rootview.findViewById(R.id.acc_account_type);
        acc_view2 = rootview.findViewById(R.id.acc_view2);
        mAccountName = (TextView) rootview.findViewById(R.id.acc_account_name);
        acc_right_ll = (FrameLayout) rootview.findViewById(R.id.acc_right_ll);
        acc_rotate_textview = (RotateTextView) rootview
                .findViewById(R.id.acc_rotate_textview);

        rl_modify_width = (LinearLayout) rootview
                .findViewById(R.id.rl_modify_width);
        rl_root_view2 = (RelativeLayout) rootview
                .findViewById(R.id.rl_root_view2);
        ling = rootview.findViewById(R.id.view_account_selectview_ling);
        jiao = (ImageView) rootview.findViewById(R.id.view_account_selectview_jiao);

    }

    /**
     * 选择账户上面没有账号时的提示语
     * 
     * @param title
     */
    public void setViewTitle(String title) {
        view_title.setText(title);
    }

    /**
     * 赋值
     * 
     */
    public void setAccountSelectViewContext(OvpAccountItem model) {
        // A null model leaves every view unchanged.
        if (model != null) {
            accountItem = model;
            view_title.setVisibility(View.GONE);
            mAccountNumber.setVisibility(View.VISIBLE);
            rl_modify_width.setVisibility(View.VISIBLE);
            // Texts are cleared first so that no value from an earlier item remains in a view that
            // is hidden below.
            mAccountNumber.setText("");
            mAccountName.setText("");
            mAccountType.setText("");
            // 账户号码判断
            if (PublicUtils.isEmpty(model.getAccountNumber())) {
                mAccountNumber.setVisibility(View.GONE);
            } else {
                mAccountNumber.setVisibility(View.VISIBLE);
                mAccountNumber.setText(model.getAccountNumber());
            }
            if (PublicUtils.isEmpty(model.getAccountType())) {
                mAccountType.setVisibility(View.GONE);
            } else {
                mAccountType.setVisibility(View.VISIBLE);
                // For account type "214" the label is the card description, with the type-code
                // lookup used when the description is empty; every other type uses the lookup.
                if (model.getAccountType().equals("214")) {
                    mAccountType.setText(model.getCardDescription());
                    if (PublicUtils.isEmpty(model.getCardDescription())) {
                        mAccountType.setText(PublicCodeUtils
                                .getAccountTypeControl(mContext,
                                        model.getAccountType()));
                    } else {
                        mAccountType.setText(model.getCardDescription());
                    }
                } else {
                    mAccountType.setText(PublicCodeUtils.getAccountTypeControl(
                            getContext(), model.getAccountType()));
                }
            }
            if (PublicUtils.isEmpty(model.getAccountNickName())) {
                mAccountName.setVisibility(View.GONE);
            } else {
                mAccountName.setVisibility(View.VISIBLE);
                mAccountName.setText(model.getAccountNickName());
            }
            // isNull returns true for a non-empty string, so the divider acc_view2 shows only when
            // both the nickname and the type are non-empty.
            if (isNull(model.getAccountNickName()) && isNull(model.getAccountType())) {// 别名和账户类型都不为空时显示
                acc_view2.setVisibility(View.VISIBLE);
            } else {
                acc_view2.setVisibility(View.GONE);
            }
            // The currency label shows only for a non-empty currency code, using the text from
            // getCodeAndCure.
            if (isNull(model.getCurrencyCode())) {
                acc_rotate_textview.setText(PublicCodeUtils.getCodeAndCure(
                        getContext(), model.getCurrencyCode()));
                acc_rotate_textview.setVisibility(View.VISIBLE);
            } else {
                acc_rotate_textview.setVisibility(View.GONE);
            }
        }
    }

    /** 字符串非空时返回true */
    public boolean isNull(String str) {
        // Calls length() directly, so a null argument throws NullPointerException.
        return str.length() > 0;
    }

    /**
     * 是否显示左侧的ling和角
     * 
     * @param isvisibility
     */
    public void setShowlingAndAngle(boolean isvisibility) {
        // INVISIBLE keeps the space of the marks, so the card does not shift when they are
        // toggled.
        if (isvisibility) {
            ling.setVisibility(View.VISIBLE);
            jiao.setVisibility(View.VISIBLE);
        } else {
            ling.setVisibility(View.INVISIBLE);
            jiao.setVisibility(View.INVISIBLE);
        }
    }

    public boolean getIsChecek() {
        // Returns true only while the account number row is visible, that is after an item with a
        // non-empty number has been set and before resetView.
        return mAccountNumber.getVisibility() == View.VISIBLE ? true : false;
    }

    /**
     * 获得账户类型
     * 
     * @return
     */
    public String getAccountType() {
        // Returns an empty string until an item has been set.
        return accountItem != null ? accountItem.getAccountType() : "";
    }

    /**
     * 获得账户账号
     * 
     * @return
     */
    public String getAccountNumber() {
        return accountItem != null ? accountItem.getAccountNumber() : "";
    }

    /**
     * 重置到默认状态
     * 
     */
    public void resetView() {
        // Shows the title prompt and hides the account rows; accountItem and the text contents are
        // kept.
        view_title.setVisibility(View.VISIBLE);
        mAccountNumber.setVisibility(View.GONE);
        rl_modify_width.setVisibility(View.GONE);
        acc_view2.setVisibility(View.GONE);
        acc_rotate_textview.setVisibility(View.GONE);
    }

    /**
     * @param type
     * @param isvisibility
     */
    public void setRotateTextViewContext(String type, boolean isvisibility) {
        // Puts any given text in the currency label; the next setAccountSelectViewContext call
        // replaces it.
        if (isvisibility) {
            acc_rotate_textview.setText(type);
            acc_rotate_textview.setVisibility(View.VISIBLE);
        } else {
            acc_rotate_textview.setVisibility(View.GONE);
        }

    }
}
