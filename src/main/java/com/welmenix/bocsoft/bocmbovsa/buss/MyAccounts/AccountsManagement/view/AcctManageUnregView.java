/*
 * Lists the unregistered accounts as a multi-select list, with a title showing how many there are
 * and a bottom confirm button. When the list is empty it shows an empty-state view instead.
 * setData chooses between the data area and the empty view. Checkbox changes update the
 * selected-count badge on the bottom button. Item clicks, checkbox changes and bottom-button
 * clicks are all forwarded to one UnregisteredListener, which may be null.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.AccountSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonEmptyView;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;

import java.util.List;

/** 

* 自定义账户管理界面    未登记账户列表View
*/
public class AcctManageUnregView extends RelativeLayout {
	private Context mContext;
	private View root_view;
	private AccountSelectView unreg_account_list;
	private BottomButtonView unreg_bottom_btn;
	private CommonEmptyView account_unreg_empty_view;
	private RelativeLayout account_unreg_data_view;
	private TextView tv_title;
	private UnregisteredListener unregisteredListener;
	public AcctManageUnregView(Context context) {
		super(context);
		this.mContext = context;
		init();
	}
	
	public AcctManageUnregView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		init();
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public AcctManageUnregView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		init();
	}
	
	private void init() {
		// Inflating with this view as root attaches the layout's children here, so the lookups in
		// initView search them.
		root_view = LayoutInflater.from(mContext).inflate(R.layout.fragment_accounts_management_unregistered, this);
		initView();
	}

	private void initView() {
		account_unreg_data_view = (RelativeLayout) root_view.findViewById(R.id.account_unreg_data_view);
		unreg_bottom_btn = (BottomButtonView) root_view.findViewById(R.id.bottom_btn);
		tv_title = (TextView) root_view.findViewById(R.id.tv_title);
		unreg_account_list = (AccountSelectView) root_view.findViewById(R.id.account_list);
		account_unreg_empty_view = (CommonEmptyView) root_view.findViewById(R.id.account_unreg_empty_view);
		// The empty-state text and image are set once here; setData only changes visibility.
		account_unreg_empty_view.setEmptyTips(mContext.getString(R.string.ovs_ma_am_nocanlinkedaccounts), R.drawable.unreg_accounts_empty_view); 
		unreg_account_list.setCheckBox(true);//多选
		// The count badge stays hidden until at least one checkbox is ticked.
		unreg_bottom_btn.setisShowViewNum(false);
		unreg_bottom_btn.setViewButtonName(mContext.getResources().getString(R.string.ovs_ma_am_confirmlinked));
		setListener();
	}
	
	/**
	 * When PublicUtils.isListEmpty reports the list empty, the data area is hidden and the empty
	 * view shown. Otherwise the list is filled and the count goes into the title's format string
	 * as text, for example 3 accounts gives "3". The else branch does not change either view's
	 * visibility.
	 */
	public void setData(List<OvpAccountItem> mList){//未登记账户列表
		// Logs the whole list through its toString at debug level on every call.
		Log.d("cs------------>", "未登记账户列表"+mList);
		if(PublicUtils.isListEmpty(mList)){
			account_unreg_data_view.setVisibility(View.GONE);
			account_unreg_empty_view.setVisibility(View.VISIBLE);
		}else{
			unreg_account_list.setListViewData(mList, true, mContext);
			tv_title.setText(String.format(mContext.getString(R.string.ovs_ma_am_unassociatedaccounts_android), mList.size()+""));
		}
	}
	
	private void setListener() {
		unreg_account_list.setOnAccountSelectClickListener(new AccountSelectView.OnAccountSelectClickListener() {

			@Override
			public void onItemClick(int mPos) {
				if (unregisteredListener != null) {
					unregisteredListener.onItemClick(mPos);
				}
			}

			@Override
			public void onCheckBoxClick(List<Integer> mList) {
				// Two checked positions show the badge with 2, and zero hides it. A null list
				// leaves the badge unchanged but is still forwarded to the listener.
				if (mList != null) {
					if (mList.size()>0) {
						unreg_bottom_btn.setisShowViewNum(true);
						unreg_bottom_btn.setViewSelectNum(mList.size());
					} else {
						unreg_bottom_btn.setisShowViewNum(false);
					}
				}
				if (unregisteredListener != null) {
					unregisteredListener.onCheckBoxClick(mList);
				}
			}
		});
		unreg_bottom_btn.setOnBottomViewClickListener(new BottomButtonView.OnBottomViewClickListener() {
			
			@Override
			public void onBottomViewClick() {
				if (unregisteredListener != null) {
					unregisteredListener.onBottomViewClick();
				}
			}
		});
	}
	/**
	 * Can be called before or after setData, because each forwarding call checks this field for
	 * null when the event happens.
	 */
	public void setUnregViewListener(UnregisteredListener unregisteredListener) {
		this.unregisteredListener = unregisteredListener;
	}
	/**
	 * The positions passed here are list indexes from AccountSelectView, not account objects. The
	 * host must map them back to its own list.
	 */
	public interface UnregisteredListener{
		void onItemClick(int position);
		void onCheckBoxClick(List<Integer> checkedList);
		void onBottomViewClick();
	}
}
