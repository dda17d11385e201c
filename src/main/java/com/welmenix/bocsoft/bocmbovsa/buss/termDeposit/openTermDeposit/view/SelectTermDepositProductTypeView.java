/*
 * Shows term-deposit rate products in a list with an empty-state fallback. It overrides
 * BaseListDataOrEmptyLayout's hooks for list spacing, the row adapter and the no-result tip, and
 * adds resetView to hide both states.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.baseDataLayout.BaseListDataOrEmptyLayout;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.model.OvpTermInterestRateBeanResult;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.BaseListAdapter;

/**
 * 该类用于定期存款产品类型列表的view封装
 */
public class SelectTermDepositProductTypeView extends BaseListDataOrEmptyLayout<OvpTermInterestRateBeanResult> {

    public SelectTermDepositProductTypeView(Context context) {
        super(context);
    }

    public SelectTermDepositProductTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectTermDepositProductTypeView(Context context, AttributeSet attrs,
                                            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initListView() {
        // Padding is given in dp and converted to pixels so spacing scales with screen density:
        // 6dp on the sides and 12dp at the top and bottom.
        lv_content.setPadding(PublicUtils.dip2px(mContext, 6), PublicUtils.dip2px(mContext, 12),
                PublicUtils.dip2px(mContext, 6), PublicUtils.dip2px(mContext, 12));
        // This leaves an 8dp gap between consecutive product cards.
        lv_content.setDividerHeight(PublicUtils.dip2px(mContext, 8));
    }

    @Override
    protected BaseListAdapter<OvpTermInterestRateBeanResult> setListAdapter() {
        // Rows are built by TermDepositProductTypeListAdapter, so its item type must stay
        // OvpTermInterestRateBeanResult.
        return new TermDepositProductTypeListAdapter(mContext);
    }

    @Override
    protected void setEmptyView() {
        // The empty state shows the shared no-result text with the no_result drawable.
        empty_view.setEmptyTips(UIUtils.getString(R.string.ovs_gy_noresult),
                R.drawable.no_result);
    }

    /**
     * Both the data view and the empty view become GONE, so neither the list nor the tip is
     * visible until one is shown again.
     */
    public void resetView() {
        data_view.setVisibility(View.GONE);
        empty_view.setVisibility(View.GONE);
    }
}
