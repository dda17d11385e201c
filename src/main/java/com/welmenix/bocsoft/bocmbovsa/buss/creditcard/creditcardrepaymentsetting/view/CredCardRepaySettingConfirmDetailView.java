/*
 * Confirmation view for a repayment setting: it inflates a layout holding a detail table and a
 * bottom button, fills the table from a selected account, and forwards button clicks to an outside
 * listener. Every constructor calls init, which inflates and then looks up the child views and
 * wires the button, so setData and clicks only work once construction has finished. The listener
 * may be set at any time; until it is set, clicks are dropped.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepaymentsetting.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctListQry.OvpAccountResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.BaseDetailView;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

/**
 * 设置-还款方式确认页
 * 
 */
public class CredCardRepaySettingConfirmDetailView extends RelativeLayout {
	private View root_view;
	private BaseDetailView detail_view;
	private BottomButtonView bottom_btn_view;
	private Context mContext;
	/* 监听 */
	private CCRepaySettingConfirmDetailViewListener mCCRSConfirmDetailListener;

	/**
	 * All three constructors keep the context and call init, so the layout is inflated whichever
	 * one code or XML inflation uses.
	 */
	public CredCardRepaySettingConfirmDetailView(final Context context) {
		super(context);
		this.mContext = context;
		init();
	}

	public CredCardRepaySettingConfirmDetailView(final Context context,
			final AttributeSet attrs) {
		super(context, attrs);
		this.mContext = context;
		init();
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public CredCardRepaySettingConfirmDetailView(final Context context,
			final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);
		this.mContext = context;
		init();
	}

	/**
	 * 初始化
	 */
	private void init() {
		// Inflating with this as parent attaches the layout's children straight to this view, and
		// the returned root_view is this same view; initView must come after, since its
		// findViewById calls need the inflated children.
		root_view = LayoutInflater.from(mContext).inflate(
				R.layout.view_credit_card_repayment_setting_confirm_detailview,
				this);
		initView();
	}

	/**
	 * 获取字符串
	 * @param resources
	 * @return
	 */
	private String getResStr(final int resources) {
		// Reads from the context given at construction; an id with no string resource throws
		// Resources.NotFoundException.
		return mContext.getResources().getString(resources);
	}

	/**
	 * 初始化
	 */
	private void initView() {
		// If either id is missing from the layout, findViewById returns null, and the button
		// setters below or the rows in setData then throw NullPointerException.
		detail_view = (BaseDetailView) root_view
				.findViewById(R.id.cred_card_repay_setting_confirm_detailview);
		bottom_btn_view = (BottomButtonView) root_view
				.findViewById(R.id.cred_card_repay_setting_confirm_bottom_btn);
		// The button gets the confirm label and its number display is turned off.
		bottom_btn_view.setViewButtonName(getResStr(R.string.ovs_cc_ccr_confirm));
		bottom_btn_view.setisShowViewNum(false);
		setListener();
	}

	/**
	 * 设置显示内容
	 * 
	 * @param selectedAccount
	 */
	public void setData(OvpAccountResult selectedAccount) {
		// 还款方式
		detail_view
				.addDetailRow1(
						UIUtils.getString(R.string.ovs_cc_ccrs_repaymenttype),
						selectedAccount.getAccountNumber());
		// 信用卡
		detail_view.addDetailRow1(UIUtils.getString(R.string.ovs_cc_ccrs_creditcard),
				PublicCodeUtils.getAccountTypeControl(mContext,
				selectedAccount.getAccountType()));
		//币种
		if(null !=selectedAccount.getCurrencyCode() && !"".equalsIgnoreCase(selectedAccount.getCurrencyCode())) {
			// Reached only when the currency code is neither null nor empty, so accounts without a
			// currency get no currency row and the later rows follow straight after the credit
			// card row. The shown text comes from PublicCodeUtils.getCodeAndCure for that code.
			detail_view.addDetailRow1(getResStr(R.string.ovs_ma_am_currency),
					PublicCodeUtils.getCodeAndCure(mContext,
							selectedAccount.getCurrencyCode()));
		}
		//通过转账方式设置自动还款金额
		detail_view
				.addDetailRow1(
						UIUtils.getString(
								R.string.ovs_cc_ccrs_settingofautorepaymentamountviatransfer),
						PublicCodeUtils.getAccountTypeControl(mContext,
								selectedAccount.getAccountType()));
		//还款账户
		detail_view
				.addDetailRow1(
						UIUtils.getString(R.string.ovs_cc_ccrs_repaymentaccount),
						PublicCodeUtils.getAccountTypeControl(mContext,
								selectedAccount.getAccountType()));
		//付款币种
		detail_view.addDetailRow1(UIUtils.getString(R.string.ovs_cc_ccrs_paymentcurrency),
				PublicCodeUtils.getAccountTypeControl(mContext,
						selectedAccount.getAccountType()));

	}

	/**
	 * 事件监听处理
	 */
	private void setListener() {
		// The button's callback reads the listener field at click time, not when it is wired here,
		// so a listener set later is still used.
		bottom_btn_view
				.setOnBottomViewClickListener(new BottomButtonView.OnBottomViewClickListener() {

					@Override
					public void onBottomViewClick() {
						// A click before setmCCRSConfirmDetailListener is called, or after it was
						// set to null, does nothing.
						if (null != mCCRSConfirmDetailListener) {
							mCCRSConfirmDetailListener.onBottomViewClick();
						}
					}
				});
	}

	/**
	 * 监听封装
	 * 
	 */
	public interface CCRepaySettingConfirmDetailViewListener {
		/**
		 * 点击确定
		 */
		void onBottomViewClick();
	}

	/**
	 * 设置监听
	 * 
	 * @param mCCRSConfirmDetailListeners
	 */
	public void setmCCRSConfirmDetailListener(
			CCRepaySettingConfirmDetailViewListener mCCRSConfirmDetailListeners) {
		// Replaces any earlier listener; passing null turns click forwarding off.
		this.mCCRSConfirmDetailListener = mCCRSConfirmDetailListeners;
	}
}
