/*
 * Runs a two-tab billing screen for debit accounts. One tab queries electronic statements for a
 * chosen account and month; the other shows, cancels or changes the paper statement address. Each
 * server call passes a request code to BillingServiceService or GlobalService, and the reply comes
 * back through onTaskSuccess or onTaskFault keyed on Message.what. There a handler either updates
 * views or starts the next call in a chain. Flags and cached results (isQueryPaperBills,
 * isHavePaperBills, isSelectCardTypePassbookSavings, mDbcdPaperBillQryResult, mSetToken) carry
 * state between these asynchronous steps, so each step reads fields that the previous one wrote.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.welmenix.bocovsma.tools.LogUtil;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdBillDetailQry.BillListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdBillDetailQry.OvpSDNewDbcdBillDetailQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdBillDetailQry.OvpSDNewDbcdBillDetailQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdBillQry.OvpSDNewDbcdBillQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdBillQry.OvpSDNewDbcdBillQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdPaperBillCancel.OvpSDNewDbcdPaperBillCancelParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdPaperBillQry.OvpSDNewDbcdPaperBillQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdPaperBillQry.OvpSDNewDbcdPaperBillQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdPaperBillSet.OvpSDNewDbcdPaperBillSetParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdPaperBillSet.OvpSDNewDbcdPaperBillSetResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdPaperBillSetConfirm.OvpSDNewDbcdPaperBillSetConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdPaperBillSetConfirm.OvpSDNewDbcdPaperBillSetConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.service.BillingServiceService;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.view.BillingServiceEStatementListView;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.view.BillingServiceUpdateBillingAddressView;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.view.BillingServiceUpdateStatusView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.OvcGetSecurityFactorParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.OvcGetSecurityFactorResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctBalanceQry.OvpAcctBalanceQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctBalanceQry.OvpAcctBalanceQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctBalanceQry.OvpAcctBalanceinfor;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemViewHelper;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.OnSelectAccountListener;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.arrowselectview.ArrowSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bothswitchview.BothSwitchView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.BaseDetailView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.dialogbox.Dialogbox;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonTextViewEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.DefaultCFCAConfig;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.ETokenInputView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectlist.SelectListDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectlist.SelectStringListDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.titletextview.TitleTextView;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetTokenId.OvcGetTokenIdParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetTokenId.OvcGetTokenIdResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandomLoginPre.OverseaGetRandomLoginPreParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandomLoginPre.OverseaGetRandomLoginPreResult;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragmentsActivity;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 账单服务
 * 
 */
public class BillingServiceFragment extends BaseFragment implements
		OnSelectAccountListener {
	private static final String NO_RESULT = "EOMGCS.+B207001";

	private View rootView;
	/**
	 * Set in onCreateView from getActivity. initData passes it to both services and to the account
	 * helper, so it must already hold a value when initData runs.
	 */
	private Context mContext;

	// 账单服务
	private LinearLayout bs_ll_content;
	/**
	 * Position 0 is the electronic statement tab and position 1 is the paper tab. The listener in
	 * setListener only toggles the four content groups, except on the first visit to tab 1, which
	 * sends a query.
	 */
	private BothSwitchView bs_both_switchview;// 电子对账单和对账纸单
	// 暂无记录
	private CommonTextViewEmptyView bs_common_empty;
	// 电子账单：1、选择账户view
	private RelativeLayout bs_rl_estatement_content;
	private TitleTextView bs_tv_account_select;
	/**
	 * Driven by mAccountSelectItemViewHelper, which reports each pick to onSelectAccountFinished.
	 */
	private AccountSelectItemView bs_account_select_view;
	private TitleTextView bs_tv_billing_currency;// 币种
	/**
	 * Shown only after a 212 account's balance query returns at least one currency.
	 * getOvpSDNewDbcdBillQry reads its label back and converts it to a code.
	 */
	private ArrowSelectView bs_as_billing_currency;
	private TitleTextView bs_tv_billing_months;// 账单月份
	/**
	 * Its content text is the only source of the month id in both the bill query and the detail
	 * query.
	 */
	private ArrowSelectView bs_as_billing_months;
	private BottomButtonView bs_btn_query;// 查询

	// 对账纸单
	private RelativeLayout bs_rl_paper_bills_content;
	private TitleTextView bs_tv_billing_address;
	/**
	 * Rows are cleared and rebuilt on every successful paper bill query that returns an address.
	 */
	private BaseDetailView bs_view_billing_address;
	/**
	 * Tapping it opens a confirm box; confirming starts the cancel chain through a session with
	 * token.
	 */
	private RelativeLayout bs_rl_cancel_paper_billing_service;
	/**
	 * Set INVISIBLE for segment "14" in initData, which hides it but keeps its layout space.
	 */
	private BottomButtonView bs_btn_update_billing_address;// 修改账单地址

	// 电子账单（账单列表 ，弹框）
	private BillingServiceEStatementListView mEStatementListView = null;

	// 弹窗
	private BaseSideDialog mQueryEStatementDialog;// 接口返回的电子对账单弹窗
	/**
	 * Kept as a field so that the X mark of the status dialog can close it after a successful
	 * change. Each opening of the edit view replaces it with a new instance.
	 */
	private BaseSideDialog mUpdateViewDialog;// 修改账单地址view

	/**
	 * These are request codes handed to the services and returned as Message.what. onTaskSuccess
	 * and onTaskFault switch on them, so each value must differ from all the others. For example,
	 * 0xff01 is 65281.
	 */
	private final int CODE_OVPSDNEWDBCDBILLQRY = 0xff01;
	private final int CODE_OVPSDNEWDBCDBILLDETAILQRY = 0xff02;
	private final int CODE_OVPSDNEWDBCDPAPERBILLQRY = 0xff03;
	private final int CODE_OVPSDNEWDBCDPAPERBILLCANCEL = 0xff04;
	private final int CODE_OVPSDNEWDBCDPAPERBILLSETCONFIRM = 0xff05;
	private final int CODE_OVPSDNEWDBCDPAPERBILLSET = 0xff06;
	private final int CODE_OVCCRECONVERSATIONWITHTOKEN_CANCEL = 0xff07;
	private final int CODE_OVCGETSECURITYFACTOR = 0xff08;
	private final int CODE_OVCGETTOKENID = 0xff09;
	/**
	 * These literals are hexadecimal: 0xff10 is 65296 and 0xff011 is 1044497, not 65290 and 65291.
	 * The switch only needs the values to be distinct, and they are.
	 */
	private final int CODE_OVCCRECONVERSATION = 0xff10;
	private final int CODE_OVCCRECONVERSATIONWITHTOKEN_SET = 0xff011;
	/**
	 * Shares the detail handler with the first-page code. This value alone tells that handler to
	 * append instead of replace.
	 */
	private final int CODE_OVPSDNEWDBCDBILLDETAILQRY_MORE = 0xff012;// 上拉加载更多
	/**
	 * Unlike the other codes these two are public static, but they are used the same way in the
	 * switch.
	 */
	public static final int RESULT_CODE_OVERSEAGETRANDOMLOGINPRE = 0xff013;
	public static final int RESULT_CODE_OVPACCTBALANCEQRY = 0xff014;// 查询账户余额信息

	// service
	private BillingServiceService mBillingServiceService;
	/**
	 * Balance, session, token, security factor and random-number calls go through this service.
	 * The billing calls go through mBillingServiceService; both report back to this fragment.
	 */
	private GlobalService globaService;

	// 选择账户
	private AccountSelectItemViewHelper mAccountSelectItemViewHelper;
	// 账户类型list
	private List<String> accountType_List;

	/**
	 * Holds the accounts whose type is in accountType_List. An empty result puts the screen into
	 * the no-card state for the whole session.
	 */
	private List<OvpAccountItem> mBeforeFiltrationAccList = null;
	// 选中的accountItem
	private OvpAccountItem accountItem = null;
	/**
	 * Holds a 212 account between the pick and the balance reply. It is copied into accountItem
	 * only when that reply yields at least one currency.
	 */
	private OvpAccountItem mHYBaccountItem = null;// 选中的活期一本通账户
	// 币种列表
	private SelectStringListDialog mBillingCurrencyDialog;
	// 账单月份
	private SelectStringListDialog mBillingMonthsDialog;
	// 币种
	private List<String> mBillingCurrencyList = new ArrayList<>();
	// 账单月份
	private List<String> mBillingMonthsList = new ArrayList<>();
	/**
	 * Written two ways. After a balance query it gets the raw code of the first balance entry; on
	 * a dialog pick it gets getCodeAndCure of the chosen label. Only the detail query reads it,
	 * and only for 212 accounts.
	 */
	private String mCurrencyCode;// currencyCode
	// 账户余额查询结果
	private OvpAcctBalanceQryResult mOvpAcctBalanceQryResult;

	/** 电子对账单列表参数当前的索引 */
	private int CurrentIndex = 0;

	/** 点击电子对账单之后的电子对账单查询返回结果 */
	private OvpSDNewDbcdBillQryResult mOvpSDNewDbcdBillQryResult = null;
	/**
	 * Replaced by the first detail page and appended to by each further page. isLoadAllRecord
	 * compares its size with mRecordNumber.
	 */
	private List<BillListResult> mBillList = new ArrayList<BillListResult>();
	/**
	 * The total parsed from the first detail page's getRecordNumber. Later pages do not update it.
	 */
	private int mRecordNumber = 0;// 查询条数；

	// 是否有账户
	private boolean isAccountDataList = false;
	/**
	 * True only for segment "14". It selects the month/year reordering of the month id, hides the
	 * update button, and switches on the random number and cipher in the password step.
	 */
	private boolean isSingaPore = false;

	// 点击对账纸单查询
	private boolean isQueryPaperBills = true;
	// 点击对账纸单切换，是否有账单。 有-账单地址；没有-暂无记录
	private boolean isHavePaperBills = false;

	// 对账纸单的账单地址
	private OvpSDNewDbcdPaperBillQryResult mDbcdPaperBillQryResult = null;
	// 修改之后的账单地址
	private OvpSDNewDbcdPaperBillQryResult mUpdateDbcdPaperBillInfo = new OvpSDNewDbcdPaperBillQryResult();

	/** 修改账单地址确认返回的model */
	private OvpSDNewDbcdPaperBillSetConfirmResult mOvpSDNewDbcdPaperBillSetConfirm = null;
	/**
	 * Written by both password callbacks in showEtToken and sent as the otp field of the set
	 * request.
	 */
	protected String mOtpPassword = "";// 一次性密码
	// 密码键盘
	private String mActiv = "";// 版本号
	/**
	 * Like mActiv, this is written only by the CFCA input callback. The custom input path sends
	 * whatever values these two already hold.
	 */
	private String mOtp_RC = "";// 随机数
	/**
	 * The token from the session-with-token reply in the SET branch. It is stored because the
	 * security factor, confirm and password steps run before the set request that sends it.
	 */
	private String mSetToken = "";
	// 是否选中活期一本通
	private boolean isSelectCardTypePassbookSavings = false;

	/**
	 * Binds every view this fragment uses. initData and setListener dereference these fields, so
	 * this must run before them.
	 */
	@Override
	public void initView() {
		/** 账单服务 */
		bs_ll_content = (LinearLayout) mViewFinder.find(R.id.bs_ll_content);
		bs_both_switchview = (BothSwitchView) mViewFinder
				.find(R.id.bs_both_switchview);
		bs_common_empty = (CommonTextViewEmptyView) mViewFinder
				.find(R.id.bs_common_empty);
		bs_both_switchview.setButtonText(
				UIUtils.getString(R.string.ovs_dcs_bs_estatement),
				UIUtils.getString(R.string.ovs_dcs_bs_paper));

		// 电子对账单
		bs_rl_estatement_content = (RelativeLayout) mViewFinder
				.find(R.id.bs_rl_estatement_content);
		bs_tv_account_select = (TitleTextView) mViewFinder
				.find(R.id.bs_tv_account_select);
		bs_account_select_view = (AccountSelectItemView) mViewFinder
				.find(R.id.bs_account_select_view);

		bs_tv_billing_currency = (TitleTextView) mViewFinder
				.find(R.id.bs_tv_billing_currency);
		bs_as_billing_currency = (ArrowSelectView) mViewFinder
				.find(R.id.bs_as_billing_currency);
		bs_tv_billing_months = (TitleTextView) mViewFinder
				.find(R.id.bs_tv_billing_months);
		bs_as_billing_months = (ArrowSelectView) mViewFinder
				.find(R.id.bs_as_billing_months);

		bs_btn_query = (BottomButtonView) mViewFinder.find(R.id.bs_btn_query);

		// 对账纸单
		bs_rl_paper_bills_content = (RelativeLayout) mViewFinder
				.find(R.id.bs_rl_paper_bills_content);
		bs_tv_billing_address = (TitleTextView) mViewFinder
				.find(R.id.bs_tv_billing_address);
		bs_view_billing_address = (BaseDetailView) mViewFinder
				.find(R.id.bs_view_billing_address);
		bs_rl_cancel_paper_billing_service = (RelativeLayout) mViewFinder
				.find(R.id.bs_rl_cancel_paper_billing_service);
		bs_btn_update_billing_address = (BottomButtonView) mViewFinder
				.find(R.id.bs_btn_update_billing_address);
	}

	@Override
	public void initData() {
		// Both services get this fragment as callback, which is how replies reach onTaskSuccess
		// and onTaskFault.
		globaService = new GlobalService(mContext, this);
		mBillingServiceService = new BillingServiceService(mContext, this);

		mAccountSelectItemViewHelper = new AccountSelectItemViewHelper(
				bs_account_select_view, mContext, this);
		// The helper starts with this flag true; the branch below turns it off once accounts
		// exist.
		mAccountSelectItemViewHelper.setShowFirstOne(true);
		mAccountSelectItemViewHelper.setShowImmediatelyAfterItemClick(false);

		bs_as_billing_currency.setDefaultItemView();
		bs_as_billing_months.setDefaultItemView();

		accountType_List = new ArrayList<String>();
		// Segment "14" allows only type "213"; segment "7" allows "201", "203" and "212". Any
		// other segment adds no types, leaves isSingaPore false and leaves the update button's
		// visibility as laid out.
		if (ApplicationContext.getInstance().getSegmentId()
			.equalsIgnoreCase("14")) {// 新加坡
			accountType_List.add("213");
			isSingaPore = true;
			bs_btn_update_billing_address.setVisibility(View.INVISIBLE);
		} else if (ApplicationContext.getInstance().getSegmentId()
			.equalsIgnoreCase("7")) {
			// 212为活期一本通
			accountType_List.add("201");
			accountType_List.add("203");
			accountType_List.add("212");
			isSingaPore = false;
			bs_btn_update_billing_address.setVisibility(View.VISIBLE);
		}
		// 获取账户
		mBeforeFiltrationAccList = ApplicationContext.getInstance()
				.getOvpAcctIncludeCardInforList(accountType_List, null);
		// With no account, all content is hidden and the no-card tip shown. isAccountDataList
		// false makes tab 0 show that same tip on later switches.
		if (PublicUtils.isListEmpty(mBeforeFiltrationAccList)) {// 没有卡，则【暂无记录】
			isAccountDataList = false;
			bs_rl_paper_bills_content.setVisibility(View.GONE);
			bs_rl_estatement_content.setVisibility(View.GONE);
			bs_ll_content.setVisibility(View.GONE);
			bs_common_empty.setEmptyTips(UIUtils
					.getString(R.string.ovs_dcs_common_nocard));
			bs_common_empty.setVisibility(View.VISIBLE);
		} else {
			isAccountDataList = true;
			mAccountSelectItemViewHelper.setShowFirstOne(false);
			// Passes the filtered accounts together with an empty-list text and image for the
			// helper's selection list.
			mAccountSelectItemViewHelper.setDatas(mBeforeFiltrationAccList,
					UIUtils.getString(R.string.ovs_gy_nolinkdeaccount),
					R.drawable.cred_card_empty_view);
			mAccountSelectItemViewHelper.setmSelectAccountDialogTitle(UIUtils
					.getString(R.string.ovs_gy_selectaccount));

			/** 设置账单月份 */
			String mDate1;
			String mDate2;
			Date mdate = ApplicationContext.currentServerTime;
			// DateUtils.getDay may give "1" or "01", so both are checked. On the first of the
			// month, both ends of the range are computed from one month earlier: getRecentMonth is
			// applied before getRecentYear, and getTwoMonth gives the end.
			if (!"1".equalsIgnoreCase(DateUtils.getDay(mdate))
					&& !"01".equalsIgnoreCase(DateUtils.getDay(mdate))) {
				mDate1 = DateUtils.formatDateDefault(DateUtils
						.getRecentYear(mdate));
				mDate2 = DateUtils.formatDateDefault(DateUtils
						.getRecentMonth(mdate));
			} else {
				mDate1 = DateUtils.formatDateDefault(DateUtils
						.getRecentYear(DateUtils.getRecentMonth(mdate)));
				mDate2 = DateUtils.formatDateDefault(DateUtils
						.getTwoMonth(mdate));
			}
			// isSingaPore is passed to the helper along with the two formatted dates. The first
			// entry of the returned list becomes the preselected month.
			mBillingMonthsList = PublicUtils
					.ReverseCollectionBetweenTwoDates(mDate1, mDate2,
							isSingaPore);
			// Titles and button labels are set only in this branch. In the no-card state those
			// views stay hidden.
			initTitleTexts();
			if (!PublicUtils.isListEmpty(mBillingMonthsList)) {
				bs_as_billing_months.setContentText(mBillingMonthsList.get(0));
			}

			// 默认加载：电子账单
			bs_rl_estatement_content.setVisibility(View.VISIBLE);
			bs_rl_paper_bills_content.setVisibility(View.GONE);
		}
	}

	@Override
	public void setListener() {
		// 电子对账单和对账纸单切换按钮
		bs_both_switchview
				.setOnButtonViewClickListener(new BothSwitchView.OnButtonViewClickListene() {

					@Override
					public void onButtonViewClick(int pos) {
						// Tab 0 never sends a request. It only restores visibility based on
						// isAccountDataList as set in initData.
						if (pos == 0) {// 电子账单
							if (isAccountDataList) {
								bs_ll_content.setVisibility(View.VISIBLE);
								bs_rl_estatement_content
										.setVisibility(View.VISIBLE);
								bs_rl_paper_bills_content.setVisibility(View.GONE);
								bs_common_empty.setVisibility(View.GONE);
							} else {
								bs_rl_paper_bills_content
										.setVisibility(View.GONE);
								bs_rl_estatement_content
										.setVisibility(View.GONE);
								bs_ll_content.setVisibility(View.GONE);
								bs_common_empty.setEmptyTips(UIUtils
										.getString(R.string.ovs_dcs_common_nocard));
								bs_common_empty.setVisibility(View.VISIBLE);
							}
						} else if (pos == 1) {// 对账纸单
							// The update button's label is set again on each switch to tab 1.
							bs_btn_update_billing_address
									.setViewButtonName(UIUtils
											.getString(R.string.ovs_dcs_bs_modify));
							bs_btn_update_billing_address
									.setisShowViewNum(false);
							// The query is sent on the first visit, and again after a query fault
							// resets the flag. Otherwise the cached isHavePaperBills decides
							// between the address view and the empty tip.
							if (isQueryPaperBills) {
								// 发送请求查询对账纸单
								showProgressDialog();
								getOvpSDNewDbcdPaperBillQry();
							} else {// 刷新，可见
								if (isHavePaperBills) {
									bs_common_empty.setVisibility(View.GONE);
									bs_ll_content.setVisibility(View.VISIBLE);
									bs_rl_estatement_content
											.setVisibility(View.GONE);
									bs_rl_paper_bills_content
											.setVisibility(View.VISIBLE);// 对账纸单有数据了
								} else {
									bs_rl_paper_bills_content
											.setVisibility(View.GONE);
									bs_rl_estatement_content
											.setVisibility(View.GONE);
									bs_ll_content.setVisibility(View.GONE);
									bs_common_empty.setEmptyTips(UIUtils
											.getString(R.string.ovs_dcs_bs_havenot));
									bs_common_empty.setVisibility(View.VISIBLE);
								}
							}
						}
					}
				});

		// 选择币种dialog（code+币种名字）
		bs_as_billing_currency
				.setViewClickable(new ArrowSelectView.ArrowSelectViewClickListener() {
					@Override
					public void onArrowSelectViewClick() {
						// A tap does nothing while the list is empty. The dialog is created once,
						// but its data is set on every show because a different 212 account
						// rebuilds mBillingCurrencyList.
						if (!PublicUtils.isListEmpty(mBillingCurrencyList)) {
							if (mBillingCurrencyDialog == null) {
								mBillingCurrencyDialog = new SelectStringListDialog(
										mContext);
								mBillingCurrencyDialog
										.setOnSelectListener(new SelectListDialog.OnSelectListener<String>() {
											@Override
											public void onSelect(int index,
													String item) {
												mBillingCurrencyDialog
														.dismiss();
												onmBillingCurrencyDialogSelect(index);
											}

										});
							}
							mBillingCurrencyDialog
									.setListData(mBillingCurrencyList);
							mBillingCurrencyDialog.show();
						}
					}
				});

		// 账单月份dialog
		bs_as_billing_months
				.setViewClickable(new ArrowSelectView.ArrowSelectViewClickListener() {
					@Override
					public void onArrowSelectViewClick() {
						// The months list is fixed after initData; the dialog is still created
						// lazily on the first tap.
						if (!PublicUtils.isListEmpty(mBillingMonthsList)) {
							if (mBillingMonthsDialog == null) {
								mBillingMonthsDialog = new SelectStringListDialog(
										mContext);
								mBillingMonthsDialog
										.setOnSelectListener(new SelectListDialog.OnSelectListener<String>() {
											@Override
											public void onSelect(int index,
													String item) {
												mBillingMonthsDialog.dismiss();
												onmBillingMonthsDialogSelect(index);
											}
										});
							}
							mBillingMonthsDialog
									.setListData(mBillingMonthsList);
							mBillingMonthsDialog.show();
						}
					}

				});

		// 根据选择账户,币种(仅活期一本通)，账单月（新加坡要改为年月），查询电子账单对账单列表请求
		bs_btn_query.setOnBottomViewClickListener(new BottomButtonView.OnBottomViewClickListener() {

			@Override
			public void onBottomViewClick() {
				// The progress dialog opened here stays open through the bill query and session
				// replies. Only the first detail reply closes it.
				if (isQueryDbcdBill()) {
					// 发送请求
					showProgressDialog();
					getOvpSDNewDbcdBillQry();
				}
			}
		});

		// 取消对账纸单服务确认弹窗
		bs_rl_cancel_paper_billing_service.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// A new box is built on every tap. The left button callback is empty, so only the
				// right button starts the cancel chain.
				Dialogbox mDialogbox = new Dialogbox(mContext);
				mDialogbox.setLeftButtonText(UIUtils
						.getString(R.string.ovs_gy_cancel));
				mDialogbox.setRightButtonText(UIUtils
						.getString(R.string.ovs_gy_ensure));
				mDialogbox.setDialogBoxMessgae(UIUtils
						.getString(R.string.ovs_dcs_bs_confirmtocancel));
				mDialogbox
						.setDialogboxButtonClickListener(new Dialogbox.DialogboxButtonClickListener() {

							@Override
							public void onDialogboxRightButtonClick(
									Dialog dialog) {// 确定
								showProgressDialog();
								// Cancelling needs a token, so the session-with-token call runs
								// first. Its reply passes the token to
								// getOvpSDNewDbcdPaperBillCancel.
								getOvcCreConversationWithToken(CODE_OVCCRECONVERSATIONWITHTOKEN_CANCEL);
							}

							@Override
							public void onDialogboxLeftButtonClick(Dialog dialog) {
								// 取消
							}
						});
				mDialogbox.show();
			}
		});

		// 修改账单地址view
		bs_btn_update_billing_address
				.setOnBottomViewClickListener(new BottomButtonView.OnBottomViewClickListener() {

					@Override
					public void onBottomViewClick() {

						// Passes the last paper bill query result, which seeds the edit view's
						// fields.
						showUpdateBillingAddressView(mDbcdPaperBillQryResult);
					}
				});
	}

	@Override
	protected View onCreateView(LayoutInflater mInflater) {
		mContext = getActivity();
		// Inflated with a null parent.
		rootView = mInflater.inflate(R.layout.fragment_billing_service, null);
		return rootView;
	}

	@Override
	protected String getTitleValue() {
		return getResourcesString(R.string.ovs_dcs_bs);
	}

	@Override
	public void onSelectAccountFinished(OvpAccountItem accountItems) {
		// A 212 pick only starts a balance query; accountItem and the views change when
		// handleOvpAcctBalanceQryResult runs. Any other pick hides the currency selector and sets
		// accountItem at once. In both paths the rotate text gets false when the account's
		// currency code is empty and true otherwise.
		if ("212".equalsIgnoreCase(accountItems.getAccountType())) {			
			isSelectCardTypePassbookSavings = true;// 选中的是活期一本通			
			showProgressDialog();
			mHYBaccountItem = accountItems;
			// 查询账户信息
			getOvpAcctBalanceQry(mHYBaccountItem.getAccountId());
		} else {
			isSelectCardTypePassbookSavings = false;// 选中的不是活期一本通
			mAccountSelectItemViewHelper.showAfterJumpMore();
			bs_tv_billing_currency.setVisibility(View.GONE);
			bs_as_billing_currency.setVisibility(View.GONE);
			accountItem = accountItems;
			bs_account_select_view.setAccountSelectViewContext(accountItem);
			bs_account_select_view.setShowlingAndAngle(true);
			if (PublicUtils.isEmpty(accountItem.getCurrencyCode())) {
				bs_account_select_view.setRotateTextViewContext(PublicCodeUtils
						.getCodeAndCure(mContext,
								accountItem.getCurrencyCode()), false);
			} else {
				bs_account_select_view.setRotateTextViewContext(PublicCodeUtils
						.getCodeAndCure(mContext,
								accountItem.getCurrencyCode()), true);
			}
		}
	}

	@Override
	public void onTaskSuccess(Message result) {
		// The progress dialog is closed for the detail, paper query, cancel, set, random and
		// balance replies. It stays open for the bill query, confirm, session, security factor,
		// token id and conversation replies, because each of those handlers starts another
		// request.
		switch (result.what) {
		case CODE_OVPSDNEWDBCDBILLQRY:// 65281-账单服务查询
			handleOvpSDNewDbcdBillQryResult(result.obj, result.what);
			break;
		case CODE_OVPSDNEWDBCDBILLDETAILQRY:// 65282-电子账单对账单信息查询
			closeProgressDialog();
			handleOvpSDNewDbcdBillDetailQryResult(result.obj, result.what);
			break;
		case CODE_OVPSDNEWDBCDPAPERBILLQRY:// 65283-纸质账单地址查询
			closeProgressDialog();
			handleOvpSDNewDbcdPaperBillQryResult(result.obj, result.what);
			break;
		case CODE_OVPSDNEWDBCDPAPERBILLCANCEL:// 65284-纸质账单服务取消
			closeProgressDialog();
			handleOvpSDNewDbcdPaperBillCancel(result.obj, result.what);
			break;
		case CODE_OVPSDNEWDBCDPAPERBILLSETCONFIRM:// 65285-修改账单地址地址确认
			handleOvpSDNewDbcdPaperBillSetConfirm(result.obj, result.what);
			break;
		case CODE_OVPSDNEWDBCDPAPERBILLSET:// 65286-账单地址修改成功
			closeProgressDialog();
			handleOvpSDNewDbcdPaperBillSet(result.obj, result.what);
			break;

		case CODE_OVCCRECONVERSATIONWITHTOKEN_CANCEL:// 65287-恢复会话
			handleOvcCreConversationWithToken(result.obj, result.what);
			break;
		case CODE_OVCGETSECURITYFACTOR:// 65288-获取安全因子
			handleOvcGetSecurityFactor(result.obj, result.what);
			break;
		case CODE_OVCGETTOKENID:// 65289-获取tokenId
			handleOvcGetTokenId(result.obj, result.what);
			break;
		case CODE_OVCCRECONVERSATION:// 65296-获得会话
			handleOvcCreConversation(result.obj, result.what);
			break;
		// Both session codes go to one handler, which branches on what to either cancel or store
		// the token for an address change.
		case CODE_OVCCRECONVERSATIONWITHTOKEN_SET:// 1044497-修改地址前恢复会话
			handleOvcCreConversationWithToken(result.obj, result.what);
			break;
		case CODE_OVPSDNEWDBCDBILLDETAILQRY_MORE:// 1044498-上拉加载
			closeProgressDialog();
			handleOvpSDNewDbcdBillDetailQryResult(result.obj, result.what);
			break;
		case RESULT_CODE_OVERSEAGETRANDOMLOGINPRE:
			closeProgressDialog();
			handleOverseaGetRandomLoginPre(result.obj, result.what);
			break;
		case RESULT_CODE_OVPACCTBALANCEQRY:
			closeProgressDialog();
			handleOvpAcctBalanceQryResult(result.obj, result.what);
			break;
		default:
			super.onTaskSuccess(result);
			break;
		}
	}

	@Override
	public void onTaskFault(Message result) {
		// Only a paper bill query fault is handled here. It hides all four groups, including the
		// empty tip, and resets isQueryPaperBills so the next tap on tab 1 retries. Every other
		// fault goes to the base class.
		switch (result.what) {
		case CODE_OVPSDNEWDBCDPAPERBILLQRY:// 65283
			// 对账纸单点不可见
			bs_rl_paper_bills_content.setVisibility(View.GONE);
			bs_rl_estatement_content.setVisibility(View.GONE);
			bs_ll_content.setVisibility(View.GONE);
			bs_common_empty.setVisibility(View.GONE);
			isQueryPaperBills = true;
			super.onTaskFault(result);
			break;
		default:
			super.onTaskFault(result);
			break;
		}
	}

	/**
	 * 初始化标题TextView
	 */
	private void initTitleTexts() {
		// The asterisks mark account, currency and month as required. The address title has none
		// and uses the COMMON colour rather than LIGHT.
		bs_tv_account_select.setTitleText(UIUtils
				.getString(R.string.ovs_gy_selectaccount));
		bs_tv_account_select
				.setTitleTextBgColor(TitleTextView.ValueColor.COMMON);
		bs_tv_account_select.setAsteriskVisibility(true);
		bs_tv_billing_currency.setTitleText(UIUtils
				.getString(R.string.ovs_dcs_bs_currency));
		bs_tv_billing_currency
				.setTitleTextBgColor(TitleTextView.ValueColor.LIGHT);
		bs_tv_billing_currency.setTextColor(TitleTextView.ValueColor.LIGHT);
		bs_tv_billing_currency.setAsteriskVisibility(true);
		bs_tv_billing_months.setTitleText(UIUtils
				.getString(R.string.ovs_dcs_bs_billingmonths));
		bs_tv_billing_months.setTitleTextBgColor(TitleTextView.ValueColor.LIGHT);
		bs_tv_billing_months.setTextColor(TitleTextView.ValueColor.LIGHT);
		bs_tv_billing_months.setAsteriskVisibility(true);
		// 对账纸单
		bs_tv_billing_address.setTitleText(UIUtils
				.getString(R.string.ovs_dcs_bs_billingadd));
		bs_tv_billing_address.setTitleTextBgColor(TitleTextView.ValueColor.COMMON);
		bs_tv_billing_address.setTextColor(TitleTextView.ValueColor.COMMON);
		bs_tv_billing_address.setAsteriskVisibility(false);
		// 电子对账单和对账纸单切换按钮
		bs_both_switchview.setButtonText(
				UIUtils.getString(R.string.ovs_dcs_bs_estatement),
				UIUtils.getString(R.string.ovs_dcs_bs_paper));
		bs_btn_query.setViewButtonName(UIUtils
				.getString(R.string.ovs_dcs_bs_inquiry));
		bs_btn_query.setisShowViewNum(false);
		//对账纸单服务:修改账单地址
		bs_btn_update_billing_address.setViewButtonName(UIUtils
				.getString(R.string.ovs_dcs_bs_modify));
		bs_btn_update_billing_address.setisShowViewNum(false);
	}

	// 判断是否能查询
	private boolean isQueryDbcdBill() {
		// Checks only that an account is chosen and a month label is present. The currency is not
		// checked here. The month error reuses the months title string.
		boolean isQuery = false;
		if (accountItem == null) {
			showErrorDialog(UIUtils
					.getString(R.string.ovs_dcs_bs_pleaseselectyouraccount));
		} else if (PublicUtils.isEmpty(bs_as_billing_months.getContentText()
				.toString())) {
			showErrorDialog(UIUtils
					.getString(R.string.ovs_dcs_bs_billingmonths));
		} else {
			isQuery = true;
		}
		return isQuery;
	}

	/** 是否加载完所有条目了 */
	private boolean isLoadAllRecord() {
		// 如果本函数返回true，就不用请求数据了
		final int mSize = mBillList == null ? 0 : mBillList.size();
		int totalnum = mRecordNumber;
		return mSize >= totalnum;
	}

	// 选择币种dialog方法
	private void onmBillingCurrencyDialogSelect(int index) {
		bs_as_billing_currency.setContentText(mBillingCurrencyList.get(index));
		// The label shown and the code sent are both derived from the same list entry through
		// getCodeAndCure.
		mCurrencyCode = PublicCodeUtils.getCodeAndCure(mContext,
				mBillingCurrencyList.get(index));
	}

	// 选择账单月份dialog方法
	private void onmBillingMonthsDialogSelect(int index) {
		String s = mBillingMonthsList.get(index);
		bs_as_billing_months.setContentText(s);
	}

	/** 1 选择账户的时候查询账户信息(查询币种) */
	private void getOvpAcctBalanceQry(String mAccId) {
		// Only the account id is sent. The reply's balance list gives one currency per entry,
		// which becomes the currency choices.
		OvpAcctBalanceQryParams mOvpAcctBalanceQryParams = new OvpAcctBalanceQryParams();
		mOvpAcctBalanceQryParams.setAccountId(mAccId);
		globaService.OvpAcctBalanceQry(mOvpAcctBalanceQryParams,
				RESULT_CODE_OVPACCTBALANCEQRY);
	}

	/** 2 获得会话 */
	private void getOvcCreConversation(int code) {
		OvcCreConversationParams mOvcCreConversationParams = new OvcCreConversationParams();
		globaService.OvcCreConversation(mOvcCreConversationParams, code);
	}

	/** 3 查询账单服务，点击查询，调用电子对账单对账单信息查询接口 */
	private void getOvpSDNewDbcdBillQry() {
		// accountItem must be non-null, which the isQueryDbcdBill call before this guarantees. For
		// a 212 account the currency code is rebuilt from the selector's label; otherwise the
		// account's own code is used.
		OvpSDNewDbcdBillQryParams mOvpSDNewDbcdBillQryParams = new OvpSDNewDbcdBillQryParams();
		mOvpSDNewDbcdBillQryParams.setAccountId(accountItem.getAccountId());// 账户id
		mOvpSDNewDbcdBillQryParams.setAccountType(accountItem.getAccountType());
		if (isSelectCardTypePassbookSavings) { //  212-活期一本通
			mOvpSDNewDbcdBillQryParams.setCurrencyCode(PublicCodeUtils
					.getCodeAndCure(mContext, bs_as_billing_currency
							.getContentText().toString()));
		} else {
			mOvpSDNewDbcdBillQryParams.setCurrencyCode(accountItem
					.getCurrencyCode());
		}

		// A Singapore label such as 03/2017 splits into "03" and "2017" and becomes month id
		// 201703. A label without a slash closes the progress dialog and returns without sending,
		// so the spinner does not stay up.
		if (isSingaPore) {// 新加坡;03/2017
			String[] mSinaPoreDate = bs_as_billing_months.getContentText()
					.toString().split("/");
			if (mSinaPoreDate.length <= 1) {
				closeProgressDialog();
				return;
			} else {
				mOvpSDNewDbcdBillQryParams.setMonthId(mSinaPoreDate[1]
						+ mSinaPoreDate[0]);
			}
		} else {
			// Every slash is removed, so the digits keep the order in which the label shows them.
			mOvpSDNewDbcdBillQryParams.setMonthId(bs_as_billing_months
					.getContentText().toString().replace("/", ""));
		}
		mBillingServiceService.getOvpSDNewDbcdBillQry(mOvpSDNewDbcdBillQryParams, CODE_OVPSDNEWDBCDBILLQRY);

	}

	/** 4 账单列表，查询账单服务，点击查询，调用电子对账单对账单信息查询接口 */
	private void getOvpSDNewDbcdBillDetailQry(int code) {
		OvpSDNewDbcdBillDetailQryParams mOvpSDNewDbcdBillDetailQryParams = new OvpSDNewDbcdBillDetailQryParams();
		LogUtil.i("accountItem.toString()=======" + accountItem.toString());
		mOvpSDNewDbcdBillDetailQryParams.setAccountId(accountItem
				.getAccountId());// 账户id
		mOvpSDNewDbcdBillDetailQryParams
				.setAccountType(accountItem.getAccountType());

		// This branch tests the account type and reads mCurrencyCode, whereas
		// getOvpSDNewDbcdBillQry tests isSelectCardTypePassbookSavings and reads the selector
		// label.
		if ("212".equalsIgnoreCase(accountItem.getAccountType())) {// 活期一本通
			mOvpSDNewDbcdBillDetailQryParams.setCurrencyCode(mCurrencyCode);
		} else {
			mOvpSDNewDbcdBillDetailQryParams.setCurrencyCode(accountItem
					.getCurrencyCode());
		}

		if (isSingaPore) {// 新加坡；03/2017
			// Uses the same month-first reordering as the bill query: 03/2017 gives 201703.
			String[] mYM = bs_as_billing_months.getContentText().toString()
					.split("/");
			mOvpSDNewDbcdBillDetailQryParams
					.setMonthId(mYM[1] + mYM[0]);
		} else {
			mOvpSDNewDbcdBillDetailQryParams.setMonthId(bs_as_billing_months
					.getContentText().toString().replace("/", ""));
		}

		// The first page resets CurrentIndex, sends refresh "true" and index "0". Each further
		// page increments CurrentIndex first and sends CurrentIndex*50, so the second page asks
		// from index 50 and the third from 100.
		if (code == CODE_OVPSDNEWDBCDBILLDETAILQRY) {
			mOvpSDNewDbcdBillDetailQryParams.set_refresh("true");
			// 当前的索引
			CurrentIndex = 0;
			mOvpSDNewDbcdBillDetailQryParams.setCurrentIndex(CurrentIndex + "");
		} else if (code == CODE_OVPSDNEWDBCDBILLDETAILQRY_MORE) {
			CurrentIndex++;
			mOvpSDNewDbcdBillDetailQryParams.set_refresh("false");
			mOvpSDNewDbcdBillDetailQryParams.setCurrentIndex((CurrentIndex * 50) + "");
		}
		// 每页50条
		mOvpSDNewDbcdBillDetailQryParams.setPageSize(50 + "");

		mBillingServiceService.getOvpSDNewDbcdBillDetailQry(mOvpSDNewDbcdBillDetailQryParams, code);

	}

	/** 6 对账纸单，调用纸质账单地址查询接口 */
	private void getOvpSDNewDbcdPaperBillQry() {
		// Sent with no parameters. The reply's flag and address fields feed both the tab view and
		// the later cancel and change calls.
		OvpSDNewDbcdPaperBillQryParams mOvpSDNewDbcdPaperBillQryParams = new OvpSDNewDbcdPaperBillQryParams();
		mBillingServiceService.getOvpSDNewDbcdPaperBillQry(mOvpSDNewDbcdPaperBillQryParams, CODE_OVPSDNEWDBCDPAPERBILLQRY);
	}

	/** 7 恢复会话，恢复会话后调用取消对账纸单服务或修改账单地址 */
	private void getOvcCreConversationWithToken(int code) {
		OvcCreConversationWithTokenParams mParams = new OvcCreConversationWithTokenParams();
		// The request code alone tells the shared reply handler whether to cancel or to continue
		// the address change.
		globaService.OvcCreConversationWithToken(mParams, code);
	}

	/** 8取消对账纸单服务确定接口 */
	private void getOvpSDNewDbcdPaperBillCancel(String mToken) {
		OvpSDNewDbcdPaperBillCancelParams params = new OvpSDNewDbcdPaperBillCancelParams();
		// Flag "1" is the same value that handleOvpSDNewDbcdPaperBillQryResult treats as having no
		// paper bill. The current address and the fresh token are sent with it.
		params.setFlag("1");
		// Reads mDbcdPaperBillQryResult, which the cancel row can only be reached through: that
		// row is shown only after a query returned an address.
		params.setAddress3(mDbcdPaperBillQryResult.getAddress3());
		params.setAddress2(mDbcdPaperBillQryResult.getAddress2());
		params.setAddress1(mDbcdPaperBillQryResult.getAddress1());
		params.setPostalCode(mDbcdPaperBillQryResult.getPostalCode());
		params.setToken(mToken);
		mBillingServiceService.getOvpSDNewDbcdPaperBillCancel(params, CODE_OVPSDNEWDBCDPAPERBILLCANCEL);
	}

	/** 9获取安全因子 */
	private void getPsnGetSecurityFactor() {
		OvcGetSecurityFactorParams mOvcGetSecurityFactorParams = new OvcGetSecurityFactorParams();
		mOvcGetSecurityFactorParams.setServiceId("OB059");
		// The reply's combination list supplies the combin id for the confirm call.
		globaService.getOvcGetSecurityFactor(mOvcGetSecurityFactorParams,
				CODE_OVCGETSECURITYFACTOR);
	}

	/** 10修改账单地址地址确认接口 */
	private void getOvpSDNewDbcdPaperBillSetConfirm(String combinId) {
		OvpSDNewDbcdPaperBillSetConfirmParams mParams = new OvpSDNewDbcdPaperBillSetConfirmParams();
		// The flag comes from the last queried address, while all four address fields come from
		// the edited model in mUpdateDbcdPaperBillInfo.
		mParams.setFlag(mDbcdPaperBillQryResult.getFlag());
		mParams.setAddress3(mUpdateDbcdPaperBillInfo.getAddress3());// 修改
		mParams.setAddress2(mUpdateDbcdPaperBillInfo.getAddress2());
		mParams.setAddress1(mUpdateDbcdPaperBillInfo.getAddress1());
		mParams.setPostalCode(mUpdateDbcdPaperBillInfo.getPostalCode());
		mParams.set_combinId(combinId);
		mBillingServiceService.getOvpSDNewDbcdPaperBillSetConfirm(mParams, CODE_OVPSDNEWDBCDPAPERBILLSETCONFIRM);
	}

	/** 11获取tokenId */
	private void getOvcGetTokenId() {
		// Its reply, CODE_OVCGETTOKENID, is routed to handleOvcGetTokenId, which sends the set
		// request with that token.
		globaService.OvcGetTokenId(new OvcGetTokenIdParams(),
				CODE_OVCGETTOKENID);
	}

	/** 12修改账单地址（地址确认成功后，确认修改地址） */
	private void getOvpSDNewDbcdPaperBillSet(String token,
			OvpSDNewDbcdPaperBillSetConfirmResult paperBillSetConfirmResult) {
		// The address again comes from mUpdateDbcdPaperBillInfo, the otp and keyboard values from
		// the password step, and the token from the caller.
		OvpSDNewDbcdPaperBillSetParams mParams = new OvpSDNewDbcdPaperBillSetParams();
		mParams.setFlag(mDbcdPaperBillQryResult.getFlag());
		mParams.setAddress3(mUpdateDbcdPaperBillInfo.getAddress3());// 修改
		mParams.setAddress2(mUpdateDbcdPaperBillInfo.getAddress2());
		mParams.setAddress1(mUpdateDbcdPaperBillInfo.getAddress1());
		mParams.setPostalCode(mUpdateDbcdPaperBillInfo.getPostalCode());
		mParams.setOtp(mOtpPassword);// 口令，交易密码
		mParams.setToken(token);// 由恢复会话接口得到
		// The SMS code and keyboard state are sent as empty strings.
		mParams.setSmc("");// 短信验证码
		mParams.setActiv(mActiv);// (版本号 )密码键盘
		mParams.setOtp_RC(mOtp_RC);// (随机数 )密码键盘
		mParams.setState("");// 密码键盘state
		mBillingServiceService.getOvpSDNewDbcdPaperBillSet(mParams, CODE_OVPSDNEWDBCDPAPERBILLSET); // 发送修改对账单账单地址请求
	}

	/** 11/2获取随机数 */
	private void getOverseaGetRandomLoginPre() {
		OverseaGetRandomLoginPreParams mRandomParams = new OverseaGetRandomLoginPreParams();
		globaService.OverseaGetRandomLoginPre(mRandomParams,
				RESULT_CODE_OVERSEAGETRANDOMLOGINPRE);
	}

	/** 查询账户信息 */
	private void handleOvpAcctBalanceQryResult(Object obj, int what) {
		// Rebuilds the currency choices as display labels and sets mCurrencyCode to the first raw
		// code. When no currency results, the flag is cleared and accountItem is left as it was,
		// so a query still uses any earlier selection.
		mOvpAcctBalanceQryResult = (OvpAcctBalanceQryResult) obj;
		if (mOvpAcctBalanceQryResult != null) {

			// 币种list
			if (mBillingCurrencyList != null)
				mBillingCurrencyList.clear();
			for (OvpAcctBalanceinfor mCurrencyModels : mOvpAcctBalanceQryResult
					.getBalanceList()) {
				mBillingCurrencyList.add(PublicCodeUtils.getCodeAndCure(
						mContext, mCurrencyModels.getCurrencyCode()));
			}
			// 显示的币种
			if (!PublicUtils.isListEmpty(mOvpAcctBalanceQryResult.getBalanceList())) {
				mCurrencyCode = mOvpAcctBalanceQryResult.getBalanceList().get(0)
						.getCurrencyCode();
			}
			if (PublicUtils.isListEmpty(mBillingCurrencyList)) {
				isSelectCardTypePassbookSavings = false;// 没有币种列表，给标志位false
				showErrorDialog(UIUtils.getString(R.string.ovs_dcs_bs_nocurrency));
			} else {
				isSelectCardTypePassbookSavings = true;
				// Only now does the 212 account become the query account, with the first currency
				// preselected.
				accountItem = mHYBaccountItem;// 给币种对应的account赋值
				bs_as_billing_currency.setContentText(mBillingCurrencyList
						.get(0));
				bs_tv_billing_currency.setVisibility(View.VISIBLE);
				bs_as_billing_currency.setVisibility(View.VISIBLE);
				mAccountSelectItemViewHelper.showAfterJumpMore();
				bs_account_select_view.setAccountSelectViewContext(accountItem);
				bs_account_select_view.setShowlingAndAngle(true);
				LogUtil.i("accountItem.getCurrencyCode()==========="+ accountItem.getCurrencyCode());
				LogUtil.i(
						"PublicCodeUtils.getCodeAndCure)==========="
								+ PublicCodeUtils.getCodeAndCure(mContext,
										accountItem.getCurrencyCode()));
				// Mirrors the non-212 branch of onSelectAccountFinished: false for an empty
				// currency code, true otherwise.
				if (PublicUtils.isEmpty(accountItem.getCurrencyCode())) {
					bs_account_select_view
							.setRotateTextViewContext(PublicCodeUtils
									.getCodeAndCure(mContext, accountItem
											.getCurrencyCode()), false);

				} else {
					bs_account_select_view
							.setRotateTextViewContext(PublicCodeUtils
									.getCodeAndCure(mContext, accountItem
											.getCurrencyCode()), true);

				}
			}
		}
	}

	/** 3 查询账单服务，点击查询，调用电子账单对账单接口 */
	private void handleOvpSDNewDbcdBillQryResult(Object obj, int what) {
		// Stored so showEStatementList can display it with the list. The detail list is requested
		// only after the session reply.
		mOvpSDNewDbcdBillQryResult = (OvpSDNewDbcdBillQryResult) obj;
		if (mOvpSDNewDbcdBillQryResult != null) {
			getOvcCreConversation(CODE_OVCCRECONVERSATION);
		}

	}

	/** 2 获得会话 */
	private void handleOvcCreConversation(Object obj, int what) {
		// 会话创建成功之后再查询电子对账单的列表
		getOvpSDNewDbcdBillDetailQry(CODE_OVPSDNEWDBCDBILLDETAILQRY);
	}

	/** 4 电子账单及对账单信息详查，此处显示相关信息 */
	private void handleOvpSDNewDbcdBillDetailQryResult(Object obj, int what) {
		// For more pages, the endRefresh choice runs before addAll, so isLoadAllRecord still
		// compares the previous size. showEStatementList then checks again with the new size.
		boolean isIndex = true;// 从第一条开始加载默认为true，上拉加载为false
		OvpSDNewDbcdBillDetailQryResult mOvpSDNewDbcdBillDetailQry = (OvpSDNewDbcdBillDetailQryResult) obj;
		if (mOvpSDNewDbcdBillDetailQry != null) {
			if (what == CODE_OVPSDNEWDBCDBILLDETAILQRY) {
				mRecordNumber = PublicUtils
						.strToInt(mOvpSDNewDbcdBillDetailQry
								.getRecordNumber());
				mBillList = mOvpSDNewDbcdBillDetailQry.getBillList();
				isIndex = true;// 第一次进入该条件
			} else if (what == CODE_OVPSDNEWDBCDBILLDETAILQRY_MORE) {
				if (mEStatementListView != null) {
					mEStatementListView.getXlistView().stopRefresh();
					if (!isLoadAllRecord()) {
						mEStatementListView.getXlistView().endRefresh(true,
								false);
					} else {
						mEStatementListView.getXlistView().endRefresh();
					}
				}
				mBillList.addAll(mOvpSDNewDbcdBillDetailQry.getBillList());
				isIndex = false;// 上拉加载为false
			}

			// 展示列表页面
			showEStatementList(mOvpSDNewDbcdBillQryResult, mBillList,
					mRecordNumber, isIndex);
		}

	}

	/** 6 对账纸单地址查询结果 */
	private void handleOvpSDNewDbcdPaperBillQryResult(Object obj, int code) {
		// This cached result is what cancel, the edit view, confirm and set all read.
		// isQueryPaperBills is cleared only when a result arrives.
		mDbcdPaperBillQryResult = (OvpSDNewDbcdPaperBillQryResult) obj;
		if (mDbcdPaperBillQryResult != null) {
			isQueryPaperBills = false;// 只需要查询一次，之后都切换其可见性
			if ("1".equalsIgnoreCase(mDbcdPaperBillQryResult.getFlag())) {// 1代表没有对账纸单
				bs_ll_content.setVisibility(View.GONE);
				bs_rl_paper_bills_content.setVisibility(View.GONE);
				bs_rl_estatement_content.setVisibility(View.GONE);
				bs_common_empty
						.setEmptyTips(UIUtils
								.getString(R.string.ovs_dcs_bs_havenot));
				bs_common_empty.setVisibility(View.VISIBLE);
				isHavePaperBills = false;// 对账纸单没有数据
			} else {
				isHavePaperBills = true;// 对账纸单有数据,后面切换可见性
				bs_ll_content.setVisibility(View.VISIBLE);
				bs_common_empty.setVisibility(View.GONE);
				
				// 对账纸单数据赋值
				bs_view_billing_address.removeAllDetailRows();
				
				bs_rl_estatement_content.setVisibility(View.GONE);
				bs_rl_paper_bills_content.setVisibility(View.VISIBLE);
				bs_view_billing_address
				.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_bs_country), mDbcdPaperBillQryResult
						.getAddress3());
				bs_view_billing_address
				.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_bs_city), mDbcdPaperBillQryResult
						.getAddress2());
				bs_view_billing_address
				.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_bs_full), mDbcdPaperBillQryResult
						.getAddress1());
				bs_view_billing_address
				.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_bs_code), mDbcdPaperBillQryResult
						.getPostalCode());
			}
		}
	}

	/** 8 取消对账单服务 */
	private void handleOvpSDNewDbcdPaperBillCancel(Object obj, int what) {
		// The reply object is not read. isQueryPaperBills stays false, so later switches to tab 1
		// show the empty tip from the cached flag without a new query.
		isHavePaperBills = false;// 对账纸单没有数据了
		bs_rl_paper_bills_content.setVisibility(View.GONE);
		bs_rl_estatement_content.setVisibility(View.GONE);
		bs_ll_content.setVisibility(View.GONE);
		bs_common_empty.setEmptyTips(UIUtils
				.getString(R.string.ovs_dcs_bs_havenot));
		bs_common_empty.setVisibility(View.VISIBLE);
		Toast.makeText(mContext,
				UIUtils.getString(R.string.ovs_dcs_bs_cancellation),
				Toast.LENGTH_SHORT).show();//已被取消;
	}

	/** 7/13取消对账纸单或修改账单地址之前的token */
	private void handleOvcCreConversationWithToken(Object obj, int what) {
		OvcCreConversationWithTokenResult mConversationWithTokenResult = (OvcCreConversationWithTokenResult) obj;
		// Cancel uses the token at once. The SET branch stores it in mSetToken because several
		// calls run before the set request needs it.
		if (what == CODE_OVCCRECONVERSATIONWITHTOKEN_CANCEL) {// 取消账单服务
			getOvpSDNewDbcdPaperBillCancel(mConversationWithTokenResult
					.getToken());// 得到token调用取消对账纸单接口
		} else if (what == CODE_OVCCRECONVERSATIONWITHTOKEN_SET) {// 修改账单地址

			mSetToken = mConversationWithTokenResult.getToken();

			getPsnGetSecurityFactor();// 获取安全因子
		}
	}

	/** 9安全因子 */
	private void handleOvcGetSecurityFactor(Object obj, int what) {
		OvcGetSecurityFactorResult mOvcGetSecurityFactorResult = (OvcGetSecurityFactorResult) obj;
		// If the combination list is empty, nothing further is sent and the progress dialog is
		// closed.
		if (mOvcGetSecurityFactorResult != null
				&& mOvcGetSecurityFactorResult.get_combinList().size() > 0) {
			// Only the first combination's id is used as the combin id for the confirm call.
			getOvpSDNewDbcdPaperBillSetConfirm(mOvcGetSecurityFactorResult
					.get_combinList().get(0).getId());// 发送修改对账单确认请求
		} else {
			closeProgressDialog();
		}
	}

	/** 10修改账单地址地址确认结果 */
	private void handleOvpSDNewDbcdPaperBillSetConfirm(Object obj, int what) {
		mOvpSDNewDbcdPaperBillSetConfirm = (OvpSDNewDbcdPaperBillSetConfirmResult) obj;
		if (mOvpSDNewDbcdPaperBillSetConfirm != null) {
			// In the Singapore case the progress dialog stays open until the random reply closes
			// it. Otherwise it is closed here and the keyboard is opened with an empty key.
			if (isSingaPore) {// 新加坡生成随机数
				getOverseaGetRandomLoginPre();
			} else {
				// 非新加坡直接弹出密码键盘
				closeProgressDialog();
				showEtToken("");
			}
		}
	}

	/** 11 新加坡：获取随机数后弹出密码键盘 */
	private void handleOverseaGetRandomLoginPre(Object obj, int what) {
		OverseaGetRandomLoginPreResult model = (OverseaGetRandomLoginPreResult) obj;
		// The server random becomes the keyboard's random key.
		showEtToken(model.getRandom());
	}

	/** 11获取tokenId后修改账单地址 */
	private void handleOvcGetTokenId(Object obj, int what) {
		if (what == CODE_OVCGETTOKENID) {
			OvcGetTokenIdResult mOvcGetTokenId = (OvcGetTokenIdResult) obj;
			getOvpSDNewDbcdPaperBillSet(mOvcGetTokenId.getToken(),
					mOvpSDNewDbcdPaperBillSetConfirm);
		}

	}

	/** 12修改账单中的地址结果 */
	private void handleOvpSDNewDbcdPaperBillSet(Object obj, int what) {
		// The status view shows mUpdateDbcdPaperBillInfo, the address that was sent, rather than
		// fields from this reply.
		OvpSDNewDbcdPaperBillSetResult result = (OvpSDNewDbcdPaperBillSetResult) obj;
		showBillingServiceUpdateStatusView();
	}

	/** 电子账单，账单列表 */
	@SuppressLint("ResourceAsColor")
	private void showEStatementList(
			OvpSDNewDbcdBillQryResult mOvpSDNewDbcdBillQryResult,
			List<BillListResult> billList, int recordNumber,boolean isIndex) {
		// The dialog and the list view are created together on the first call and reused
		// afterwards. The listener and content are set again on each call.
		if (mQueryEStatementDialog == null) {
			mQueryEStatementDialog = new BaseSideDialog(mContext,
					ApplicationContext.getInstance()
							.getBaseSideDialogStyle());
			if (mEStatementListView == null) {
				mEStatementListView = new BillingServiceEStatementListView(
						mContext);
			}
		}
		
		// All loaded gives endRefresh(true, false); otherwise plain endRefresh().
		if (isLoadAllRecord()) {
			mEStatementListView.getXlistView().endRefresh(true, false);
		} else {
			mEStatementListView.getXlistView().endRefresh();
		}
		mEStatementListView.setData(mOvpSDNewDbcdBillQryResult,
				billList, recordNumber + "", isIndex,accountItem.getAccountType());
		mEStatementListView
				.setOnEStatementXListViewListener(new BillingServiceEStatementListView.eStatementXListViewListener() {

					@Override
					public void onRefresh() {

					}

					@Override
					public void onLoadMore() {
						// While records remain, a MORE page is requested. Otherwise the footer is
						// ended after 300 ms through a Handler bound to the calling thread's
						// looper.
						if (!isLoadAllRecord()) {
							showProgressDialog();
							getOvpSDNewDbcdBillDetailQry(CODE_OVPSDNEWDBCDBILLDETAILQRY_MORE);
						} else {
							new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									mEStatementListView.getXlistView()
											.endRefresh(true, false);
								}
							}, 300);
						}

					}
				});

		mQueryEStatementDialog.setDialogContentView(mEStatementListView);
		mQueryEStatementDialog.setDialogTitle(getResourcesString(R.string.ovs_dcs_bs_estatement));
		mQueryEStatementDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
		mQueryEStatementDialog.setContentBackgroundColor(R.color.public_main_bg_color);
		mQueryEStatementDialog.show();
	}
	
	/** 修改账单地址 */
	@SuppressLint("ResourceAsColor")
	private void showUpdateBillingAddressView(OvpSDNewDbcdPaperBillQryResult mUpdateDbcdPaperBillQryResult) {
		// A new dialog and edit view are built on each tap, and mUpdateViewDialog is overwritten
		// with them.
		mUpdateViewDialog = new BaseSideDialog(mContext,
				ApplicationContext.getInstance()
						.getBaseSideDialogStyle());
		
		BillingServiceUpdateBillingAddressView mUpdateView = new BillingServiceUpdateBillingAddressView(mContext, (BaseFragmentsActivity) getActivity());
		mUpdateView.setData(mUpdateDbcdPaperBillQryResult);
		mUpdateView.setBSOnConfirmViewClickListener(new BillingServiceUpdateBillingAddressView.OnBSUpdateBillingAddressViewConfirmListener() {
			
			@Override
			public void OnBSUpdateBillingAddressViewConfirm(
					OvpSDNewDbcdPaperBillQryResult mUpdateDbcdPaperBillModel) {
				// The edited model is stored before the session call, because the confirm and set
				// requests both read it later.
				mUpdateDbcdPaperBillInfo = mUpdateDbcdPaperBillModel;
				// 恢复会话，调用toke同步
				showProgressDialog();
				getOvcCreConversationWithToken(CODE_OVCCRECONVERSATIONWITHTOKEN_SET);

			}
		});

		mUpdateViewDialog.setDialogContentView(mUpdateView);
		mUpdateViewDialog.setDialogTitle(getResourcesString(R.string.ovs_dcs_bs_modify));
		mUpdateViewDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
		mUpdateViewDialog.setContentBackgroundColor(R.color.public_main_bg_color);
		mUpdateViewDialog.show();   
	}
	
	/** CFCA密码键盘
	 * @param mRandom 新加坡的随机数 */
	@SuppressLint("ResourceAsColor")
	public void showEtToken(String mRandom) {
		// Built on each call and declared final so the input callbacks can dismiss it.
		final BaseSideDialog mSelectETokenDialog = new BaseSideDialog(
				mContext, R.style.dialog_side_center);
		mSelectETokenDialog.setDialogTitle(getResources().getString(R.string.ovs_lg_etoken));
		ETokenInputView e_token = new ETokenInputView(mContext);
		DefaultCFCAConfig cfcaConfig = new DefaultCFCAConfig();
		// The cipher is on only for Singapore. The random key is whatever the caller passed: the
		// server random for Singapore, the empty string otherwise.
		cfcaConfig.setCipher(isSingaPore);
		cfcaConfig.setRandomeKey(mRandom);
		e_token.setCFCAConfig(cfcaConfig);
		e_token.setOnPasswordInputClickListener(new ETokenInputView.OnPasswordInputClickListener() {

			@Override
			public void onIvEtokenGuide() {

			}

			@Override
			public void onCustomInputClick(String mETokenPassword) {
				// Both input paths dismiss the keyboard and show progress before the set request,
				// which reuses mSetToken and the cached confirm result.
				hideProgressDialog();
				mSelectETokenDialog.dismiss();

				// 自定义键盘密码
				mOtpPassword = mETokenPassword;

				// 请求12修改账单地址
				showProgressDialog();
				getOvpSDNewDbcdPaperBillSet(mSetToken, mOvpSDNewDbcdPaperBillSetConfirm);
			}

			@Override
			public void onCFCAInputClick(String mRandomNum,
					String mETokenPassword, String mVersion) {
				mSelectETokenDialog.dismiss();
				// The CFCA path also stores the version and random number that the set request
				// sends as activ and otp_RC.
				mOtpPassword = mETokenPassword;
				mActiv = mVersion;
				mOtp_RC = mRandomNum;
				showProgressDialog();
				getOvpSDNewDbcdPaperBillSet(mSetToken, mOvpSDNewDbcdPaperBillSetConfirm);
			}

			@Override
			public void onCFCAErrorMessage(String merrormessage) {
				// The keyboard dialog stays open after an error, so the user can enter the
				// password again.
				showErrorDialog(merrormessage);
			}
		});

		mSelectETokenDialog.setDialogContentView(e_token);
		mSelectETokenDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
		mSelectETokenDialog.setContentBackgroundColor(R.color.accent);
		mSelectETokenDialog.show();

	}
	
	/** 修改账单地址的结果 */
	@SuppressLint("ResourceAsColor")
	private void showBillingServiceUpdateStatusView() {
		BaseSideDialog mUpdateStatusViewDialog = new BaseSideDialog(mContext,
				ApplicationContext.getInstance()
						.getBaseSideDialogStyle());
		
		mUpdateStatusViewDialog.setXMarkClickListener(new BaseSideDialog.XMarkCallBack() {

			@Override
			public boolean onXMarkClick() {
				// Closing the result closes the edit dialog too and re-queries the address, which
				// rebuilds the paper tab with the new values.
				mUpdateViewDialog.dismiss();
				// 刷新：查询纸质账单地址
				showProgressDialog();
				getOvpSDNewDbcdPaperBillQry();
				return true;
			}
		});
		
		BillingServiceUpdateStatusView mUpdateStatusView = new BillingServiceUpdateStatusView(mContext, (BaseFragmentsActivity) getActivity());
		// Shows the address that was submitted, taken from mUpdateDbcdPaperBillInfo.
		mUpdateStatusView.setData(mUpdateDbcdPaperBillInfo);	
		mUpdateStatusViewDialog.setDialogContentView(mUpdateStatusView);
		mUpdateStatusViewDialog.setDialogTitle("");
		mUpdateStatusViewDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
		mUpdateStatusViewDialog.setContentBackgroundColor(R.color.public_main_bg_color);
		mUpdateStatusViewDialog.show();
	}

}
