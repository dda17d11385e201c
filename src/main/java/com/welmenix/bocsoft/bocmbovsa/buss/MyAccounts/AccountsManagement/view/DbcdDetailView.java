/*
 * Shows the details of a card account with the same rows as the general account detail view. The
 * alias must also pass a regex check before it is reported. The view adds a linkage switch and an
 * unlink switch. The host pushes state in through setLinkStatus, setLinkStatusView, setRegChecked
 * and setLinkChecked. Each switch tap resets that switch, shows a confirmation dialog, and on the
 * right button hands the switch view to DbcdDetailListener so the host can set its final state.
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
import android.widget.Toast;

import com.welmenix.bocovsma.tools.LogUtil;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailContentView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailTableRowView3;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.dialogbox.Dialogbox;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.inputcontrolview.InputControlDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectbuttonview.SelectButtonDoubleLineView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectbuttonview.SelectButtonView;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexResult;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexUtils;

/** 

* 自定义账户管理界面    长城卡账户详情View
*/
public class DbcdDetailView extends LinearLayout{
	/**
	 * Maximum number of characters the alias input dialog accepts.
	 */
	private static final int INPUT_LIMIT = 20;
	private DbcdDetailListener dbcdDetailListener;
	private View root_view;
	private DetailContentView detail_view;
	/**
	 * Linkage switch with a title and a prompt line. It can be hidden, locked or set from a status
	 * code.
	 */
	private SelectButtonDoubleLineView link_status_view;
	private SelectButtonView select_btn_view;
	private Context mContext;
	
	public DbcdDetailView(Context context) {
		super(context);
		this.mContext = context;
		init();
	}

	public DbcdDetailView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		init();
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public DbcdDetailView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		init();
	}
	
	private void init() {
		root_view = LayoutInflater.from(mContext).inflate(R.layout.fragment_accounts_management_dbcddetail, this);
		initView();
	}
	
	private void initView() {
		detail_view = (DetailContentView) root_view.findViewById(R.id.detail_view);
		link_status_view = (SelectButtonDoubleLineView) root_view.findViewById(R.id.link_status_view);
		link_status_view.setText(getResStr(R.string.ovs_ma_am_openlinkage), getResStr(R.string.ovs_ma_am_openlinkageprompt));
		select_btn_view = (SelectButtonView) root_view.findViewById(R.id.select_btn_view);
		select_btn_view.setChecked(false);
		select_btn_view.setText(getResStr(R.string.ovs_ma_am_unlink));
		setListener();
	}
	
	/**
	 * Sets the opposite state: true gives an unchecked switch and false a checked one.
	 */
	public void setLinkStatusView(boolean isLinked){
		if(isLinked){
			link_status_view.setChecked(false);
		}else{
			link_status_view.setChecked(true);
		}
	}
	
	/**
	 * Case-insensitive: "0" or "n" unchecks, "1" or "Y" checks and locks the switch, and "2" hides
	 * it. Any other value leaves the switch as it is. A null argument throws NullPointerException.
	 */
	public void setLinkStatus(String linkStatus){
		if(linkStatus.equalsIgnoreCase("0") || linkStatus.equalsIgnoreCase("N")){
			link_status_view.setCheckedState(false);
		}else if(linkStatus.equalsIgnoreCase("1") || linkStatus.equalsIgnoreCase("Y")){
			link_status_view.setCheckedState(true);
			// Once the switch is checked from a "1" or "Y" status it can no longer be clicked, so
			// the user cannot start a new linkage from a linked state.
			link_status_view.setCheckbuttonClickable(false);
		}else if(linkStatus.equalsIgnoreCase("2")){
			setHiddenLink(true);
		}
	}
	
	/**
	 * true removes the linkage switch from the layout with GONE, so it takes no space; false shows
	 * it again.
	 */
	public void setHiddenLink(boolean isHiddenLink){
		if(isHiddenLink){
			link_status_view.setVisibility(View.GONE);
		}else {
			link_status_view.setVisibility(View.VISIBLE);
		}
		
	}
	
	/**
	 * Adds rows in this order: account number, type, editable alias, and currency only when the
	 * code is neither null nor zero-length.
	 */
	public void setData(OvpAccountItem mAccountResult){
		
		detail_view.addDetailRow1(getResStr(R.string.ovs_ma_am_accountno), mAccountResult.getAccountNumber());
		detail_view.addDetailRow1(getResStr(R.string.ovs_ma_am_type), 
				PublicCodeUtils.getAccountTypeControl(mContext, mAccountResult.getAccountType()));
		detail_view.addDetailRow3(getResStr(R.string.ovs_ma_am_alias), mAccountResult.getAccountNickName(),
				mContext.getResources().getDrawable(R.drawable.icon_edit), new DetailTableRowView3.DetailTableRowBtListener() {

					@Override
					public void onTableRowBtClick(final TextView valueTextView) {
						final InputControlDialog inputdialog = new InputControlDialog(mContext);
						inputdialog.setLimit(INPUT_LIMIT);
						inputdialog.setSubmitBottomListener(new InputControlDialog.SubmitBottomListener() {
							
							@Override
							public void onConfirmClick(String mStr) {
								//正则
								RegexResult result = RegexUtils.check(mContext, "accountNickName", mStr, true);
								// On failure a toast shows the rule's error text and the dialog
								// stays open, so the user can correct the input without retyping.
								if (!result.isAvailable) {
									Toast regexToast = Toast.makeText(mContext, result.errorTips, Toast.LENGTH_SHORT);
									regexToast.show();
								} else {
									// Only valid text reaches the listener, together with the
									// row's TextView for updating the display.
									inputdialog.dismiss();
									if (dbcdDetailListener != null) {
										dbcdDetailListener.onModifyBtClick(valueTextView, mStr);
									}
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
		
		if (mAccountResult.getCurrencyCode()!= null 
				&& !"".equalsIgnoreCase(mAccountResult.getCurrencyCode())) {
			detail_view.addDetailRow1(getResStr(R.string.ovs_ma_am_currency), 
					PublicCodeUtils.getCodeAndCure(mContext, mAccountResult.getCurrencyCode()));
		}
		
	}
	
	private void setListener() {
		link_status_view.setSelectListener(new SelectButtonDoubleLineView.SelectListener() {
			
			@Override
			public void selectClick() {
				LogUtil.i("link_status_view.isChecked()==========" + link_status_view.isChecked());
				LogUtil.i("here it is");
				
				// Each tap first forces the switch to unchecked, so it never looks linked until
				// the host confirms the result.
				link_status_view.setCheckedState(false);
				final Dialogbox cancleDialog = new Dialogbox(mContext);
				cancleDialog.setDialogBoxMessgae(getResStr(R.string.ovs_ma_am_openlinkageprompt));
				cancleDialog.setDialogboxButtonClickListener(new Dialogbox.DialogboxButtonClickListener() {

					@Override
					public void onDialogboxRightButtonClick(Dialog dialog) {
						if (dbcdDetailListener != null) {
							// Passes the switch itself so the host can check it after its linkage
							// request succeeds. The dialog code here sets no state on this path.
							dbcdDetailListener.onLinkViewClick(link_status_view);
						}
					}

					@Override
					public void onDialogboxLeftButtonClick(Dialog dialog) {
						// Cancelling keeps the linkage switch unchecked.
						link_status_view.setChecked(false);
					}
				});
				cancleDialog.show();
			}
		});
		select_btn_view.setSelectListener(new SelectButtonView.SelectListener() {
			
			@Override
			public void selectClick() {
				
				// Unlike the general account detail view, the dialog opens on every tap whatever
				// the switch's state, after the switch is reset to unchecked.
				select_btn_view.setChecked(false);
				final Dialogbox cancleDialog = new Dialogbox(mContext);
				cancleDialog.setDialogBoxMessgae(getResStr(R.string.ovs_ma_am_afterunlink));
				cancleDialog.setDialogboxButtonClickListener(new Dialogbox.DialogboxButtonClickListener() {

					@Override
					public void onDialogboxRightButtonClick(Dialog dialog) {
						if (dbcdDetailListener != null) {
							// The host gets the unlink switch and decides its final state.
							dbcdDetailListener.onBottomViewClick(select_btn_view);
						}
					}

					@Override
					public void onDialogboxLeftButtonClick(Dialog dialog) {
						select_btn_view.setChecked(false);
					}
				});
				cancleDialog.show();
			}
		});
	}
	public void setDbcdDetailListener(DbcdDetailListener dbcdDetailListener) {
		this.dbcdDetailListener = dbcdDetailListener;
	}
	private String getResStr (int resources) {
		return mContext.getResources().getString(resources);
	}
	
	public interface DbcdDetailListener {
		void onLinkViewClick(SelectButtonDoubleLineView link_status_view);
		void onModifyBtClick(TextView valueTextView, String text);
		void onBottomViewClick(SelectButtonView select_btn_view);
	}
	
	/**
	 * Sets the unlink switch directly, without showing a dialog or calling the listener.
	 */
	public void setRegChecked(boolean isSelect) {
		select_btn_view.setChecked(isSelect);
	}
	
	/**
	 * Sets the linkage switch directly, without showing a dialog or calling the listener.
	 */
	public void setLinkChecked(boolean isSelect) {
		link_status_view.setChecked(isSelect);
	}
	
	/**
	 * Only forwards the flag to the linkage switch and does not call the superclass, so this
	 * layout's own clickable state is unchanged.
	 */
	@Override
	public void setClickable(boolean clickable) {
		link_status_view.setClickable(clickable);;
	}
	
}
