/*
 * Shows one term deposit's header details and the rollover entries fetched for it. onCreate takes
 * the deposit (DetailListResult) and the account from the arguments. initView builds a list header
 * view. initData fills that header and starts two chained requests: first a conversation id, then
 * the deposit query keyed by account id, volume number and passbook number. onTaskSuccess and
 * onTaskFault receive the results by request code. They either set a list adapter or show a
 * separate empty-state panel that repeats the header fields. The header methods set currency,
 * which the adapter later uses to format each row's amounts.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.activity;

import android.database.DataSetObserver;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.DepositListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.DetailListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.OvpAcctTermDepositQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.OvpAcctTermDepositQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.service.MBITermDepAccDetailService;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.view.UtilTime;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailContentView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailTableRowView1;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.listitemview.RoundCornerListItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.refreshlistview.XListView;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationResult;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

import java.util.List;

/**
 * ovs_定期存款账户交易明细查询 Fragment
 */
public class OvpAcctTermDepositQryFragment extends BaseFragment {
	/**
	 * Request codes serve both as the action passed to StartNetWork and as msg.what in the task
	 * callbacks; onTaskSuccess and onTaskFault have no LOADINGDATE branch, so its results reach
	 * only their default branches.
	 */
	private static final int GETCONVERSATIONID = 0;
	private static final int OVPDBCDSUBACCTLISTQRY = 1;
	private static final int LOADINGDATE = 2;
	/**
	 * Shared query model: onTaskSuccess sets the conversation id on it, then StartNetWork adds the
	 * account and passbook fields before sending it.
	 */
	private  OvpAcctTermDepositQryParams ovpparams = new OvpAcctTermDepositQryParams();
	/**
	 * The empty default is replaced by the "termDetailData" argument in onCreate; SetHeadDate,
	 * SetEmptyHeadDate and StartNetWork all read their deposit fields from whatever object is held
	 * here.
	 */
	private 	DetailListResult detailListResult= new DetailListResult();
    private DetailContentView dcvView;
    private String ConversationId;
    private TextView ter_acc_account_contextnum;
	private TextView empty_ter_acc_account_contextnum;
    private XListView listveiw;
    private DetailContentView empty_dcvView;
    private OvpAccountItem accountSelectViewModel;
    private String accounttype;
    private String accountid;
	/**
	 * Set by SetHeadDate or SetEmptyHeadDate and read by the adapter, so every row's amounts use
	 * the header deposit's currency code.
	 */
	private String currency;
	/**
	 * Inflated by initHeadView and attached by initListview, so it must exist before initListview
	 * runs.
	 */
	View headlayout ;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle arguments = getArguments();
		if (arguments != null) {
           detailListResult= (DetailListResult) arguments.getSerializable("termDetailData");
			accountSelectViewModel = (OvpAccountItem) arguments.getSerializable(
					"accountData");
			// When arguments exist, "accountData" must be present, because it is dereferenced here
			// with no null check.
			accounttype=accountSelectViewModel.getAccountType();
			accountid=accountSelectViewModel.getAccountId();
		}

	}

	@Override
	protected View onCreateView(LayoutInflater mInflater) {
		View root_view ;
		root_view = mInflater.inflate(R.layout.fregment_accounts_ovpaccttermdepositqry, null);

		return root_view ;
	}

	@Override public void initView() {

		// initHeadView must run first: initListview passes headlayout to addHeaderView.
		initHeadView();
		initListview();

	}

	public void initHeadView(){
		headlayout =  View.inflate(getActivity(), R.layout.view_ovpaccttermdepositqryfregment_listview_head,null);
		dcvView =(DetailContentView) headlayout.findViewById(R.id.ter_acc_account_detailcontentview);
		ter_acc_account_contextnum = (TextView) headlayout.findViewById(R.id.ter_acc_account_contextnum);
	}
	public void initListview() {

		listveiw =(XListView) mViewFinder.find(R.id.account_ovpaccttermdepositqry_list);
		empty_dcvView =(DetailContentView) mViewFinder.find(R.id.empty_detailcontentview);
		empty_ter_acc_account_contextnum = (TextView) mViewFinder.find(R.id.empty_account_contextnum);
		// The empty-state panel and message start hidden; only an empty query result or a failed
		// query reveals them.
		empty_dcvView.setVisibility(View.GONE);
		empty_ter_acc_account_contextnum.setVisibility(View.GONE);
		// The header is attached here, before onTaskSuccess calls setAdapter, which older ListView
		// versions require for header views.
		listveiw.addHeaderView(headlayout);

	}

	@Override public void initData() {
		// The header is filled right away from the argument data, so it shows while the requests
		// run; the progress dialog is hidden after the query succeeds or in onTaskFault.
		SetHeadDate(detailListResult);
		StartNetWork(GETCONVERSATIONID, null);  //获取conversationId
		showProgressDialog();
	}

	@Override public void setListener() {

	}

	@Override protected String getTitleValue() {
		return getString(R.string.ovs_ma_tdad_rolloverlist);
	}



	@Override
	public void onTaskSuccess(Message msg) {
		
		switch (msg.what) {
			case GETCONVERSATIONID: //获取conversationId
				OvcCreConversationResult premodel = (OvcCreConversationResult) msg.obj;
				// The deposit query is sent only after this id arrives. A failed conversation
				// request only hides the dialog, because onTaskFault has no branch for
				// GETCONVERSATIONID.
				ConversationId = premodel.getConversationId();	
				ovpparams.setConversationId(ConversationId);
				StartNetWork(OVPDBCDSUBACCTLISTQRY, ovpparams);  //获取 定期存款账户交易明细查询
				break;
			case OVPDBCDSUBACCTLISTQRY: //设置 定期存款账户交易明细查询 的值
				OvpAcctTermDepositQryResult  ResultModel = (OvpAcctTermDepositQryResult) msg.obj;
				//先判断是否有明细
				if(ResultModel.getDepositList().size() > 0){
					empty_dcvView.setVisibility(View.GONE);
					empty_ter_acc_account_contextnum.setVisibility(View.GONE);
					listveiw.setAdapter(getAdapter(ResultModel.getDepositList())); //添加列表适配器
				}  else {
					// With no rows, the whole list is hidden, and its header goes with it.
					// SetEmptyHeadDate therefore copies the same deposit fields into the
					// standalone empty panel.
					empty_ter_acc_account_contextnum.setText(UIUtils.getString(R.string.ovs_ma_tdad_rolloverlist_noResult));
					empty_dcvView.setVisibility(View.VISIBLE);
					empty_ter_acc_account_contextnum.setVisibility(View.VISIBLE);
					SetEmptyHeadDate(detailListResult);
					listveiw.setVisibility(View.GONE);
				}
				hideProgressDialog();
				break;
			default:
				break;
		}
	}
	@Override
	public void onTaskFault(Message msg) {
		// Runs before the switch so the dialog is cleared for every failed request code.
		hideProgressDialog();
		switch (msg.what) {
			case OVPDBCDSUBACCTLISTQRY: //设置 定期存款账户交易明细查询 的值
				empty_ter_acc_account_contextnum.setText(UIUtils.getString(R.string.ovs_ma_tdad_rolloverlist_noResult));
				empty_dcvView.setVisibility(View.VISIBLE);
				// Unlike the empty-result case, a failed query shows the deposit panel but keeps
				// the no-result message hidden.
				empty_ter_acc_account_contextnum.setVisibility(View.GONE);
				SetEmptyHeadDate(detailListResult);
				listveiw.setVisibility(View.GONE);
				// Only a failed deposit query is passed on to the base class handler.
				super.onTaskFault(msg);
				break;
			default:
				break;
		}
	}


	/**
	 * 设置 定期存款账户交易明细查询 请求成功的头部数据
	 */
	public void SetHeadDate(DetailListResult	depositListResult){
		// Only accounts whose type equals "211" get the passbook volume and passbook count rows,
		// placed before the currency row.
		if("211".equals(accounttype)){
			dcvView.addDetailRow1(getString(R.string.ovs_ma_tdad_passbookno),depositListResult.getVolumeNo());
			dcvView.addDetailRow1(getString(R.string.ovs_ma_tdad_passbooks_n), depositListResult.getPassBookNumber());

		}
		// Recorded here because the list adapter formats row amounts with it.
		currency = depositListResult.getCurrencyCode();
		dcvView.addDetailRow1(getString(R.string.ovs_ma_tdad_currency), PublicCodeUtils.getCodeAndCure(mContext, depositListResult.getCurrencyCode()));
		// The principal is formatted for the deposit's currency and shown in red.
		dcvView.addDetailRow1(getString(R.string.ovs_ma_tdad_principal), MoneyUtils.transMoneyFormat(depositListResult.getCapital(), depositListResult.getCurrencyCode()), DetailTableRowView1.ValueColor.RED);
		dcvView.addDetailRow1(getString(R.string.ovs_ma_tdad_interestrate), UtilTime.getxjpTime(depositListResult.getInterestRate()));
		dcvView.addDetailRow1(getString(R.string.ovs_ma_tdad_valuedate), UtilTime.getxjpTime(depositListResult.getInterestStartDate()));
		dcvView.addDetailRow1(getString(R.string.ovs_ma_tdad_duedate), UtilTime.getxjpTime(depositListResult.getInterestEndDate()));
		// The literal-first equals also handles a null flag: only "R" shows yes, and any other
		// value, including null, shows no.
		if("R".equals(depositListResult.getAutoFlag())){
			dcvView.addDetailRow1(getString(R.string.ovs_ma_tdad_autorenewal), getString(R.string.ovs_ma_tdad_yes));
		}else {
			dcvView.addDetailRow1(getString(R.string.ovs_ma_tdad_autorenewal), getString(R.string.ovs_ma_tdad_no));
		}
	}
	/**
	 * 设置 定期存款账户交易明细查询 请求失败时的头部数据
	 */
	public void SetEmptyHeadDate(DetailListResult	depositListResult){
		if("211".equals(accounttype)){
			empty_dcvView.addDetailRow1(getString(R.string.ovs_ma_tdad_passbookno),depositListResult.getVolumeNo());
			empty_dcvView.addDetailRow1(getString(R.string.ovs_ma_tdad_passbooks_n), depositListResult.getPassBookNumber());

		}
		currency = depositListResult.getCurrencyCode();
		empty_dcvView.addDetailRow1(getString(R.string.ovs_ma_tdad_currency), PublicCodeUtils.getCodeAndCure(mContext, depositListResult.getCurrencyCode()));
		empty_dcvView.addDetailRow1(getString(R.string.ovs_ma_tdad_principal), MoneyUtils.transMoneyFormat(depositListResult.getCapital(), depositListResult.getCurrencyCode()), DetailTableRowView1.ValueColor.RED);
		empty_dcvView.addDetailRow1(getString(R.string.ovs_ma_tdad_interestrate), UtilTime.getxjpTime(depositListResult.getInterestRate()));
		empty_dcvView.addDetailRow1(getString(R.string.ovs_ma_tdad_valuedate), UtilTime.getxjpTime(depositListResult.getInterestStartDate()));
		empty_dcvView.addDetailRow1(getString(R.string.ovs_ma_tdad_duedate), UtilTime.getxjpTime(depositListResult.getInterestEndDate()));
		if("R".equals(depositListResult.getAutoFlag())){
			empty_dcvView.addDetailRow1(getString(R.string.ovs_ma_tdad_autorenewal), getString(R.string.ovs_ma_tdad_yes));
		}else {
			empty_dcvView.addDetailRow1(getString(R.string.ovs_ma_tdad_autorenewal), getString(R.string.ovs_ma_tdad_no));
		}
	}



	/**
	 *  根据相应的action发送网络请求
	 *	@param  action 请求的数据ID
	 *	@param  paramsModel 请求的数据Model
	 */
	public void StartNetWork (int action, BaseParamsModel paramsModel) {

		// A new service is created on every call and given this fragment, whose onTaskSuccess and
		// onTaskFault then receive the results by request code.
		MBITermDepAccDetailService netservice = new MBITermDepAccDetailService(getActivity(),this);
		switch (action) {
			case GETCONVERSATIONID: //获取conversationId
				GlobalService g = new GlobalService(getActivity(), this);
				// Sends an empty conversation params object; the id comes back in onTaskSuccess
				// under GETCONVERSATIONID.
				g.OvcCreConversation(new OvcCreConversationParams(), GETCONVERSATIONID);
				break;
			case OVPDBCDSUBACCTLISTQRY: //定期存款账户交易明细查询
				// paramsModel must be an OvpAcctTermDepositQryParams and not null, since the cast
				// result is written to at once.
				OvpAcctTermDepositQryParams params = (OvpAcctTermDepositQryParams) paramsModel;
				params.setAccountid(accountid);
				params.setVolumeno(detailListResult.getVolumeNo());
				params.setPassbooknumber(detailListResult.getPassBookNumber());
				netservice.OvpAcctTermDepositQry(params, OVPDBCDSUBACCTLISTQRY);
				break;
			case LOADINGDATE: //加载更多
				OvpAcctTermDepositQryParams loadingparams = (OvpAcctTermDepositQryParams) paramsModel;
				// The load-more params are sent exactly as passed; none of the account or passbook
				// fields are filled in here.
				netservice.OvpAcctTermDepositQry(loadingparams, LOADINGDATE);
				break;
			default:
				break;
		}

	}
	/**
	 * 设置要显示的 部分Adapter
	 */
	public ListAdapter getAdapter(final List ResultModel) {


		// Observer registration is ignored, so the list never hears of data changes. Showing new
		// data means setting a new adapter, as onTaskSuccess does.
		ListAdapter list = new ListAdapter() {
			@Override public void registerDataSetObserver(DataSetObserver dataSetObserver) {

			}

			@Override public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {

			}
			@Override public int getCount() {
				return ResultModel.size();
			}

			@Override public Object getItem(int i) {
				return ResultModel.get(i);
			}

			@Override public long getItemId(int i) {
				// A row's id is its position, matching hasStableIds returning false.
				return i;
			}

			@Override public boolean hasStableIds() {
				return false;
			}

			@Override public View getView(int i, View view, ViewGroup viewGroup) {
				// The recycled view argument is ignored; each call inflates and builds a new top
				// and bottom view for the row.
				RoundCornerListItemView round = new RoundCornerListItemView(getActivity());
				// Every list element must be a DepositListResult or this cast throws.
				DepositListResult arrlist = (DepositListResult) (ResultModel.get(i));

		        //设置上下部分 view
				View topView = View.inflate(getActivity(), R.layout.item_account_ovpaccttermdepositqryfregment_top, null);
				View bottomView = View.inflate(getActivity(), R.layout.item_account_ovpaccttermdepositqryfregment_bottom, null);

				TextView manynum = (TextView) topView.findViewById(R.id.ter_manynum);
				TextView unit = (TextView) topView.findViewById(R.id.ter_unit);
				TextView interestRate = (TextView) bottomView.findViewById(R.id.ter_am_lv_item_interestRate);
				TextView interestRate2 = (TextView) bottomView.findViewById(R.id.ter_am_lv_item_interestRate2);
				TextView ter_time_title= (TextView) bottomView.findViewById(R.id.ter_time_title);
				ter_time_title.setText(UIUtils.getString(R.string.ovs_ma_tdad_valuedate)+"-"+UIUtils.getString(R.string.ovs_ma_tdad_duedate));  //起息日-到期日
				TextView  time = (TextView) bottomView.findViewById(R.id.ter_time);
				// Capital and interest use the header's currency, not a per-row currency.
				manynum.setText(MoneyUtils.transMoneyFormat(arrlist.getCapital(), currency));




				time.setText(UtilTime.getxjpTime(arrlist.getInterestStartDate())+" - "+UtilTime.getxjpTime(arrlist.getInterestEndDate()));

				// The row's interest rate is shown as the raw string, while the header passes its
				// rate through UtilTime.getxjpTime.
				interestRate.setText(arrlist.getInterestRate());


				interestRate2.setText(MoneyUtils.transMoneyFormat(arrlist.getInterest(), currency));

				round.addItemTopView(topView);
				round.addItemBottomView(bottomView);
				return round;
			}

			@Override public int getItemViewType(int i) {
				return 0;
			}

			@Override public int getViewTypeCount() {
				return 1;
			}

			// Always reports non-empty, even for a zero-size list; onTaskSuccess only sets this
			// adapter when the list has rows.
			@Override public boolean isEmpty() {
				return false;
			}
			@Override public boolean areAllItemsEnabled() {
				return false;
			}

			// Every row is disabled, so list items do not respond to clicks or selection.
			@Override public boolean isEnabled(int i) {
				return false;
			}
		};
		return list;
	}



}
