/*
 * Supplies the list spacing, row adapter and no-result message for the same-name account
 * comparison screen by filling in the hooks of BaseListDataOrEmptyLayout.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.accountNumberComparison.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.baseDataLayout.BaseListDataOrEmptyLayout;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.accountNumberComparison.model.OvcActConstractBeanResult;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.BaseListAdapter;

public class AccountComparisonInternalExternalView extends BaseListDataOrEmptyLayout<OvcActConstractBeanResult> {
    public AccountComparisonInternalExternalView(Context context) {
        super(context);
    }

    public AccountComparisonInternalExternalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The three-argument constructor is marked for Honeycomb and later; the other two only pass
     * through to the base layout.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public AccountComparisonInternalExternalView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void initListView() {
        // Padding is 6 dp left and right and 12 dp top and bottom, converted to pixels with
        // PublicUtils.dip2px so spacing scales with screen density.
        lv_content.setPadding(PublicUtils.dip2px(mContext, 6),
                PublicUtils.dip2px(mContext, 12),
                PublicUtils.dip2px(mContext, 6),
                PublicUtils.dip2px(mContext, 12));
        // An 8 dp divider separates the cards the adapter draws.
        lv_content.setDividerHeight(PublicUtils.dip2px(mContext, 8));
    }

    @Override
    protected BaseListAdapter<OvcActConstractBeanResult> setListAdapter() {
        // A new adapter is created each time this hook is called.
        return new AccountComparisonInternalExternalListAdapter(mContext);
    }

    @Override
    protected void setEmptyView() {
        empty_view.setEmptyTips(UIUtils.getString(R.string.ovs_gy_noresult), R.drawable.no_result);
    }
}
