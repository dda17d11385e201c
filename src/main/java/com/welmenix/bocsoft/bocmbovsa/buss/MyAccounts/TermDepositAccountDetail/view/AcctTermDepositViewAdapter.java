/*
 * ListView adapter for the deposit rows under a term-deposit account. setListViewData creates it,
 * then updateData supplies the deposit list and currency code and triggers a redraw. getView
 * builds each row as a RoundCornerListItemView, with a top part for the capital and a bottom part
 * for rate, interest and date range. It keeps the inner TextViews in a ViewHolder on the row's
 * tag, so recycled rows skip the layout lookups.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.DepositListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.OvpAcctTermDepositQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.view.UtilTime;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.listitemview.RoundCornerListItemView;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class AcctTermDepositViewAdapter extends BaseAdapter{
	private Context mContext;

	/**
	 * Starts empty so getCount is 0 before updateData; updateData replaces it with the result's
	 * own list reference.
	 */
	private List<DepositListResult> depositList = new ArrayList<DepositListResult>();
	private String currency ;
	public AcctTermDepositViewAdapter(Context context) {
		mContext = context;
	}

	public void updateData(OvpAcctTermDepositQryResult mOvpAcctTermDepositQryResult,String currency) {
		this.depositList = mOvpAcctTermDepositQryResult.getDepositList();
		this.currency = currency;
		// Makes the ListView query getCount and getView again against the new list.
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		// Null-safe: a null list counts as zero rows.
		return depositList == null ? 0 : depositList.size();
	}

	@Override
	public Object getItem(int position) {
		return depositList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		// With a single view type, any convertView is a row this adapter built, so the cast holds;
		// null means there is no row to recycle.
		RoundCornerListItemView itemView = (RoundCornerListItemView) convertView;
		ViewHolder mHolder;
		if (itemView == null) {
			itemView = new RoundCornerListItemView(mContext);
			mHolder = new ViewHolder();

			View topView= LayoutInflater.from(mContext).inflate(R.layout.item_account_ovpaccttermdepositqryfregment_top, null);
			View bottomView= LayoutInflater.from(mContext).inflate(R.layout.item_account_ovpaccttermdepositqryfregment_bottom, null);


			mHolder.manynum = (TextView) topView.findViewById(R.id.ter_manynum);
			mHolder.unit = (TextView) topView.findViewById(R.id.ter_unit);
			mHolder.interestRate = (TextView)bottomView.findViewById(R.id.ter_am_lv_item_interestRate);
			mHolder.interestRate2 = (TextView)bottomView.findViewById(R.id.ter_am_lv_item_interestRate2);
			mHolder.ter_time_title = (TextView)bottomView.findViewById(R.id.ter_time_title);
			mHolder.time = (TextView) bottomView.findViewById(R.id.ter_time);

			itemView.addItemTopView(topView);
			itemView.addItemBottomView(bottomView);

			// The holder on the tag lets the else branch skip the lookups for a recycled row.
			itemView.setTag(mHolder);
		}else {
			mHolder = (ViewHolder) itemView.getTag();
	}
		// Every field is set again on each call, so a recycled row never keeps values from its
		// previous position.
		mHolder.manynum.setText(MoneyUtils.transMoneyFormat(depositList.get(position).getCapital(),currency));
		mHolder.interestRate.setText(depositList.get(position).getInterestRate());
		mHolder.interestRate2.setText(MoneyUtils.transMoneyFormat(depositList.get(position).getInterest(), currency));
		mHolder.ter_time_title.setText(UIUtils.getString(R.string.ovs_ma_tdad_valuedate) + "-" + UIUtils.getString(R.string.ovs_ma_tdad_duedate));
		mHolder.time.setText(UtilTime.getxjpTime(depositList.get(position).getInterestStartDate())+" - "+UtilTime.getxjpTime(depositList.get(position).getInterestEndDate()));

		return itemView;
	}

	class ViewHolder {
		TextView manynum;
		TextView unit;
		TextView time;
		TextView interestRate;
		TextView interestRate2;
		TextView ter_time_title;
	}
}
