/*
 * Backs a list of account rows, each showing number, type, nickname and currency, with an optional
 * checkbox and right arrow. getView inflates a row once and caches its child views in a ViewHolder
 * tag, then rebinds them for each position. When isTransitionData is set, account type and
 * currency codes go through PublicCodeUtils to become display text; otherwise the raw codes are
 * shown. Checkbox toggles write the checked flag back into the OvpAccountItem and change
 * selectNum. The registered listener then gets the indices of every checked item, rebuilt by
 * getSelectedData. The visibility flags do not refresh the list themselves, so they take effect on
 * the next bind.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 账户选择适配器
 * 
 */
public class AccountSelectViewAdapter extends BaseAdapter {

	/** 上下文 */
	private Context mContext;
	/**
	 * Never null: the constructors and both setData overloads keep the current list when given
	 * null.
	 */
	private List<OvpAccountItem> accountList = new ArrayList<OvpAccountItem>();

	/** 总账户数量 */
	private String totalNum;
	/** 结果值 */
	private List<Integer> data;
	/** 是否显示复选框 */
	private boolean isShowCheckBox = false;
	/** 右箭头 */
	private boolean isRightArrows = false;
	/** 已选择的账户数量 */
	private int selectNum = 0;

	/**
	 * Changes only through setSelectNum and by +1 or -1 in the checkbox listener; it is not
	 * derived from the items' checked flags.
	 */
	public int getSelectNum() {
		return selectNum;
	}

	public void setSelectNum(int selectNum) {
		this.selectNum = selectNum;
	}

	public List<String> getList() {
		return list;
	}

	public void setList(List<String> list) {
		this.list = list;
	}

	/**
	 * Only stores the flag; rows already on screen change when getView runs again.
	 */
	public void setShowCheckBox(boolean isShowCheckBox) {
		this.isShowCheckBox = isShowCheckBox;
	}

	public void setRightArrowsShow(boolean isRightArrows) {
		this.isRightArrows = isRightArrows;
	}

	/** 是否将账户类型和币种代码转换为显示文字 */
	private boolean isTransitionData = false;

	/**
	 * Checkbox点击回调
	 */
	private OnCheckboxClickListener mListener;

	/** 已选择 */
	private List<String> list = new ArrayList<String>();

	/**
	 * 构造器
	 */
	public AccountSelectViewAdapter(Context context) {
		// This context is used to inflate rows and to resolve display text for codes.
		mContext = context;
	}

	/**
	 * 构造器
	 */
	public AccountSelectViewAdapter(List<OvpAccountItem> accountList,
			String num, Context context) {

		mContext = context;
		totalNum = num;
		if (accountList != null) {
			this.accountList = accountList;
		}
		list.clear();
	}

	/**
	 * Writes the same value for keys 0 to size-1; for example, 3 accounts fill keys 0, 1 and 2,
	 * and any higher keys already in the map are left as they were.
	 */
	public void initMap(Map<Integer, Boolean> map, boolean isSelect) {
		for (int i = 0; i < accountList.size(); i++) {
			map.put(i, isSelect);
		}
	}

	public List<OvpAccountItem> getaccountList() {
		return accountList;
	}

	/**
	 * Stores the caller's list by reference, so later checkbox toggles write into the caller's
	 * items; a null list changes nothing and skips the refresh.
	 */
	public void setData(List<OvpAccountItem> accountList) {
		if (accountList != null) {
			this.accountList = accountList;
			notifyDataSetChanged();
		}
	}

	/**
	 * A null list also leaves the conversion flag unchanged.
	 */
	public void setData(List<OvpAccountItem> accountList,
			boolean isTransitionData) {
		if (accountList != null) {
			this.accountList = accountList;
			this.isTransitionData = isTransitionData;
			notifyDataSetChanged();
		}
	}

	@Override
	public int getCount() {
		return accountList.size();
	}

	@Override
	public Object getItem(int position) {
		return accountList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// Child views are looked up only when a row is inflated; recycled rows reuse the holder
		// stored in the tag.
		ViewHolder holder = null;
		if (convertView == null) {

			holder = new ViewHolder();
			convertView = View.inflate(mContext,
					R.layout.account_select_listview_item, null);

			holder.rl_acc_checkbox = (RelativeLayout) convertView
					.findViewById(R.id.rl_acc_checkbox);
			holder.checkbox = (CheckBox) convertView
					.findViewById(R.id.acc_checkbox);
			holder.mAccountNumber = (TextView) convertView
					.findViewById(R.id.acc_account_number);
			holder.mAccountType = (TextView) convertView
					.findViewById(R.id.acc_account_type);
			holder.acc_view2 = convertView
					.findViewById(R.id.acc_view2);
			holder.mAccountName = (TextView) convertView
					.findViewById(R.id.acc_account_name);
			holder.acc_right_ll = (LinearLayout) convertView
					.findViewById(R.id.acc_right_ll);
			holder.acc_rotate_textview = (RotateTextView) convertView
					.findViewById(R.id.acc_rotate_textview);
			holder.acc_right_arrows = (ImageView) convertView
					.findViewById(R.id.acc_right_arrows);
			holder.acc_right_arrows_liner = convertView
					.findViewById(R.id.acc_right_arrows_liner);

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Each visibility is set in both branches because a recycled row keeps whatever state its
		// previous position left.
		if (isShowCheckBox) {
			holder.rl_acc_checkbox.setVisibility(View.VISIBLE);
		} else {
			holder.rl_acc_checkbox.setVisibility(View.GONE);
		}

		if (isRightArrows) {
			holder.acc_right_arrows_liner.setVisibility(View.VISIBLE);
			holder.acc_right_arrows.setVisibility(View.VISIBLE);
		} else {
			holder.acc_right_arrows_liner.setVisibility(View.GONE);
			holder.acc_right_arrows.setVisibility(View.GONE);
		}

		holder.mAccountNumber.setText(accountList.get(position)
				.getAccountNumber());

		if (isTransitionData) {

			// getAccountType is dereferenced here before the emptiness check below, so each item
			// needs a non-null type; for code "214", a non-empty card description replaces the
			// type text.
			if (accountList.get(position).getAccountType().equals("214")) {
				if (PublicUtils.isEmpty(accountList.get(position)
						.getCardDescription())) {
					holder.mAccountType
							.setText((PublicCodeUtils.getAccountTypeControl(
									mContext, accountList.get(position)
											.getAccountType())));
				} else {
					holder.mAccountType.setText(accountList.get(position)
							.getCardDescription());
				}
			} else {
				holder.mAccountType.setText(PublicCodeUtils
						.getAccountTypeControl(mContext, accountList
								.get(position).getAccountType()));
			}

			// INVISIBLE rather than GONE keeps the label's space, so row layout does not shift.
			if (PublicUtils
					.isEmpty(accountList.get(position).getAccountType())) {
				holder.mAccountType.setVisibility(View.INVISIBLE);
			} else {
				holder.mAccountType.setVisibility(View.VISIBLE);
			}

		} else {
			if (accountList.get(position).getAccountType().equals("214")) {
				if (PublicUtils.isEmpty(accountList.get(position)
						.getCardDescription())) {
					holder.mAccountType.setText(accountList.get(position)
							.getAccountType());
				} else {
					holder.mAccountType.setText(accountList.get(position)
							.getCardDescription());
				}
			} else {
				holder.mAccountType.setText(accountList.get(position)
						.getAccountType());
			}
			if (PublicUtils
					.isEmpty(accountList.get(position).getAccountType())) {
				holder.mAccountType.setVisibility(View.INVISIBLE);
			} else {
				holder.mAccountType.setVisibility(View.VISIBLE);
			}
		}

		// Only the exact empty string hides the name and its divider acc_view2; a null nickname
		// takes the visible branch.
		if (!"".equalsIgnoreCase(accountList.get(position).getAccountNickName())) {
			holder.mAccountName.setText(accountList.get(position)
					.getAccountNickName());
			holder.mAccountName.setVisibility(View.VISIBLE);
			holder.acc_view2.setVisibility(View.VISIBLE);
		} else {
			holder.mAccountName.setVisibility(View.INVISIBLE);
			holder.acc_view2.setVisibility(View.INVISIBLE);
		}

		// "".equalsIgnoreCase(null) returns false, so a null code reaches the null test instead of
		// throwing.
		if (!"".equalsIgnoreCase(accountList.get(position).getCurrencyCode())
				&& accountList.get(position).getCurrencyCode() != null) {

			if (isTransitionData) {
				holder.acc_rotate_textview
						.setText((PublicCodeUtils.getCodeAndCure(mContext,
								accountList.get(position).getCurrencyCode())));

			} else {
				holder.acc_rotate_textview.setText(accountList.get(position)
						.getCurrencyCode());
			}

			holder.acc_rotate_textview.setVisibility(View.VISIBLE);
		} else {
			holder.acc_rotate_textview.setVisibility(View.INVISIBLE);
		}
		// The old listener is removed before setChecked, so binding neither fires it nor touches
		// the position the recycled view showed before.
		holder.checkbox.setOnCheckedChangeListener(null);
		// The checked state comes from the item, not the recycled view, so it follows the data
		// when rows scroll.
		holder.checkbox.setChecked(accountList.get(position).getChecked());
		holder.checkbox
				.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(CompoundButton buttonView,
							boolean isChecked) {

						// The listener captures this row's final position, so the toggle updates
						// the item that was bound here.
						if (isChecked) {
							accountList.get(position).setChecked(true);
							selectNum += 1;
						} else {
							selectNum -= 1;
							accountList.get(position).setChecked(false);
						}
						if (mListener != null) {
							// After every toggle, the listener gets a fresh list of all checked
							// indices; for example, rows 0 and 2 checked gives [0, 2].
							mListener.onCheckboxClick(getSelectedData());
						}
					}

				});

		return convertView;
	}

	/**
	 * 获取已选数据
	 */
	public List<Integer> getSelectedData() {

		// A new list is built on each call and replaces the data field, so earlier returned lists
		// are no longer tracked.
		data = new ArrayList<Integer>();

		for (int i = 0; i < getCount(); i++) {
			if (accountList.get(i).getChecked()) {
				data.add(i);
			}
		}
		return data;
	}

	/**
	 * 清空已选数据
	 */
	public void clearSelectedData() {
		// Empties only the list last returned by getSelectedData, which a listener may still hold;
		// the items' checked flags and selectNum stay as they are.
		if (data != null && data.size() != 0) {
			data.clear();
		}
	}

	/**
	 * Counts accountList, the same value as getCount.
	 */
	public int getTotalNum() {
		return accountList.size();
	}

	public void setOnCheckboxClickListener(OnCheckboxClickListener listener) {
		mListener = listener;
	}

	/**
	 * Checkbox点击回调
	 */
	public interface OnCheckboxClickListener {

		public void onCheckboxClick(List<Integer> data);
	}

	/**
	 * Holds one row's child views; it is stored as the row's tag.
	 */
	class ViewHolder {

		RelativeLayout rl_acc_checkbox;
		CheckBox checkbox;
		TextView mAccountNumber;
		TextView mAccountType;
		View acc_view2;
		TextView mAccountName;
		LinearLayout acc_right_ll;
		RotateTextView acc_rotate_textview;
		ImageView acc_right_arrows;
		View acc_right_arrows_liner;

	}

}
