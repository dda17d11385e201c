/*
 * Shows a credit card's past statements, split into tabs by the card's one or two currencies.
 * initData runs initHeadView, which either fetches currency info first (its result reruns
 * initHeadView) or loads the card account list; picking a card runs showHeardView, which fills
 * CurrencyList and requests the bill cycles. handleBillCycleQry sorts cycles into two lists and
 * requests totals for the first currency, while the second tab requests its totals on first click.
 * Clicking a cycle sends a customer conversation request, whose success starts a 50-record
 * statement query shown in a side dialog with load-more paging. Every reply comes back through
 * onTaskSuccess or onTaskFault, keyed by request code, and these share the selection, paging and
 * per-tab loaded flags.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.model.OvpCrcdBillCycleQry.CrcdBillCycleListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.model.OvpCrcdBillCycleQry.OvpCrcdBillCycleQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.model.OvpCrcdBillCycleQry.OvpCrcdBillCycleQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.model.OvpCrcdStatementQry.CrcdTransListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.model.OvpCrcdStatementQry.OvpCrcdStatementQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.model.OvpCrcdStatementQry.OvpCrcdStatementQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.model.OvpCrcdStatementTotalQry.OvpCrcdStatementTotalQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.model.OvpCrcdStatementTotalQry.OvpCrcdStatementTotalQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.service.PastStatementService;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.view.PastStatementOverView;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.view.adaper.PastStatementBillCycleQryAdapter;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpCrcdCurrencyQry.OvpCrcdCurrencyQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemViewHelper;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.OnSelectAccountListener;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bothswitchview.BothSwitchView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonTextViewEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.titletextview.TitleTextView;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationParams;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Receives card selections from the account select helper through OnSelectAccountListener.
 */
public class PastStatementFragment extends BaseFragment implements
		OnSelectAccountListener {
	/** 客户认证返回 */
	public static final int RESULT_CODE_CRE_CONVER = 0xFF06;
	/** 请求码 */
	private final int CODE_OVPCRCDBILLCYCLEQRY = 0xFF01;
	/**
	 * Each request code tags one service call, so onTaskSuccess and onTaskFault can tell replies
	 * apart; the ONE and TWO codes pair with the first and second currency tab.
	 */
	private final int CODE_OVPCRCDSTATEMENTTOTALQRY_ONE = 0xFF02;
	private final int CODE_OVPCRCDSTATEMENTTOTALQRY_TWO = 0xFF03;
	private final int CODE_OVPCRCDSTATEMENTQRY = 0xFF04;
	private final int CODE_OVPCRCDSTATEMENTQRY_MORE = 0xFF05;
	/**
	 * Reply code for the currency info query sent from initHeadView.
	 */
	private static final int CODE_OVPCRCDCURRENCYQRY = 0xFF07;

	/**
	 * Both services are built in initData with this fragment as the receiver of their replies.
	 */
	private PastStatementService mPastStatementService;
	private GlobalService mGlobalService;
	/** 卡账户列表 */
	private List<OvpAccountItem> mOvpAccountList = new ArrayList<OvpAccountItem>();
	/** 卡账户 */
	private OvpAccountItem mOvpAccountItem;
	/** 查询数据返回实体 */
	private OvpCrcdBillCycleQryResult mBillCycleQryResult = null;
	private OvpCrcdStatementTotalQryResult mStatementTotalQryResultOne = null;
	private OvpCrcdStatementTotalQryResult mStatementTotalQryResultTwo = null;
	/**
	 * Holds the first page of the opened statement; isLoadAllRecord reads its list and record
	 * number.
	 */
	private OvpCrcdStatementQryResult mStatementQryResult = null;
	private OvpCrcdStatementQryResult mStatementQryResultMore = null;
	/** 缓存交易明细数据 */
	private List<CrcdTransListResult> mCrcdTransList = null;
	/** 账户Id */
	private String mAccountId = "";
	/**
	 * Fills and drives the card picker; created in initData before initHeadView needs it.
	 */
	private AccountSelectItemViewHelper mAccountSelectItemViewHelper;
	/** 币种列表 */
	private List<String> CurrencyList = new ArrayList<String>();
	/** 币种总账单数据MapOne */
	private Map<String, OvpCrcdStatementTotalQryResult> mListStatementTotalQryResultOne;
	/** 币种总账单数据MapTwo */
	private Map<String, OvpCrcdStatementTotalQryResult> mListStatementTotalQryResultTwo;
	/** 币种总账单数据ListOne */
	private List<OvpCrcdStatementTotalQryResult> mListDataOne;
	/** 币种总账单数据ListTwo */
	private List<OvpCrcdStatementTotalQryResult> mListDataTwo;
	/** 账单周期列表One */
	private List<CrcdBillCycleListResult> mBillCycleListOne = new ArrayList<CrcdBillCycleListResult>();
	/** 账单周期列表Two */
	private List<CrcdBillCycleListResult> mBillCycleListTwo = new ArrayList<CrcdBillCycleListResult>();
	/** 点击item的总账单信息 */
	private OvpCrcdStatementTotalQryResult mSelectTotalQryResult;
	/** 点击item的账单周期信息 */
	private CrcdBillCycleListResult mSelectBillCycleItemtResult;
	/** 账单列表数据适配器 */
	private PastStatementBillCycleQryAdapter mAdapterOne;
	private PastStatementBillCycleQryAdapter mAdapterTwo;
	/**
	 * True means the totals for that tab still have to be requested on its next click;
	 * handleBillCycleQry sets both, success clears one, failure sets it back so a later click
	 * retries.
	 */
	private boolean isReqBillCycleOne = true;
	private boolean isReqBillCycleTwo = true;
	/** 进入overview标志 */
	private boolean isOverView = false;
	/**
	 * Zero-based page number of the statement query; the request offset is CurrentIndex times 50.
	 */
	private int CurrentIndex = 0;

	/**
	 * List one shows cycles of the first currency, list two all other cycles.
	 */
	private ListView lv_switch_one, lv_switch_two;
	/** 选中的币种code */
	private String mSelectCurrency;
	/** 选中的卡号 */
	private String mSelectAccountNumber = "";

	/**
	 * Replaced on every showOverView call, so load-more replies update the last opened dialog.
	 */
	private PastStatementOverView mOverView;

	private View rootView;
	private Context mContext;
	private LinearLayout ll_ps_content;
	private TitleTextView tv_cred_card_title;
	private AccountSelectItemView view_cred_card_accountselect_item;
	private BothSwitchView view_cred_card_both_switchview;
	private CommonTextViewEmptyView mEmptyview;// 空视图
	private CommonEmptyView mMainEmptyview;// 无绑定信用卡账户

	@Override
	protected View onCreateView(LayoutInflater mInflater) {
		// Kept for building services, adapters and dialogs later.
		mContext = this.getActivity();
		// Inflated without a parent view; the base fragment attaches the returned view.
		rootView = mInflater.inflate(R.layout.fragment_past_statement, null);
		return rootView;
	}

	@Override
	public void initView() {
		// Views are looked up through the base class finder, so this must run after onCreateView.
		ll_ps_content = (LinearLayout) mViewFinder
				.find(R.id.ll_ps_content);
		tv_cred_card_title = (TitleTextView) mViewFinder
				.find(R.id.tv_cred_card_title);
		view_cred_card_accountselect_item = (AccountSelectItemView) mViewFinder
				.find(R.id.view_cred_card_accountselect_item);// item
		view_cred_card_both_switchview = (BothSwitchView) mViewFinder
				.find(R.id.view_cred_card_both_switchview);
		lv_switch_one = (ListView) mViewFinder
				.find(R.id.lv_switch_one);
		lv_switch_two = (ListView) mViewFinder
				.find(R.id.lv_switch_two);
		mEmptyview = (CommonTextViewEmptyView) mViewFinder
				.find(R.id.credcard_past_emptyview);
		mMainEmptyview = (CommonEmptyView) mViewFinder
				.find(R.id.credcard_past_main_emptyview);
	}

	@Override
	public void initData() {
		// Services come before initHeadView, which may send the currency query through
		// mGlobalService.
		mPastStatementService = new PastStatementService(mContext, this);
		mGlobalService = new GlobalService(mContext, this);
		tv_cred_card_title.setTitleText(UIUtils
				.getString(R.string.ovs_cc_ps_selectcreditcards_account));
		tv_cred_card_title.setAsteriskVisibility(false);
		mAccountSelectItemViewHelper = new AccountSelectItemViewHelper(
				view_cred_card_accountselect_item, mContext, this);
		// Each tab has its own adapter, filled in onTaskSuccess or emptied in onTaskFault.
		mAdapterOne = new PastStatementBillCycleQryAdapter(mContext);
		mAdapterTwo = new PastStatementBillCycleQryAdapter(mContext);
		lv_switch_one.setAdapter(mAdapterOne);
		lv_switch_two.setAdapter(mAdapterTwo);
		mMainEmptyview.setEmptyTips(
				getResourcesString(R.string.ovs_cc_cco_nolinked),
				R.drawable.creditcard_nodata);
		mEmptyview
				.setEmptyTips(getResourcesString(R.string.ovs_cc_ps_nopastmentrecords));
		// Last step, since it needs the helper, the services and all the views set up above.
		initHeadView();
	}

	@Override
	public void setListener() {
		// Tab clicks either send the totals query for that tab once or just toggle which list or
		// empty view is shown.
		view_cred_card_both_switchview
				.setOnButtonViewClickListener(new BothSwitchView.OnButtonViewClickListene() {

					@Override
					public void onButtonViewClick(int pos) {
						if (pos == 0) {
							if (isReqBillCycleOne) {// 无请求过接口
								if (!PublicUtils.isListEmpty(mBillCycleListOne)) {// 账单列表ListOne判空
									showProgressDialog();
									getOvpCrcdStatementTotalQry(mBillCycleListOne,
											CurrencyList.get(0),
											CODE_OVPCRCDSTATEMENTTOTALQRY_ONE);
								} else {
									lv_switch_one.setVisibility(View.GONE);
									lv_switch_two.setVisibility(View.GONE);
									mEmptyview.setVisibility(View.VISIBLE);
								}
							} else {
								// Totals already loaded: only switch visibility, no new request.
								if (!PublicUtils.isListEmpty(mBillCycleListOne)) {
									lv_switch_one.setVisibility(View.VISIBLE);
									lv_switch_two.setVisibility(View.GONE);
									mEmptyview.setVisibility(View.GONE);
								} else {
									mEmptyview.setVisibility(View.VISIBLE);
								}

							}
						} else if (pos == 1) {
							// Second tab: list two is shown first, then the request or empty view
							// decides what stays visible.
							lv_switch_one.setVisibility(View.GONE);
							lv_switch_two.setVisibility(View.VISIBLE);
							// First visit to the second tab since the last bill cycle reply loads
							// its totals now.
							if (isReqBillCycleTwo) {
								if(!PublicUtils.isListEmpty(mBillCycleListTwo)){// 账单列表ListTwo判空
									showProgressDialog();
									getOvpCrcdStatementTotalQry(mBillCycleListTwo,
											CurrencyList.get(1),
											CODE_OVPCRCDSTATEMENTTOTALQRY_TWO);
								}else{
									mEmptyview.setVisibility(View.VISIBLE);
								}
							} else {
								if (!PublicUtils.isListEmpty(mBillCycleListTwo)) {
									lv_switch_one.setVisibility(View.GONE);
									lv_switch_two.setVisibility(View.VISIBLE);
									mEmptyview.setVisibility(View.GONE);
								} else {
									mEmptyview.setVisibility(View.VISIBLE);
								}
							}
						}
					}
				});
		lv_switch_one.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The same position picks both the total and the bill cycle, reading the two lists
				// as parallel.
				mSelectTotalQryResult = mListDataOne.get(position);// 点击item的总账单信息
				mSelectBillCycleItemtResult = mBillCycleListOne.get(position);// 点击item的账单周期信息
				mSelectCurrency=CurrencyList.get(0);
				// The statement is not queried here; the conversation reply with
				// RESULT_CODE_CRE_CONVER starts it.
				getOvcCreConversation();
			}
		});
		lv_switch_two.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				mSelectTotalQryResult = mListDataTwo.get(position);
				mSelectBillCycleItemtResult = mBillCycleListTwo.get(position);
				mSelectCurrency = CurrencyList.get(1);
				getOvcCreConversation();
			}
		});
	}

	/**
	 * 设置要显示的卡账户，并标记已进入overview
	 */
	public void upFragmentdata(String accountId) {
		// Only stores state; it takes effect when initHeadView next runs and reads isOverView and
		// mAccountId.
		mAccountId = accountId;
		isOverView = true;
	}

	/**
	 * 选择账户的回调
	 */
	@Override
	public void onSelectAccountFinished(OvpAccountItem model) {
		// The account is looked up again in mOvpAccountList by id instead of using the passed
		// model.
		mOvpAccountItem = findAccountItemById(mOvpAccountList,
				model.getAccountId());
		// Reselecting the card already shown sends no new query; since mSelectAccountNumber starts
		// empty, the first selection always loads.
		if (!mSelectAccountNumber.equalsIgnoreCase(mOvpAccountItem
				.getAccountNumber())) {
			showHeardView(mOvpAccountItem);
		}
		mSelectAccountNumber = mOvpAccountItem.getAccountNumber();
	}

	/**
	 * 设置标题
	 */
	@Override
	protected String getTitleValue() {
		return getResourcesString(R.string.ovs_cc_ps_paststatement);
	}

	@Override
	public void onTaskSuccess(Message result) {
		// result.what is the request code given when the call was sent.
		switch (result.what) {
		case CODE_OVPCRCDBILLCYCLEQRY:
			mBillCycleQryResult = (OvpCrcdBillCycleQryResult) result.obj;// 账单列表实体
			handleBillCycleQry(mBillCycleQryResult);
			break;
		case CODE_OVPCRCDSTATEMENTTOTALQRY_ONE:
			// Mark tab one loaded, so later tab clicks only toggle visibility.
			isReqBillCycleOne = false;
			closeProgressDialog();
			mListStatementTotalQryResultOne = (Map<String, OvpCrcdStatementTotalQryResult>) result.obj;
			// Rebuilds mListDataOne from the returned map before it is handed to the adapter.
			actionStatementTotalQryResult(mListStatementTotalQryResultOne, true);
			// Scroll back to the top, since the list may still hold a previous account's position.
			lv_switch_one.setSelection(0);
			mAdapterOne.setData(mBillCycleListOne, mListDataOne);
			break;
		case CODE_OVPCRCDSTATEMENTTOTALQRY_TWO:
			isReqBillCycleTwo = false;
			closeProgressDialog();
			mListStatementTotalQryResultTwo = (Map<String, OvpCrcdStatementTotalQryResult>) result.obj;
			actionStatementTotalQryResult(mListStatementTotalQryResultTwo, false);
			lv_switch_two.setSelection(0);
			mAdapterTwo.setData(mBillCycleListTwo, mListDataTwo);
			break;
		case CODE_OVPCRCDSTATEMENTQRY:
			closeProgressDialog();
			mStatementQryResult = (OvpCrcdStatementQryResult) result.obj;
			// Kept so later pages can be appended to it.
			mCrcdTransList = mStatementQryResult.getCrcdTransList();
			showOverView(mSelectTotalQryResult, mStatementQryResult);
			break;
		case CODE_OVPCRCDSTATEMENTQRY_MORE:
			closeProgressDialog();
			mOverView.getXlistView().stopRefresh();
			mStatementQryResultMore = (OvpCrcdStatementQryResult) result.obj;
			// Each further page is appended, and the overview gets the whole grown list with the
			// new record number.
			mCrcdTransList.addAll(mStatementQryResultMore.getCrcdTransList());
			mOverView.setData(mSelectTotalQryResult, mCrcdTransList,
					mStatementQryResultMore.getRecordNumber());
			break;
		case RESULT_CODE_CRE_CONVER:
			// The conversation succeeded, so the first page of the selected cycle is requested
			// now.
			getOvpCrcdStatementQry(mSelectCurrency, mSelectBillCycleItemtResult,
					CODE_OVPCRCDSTATEMENTQRY);
			break;
		case CODE_OVPCRCDCURRENCYQRY:
			@SuppressWarnings("unchecked")
			Map<String, OvpCrcdCurrencyQryResult> mBatchCrcdCurrencyQryResult = (Map<String, OvpCrcdCurrencyQryResult>) result.obj;
			// The currency info is stored globally, then initHeadView runs again so it can take
			// the account list branch.
			ApplicationContext.getInstance().actionOvpCrcdCurrencyQryResult(
					mBatchCrcdCurrencyQryResult);
			initHeadView();
			break;
		default:
			break;
		}
	}

	@Override
	public void onTaskFault(Message result) {
		switch (result.what) {
		case CODE_OVPCRCDBILLCYCLEQRY:
			closeProgressDialog();
			// A failed bill cycle query empties both tabs with fresh lists, so a previous
			// account's cycles are not left on screen.
			mBillCycleListOne = new ArrayList<CrcdBillCycleListResult>();
			mListDataOne = new ArrayList<OvpCrcdStatementTotalQryResult>();
			mAdapterOne.setData(mBillCycleListOne, mListDataOne);

			mBillCycleListTwo = new ArrayList<CrcdBillCycleListResult>();
			mListDataTwo = new ArrayList<OvpCrcdStatementTotalQryResult>();
			mAdapterTwo.setData(mBillCycleListTwo, mListDataTwo);
			super.onTaskFault(result);
			break;
		case CODE_OVPCRCDSTATEMENTTOTALQRY_ONE:
			closeProgressDialog();
			// Set back so the next click on tab one sends the totals query again.
			isReqBillCycleOne = true;
			mAdapterOne.setData(mBillCycleListOne,
					mListDataOne = new ArrayList<OvpCrcdStatementTotalQryResult>());
			super.onTaskFault(result);
			break;
		case CODE_OVPCRCDSTATEMENTTOTALQRY_TWO:
			closeProgressDialog();
			isReqBillCycleTwo = true;
			mAdapterTwo.setData(mBillCycleListTwo,
					mListDataTwo = new ArrayList<OvpCrcdStatementTotalQryResult>());
			super.onTaskFault(result);
			break;
		case CODE_OVPCRCDSTATEMENTQRY:
			closeProgressDialog();
			// The overview still opens, with an empty result, so the chosen cycle's totals are
			// shown without transactions.
			mStatementQryResult = new OvpCrcdStatementQryResult();
			showOverView(mSelectTotalQryResult, mStatementQryResult);
			super.onTaskFault(result);
			break;
		case CODE_OVPCRCDSTATEMENTQRY_MORE:
			closeProgressDialog();
			// Undoes the increment made when the page was requested, so the next load-more asks
			// for the same page.
			CurrentIndex--;
			mOverView.getXlistView().stopRefresh();
			super.onTaskFault(result);
			break;
		default:
			super.onTaskFault(result);
			break;
		}
	}

	/**
	 * 初始化顶部布局
	 */
	private void initHeadView() {
		if (ApplicationContext.getInstance().isCreditCardCurrencyInforEmpty()) {// 本地缓存无币种code集合时先查询
			// The reply comes back as CODE_OVPCRCDCURRENCYQRY and calls this method again.
			ApplicationContext.getInstance().actionQueryCardInfor(
					ApplicationContext.getInstance().ovpAccList, 1,
					CODE_OVPCRCDCURRENCYQRY, mGlobalService);
		} else {
			// The card list is narrowed by the arguments passed to getOvpAcctIncludeCardList.
			mOvpAccountList = ApplicationContext.getInstance()
					.getOvpAcctIncludeCardList("214", "");
			// Opened for a given card: the picker does not auto-show its first item, and the card
			// set by upFragmentdata is loaded directly.
			if(isOverView){
				mAccountSelectItemViewHelper.setShowFirstOne(false);
				mAccountSelectItemViewHelper.setDatas(mOvpAccountList,
								UIUtils.getString(R.string.ovs_gy_nolinkdeaccount),
								R.drawable.cred_card_empty_view);
				mOvpAccountItem = findAccountItemById(mOvpAccountList, mAccountId);
				showHeardView(mOvpAccountItem);
			}else {
				// No card: the content is hidden and the main empty view shown instead.
				if(PublicUtils.isListEmpty(mOvpAccountList)){
					ll_ps_content.setVisibility(View.GONE);
					mMainEmptyview.setVisibility(View.VISIBLE);
				}else {
					mAccountSelectItemViewHelper.setShowFirstOne(true);
					mAccountSelectItemViewHelper.setDatas(mOvpAccountList,
							UIUtils.getString(R.string.ovs_gy_nolinkdeaccount),
							R.drawable.cred_card_empty_view);
				}
			}
		}
	}

	/**
	 * 显示头部布局资金账户
	 */
	private void showHeardView(OvpAccountItem model) {
		// A null model, such as an id not found in the list, changes nothing and sends no request.
		if (model != null) {
			mAccountId = model.getAccountId();
			view_cred_card_accountselect_item.setAccountSelectViewContext(model);// 头部布局资金账户
			if (CurrencyList != null)
				CurrencyList.clear();// 清掉之前缓存的数据
			if (mOvpAccountList != null && mOvpAccountList.size() > 0) {
				// The currency count sets the tabs: 1 gives one button, 2 gives two, anything else
				// hides the switch and leaves CurrencyList empty, so handleBillCycleQry shows the
				// empty view.
				int mCurrencyListSize = model.getCrcdCurrencyInfo()
						.getCurrencyList().size();
				if (mCurrencyListSize == 1) {
					view_cred_card_both_switchview.setVisibility(View.VISIBLE);
					CurrencyList.add(model.getCrcdCurrencyInfo()
							.getCurrencyList().get(0));
					view_cred_card_both_switchview.setButtonText(
							PublicCodeUtils.getCodeAndCure(mContext, CurrencyList.get(0)));
				} else if (mCurrencyListSize == 2) {
					view_cred_card_both_switchview.setVisibility(View.VISIBLE);
					CurrencyList.add(model.getCrcdCurrencyInfo()
							.getCurrencyList().get(0));
					CurrencyList.add(model.getCrcdCurrencyInfo()
							.getCurrencyList().get(1));
					view_cred_card_both_switchview.setButtonText(
							PublicCodeUtils.getCodeAndCure(mContext, CurrencyList.get(0)),
							PublicCodeUtils.getCodeAndCure(mContext, CurrencyList.get(1)));
				} else {
					view_cred_card_both_switchview.setVisibility(View.GONE);
				}
			}
			// Requested whatever the currency count; the progress dialog shown there is closed by
			// the reply handlers.
			getOvpCrcdBillCycleQry(mAccountId);// 请求账单列表
		}
	}

	/**
	 * 
	 * 根据accountId来过滤AccountItem
	 * 
	 * @param accountIList
	 * @param accountId
	 */
	public static OvpAccountItem findAccountItemById(
			List<OvpAccountItem> accountIList, String accountId) {
		// A null list or id gives null; otherwise the first item whose id matches,
		// case-sensitively, is returned.
		if (accountIList == null || accountId == null) {
			return null;
		}
		for (OvpAccountItem ovpAccountItem : accountIList) {
			if (accountId.equals(ovpAccountItem.getAccountId())) {
				return ovpAccountItem;
			}
		}
		return null;
	}

	/**
	 * 处理账单列表结果
	 */
	private void handleBillCycleQry(OvpCrcdBillCycleQryResult mBillCycleQry) {
		// Both lists are cleared in place and refilled for the newly selected card.
		List<CrcdBillCycleListResult> mBillCycleList = mBillCycleQry
				.getCrcdBillCycleList();
		if (mBillCycleListOne != null)
			mBillCycleListOne.clear();// 清掉之前缓存的数据
		if (mBillCycleListTwo != null)
			mBillCycleListTwo.clear();// 清掉之前缓存的数据
		// A new card means neither tab has its totals yet.
		isReqBillCycleOne = true;
		isReqBillCycleTwo = true;
		// Only cycles matching the first currency go to list one. Every other cycle, whatever its
		// currency code, goes to list two. With no entry in CurrencyList no cycle is sorted and
		// the empty view is shown.
		if (PublicUtils.isListEmpty(CurrencyList)) {
			closeProgressDialog();
			lv_switch_one.setVisibility(View.GONE);
			lv_switch_two.setVisibility(View.GONE);
			mEmptyview.setVisibility(View.VISIBLE);
			return;
		}
		// With CurrencyList A and B and cycles in A, B, A, list one gets the two A cycles and list
		// two the B cycle.
		for (CrcdBillCycleListResult crcdBillCycleListResult : mBillCycleList) {
			if (CurrencyList != null) {
				if (CurrencyList.get(0).equalsIgnoreCase(
						crcdBillCycleListResult.getCurrencyCode())) {
					mBillCycleListOne.add(crcdBillCycleListResult);
				} else {
					mBillCycleListTwo.add(crcdBillCycleListResult);
				}
			}
		}
		// An empty list one sends no totals query, so the progress dialog must be closed here;
		// otherwise it stays open until the totals reply.
		if (mBillCycleListOne.isEmpty())
			closeProgressDialog();
		// Only the first tab is loaded now; the second waits for its tab click.
		getOvpCrcdStatementTotalQry(mBillCycleListOne, CurrencyList.get(0),
				CODE_OVPCRCDSTATEMENTTOTALQRY_ONE);
	}

	/**
	 * 处理总账单返回结果
	 */
	private void actionStatementTotalQryResult(
			Map<String, OvpCrcdStatementTotalQryResult> mStatementTotalQryResult,
			boolean isCurrencyOne) {
		// Map values are copied in key set iteration order into a reused list.
		Iterator iter = mStatementTotalQryResult.keySet().iterator();
		if (isCurrencyOne) {
			if (mListDataOne == null) {
				mListDataOne = new ArrayList<OvpCrcdStatementTotalQryResult>();
			} else {
				mListDataOne.clear();// 清掉之前缓存的数据
			}
		} else {
			if (mListDataTwo == null) {
				mListDataTwo = new ArrayList<OvpCrcdStatementTotalQryResult>();
			} else {
				mListDataTwo.clear();// 清掉之前缓存的数据
			}
		}
		while (iter.hasNext()) {
			Object key = iter.next();
			if (isCurrencyOne) {
				mListDataOne.add(mStatementTotalQryResult.get(key));
			} else {
				mListDataTwo.add(mStatementTotalQryResult.get(key));
			}
		}
	}

	/**
	 * 显示对账单详情界面
	 */
	@SuppressLint("ResourceAsColor")
	private void showOverView(
			OvpCrcdStatementTotalQryResult mStatementTotalQryResult,
			OvpCrcdStatementQryResult mStatementQryResult) {
		// A new dialog and overview are built for each opened statement.
		BaseSideDialog mSelectAccountDialog = new BaseSideDialog(mContext,
				ApplicationContext.getInstance().getBaseSideDialogStyle());
		mOverView = new PastStatementOverView(
				this.getActivity());
		mOverView.setData(mStatementTotalQryResult,
				mStatementQryResult.getCrcdTransList(),
				mStatementQryResult.getRecordNumber());
		mOverView
				.setOnpastStatementXListViewListener(new PastStatementOverView.pastStatementXListViewListener() {

					@Override
					public void onRefresh() {
					}

					@Override
					public void onLoadMore() {
						// More pages are requested only while fewer transactions are loaded than
						// the record number says.
						if (!isLoadAllRecord()) {// 判断接口是否已经全部加载
							getOvpCrcdStatementQry(mSelectCurrency,
									mSelectBillCycleItemtResult,
									CODE_OVPCRCDSTATEMENTQRY_MORE);
						} else {
							// Nothing left to load: the load-more state of the list is ended after
							// 300 ms.
							new Handler().postDelayed(new Runnable() {
								@Override
								public void run() {
									mOverView.getXlistView().endRefresh(true,
											false);
								}
							}, 300);
						}
					}
				});
		mSelectAccountDialog.setDialogContentView(mOverView);
		mSelectAccountDialog
				.setDialogTitle(getResourcesString(R.string.ovs_cc_ps_paststatement));
		mSelectAccountDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
		// A color resource id is passed as is, which is why the ResourceAsColor lint check is
		// suppressed on this method.
		mSelectAccountDialog.setContentBackgroundColor(R.color.public_main_bg_color);
		mSelectAccountDialog.show();
	}

	/**
	 * 判断接口是否已全部请求过
	 */
	private boolean isLoadAllRecord() {
		// With 50 loaded and a record number of "120", 50 < 120, so this returns false and another
		// page is fetched.
		int i = mStatementQryResult.getCrcdTransList() == null ? 0
				: mStatementQryResult.getCrcdTransList().size();
		int totalnum = strToInt(mStatementQryResult.getRecordNumber());
		return i >= totalnum;
	}

	/**
	 * 请求账单列表
	 * 
	 * @param accountId 卡账户id
	 */
	private void getOvpCrcdBillCycleQry(String accountId) {
		// Shown for every bill cycle query; the reply handlers close it.
		showProgressDialog();
		/** 接口请求参数实体 */
		OvpCrcdBillCycleQryParams mOvpCrcdBillCycleQry = new OvpCrcdBillCycleQryParams();
		mOvpCrcdBillCycleQry.setAccountId(accountId);
		mPastStatementService.getOvpCrcdBillCycleQry(mOvpCrcdBillCycleQry,
				CODE_OVPCRCDBILLCYCLEQRY);
	}

	/**
	 * 请求总账单
	 */
	private void getOvpCrcdStatementTotalQry(
			List<CrcdBillCycleListResult> mCrcdBillCycleList, String CurrencyCode,
			int reqCode) {
		// An empty cycle list sends nothing and just shows the empty view for that tab.
		if (mCrcdBillCycleList.size() > 0) {
			List<OvpCrcdStatementTotalQryParams> mListParams = new ArrayList<OvpCrcdStatementTotalQryParams>();
			// Ids start at 1 and follow the list order: three cycles get "1", "2" and "3".
			int i = 1;
			for (CrcdBillCycleListResult crcdBillCycleListResult : mCrcdBillCycleList) {
				/** 接口请求参数实体 */
				OvpCrcdStatementTotalQryParams mStatementTotalQryParams = new OvpCrcdStatementTotalQryParams();
				mStatementTotalQryParams.setAccountId(mAccountId);
				mStatementTotalQryParams.setBillTerm(crcdBillCycleListResult
						.getBillTerm());
				mStatementTotalQryParams.setCurrencyCode(CurrencyCode);
				mStatementTotalQryParams.setId(i++ + "");// 返回id和请求id一致
				mListParams.add(mStatementTotalQryParams);
			}
			// All cycles go in one batch call, whose reply is the map read by
			// actionStatementTotalQryResult.
			mPastStatementService.getOvpCrcdStatementTotalQry(mListParams,
					reqCode);
			// The tab whose totals were requested is shown at once, before the reply fills it.
			if (reqCode == CODE_OVPCRCDSTATEMENTTOTALQRY_ONE) {
				lv_switch_one.setVisibility(View.VISIBLE);
				lv_switch_two.setVisibility(View.GONE);
				mEmptyview.setVisibility(View.GONE);
			} else if (reqCode == CODE_OVPCRCDSTATEMENTTOTALQRY_TWO) {
				lv_switch_one.setVisibility(View.GONE);
				lv_switch_two.setVisibility(View.VISIBLE);
				mEmptyview.setVisibility(View.GONE);
			}
		} else {
			if (reqCode == CODE_OVPCRCDSTATEMENTTOTALQRY_ONE) {
				lv_switch_one.setVisibility(View.GONE);
				lv_switch_two.setVisibility(View.GONE);
				mEmptyview.setVisibility(View.VISIBLE);
			} else if (reqCode == CODE_OVPCRCDSTATEMENTTOTALQRY_TWO) {
				lv_switch_one.setVisibility(View.GONE);
				lv_switch_two.setVisibility(View.GONE);
				mEmptyview.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * 请求对账单
	 */
	private void getOvpCrcdStatementQry(String mCurrencyCode,
			CrcdBillCycleListResult mBillCycleListResult, int reqCode) {
		showProgressDialog();
		/** 接口请求参数实体 */
		OvpCrcdStatementQryParams mStatementQryParams = new OvpCrcdStatementQryParams();
		mStatementQryParams.setAccountId(mAccountId);
		mStatementQryParams.setCurrencyCode(mCurrencyCode);
		// A first query resets paging to page 0; a load-more moves one page on.
		if (reqCode == CODE_OVPCRCDSTATEMENTQRY) {
			CurrentIndex = 0;
			mStatementQryParams.set_refresh("true");
		} else if (reqCode == CODE_OVPCRCDSTATEMENTQRY_MORE) {
			CurrentIndex++;
			mStatementQryParams.set_refresh("false");
		}
		// Offset in records: CurrentIndex 2 gives "100" with a page size of 50.
		mStatementQryParams.setCurrentIndex((CurrentIndex * 50) + "");
		mStatementQryParams.setPageSize("50");
		// The date range comes from the selected bill cycle.
		mStatementQryParams.setStartDate(mBillCycleListResult.getStartDate());
		mStatementQryParams.setEndDate(mBillCycleListResult.getEndDate());
		mPastStatementService.getOvpCrcdStatementQry(mStatementQryParams,
				reqCode);
	}

	/**
	 * 客户认证
	 */
	private void getOvcCreConversation() {
		showProgressDialog();
		/** 接口请求参数实体 */
		OvcCreConversationParams params = new OvcCreConversationParams();
		mGlobalService.OvcCreConversation(params,
				RESULT_CODE_CRE_CONVER);
	}

	private int strToInt(String number) {
		// Empty or null gives 0; any other text that is not a whole number makes Integer.valueOf
		// throw NumberFormatException.
		return ("".equals(number) || number == null) ? 0 : Integer
				.valueOf(number);
	}
}
