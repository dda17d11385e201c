/*
 * Shows the user's global accounts grouped by customer and routes each account tap to a detail,
 * transfer-detail, verification or new-terminal screen. Loading is a chain of service requests,
 * each started from the previous one's success in onTaskSuccess: token conversation,
 * account-manage call, plain conversation, global account list, then system time. onBack reruns
 * only the conversation, token and manage steps, with isBack stopping the chain before the list.
 * Accounts of type "213" first open a side dialog of sub-accounts, taken from the cached
 * chequeList or fetched through a detail-list query and then a sub-account query. Fields such as
 * acctListResult_select_center, jdktype and params carry state between a tap and the later
 * results.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.activity;

import android.app.Dialog;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.OvpAcctTermDepositQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.OvpAcctTermDetailQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.service.MBITermDepAccDetailService;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcSysTimeQry.OvcSysTimeQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcSysTimeQry.OvcSysTimeQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctBalanceQry.OvpAcctBalanceQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.DbcdSubAcctResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.OvpDbcdSubAcctListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.OvpDbcdSubAcctListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.AccountSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.GlbAcctDetailListQry.GlbAcctDetailListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.GlbAcctDetailListQry.GlbAcctDetailListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.GlbPerAssetSum.GlbPerAssetSumParams;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.GlbPerAssetSum.GlbPerAssetSumResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpAcctDetailQry.PsnAcctDetailList;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpGlbAcctListQry.OvpAcctListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpGlbAcctListQry.OvpGlbAcctListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpGlbAcctListQry.OvpGlbAcctListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpGlbAcctManage.OvpGlbAcctManageParams;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpGlbAcctManage.OvpGlbAcctManageResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.service.GlobalMangerService;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.CheckListDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.GlobalItem;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.dialog.GlbNewAcctDetailDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.dialog.GlbPsnAccountDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.dialog.GlbPsnQueryAcctDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.dialog.GlbPsnQuerySubDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.dialog.GlbTermDetailDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.dialog.GlobalAcctDetailDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.dialog.GlobalSumDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenResult;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.utils.BOCClickLock;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class GlobalMangerFragment extends BaseFragment implements
		OnTaskFinishListener {
	private GlobalService globaService;
	private OvcCreConversationResult mConversationResult;
	/**
	 * Balance result kept from the OvpAcctBalanceQryCode reply before it is handed to newacctDia.
	 */
	private OvpAcctBalanceQryResult mOvpAcctBalanceQryResult;// 小日志查询
	private OvcCreConversationWithTokenResult mCreConverWithTokenResult;
	GlbNewAcctDetailDialog newacctDia;
	/** 全球账户管理请求对象 */
	private GlobalMangerService mangerService;
	/** 账户管理选择集团客户 */
	private boolean isselectSegment = false;
	/** 请求事务ID */
	private String ConversationId;
	/** 事务ID */
	private String conversationID;
	/** 请求授权码 */
	private String token;
	/** 集团客户列表 */
	OvpGlbAcctListQryResult acctlist;
	/** 全球账户汇总 */
	GlbPerAssetSumParams params;
	GlbPsnAccountDialog psnaccountDialog;
	GlobalAcctDetailDialog acctdetailDia;
	GlbNewAcctDetailDialog newacctDialog;
	GlbPsnQueryAcctDialog psnQueryDialog;
	PsnAcctDetailList psnAcctDetail;
	/** 借记卡选择关联子账户弹框 */
	BaseSideDialog mDebitCardAssoAccountDialog;
	/** 子账户选择视图 */
	AccountSelectView subAccountSelectView;
	private String segment;
	private String customer;
	OvpAccountItem acc;
	/** 集团客户总览 */
	private LinearLayout globalman_list_layout;
	private RelativeLayout global_acc_collect;
	private View root_view;
	private ScrollView global_scroll;
	private CommonEmptyView globalmanger_nodata;
	private MBITermDepAccDetailService netservice;
	/** 从账户列表中筛选出借记管理账户 */
	private List<OvpAccountItem> chequeList = null;
	/** 借记卡账户的选择类型 0 默认 1 转账明细 2 账户页面 */
	private int jdktype = 0;
	/** 防重复点击Key */
	private String clickOprLock = "accountOpr";
	/** 子账户列表中选择账户 */
	private String accountNummber_jiejika;
	/** 系统时间 */
	private String result_sysTime;
	/** 顶部栏刷新是否返回 */
	private boolean isBack = false;
	/** 当前选中的账户 */
	private OvpAcctListResult acctListResult_select_center;

	/** 定期详情处对象 */
	GlbTermDetailDialog glbTermDetail;

	/** 日志查询选择子账户对象 */
	GlbPsnQuerySubDialog glbpsnQuery;

	/**
	 * Conversation id stored from a RESULT_CODE_GET_EVERYCONVERSATION reply.
	 */
	private String before_time_conversation;
	/** 获取事务请求 */
	private final int RESULT_CODE_GET_CONVERSATIONID = 0;
	/** 获取账户列表请求 */
	private final int RESULT_CODE_GET_ACCTLIST = 1;
	/** 获取授权码请求 */
	private final int RESULT_CODE_GET_TOKEN = 2;
	/**
	 * 全球账户管理请求code
	 */
	private final int RESULT_CODE_GET_MANAGE = 3;
	/** 全球账户汇总 */
	private final int RESULT_CODE_GET_GLOBALSUM = 4;

	/** 获取系统时间 */
	private final int RESULT_CODE_GET_SYSTIME = 5;

	/** 获取其余事务ID */
	private final int RESULT_CODE_GET_EVERYCONVERSATION = 6;

	/** 小日志查询 */
	private final int OvpAcctBalanceQryCode = 10;
	/** 查询借记卡子账户列表 */
	private final int RESULT_CODE_GET_DBCDSUBACCTLIST = 12;
	/** 小日志查询 */
	private final int CODE_OVP_ACCT_BALANCE_QRY = 13;
	/** 查询定期子账户 */
	private final int OVPDBCDSUBACCTLISTQRY = 14;
	private static final int OvpDbcdAccountCodePayer = 8;
	/**
	 * 查询全球账户详情账户列表
	 */
	private final int RESULT_CODE_GET_RIGHT = 11;

	/**
	 * title
	 */
	@Override
	protected String getTitleValue() {
		return getResources().getString(R.string.ovs_ma_ao);
	}

	@Override
	protected View onCreateView(LayoutInflater mInflater) {
		// Inflated with a null parent, so the root view gets no layout params from a container;
		// the view is kept in root_view for the lookups in initView.
		root_view = mInflater.inflate(R.layout.fragment_globalmanger, null);
		return root_view;
	}

	@Override
	public void initView() {
		// All three services report back to this fragment, and onTaskSuccess tells the replies
		// apart by Message.what, which carries the request code given to each call.
		globaService = new GlobalService(mContext, this);
		mangerService = new GlobalMangerService(mContext, this);
		netservice = new MBITermDepAccDetailService(mContext, this);
		global_acc_collect = (RelativeLayout) root_view
				.findViewById(R.id.global_acc_collect);

		globalman_list_layout = (LinearLayout) root_view
				.findViewById(R.id.globalman_list_layout);

		// One params object is reused for every summary request; its customer and segment ids are
		// overwritten before each send.
		params = new GlbPerAssetSumParams();

		global_scroll = (ScrollView) root_view.findViewById(R.id.global_scroll);
		globalmanger_nodata = (CommonEmptyView) root_view
				.findViewById(R.id.globalmanger_nodata);
	}

	@Override
	public void initData() {

		// Cached accounts loaded with the arguments "213" and ""; showJDKAccountdDialog searches
		// this list by account id for sub-accounts it already holds.
		chequeList = ApplicationContext.getInstance()
				.getOvpAcctIncludeCardList(
						"213", "");

		// Every list-item handler checks isCanClick with this same key, so one lock throttles all
		// account buttons together.
		BOCClickLock bocClickLock = BOCClickLock.getLock(clickOprLock);
		bocClickLock.lockDuration = 1000;
		// Starts the load chain; this call shows the progress dialog that a later step hides.
		getOvcCreConverWithToken(RESULT_CODE_GET_TOKEN);

	}

	@Override
	public void setListener() {

		global_acc_collect.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// With exactly one customer group the summary is fetched straight away; any other
				// count opens a picker.
				if (1 == acctlist.getGlbAssetAcctList().size()) {
					params.setCustomerId(acctlist.getGlbAssetAcctList().get(0)
							.getCustomerId());
					params.setSegmentId(acctlist.getGlbAssetAcctList().get(0)
							.getSegmentId());
					getGlbPerAssetSum(RESULT_CODE_GET_GLOBALSUM);
				} else {
					// Reset on each opening, so the confirm button does nothing until an item is
					// picked in this dialog.
					isselectSegment = false;
					final CheckListDialog boxListDialog = new CheckListDialog(
							mContext);
					boxListDialog.setListDate(acctlist.getGlbAssetAcctList());
					boxListDialog
							.setOnItemClickListener(new CheckListDialog.CheckBoxListDialogListener() {
								@Override
								public void onItemClick(AdapterView<?> parent,
										View view, int position, long id) {
									// Picking an item writes its ids into params at once; picking
									// another overwrites them, so confirm sends the last pick.
									isselectSegment = true;
									params.setCustomerId(acctlist
											.getGlbAssetAcctList()
											.get(position).getCustomerId());
									params.setSegmentId(acctlist
											.getGlbAssetAcctList()
											.get(position).getSegmentId());
								}

								@Override
								public void onLeftBtnClick(Dialog view,
										int position) {
									view.dismiss();
								}

								@Override
								public void onRightBtnClick(Dialog view,
										int position) {
									// With no pick the confirm button neither sends a request nor
									// closes the dialog.
									if (isselectSegment) {
										getGlbPerAssetSum(RESULT_CODE_GET_GLOBALSUM);
										view.dismiss();
									}
								}
							});
					boxListDialog.show();
				}
			}
		});

	}

	@Override
	public void onTaskSuccess(Message result) {
		super.onTaskSuccess(result);
		switch (result.what) {
		case RESULT_CODE_GET_CONVERSATIONID:
			mConversationResult = (OvcCreConversationResult) result.obj;
			// This id is passed to the account list query in getOvpGlbAcctListQry.
			conversationID = mConversationResult.getConversationId();
			// On the back path the chain goes on to a fresh token instead of reloading the list.
			if (isBack) {
				getOvcCreConverWithToken(RESULT_CODE_GET_TOKEN);
			} else {
				getOvpGlbAcctListQry(RESULT_CODE_GET_ACCTLIST);
			}

			break;
		case RESULT_CODE_GET_ACCTLIST:
			acctlist = (OvpGlbAcctListQryResult) result.obj;

			hideProgressDialog();
			// The list is built only for a non-null result with at least one customer group;
			// otherwise the scroll area is hidden and the empty view shown.
			if ((acctlist != null)
					&& (acctlist.getGlbAssetAcctList().size() > 0)) {
				global_acc_collect.setVisibility(View.VISIBLE);
				for (int i = 0; i < acctlist.getGlbAssetAcctList().size(); i++) {
					// Each customer group adds a header with its customer name, followed by one
					// GlobalItem per shown account.
					View global_list_heander = LayoutInflater.from(mContext)
							.inflate(R.layout.global_list_header, null);
					TextView header_text = (TextView) global_list_heander
							.findViewById(R.id.global_list_header_name);
					header_text.setText(acctlist.getGlbAssetAcctList().get(i)
							.getCustomerName());
					globalman_list_layout.addView(global_list_heander);

					List<OvpAcctListResult> show_list = new ArrayList<OvpAcctListResult>();
					// When the group's flag is "0", accounts of type "213" are left out. Example:
					// types 101, 213 and 202 show as 101 and 202; with any other flag all three
					// show.
					if ("0".equals(acctlist.getGlbAssetAcctList().get(i)
							.getDbcdSwitchFlag())) {

						for (int p = 0; p < acctlist.getGlbAssetAcctList()
								.get(i).getAcctList().size(); p++) {
							if (!"213"
									.equals(acctlist.getGlbAssetAcctList()
											.get(i).getAcctList().get(p)
											.getAccountType())) {
								show_list.add(acctlist.getGlbAssetAcctList()
										.get(i).getAcctList().get(p));
							}
						}
					} else {
						show_list = acctlist.getGlbAssetAcctList().get(i)
								.getAcctList();
					}

					for (int t = 0; t < show_list.size(); t++) {
						GlobalItem global_item = new GlobalItem(mContext);
						global_item
								.setCenter_Content(show_list.get(t)
										.getBranchName());
						global_item.setData(show_list.get(t));
						globalman_list_layout.addView(global_item);
						// Each handler stores the tapped account in acctListResult_select_center,
						// which the sub-account dialog and its queries read later.
						global_item
								.setOnCommonOverViewClickListener(new GlobalItem.OnCommonOverViewClickListener() {

									@Override
									public void onCommonOverBottomLeftViewClick(
											OvpAcctListResult glbAssetAcct) {
										if (BOCClickLock
												.isCanClick(clickOprLock)) {

											acctListResult_select_center = glbAssetAcct;
											// This test comes first, so a "213" account with line
											// flag "0" goes to the verification screen, not the
											// sub-account dialog; "101" accounts never go there.
											if (!acctListResult_select_center
													.getAccountType()
													.equals("101")
													&& "0"
															.equals(acctListResult_select_center
																	.getLineFlg())) {
												// 核验
												GlbPsnCheckFragment psncheck = new GlbPsnCheckFragment();
												psncheck.setDateSelect(acctListResult_select_center);
												jumpToFragment(psncheck);
											} else {
												if (acctListResult_select_center
														.getAccountType()
														.equals("213")) {
													showJDKAccountdDialog();
													// jdktype is set after the dialog opens, even when
													// cached sub-accounts were loaded synchronously; the
													// sub-account listener reads it only when an item is
													// tapped, so it is in place by then.
													jdktype = 1;
												} else {
													GlobalTransferDetailFragment transferdetail = new GlobalTransferDetailFragment();
													transferdetail
															.setData(glbAssetAcct);
													jumpToFragment(transferdetail);
												}
											}
										}

									}

									@Override
									public void onCommonOverBottomRightViewClick(
											OvpAcctListResult glbAssetAcct) {
										if (BOCClickLock
												.isCanClick(clickOprLock)) {

											acctListResult_select_center = glbAssetAcct;
											if (acctListResult_select_center
													.getAccountType().equals(
															"213")) {
												showJDKAccountdDialog();
												jdktype = 2;
											} else {
												GlobalAccountFragment accountFragment = new GlobalAccountFragment();
												accountFragment
														.setAccountDate(acctListResult_select_center);
												jumpToFragment(accountFragment);
											}
										}

									}

									@Override
									public void onCommonOverBottomOneBtnViewClick(
											OvpAcctListResult glbAssetAcct) {
										if (BOCClickLock
												.isCanClick(clickOprLock)) {

											// Types "202" and "211" open the new-terminal screen;
											// any other type acts like the right-hand button.
											if (glbAssetAcct
													.getAccountType()
													.equals("202")
													|| glbAssetAcct
															.getAccountType()
															.equals("211")) {
												acctListResult_select_center = glbAssetAcct;
												GlobalNewTerminalFragment terminal = new GlobalNewTerminalFragment();
												terminal.setAccountDate(acctListResult_select_center);
												jumpToFragment(terminal);

											} else {

												acctListResult_select_center = glbAssetAcct;
												
												
												if (acctListResult_select_center
														.getAccountType()
														.equals("213")) {
													showJDKAccountdDialog();
													jdktype = 2;
												} else {
													GlobalAccountFragment accountFragment = new GlobalAccountFragment();
													accountFragment
															.setAccountDate(acctListResult_select_center);
													jumpToFragment(accountFragment);
												}

											}
										}

									}
								});
					}

				}

			} else {
				global_acc_collect.setVisibility(View.GONE);
				global_scroll.setVisibility(View.GONE);
				globalmanger_nodata.setVisibility(View.VISIBLE);
				globalmanger_nodata.setEmptyTips(getResources().getString(
						R.string.ovs_gy_noresult), R.drawable.no_account);
				// 无结果
			}
			// Runs after both the filled and the empty case, so the system time is always
			// requested once the list reply arrives.
			getOvcSysTime(RESULT_CODE_GET_SYSTIME);

			break;

		case RESULT_CODE_GET_TOKEN:
			mCreConverWithTokenResult = (OvcCreConversationWithTokenResult) result.obj;
			token = mCreConverWithTokenResult.getToken();
			// The manage request needs the token just stored.
			getOvpGlbAcctManage(RESULT_CODE_GET_MANAGE);

			break;
		case RESULT_CODE_GET_MANAGE:

			OvpGlbAcctManageResult glbAcctManageResult = (OvpGlbAcctManageResult) result.obj;
			glbAcctManageResult.getState();
			// isBack decides whether the chain goes on to the conversation and list, or ends here
			// with the progress dialog hidden.
			if (!isBack) {
				showProgressDialog();
				getConversation(RESULT_CODE_GET_CONVERSATIONID);
			} else {
				hideProgressDialog();
			}
			break;
		case RESULT_CODE_GET_GLOBALSUM:
			hideProgressDialog();
			// The summary is for the customer and segment last written into params.
			GlbPerAssetSumResult sumResult = (GlbPerAssetSumResult) result.obj;
			GlobalSumDialog globalSumDialog = new GlobalSumDialog(mContext,
					ApplicationContext.getInstance()
							.getBaseSideDialogStyle(), sumResult);
			globalSumDialog.show();

			break;
		case RESULT_CODE_GET_SYSTIME:
			// Last step of the first-load chain; the time is only stored.
			result_sysTime = ((OvcSysTimeQryResult) result.obj).getSysTime();
			break;

		case RESULT_CODE_GET_EVERYCONVERSATION:

			before_time_conversation = ((OvcCreConversationResult) result.obj)
					.getConversationId();

			break;

		case OvpAcctBalanceQryCode:
			hideProgressDialog();
			mOvpAcctBalanceQryResult = (OvpAcctBalanceQryResult) result.obj;
			// Expects newacctDia to be set when this reply arrives.
			newacctDia.setDateNewLine(mOvpAcctBalanceQryResult);
			break;

		case RESULT_CODE_GET_RIGHT:

			((GlbAcctDetailListQryResult) result.obj).getAcctList();

			// The detail-list reply only moves the chain on; the next request asks for the debit
			// sub-accounts of the selected account.
			getDbcdAcctList(
					acctListResult_select_center.getAccountId(),
					RESULT_CODE_GET_DBCDSUBACCTLIST);

			break;

		case RESULT_CODE_GET_DBCDSUBACCTLIST:
			hideProgressDialog();
			OvpDbcdSubAcctListQryResult dbcdsubList = (OvpDbcdSubAcctListQryResult) result.obj;
			// Builds and wires the sub-account list inside the dialog opened by
			// showJDKAccountdDialog.
			handlerdbcdsubList(dbcdsubList);

			break;
		case CODE_OVP_ACCT_BALANCE_QRY:
			hideProgressDialog();
			OvpAcctBalanceQryResult ovpAcctBalanceQryResult = (OvpAcctBalanceQryResult) result
					.obj;
			// Same as the OvpAcctBalanceQryCode case, but aimed at newacctDialog.
			newacctDialog.setDateNewLine(ovpAcctBalanceQryResult);
			break;

		case OVPDBCDSUBACCTLISTQRY:
			hideProgressDialog();
			OvpAcctTermDepositQryResult ResultModel = (OvpAcctTermDepositQryResult) result.obj;
			// A reply without a deposit list leaves glbTermDetail untouched.
			if (ResultModel.getDepositList() != null) {
				glbTermDetail.setGlbTermDetailDate(ResultModel);
			}

			break;

		default:
			break;
		}
	}

	@Override
	public void onTaskFault(Message result) {
		// Only a failed manage call has a local effect here, hiding the summary entry; other
		// failures are handled by the base class alone.
		super.onTaskFault(result);
		switch (result.what) {
		case RESULT_CODE_GET_MANAGE:
			global_acc_collect.setVisibility(View.GONE);
			break;
		}
	}

	private void getConversation(int reqCode) {
		// Uses a new service bound to getActivity() instead of the shared globaService; replies
		// still come back to this fragment.
		GlobalService g = new GlobalService(getActivity(), this);
		OvcCreConversationParams params = new OvcCreConversationParams();
		g.OvcCreConversation(params, reqCode);
	}

	private void getOvpGlbAcctListQry(int reqCode) {
		OvpGlbAcctListQryParams params = new OvpGlbAcctListQryParams();
		// Needs conversationID from the conversation reply, so it runs only after that step.
		params.setConversationID(conversationID);
		mangerService.getGlbAcctListQry(params, reqCode);
	}

	private void getOvcCreConverWithToken(int reqCode) {
		// The progress dialog shown here is hidden by the manage reply on the back path, or by the
		// list reply on first load.
		showProgressDialog();
		OvcCreConversationWithTokenParams params = new OvcCreConversationWithTokenParams();
		globaService.OvcCreConversationWithToken(params, reqCode);
	}

	private void getOvpGlbAcctManage(int reqCode) {
		OvpGlbAcctManageParams params = new OvpGlbAcctManageParams();
		// Sends the token taken from the token conversation reply.
		params.setToken(token);
		mangerService.getOvpGlbAcctManage(params, reqCode);
	}

	private void getGlbPerAssetSum(int reqCode) {
		// Hidden again by the RESULT_CODE_GET_GLOBALSUM reply.
		showProgressDialog();
		mangerService.getGlbPerAssetSum(params, reqCode);
	}

	/** 查询系统时间 */
	private void getOvcSysTime(int reqCode) {
		OvcSysTimeQryParams mParams = new OvcSysTimeQryParams();
		globaService.OvcSysTimeQry(mParams, reqCode);
	}

	/** 查询定期账户子账户列表 */
	public void network(String ConversationId, int reqCode) {
		// Asks for the first page of up to 50 entries of the selected account with refresh "true";
		// a selected account in acctListResult_select_center is needed.
		OvpAcctTermDetailQryParams params = new OvpAcctTermDetailQryParams();
		params.set_refresh("true");
		params.setAccountId(acctListResult_select_center.getAccountId());
		params.setCurrentIndex("1");
		params.setPageSize(String.valueOf(50));
		params.setConversationId(ConversationId);
		netservice.OvpDbcdSubAcctListQry(params, reqCode);
	}

	/** 查询全球账户详情账户列表 */
	private void getOvpGlbAcctDetailListQry(int reqCode) {
		GlbAcctDetailListQryParams params = new GlbAcctDetailListQryParams();
		// The type list holds one entry, the selected account's type.
		List<String> accountType_list = new ArrayList<String>();
		accountType_list.add(acctListResult_select_center.getAccountType());
		params.setAcctTypeList(accountType_list);
		mangerService.getGlbAcctDetailListQry(params, reqCode);
	}

	/**
	 * 查询借记卡关联子账户
	 */
	private void getDbcdAcctList(String accountId, int reqCode) {
		OvpDbcdSubAcctListQryParams params = new OvpDbcdSubAcctListQryParams();
		// Queries by the parent account id; the reply is handled in handlerdbcdsubList.
		params.setAccountId(accountId);
		globaService.OvpDbcdSubAcctListQry(params, reqCode);

	}

	/**
	 * 处理借记卡子账户列表，展示供选择
	 * 
	 * @param dbcdsubList
	 */
	private void handlerdbcdsubList(OvpDbcdSubAcctListQryResult dbcdsubList) {

		// A null result does nothing at all, with no error shown; a missing or empty sub-account
		// list shows the no-linked-account error.
		if (dbcdsubList != null) {
			final List<DbcdSubAcctResult> subList = dbcdsubList
					.getSubAcctList();
			if ((dbcdsubList != null) && (subList != null)
					&& (subList.size() > 0)) {

				final List<OvpAccountItem> ovpAccountItemList = new ArrayList<OvpAccountItem>();
				OvpAccountItem m;
				for (DbcdSubAcctResult result : subList) {

					m = new OvpAccountItem();
					// Each item combines the parent's id and nickname with the sub-account's own
					// number, type and currency; a USD sub-account of card A shows card A's
					// nickname with its own number.
					m.setAccountId(acctListResult_select_center.getAccountId());
					m.setAccountNumber(result.getAccountNumber());
					m.setAccountType(result.getAccountType());
					m.setCurrencyCode(result.getCurrencyCode());
					m.setAccountNickName(acctListResult_select_center
							.getAccountNickName());

					ovpAccountItemList.add(m);
				}

				// Fills the view created by the latest showJDKAccountdDialog call, so that dialog
				// must be opened first.
				subAccountSelectView.setListViewData(ovpAccountItemList, true,
						mContext);
				subAccountSelectView
						.setOnAccountSelectClickListener(new AccountSelectView.OnAccountSelectClickListener() {

							@Override
							public void onItemClick(final int mPos) {

								// jdktype 2 opens the account page, 1 opens transfer detail, and 0
								// makes a tap do nothing.
								if (2 == jdktype) {
									// 带入子账户号跳转到账户页面
									accountNummber_jiejika = subList.get(mPos)
											.getAccountNumber();

									GlobalAccountFragment accountFragment = new GlobalAccountFragment();
									accountFragment
											.setAccountDate(acctListResult_select_center);

									accountFragment
											.setJDKAccountNummber(accountNummber_jiejika);

									jumpToFragment(accountFragment);

									mDebitCardAssoAccountDialog.dismiss();
									// Reset after use so a later dialog needs a new button tap to
									// choose its route.
									jdktype = 0;

								} else if (1 == jdktype) {

									GlobalTransferDetailFragment transferdetail = new GlobalTransferDetailFragment();
									transferdetail
											.setData(acctListResult_select_center);

									// The number comes from the built item list, whose positions
									// match subList one to one.
									transferdetail
											.setDbcdSubAcctResult_account(ovpAccountItemList
													.get(mPos)
													.getAccountNumber());

									jumpToFragment(transferdetail);

									mDebitCardAssoAccountDialog.dismiss();
									jdktype = 0;
								}
							}

							@Override
							public void onCheckBoxClick(List<Integer> mList) {

							}
						});
			} else {
				showErrorDialog(UIUtils
						.getString(R.string.ovs_tr_debitnolinkaccount));
			}
		}
	}

	/** 展示借记卡子账户选择对话框 */
	private void showJDKAccountdDialog() {
		// Each call builds a new dialog and select view and replaces the fields, so results go
		// into the latest one.
		mDebitCardAssoAccountDialog = new BaseSideDialog(mContext,
				ApplicationContext.getInstance().getBaseSideDialogStyle());
		mDebitCardAssoAccountDialog.setDialogTitle(UIUtils
				.getString(R.string.ovs_gs_selectdebit));
		subAccountSelectView = new AccountSelectView(mContext);
		subAccountSelectView.setIsRel(true);
		OvpAccountItem accountItem = new OvpAccountItem();
		accountItem.setAccountId(acctListResult_select_center.getAccountId());
		accountItem.setAccountNickName(acctListResult_select_center
				.getAccountNickName());
		accountItem.setAccountNumber(acctListResult_select_center
				.getAccountNumber());
		accountItem.setAccountType(acctListResult_select_center
				.getAccountType());
		// The parent account is set as the related entry above the sub-account list.
		subAccountSelectView.setRelData(accountItem);
		mDebitCardAssoAccountDialog.setDialogContentView(subAccountSelectView);
		mDebitCardAssoAccountDialog.show();

		// Sub-accounts come from the cached entry in chequeList with the same account id when it
		// holds them. Otherwise they are fetched by the detail list query followed by the
		// sub-account query. If chequeList has entries but none matches, they are fetched the
		// same way.
		if ((null != chequeList) && (chequeList.size() > 0)) {
			for (int i = 0; i < chequeList.size(); i++) {
				if (chequeList.get(i).getAccountId()
						.equals(acctListResult_select_center.getAccountId())) {
					OvpAccountItem accountItem1 = chequeList.get(i);
					if (null != accountItem1.getSubDebitInfo()) {
						handlerdbcdsubList(accountItem1.getSubDebitInfo());
						return;
					} else {
						showProgressDialog();
						getOvpGlbAcctDetailListQry(RESULT_CODE_GET_RIGHT);
						return;
					}
				}
			}
			showProgressDialog();
			getOvpGlbAcctDetailListQry(RESULT_CODE_GET_RIGHT);
		} else {
			showProgressDialog();
			getOvpGlbAcctDetailListQry(RESULT_CODE_GET_RIGHT);
			return;
		}

	}

	public String changeutf(String str) throws UnsupportedEncodingException {

		// Encodes with the platform default charset and decodes the bytes as UTF-8; with a UTF-8
		// default the text comes back unchanged, and null is returned as null.
		if (str != null) {
			byte[] bs = str.getBytes();
			str = new String(bs, "UTF-8");
		}
		return str;
	}

	@Override
	public void onBack() {
		// Nothing in this class sets isBack back to false, so every later conversation and manage
		// reply also takes the back path: conversation, token, manage, then hide progress, with no
		// list reload.
		isBack = true;
		getConversation(RESULT_CODE_GET_CONVERSATIONID);
	}
}
