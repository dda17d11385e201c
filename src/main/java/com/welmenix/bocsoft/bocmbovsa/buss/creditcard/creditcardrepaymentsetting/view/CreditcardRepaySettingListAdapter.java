/*
 * Renders one row per card currency setting, reusing recycled rows through a ViewHolder kept in
 * the view's tag. Each row shows the currency and then one of two layouts, chosen by whether auto
 * repayment is off. When it is off, the row shows the active-repayment text and an open button;
 * otherwise it shows the amount mode, the repayment account and a close button. Clicks on the
 * button, and on the account area when shown, go to the base adapter's child-view listener with
 * the row position and bean.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepaymentsetting.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepaymentsetting.model.OvpCrcdPayOffQry.RepayTypeBean;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.ViewFinder;
import com.welmenix.bocsoft.bocmbovsa.common.view.BaseListAdapter;

public class CreditcardRepaySettingListAdapter extends BaseListAdapter<RepayTypeBean> {
    public CreditcardRepaySettingListAdapter(Context context, OnClickChildViewInItemItf<RepayTypeBean> onClickChildViewInItemItf) {
        super(context, onClickChildViewInItemItf);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        // A row is inflated and its holder tagged only when no recycled view is given; otherwise
        // the stored holder is reused. Each field below is therefore set in both branches, so old
        // text from a recycled row is always replaced.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_credcard_repay_type_setting, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }

        RepayTypeBean repayTypeBean = getItem(position);

        //币种
        mHolder.tv_currency.setText(PublicCodeUtils.getCodeAndCure(mContext, repayTypeBean.getCurrencyCode()));

        String crcdAutoRepayMode = repayTypeBean.getCrcdAutoRepayMode();//0-未开通自动还款
        String autoRepayMode = repayTypeBean.getAutoRepayMode();//FULL-全额自动还款MPAY-最小还款额自动还款
        // "0" means auto repayment is off: the account area is hidden and gets no click listener.
        if ("0".equals(crcdAutoRepayMode)) {
            mHolder.tv_description.setText(UIUtils.getString(R.string.ovs_cc_ccrs_currentrepaymenttype));
            mHolder.tv_current_repay_type.setText(UIUtils.getString(R.string.ovs_cc_ccrs_cctiverepayment));
            mHolder.btn_open_auto_repay.setText(UIUtils.getString(R.string.ovs_cc_ccrs_openauto_repayment));
            mHolder.ll_repay_account.setVisibility(View.GONE);
        } else {
            mHolder.tv_description.setText(UIUtils.getString(R.string.ovs_cc_ccrs_settingofautorepaymentamountviatransfer));
            // Any mode other than "FULL" shows the minimum label, matching how the setting view
            // reads the mode.
            if ("FULL".equals(autoRepayMode)) {//FULL:全额 MPAY:最小还款额
                mHolder.tv_current_repay_type.setText(UIUtils.getString(R.string.ovs_cc_ccrs_full));
            } else {
                mHolder.tv_current_repay_type.setText(UIUtils.getString(R.string.ovs_cc_ccrs_minimum));
            }
            mHolder.ll_repay_account.setVisibility(View.VISIBLE);
            setOnClickInItemLisenter(position, repayTypeBean, mHolder.ll_repay_account);

            mHolder.tv_repay_account_number.setText(repayTypeBean.getRepayAcctId());
            mHolder.btn_open_auto_repay.setText(UIUtils.getString(R.string.ovs_cc_ccrs_close));

        }

        // The button listener is attached in both states, so the same child view acts as the open
        // or close control for its row.
        setOnClickInItemLisenter(position, repayTypeBean, mHolder.btn_open_auto_repay);
        return convertView;
    }

    class ViewHolder {

        private ViewFinder mViewFinder;
        /**
         * {@link R.id#tv_currency}
         */
        TextView tv_currency;

        /**
         * {@link R.id#tv_description}
         */
        TextView tv_description;

        /**
         * {@link R.id#tv_current_repay_type}
         */
        TextView tv_current_repay_type;

        /**
         * {@link R.id#tv_repay_account_number}
         */
        TextView tv_repay_account_number;

        /**
         * {@link R.id#btn_open_auto_repay}
         */
        TextView btn_open_auto_repay;

        /**
         * {@link R.id#ll_repay_account}
         */
        View ll_repay_account;

        /**
         * Looks up each child once per inflated row, so getView can bind without searching again.
         */
        public ViewHolder(View view) {
            mViewFinder = new ViewFinder(view);

            tv_currency = (TextView) mViewFinder.find(R.id.tv_currency);
            tv_description = (TextView) mViewFinder.find(R.id.tv_description);
            tv_current_repay_type = (TextView) mViewFinder.find(R.id.tv_current_repay_type);
            tv_repay_account_number = (TextView) mViewFinder.find(R.id.tv_repay_account_number);
            btn_open_auto_repay = (TextView) mViewFinder.find(R.id.btn_open_auto_repay);
            ll_repay_account = mViewFinder.find(R.id.ll_repay_account);
        }
    }

}
