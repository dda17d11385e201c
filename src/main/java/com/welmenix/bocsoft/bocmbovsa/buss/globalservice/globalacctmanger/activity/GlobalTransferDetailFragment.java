/*
 * Shows the transaction details of one account chosen elsewhere, in a pull-to-load-more list with
 * a total count and a date-range button. Loading runs as a chain of service calls, and every reply
 * returns to onTaskSuccess keyed by its request code. The account list query leads to a
 * conversation request, and that reply picks one of three detail queries by the account's line
 * flag: "0" personal, "1" old line, "2" new line. First-page replies replace the held list and
 * total_record, load-more replies append to it, and the isLoadAllRecord checks compare the two to
 * end paging. setData or setPsnHuoDate has to run before initData, which reads the injected
 * account.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.activity;

import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TransactionDetails.model.OvpAcctTransDetailQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TransactionDetails.model.OvpAcctTransDetailQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TransactionDetails.model.TransDetailListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TransactionDetails.service.TransDetailService;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.view.UtilTime;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.OvpDbcdSubAcctListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.AccountSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.arrowselectview.ArrowSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonTextViewEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.refreshlistview.XListView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SelectAndDatePickerDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SelectAndDatePickerDialogHelper;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectanddatepicker.SimpleOnSelectDateListener;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.GlbAcctDetailListQry.GlbAcctDetailListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.GlbAcctDetailListQry.GlbAcctDetailListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpGlbAcctListQry.OvpAcctListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpOldTransListQry.OvpOldTransListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpOldTransListQry.OvpOldTransListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpOldTransListQry.OvpoldTransList;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQueryTransferDetail.PsnAccountQueryTransList;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQueryTransferDetail.PsnAccountQueryTransferDetailParms;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQueryTransferDetail.PsnAccountQueryTransferDetailResult;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.service.GlobalMangerService;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.adapter.GlbAcctDetailAdapter;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.adapter.GlbOldAcctDetailAdapter;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.adapter.GlbPsnTransListAdapter;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.dialog.GlbTransDetailDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationResult;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 交易明细
 */
public class GlobalTransferDetailFragment extends BaseFragment
		implements OnTaskFinishListener {
	/** 根布局 */
	private View root_view;
	/** 时间选择控件 */
	private ArrowSelectView view_timebutton;
	/** 子账户View */
	private AccountSelectView subAccountSelectView;
	/** 结论：共多少条 */
	private TextView glbtransLlsit_total_sum;
	/** 结论下面的内容 */
	private LinearLayout transferdetail_havedate;
	/** 没数据的textview */
	private CommonTextViewEmptyView transferdetail_nodate;
	/** 没数据 */
	private CommonEmptyView transferdetail_nodate_all;
	/** 明细列表 */
	private XListView glbacctdetail_list;
	/**
	 * 全局卡
	 */
	private GlobalMangerService globalService;
	/** 国际卡 */
	private GlobalService globaService;
	/** 起始时间 */
	private String mStartTime = "";
	/** 结束时间 */
	private String mEndTime = "";

	/** 请求每页条数 */
	private final int PAGE_SIZE = 20;
	/** 会话id */
	private String conversation;
	/** 子账户dialog */
	private BaseSideDialog mDebitCardAssoAccountDialog;
	/** 交易明细上送的参数 */
	OvpAcctTransDetailQryParams params;
	/** 新线上数据交易明细返回的参数 */
	List<TransDetailListResult> transList;
	/** 总条数 */
	private int total_record;
	/** 新线上数据接口 */
	private TransDetailService transDatailService;
	/** 显示的账户信息 */
	private OvpAcctListResult show_select_acct;
	/** 适配器 */
	private GlbAcctDetailAdapter glbAcctDetailAdapter;
	/** 上送类型 */
	private List<String> accountType_list;
	/** 老线上上送的数据 */
	OvpOldTransListQryParams oldTransParams;
	/** 老线上数据返回的列表 */
	List<OvpoldTransList> old_list;
	/** 个人户上送的数据 */
	PsnAccountQueryTransferDetailParms psnacctParams = new PsnAccountQueryTransferDetailParms();
	/** 查询个人数据返回的数据 */
	List<PsnAccountQueryTransList> psnTrans_List;
	/** 电子账户标示 */
	private int isdjk = -1;
	/** 加载更多的页数 */
	int startnum = 0;
	/** 标记是否是个人账户进来的 */
	private int isPsnhuoAccount = 0;

	/**
	 * Inflates the layout with no parent and keeps the root view, so initView must run after this,
	 * because every child lookup goes through root_view.
	 */
	@Override
	protected View onCreateView(LayoutInflater mInflater) {
		root_view = mInflater
				.inflate(R.layout.fragment_transferdetail, null);
		return root_view;
	}

	@Override
	public void initView() {
		view_timebutton = (ArrowSelectView) root_view
				.findViewById(R.id.view_timebutton);
		glbtransLlsit_total_sum = (TextView) root_view
				.findViewById(R.id.glbtransLlsit_total_sum);
		transferdetail_havedate = (LinearLayout) root_view
				.findViewById(R.id.transferdetail_havedate);
		transferdetail_nodate = (CommonTextViewEmptyView) root_view
				.findViewById(R.id.transferdetail_nodate);
		// This text-only empty view is shown for accounts injected by setData, while
		// transferdetail_nodate_all with its image is shown for personal accounts set through
		// setPsnHuoDate.
		transferdetail_nodate.setEmptyTips(UIUtils
				.getString(R.string.ovs_gy_noresult));
		// All three services report back to this fragment through onTaskSuccess and onTaskFault,
		// so the request code passed with each call is what tells the replies apart.
		transDatailService = new TransDetailService(mContext, this);
		globalService = new GlobalMangerService(mContext, this);
		globaService = new GlobalService(mContext, this);
		view_timebutton.setDefaultItemView();
		glbAcctDetailAdapter = new GlbAcctDetailAdapter(mContext);
		glbacctdetail_list = (XListView) root_view
				.findViewById(R.id.glbacctdetail_list);
		transferdetail_nodate_all = (CommonEmptyView) root_view
				.findViewById(R.id.transferdetail_nodate_all);
		transferdetail_nodate_all.setEmptyTips(getResources().getString(
				R.string.ovs_gy_noresult), R.drawable.no_result);
		// Turns on the footer whose pull calls onLoadMore in setListener, where paging for each
		// line is handled.
		glbacctdetail_list.setPullLoadEnable(true);

	}

	@Override
	protected String getTitleValue() {
		return getResources().getString(R.string.ovs_dcs_td);
	}

	/**
	 * Needs show_select_acct to be set unless setPsnHuoDate has run, because the non-personal
	 * branch reads its account type.
	 */
	@Override
	public void initData() {
		// oldTransParams is created fresh on each call, so old-line requests do not carry values
		// from an earlier load.
		oldTransParams = new OvpOldTransListQryParams();
		// Personal accounts keep the range set by setPsnHuoDate and have no date button. Other
		// accounts get a default range from initTime, whose result decides which date dialog the
		// button opens.
		if (isPsnhuoAccount != 0) {
			view_timebutton.setVisibility(View.GONE);
		} else {
			isdjk = initTime(show_select_acct.getAccountType());
		}
		// initParams must run before the first new-line query and before the date dialog can be
		// used, since both write into params.
		initParams();
		view_timebutton
				.setViewClickable(new ArrowSelectView.ArrowSelectViewClickListener() {

					@Override
					public void onArrowSelectViewClick() {
						// isdjk 0 opens the dialog that allows today, and any other value opens
						// the before-today dialog, which also restarts the load. With isdjk
						// starting at -1, the first initTime call returns 1, so the before-today
						// dialog is the one opened after a first initData.
						if (isdjk == 0) {
							ShowTimeOneDialog();
						} else {
							ShowTimeTowDialog();
						}
					}
				});
		// The reply cases in onTaskSuccess close this dialog once a first page or an empty result
		// arrives.
		showProgressDialog();
		// 查询全局卡子账户
		if (show_select_acct != null) {
			// The content area with the total stays hidden until a first-page reply decides
			// between the list and an empty view.
			transferdetail_havedate.setVisibility(View.GONE);
			// Step one of the load chain: the account list leads to the conversation and then to
			// the detail query chosen by line flag.
			getOvpGlbAcctDetailListQry(RESULT_CODE_GET_GLOBALlIST);
		}
	}

	/** 新线上查询明细 */
	private void getOvpAcctTransDetailQry(int reqCode) {
		// Resets the page counter shared by all three lines, then fills params from the current
		// account, dates and sub-account and asks for index "1" with refresh "true". In the chain
		// the reply comes back as RESULT_CODE_GET_DetaNewLine.
		startnum = 0;
		params.setAccountId(show_select_acct.getAccountId());
		params.setEndDate(UtilTime.setxjpTime(mEndTime));
		// dbcdSubAcctResult_account is set only by setDbcdSubAcctResult_account and is still null
		// if that was never called.
		params.setFromAcctNo(dbcdSubAcctResult_account);
		params.setStartDate(UtilTime.setxjpTime(mStartTime));
		params.setCurrentIndex("1");
		params.set_refresh("true");
		params.setPageSize(String.valueOf(PAGE_SIZE));
		transDatailService.OvpAcctTransDetailQry(params, reqCode);
	}

	/** 新线上加载更多明细 */
	private void getOvpAcctTransDetailQryMore(int reqCode) {
		// Sends the same account, dates and sub-account as the first page but with refresh
		// "false". The reply, under RESULT_CODE_GET_PU_MORE, is appended to transList.
		startnum++;
		params.setAccountId(show_select_acct.getAccountId());
		params.setEndDate(UtilTime.setxjpTime(mEndTime));
		params.setFromAcctNo(dbcdSubAcctResult_account);
		params.setStartDate(UtilTime.setxjpTime(mStartTime));
		params.setPageSize(String.valueOf(PAGE_SIZE));
		// Later pages send an item offset rather than "1". startnum 1 gives 20 and startnum 2
		// gives 40. startnum is reset by each first-page query, and the three load-more methods share it.
		params.setCurrentIndex(String.valueOf(startnum * PAGE_SIZE));
		params.set_refresh("false");
		transDatailService.OvpAcctTransDetailQry(params, reqCode);
	}

	/** 查询个人账户也加载更多 */
	private void getPsnAccountQueryTransferDetailMore(int reqCode) {
		// Reuses psnacctParams, which may be the very object given to setPsnHuoDate. The reply,
		// RESULT_CODE_PSN_MORE, is appended to psnTrans_List.
		startnum++;
		psnacctParams.setAccountId(show_select_acct.getAccountId());
		// As on the first page, the date range is only sent for account types other than "201";
		// otherwise psnacctParams keeps the dates it already holds.
		if (!show_select_acct.getAccountType().equals("201")) {
			psnacctParams.setStartDate(UtilTime.setxjpTime(mStartTime));
			psnacctParams.setEndDate(UtilTime.setxjpTime(mEndTime));
		}
		psnacctParams.set_refresh("false");
		psnacctParams.setPageSize(String.valueOf(PAGE_SIZE));
		psnacctParams.setCurrentIndex(String.valueOf(startnum * PAGE_SIZE));
		globalService.getPsnAccountQueryTransferDetail(psnacctParams,
				reqCode);
	}

	/** 查询个人账户 */
	private void getPsnAccountQueryTransferDetail(int reqCode) {
		// Both personal-account methods write into the same psnacctParams object, so any field
		// they leave alone, such as the dates for type "201", keeps whatever value it already had.
		startnum = 0;
		psnacctParams.setAccountId(show_select_acct.getAccountId());
		if (!show_select_acct.getAccountType().equals("201")) {
			psnacctParams.setStartDate(UtilTime.setxjpTime(mStartTime));
			psnacctParams.setEndDate(UtilTime.setxjpTime(mEndTime));
		}
		psnacctParams.set_refresh("true");
		psnacctParams.setPageSize(String.valueOf(PAGE_SIZE));
		psnacctParams.setCurrentIndex("1");
		globalService.getPsnAccountQueryTransferDetail(psnacctParams,
				reqCode);
	}

	/** 加载老线上数据 */
	private void getOvpOldTransListQry(int reqCode) {
		// Here queryType carries the account type, not the "0"/"1" value used by the new-line
		// params. The counter is reset like in the other first-page methods.
		startnum = 0;
		oldTransParams.setAccountId(show_select_acct.getAccountId());
		oldTransParams.setQueryType(show_select_acct.getAccountType());
		oldTransParams.setStartDate(UtilTime.setxjpTime(mStartTime));
		oldTransParams.setEndDate(UtilTime.setxjpTime(mEndTime));
		oldTransParams.setCurrentIndex("1");
		oldTransParams.setPageSize(String.valueOf(PAGE_SIZE));
		oldTransParams.set_refresh("true");
		globalService.getOvpOldTransListQry(oldTransParams,
				reqCode);
	}

	/** 老线上加载更多交易明细 */
	private void getOvpOldTransListQryMore(int reqCode) {
		// Example: on the second call after a first page, startnum becomes 2, the index is "40"
		// and the page size is "20". The reply comes as RESULT_CODE_OLD_MORE.
		startnum++;
		oldTransParams.setAccountId(show_select_acct.getAccountId());
		oldTransParams.setQueryType(show_select_acct.getAccountType());
		oldTransParams.setStartDate(UtilTime.setxjpTime(mStartTime));
		oldTransParams.setEndDate(UtilTime.setxjpTime(mEndTime));
		oldTransParams.setCurrentIndex(String.valueOf(startnum * PAGE_SIZE));
		oldTransParams.setPageSize(String.valueOf(PAGE_SIZE));
		oldTransParams.set_refresh("false");
		globalService.getOvpOldTransListQry(oldTransParams,
				reqCode);
	}

	/** 获取会话id */
	private void getConversation(int reqCode) {
		// Asks for a new conversation id with empty parameters through a separate GlobalService
		// built on the activity. Its reply is routed by reqCode like the others.
		GlobalService g = new GlobalService(getActivity(), this);
		g.OvcCreConversation(new OvcCreConversationParams(), reqCode);
	}

	/**
	 * Request codes handed to each service call. onTaskSuccess switches on Message.what with these
	 * values, so each must stay distinct.
	 */
	private final int RESULT_CODE_GET_DetaNewLine = 0;// 新线上数据明细
	private final int RESULT_CODE_GET_CONVERSATION = 1;// 会话
	private final int RESULT_CODE_GET_GLOBALlIST = 2;// 子账户列表
	private final int RESULT_CODE_GET_OLDTRANS = 3;// 老线上数据
	private final int RESULT_CODE_GET_PSN = 4;// 个人户
	private final int RESULT_CODE_GET_OVPlIST = 5;// 国际卡列表
	private final int RESULT_CODE_GET_JIAJIKA = 6;// 借记卡子账户系统流水
	private final int RESULT_CODE_GET_PU_MORE = 7;// 加载更多新线上数据明细
	private final int RESULT_CODE_PSN_MORE = 8;// 加载更多个人数据明细
	private final int RESULT_CODE_OLD_MORE = 9;// 加载更多老线上数据明细

	/**
	 * First-page cases overwrite the held list and total_record, while load-more cases add to the
	 * held list. Each case then ends the refresh depending on whether the held count has reached
	 * the total.
	 */
	@Override
	public void onTaskSuccess(final Message result) {
		super.onTaskSuccess(result);
		switch (result.what) {
		case RESULT_CODE_GET_OLDTRANS:
			hideProgressDialog();
			// The old-line first page has no empty branch: the content area and count are shown
			// whatever number of records getOldTransList returns.
			transferdetail_havedate.setVisibility(View.VISIBLE);
			OvpOldTransListQryResult old_transResult = (OvpOldTransListQryResult) result.obj;
			old_list = old_transResult.getOldTransList();
			// Integer.valueOf throws NumberFormatException if getRecordNumber is not a decimal
			// integer string. The count text shows that same string.
			total_record = Integer.valueOf(old_transResult.getRecordNumber());
			glbtransLlsit_total_sum.setText(getResources().getString(
					R.string.ovs_gy_total)
					+ " "
					+ old_transResult.getRecordNumber()
					+ " "
					+ getResources().getString(R.string.ovs_gy_item));
			// A new adapter is created and attached on each old-line reply, so the list always
			// shows the whole held old_list.
			GlbOldAcctDetailAdapter oldacctadapter = new GlbOldAcctDetailAdapter(
					mContext);
			glbacctdetail_list.setAdapter(oldacctadapter);
			oldacctadapter.setData(old_list);
			if (isLoadAllRecordOld()) {
				glbacctdetail_list.endRefresh(true, false);
			} else {
				glbacctdetail_list.endRefresh();
			}
			break;
		case RESULT_CODE_PSN_MORE:
			PsnAccountQueryTransferDetailResult psnQueryResult_more = (PsnAccountQueryTransferDetailResult) result.obj;
			List<PsnAccountQueryTransList> psnTrans_Listmore = psnQueryResult_more
					.getList();
			// Appends to the list kept from the RESULT_CODE_GET_PSN first page. The check below
			// compares the grown size with the total_record from that first page.
			psnTrans_List.addAll(psnTrans_Listmore);
			GlbPsnTransListAdapter psnTransada = new GlbPsnTransListAdapter(
					mContext);
			glbacctdetail_list.setAdapter(psnTransada);
			psnTransada.setdate(psnTrans_List);
			if (isLoadAllRecordPsn()) {
				glbacctdetail_list.endRefresh(true, false);
			} else {
				glbacctdetail_list.endRefresh();
			}
			break;
		case RESULT_CODE_GET_PU_MORE:
			OvpAcctTransDetailQryResult transDetailList_more = (OvpAcctTransDetailQryResult) result.obj;
			List<TransDetailListResult> list_more_get = transDetailList_more
					.getList();
			// The shared glbAcctDetailAdapter receives the full grown transList together with the
			// query type from params. ShowTimeTowDialog sets that type to "0" for today and "1"
			// for a chosen range.
			transList.addAll(list_more_get);
			glbacctdetail_list.setAdapter(glbAcctDetailAdapter);
			glbAcctDetailAdapter.setData(transList, params.getQueryType());
			if (isLoadAllRecord()) {
				glbacctdetail_list.endRefresh(true, false);
			} else {
				glbacctdetail_list.endRefresh();
			}
			break;
		case RESULT_CODE_OLD_MORE:
			List<OvpoldTransList> old_Listmore = ((OvpOldTransListQryResult) result.obj)
					.getOldTransList();
			old_list.addAll(old_Listmore);
			GlbOldAcctDetailAdapter oldacctadapterMore = new GlbOldAcctDetailAdapter(
					mContext);
			glbacctdetail_list.setAdapter(oldacctadapterMore);
			oldacctadapterMore.setData(old_list);
			if (isLoadAllRecordOld()) {
				glbacctdetail_list.endRefresh(true, false);
			} else {
				glbacctdetail_list.endRefresh();
			}
			break;
		// Stores the conversation id, then the line flag picks the first-page query. A flag other
		// than "0", "1" or "2" starts no query.
		case RESULT_CODE_GET_CONVERSATION:
			OvcCreConversationResult before_time = (OvcCreConversationResult) result.obj;
			conversation = before_time.getConversationId();
			if ("0".equals(show_select_acct.getLineFlg())) {
				getPsnAccountQueryTransferDetail(RESULT_CODE_GET_PSN);
			} else if ("1".equals(show_select_acct.getLineFlg())) {
				getOvpOldTransListQry(RESULT_CODE_GET_OLDTRANS);
			} else if ("2".equals(show_select_acct.getLineFlg())) {
				getOvpAcctTransDetailQry(RESULT_CODE_GET_DetaNewLine);
			}
			break;
		case RESULT_CODE_GET_DetaNewLine:
			// transList is replaced, not appended, so a reload after a date change starts the list
			// over.
			OvpAcctTransDetailQryResult transDetailList = (OvpAcctTransDetailQryResult) result.obj;
			transList = transDetailList.getList();
			// With no records, the list area and the total stay hidden and one of the two empty
			// views appears, the full-page one for personal accounts.
			if (transList != null && transList.size() > 0) {
				transferdetail_havedate.setVisibility(View.VISIBLE);
				total_record = Integer.valueOf(transDetailList.getRecordNumber());
				glbacctdetail_list.setAdapter(glbAcctDetailAdapter);
				glbtransLlsit_total_sum.setText(getResources().getString(
						R.string.ovs_gy_total)
						+ " "
						+ transDetailList.getRecordNumber()
						+ " "
						+ getResources().getString(R.string.ovs_gy_item));
				glbAcctDetailAdapter.setData(transList, params.getQueryType());
				if (isLoadAllRecord()) {
					glbacctdetail_list.endRefresh(true, false);
				} else {
					glbacctdetail_list.endRefresh();
				}
				hideProgressDialog();
			} else {
				hideProgressDialog();
				transferdetail_havedate.setVisibility(View.GONE);
				if (isPsnhuoAccount != 0) {
					transferdetail_nodate_all.setVisibility(View.VISIBLE);
				} else {
					transferdetail_nodate.setVisibility(View.VISIBLE);
				}
			}
			break;
		case RESULT_CODE_GET_PSN:// 个人
			closeProgressDialog();
			PsnAccountQueryTransferDetailResult psnQueryResult = (PsnAccountQueryTransferDetailResult) result.obj;
			psnTrans_List = psnQueryResult.getList();

			// Same split as the new-line case: a non-empty first page shows the list and count,
			// and an empty or null one shows the empty view for the entry type.
			if (psnTrans_List != null && psnTrans_List.size() > 0) {
				transferdetail_havedate.setVisibility(View.VISIBLE);
				total_record = Integer.valueOf(psnQueryResult.getRecordNumber());
				glbtransLlsit_total_sum.setText(getResources().getString(
						R.string.ovs_gy_total)
						+ " "
						+ psnQueryResult.getRecordNumber()
						+ " "
						+ getResources().getString(R.string.ovs_gy_item));
				GlbPsnTransListAdapter psnTrans = new GlbPsnTransListAdapter(
						mContext);
				glbacctdetail_list.setAdapter(psnTrans);
				psnTrans.setdate(psnTrans_List);
				if (isLoadAllRecordPsn()) {
					glbacctdetail_list.endRefresh(true, false);
				} else {
					glbacctdetail_list.endRefresh();
				}
			} else {
				transferdetail_havedate.setVisibility(View.GONE);
				if (isPsnhuoAccount != 0) {
					transferdetail_nodate_all.setVisibility(View.VISIBLE);
				} else {
					transferdetail_nodate.setVisibility(View.VISIBLE);
				}
			}
			break;
		case RESULT_CODE_GET_GLOBALlIST:
			// Its reply only moves the chain on to the conversation request; the account list is
			// not stored here.
			GlbAcctDetailListQryResult detailList = (GlbAcctDetailListQryResult) result.obj;
			detailList.getAcctList();
			getConversation(RESULT_CODE_GET_CONVERSATION);
			break;
		case RESULT_CODE_GET_JIAJIKA:
			// Like the conversation case, but it always goes to the new-line first page whatever
			// the line flag is.
			OvcCreConversationResult before_time_jiejika = (OvcCreConversationResult) result.obj;
			conversation = before_time_jiejika.getConversationId();
			getOvpAcctTransDetailQry(RESULT_CODE_GET_DetaNewLine);
			break;
		default:
			break;
		}
	}

	/** 判断老线上数据是否加载完 */
	private boolean isLoadAllRecordOld() {
		// Example: with total_record 45 and 40 held, this returns false and another page is
		// requested; once the next page adds 5, it returns true. With a null list and a total of 0
		// it is true at once.
		int i = old_list == null ? 0 : old_list.size();
		int totalnum = total_record;
		if (i >= totalnum) {
			return true;
		}
		return false;
	}

	/** 判断新线上数据是否加载完 */
	private boolean isLoadAllRecord() {
		// total_record is shared by all three lines and holds the value from the most recent
		// first-page reply.
		int i = transList == null ? 0 : transList.size();
		int totalnum = total_record;
		if (i >= totalnum) {
			return true;
		}
		return false;
	}

	/** 判断个人是否加载完 */
	private boolean isLoadAllRecordPsn() {
		int i = psnTrans_List == null ? 0 : psnTrans_List.size();
		int totalnum = total_record;
		if (i >= totalnum) {
			return true;
		}
		return false;
	}

	/**
	 * Failures are passed on to the base class handling.
	 */
	@Override
	public void onTaskFault(Message result) {
		super.onTaskFault(result);
		int what = result.what;
	}

	/** 获取全局卡子账户 */
	private void getOvpGlbAcctDetailListQry(int reqCode) {
		// Builds its own request object, which shadows the params field, so the new-line params
		// are not touched. The type list holds only the selected account's type.
		GlbAcctDetailListQryParams params = new GlbAcctDetailListQryParams();
		accountType_list = new ArrayList<String>();
		accountType_list.add(show_select_acct.getAccountType());
		params.setAcctTypeList(accountType_list);
		globalService.getGlbAcctDetailListQry(params, reqCode);
	}

	@Override
	public void setListener() {
		// A tapped row opens a detail dialog filled from the held list of the account's line, at
		// the same position the list reports.
		glbacctdetail_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				GlbTransDetailDialog transDetailDia = new GlbTransDetailDialog(
						mContext);
				if ("0".equals(show_select_acct.getLineFlg())) {
					transDetailDia.setPsnListDate(psnTrans_List
							.get(position));
				} else if ("1".equals(show_select_acct.getLineFlg())) {
					transDetailDia.setOldListDate(old_list.get(position));
				} else if ("2".equals(show_select_acct.getLineFlg())) {
					// New-line rows also pass the query type, the same value the adapter was given
					// for these rows.
					transDetailDia.setNewLineDate(
							transList.get(position), params.getQueryType());
				}
				transDetailDia.show();
			}
		});
		glbacctdetail_list.setXListViewListener(new XListView.IXListViewListener() {

			@Override
			public void onRefresh() {
			}

			@Override
			public void onLoadMore() {
				// Picks the line by flag, as the conversation case does. When the held count
				// already reaches total_record, no request is sent and the footer is closed after
				// 800 ms through a Handler on the current thread.
				if ("0".equals(show_select_acct.getLineFlg())) {
					if (!isLoadAllRecordPsn()) {
						getPsnAccountQueryTransferDetailMore(
								RESULT_CODE_PSN_MORE);
					} else {
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								glbacctdetail_list
										.endRefresh(true, false);
							}
						}, 800);
					}
				} else if ("1".equals(show_select_acct.getLineFlg())) {
					if (!isLoadAllRecordOld()) {
						getOvpOldTransListQryMore(RESULT_CODE_OLD_MORE);
					} else {
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								glbacctdetail_list
										.endRefresh(true, false);
							}
						}, 800);
					}
				} else if ("2".equals(show_select_acct.getLineFlg())) {
					if (!isLoadAllRecord()) {
						getOvpAcctTransDetailQryMore(RESULT_CODE_GET_PU_MORE);
					} else {
						new Handler().postDelayed(new Runnable() {
							@Override
							public void run() {
								glbacctdetail_list
										.endRefresh(true, false);
							}
						}, 800);
					}
				}
			}
		});
	}

	/** 获取银联子账户 */
	private void getDbcdAcctList(String accountId, int reqCode) {
		// Queries the sub-accounts of the given account through globaService, with the reply code
		// chosen by the caller.
		OvpDbcdSubAcctListQryParams params = new OvpDbcdSubAcctListQryParams();
		params.setAccountId(accountId);
		globaService.OvpDbcdSubAcctListQry(params, reqCode);
	}

	private String dbcdSubAcctResult_account = null;

	/** 选择时间（含当天） */
	public void ShowTimeOneDialog() {
		// This dialog allows today. Picking today or a range only updates mStartTime, mEndTime and
		// the button text and starts no query, so the new range is used by the next request.
		SelectAndDatePickerDialog selectAndDatePickerDialog = SelectAndDatePickerDialogHelper
				.createDefaultConfig(mContext);
		selectAndDatePickerDialog
				.setOnSelectDateListener(new SimpleOnSelectDateListener() {

					@Override
					public void onCancle() {
					}

					@Override
					public void onToday(String today) {
						mStartTime = today;
						mEndTime = today;
						view_timebutton.setContentText(mStartTime + "—"
								+ mEndTime);
					}

					@Override
					public void onSelectDate(String min, String max) {
						mStartTime = min;
						mEndTime = max;
						view_timebutton.setContentText(mStartTime + "—"
								+ mEndTime);
					}
				});
		selectAndDatePickerDialog.show();
	}

	/** 时间三个月 当前系统时间的前一天时间 */
	public int initTime(String type) {
		// Sets the default range from the system time held by ApplicationContext and returns the
		// dialog choice that initData stores in isdjk. On the first call, when isdjk is -1, the
		// end date is built through getYesterday and 1 is returned. On later calls, an account
		// type containing "213" ends the range on the system date itself and returns 0.
		int chick = 1;
		if (isdjk == -1) {
			mStartTime = UtilTime.getxjpTime(DateUtils.getRecenThreetMonth(
					DateUtils.getTomorrow(DateUtils.getDateString2(ApplicationContext
							.getInstance().getSystemTime().getTime()))));
			mEndTime = UtilTime.getxjpTime(DateUtils.getYesterday(
					DateUtils.getDateString2(ApplicationContext
							.getInstance().getSystemTime().getTime())));
			view_timebutton.setContentText(mStartTime + "—" + mEndTime);
		} else {
			if (type.contains("213")) {
				chick = 0;
				mStartTime = UtilTime.getxjpTime(DateUtils.getRecenThreetMonth(
						DateUtils.getTomorrow(DateUtils.getDateString2(ApplicationContext
								.getInstance().getSystemTime().getTime()))));
				mEndTime = UtilTime.getxjpTime(
						DateUtils.getDateString2(ApplicationContext
								.getInstance().getSystemTime().getTime()));
				view_timebutton.setContentText(mStartTime + "—" + mEndTime);
			} else {
				chick = 1;
				mStartTime = UtilTime.getxjpTime(DateUtils.getRecenThreetMonth(
						DateUtils.getTomorrow(DateUtils.getDateString2(ApplicationContext
								.getInstance().getSystemTime().getTime()))));
				mEndTime = UtilTime.getxjpTime(DateUtils.getYesterday(
						DateUtils.getDateString2(ApplicationContext
								.getInstance().getSystemTime().getTime())));
				view_timebutton.setContentText(mStartTime + "—" + mEndTime);
			}
		}
		return chick;
	}

	/** 注入数据 */
	public void setData(OvpAcctListResult show_select) {
		// Injects the account whose details are shown; its line flag and type drive every query,
		// so it must be set before initData.
		this.show_select_acct = show_select;
	}

	/** 选择今天之前的时间 */
	public void ShowTimeTowDialog() {
		// Unlike ShowTimeOneDialog, each choice here also sets the query type in params, shows the
		// progress dialog, hides the content and reruns the chain from the account list query, so
		// a fresh first page replaces the list.
		SelectAndDatePickerDialog selectAndDatePickerDialog = SelectAndDatePickerDialogHelper
				.createBeforeTodayConfig(mContext);
		selectAndDatePickerDialog
				.setOnSelectDateListener(new SimpleOnSelectDateListener() {

					@Override
					public void onCancle() {
					}

					@Override
					public void onToday(String today) {
						// "0" marks a today-only query. The value reaches the new-line adapter and
						// the detail dialog through params.getQueryType.
						params.setQueryType("0");
						mStartTime = today;
						mEndTime = today;
						view_timebutton.setContentText(mStartTime + "—"
								+ mEndTime);
						showProgressDialog();
						transferdetail_havedate.setVisibility(View.GONE);
						getOvpGlbAcctDetailListQry(RESULT_CODE_GET_GLOBALlIST);
					}

					@Override
					public void onSelectDate(String min, String max) {
						params.setQueryType("1");
						mStartTime = min;
						mEndTime = max;
						view_timebutton.setContentText(mStartTime + "—"
								+ mEndTime);
						showProgressDialog();
						transferdetail_havedate.setVisibility(View.GONE);
						getOvpGlbAcctDetailListQry(RESULT_CODE_GET_GLOBALlIST);
					}
				});
		selectAndDatePickerDialog.show();
	}

	/** 初始化参数 */
	public void initParams() {
		// Called from initData, so a fresh initData replaces params and drops any query type
		// chosen earlier in the date dialog.
		params = new OvpAcctTransDetailQryParams();
		params.setPageSize(String.valueOf(PAGE_SIZE));
		params.setCurrentIndex("1");
		params.setQueryType("1");
	}

	/**
	 * Sub-account number sent as fromAcctNo on new-line queries. It must be set before the chain
	 * reaches the first new-line request to be included there.
	 */
	public void setDbcdSubAcctResult_account(String dbcdSubAcctResult_account) {
		this.dbcdSubAcctResult_account = dbcdSubAcctResult_account;
	}

	/** 设置个人户数据 */
	public void setPsnHuoDate(PsnAccountQueryTransferDetailParms params,
			OvpAcctListResult check_account) {
		// Personal-account entry: takes the caller's params object as psnacctParams and its dates
		// as the current range. It also sets the flag that hides the date button and picks the
		// full-page empty view. Fields the query methods do not set keep the caller's values.
		this.psnacctParams = params;
		this.show_select_acct = check_account;
		mStartTime = params.getStartDate();
		mEndTime = params.getEndDate();
		isPsnhuoAccount = 1;
	}
}
