/*
 * Shows the details of one account and reports user actions to a single AcctDetailListener. The
 * constructor inflates the layout into this view and sets up the unlink switch. setData must be
 * called afterwards to add the detail rows. The alias row opens an input dialog, and the confirmed
 * text goes to onModifyBtClick. The unlink switch asks for confirmation before onBottomViewClick
 * fires. Every callback checks the listener for null when it fires, so the listener can be set
 * before or after setData.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.view;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailContentView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailTableRowView3;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.dialogbox.Dialogbox;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.inputcontrolview.InputControlDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectbuttonview.SelectButtonView;

/** 

* 自定义账户管理界面    账户详情View
*/
public class AcctManageDetailView extends LinearLayout{
	/**
	 * Maximum number of characters the alias input dialog accepts.
	 */
	private static final int INPUT_LIMIT = 20;
	private AcctDetailListener acctDetailListener;
	private View root_view;
	private DetailContentView detail_view;
	private SelectButtonView select_btn_view;
	/**
	 * Kept for inflating the layout, reading string and drawable resources, and building dialogs.
	 */
	private Context mContext;
	
	public AcctManageDetailView(Context context) {
		super(context);
		this.mContext = context;
		init();
	}
	
	public AcctManageDetailView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		init();
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public AcctManageDetailView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		init();
	}
	
	private void init() {
		// Passing this view as the root attaches the inflated children to it, so the returned
		// root_view is this layout and the lookups below search its children.
		root_view = LayoutInflater.from(mContext).inflate(R.layout.fragment_accounts_management_detail, this);
		initView();
	}
	
	private void initView() {
		detail_view = (DetailContentView) root_view.findViewById(R.id.detail_view);
		select_btn_view = (SelectButtonView) root_view.findViewById(R.id.select_btn_view);
		// The switch starts unchecked and carries the unlink label, whatever state the account is
		// in.
		select_btn_view.setChecked(false);
		select_btn_view.setText(getResStr(R.string.ovs_ma_am_unlink));
		setListener();
	}
	
	/**
	 * Adds rows in this order: account number, account type, editable alias, then currency only
	 * when a code is present. A null item throws NullPointerException on the first getter.
	 */
	public void setData(OvpAccountItem mAccountResult){
		detail_view.addDetailRow1(getResStr(R.string.ovs_ma_am_accountno), mAccountResult.getAccountNumber());
		detail_view.addDetailRow1(getResStr(R.string.ovs_ma_am_type), 
				PublicCodeUtils.getAccountTypeControl(mContext, mAccountResult.getAccountType()));
		
		
		detail_view.addDetailRow3(getResStr(R.string.ovs_ma_am_alias), mAccountResult.getAccountNickName(),
				mContext.getResources().getDrawable(R.drawable.icon_edit), new DetailTableRowView3.DetailTableRowBtListener() {

					@Override
					public void onTableRowBtClick(final TextView valueTextView) {
						// A new dialog is built on each tap of the edit icon, so no input or state
						// carries over between edits.
						final InputControlDialog inputdialog = new InputControlDialog(mContext);
						inputdialog.setLimit(INPUT_LIMIT);
						inputdialog.setSubmitBottomListener(new InputControlDialog.SubmitBottomListener() {
							
							@Override
							public void onConfirmClick(String mStr) {
								// The dialog closes first, then the entered text is passed on
								// without any check in this class. The listener also gets the
								// row's value TextView so it can update what is displayed.
								inputdialog.dismiss();
								if (acctDetailListener != null) {
									acctDetailListener.onModifyBtClick(valueTextView, mStr);
								}
							}

							@Override
							public void onCancelClick(Dialog dialog) {
								dialog.cancel();
							}
						});
						inputdialog.show();
					}
				});
		
		// Null and zero-length codes skip the currency row, but a code of only spaces still adds
		// it.
		if (mAccountResult.getCurrencyCode()!= null 
				&& !"".equalsIgnoreCase(mAccountResult.getCurrencyCode())) {
			detail_view.addDetailRow1(getResStr(R.string.ovs_ma_am_currency), 
					PublicCodeUtils.getCodeAndCure(mContext, mAccountResult.getCurrencyCode()));
		}
	}
	
	private void setListener() {
		select_btn_view.setSelectListener(new SelectButtonView.SelectListener() {
			
			@Override
			public void selectClick() {
				
				// Does something only when the switch reports checked at click time; otherwise the
				// click is ignored and no dialog appears.
				if (select_btn_view.isChecked()) {
					final Dialogbox cancleDialog = new Dialogbox(mContext);
					cancleDialog.setDialogBoxMessgae(getResStr(R.string.ovs_ma_am_afterunlink));
					cancleDialog.setDialogboxButtonClickListener(new Dialogbox.DialogboxButtonClickListener() {

						@Override
						public void onDialogboxRightButtonClick(Dialog dialog) {
							// The right button keeps the switch checked and notifies the host. The
							// left button puts the switch back to unchecked, so cancelling leaves
							// the view as it was before the tap.
							select_btn_view.setChecked(true);
							if (acctDetailListener != null) {
								acctDetailListener.onBottomViewClick();
							}
						}

						@Override
						public void onDialogboxLeftButtonClick(Dialog dialog) {
							select_btn_view.setChecked(false);
						}
					});
					cancleDialog.show();
				}
			}
		});
	}
	public void setAcctDetailListener(AcctDetailListener acctDetailListener) {
		this.acctDetailListener = acctDetailListener;
	}
	private String getResStr (int resources) {
		return mContext.getResources().getString(resources);
	}
	/**
	 * Implemented by the host. onModifyBtClick receives the alias row's TextView and the new text;
	 * onBottomViewClick fires after the unlink is confirmed.
	 */
	public interface AcctDetailListener {
		void onModifyBtClick(TextView valueTextView, String text);
		void onBottomViewClick();
	}
}
