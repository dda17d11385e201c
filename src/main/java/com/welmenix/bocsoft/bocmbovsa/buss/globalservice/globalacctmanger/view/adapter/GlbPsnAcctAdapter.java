/*
 * Shows the detail entries of one account as rounded cards, with the available balance, currency
 * and interest end date on top and an interest-rate label and value below. setDate stores both the
 * entry list and the OvpAccountItem they belong to. The account type of that item decides which
 * rate label every row uses. getView builds a card once per reusable row, keeps its child views in
 * a ViewHolder tag, and on each call resets text colours before filling in values.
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
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.listitemview.RoundCornerListItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQueryAccountDetail.PsnAccountDetaiList;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 个人账户信息适配器
 *
 */
public class GlbPsnAcctAdapter extends BaseAdapter{
	 class ViewHolder {
		ItemTopViewCreditCarde itemTopViewCreditCarde; // 刷卡记录顶部视图
		ItemBottomViewCreditCarde itemBottomViewCreditCarde; // 刷卡记录底部视图
	}
	/**
	 * This is the account the entries belong to, and getView reads it for every row to pick the
	 * rate label, so setDate must supply it before rows are drawn.
	 */
	private OvpAccountItem accountItem;
	List<PsnAccountDetaiList> acctList = new ArrayList<>();
	private Context mContext;
	
	public GlbPsnAcctAdapter(Context context) {
		this.mContext = context;

	}

	/**
	 * Updates the list and the account together, then notifies observers so every row is drawn
	 * again with the matching label.
	 */
	public void setDate(List<PsnAccountDetaiList> acctList,OvpAccountItem accountItem){
		this.acctList = acctList;
		this.accountItem = accountItem;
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;

		// Creates the card and its holder only when no reusable view is given; otherwise it reads
		// the holder back from the tag.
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
		PsnAccountDetaiList resultList = acctList.get(position);
		// Because the amount colour is set on every bind rather than only when the card is
		// created, a reused row always ends up dark gray.
		holder.itemTopViewCreditCarde.money.setTextColor(mContext.getResources().getColor(R.color.text_color_dark_gray));
		// Shows the available balance, formatted for its currency code.
		holder.itemTopViewCreditCarde.setMoney(MoneyUtils.transMoneyFormat(resultList.getAvailableBalance(), resultList.getCurrencyCode()));
		holder.itemTopViewCreditCarde.setCurrency(resultList.getCurrencyCode());
		// The interest end date is shown with a date-only pattern and the session's segment id.
		holder.itemTopViewCreditCarde.settime(DateUtils.getFormatCountryDate(resultList.getInterestEndDate(),
				"yyyy/MM/dd", ApplicationContext.getInstance().getSegmentId(), false));
		// Account type "170" gets the interest-rate label, and every other type gets the
		// annual-interest-rate label.
		if(accountItem.getAccountType().equals("170")){
			holder.itemBottomViewCreditCarde.setNameKey(mContext.getResources()
					.getString(R.string.ovs_td_otd_interestrate));
		}else{
			holder.itemBottomViewCreditCarde.setNameKey(mContext.getResources()
					.getString(R.string.ovs_gs_annualinterestrate));
		}
		// The rate value text is recoloured on each bind, in the same way as the amount.
		holder.itemBottomViewCreditCarde.NameValue.setTextColor(mContext.getResources().getColor(R.color.text_color_dark_gray));
			// A rate without a trailing "%" gets one appended before formatting, so "2" is passed
			// as "2%" and "2%" is passed unchanged.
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
