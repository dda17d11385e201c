/*
 * Shows the user's credit card accounts in a list and fills each row with per-currency balances
 * fetched asynchronously. initData reads the account list from ApplicationContext and shows an
 * empty view if there is none. Otherwise it either first requests card currency info, whose reply
 * is handled in onTaskSuccess, or goes straight to buildBatchQueryCrcdBalanceData. That method
 * creates one row per account and sends one balance request per account currency, counting
 * outstanding requests in ccbalQueryIndex. Each success or failure decrements the counter, and the
 * adapter is refreshed and the progress dialog closed when it reaches zero. Row buttons open
 * statement or account-info screens, or re-query one card's balances.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardoverview.activity;

import android.content.Context;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.accountinformation.activity.AccountInfomationFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardoverview.view.adapter.CreditcardOverviewAdapter;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.outstandingstatement.activity.OutStandindStatementFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.activity.PastStatementFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpCrcdCurrencyQry.OvpCrcdCurrencyQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpCrcdQuotaQry.OvpCrcdQuotaQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpCrcdQuotaQry.OvpCrcdQuotaQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.model.CommonCreditCardModel;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.model.CommonOverItemViewModel;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonEmptyView;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CredCardOverFragment extends BaseFragment{

	/** 子视图 **/
	private View rootView;

	/** 上下文 **/
	private Context mContext;

	/** ListView显示组件 **/
	private ListView mListView;

	/**emptyView**/
	private CommonEmptyView mEmptyview;

	/** GlobalService信息类 **/
	private GlobalService mGlobalService;

	/** 信用卡概览列表数据 **/
	private List<CommonOverItemViewModel> mCreditcardOverViewData;

	/** 信用卡overviewadapter **/
	private CreditcardOverviewAdapter mCreditcardOverviewAdapter;

	/** 服务中拿到的卡账户，有效的数据 **/
	private List<OvpAccountItem> mOvpAccountResult;

	// 上送params的集合
	private List<OvpCrcdQuotaQryParams> ovpCrcdQuotaQryParamsList;

	/**
	 * Keys are expected in the form accountId&currencyCode, matching the ids set when the requests
	 * are built.
	 */
	private Map<String, OvpCrcdQuotaQryResult> mCrcdQuotaQryResult;
	private OvpCrcdQuotaQryResult mSingleCrcdQuotaQryResult;

	// 尚未返回的余额查询请求数
	private int ccbalQueryIndex = 0;

	/**
	 * Request codes are sent with each request and come back as Message.what, which selects the
	 * branch in onTaskSuccess and onTaskFault.
	 */
	private static final int CODE_OVPCRCDQUOTAQRY = 0xFF01;
	private static final int CODE_OVPCRCDCURRENCYQRY = 0xFF02;

    @Override
    protected View onCreateView(LayoutInflater mInflater){
		mContext = getActivity();
		rootView  = mInflater.inflate(R.layout.fragment_cred_card_over, null);
		return rootView;
    }

    @Override
    public void initView(){
       mListView = (ListView)mViewFinder.find(R.id.credcardover_listview);
	   mEmptyview = (CommonEmptyView)mViewFinder.find(R.id.credcardover_emptyview);
    }

    @Override
    public void initData(){
		// This list drives both the balance requests and the refresh lookup; the same call is
		// repeated after currency info arrives so the list carries the stored currency data.
		mOvpAccountResult = ApplicationContext.getInstance().getOvpAcctIncludeCardList("214","");
		mGlobalService = new GlobalService(getActivity(),this);
		mCreditcardOverviewAdapter = new CreditcardOverviewAdapter(mContext);
		mCreditcardOverViewData = new ArrayList<CommonOverItemViewModel>();
		mListView.setAdapter(mCreditcardOverviewAdapter);
		// With no linked card accounts, no query is sent and the list is swapped for the empty
		// view.
		if(PublicUtils.isListEmpty(mOvpAccountResult)){
			//隐藏能够正常显示的listview
			mListView.setVisibility(View.GONE);
			//显示这个view
			mEmptyview.setVisibility(View.VISIBLE);
			//设置tips展示出来
			mEmptyview.setEmptyTips(getResourcesString(R.string.ovs_cc_cco_nolinked), R.drawable.cred_card_empty_view);

		}else{
			mListView.setVisibility(View.VISIBLE);
			mEmptyview.setVisibility(View.GONE);
			//有数据的话先判断是否应用里面存储了信用卡的信息
			if(ApplicationContext.getInstance().isCreditCardCurrencyInforEmpty()){
				// Currency info is needed because balance requests go out per currency; its reply
				// arrives as CODE_OVPCRCDCURRENCYQRY in onTaskSuccess, which continues with
				// buildBatchQueryCrcdBalanceData.
				ApplicationContext.getInstance().actionQueryCardInfor(ApplicationContext.getInstance().ovpAccList,1,CODE_OVPCRCDCURRENCYQRY,mGlobalService);
			}else{
				//应用级别存储好信用卡信息之后，直接去走下一步。
				buildBatchQueryCrcdBalanceData();
			}

		}
    }

    @Override
    public void setListener(){
		// Each of the three navigation buttons passes the row's accountId to the target fragment
		// before jumping to it.
		mCreditcardOverviewAdapter.setOnAccountsOverViewClickListener(new CreditcardOverviewAdapter.CreditcardOverViewBtnClickListener() {
			
			@Override
			public void onCreditcardItemBottomRightViewClick(int pos,
					CommonOverItemViewModel mCommonModels) {
				PastStatementFragment mPastStatementFragment = new PastStatementFragment();
				mPastStatementFragment.upFragmentdata(mCommonModels.accountId);
				jumpToFragment(mPastStatementFragment);
				
			}
			
			@Override
			public void onCreditcardItemBottomLeftViewClick(int pos,CommonOverItemViewModel mCommonModels) {
				OutStandindStatementFragment mOutStandindStatementFragment = new OutStandindStatementFragment();
				mOutStandindStatementFragment.setAccountIdFragment(mCommonModels.accountId);
				jumpToFragment(mOutStandindStatementFragment);
				
			}
			
			@Override
			public void onCreditcardItemBetweenCreditImvViewClick(int pos,CommonOverItemViewModel mCommonModels) {
				AccountInfomationFragment mAccountInfomationFragment = new AccountInfomationFragment();
				mAccountInfomationFragment.setAccountIdFragment(mCommonModels.accountId);
				jumpToFragment(mAccountInfomationFragment);

				
			}
			
			@Override
			public void OnCreditCardRefreshViewClick(int pos,CommonOverItemViewModel mCommonModels) {
				// 重新查询该卡各币种的余额
				ovpCrcdQuotaQryParamsList = new ArrayList<OvpCrcdQuotaQryParams>();
				// The counter restarts at 0 and ends at 1, since all currencies of this card go out in one batch.
				ccbalQueryIndex = 0;
				// Collects every currency of the clicked account into one list with ids of the
				// form accountId&currency; for example, account A1 with USD and EUR gives A1&USD
				// and A1&EUR in a single batch request.
				for (OvpAccountItem mOvpAccountItem : mOvpAccountResult) {
					if (mOvpAccountItem.getAccountId().equals(mCommonModels.accountId)&&mOvpAccountItem.getCrcdCurrencyInfo()!=null) {
						for (String acctcurrency : mOvpAccountItem.getCrcdCurrencyInfo().getCurrencyList()) {
							ccbalQueryIndex = 1;
							OvpCrcdQuotaQryParams mItemParam = new OvpCrcdQuotaQryParams();
							mItemParam.setId(mOvpAccountItem.getAccountId()+"&"+acctcurrency);
							mItemParam.setAccountId(mOvpAccountItem.getAccountId());
							mItemParam.setCurrencyCode(acctcurrency);
							ovpCrcdQuotaQryParamsList.add(mItemParam);
						}
					}
				}
				// A card without currency info produces no params, so nothing is sent and the
				// counter stays 0.
				if(ovpCrcdQuotaQryParamsList.size()>0){
					actionOvpCrcdQuotaQry(ovpCrcdQuotaQryParamsList);
				}
			}
		});
    }

	/**
	 * 标题文字
	 */
	@Override
	protected String getTitleValue() {
		return getResourcesString(R.string.ovs_cc_cco);
	}

    @Override
    public void onTaskSuccess(Message result) {
        switch (result.what){
			// Each reply is merged into the rows at once, but the adapter is refreshed only when
			// the last outstanding request has answered; for example, three currencies set the
			// counter to 3 and the list updates on the third reply.
			case CODE_OVPCRCDQUOTAQRY:
				// 余额查询返回结果
				ccbalQueryIndex--;
				mCrcdQuotaQryResult = (Map<String, OvpCrcdQuotaQryResult>)result.obj;
				//直接在这里面进行listadapter的赋值
				actionOvpCrcdQuotaQryResult(mCrcdQuotaQryResult);
				//ccbalQueryIndex为0表示请求全部完成
				if(ccbalQueryIndex == 0){
					mCreditcardOverviewAdapter.updateData(mCreditcardOverViewData);
					closeProgressDialog();
				}
			break;
			case CODE_OVPCRCDCURRENCYQRY:
				// Stores the fetched currency info app-wide so the next initData takes the direct
				// path, then reloads the account list, which now carries the currency data, and
				// builds the balance requests.
				Map<String, OvpCrcdCurrencyQryResult> mBatchCrcdCurrencyQryResult = (Map<String, OvpCrcdCurrencyQryResult>)result.obj;
				//用完继续将数据存到应用级别里面。
				ApplicationContext.getInstance().actionOvpCrcdCurrencyQryResult(mBatchCrcdCurrencyQryResult);
				mOvpAccountResult = ApplicationContext.getInstance().getOvpAcctIncludeCardList("214","");
				buildBatchQueryCrcdBalanceData();
			break;
		}

    }

	@Override
	public void onTaskFault(Message result) {
		switch (result.what) {
			case CODE_OVPCRCDQUOTAQRY:
				// Failures count down like successes so the counter still reaches 0; the error is
				// reported through super only at that point, after the rows that did succeed are
				// shown.
				ccbalQueryIndex--;
				// 全部请求结束后，显示已成功返回的数据
				if (ccbalQueryIndex == 0) {
					mCreditcardOverviewAdapter.updateData(mCreditcardOverViewData);
					closeProgressDialog();
					super.onTaskFault(result);
				}
			break;
			// Other codes, including a failed currency query, go to the base handling without
			// touching the counter.
			default:super.onTaskFault(result);break;
		}
	}

    /**
	 * 发起余额查询，首个请求时显示进度框
	 *
	 * @param ovpCrcdQuotaQryParamsList
	 */
	private void actionOvpCrcdQuotaQry(
			List<OvpCrcdQuotaQryParams> ovpCrcdQuotaQryParamsList) {
		// Callers raise the counter before calling, so a value of 1 means this is the first
		// outstanding request and the dialog opens once per batch; later requests in the same
		// batch see 2, 3 and so on.
		if(ccbalQueryIndex == 1){
			showProgressDialog();
		}
		mGlobalService.OvpBatchOvpCrcdQuotaQry(ovpCrcdQuotaQryParamsList,CODE_OVPCRCDQUOTAQRY);
	}

	/**
	 * 将卡账户信息转换为列表数据
	 */
	private void creditCardAccountDataTransition() {
		// Appends one row per account with an empty currencyCode and no balances yet, without
		// clearing earlier rows; actionOvpCrcdQuotaQryResult later attaches balances by matching
		// on accountId.
		for (OvpAccountItem mAccountItem : mOvpAccountResult) {
			CommonOverItemViewModel mCredCardItemModel = new CommonOverItemViewModel();
			mCredCardItemModel.accountNumber = mAccountItem.getAccountNumber();
			mCredCardItemModel.accountType = mAccountItem.getAccountType();
			mCredCardItemModel.accountId = mAccountItem.getAccountId();
			mCredCardItemModel.accountNickName = mAccountItem
					.getAccountNickName();
			mCredCardItemModel.currencyCode = "";
			mCredCardItemModel.cardDescription = mAccountItem.getCardDescription();
			mCredCardItemModel.accountIbknum = mAccountItem
					.getAccountIbknum();
			mCreditcardOverViewData.add(mCredCardItemModel);
		}
	}

	/**
	 * 根据卡账户信息加载相应的参数
	 */
	private void buildBatchQueryCrcdBalanceData() {
		// Rows must exist before any request goes out, since replies are merged into
		// mCreditcardOverViewData by accountId.
		creditCardAccountDataTransition();
		for (OvpAccountItem mOvpAccountItem : mOvpAccountResult) {
			if (mOvpAccountItem.getCrcdCurrencyInfo() == null) {
				continue;
			}
			for (String acctcurrency : mOvpAccountItem.getCrcdCurrencyInfo().getCurrencyList()) {
				// Each currency gets a fresh single-item list, so each is its own request and
				// counts once in ccbalQueryIndex.
				ovpCrcdQuotaQryParamsList = new ArrayList<OvpCrcdQuotaQryParams>();
				OvpCrcdQuotaQryParams mItemParam = new OvpCrcdQuotaQryParams();
				mItemParam.setId(mOvpAccountItem.getAccountId()+"&"+acctcurrency);
				mItemParam.setAccountId(mOvpAccountItem.getAccountId());
				mItemParam.setCurrencyCode(acctcurrency);
				ovpCrcdQuotaQryParamsList.add(mItemParam);
				ccbalQueryIndex++;
				actionOvpCrcdQuotaQry(ovpCrcdQuotaQryParamsList);
			}
		}
		// No account had currency info, so no reply will refresh the list; the rows are shown here
		// without balances.
		if (ccbalQueryIndex == 0) {
			mCreditcardOverviewAdapter.updateData(mCreditcardOverViewData);
		}
	}


	/**
	 * 将各币种余额查询结果填充到列表数据
	 * @param mOvpCrcdQuotaQryResult
	 */
	private void actionOvpCrcdQuotaQryResult(
			Map<String, OvpCrcdQuotaQryResult> mOvpCrcdQuotaQryResult) {
		Set<String> keySet = mOvpCrcdQuotaQryResult.keySet();
		for(String key : keySet){
			// The part before & is matched against the row's accountId; the currency used for the
			// row entry comes from the result itself, not from the key.
			String[] keyArray = key.split("&");
			for(CommonOverItemViewModel mAccountItem : mCreditcardOverViewData){
				if (keyArray[0].equals(mAccountItem.accountId)) {
					// A row gets this flag only from a successful result for its account.
					mAccountItem.isBalanceSuccess = true;
					if (mAccountItem.mcreditCardCurrencyBalanceList == null) {
						mAccountItem.mcreditCardCurrencyBalanceList = new ArrayList<CommonCreditCardModel>();
					}
					CommonCreditCardModel cardCurencyItem = new CommonCreditCardModel();
					cardCurencyItem.creditCardAmount = MoneyUtils
							.transMoneyFormat(mOvpCrcdQuotaQryResult.get(key)
									.getTotalBalance(), mOvpCrcdQuotaQryResult.get(key).getCurrencyCode());
					cardCurencyItem.creditCardCurrency = mOvpCrcdQuotaQryResult.get(key).getCurrencyCode();
					// A balance of the same currency is replaced rather than duplicated, so a
					// refresh overwrites old amounts; for example, an existing list [USD, EUR]
					// plus a new USD result replaces index 0. A null currency never matches and is
					// always appended.
					boolean replaced = false;
					for (int i = 0; i < mAccountItem.mcreditCardCurrencyBalanceList.size() && !replaced; i++) {
						if (cardCurencyItem.creditCardCurrency != null && cardCurencyItem.creditCardCurrency.equals(mAccountItem.mcreditCardCurrencyBalanceList.get(i).creditCardCurrency)) {
							mAccountItem.mcreditCardCurrencyBalanceList.set(i, cardCurencyItem);
							replaced = true;
						}
					}
					if (!replaced) {
						mAccountItem.mcreditCardCurrencyBalanceList.add(cardCurencyItem);
					}
				}
			}
		}
	}

}
