/*
 * Adapter that shows each installment history record as a rounded card: the top part shows the
 * formatted amount, currency and converted date, and the bottom part shows the installment
 * description and count. getView builds the card only when the list offers no view to reuse. It
 * then keeps the two parts in a ViewHolder stored as the view's tag, so later calls fill recycled
 * cards without building them again. Row data comes from getItem of BaseListAdapter.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.model.OvpCrcdHistoryQryResultListBean;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.CommonResultCardManager;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.ItemBottomViewCreditCarde;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.ItemTopViewCreditCarde;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.view.UtilTime;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.listitemview.RoundCornerListItemView;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.BaseListAdapter;

/**
 * 分期历史数据展示的适配器
 */
public class InstallmentHistoryInquiryListAdapter extends BaseListAdapter<OvpCrcdHistoryQryResultListBean> {

	public InstallmentHistoryInquiryListAdapter(Context context) {
		super(context);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// 获取单条数据
		final OvpCrcdHistoryQryResultListBean item = getItem(position);
		// A null convertView means no recycled row exists, so the card and both of its parts are
		// built once here and their references are cached in the holder.
		if (convertView == null) {
			holder = new ViewHolder();
			RoundCornerListItemView Roundview = new RoundCornerListItemView(mContext);
			holder.TopViewCreditCarde = (ItemTopViewCreditCarde) CommonResultCardManager.getCommonResultTopViewStyle(
					CommonResultCardManager.ItemStyle.ONE, mContext);
			holder.bottomViewCreditCarde = (ItemBottomViewCreditCarde) CommonResultCardManager
					.getCommonResultBottomViewStyle(CommonResultCardManager.ItemStyle.ONE, mContext);
			Roundview.addItemTopView(holder.TopViewCreditCarde);
			Roundview.addItemBottomView(holder.bottomViewCreditCarde);
			convertView = Roundview;
			// The holder is attached as the tag so that the else branch can get both parts back
			// without looking them up again.
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.bottomViewCreditCarde.setNameKey(R.string.ovs_cc_ihi_descriptionofinstallmenttransactions);
		holder.bottomViewCreditCarde.setNameValue(item.getInstmtDescription());
		// The count is padded with one space on each side. For example, a count of 12 is shown as
		// " 12 ".
		holder.bottomViewCreditCarde.setDatenum(" " + item.getInstmtCount() + " ");
		new ItemTopViewCreditCarde(mContext);
		// The amount is formatted using the record's own currency code, so the number format
		// follows that currency.
		holder.TopViewCreditCarde.setMoney(MoneyUtils.transMoneyFormat(item.getAmount(), item.getCurrencyCode()));
		holder.TopViewCreditCarde.setCurrency(item.getCurrencyCode());
		holder.TopViewCreditCarde.settime(UtilTime.getxjpTime(item.getInstmtDate()));
		return convertView;
	}
	/**
	 * 缓存类
	 */
	class ViewHolder {
		ItemTopViewCreditCarde TopViewCreditCarde;
		ItemBottomViewCreditCarde bottomViewCreditCarde;
	}
}
