/*
 * Feeds a list view of banks: the caller hands in a list of OvpBankModel through updateData, and
 * each row shows that bank's getOrgChnName text. Row views are inflated once and then reused, with
 * a ViewHolder kept in each row's tag so the text view is not looked up again.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpBankQryByClear.OvpBankModel;

import java.util.List;

public class PayeeBankListAdapter extends BaseAdapter{
	
	private Context mContext;
	private List<OvpBankModel> payeeBanklist;
	
	public PayeeBankListAdapter(Context mContext) {
		super();
		this.mContext = mContext;
	}
	/**
	 * Keeps the caller's list by reference, not as a copy, so later edits to that list show only
	 * after another notify.
	 */
	public void updateData(List<OvpBankModel> pramList){
		this.payeeBanklist = pramList;
		
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		// Until updateData runs the list is null and the adapter reports zero rows, so the view
		// draws empty.
		return payeeBanklist == null ? 0 : payeeBanklist.size();
	}

	@Override
	public Object getItem(int position) {
		return payeeBanklist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mHolder;		
		if(convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(R.layout.dialog_rmb_payeebank_item, null);  
			mHolder = new ViewHolder();
			mHolder.bankNamde = (TextView) convertView.findViewById(R.id.tv_payee_bank_name);
			convertView.setTag(mHolder);
		}else{
			// A recycled row already carries the holder set as its tag when it was first built.
			mHolder = (ViewHolder) convertView.getTag();
		}
		mHolder.bankNamde.setText(payeeBanklist.get(position).getOrgChnName());
		return convertView;
	}
	class ViewHolder{
		TextView bankNamde;
	}
	
		
}
