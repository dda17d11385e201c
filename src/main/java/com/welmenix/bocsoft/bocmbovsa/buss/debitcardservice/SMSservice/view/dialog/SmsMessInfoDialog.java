/*
 * Builds the side dialog in which a user confirms an SMS service change for one card account. The
 * constructor inflates the layout and labels the confirm button. setMessinfoList or
 * setMessInfoBean then stores the account and calls initDate, which sets the title, adds four
 * account rows, wires the confirm button and appends one detail block per entry in messInfoList. A
 * tap on the button is passed only to the SureClickListener, so the caller decides what confirming
 * does.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.view.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdMessSvrOpenConfirm.MDMessSvrOpenList;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailContentView;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.List;

public class SmsMessInfoDialog extends BaseSideDialog {

	/**
	 * Holds the account rows: card number, type, alias and opening bank.
	 */
	private DetailContentView glb_transdetail;

	/**
	 * Receives one inflated detail block per SMS entry, added in list order.
	 */
	private LinearLayout glb_transaccount;

	private BottomButtonView sms_messinfo_btn;

	private View root_view;

	private List<MDMessSvrOpenList> messInfoList;

	private MDMessSvrOpenList messinfoBean;

	// 1：撤销或修改；2：开通
	private int openornot;

	/**
	 * This flag matters only when openornot is 1. It picks the settings title when true and the
	 * revoke title when false.
	 */
	private boolean isUpdate = false;

	private SureClickListener listener;

	private OvpAccountItem accountitem;

	/**
	 * The view is built here, so the view fields are set before any setter runs. The style comes
	 * from the application-wide side-dialog style.
	 */
	public SmsMessInfoDialog(Context context, int openornot) {
		super(context, ApplicationContext.getInstance().getBaseSideDialogStyle());
		this.openornot = openornot;
		initView();
	}

	private void initView() {
		root_view = View.inflate(getContext(),
				R.layout.dialog_smsmessinfolist, null);
		glb_transdetail = (DetailContentView) root_view.findViewById(R.id.glb_transdetail);
		glb_transaccount = (LinearLayout) root_view
				.findViewById(R.id.glb_transaccount);

		sms_messinfo_btn = (BottomButtonView) root_view
				.findViewById(R.id.sms_messinfo_btn);
		sms_messinfo_btn.setisShowViewNum(false);
		sms_messinfo_btn.setViewButtonName(UIUtils.getString(R.string.ovs_cs_scp_confirm));
		setDialogContentView(root_view);
	}

	/**
	 * Each call runs initDate, which appends rows and blocks without removing earlier ones.
	 * Calling it twice on one dialog therefore shows everything twice.
	 */
	public void setMessinfoList(OvpAccountItem accountitem,
			List<MDMessSvrOpenList> messInfoList, boolean isUpdate) {
		this.accountitem = accountitem;
		this.messInfoList = messInfoList;
		this.isUpdate = isUpdate;
		initDate();
	}

	public void setMessInfoBean(OvpAccountItem accountitem,
			MDMessSvrOpenList messInfoBean, boolean isUpdate) {
		this.accountitem = accountitem;
		this.messinfoBean = messInfoBean;
		this.isUpdate = isUpdate;
		initDate();
	}

	private void initDate() {

		// openornot 1 with isUpdate gives the settings title, and 1 without it gives the revoke
		// title. 2 gives the open-service title, and any other value leaves the title unset.
		if (1 == this.openornot) {
			if (isUpdate){
				setDialogTitle(UIUtils.getString(R.string.ovs_dcs_ss_smssetting));
			}
			else {
				setDialogTitle(UIUtils.getString(R.string.ovs_dcs_ss_revoke));
			}
		} else if (2 == this.openornot) {
			setDialogTitle(UIUtils.getString(R.string.ovs_dcs_ss_opensmsservice));
		}

		glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_common_cardno),
				accountitem.getAccountNumber());
		// The raw account type code and bank number are turned into display text by
		// PublicCodeUtils, using the dialog's context.
		glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_rlclr_type), PublicCodeUtils.getAccountTypeControl(getContext(), accountitem.getAccountType()));
		glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_dcm_aalias),
				accountitem.getAccountNickName());
		glb_transdetail.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_dcm_accountopeningbank),
				PublicCodeUtils.getbankCodeName(getContext(), accountitem.getAccountIbknum()));

		// listener is read only when the button is clicked, so setOnButtonClickListener may be
		// called after the data setters as long as it comes before a tap.
		sms_messinfo_btn
				.setOnBottomViewClickListener(new BottomButtonView.OnBottomViewClickListener() {

					@Override
					public void onBottomViewClick() {
						listener.onMessInfoButtonClickListener();
					}
				});

		for (int i = 0; i < messInfoList.size(); i++) {
			initLinearList(messInfoList.get(i));
		}
	}

	private void initLinearList(MDMessSvrOpenList messsvr) {
		// The block is inflated with no parent and only joins the dialog when it is added to
		// glb_transaccount at the end.
		View acctContent = LayoutInflater.from(getContext()).inflate(
				R.layout.dialog_glbacctdetail_item_pu, null);
		DetailContentView glb_transdetail_item = (DetailContentView) acctContent
				.findViewById(R.id.glb_transdetail_item);

		glb_transdetail_item.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_ss_customer), messsvr.getCustomerAlias());
		glb_transdetail_item.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_ss_mobile), new StringBuilder(). append(messsvr.getNationalCode()).append("-").append(messsvr.getMobile()).toString());		
		
		// The area row is skipped only for an empty string. A null area code still passes this
		// test and gets a row.
		if (!"".equals(messsvr.getAreaCode())) {
			glb_transdetail_item.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_ss_mobilephonearea),
					messsvr.getAreaCode());
		}
		
		glb_transdetail_item.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_ss_smslanguage), PublicCodeUtils.getLanguageType(getContext(), messsvr.getLanguage()));
		// The low and high limits are each formatted by MoneyUtils.transMoneyFormat with the code
		// "027", then joined as "low-high".
		glb_transdetail_item.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_ss_amount), new StringBuilder()
				.append(MoneyUtils.transMoneyFormat(messsvr.getLowLimit(), "027"))
				.append("-")
				.append(MoneyUtils.transMoneyFormat(messsvr.getHighLimit(),"027"))
				.toString());
		
		// A night flag of "0" shows No and "1" shows Yes. Any other value, null included, adds no
		// night row at all.
		if ("0".equals(messsvr.getNightFlag())) {
			glb_transdetail_item.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_ss_receivesmsnight), UIUtils.getString(R.string.ovs_dcs_lba_no));
		}
		else if ("1".equals(messsvr.getNightFlag())){
			glb_transdetail_item.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_ss_receivesmsnight), UIUtils.getString(R.string.ovs_dcs_lba_yes));
		}

		glb_transaccount.addView(acctContent);
	}

	public void setOnButtonClickListener(SureClickListener listener) {
		this.listener = listener;
	}

	public interface SureClickListener {
		void onMessInfoButtonClickListener();
	}

}
