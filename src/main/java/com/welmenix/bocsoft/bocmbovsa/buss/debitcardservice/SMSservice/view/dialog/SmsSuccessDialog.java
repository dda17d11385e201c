/*
 * Builds the result dialog shown after an SMS service request succeeds. The constructor inflates
 * the layout with a blank title. setDate for a list of entries, or setupdate for one updated
 * entry, stores the data and calls initDate. initDate adds a SubmitResultHeaderView whose message
 * depends on opentext and isUpdate, four account rows, and one detail block per entry in
 * sms_dataList. The header's return action finishes the activity, while a back press is handed to
 * the BackClickListener.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.view.dialog;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdMessSvrOpenConfirm.MDMessSvrOpenList;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.BaseDetailView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailContentView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.submitresultheaderview.SubmitResultHeaderView;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.List;

public class SmsSuccessDialog extends BaseSideDialog {

	private View root_view;

	/**
	 * Holds the result header followed by the account rows.
	 */
	private BaseDetailView sms_detail;

	/**
	 * Receives one inflated block per SMS entry.
	 */
	private LinearLayout sms_dataList;

	private Context mContext;

	private BackClickListener backListener ;

	/**
	 * Finished by the header's return action, and used as the context for bank-name and language
	 * lookups.
	 */
	private FragmentActivity activity;

	/**
	 * The single entry shown when isUpdate is true.
	 */
	private MDMessSvrOpenList updateDate;

	/**
	 * While this stays false, initDate lists every entry in messList.
	 */
	private boolean isUpdate = false ;

	public SmsSuccessDialog(Context context, FragmentActivity activity) {
		super(context, ApplicationContext.getInstance().getBaseSideDialogStyle());
		this.mContext = context;
		this.activity = activity;
		initView();
	}

	private void initView() {

		root_view = View.inflate(mContext, R.layout.dialog_smssuccess, null);

		setDialogTitle("");

		sms_detail = (BaseDetailView) root_view.findViewById(R.id.sms_detail);
		sms_dataList = (LinearLayout) root_view.findViewById(R.id.sms_dataList);
		setDialogContentView(root_view);
	}

	/**
	 * 
	 * 1：撤销或修改；2：开通
	 */
	private int opentext;

	private OvpAccountItem account_select;

	private List<MDMessSvrOpenList> messList;

	/**
	 * List path: isUpdate is not touched here, so it keeps any value an earlier setupdate call
	 * gave it.
	 */
	public void setDate(OvpAccountItem account_select, int openornot,
			List<MDMessSvrOpenList> messInfoList) {
		this.account_select = account_select;
		this.opentext = openornot;
		this.messList = messInfoList;
		initDate();
	}

	/**
	 * When isUpdate is true, only updateDate is shown. When it is false, initDate reads messList
	 * instead.
	 */
	public void setupdate(OvpAccountItem account_select, int openornot,
			MDMessSvrOpenList updateDate ,boolean isUpdate) {
		this.account_select = account_select;
		this.opentext = openornot;
		this.updateDate = updateDate;
		this.isUpdate  = isUpdate ;
		initDate();
	}

	/**
	 * Each call adds a new header and new rows to what is already there.
	 */
	private void initDate() {
		final SubmitResultHeaderView detail_head = new SubmitResultHeaderView(
				mContext, (AttributeSet) null);
		// opentext 2 shows the opened message. 1 shows the success message with isUpdate and the
		// closed message without it. Any other value leaves the header without data.
		if (2 == opentext) {
			detail_head.setData(true,
					UIUtils.getString(R.string.ovs_dcs_ss_successopen));
		} else if (1 == opentext) {
			if (isUpdate){
				detail_head.setData(true,
						UIUtils.getString(R.string.ovs_dcs_ss_successfully));
			}else {
				detail_head.setData(true,
						UIUtils.getString(R.string.ovs_dcs_ss_closed));
			}

		}
		detail_head
				.setOnReturnClickListener(new SubmitResultHeaderView.OnReturnClickListener() {

					@Override
					public void onReturnClick() {
						// After finishing the activity, the application, cast to
						// ApplicationContext, is flagged for a main-activity reset.
						activity.finish();
						((ApplicationContext)activity.getApplication()).setMainActivityReset(true);
					}
				});
		sms_detail.addHeaderView(detail_head);

		sms_detail.addDetailRow1(
				UIUtils.getString(R.string.ovs_dcs_common_cardno), account_select.getAccountNumber());
		sms_detail.addDetailRow1(
				UIUtils.getString(R.string.ovs_dcs_rlclr_type), PublicCodeUtils.getAccountTypeControl(getContext(), account_select.getAccountType()));
		sms_detail.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_ss_alias),
				account_select.getAccountNickName());
		sms_detail.addDetailRow1(
				UIUtils.getString(R.string.ovs_dcs_ss_accountopenbank),
				PublicCodeUtils.getbankCodeName(activity, account_select.getAccountIbknum()));
		// The choice here depends only on isUpdate, not on which setter was called.
		if (isUpdate){
			addMessinfo(updateDate);
		}else{
			for (int i = 0; i < messList.size(); i++) {
				addMessinfo(messList.get(i));
			}
		}
	}

	private void addMessinfo(MDMessSvrOpenList mdMessSvrOpenList) {
		View messView = View.inflate(mContext, R.layout.item_smsmessinfo, null);

		DetailContentView detailcon = (DetailContentView) messView
				.findViewById(R.id.detail_smsmess);

		detailcon.addDetailRow1(
				UIUtils.getString(R.string.ovs_dcs_ss_customer),
				mdMessSvrOpenList.getCustomerAlias());
		detailcon.addDetailRow1(
				UIUtils.getString(R.string.ovs_dcs_ss_mobile),
				new StringBuilder()
						.append(mdMessSvrOpenList.getNationalCode())
						.append("-")
						.append(mdMessSvrOpenList.getMobile())
						.toString());
		
		// As in the confirm dialog, only an empty area code hides this row, and null still shows
		// it.
		if (!"".equals(mdMessSvrOpenList.getAreaCode())) {
			detailcon.addDetailRow1(
					UIUtils.getString(R.string.ovs_dcs_ss_mobilephonearea),
					mdMessSvrOpenList.getAreaCode());
		}
		
		detailcon.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_ss_smslanguage), PublicCodeUtils.getLanguageType(activity, mdMessSvrOpenList.getLanguage()));

		// The two limits are formatted with the same "027" code and joined as "low-high".
		detailcon.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_ss_amount), new StringBuilder()
				.append(MoneyUtils.transMoneyFormat(mdMessSvrOpenList.getLowLimit(),"027"))
				.append("-")
				.append(MoneyUtils.transMoneyFormat(mdMessSvrOpenList.getHighLimit(), "027"))
				.toString());
		
		// Only "0" or "1" adds the night row, and any other flag omits it.
		if ("0".equals(mdMessSvrOpenList.getNightFlag())) {
			detailcon.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_ss_receivesmsnight), UIUtils.getString(R.string.ovs_dcs_lba_no));
		}
		else if ("1".equals(mdMessSvrOpenList.getNightFlag())){
			detailcon.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_ss_receivesmsnight), UIUtils.getString(R.string.ovs_dcs_lba_yes));
		}

		sms_dataList.addView(messView);
	}

	public void setonBackClick(BackClickListener backListener){
		this.backListener = backListener;
	}

	/**
	 * The superclass is not called, so a back press does only what the listener does.
	 * setonBackClick has to be called before the user can press back.
	 */
	@Override
	public void onBackPressed() {
		backListener.onBackClickListener();
	}

	public interface BackClickListener {
		void onBackClickListener();
	}

}
