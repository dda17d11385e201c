/*
 * Runs a screen where the user picks a debit card account, sees the accounts linked to it, unlinks
 * one, or links new ones. Picking a card stores its account id and queries its linked
 * sub-accounts, which fill the list. Tapping a linked item opens a detail dialog, then a delete
 * confirm dialog. The add button opens a dialog, creates a conversation, then fills the dialog
 * from a free-account query. Each change then runs a chain of service calls (security factor,
 * confirm, an optional random fetch, e-token input, final request), each answered through
 * onTaskSuccess or onTaskFault by request code and passing state through fields, and ends with a
 * result dialog and a fresh query.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.welmenix.bocovsma.exception.MARemoteException;
import com.welmenix.bocovsma.tools.LogUtil;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountAdd.MDSDNewDbcdAccountAddListParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountAddConfirm.MDSDNewDbcdAccountAddConfirmListParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountDel.MDSDNewDbcdAccountDelListParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountDelConfirm.MDSDNewDbcdAccountDelConfirmListParams;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdAccountAdd.OvpSDNewDbcdAccountAddParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdAccountAddConfirm.OvpSDNewDbcdAccountAddConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdAccountAddConfirm.OvpSDNewDbcdAccountAddConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdAccountDel.OvpSDNewDbcdAccountDelParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdAccountDelConfirm.OvpSDNewDbcdAccountDelConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdAccountDelConfirm.OvpSDNewDbcdAccountDelConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdFreeAcctQry.OvpSDNewDbcdFreeAcctQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdFreeAcctQry.OvpSDNewDbcdFreeAcctQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdFreeAcctQry.SDNewNoDebitAcctListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdSubAcctListQry.OvpSDNewDbcdSubAcctListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdSubAcctListQry.OvpSDNewDbcdSubAcctListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdSubAcctListQry.SDNewDbcdSubAcctListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.service.LinkBankAccountsService;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.view.LinkedAccountsDetailView;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.view.UnlinkAccountsView;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.view.adapter.AddAccountsConfirmAndResultView;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.view.adapter.DelAccountsConfirmAndResultView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.OvcGetSecurityFactorParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.OvcGetSecurityFactorResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.AccountSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemViewHelper;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.OnSelectAccountListener;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonTextViewEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.DefaultCFCAConfig;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.ETokenInputView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectbuttonview.SelectButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.titletextview.TitleTextView;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetTokenId.OvcGetTokenIdParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetTokenId.OvcGetTokenIdResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandomLoginPre.OverseaGetRandomLoginPreParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandomLoginPre.OverseaGetRandomLoginPreResult;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseDataFragment;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragmentsActivity;
import com.welmenix.bocsoft.bocmbovsa.common.utils.LogUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnSelectAccountListener so the account picker helper built in initData reports the
 * user's card choice back through onSelectAccountFinished.
 */
public class LinkBankAccountsFragment extends BaseDataFragment implements OnSelectAccountListener{
	private Context mContext;
	private View root_view;

	private RelativeLayout rl_debit_card_main_data_view; // 主界面
	private CommonEmptyView debit_card_main_emptyview; // 无借记卡页面
	private LinearLayout ll_linked_data_view; // 已关联界面
	private TitleTextView tv_select_account_title; // 账户title
	private AccountSelectItemView view_select_account_item; // 选择账户
	private AccountSelectView already_linked_account_list; // 已关联账户列表
	private CommonTextViewEmptyView debit_card_nolinked_empty_view;// 无关联账户页面
	private BottomButtonView bottom_btn; // 添加按钮

	private AccountSelectItemViewHelper mAccountSelectItemViewHelper; // 选择账户helper
	private GlobalService mGlobalService;
	private LinkBankAccountsService mLinkBankAccountsService;
	/**
	 * Token sent with the final add or delete request; set from the token-conversation result on
	 * the delete path and from the token-id result on the add path.
	 */
	private String mSetToken = "";
	private OvcCreConversationResult mCreConverResult;
	private OvpSDNewDbcdFreeAcctQryResult mFreeAcctQryResult;
	private OvcCreConversationWithTokenResult mCreConverWithTokenResult;
	private OvcGetSecurityFactorResult mGetSecurityFactorResult;
	private OvpSDNewDbcdAccountDelConfirmResult mAccountDelConfirmResult;
	private OvpSDNewDbcdAccountAddConfirmResult mAccountAddConfirmResult;
	private OvcGetTokenIdResult mGetTokenIdResult;
	/**
	 * Conversation id copied from each create-conversation result.
	 */
	public String converId;
	/**
	 * Password typed into the e-token dialog; read by both final requests, so it must be set
	 * before they are built.
	 */
	public String otp = "";
	/**
	 * Set only on the CFCA input path of the e-token dialog; the custom input path leaves whatever
	 * value an earlier entry stored, starting from empty.
	 */
	private String mActiv = "";
	private String mOtp_RC = "";
	/**
	 * Card accounts handed to the picker helper; when empty, the no-card view replaces the main
	 * view.
	 */
	private List<OvpAccountItem> mBeforeFiltrationAccList = null; // 账户赋值
	private OvpAccountItem mSelectedOvpAccountItem = null;
	private LinkedAccountsDetailView mLinkedAccountsDetailView;// 已关联账户详情
	private UnlinkAccountsView mUnLinkAccountsView; // 未关联账户列表
	/**
	 * Rebuilt on each sub-account result in the same order as mSubAcctList, so a list position
	 * reported by a click is also a valid index into mSubAcctList.
	 */
	private List<OvpAccountItem> mLinkedAccountList = new ArrayList<OvpAccountItem>();
	private OvpSDNewDbcdSubAcctListQryResult mSubAcctListQryResult;
	private List<SDNewDbcdSubAcctListResult> mSubAcctList;
	/**
	 * Cleared and refilled with exactly one entry on each linked-item click, so a delete always
	 * covers a single account.
	 */
	private List<MDSDNewDbcdAccountDelConfirmListParams> mSelectedDelAccountList = new ArrayList<MDSDNewDbcdAccountDelConfirmListParams>();
	private List<SDNewNoDebitAcctListResult> mNoDebitAcctList;
	/**
	 * Rebuilt from each free-account result; positions reported by the unlink view's checkboxes
	 * index into it.
	 */
	private List<OvpAccountItem> mUnlinkAccountList = new ArrayList<OvpAccountItem>(); // 未关联账户列表
	/**
	 * Built from the checked positions when the add dialog's button passes validation, then sent
	 * by the add confirm request and copied by the final add request.
	 */
	private List<MDSDNewDbcdAccountAddConfirmListParams> mSelectedAddAccountList = new ArrayList<MDSDNewDbcdAccountAddConfirmListParams>();
	/**
	 * Created by the final add request and then read by the add result view, so the result dialog
	 * shows exactly what was sent.
	 */
	private List<MDSDNewDbcdAccountAddListParams> mAccountAddParamsList; // 新增加借记卡关联账户入参
	/**
	 * Created by the final delete request and then read by the delete result view.
	 */
	private List<MDSDNewDbcdAccountDelListParams> mAccountDelParamsList; // 删除借记卡关联账户入参
	private BaseSideDialog mLinkedAccountsDetailDialog; // 已关联账户详情弹框
	private BaseSideDialog mDelConfirmDialog; // 已关联账户删除确认弹框
	private DelAccountsConfirmAndResultView mDelConfirmView;

	private BaseSideDialog mUnLinkAccountsDialog; // 未关联账户弹框
	private BaseSideDialog mAddConfirmDialog; // 未关联账户确认弹框

	private AddAccountsConfirmAndResultView mAddConfirmView;
	private BaseSideDialog mDelResultDialog; // 已关联账户结果弹框
	private DelAccountsConfirmAndResultView mDelResultView;
	private BaseSideDialog mAddResultDialog; // 未关联账户结果弹框
	private AddAccountsConfirmAndResultView mAddResultView;

	/**
	 * Last picked card number; starts empty, so the first pick of a card whose number is not empty
	 * always triggers the linked-account query.
	 */
	private String mSelectAccountNumber = ""; // 判断时候第一次选择
	/**
	 * Parsed from the free-account result; 0 when the value cannot be parsed, which makes any
	 * non-empty selection exceed the limit.
	 */
	private int canLinkNum; // 还可关联的账户数量
	/**
	 * Replaced by each checkbox callback of the unlink view and cleared when a new free-account
	 * result arrives, so positions from an earlier dialog are not reused.
	 */
	private List<Integer> mSelectedUnlinkList; // 选中的未关联账户位置

	/**
	 * Each request passes one of these codes, and the reply comes back as Message.what;
	 * onTaskSuccess and onTaskFault dispatch on it, so the codes must stay distinct.
	 */
	private static final int CODE_SUBACCTLIST_QRY = 0XFF01; // 关联账户查询
	public static final int CODE_CRE_CONVER = 0XFF02; // 无令牌创建会话
	public static final int CODE_CRE_CONVER_WITH_TOKEN = 0XFF03; // 有令牌创建会话
	public static final int CODE_FREEACCTLIST_QRY = 0XFF04; // 未关联账户查询
	public static final int CODE_GET_SECURITY_FACTOR_PRE_DEL = 0XFF06; // get
																		// combinId
	public static final int CODE_GET_SECURITY_FACTOR_PRE_ADD = 0XFF07; // get
																		// combinId
	public static final int CODE_ACCOUNT_DEL_CONFIRM = 0XFF08; // confirm接口
	public static final int CODE_ACCOUNT_ADD_CONFIRM = 0XFF09; // confirm接口
	public static final int CODE_ACCOUNT_DEL = 0XFF10; // 删除关联账户
	public static final int CODE_ACCOUNT_ADD = 0XFF11; // 新增关联账户
	public static final int CODE_GET_TOKENID = 0XFF12; // 只加接口
	public static final int CODE_GET_RANDOM_LOGIN_PRE_DEL = 1044499;// 海外tds删除
	public static final int CODE_GET_RANDOM_LOGIN_PRE_ADD = 1044500;// 海外tds增加

	/**
	 * Together with NO_RESULT_Two, an error code that onTaskFault treats as an empty list instead
	 * of passing the fault to the base class.
	 */
	private static final String NO_RESULT = "BOCS.0344";
	// 查询无结果
	private static final String NO_RESULT_Two = "BOCS.0188";

	@Override
	protected View onCreateView(LayoutInflater mInflater) {
		mContext = getActivity();
		root_view = mInflater.inflate(R.layout.fragment_link_bank_accounts_already_linked, null);
		return root_view;
	}

	@Override
	public void initView() {
		rl_debit_card_main_data_view = (RelativeLayout) root_view.findViewById(R.id.rl_debit_card_main_data_view);
		debit_card_main_emptyview = (CommonEmptyView) root_view.findViewById(R.id.debit_card_main_emptyview);
		ll_linked_data_view = (LinearLayout) root_view.findViewById(R.id.ll_linked_data_view);
		ll_linked_data_view.setVisibility(View.GONE);
		tv_select_account_title = (TitleTextView) root_view.findViewById(R.id.tv_select_account_title);
		view_select_account_item = (AccountSelectItemView) root_view.findViewById(R.id.view_select_account_item);
		already_linked_account_list = (AccountSelectView) root_view.findViewById(R.id.already_linked_account_list);
		debit_card_nolinked_empty_view = (CommonTextViewEmptyView) root_view
				.findViewById(R.id.debit_card_nolinked_empty_view);
		bottom_btn = (BottomButtonView) root_view.findViewById(R.id.bottom_btn);
	}

	@Override
	public void initData() {
		mLinkBankAccountsService = new LinkBankAccountsService(mContext, this);
		mGlobalService = new GlobalService(mContext, this);
		tv_select_account_title.setTitleText(UIUtils.getString(R.string.ovs_dcs_lba_chooseaccount));
		tv_select_account_title.setAsteriskVisibility(true);
		mAccountSelectItemViewHelper = new AccountSelectItemViewHelper(view_select_account_item, mContext, this);
		mAccountSelectItemViewHelper.setShowFirstOne(true);
		already_linked_account_list.setCheckBox(false); // 无选择框
		already_linked_account_list.setRightArrowsShow(true); // 有箭头
		bottom_btn.setisShowViewNum(false);
		bottom_btn.setViewButtonName(getResStr(R.string.ovs_dcs_lba_addaccount));
		debit_card_nolinked_empty_view.setEmptyTips(getResourcesString(R.string.ovs_dcs_lba_nodebitlinkaccounts));
		debit_card_main_emptyview.setEmptyTips(getResourcesString(R.string.ovs_dcs_common_nocard),
				R.drawable.no_debit_card);
		initFirstAccountData();
	}

	@Override
	public void setListener() {
		// 点击事件
		already_linked_account_list.setOnAccountSelectClickListener(new AccountSelectView.OnAccountSelectClickListener() {

			@Override
			public void onItemClick(int mPos) {
				showLinkedAccountsDetailView(mPos);
				if (!PublicUtils.isListEmpty(mSelectedDelAccountList)) {
					mSelectedDelAccountList.clear();
				}
				MDSDNewDbcdAccountDelConfirmListParams params = new MDSDNewDbcdAccountDelConfirmListParams();
				params.setAccountNumber(mSubAcctList.get(mPos).getAccountNumber());
				params.setAccountType(mSubAcctList.get(mPos).getAccountType());
				params.setCurrencyCode(mSubAcctList.get(mPos).getCurrencyCode());
				mSelectedDelAccountList.add(params);
			}

			@Override
			public void onCheckBoxClick(List<Integer> mList) {

			}
		});
		bottom_btn.setOnBottomViewClickListener(new BottomButtonView.OnBottomViewClickListener() {
			@Override
			public void onBottomViewClick() {
				showUnLinkAccountsDialog();
				getOvcCreConversation(CODE_CRE_CONVER);
			}
		});

	}

	@Override
	protected String getTitleValue() {
		return getResourcesString(R.string.ovs_dcs_lba);
	}

	/**
	 * 初始化账户信息
	 */
	private void initFirstAccountData() {
		List<String> accTypeList = new ArrayList<String>();
		accTypeList.add("213");
		// 现取出账户分组数据
		mBeforeFiltrationAccList = ApplicationContext.getInstance().getOvpAcctIncludeCardInforList(accTypeList, null);
		mAccountSelectItemViewHelper.setDatas(mBeforeFiltrationAccList,
				UIUtils.getString(R.string.ovs_dcs_common_nocard), R.drawable.no_debit_card);
		mAccountSelectItemViewHelper.setmSelectAccountDialogTitle(UIUtils.getString(R.string.ovs_gy_selectaccount));
		if (PublicUtils.isListEmpty(mBeforeFiltrationAccList)) {
			rl_debit_card_main_data_view.setVisibility(View.GONE);
			debit_card_main_emptyview.setVisibility(View.VISIBLE);
		} else {
			mAccountId = mBeforeFiltrationAccList.get(0).getAccountId(); // 加入accountID
			rl_debit_card_main_data_view.setVisibility(View.VISIBLE);
			debit_card_main_emptyview.setVisibility(View.GONE);
		}
	}

	// 非第一次选择时,更新view
	private void showHeardView(OvpAccountItem model) {
		if (model != null) {
			LogUtils.d("yx-----------ggggggggggggg");
			mAccountId = model.getAccountId(); // 加入accountID
			getOvpSDNewDbcdSubAcctListQry(CODE_SUBACCTLIST_QRY);
		}
	}

	// 已关联帐号详情弹框上按钮事件
	private void setLinkedAccountsDetailListener() {
		mLinkedAccountsDetailView.setLinkedAccountsDetailListener(new LinkedAccountsDetailView.LinkedAccountsDetailListener() {
			@Override
			public void onUnlinkAccountsClick(SelectButtonView dbcd_unlink_btn_view) {
				showDelAccountsConfirmView();
			}
		});
	}

	// 未关联账户弹框上按钮事件
	private void setUnlinkListener() {
		mUnLinkAccountsView.setUnlinkViewListener(new UnlinkAccountsView.UnlinkListener() {
			@Override
			public void onItemClick(int mPos) {

			}

			@Override
			public void onCheckBoxClick(List<Integer> mList) {
				mSelectedUnlinkList = mList;
				LogUtil.i("mSelectedUnlinkList.toString()===================" + mSelectedUnlinkList.toString());
				LogUtil.i("mList.toString()===================" + mList.toString());
			}

			@Override
			public void onBottomViewClick() {
				// Checks run in order: nothing checked shows one error, more than canLinkNum shows
				// another, otherwise the selection is built. Example: with canLinkNum 3, four
				// checked rows fail and three go on to the confirm dialog.
				if (PublicUtils.isListEmpty(mSelectedUnlinkList)) {
					showErrorDialog(getResStr(R.string.ovs_dcs_lba_pleasechooseaccount));
				} else if (mSelectedUnlinkList.size() > canLinkNum) {
					showErrorDialog(getResStr(R.string.ovs_dcs_lba_mosteightaccounts));
				} else {
					if (!PublicUtils.isListEmpty(mSelectedAddAccountList)) {
						mSelectedAddAccountList.clear();
					}
					// Each checked position is read from mUnlinkAccountList, so the positions must
					// come from the view that was filled with this same list.
					for (int i = 0; i < mSelectedUnlinkList.size(); i++) {
						MDSDNewDbcdAccountAddConfirmListParams mparams = new MDSDNewDbcdAccountAddConfirmListParams();
						mparams.setAccountNumber(mUnlinkAccountList.get(mSelectedUnlinkList.get(i)).getAccountNumber());
						mparams.setAccountType(mUnlinkAccountList.get(mSelectedUnlinkList.get(i)).getAccountType());
						mparams.setCurrencyCode(mUnlinkAccountList.get(mSelectedUnlinkList.get(i)).getCurrencyCode());
						mSelectedAddAccountList.add(mparams);
					}

					showAddAccountsConfirmView();

				}
			}
		});
	}

	/**
	 * Reads a string resource through the context kept in onCreateView.
	 */
	private String getResStr(int resources) {
		return mContext.getResources().getString(resources);
	}

	/**
	 * Returns 0 for anything Integer.parseInt rejects, including null and empty text; for example
	 * "5" gives 5 while "abc" gives 0.
	 */
	private int strToInt(String count) {
		int i = 0;
		try {
			i = Integer.parseInt(count);
		} catch (NumberFormatException e) {
		}
		return i;
	}

	@Override
	public void onSelectAccountFinished(OvpAccountItem accountItem) {
		mSelectedOvpAccountItem = accountItem;
		view_select_account_item.setAccountSelectViewContext(accountItem);
		view_select_account_item.setShowlingAndAngle(true);
		if (PublicUtils.isEmpty(accountItem.getCurrencyCode())) {
			view_select_account_item.setRotateTextViewContext(PublicCodeUtils.getCodeAndCure(mContext,
				accountItem.getCurrencyCode()), false);
		} else {
			view_select_account_item.setRotateTextViewContext(PublicCodeUtils.getCodeAndCure(mContext,
				accountItem.getCurrencyCode()), true);
		}

		// Example: picking the same card twice sends the query once, since the second pick matches
		// mSelectAccountNumber.
		if (!mSelectAccountNumber.equalsIgnoreCase(mSelectedOvpAccountItem.getAccountNumber())) { // 不同账户下进行赋值
			showHeardView(mSelectedOvpAccountItem);
		}

		mSelectAccountNumber = mSelectedOvpAccountItem.getAccountNumber();
	}

	/**
	 * 已关联账户详情弹框
	 * 
	 * @param mPos
	 */
	protected void showLinkedAccountsDetailView(final int mPos) {
		showLinkedAccountsDetailDialog();
		mLinkedAccountsDetailView = new LinkedAccountsDetailView(mContext);
		if (mSubAcctList.get(mPos).getMainFlag().equalsIgnoreCase("1")) {
			mLinkedAccountsDetailView.setHiddenLink(true);
		}else if(mSubAcctList.get(mPos).getMainFlag().equalsIgnoreCase("0")){
			mLinkedAccountsDetailView.setHiddenLink(false);
		}
		mLinkedAccountsDetailView.setData(mSubAcctList.get(mPos));
		mLinkedAccountsDetailDialog.setDialogContentView(mLinkedAccountsDetailView);
		setLinkedAccountsDetailListener();
	}

	/**
	 * 已关联账户详情界面
	 */
	protected void showLinkedAccountsDetailDialog() {
		mLinkedAccountsDetailDialog = new BaseSideDialog(mContext, ApplicationContext.getInstance()
			.getBaseSideDialogStyle());
		mLinkedAccountsDetailDialog.setDialogTitle(getResStr(R.string.ovs_dcs_lba_accountdetails));
		mLinkedAccountsDetailDialog.show();
	}

	/**
	 * 删除账户确认弹框
	 */
	protected void showDelAccountsConfirmView() {
		mDelConfirmDialog = new BaseSideDialog(mContext, ApplicationContext.getInstance().getBaseSideDialogStyle());
		mDelConfirmDialog.setDialogTitle(getResStr(R.string.ovs_dcs_lba_unlink));
		mDelConfirmView = new DelAccountsConfirmAndResultView(mContext, (BaseFragmentsActivity) getActivity());
		mDelConfirmView.setHiddenBottomView(false);
		mDelConfirmView.setConfirmData(mSelectedDelAccountList, mSelectedOvpAccountItem);
		mDelConfirmView.setBottomListener(new DelAccountsConfirmAndResultView.DelAccountsBottomListener() {
			@Override
			public void onBottomViewClick() {
				getOvcCreConverWithToken(CODE_CRE_CONVER_WITH_TOKEN);
			}
		});
		mDelConfirmDialog.setDialogContentView(mDelConfirmView);
		mDelConfirmDialog.show();
	}

	/**
	 * 添加账户确认弹框
	 */
	protected void showAddAccountsConfirmView() {
		mAddConfirmDialog = new BaseSideDialog(mContext, ApplicationContext.getInstance().getBaseSideDialogStyle());
		mAddConfirmDialog.setDialogTitle(getResStr(R.string.ovs_dcs_lba_addaccount));
		mAddConfirmView = new AddAccountsConfirmAndResultView(mContext, (BaseFragmentsActivity) getActivity());
		mAddConfirmView.setHiddenBottomView(false);
		mAddConfirmView.setConfirmData(mSelectedAddAccountList, mSelectedOvpAccountItem);
		mAddConfirmView.setBottomListener(new AddAccountsConfirmAndResultView.AddAccountsBottomListener() {
			@Override
			public void onBottomViewClick() {
				// 进行增加账户信息
				LogUtils.d("yx------------请求getOvcGetSecurityFactor");
				showProgressDialog();
				getOvcGetSecurityFactor(CODE_GET_SECURITY_FACTOR_PRE_ADD);
			}
		});
		mAddConfirmDialog.setDialogContentView(mAddConfirmView);
		mAddConfirmDialog.show();
	}

	/**
	 * 删除借记卡关联账户结果弹框
	 */
	private void showDelAccountsResultView() {
		mDelResultDialog = new BaseSideDialog(mContext, ApplicationContext.getInstance().getBaseSideDialogStyle());
		mDelResultDialog.setDialogTitle("");
		mDelResultDialog.setXMarkClickListener(new BaseSideDialog.XMarkCallBack() {
			/**
			 *
			 * @return 是否拦截事件
			 */
			@Override
			public boolean onXMarkClick() {
				mDelConfirmDialog.dismiss();
				mLinkedAccountsDetailDialog.dismiss(); // 返回借记卡账户关联信息查询
				getOvpSDNewDbcdSubAcctListQry(CODE_SUBACCTLIST_QRY);
				return true;
			}
		});
		mDelResultDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				boolean handled = false;
				// Only the key-down of Back is consumed, so one press closes the dialogs and sends
				// a single query; other keys return false and pass through.
				if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
					mLinkedAccountsDetailDialog.dismiss();
					mLinkedAccountsDetailDialog.cancel();
					dialog.dismiss();
					getOvpSDNewDbcdSubAcctListQry(CODE_SUBACCTLIST_QRY); // 返回借记卡账户关联信息查询
					handled = true;
				}
				return handled;
			}
		});
		mDelResultView = new DelAccountsConfirmAndResultView(mContext, (BaseFragmentsActivity) getActivity());
		mDelResultView.setHiddenBottomView(true);
		mDelResultView.setResultData(mAccountDelParamsList, mSelectedOvpAccountItem);

		mDelResultDialog.setDialogContentView(mDelResultView);
		mDelResultDialog.show();
	}

	/**
	 * 新增借记卡关联账户结果弹框
	 */
	protected void showAddAccountsResultView() {
		mAddResultDialog = new BaseSideDialog(mContext, ApplicationContext.getInstance().getBaseSideDialogStyle());
		mAddResultDialog.setDialogTitle("");
		mAddResultDialog.setXMarkClickListener(new BaseSideDialog.XMarkCallBack() {
			/**
			 *
			 * @return 是否拦截事件
			 */
			@Override
			public boolean onXMarkClick() {
				mAddConfirmDialog.dismiss();
				mUnLinkAccountsDialog.dismiss();
				getOvpSDNewDbcdSubAcctListQry(CODE_SUBACCTLIST_QRY); // 请求返回信息
				return true;
			}
		});
		mAddResultDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
			@Override
			public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
				boolean handled = false;
				if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
					mUnLinkAccountsDialog.dismiss();
					mUnLinkAccountsDialog.cancel();
					dialog.dismiss();
					getOvpSDNewDbcdSubAcctListQry(CODE_SUBACCTLIST_QRY);// 请求返回信息
					handled = true;
				}
				return handled;
			}
		});
		mAddResultView = new AddAccountsConfirmAndResultView(mContext, (BaseFragmentsActivity) getActivity());
		mAddResultView.setHiddenBottomView(true);
		mAddResultView.setResultData(mAccountAddParamsList, mSelectedOvpAccountItem);
		mAddResultDialog.setDialogContentView(mAddResultView);
		mAddResultDialog.show();
	}

	/**
	 * 未关联账户弹框
	 */
	protected void showUnLinkAccountsDialog() {
		mUnLinkAccountsDialog = new BaseSideDialog(mContext, ApplicationContext.getInstance().getBaseSideDialogStyle());
		mUnLinkAccountsDialog.setDialogTitle(getResStr(R.string.ovs_dcs_lba_addaccount));
		mUnLinkAccountsDialog.show();
	}

	/**
	 * 当前借记卡的账户ID
	 */
	private String mAccountId = "";

	/**
	 * 展现token
	 */
	@SuppressLint("ResourceAsColor")
	public void showEtToken(String mRandom, final boolean mIsAdd) {
		final BaseSideDialog mSelectETokenDialog = new BaseSideDialog(mContext, R.style.dialog_side_center);
		mSelectETokenDialog.setDialogTitle(getResources().getString(R.string.ovs_lg_etoken));
		ETokenInputView e_token = new ETokenInputView(mContext);
		DefaultCFCAConfig cfcaConfig = new DefaultCFCAConfig();
		cfcaConfig.setCipher(ApplicationContext.getInstance().getSegmentId().equalsIgnoreCase("14"));
		cfcaConfig.setRandomeKey(mRandom);
		e_token.setCFCAConfig(cfcaConfig);

		e_token.setOnPasswordInputClickListener(new ETokenInputView.OnPasswordInputClickListener() {
			@Override
			public void onIvEtokenGuide() {
			}

			@Override
			public void onCustomInputClick(String mETokenPassword) {
				hideProgressDialog();
				mSelectETokenDialog.dismiss();
				otp = mETokenPassword;
				showProgressDialog();
				if (!mIsAdd) {
					getOvpSDNewDbcdAccountDel(mSetToken, CODE_ACCOUNT_DEL);
				} else {
					getOvcGetTokenId(CODE_GET_TOKENID);

				}
			}

			@Override
			public void onCFCAInputClick(String mRandomNum, String mETokenPassword, String mVersion) {
				mSelectETokenDialog.dismiss();
				otp = mETokenPassword;
				mActiv = mVersion;
				mOtp_RC = mRandomNum;
				showProgressDialog();
				if (!mIsAdd) {
					LogUtils.d("cs-------删除账户交易");
					getOvpSDNewDbcdAccountDel(mSetToken, CODE_ACCOUNT_DEL);
				} else {
					getOvcGetTokenId(CODE_GET_TOKENID);
				}
			}

			@Override
			public void onCFCAErrorMessage(String merrormessage) {
				showErrorDialog(merrormessage);
			}
		});
		mSelectETokenDialog.setDialogContentView(e_token);
		mSelectETokenDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
		mSelectETokenDialog.setContentBackgroundColor(R.color.accent);
		mSelectETokenDialog.show();
	}

	/**
	 * 交易成功回调
	 */
	@Override
	public void onTaskSuccess(Message result) {
		switch (result.what) {
			case CODE_SUBACCTLIST_QRY:
				handleSubAcctListQryResult(result.obj, result.what);
				break;
			case CODE_CRE_CONVER:
				handleCreConverResult(result.obj, result.what);
				break;
			case CODE_CRE_CONVER_WITH_TOKEN:
				handleCreConverWithTokenResult(result.obj, result.what);
				break;
			case CODE_FREEACCTLIST_QRY:
				handleFreeAccountListQryResult(result.obj, result.what);
				break;
			case CODE_ACCOUNT_DEL_CONFIRM:
				handleAccountDelConfirmResult(result.obj, result.what);
				break;
			case CODE_ACCOUNT_ADD_CONFIRM:
				handleAccountAddConfirmResult(result.obj, result.what);
				break;
			case CODE_ACCOUNT_DEL:
				closeProgressDialog();
				handleAccountDelResult(result.obj, result.what);
				break;
			case CODE_ACCOUNT_ADD:
				closeProgressDialog();
				handleAccountAddResult(result.obj, result.what);
				break;
			case CODE_GET_TOKENID:
				handleGetTokenIdResult(result.obj, result.what);
				break;
			case CODE_GET_SECURITY_FACTOR_PRE_DEL:
				handleGetSecurityFactorResult(result.obj, result.what);
				break;
			case CODE_GET_SECURITY_FACTOR_PRE_ADD:
				handleGetSecurityFactorResult(result.obj, result.what);
				break;
			case CODE_GET_RANDOM_LOGIN_PRE_DEL:
				closeProgressDialog();
				handleGetRandomLoginPre(result.obj, result.what, false);
				break;
			case CODE_GET_RANDOM_LOGIN_PRE_ADD:
				closeProgressDialog();
				handleGetRandomLoginPre(result.obj, result.what, true);
				break;
		}
	}

	@Override
	public void onTaskFault(Message result) {
		switch (result.what) {
			case CODE_SUBACCTLIST_QRY:
				MARemoteException mException = (MARemoteException) result.obj;
				if (mException.getType() == MARemoteException.EXCEPTIONTYPE_RESULT
					&& NO_RESULT.equalsIgnoreCase(mException.getError().getCode())
					|| NO_RESULT_Two.equalsIgnoreCase(mException.getError().getCode())) {
					ll_linked_data_view.setVisibility(View.GONE);
					debit_card_nolinked_empty_view.setVisibility(View.VISIBLE);
					closeProgressDialog();
				} else {
					super.onTaskFault(result);
				}
				break;
			case CODE_FREEACCTLIST_QRY:
				MARemoteException exception = (MARemoteException) result.obj;
				if (exception.getType() == MARemoteException.EXCEPTIONTYPE_RESULT
					&& NO_RESULT.equalsIgnoreCase(exception.getError().getCode())
					|| NO_RESULT_Two.equalsIgnoreCase(exception.getError().getCode())) {
					CommonEmptyView mCommonEmptyView = new CommonEmptyView(mContext);
					mCommonEmptyView.setEmptyTips(UIUtils.getString(R.string.ovs_dcs_lba_nodebitunlinkaccounts),
						R.drawable.unreg_accounts_empty_view);
					closeProgressDialog();
					mUnLinkAccountsDialog.setDialogContentView(mCommonEmptyView);
				} else {
					super.onTaskFault(result);
				}
				break;
			default:
				super.onTaskFault(result);
				break;
		}
	}

	/**
	 * 空界面
	 */
	@Override
	protected void setEmptyView() {
	}

	// ================交易模块====================

	/**
	 * 查询借记卡关联账户信息
	 */
	private void getOvpSDNewDbcdSubAcctListQry(int reqCode) {
		showProgressDialog();
		LogUtils.d("yx-----------rrrrrrrrrrrr");
		OvpSDNewDbcdSubAcctListQryParams params = new OvpSDNewDbcdSubAcctListQryParams();
		params.setAccountId(mAccountId);
		mLinkBankAccountsService.getOvpSDNewDbcdSubAcctListQry(params, reqCode);
	}

	/**
	 * 创建会话
	 */
	private void getOvcCreConversation(int reqCode) {
		showProgressDialog();
		OvcCreConversationParams params = new OvcCreConversationParams();
		mGlobalService.OvcCreConversation(params, reqCode);
	}

	/**
	 * 未关联借记卡列表查询
	 */
	private void getOvpSDNewDbcdFreeAcctQry(int reqCode) {
		OvpSDNewDbcdFreeAcctQryParams params = new OvpSDNewDbcdFreeAcctQryParams();
		params.setAccountId(mAccountId);
		mLinkBankAccountsService.getOvpSDNewDbcdFreeAcctQry(params, reqCode);
	}

	/**
	 * 有令牌创建会话
	 */
	private void getOvcCreConverWithToken(int reqCode) {
		showProgressDialog();
		OvcCreConversationWithTokenParams params = new OvcCreConversationWithTokenParams();
		mGlobalService.OvcCreConversationWithToken(params, reqCode);
	}

	/**
	 * 获取安全因子
	 */
	private void getOvcGetSecurityFactor(int reqCode) {
		OvcGetSecurityFactorParams params = new OvcGetSecurityFactorParams();
		params.setServiceId("OB059");
		mGlobalService.getOvcGetSecurityFactor(params, reqCode);
	}

	/**
	 * 删除借记卡关联账户预交易查询
	 */
	private void getOvpSDNewDbcdAccountDelConfirm(int reqCode) {
		OvpSDNewDbcdAccountDelConfirmParams params = new OvpSDNewDbcdAccountDelConfirmParams();
		params.setAccountId(mAccountId);
		params.setAccountDelList(mSelectedDelAccountList);
		params.set_combinId(mGetSecurityFactorResult.get_combinList().get(0).getId());
		mLinkBankAccountsService.getOvpSDNewDbcdAccountDelConfirm(params, reqCode);
	}

	/**
	 * 新增借记卡关联账户预交易查询
	 */
	private void getOvpSDNewDbcdAccountAddConfirm(int reqCode) {
		OvpSDNewDbcdAccountAddConfirmParams params = new OvpSDNewDbcdAccountAddConfirmParams();
		params.setAccountId(mAccountId);
		params.setAccountAddList(mSelectedAddAccountList);
		params.set_combinId(mGetSecurityFactorResult.get_combinList().get(0).getId());
		mLinkBankAccountsService.getOvpSDNewDbcdAccountAddConfirm(params, reqCode);

	}

	/**
	 * 获取TokenID
	 */
	private void getOvcGetTokenId(int reqCode) {
		OvcGetTokenIdParams params = new OvcGetTokenIdParams();
		mGlobalService.OvcGetTokenId(params, reqCode);
	}

	/**
	 * 海外tds交易
	 */
	private void getOverseaGetRandomLoginPre(int reqCode) {
		OverseaGetRandomLoginPreParams params = new OverseaGetRandomLoginPreParams();
		mGlobalService.OverseaGetRandomLoginPre(params, reqCode);
	}

	/**
	 * 删除借记卡关联账户
	 */
	private void getOvpSDNewDbcdAccountDel(String Token, int reqCode) {
		OvpSDNewDbcdAccountDelParams params = new OvpSDNewDbcdAccountDelParams();
		params.setAccountId(mAccountId);
		mAccountDelParamsList = new ArrayList<MDSDNewDbcdAccountDelListParams>();
		for (MDSDNewDbcdAccountDelConfirmListParams mSelectedDelAccount : mSelectedDelAccountList) {
			MDSDNewDbcdAccountDelListParams mAccountDelListParams = new MDSDNewDbcdAccountDelListParams();
			mAccountDelListParams.setAccountNumber(mSelectedDelAccount.getAccountNumber());
			mAccountDelListParams.setAccountType(mSelectedDelAccount.getAccountType());
			mAccountDelListParams.setCurrencyCode(mSelectedDelAccount.getCurrencyCode());
			mAccountDelParamsList.add(mAccountDelListParams);
		}
		params.setAccountDelList(mAccountDelParamsList);
		params.setOtp(otp);
		params.setToken(mSetToken);
		params.setSmc("");
		params.setActiv(mActiv);
		params.setOtp_RC(mOtp_RC);
		params.setState("");
		mLinkBankAccountsService.getOvpSDNewDbcdAccountDel(params, reqCode);

	}

	/**
	 * 新增借记卡关联账户
	 */
	private void getOvpSDNewDbcdAccountAdd(String Token, int reqCode) {
		OvpSDNewDbcdAccountAddParams params = new OvpSDNewDbcdAccountAddParams();
		params.setAccountId(mAccountId);

		mAccountAddParamsList = new ArrayList<MDSDNewDbcdAccountAddListParams>();
		for (MDSDNewDbcdAccountAddConfirmListParams mSelectedAddAccount : mSelectedAddAccountList) {
			MDSDNewDbcdAccountAddListParams mAccountAddListParams = new MDSDNewDbcdAccountAddListParams();
			mAccountAddListParams.setAccountNumber(mSelectedAddAccount.getAccountNumber());
			mAccountAddListParams.setAccountType(mSelectedAddAccount.getAccountType());
			mAccountAddListParams.setCurrencyCode(mSelectedAddAccount.getCurrencyCode());
			mAccountAddParamsList.add(mAccountAddListParams);
		}
		params.setAccountAddList(mAccountAddParamsList);
		params.setOtp(otp);
		params.setToken(mSetToken);
		params.setSmc("");
		params.setActiv(mActiv);
		params.setOtp_RC(mOtp_RC);
		params.setState("");
		mLinkBankAccountsService.getOvpSDNewDbcdAccountAdd(params, reqCode);

	}

	/**
	 * handleSubAcctListQryResult
	 */
	private void handleSubAcctListQryResult(Object obj, int what) {
		if (mAddConfirmDialog != null && mAddConfirmDialog.isShowing()) {
			mAddConfirmDialog.dismiss();
			mUnLinkAccountsDialog.dismiss();
		}
		if (mDelConfirmDialog != null && mDelConfirmDialog.isShowing()) {
			mDelConfirmDialog.dismiss();
			mLinkedAccountsDetailDialog.dismiss();
		}

		closeProgressDialog();
		this.mSubAcctListQryResult = (OvpSDNewDbcdSubAcctListQryResult) obj;
		mSubAcctList = this.mSubAcctListQryResult.getSubAcctList();
		if (mLinkedAccountList != null) {
			mLinkedAccountList.clear();
		}
		for (SDNewDbcdSubAcctListResult mSubAcctListQryResult : mSubAcctList) {
			OvpAccountItem mOvpAccountItem = new OvpAccountItem();
			mOvpAccountItem.setAccountNumber(mSubAcctListQryResult.getAccountNumber());
			mOvpAccountItem.setAccountType(mSubAcctListQryResult.getAccountType());
			mOvpAccountItem.setAccountNickName("");
			mOvpAccountItem.setCurrencyCode(mSubAcctListQryResult.getCurrencyCode());
			mOvpAccountItem.setChecked(false);
			mLinkedAccountList.add(mOvpAccountItem);
		}

		if (PublicUtils.isListEmpty(mSubAcctList)) {
			ll_linked_data_view.setVisibility(View.GONE);
			debit_card_nolinked_empty_view.setVisibility(View.VISIBLE);
		} else {
			ll_linked_data_view.setVisibility(View.VISIBLE);
			debit_card_nolinked_empty_view.setVisibility(View.GONE);
			already_linked_account_list.setListViewData(mLinkedAccountList, true, mContext);
		}

	}

	/**
	 * handleCreConverResult
	 */
	private void handleCreConverResult(Object obj, int code) {
		mCreConverResult = (OvcCreConversationResult) obj;
		converId = mCreConverResult.getConversationId();
		getOvpSDNewDbcdFreeAcctQry(CODE_FREEACCTLIST_QRY);
	}

	/**
	 * handleFreeAccountListQryResult
	 */
	private void handleFreeAccountListQryResult(Object obj, int what) {
		mFreeAcctQryResult = (OvpSDNewDbcdFreeAcctQryResult) obj;
		canLinkNum = strToInt(mFreeAcctQryResult.getAcctDebitNum());
		mNoDebitAcctList = mFreeAcctQryResult.getNoDebitAcctList();
		if (!PublicUtils.isListEmpty(mSelectedUnlinkList)) {
			mSelectedUnlinkList.clear();
		}
		if (mUnlinkAccountList != null) {
			mUnlinkAccountList.clear();
		}
		for (SDNewNoDebitAcctListResult mNoDebitAcctListResult : mNoDebitAcctList) {
			OvpAccountItem mOvpAccountItem = new OvpAccountItem();
			mOvpAccountItem.setAccountNumber(mNoDebitAcctListResult.getAccountNumber()); // Account
			mOvpAccountItem.setAccountType(mNoDebitAcctListResult.getAccountType());
			mOvpAccountItem.setAccountNickName(""); // 空
			mOvpAccountItem.setCurrencyCode(mNoDebitAcctListResult.getCurrencyCode());
			mOvpAccountItem.setChecked(false);
			mUnlinkAccountList.add(mOvpAccountItem);
		}
		mUnLinkAccountsView = new UnlinkAccountsView(mContext);
		mUnLinkAccountsView.setData(mUnlinkAccountList);
		closeProgressDialog();
		mUnLinkAccountsDialog.setDialogContentView(mUnLinkAccountsView);
		setUnlinkListener();
	}

	/**
	 * handleCreConverWithTokenResult
	 */
	private void handleCreConverWithTokenResult(Object obj, int what) {
		mCreConverWithTokenResult = (OvcCreConversationWithTokenResult) obj;
		mSetToken = mCreConverWithTokenResult.getToken();
		getOvcGetSecurityFactor(CODE_GET_SECURITY_FACTOR_PRE_DEL);
	}

	private void handleGetSecurityFactorResult(Object obj, int code) {
		mGetSecurityFactorResult = (OvcGetSecurityFactorResult) obj;
		// With a null result or an empty combin list, no confirm request is sent and the progress
		// dialog is closed. The get(0) calls in the two confirm requests rely on this check.
		if (mGetSecurityFactorResult != null && mGetSecurityFactorResult.get_combinList().size() > 0) {
			LogUtils.d("cs------交易的code值");
			if (code == CODE_GET_SECURITY_FACTOR_PRE_DEL) {
				LogUtils.d("cs------删除借记卡的关联账户预交易-请求");
				getOvpSDNewDbcdAccountDelConfirm(CODE_ACCOUNT_DEL_CONFIRM);
			} else if (code == CODE_GET_SECURITY_FACTOR_PRE_ADD) {
				LogUtils.d("yx------增加借记卡的关联账户预交易-请求");
				getOvpSDNewDbcdAccountAddConfirm(CODE_ACCOUNT_ADD_CONFIRM);
			}

		} else {
			closeProgressDialog();
		}
	}

	/**
	 * For segment "14" progress stays on while the random is fetched; otherwise progress closes
	 * and the e-token dialog opens with an empty random in delete mode.
	 */
	private void handleAccountDelConfirmResult(Object obj, int code) {
		mAccountDelConfirmResult = (OvpSDNewDbcdAccountDelConfirmResult) obj;
		if (mAccountDelConfirmResult != null) {
			if (ApplicationContext.getInstance().getSegmentId().equalsIgnoreCase("14")) {
				getOverseaGetRandomLoginPre(CODE_GET_RANDOM_LOGIN_PRE_DEL);
			} else {
				closeProgressDialog();
				showEtToken("", false);
			}
		}

	}

	/**
	 * Same branching as the delete confirm result, but opens the e-token dialog in add mode.
	 */
	private void handleAccountAddConfirmResult(Object obj, int code) {
		mAccountAddConfirmResult = (OvpSDNewDbcdAccountAddConfirmResult) obj;
		LogUtils.d("yx------增加借记卡的关联账户预交易-成功");
		if (mAccountAddConfirmResult != null) {
			if (ApplicationContext.getInstance().getSegmentId().equalsIgnoreCase("14")) {
				getOverseaGetRandomLoginPre(CODE_GET_RANDOM_LOGIN_PRE_ADD);
			} else {
				closeProgressDialog();
				showEtToken("", true);
			}
		}
	}

	/**
	 * Replaces mSetToken with the new token before the final add reads it.
	 */
	private void handleGetTokenIdResult(Object obj, int code) {
		mGetTokenIdResult = (OvcGetTokenIdResult) obj;
		mSetToken = mGetTokenIdResult.getToken();
		getOvpSDNewDbcdAccountAdd(mSetToken, CODE_ACCOUNT_ADD);
	}

	/**
	 * Passes the fetched random to the e-token dialog, keeping the add or delete mode given by the
	 * request code.
	 */
	private void handleGetRandomLoginPre(Object obj, int code, boolean mIsAdd) {
		OverseaGetRandomLoginPreResult model = (OverseaGetRandomLoginPreResult) obj;
		showEtToken(model.getRandom(), mIsAdd);
	}

	/**
	 * Opens the delete result dialog, which shows mAccountDelParamsList as sent by the final
	 * delete.
	 */
	private void handleAccountDelResult(Object obj, int what) {
		showDelAccountsResultView();
	}

	/**
	 * Opens the add result dialog, which shows mAccountAddParamsList as sent by the final add.
	 */
	private void handleAccountAddResult(Object obj, int what) {
		showAddAccountsResultView();
	}

}
