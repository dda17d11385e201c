/*
 * Lists accounts in a ListView through an AccountSelectViewAdapter, with an optional header card
 * for a linked account and a count line under it. Construction inflates the layout into this view,
 * disables and recolours the header card, and attaches the adapter and click handlers. A
 * setListViewData overload hands the same list both to this view and to the adapter, so positions
 * reported by row taps index into it. In checkbox mode a row tap toggles that row's checkbox and
 * the item's checked flag. Otherwise the tap reports its position to the
 * OnAccountSelectClickListener.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectViewAdapter;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.StringUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 账户选择界面
 * 
 */

public class AccountSelectView extends LinearLayout {
    private AccountSelectViewAdapter mAccountSelectViewAdapter;
    private ListView acc_select_listview;
    private AccountSelectItemView view_main_account;
    private OnAccountSelectClickListener mListener;// 点击退出界面事件
    /**
     * Only stored here; setIsRel applies the header visibility directly when it is called.
     */
    private boolean mIsRel = false;// 关联账户
    private LinearLayout ll_count;
    private TextView title_count;
    private LinearLayout ll_main_account;
    /**
     * Kept in step with the adapter's checkbox flag by setCheckBox, so the row tap handling
     * matches the rows that are drawn.
     */
    private boolean isCheckbox = false;
    /**
     * Starts empty and is replaced by reference in setListViewData; positions from row taps index
     * into it.
     */
    private List<OvpAccountItem> mAccountList = new ArrayList<OvpAccountItem>();
    private Context mContext;

    public AccountSelectView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public AccountSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    @SuppressLint("NewApi")
    public AccountSelectView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        initView();
    }

    @SuppressLint("ResourceAsColor")
    private void initView() {
        // Inflating with this view as the parent makes the layout root child 0, which onLayout
        // relies on.
        View.inflate(mContext, R.layout.account_select_view, this);
        ll_main_account = (LinearLayout) findViewById(R.id.ll_main_account);
        view_main_account = (AccountSelectItemView) findViewById(R.id.view_main_account);
        // The item view's setEnabled(false) sets a disabled background and hides its side marks;
        // the next line then replaces that background colour.
        view_main_account.setEnabled(false);
        view_main_account.setCardBgColor(R.color.public_common_cell_color);

        title_count = (TextView) findViewById(R.id.title_count);

        acc_select_listview = (ListView) findViewById(R.id.acc_select_listview);
        mAccountSelectViewAdapter = new AccountSelectViewAdapter(mContext);
        acc_select_listview.setAdapter(mAccountSelectViewAdapter);
        setListener();

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Child 0 is the inflated layout root, and it is made to fill this view before the
        // superclass lays it out.
        getChildAt(0).setLayoutParams(
                new LayoutParams(LayoutParams.MATCH_PARENT,
                        LayoutParams.MATCH_PARENT));
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * 用于回调activity
     */
    private void setListener() {
        // item的点击回调
        acc_select_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                    int position, long id) {
                // In checkbox mode a tap flips the row's checkbox and copies its new state into
                // the item at the same position, and no listener is called.
                if (isCheckbox) {
                    CheckBox checkbox = (CheckBox) view
                            .findViewById(R.id.acc_checkbox);
                    checkbox.setChecked(!checkbox.isChecked());
                    // Relies on mAccountList matching the adapter's data in order and size; both
                    // setListViewData overloads pass the same list to both.
                    mAccountList.get(position).setChecked(
                            checkbox.isChecked() ? true : false);
                } else {
                    if (mListener != null) {
                        mListener.onItemClick(position);
                    }
                }
            }
        });
        // checkbox的点击回调
        mAccountSelectViewAdapter
                .setOnCheckboxClickListener(new AccountSelectViewAdapter.OnCheckboxClickListener() {

                    @Override
                    public void onCheckboxClick(List<Integer> mSelect) {
                        if (mListener != null) {
                            mListener.onCheckBoxClick(mSelect);
                        }
                    }
                });
    }

    /**
     * 设置成默认的数据
     * 
     */
    public void setListViewData(List<OvpAccountItem> accountList, Context mcon) {
        // Besides the data, this overload also replaces the stored context.
        mAccountList = accountList;
        mAccountSelectViewAdapter.setData(accountList);
        mContext = mcon;
    }

    /**
     * 设置数据
     * 
     * @param accountList
     */
    public void setListViewData(List<OvpAccountItem> accountList,
            boolean isTransitionData, Context mContext) {
        mAccountList = accountList;
        // isTransitionData is passed on to the adapter, which decides its effect.
        mAccountSelectViewAdapter.setData(mAccountList, isTransitionData);
        this.mContext = mContext;
    }

    public void setCheckBox(boolean isCheckbox) {
        this.isCheckbox = isCheckbox;
        // Both flags are set together so that tap handling and row drawing agree.
        mAccountSelectViewAdapter.setShowCheckBox(isCheckbox);
    }

    // 箭头显示控制方法
    public void setRightArrowsShow(boolean isRightArrows) {
        mAccountSelectViewAdapter.setRightArrowsShow(isRightArrows);
    }

    public void setOnAccountSelectClickListener(
            OnAccountSelectClickListener mListener) {
        this.mListener = mListener;
    }

    public interface OnAccountSelectClickListener {

        void onItemClick(int mPos);

        void onCheckBoxClick(List<Integer> mList);
    }

    /**
     * 设置头部View是否显示
     */
    public void setIsRel(boolean isRel) {
        mIsRel = isRel;
        // GONE removes the header's space completely when there is no linked account.
        if (mIsRel) {
            ll_main_account.setVisibility(VISIBLE);
        } else {
            ll_main_account.setVisibility(GONE);
        }
    }

    /**
     * 设置头部信息
     */
    public void setRelData(OvpAccountItem relData) {
        // relData must not be null, since getSubDebitInfo is called on it below.
        view_main_account.setAccountSelectViewContext(relData);

        // The count line is hidden when there is no sub-debit info or its sub-account list is
        // empty.
        if (relData.getSubDebitInfo() == null
                || PublicUtils.isListEmpty(relData.getSubDebitInfo()
                        .getSubAcctList())) {
            title_count.setVisibility(GONE);
        } else {
            title_count.setVisibility(VISIBLE);
            // 传入参数Title_count 该关联账户的可用账户个数
            int count = 0;
            // Inside this branch the check always passes, so count is the list size; for example,
            // three sub-accounts give 3, which goes with the ovs_tr_debitcard template to
            // getReplaceParamsString.
            if (relData.getSubDebitInfo() != null
                    && !PublicUtils.isListEmpty(relData.getSubDebitInfo()
                            .getSubAcctList())) {
                count = relData.getSubDebitInfo().getSubAcctList().size();
            }
            title_count.setText(StringUtils.getReplaceParamsString(
                    UIUtils.getString(R.string.ovs_tr_debitcard), count));
        }
    }

}
