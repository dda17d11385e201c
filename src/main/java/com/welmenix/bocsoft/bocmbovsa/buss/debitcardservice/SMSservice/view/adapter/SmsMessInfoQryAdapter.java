/*
 * Shows SMS notification entries in a list, one row per entry, built from a rounded-corner item
 * that holds a top view and a bottom view made by CommonResultCardManager in style ONE. A
 * ViewHolder is kept in each row's tag so recycled rows reuse the same two child views.
 * setMessInfoList has to supply a list before the list view asks for getCount, because the count,
 * the items and every bound row are read straight from that list.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdMessSvrOpenConfirm.MDMessSvrOpenList;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.CommonResultCardManager;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.ItemBottomViewCreditCarde;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.ItemTopViewCreditCarde;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.listitemview.RoundCornerListItemView;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

import java.util.List;

public class SmsMessInfoQryAdapter extends BaseAdapter {
	private Context mContext;

	/**
	 * Stored as passed in, not copied. getCount, getItem and getView all read this same list.
	 */
	private List<MDMessSvrOpenList> messInfoList;

	public SmsMessInfoQryAdapter(Context mContext) {
		this.mContext = mContext;
	}

	public void setMessInfoList(List<MDMessSvrOpenList> messInfoList) {
		this.messInfoList = messInfoList;
	}

	@Override
	public int getCount() {
		return messInfoList.size();
	}

	@Override
	public Object getItem(int position) {
		return messInfoList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id marks a place in the list, not a particular
		// entry.
		return position;
	}

	@SuppressLint("NewApi")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		ViewHolder holder;
		// A full row is built only when there is no recycled view. Otherwise the holder saved in
		// the recycled view's tag gives back its two child views.
		if (convertView == null) {

			holder = new ViewHolder();

			RoundCornerListItemView Roundview = new RoundCornerListItemView(
					mContext);
			holder.itemTopViewCreditCarde = (ItemTopViewCreditCarde) CommonResultCardManager
					.getCommonResultTopViewStyle(CommonResultCardManager.ItemStyle.ONE, mContext);

			holder.itemBottomViewCreditCarde = (ItemBottomViewCreditCarde) CommonResultCardManager
					.getCommonResultBottomViewStyle(CommonResultCardManager.ItemStyle.ONE, mContext);

			Roundview.addItemTopView(holder.itemTopViewCreditCarde);
			Roundview.addItemBottomView(holder.itemBottomViewCreditCarde);
			convertView = Roundview;

			// The holder goes into the tag so that a later recycle of this row skips the
			// construction above.
			convertView.setTag(holder);
		} else {

			holder = (ViewHolder) convertView.getTag();
		}

		MDMessSvrOpenList mess = messInfoList.get(position);
		// The top view's money slot shows the national code and the mobile number joined by a
		// hyphen. For example, "44" and "7000123456" become "44-7000123456".
		holder.itemTopViewCreditCarde.setMoney(new StringBuilder().append(mess.getNationalCode()).append("-").append(mess.getMobile()).toString());
		// Currency and time are set on every bind, even to null, so a recycled row ends up in the
		// same state as a freshly built one.
		holder.itemTopViewCreditCarde.setCurrency(null);
		holder.itemTopViewCreditCarde.settime(null);

		// The bottom view is a label/value pair: a fixed customer label and the entry's alias.
		holder.itemBottomViewCreditCarde.setNameKey(UIUtils.getString(R.string.ovs_dcs_ss_customer));
		holder.itemBottomViewCreditCarde.setNameValue(mess.getCustomerAlias());


		return convertView;
	}
	class ViewHolder {

		ItemTopViewCreditCarde itemTopViewCreditCarde;
		ItemBottomViewCreditCarde itemBottomViewCreditCarde;

	}

}
