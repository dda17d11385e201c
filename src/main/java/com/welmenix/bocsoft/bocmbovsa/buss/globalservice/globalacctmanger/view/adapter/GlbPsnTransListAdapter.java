/*
 * Presents PsnAccountQueryTransList transfer records as rounded cards, with the amount, currency
 * and payment date on top and the payee account name below. setdate swaps in the record list that
 * the count, item and view methods all read. getView builds a card the first time a row has no
 * view to reuse and stores its child views in a ViewHolder tag. On each call it refills those
 * views from the record at that position.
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
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQueryTransferDetail.PsnAccountQueryTransList;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;

import java.util.ArrayList;
import java.util.List;

public class GlbPsnTransListAdapter extends BaseAdapter{
	 /**
	  * Caches the card's two sections so that a recycled row is refilled without rebuilding them.
	  */
	 class ViewHolder {
		ItemTopViewCreditCarde itemTopViewCreditCarde; // 刷卡记录顶部视图
		ItemBottomViewCreditCarde itemBottomViewCreditCarde; // 刷卡记录底部视图
	}
	
	/**
	 * Starts empty, so the list shows no rows until setdate is called.
	 */
	List<PsnAccountQueryTransList> psnTrans_List = new ArrayList<>();
	private Context mContext;
	
	public GlbPsnTransListAdapter(Context context) {
		this.mContext = context;

	}

	/**
	 * Only replaces the list reference; it does not call notifyDataSetChanged, so the caller must
	 * trigger the redraw for new data to appear.
	 */
	public void setdate(List<PsnAccountQueryTransList> psnTrans_List){
		this.psnTrans_List = psnTrans_List;
	}
	@Override
	public int getCount() {
		return  psnTrans_List.size();
	}

	@Override
	public Object getItem(int position) {
		return  psnTrans_List.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;

		// Creates a new card when convertView is null; otherwise the holder stored in its tag is
		// reused.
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
		
		PsnAccountQueryTransList resultList = psnTrans_List.get(position);
		// The currency comes from getCurrency and is used both to format the amount and as the
		// currency shown.
		holder.itemTopViewCreditCarde.setMoney(MoneyUtils.transMoneyFormat(resultList.getAmount(), resultList.getCurrency()));
		holder.itemTopViewCreditCarde.setCurrency(resultList.getCurrency());
		// The payment date is reformatted with a date-only pattern using the session's segment id.
		holder.itemTopViewCreditCarde.settime(DateUtils.getFormatCountryDate(resultList.getPaymentDate(),
				"yyyy/MM/dd", ApplicationContext.getInstance().getSegmentId(), false));
		// The bottom section pairs a localized recipient-name label with the payee account name.
		holder.itemBottomViewCreditCarde.setNameKey(mContext.getResources()
					.getString(R.string.ovs_gs_recipientsaccountname));
		holder.itemBottomViewCreditCarde.setNameValue(resultList.getPayeeAccountName());
		return convertView;
	}

}
