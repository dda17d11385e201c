/*
 * Custom LinearLayout showing one term-deposit account: a header block of account details and,
 * below it, a list of the deposits under that account. setListViewData picks one of three layouts
 * from the deposit query result: no result, an empty list, or a filled list. For the first two it
 * fills the separate empty_dcvView block and hides the list. For the third it fills dcvView inside
 * the inflated header, attaches that header to the ListView and binds an
 * AcctTermDepositViewAdapter.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.DepositListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.DetailListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.OvpAcctTermDepositQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.view.UtilTime;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailContentView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailTableRowView1;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.listitemview.RoundCornerListItemView;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

import java.util.List;

public class AcctTermDepositView extends LinearLayout {

	private Context mContext;
	private View root_view;
	/**
	 * Inflated without a parent; it appears only once setListViewData adds it to
	 * listview_termDeposit.
	 */
	private View headlayout;
	private ListView listview_termDeposit;
	private TextView ter_acc_account_contextnum;
	private TextView empty_ter_acc_account_contextnum;
	private DetailContentView dcvView;
	private DetailContentView empty_dcvView;
	private AcctTermDepositViewAdapter mAcctTermDepositViewAdapter ;
	private String accounttype;
	/**
	 * Currency code from the last header fill; getAdapter formats amounts with it, so it is null
	 * until SetHeadDate or SetEmptyHeadDate has run.
	 */
	private String currency;

	@SuppressLint("NewApi")
	public AcctTermDepositView(Context context,AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		initView();
	}

	public AcctTermDepositView(Context context,AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		initView();
	}

	public AcctTermDepositView(Context context) {
		super(context);
		mContext = context;
		initView();
	}

	/**
	 * Every constructor calls this, so the header and list views exist before any setter runs.
	 */
	public void initView(){
		initHeadView();
		initListview();
	}
	public void initHeadView(){
		headlayout = View.inflate(mContext, R.layout.view_ovpaccttermdepositqryfregment_listview_head, null);
		dcvView = (DetailContentView) headlayout.findViewById(R.id.ter_acc_account_detailcontentview);
		ter_acc_account_contextnum = (TextView) headlayout.findViewById(R.id.ter_acc_account_contextnum);
	}

	public void initListview(){
		// Passing this as root attaches the layout to this LinearLayout and returns that root, so
		// the lookups below search the inflated content.
		root_view = View.inflate(mContext, R.layout.fregment_accounts_ovpaccttermdepositqry, this);
		listview_termDeposit = (ListView) root_view.findViewById(R.id.account_ovpaccttermdepositqry_list);
		empty_dcvView = (DetailContentView)root_view.findViewById(R.id.empty_detailcontentview);
		empty_ter_acc_account_contextnum = (TextView) root_view.findViewById(R.id.empty_account_contextnum);
		// Both empty-state views start hidden; setListViewData reveals them only when there are no
		// deposits to list.
		empty_dcvView.setVisibility(View.GONE);
		empty_ter_acc_account_contextnum.setVisibility(View.GONE);
	}
	/**
	 * detailListResult supplies the header values and the currency code; accountSelectViewModel
	 * only decides, through its account type, whether passbook rows are shown.
	 */
	public void setListViewData(OvpAccountItem accountSelectViewModel,DetailListResult detailListResult,OvpAcctTermDepositQryResult mOvpAcctTermDepositQryResult) {

		// No result: show the empty detail block without its count text, and hide the list.
		if (mOvpAcctTermDepositQryResult == null) {
			empty_dcvView.setVisibility(View.VISIBLE);
			empty_ter_acc_account_contextnum.setVisibility(View.GONE);
			listview_termDeposit.setVisibility(View.GONE);
			SetEmptyHeadDate(accountSelectViewModel,detailListResult);
		}else if(mOvpAcctTermDepositQryResult!=null&&mOvpAcctTermDepositQryResult.getDepositList().size()==0){
			empty_dcvView.setVisibility(View.VISIBLE);
			empty_ter_acc_account_contextnum.setVisibility(View.VISIBLE);
			listview_termDeposit.setVisibility(View.GONE);
			SetEmptyHeadDate(accountSelectViewModel,detailListResult);
		}else{
			// Deposits present: fill the header, add it before setAdapter (older platform versions
			// reject headers added afterwards), then pass the deposit list and the header's
			// currency code to the adapter.
			SetHeadDate(accountSelectViewModel,detailListResult);

			listview_termDeposit.addHeaderView(headlayout);
			mAcctTermDepositViewAdapter = new AcctTermDepositViewAdapter(mContext);
			listview_termDeposit.setAdapter(mAcctTermDepositViewAdapter);
			mAcctTermDepositViewAdapter.updateData(mOvpAcctTermDepositQryResult, detailListResult.getCurrencyCode());
		}
	}

	/**
	 * Adds rows to dcvView in display order: passbook number and count for account type "211"
	 * only, then currency, principal in red, interest rate, value date, due date and an
	 * auto-renewal yes/no row.
	 */
	public void SetHeadDate(OvpAccountItem accountSelectViewModel,DetailListResult depositListResult){
		if ("211".equals(accountSelectViewModel.getAccountType())) {
			dcvView.addDetailRow1(UIUtils.getString(R.string.ovs_ma_tdad_passbookno),
					depositListResult.getVolumeNo());
			dcvView.addDetailRow1(UIUtils.getString(R.string.ovs_ma_tdad_passbooks_n),
					depositListResult.getPassBookNumber());
		}
		currency = depositListResult.getCurrencyCode();
		dcvView.addDetailRow1(UIUtils.getString(R.string.ovs_ma_tdad_currency),
						PublicCodeUtils.getCodeAndCure(mContext, depositListResult.getCurrencyCode()));
		dcvView.addDetailRow1(UIUtils.getString(R.string.ovs_ma_tdad_principal),  // 本金
					MoneyUtils.transMoneyFormat(depositListResult.getCapital(),depositListResult.getCurrencyCode()),
					DetailTableRowView1.ValueColor.RED);
		dcvView.addDetailRow1(UIUtils.getString(R.string.ovs_ma_tdad_interestrate),
					UtilTime.getxjpTime(depositListResult.getInterestRate()));
		dcvView.addDetailRow1(UIUtils.getString(R.string.ovs_ma_tdad_valuedate),
					UtilTime.getxjpTime(depositListResult.getInterestStartDate()));
		dcvView.addDetailRow1(UIUtils.getString(R.string.ovs_ma_tdad_duedate),
				UtilTime.getxjpTime(depositListResult.getInterestEndDate()));
		// Only an auto flag exactly equal to "R" shows yes; any other value, null included, shows
		// no.
		if("R".equals(depositListResult.getAutoFlag())){
			dcvView.addDetailRow1(UIUtils.getString(R.string.ovs_ma_tdad_autorenewal),
					UIUtils.getString(R.string.ovs_ma_tdad_yes));
		}else{
			dcvView.addDetailRow1(UIUtils.getString(R.string.ovs_ma_tdad_autorenewal),
					UIUtils.getString(R.string.ovs_ma_tdad_no));
		}


	}
	/**
	 * Same rows and order as SetHeadDate, written to empty_dcvView, which stays visible when the
	 * list is hidden.
	 */
	public void SetEmptyHeadDate(OvpAccountItem accountSelectViewModel,DetailListResult depositListResult){
		if ("211".equals(accountSelectViewModel.getAccountType())) {
			empty_dcvView.addDetailRow1(UIUtils.getString(R.string.ovs_ma_tdad_passbookno),
					depositListResult.getVolumeNo());
			empty_dcvView.addDetailRow1(UIUtils.getString(R.string.ovs_ma_tdad_passbooks_n),
					depositListResult.getPassBookNumber());
		}
		currency = depositListResult.getCurrencyCode();
		empty_dcvView.addDetailRow1(UIUtils.getString(R.string.ovs_ma_tdad_currency),
				PublicCodeUtils.getCodeAndCure(mContext, depositListResult.getCurrencyCode()));
		empty_dcvView.addDetailRow1(UIUtils.getString(R.string.ovs_ma_tdad_principal),  // 本金
				MoneyUtils.transMoneyFormat(depositListResult.getCapital(),depositListResult.getCurrencyCode()),
				DetailTableRowView1.ValueColor.RED);
		empty_dcvView.addDetailRow1(UIUtils.getString(R.string.ovs_ma_tdad_interestrate),
				UtilTime.getxjpTime(depositListResult.getInterestRate()));
		empty_dcvView.addDetailRow1(UIUtils.getString(R.string.ovs_ma_tdad_valuedate),
				UtilTime.getxjpTime(depositListResult.getInterestStartDate()));
		empty_dcvView.addDetailRow1(UIUtils.getString(R.string.ovs_ma_tdad_duedate),
				UtilTime.getxjpTime(depositListResult.getInterestEndDate()));
		if("R".equals(depositListResult.getAutoFlag())){
			empty_dcvView.addDetailRow1(UIUtils.getString(R.string.ovs_ma_tdad_autorenewal),
					UIUtils.getString(R.string.ovs_ma_tdad_yes));
		}else{
			empty_dcvView.addDetailRow1(UIUtils.getString(R.string.ovs_ma_tdad_autorenewal),
					UIUtils.getString(R.string.ovs_ma_tdad_no));
		}
	}
    /**
     * Builds a standalone adapter over ResultModel, whose elements must be DepositListResult
     * because getView casts each one. Its rows use the currency field, so a header setter should
     * run first.
     */
    public ListAdapter getAdapter(List ResultModel){
    	ListAdapter list = new ListAdapter(){

			@Override
			public boolean areAllItemsEnabled() {
				return false;
			}

			// Every row reports disabled, so the list treats none as clickable.
			@Override
			public boolean isEnabled(int position) {
				return false;
			}

			@Override
			public int getCount() {
				return ResultModel.size();
			}

			@Override
			public Object getItem(int position) {
				return ResultModel.size();
			}

			@Override
			public long getItemId(int position) {
				return position;
			}

			@Override
			public boolean hasStableIds() {
				return false;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {

				// Each call builds a fresh row and ignores convertView, so no row views are reused
				// while scrolling.
				RoundCornerListItemView round = new RoundCornerListItemView(mContext);

				DepositListResult arrlist = (DepositListResult) ResultModel.get(position);

				View topView= View.inflate(mContext, R.layout.item_account_ovpaccttermdepositqryfregment_top, null);
				View bottomView= View.inflate(mContext, R.layout.item_account_ovpaccttermdepositqryfregment_bottom, null);


				TextView manynum = (TextView) topView.findViewById(R.id.ter_manynum);
				TextView unit = (TextView) topView.findViewById(R.id.ter_unit);
				TextView interestRate = (TextView)bottomView.findViewById(R.id.ter_am_lv_item_interestRate);
				TextView interestRate2 = (TextView)bottomView.findViewById(R.id.ter_am_lv_item_interestRate2);
				TextView ter_time_title = (TextView)bottomView.findViewById(R.id.ter_time_title);
				ter_time_title.setText(UIUtils.getString(R.string.ovs_ma_tdad_valuedate) + "-" + UIUtils.getString(R.string.ovs_ma_tdad_duedate));
				TextView time = (TextView) bottomView.findViewById(R.id.ter_time);

				manynum.setText(MoneyUtils.transMoneyFormat(arrlist.getCapital(),currency));
				time.setText(UtilTime.getxjpTime(arrlist.getInterestStartDate())+" - "+UtilTime.getxjpTime(arrlist.getInterestEndDate()));
				// The rate is shown as received, without the money formatting applied to capital
				// and interest.
				interestRate.setText(arrlist.getInterestRate());
				interestRate2.setText(MoneyUtils.transMoneyFormat(arrlist.getInterest(), currency));
				round.addItemTopView(topView);
				round.addItemBottomView(bottomView);
				return round;
			}

			@Override
			public int getItemViewType(int position) {
				return 0;
			}

			@Override
			public int getViewTypeCount() {
				return 1;
			}

			@Override
			public boolean isEmpty() {
				// Always reports non-empty, so a ListView would not switch to its empty view even
				// for an empty ResultModel.
				return false;
			}

			// Observers are not stored, so a list using this adapter is never told of data changes
			// and needs a new adapter to refresh.
			@Override
			public void registerDataSetObserver(DataSetObserver observer) {

			}

			@Override
			public void unregisterDataSetObserver(DataSetObserver observer) {

			}


    	};
    	return list;
    }
}
