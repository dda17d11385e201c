/*
 * Feeds a list view of SWIFT lookup results: updateData swaps in a list of OvpSwiftCodeResult and
 * tells the view to redraw, and getView fills each row's three text fields from the result at that
 * position. Row views are inflated only when no recycled view is offered, and the ViewHolder in
 * the row's tag keeps the three text views so findViewById runs once per row view.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpSwiftCodeQry.OvpSwiftCodeResult;

import java.util.List;

public class SwiftCodeListAdapter extends BaseAdapter{
	
	private Context mContext;
	private List<OvpSwiftCodeResult> swiftCodelist;
	
	public SwiftCodeListAdapter(Context mContext) {
		super();
		this.mContext = mContext;
	}
	/**
	 * Stores the given list itself; passing null empties the list, because getCount then returns
	 * zero.
	 */
	public void updateData(List<OvpSwiftCodeResult> pramList){
		this.swiftCodelist = pramList;
		
		notifyDataSetChanged();
	}
	@Override
	public int getCount() {
		return swiftCodelist == null ? 0 : swiftCodelist.size();
	}

	@Override
	public Object getItem(int position) {
		return swiftCodelist.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder mHolder;		
		if(convertView == null) {
			// Inflated without a parent, so the layout's root parameters are not applied against
			// the list.
			convertView = LayoutInflater.from(mContext).inflate(R.layout.dialog_swift_list_item, null);  
			mHolder = new ViewHolder();
			mHolder.swiftCode = (TextView) convertView.findViewById(R.id.tv_swift_code);
			mHolder.bankNamde = (TextView) convertView.findViewById(R.id.tv_swift_bank_name);
			mHolder.bankAddress = (TextView) convertView.findViewById(R.id.tv_swift_bank_address);
			convertView.setTag(mHolder);
		}else{
			mHolder = (ViewHolder) convertView.getTag();
		}
		// The code is prefixed for display, so a result whose getPayeeBankSwift returns "XXXX"
		// shows "SWIFT:XXXX".
		mHolder.swiftCode.setText("SWIFT:"+swiftCodelist.get(position).getPayeeBankSwift());
		mHolder.bankNamde.setText(swiftCodelist.get(position).getBankName());
		mHolder.bankAddress.setText(swiftCodelist.get(position).getBankAddress());
		return convertView;
	}
	class ViewHolder{
		TextView swiftCode;
		TextView bankNamde;
		TextView bankAddress;
	}
	
		
}
