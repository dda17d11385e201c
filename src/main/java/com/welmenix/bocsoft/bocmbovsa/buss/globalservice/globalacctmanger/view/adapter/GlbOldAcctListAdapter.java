/*
 * Lists PsnAcctDetailList entries as rounded cards. The top shows the capital amount with its
 * currency and the interest end date, and the bottom shows the interest rate as a percentage.
 * setDate replaces the data and triggers a redraw. getView builds each card once and later refills
 * it through a ViewHolder kept in the view's tag.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.CommonResultCardManager;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.ItemBottomViewCreditCarde;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.installmenthistoryinquiry.view.ItemTopViewCreditCarde;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.listitemview.RoundCornerListItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpAcctDetailQry.PsnAcctDetailList;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

public class GlbOldAcctListAdapter extends BaseAdapter{
	/**
	 * Caches the top and bottom sections of a card for reuse by recycled rows.
	 */
	class ViewHolder {
		ItemTopViewCreditCarde itemTopViewCreditCarde; // 刷卡记录顶部视图
		ItemBottomViewCreditCarde itemBottomViewCreditCarde; // 刷卡记录底部视图
	}
	/**
	 * Starts empty, so getCount returns zero until setDate supplies data.
	 */
	List<PsnAcctDetailList> acctList = new ArrayList<>();
	private Context mContext;
	
	public GlbOldAcctListAdapter(Context context) {
		this.mContext = context;

	}

	/**
	 * Keeps the given list by reference, not a copy, and notifies observers so the rows are drawn
	 * again.
	 */
	public void setDate(List<PsnAcctDetailList> acctList){
		this.acctList = acctList;
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return acctList.size();
	}

	@Override
	public Object getItem(int position) {
		return acctList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Uses the position as the id.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;

		// Assembles a new card when there is nothing to recycle; otherwise it reads the holder
		// back from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			// 最外层view（圆角view）
			RoundCornerListItemView Roundview = new RoundCornerListItemView(mContext);

			// 布局上半部分类型1 4个数据
			holder.itemTopViewCreditCarde = (ItemTopViewCreditCarde) CommonResultCardManager.getCommonResultTopViewStyle(
					CommonResultCardManager.ItemStyle.ONE, mContext);

			// 布局下半部分类型1 两个扩展左右数据
			holder.itemBottomViewCreditCarde = (ItemBottomViewCreditCarde) CommonResultCardManager
					.getCommonResultBottomViewStyle(CommonResultCardManager.ItemStyle.ONE, mContext);

			// 添加两个数据层
			Roundview.addItemTopView(holder.itemTopViewCreditCarde);
			Roundview.addItemBottomView(holder.itemBottomViewCreditCarde);
			convertView = Roundview;

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		PsnAcctDetailList resultList = acctList.get(position);
		// The amount shown is the capital field, formatted by its currency code.
		holder.itemTopViewCreditCarde.setMoney(MoneyUtils.transMoneyFormat(resultList.getCapital(), resultList.getCurrencyCode()));
		holder.itemTopViewCreditCarde.setCurrency(resultList.getCurrencyCode());
		// The interest end date is formatted with a date-only pattern and the session's segment
		// id.
		holder.itemTopViewCreditCarde.settime(DateUtils.getFormatCountryDate(resultList.getInterestEndDate(),
				"yyyy/MM/dd", ApplicationContext.getInstance().getSegmentId(), false));
		
			holder.itemBottomViewCreditCarde.setNameKey(mContext.getResources()
					.getString(R.string.ovs_td_otd_interestrate));
			// transRatePercentTypeFormat is always given text ending in "%", so a rate of "3.5"
			// becomes "3.5%" before formatting while "3.5%" is passed through as is.
			if(!resultList.getInterestRate().endsWith("%")){
				StringBuffer sb = new StringBuffer(resultList.getInterestRate());
				sb.append("%");
				String str = new String(sb);
				holder.itemBottomViewCreditCarde.setNameValue(MoneyUtils.transRatePercentTypeFormat(str));
			}else{
				holder.itemBottomViewCreditCarde.setNameValue(MoneyUtils.transRatePercentTypeFormat(resultList.getInterestRate()));
			}
		return convertView;
	}

}
