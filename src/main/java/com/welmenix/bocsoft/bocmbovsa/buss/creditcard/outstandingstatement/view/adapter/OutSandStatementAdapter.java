/*
 * Adapter that lists transaction history entries as rounded cards. Each card's top part shows the
 * signed amount, currency and localized date, and its bottom part shows a description label with
 * the entry's remark. setData replaces the backing list and refreshes the list view. getView
 * reuses recycled cards through a ViewHolder stored as the view's tag.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.outstandingstatement.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.CommonResultCardManager;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.ItemBottomViewCreditCarde;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.ItemTopViewCreditCarde;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.outstandingstatement.model.OvpCrcdHistoryQry.OvpCrcdTransListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.listitemview.RoundCornerListItemView;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

public class OutSandStatementAdapter extends BaseAdapter{

	private Context context;
	/**
	 * The list starts out empty rather than null, so the adapter can be attached before any data
	 * has arrived.
	 */
	private List<OvpCrcdTransListResult> historyList=new ArrayList<OvpCrcdTransListResult>();
	public OutSandStatementAdapter(Context context){
		this.context=context;
	}
	/**
	 * The caller's list is stored as given, without a copy, and notifyDataSetChanged then tells
	 * the list view to rebuild its rows.
	 */
	public void setData(List<OvpCrcdTransListResult> historyList){
		this.historyList=historyList;
		this.notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		// A null list set through setData counts as zero rows, so getView is never asked for a
		// row.
		return historyList==null?0:historyList.size();
	}

	@Override
	public Object getItem(int position) {
		return historyList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position is used as the id, so ids are stable only while the list stays the same.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			RoundCornerListItemView Roundview = new RoundCornerListItemView(context);
			holder.itemTopViewCreditCarde = (ItemTopViewCreditCarde) CommonResultCardManager.getCommonResultTopViewStyle(
					CommonResultCardManager.ItemStyle.ONE, context);
			holder.itemBottomViewCreditCarde = (ItemBottomViewCreditCarde) CommonResultCardManager
					.getCommonResultBottomViewStyle(CommonResultCardManager.ItemStyle.ONE, context);
			Roundview.addItemTopView(holder.itemTopViewCreditCarde);
			Roundview.addItemBottomView(holder.itemBottomViewCreditCarde);
			convertView = Roundview;
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		OvpCrcdTransListResult resultList=historyList.get(position);
		// The amount shown depends on the flag. For "CRED", the book amount gets a leading minus;
		// for example, a book amount of 100 becomes "-" followed by MoneyUtils' formatting of 100.
		// For "DEBT", the book amount is shown unsigned. For "NMON", the transaction amount is
		// shown, still formatted in the book currency. For any other flag, setMoney is not called
		// at all.
		if(resultList.getDebitCreditFlag().equals("CRED")){
			holder.itemTopViewCreditCarde.setMoney("-"+MoneyUtils.transMoneyFormat(resultList.getBookAmount(),  resultList.getBookCurrency()));
		}else if(resultList.getDebitCreditFlag().equals("DEBT")){
			holder.itemTopViewCreditCarde.setMoney(MoneyUtils.transMoneyFormat(resultList.getBookAmount(),  resultList.getBookCurrency()));
		}else if(resultList.getDebitCreditFlag().equals("NMON")){
			holder.itemTopViewCreditCarde.setMoney(MoneyUtils.transMoneyFormat(resultList.getTransAmount(),  resultList.getBookCurrency()));
		}
		holder.itemTopViewCreditCarde.setCurrency(resultList.getBookCurrency());
		// The date is formatted with the "yyyy/MM/dd" pattern, using the segment id of the
		// application-wide context, with false as the final argument.
		holder.itemTopViewCreditCarde.settime(DateUtils.getFormatCountryDate(resultList.getTransDate(),
				"yyyy/MM/dd", ApplicationContext.getInstance().getSegmentId(), false));
		// The label is resolved to a string here, whereas the installment adapter passes a
		// resource id to setNameKey.
		holder.itemBottomViewCreditCarde.setNameKey(context.getResources().getString(R.string.ovs_cc_os_transactiondescription));
		holder.itemBottomViewCreditCarde.setNameValue(resultList.getRemark());
		return convertView;
	}

	/**
	 * 缓存类
	 */
	class ViewHolder{
		ItemTopViewCreditCarde itemTopViewCreditCarde;
		ItemBottomViewCreditCarde itemBottomViewCreditCarde;
	}
}
