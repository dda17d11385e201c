/*
 * Shows the user's registered accounts and runs the asynchronous request chains that add
 * unregistered accounts and debit cards, rename or unlink an account, and switch on debit-card
 * linkage. Each request carries a code that returns as Message.what to onTaskSuccess or
 * onTaskFault, and the handler there usually sends the next request, such as conversation id, then
 * token, then the action. Fields carry conversation ids, tokens, the open account and the numbers
 * to register from one step to the next. Two atomic counters and queryCardNum count the responses
 * still due; only the response that brings one to zero closes progress and updates the view.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.activity;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.welmenix.bocovsma.exception.MARemoteException;
import com.welmenix.bocovsma.tools.LogUtil;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvcGetTokenIdReg.OvcGetTokenIdRegParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvcGetTokenIdReg.OvcGetTokenIdRegResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpAcctAssoCancel.OvpAcctAssoCancelParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpAcctModAlias.OvpAcctModAliasParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpAcctNoAssoListQry.OvpAcctNoAssoListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpAcctNoAssoListQry.OvpAcctNoAssoListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpAcctRegister.OvpAcctRegisterParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpDbcdLinkStatusQry.OvpDbcdLinkStatusQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpDbcdLinkStatusQry.OvpDbcdLinkStatusQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpDbcdModLinkStatus.OvpDbcdModLinkStatusParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpDbcdModLinkStatusConfirm.OvpDbcdModLinkStatusConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpDbcdNoAssoListQry.OvpDbcdNoAssoListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpDbcdNoAssoListQry.OvpDbcdNoAssoListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpSDNewDbcdAssoCancel.OvpSDNewDbcdAssoCancelParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpSDNewDbcdLinkStatusQry.OvpSDNewDbcdLinkStatusQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpSDNewDbcdLinkStatusQry.OvpSDNewDbcdLinkStatusQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpSDNewDbcdModLinkSet.OvpSDNewDbcdModLinkSetParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpSDNewDbcdModLinkSetConfirm.OvpSDNewDbcdModLinkSetConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpSDNewDbcdNoAssoListQry.OvpSDNewDbcdNoAssoListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpSDNewDbcdNoAssoListQry.OvpSDNewDbcdNoAssoListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpSDNewDbcdRegister.OvpSDNewDbcdRegisterParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.service.AccountsManagementService;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.view.AcctManageUnregView;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.view.DbcdDetailView;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.OvcGetSecurityFactorParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.OvcGetSecurityFactorResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctListQry.OvpAcctListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpCrcdCurrencyQry.OvpCrcdCurrencyQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.OvpDbcdSubAcctListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.AccountSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.DefaultCFCAConfig;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.ETokenInputView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectbuttonview.SelectButtonDoubleLineView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectbuttonview.SelectButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetTokenId.OvcGetTokenIdParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetTokenId.OvcGetTokenIdResult;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 我的账户-账户管理
 */
public class AccountsManagementFragment extends BaseFragment implements OnTaskFinishListener {

    /**
     * Created in initData with this fragment as listener, so results of account-management
     * requests come back through onTaskSuccess and onTaskFault.
     */
    private AccountsManagementService mAccountsManagementService;
    /**
     * Carries the conversation, token, security-factor and account-list requests. It is also
     * passed to ApplicationContext, so the account-list and card-info queries started there report
     * back to this fragment as well.
     */
    private GlobalService mGlobalService;

    /**
     * Request codes: each one is passed to a service call and returns as Message.what. Every value
     * must therefore differ from all other codes handled in onTaskSuccess and onTaskFault,
     * including the two private card-info codes below.
     */
    public static final int RESULT_CODE_ACCTLIST_QRY = 0xff01; // 账户查询返回码
    public static final int RESULT_CODE_NOASSOLIST_QRY = 0xff02; // 未关联账户查询返回码
    public static final int RESULT_CODE_ACCT_REGISTER = 0xff03;//账户登记返回码
    public static final int RESULT_CODE_ACCTASSO_CANCLE = 0xff04;//账户取消关联返回码
    public static final int RESULT_CODE_ACCT_MODALIAS = 0xff05;//账户修改别名返回码
    public static final int RESULT_CODE_CRE_CONVER_ACCT = 0xff06;//获取账户MDConversationId请求码
    public static final int RESULT_CODE_GET_TOKENID = 0xff07;//获取Token请求码
    public static final int RESULT_CODE_CRE_CONVER_WITH_TOKEN_PRE_CANCLE = 0xff08;//取消关联前获取MDConversationId请求码
    public static final int RESULT_CODE_CRE_CONVER_WITH_TOKEN_PRE_MODNAME = 0xff09;//修改别名前获取MDConversationId请求码
    public static final int RESULT_CODE_CRE_CONVER_DBCD = 0xff16;//获取借记卡MDConversationId请求码
    public static final int RESULT_CODE_NOASSOLIST_QRY_DBCD = 0xff10;//借记卡未关联账户列表查询
    public static final int RESULT_CODE_DBCD_REGISTER = 0xff17;//借记卡账户登记请求码
    public static final int RESULT_CODE_DBCD_LINK_STATUS = 0xff11;//借记卡关联状态查询
    public static final int RESULT_CODE_CRE_CONVER_WITH_TOKEN_PRE_LINK = 0xff12;//设置借记卡联动前获取MDConversationId请求码
    public static final int RESULT_CODE_DBCD_MODLINK_PRE = 0xff14;//借记卡联动前
    public static final int RESULT_CODE_GET_SECURITY_FACTOR = 0xff13;//借记卡联动获取安全因子
    public static final int RESULT_CODE_DBCD_MODLINK_STATUS = 0xff15;//借记卡联动开启
    public static final int RESULT_CODE_GET_TOKENID_PRE_REG_DBCD = 0xff18;//借记卡关联之前获取TokenID请求码
    public static final int RESULT_CODE_GET_TOKENID_PRE_REG_ACCT = 0xff19;//账户关联之前获取TokenID请求码

    /**
     * Follow-up codes used by handleAcctListQryResult for card-info queries; each response under
     * either code, success or fault, lowers queryCardNum by one.
     */
    private final int OvpDbcdSubAcctListQryCode = 0xff20;//获取借记卡子账户请求码
    private final int OvpCrcdCurrencyQryCode = 0xff21;//获取信用卡币种请求码


    private RelativeLayout account_reged_data_view;
    private CommonEmptyView accounts_reged_empty_view;
    private AccountSelectView account_list;  //展示已登记账户
    private BottomButtonView bottom_btn; //底部添加按钮
    private AcctManageUnregView unregView; //未登记账户列表

    /**
     * Recreated each time a detail is shown; the cancel, link and alias response handlers act on
     * whichever instance was created last.
     */
    private DbcdDetailView dbcdDetailView; //借记卡详情界面
    /**
     * A new dialog is built for every detail opened, and closing it runs MyOnDismissListener.
     */
    private BaseSideDialog dbcdDetailDialog; //借记卡详情弹窗
    private BaseSideDialog unregDialog; //未登记账户列表弹窗
    /**
     * Set by onModifyBtClick to the alias text view; it receives str_detail only after the alias
     * change succeeds.
     */
    public TextView tv_detail;
    /**
     * Two conversation ids from separate OvcCreConversation calls. The account no-association
     * query, the account token request and the account registration send converId_Acct; the
     * debit-card ones send converId_Dbcd.
     */
    public String converId_Acct;
    public String converId_Dbcd;
    protected SelectButtonView reg_view;
    protected SelectButtonView link_view;
    /**
     * Set only on the debit-card detail path in onItemClick; the link-status, link-confirm and
     * link-set requests send it.
     */
    public String selectedAccountID;
    /**
     * Index into acctList, kept so that a failed link-status query can fall back to
     * showAccountDetailView for the same item.
     */
    public int mSelectPos; //选择的已登记账户的索引
    /**
     * Filled from the E-Token input before the token request, then sent with the link-set request
     * once the token arrives.
     */
    public String otp; //联动登记动态码
    /**
     * regErrorMessage holds the latest registration failure message and qryErrorMessage the latest
     * no-association query failure message; each is shown only by the handler that brings its
     * counter to zero.
     */
    public String regErrorMessage; //登记错误信息
    public String qryErrorMessage; //查询错误信息

    /**
     * 判断是否需要刷新
     */
    public boolean isRefresh = false;
    /**
     * 判断是否在登记之后
     */
    public boolean isAfterReg = false;

    /**
     * Outcome flags written in onTaskSuccess and onTaskFault before the handler runs, then read by
     * the other query's or registration's handler to choose the combined message. They are not
     * reset when a flow starts, so the flag of a request not sent in the current flow keeps its
     * last value.
     */
    public boolean isAcctQrySucc = true;
    public boolean isDbcdQrySucc = true;
    public boolean isAcctRegSucc = true;
    public boolean isDbcdRegSucc = true;
    public boolean isacctNumListGreaterThan0 = false;
    public boolean isdbcdNumListGreaterThan0 = false;

    private View root_view;

    /**
     * The account whose detail dialog is open; the alias change and the cancellation take its id
     * and type from here.
     */
    private OvpAccountItem mAccountResult;
    /**
     * onItemClick indexes this list with the row position. That works because mRegedAccountList,
     * which the view shows, is filled from it in the same order.
     */
    private List<OvpAccountItem> acctList;
    private OvpAcctListQryResult mAcctListQryResult;
    private OvpAcctNoAssoListQryResult mAcctNoAssoListQryResult;
    private OvpDbcdNoAssoListQryResult mDbcdNoAssoListQryResult;
    private OvpDbcdLinkStatusQryResult mDbcdLinkStatusQryResult;
    private OvpSDNewDbcdLinkStatusQryResult mNewDbcdLinkStatusQryResult;
    private OvpSDNewDbcdNoAssoListQryResult mSDNewDbcdNoAssoListQryResult;
    private OvcCreConversationResult mDbcdCreConverResult;

    private OvcCreConversationResult mAcctCreConverResult;
    private OvcGetTokenIdResult mGetTokenIdResult;
    private OvcGetTokenIdRegResult mAcctTokenIdRegResult;
    private OvcGetTokenIdRegResult mDbcdTokenIdRegResult;
    private OvcCreConversationWithTokenResult mCreConverWithTokenResult;
    private OvcCreConversationWithTokenResult mDbcdLinkCreConverWithTokenResult;
    private OvcGetSecurityFactorResult mGetSecurityFactorResult;
    /**
     * 未关联账户
     */
    private List<OvpAccountItem> mUnregAccountList = new ArrayList<OvpAccountItem>();
    /**
     * 选择的未关联账户索引
     */
    private List<Integer> mSelectedNoAssoList;

    /**
     * 需要关联的账户号
     */
    private List<String> acctNumList = new ArrayList<String>();
    /**
     * 需要关联的借记卡账号
     */
    private List<String> dbcdNumList = new ArrayList<String>();

    public boolean isDbcd;
    private List<OvpAccountItem> mRegedAccountList = new ArrayList<OvpAccountItem>();
    /**
     * Trimmed alias typed in the detail view; it is sent with the alias change and written to
     * tv_detail on success.
     */
    public String str_detail;
    /**
     * Read once in initData and compared with fixed values to choose the debit-card detail path
     * and whether a debit-card no-association query follows the account one.
     */
    public String segmentId;

    /**
     * Counts no-association queries in flight. Each get...NoAssoListQry call raises it and each
     * success or fault handler lowers it, and the unregistered-list view is built only by the
     * handler that sees 0. Because the debit-card query starts from the account handler, a normal
     * run goes 1, 0, 1, 0. The account handler therefore builds the list only when segmentId is
     * 12, where no debit-card query follows.
     */
    private final AtomicInteger noAssoListQueryIndex = new AtomicInteger(0);
    /**
     * Counts register requests pending, from their token request on. The combined outcome of
     * account and debit-card registration is handled only by the response that brings it back to 0.
     */
    private final AtomicInteger registerIndex = new AtomicInteger(0);

    /**
     * Compared case-insensitively with the code of a result-type exception; a match is handled as
     * an empty list rather than as a failure.
     */
    private static final String NO_RESULT = "validation.no.relating.acc";
    /**
     * Given the same treatment in the debit-card query fault handler: a match counts as success
     * with no cards.
     */
    private static final String NO_LINKCARD = "EOMGCS.+GD0G223"; //借记卡无未关联记录



    @Override
    protected View onCreateView(LayoutInflater mInflater) {
        // Inflated without a parent; initView then looks up the child views in root_view.
        root_view = mInflater.inflate(R.layout.fragment_accounts_management_already_registered,
                null);

        return root_view;
    }

    @Override
    public void initView() {
        bottom_btn = (BottomButtonView) root_view.findViewById(R.id.bottom_btn);
        account_reged_data_view = (RelativeLayout) root_view.findViewById(R.id.account_reged_data_view);
        account_list = (AccountSelectView) root_view.findViewById(R.id.account_list);
        accounts_reged_empty_view = (CommonEmptyView) root_view.findViewById(R.id.accounts_reged_empty_view);
    }

    @Override
    public void initData() {
        // These services must exist before initAccountsListData runs and before any listener
        // fires, because every request helper uses them.
        mAccountsManagementService = new AccountsManagementService(mContext, this);
        mGlobalService = new GlobalService(mContext, this);
        
        // Read only here, so a later change in ApplicationContext does not reach this fragment
        // until it is created again.
        segmentId = ApplicationContext.getInstance().getSegmentId();
        initAccountsListData();
        account_list.setCheckBox(false);
        account_list.setRightArrowsShow(true);
        bottom_btn.setisShowViewNum(false);
        bottom_btn.setViewButtonName(getResStr(R.string.ovs_ma_am_addaccount));

        accounts_reged_empty_view.setEmptyTips(mContext.getString(R.string.ovs_ma_am_nocanlinked), R.drawable.reged_accounts_empty_view);

    }

    /**
     * Rebuilds mRegedAccountList from ApplicationContext for the listed account types and switches
     * between the list and the empty view. It runs at start-up and again whenever the card-info
     * refresh finishes.
     */
    private void initAccountsListData() {
        if(mRegedAccountList!=null){
            mRegedAccountList.clear();
        }
        // Only accounts of these type codes appear; a registered account of any other type stays
        // out of both lists.
        List<String> accTypeList = new ArrayList<String>();//存放账户类型
        accTypeList.add("201");
        accTypeList.add("202");
        accTypeList.add("203");
        accTypeList.add("204");
        accTypeList.add("205");
        accTypeList.add("211");
        accTypeList.add("212");
        accTypeList.add("213");
        // Replaced on each call, so the positions used in onItemClick refer to the list built most
        // recently.
        acctList = ApplicationContext.getInstance().getOvpAcctIncludeCardInforList(accTypeList, null);
        for (int j = 0; j < acctList.size(); j++) {
            mRegedAccountList.add(acctList.get(j));
        }
        
        // Checks acctList rather than mRegedAccountList; after the loop above both hold the same
        // items.
        if (PublicUtils.isListEmpty(acctList)) {
            account_reged_data_view.setVisibility(View.GONE);
            accounts_reged_empty_view.setVisibility(View.VISIBLE);
        } else {
            accounts_reged_empty_view.setVisibility(View.GONE);
            account_reged_data_view.setVisibility(View.VISIBLE);
            account_list.setListViewData(mRegedAccountList,
                    true, mContext);
        }
    }


    @Override
    public void setListener() {
        //查看详情
        account_list.setOnAccountSelectClickListener(new AccountSelectView.OnAccountSelectClickListener() {
            @Override
            public void onCheckBoxClick(List<Integer> mList) {
            }

			@Override
			public void onItemClick(int mPos) {

					mSelectPos = mPos;
					// Type 213 opens the debit-card detail with a link-status query, but only when
					// segmentId is 63 or 7. Other types, and type 213 in other segments, get the
					// plain detail with linkage hidden and no request.
					if (acctList.get(mPos).getAccountType().equalsIgnoreCase("213") && ("63".equals(segmentId) || "7".equals(segmentId))) {

						// The dialog opens empty; handleDbcdLinkStatusResult or the fault branch
						// fills it when the response arrives.
						showDbcdDetailDialog();

						mAccountResult = acctList.get(mPos);
						selectedAccountID = acctList.get(mPos).getAccountId();
						getOvpDbcdLinkStatusQry(RESULT_CODE_DBCD_LINK_STATUS,
								selectedAccountID);//借记卡查询关联状态

					} else{
						showAccountDetailView(mPos);
					}

			}

        });

        //添加按钮点击跳转至未关联账户
        bottom_btn.setOnBottomViewClickListener(new BottomButtonView.OnBottomViewClickListener() {
            @Override
            public void onBottomViewClick() {
                // The dialog shows first; a no-association handler fills it when the query chain
                // ends.
                showUnregDialog(); //弹出未登记账户列表滑动框
                // False makes getOvcCreConversation show a progress dialog, and keeps the handlers
                // from showing the registration success toast.
                isAfterReg = false;
                getOvcCreConversation(RESULT_CODE_CRE_CONVER_ACCT,isAfterReg);//未关联账户会话id请求

            }
        });
    }

    /**
     * 显示借记卡详情
     */
    protected void showDbcdDetailDialog() {
        // Each call builds a fresh dialog in the shared side-dialog style; the caller or a
        // response handler sets its content later.
        dbcdDetailDialog = new BaseSideDialog(mContext, ApplicationContext.getInstance().getBaseSideDialogStyle());
        dbcdDetailDialog.setOnDismissListener(new MyOnDismissListener());
        dbcdDetailDialog.setDialogTitle(getResStr(R.string.ovs_ma_am_accountdetails));
        dbcdDetailDialog.show();
    }

    /**
     * 显示未登记账户
     */
    protected void showUnregDialog() {
        unregDialog = new BaseSideDialog(mContext, ApplicationContext.getInstance().getBaseSideDialogStyle());
        unregDialog.setOnDismissListener(new MyOnDismissListener());
        unregDialog.setDialogTitle(getResStr(R.string.ovs_ma_am_addaccount));
        unregDialog.show();
    }

    /**
     * Runs when either side dialog closes. If an alias change or a registration set isRefresh, it
     * re-queries the account list, which ends in initAccountsListData, and clears the flag.
     * Otherwise it only redraws the current registered list.
     */
    private class MyOnDismissListener implements DialogInterface.OnDismissListener {

        @Override
        public void onDismiss(DialogInterface arg0) {
            if (isRefresh) {
                // The response returns under RESULT_CODE_ACCTLIST_QRY and goes to
                // handleAcctListQryResult.
                ApplicationContext.getInstance().actionOvpAcctListQry(RESULT_CODE_ACCTLIST_QRY, mGlobalService);
                isRefresh = false;
                return;
            }
            account_list.setListViewData(mRegedAccountList, true,
                    mContext);
        }
    }

    /**
     * Plain detail for accounts that skip the link-status query; it is also the fallback when that
     * query fails, and in both cases the linkage control is hidden.
     */
    private void showAccountDetailView(int mPos) {
        showDbcdDetailDialog();
        mAccountResult = acctList.get(mPos);
        dbcdDetailView = new DbcdDetailView(mContext);
        dbcdDetailView.setHiddenLink(true);
        dbcdDetailView.setData(mAccountResult);
        dbcdDetailDialog.setDialogContentView(dbcdDetailView);
        setDbcdDetailListener();
    }

    @Override
    public void onTaskSuccess(Message result) {
        // Routes each response by its request code. Some cases set an outcome flag before calling
        // the handler, because the handler reads both flags to build the combined result.
        switch (result.what) {
            case RESULT_CODE_ACCTLIST_QRY://账户查询返回码
                handleAcctListQryResult(result.obj, result.what);
                break;
            case RESULT_CODE_NOASSOLIST_QRY://查询未关联账户(账户)
                isAcctQrySucc = true;
                handleNoAssoListQryResultSuccess(result.obj, result.what,isAfterReg);
                break;
            case RESULT_CODE_ACCT_REGISTER://账户登记
                isAcctRegSucc = true;
                handleAcctRegisterResultSuccess(result.obj, result.what);
                break;
            case RESULT_CODE_ACCTASSO_CANCLE://账户取消关联
                // Cases that end a flow close the progress dialog here; chained cases leave it
                // open for the next request.
                closeProgressDialog();
                handleAcctAssoCancelResult(result.obj, result.what);
                break;
            case RESULT_CODE_ACCT_MODALIAS://账户修改别名
                closeProgressDialog();
                handleAcctModAliasResult(result.obj, result.what);
                break;
            case RESULT_CODE_CRE_CONVER_ACCT: //获取账户MDConversationId(账户)
                handleAcctCreConverResult(result.obj, result.what);
                break;
            case RESULT_CODE_GET_TOKENID://获取TokenId(借记卡联动)
                handleGetTokenIdResult(result.obj, result.what);
                break;
            case RESULT_CODE_CRE_CONVER_WITH_TOKEN_PRE_CANCLE://携带token获取账户MDConversationId(账户取消关联)
                handleCreConverWithTokenResult(result.obj, result.what, true);
                break;
            case RESULT_CODE_CRE_CONVER_WITH_TOKEN_PRE_MODNAME://携带token获取账户MDConversationId(账户修改别名)
                handleCreConverWithTokenResult(result.obj, result.what, false);
                break;
            case RESULT_CODE_CRE_CONVER_DBCD://获取借记卡MDConversationId(借记卡)
                handleDbcdCreConverResult(result.obj, result.what);
                break;
            case RESULT_CODE_DBCD_REGISTER://借记卡登记
                isDbcdRegSucc = true;
                handleAcctRegisterResultSuccess(result.obj, result.what);
                break;
            case RESULT_CODE_DBCD_LINK_STATUS://借记卡查询关联状态
                closeProgressDialog();
                handleDbcdLinkStatusResult(result.obj, result.what);
                break;
            case RESULT_CODE_CRE_CONVER_WITH_TOKEN_PRE_LINK://携带token获取借记卡MDConversationId(设置借记卡联动前)
                handleDbcdCreConverWithTokenResult(result.obj, result.what);
                break;
            case RESULT_CODE_GET_SECURITY_FACTOR://借记卡联动获取安全因子
                handleGetSecurityFactorResult(result.obj, result.what);
                break;
            case RESULT_CODE_DBCD_MODLINK_PRE://借记卡联动前
                handleDbcdModLinkStatusConfirmResult(result.obj, result.what);
                break;
            case RESULT_CODE_DBCD_MODLINK_STATUS://借记卡联动开启
                closeProgressDialog();
                handleDbcdModLinkStatusResult(result.obj, result.what);
                break;
            case RESULT_CODE_NOASSOLIST_QRY_DBCD://查询未关联账户(借记卡)
                isDbcdQrySucc = true;
                handleDbcdNoAssoListQryResultSuccess(result.obj, result.what,isAfterReg);
                break;
            case RESULT_CODE_GET_TOKENID_PRE_REG_DBCD://获取tokenid(借记卡关联)
                handleDbcdGetTokenIdRegResult(result.obj, result.what);
                break;
            case RESULT_CODE_GET_TOKENID_PRE_REG_ACCT://获取tokenid(账户关联)
                handleAcctGetTokenIdRegResult(result.obj, result.what);
                break;
            // Each card-info response lowers queryCardNum, and only the one that reaches 0 closes
            // progress and rebuilds the list. Example: with debit and credit cards both present
            // the count starts at 2, so the first response only stores its data.
            case OvpDbcdSubAcctListQryCode:
                queryCardNum--;
                // Unchecked raw Map cast; the service must deliver a Map of this value type for
                // this code.
                Map<String, OvpDbcdSubAcctListQryResult> mDbcdBatchSubAcctListQryResult =  (Map)result.obj;
                //保存借记卡子账户列表
                ApplicationContext.getInstance().actionOvpDbcdSubAcctListQryResult(mDbcdBatchSubAcctListQryResult);
                if (queryCardNum == 0){//等于0说明所有卡信息已经查询
                    closeProgressDialog();
                    initAccountsListData();
                }
                break;
            case OvpCrcdCurrencyQryCode:
                Log.i("ovsdev","------>查询信用卡币种");
                queryCardNum--;
                Map<String, OvpCrcdCurrencyQryResult> mBatchCrcdCurrencyQryResult = (Map)result.obj;
                //保存信用卡币种
                ApplicationContext.getInstance().actionOvpCrcdCurrencyQryResult(mBatchCrcdCurrencyQryResult);
                if (queryCardNum == 0){//等于0说明所有卡信息已经查询
                    closeProgressDialog();
                    initAccountsListData();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shared by onTaskSuccess, onTaskFault and handleAcctListQryResult; it rises by one for each
     * card-info query sent.
     */
    private int queryCardNum = 0;  //等待查询信用卡或借记卡的数量
    @Override
    public void onTaskFault(Message result) {
        switch (result.what) {
            case RESULT_CODE_NOASSOLIST_QRY://查询未关联账户(账户)
                isAcctQrySucc = false;
                handleNoAssoListQryResultFault(result.obj, result.what);
                break;
            case RESULT_CODE_ACCT_REGISTER://账户登记
                isAcctRegSucc = false;
                handleAcctRegisterResultFault(result.obj, result.what);
                break;
            case RESULT_CODE_ACCTASSO_CANCLE://账户取消关联
                closeProgressDialog();
                // Puts the switch back to unchecked after a failed cancellation.
                dbcdDetailView.setRegChecked(false);
                super.onTaskFault(result);
                break;
            case RESULT_CODE_NOASSOLIST_QRY_DBCD://查询未关联账户(借记卡)
                isDbcdQrySucc = false;
                handleDbcdNoAssoListQryResultFault(result.obj,result.what);
                break;
            // A failed card-info query still counts down, so the list is rebuilt even when one of
            // the two queries fails.
            case OvpDbcdSubAcctListQryCode:
            case OvpCrcdCurrencyQryCode:
                queryCardNum--;
                if(queryCardNum == 0){//借记卡子账户或信用卡币种查询完
                    closeProgressDialog();
                    initAccountsListData();
                }
                break;
            case RESULT_CODE_DBCD_LINK_STATUS://借记卡查询关联状态
                closeProgressDialog();
                // Falls back to the plain detail view, so the dialog opened in onItemClick does
                // not stay empty.
                showAccountDetailView(mSelectPos);
                super.onTaskFault(result);
                break;
            case RESULT_CODE_DBCD_REGISTER://借记卡账户登记
                isDbcdRegSucc = false;
                handleAcctRegisterResultFault(result.obj, result.what);
                break;
            case RESULT_CODE_DBCD_MODLINK_STATUS://借记卡联动开启
                closeProgressDialog();
                // Shows linkage as off again after a failed link-set request.
                dbcdDetailView.setLinkStatus("0");
                super.onTaskFault(result);
                break;
            default:
                super.onTaskFault(result);
                break;
        }
    }
    /**
     * 处理账户列表查询结果
     **/
    private void handleAcctListQryResult(Object obj, int code) {
        // Rebuilds the cached account data, then counts the accounts returned for types 213 and
        // 214 to decide which card-info queries to run.
        mAcctListQryResult = (OvpAcctListQryResult) obj;
        ApplicationContext.getInstance().builtAccountInforList(mAcctListQryResult);
        int debitSize = ApplicationContext.getInstance().getOvpAcctIncludeCardList("213", "").size();
        int creditSize = ApplicationContext.getInstance().getOvpAcctIncludeCardList("214", "").size();
        // With no cards of either type no follow-up query runs, so the list is rebuilt at once;
        // otherwise the last card-info response rebuilds it.
        if (debitSize == 0 && creditSize == 0){
            closeProgressDialog();
            initAccountsListData();
        }
        // The count rises before each query is sent, so an early response cannot reach 0 too soon.
        // Example: 2 debit and 0 credit accounts give one query and a count of 1, and that single
        // response brings it to 0.
        if (debitSize > 0){//查询借记卡子账户
            queryCardNum ++;
            ApplicationContext.getInstance().actionQueryCardInfor(mAcctListQryResult,0,OvpDbcdSubAcctListQryCode,mGlobalService);
        }
        if (creditSize > 0) {//查询信用卡币种
            queryCardNum ++;
            ApplicationContext.getInstance().actionQueryCardInfor(mAcctListQryResult,1,OvpCrcdCurrencyQryCode,mGlobalService);
        }

    }


    /**
     * 处理携带token之后的会话id查询结果
     **/
    private void handleCreConverWithTokenResult(Object obj, int code, boolean isCancle) {
        // The token in this result is read by getOvpAcctModAlias or getOvpAcctAssoCancel, and
        // isCancle picks which of the two requests follows.
        mCreConverWithTokenResult = (OvcCreConversationWithTokenResult) obj;
        if (isCancle) {
            getOvpAcctAssoCancel(RESULT_CODE_ACCTASSO_CANCLE);//取消关联账户
        } else {
            getOvpAcctModAlias(RESULT_CODE_ACCT_MODALIAS);//修改账户别名
        }

    }

    /**
     * 处理账户修改别名结果
     **/
    private void handleAcctModAliasResult(Object obj, int code) {
        // The shown alias text changes only after success. isRefresh makes the closing of the
        // detail dialog re-query the account list.
        Toast modAliasToast = Toast.makeText(mContext, getResStr(R.string.ovs_ma_am_changealiassuccessfully), Toast.LENGTH_SHORT);
        modAliasToast.show();
        tv_detail.setText(str_detail);
        isRefresh = true;

    }

    /**
     * 处理账户取消关联结果
     **/
    private void handleAcctAssoCancelResult(Object obj, int code) {
        // Marks the detail view as no longer associated and stops further clicks on it before the
        // dialog closes.
        dbcdDetailView.setRegChecked(true);
        dbcdDetailView.setClickable(false);
        Toast cancleToast = Toast.makeText(mContext, getResStr(R.string.ovs_ma_am_removaloflinkedsuccessfully), Toast.LENGTH_SHORT);
        cancleToast.show();
        // Closing the dialog runs MyOnDismissListener, which redraws the old list unless isRefresh
        // is set; the delayed query below then refreshes it.
        dbcdDetailDialog.dismiss();

        // Re-queries the account list after 2000 ms; the response runs handleAcctListQryResult and
        // then the card-info queries.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                ApplicationContext.getInstance().actionOvpAcctListQry(RESULT_CODE_ACCTLIST_QRY, mGlobalService);

            }
        }, 2000);

    }

    /**
     * 处理会话id请求结果（账户登记）
     *
     * @param obj
     * @param code
     */
    private void handleAcctCreConverResult(Object obj, int code) {
        // Keeps the conversation id that the account no-association query, the account token
        // request and the account registration send.
        mAcctCreConverResult = (OvcCreConversationResult) obj;
        converId_Acct = mAcctCreConverResult.getConversationId();
        LogUtil.d("查询账户上送的ConversationId------->" + converId_Acct);
        getOvpAcctNoAssoListQry(RESULT_CODE_NOASSOLIST_QRY);//请求未关联账户信息
    }

    /**
     * 处理会话id请求结果（借记卡登记）
     *
     * @param obj
     * @param code
     */
    private void handleDbcdCreConverResult(Object obj, int code) {
        // Keeps the conversation id that the debit-card no-association query, the debit-card token
        // request and the debit-card registration send.
        mDbcdCreConverResult = (OvcCreConversationResult) obj;
        converId_Dbcd = mDbcdCreConverResult.getConversationId();
        LogUtil.d("查询借记卡上送的ConversationId------->" + converId_Dbcd);
        getOvpDbcdNoAssoListQry(RESULT_CODE_NOASSOLIST_QRY_DBCD);//请求未关联借记卡信息
    }

    /**
     * 处理未关联账户查询成功
     *
     * @param obj
     * @param code
     */
    private void handleNoAssoListQryResultSuccess(Object obj, int code, boolean isAfterReg) {
        // Decrements first, so the checks below see the count without this query.
        noAssoListQueryIndex.getAndDecrement();
        mAcctNoAssoListQryResult = (OvpAcctNoAssoListQryResult) obj;
        // Starts the unregistered list afresh. The debit-card handler appends to it, so the
        // account query must finish before the debit-card query starts; the chain through
        // getOvcCreConversation ensures this.
        if (mUnregAccountList != null) {
            mUnregAccountList.clear();
        }
        // Old selections are dropped because they are indexes into the list just rebuilt.
        if (!PublicUtils.isListEmpty(mSelectedNoAssoList)) {
            mSelectedNoAssoList.clear();
        }

        // Copies only number and type; nickname and currency stay blank and every item starts
        // unchecked.
        for (int index = 0; index < mAcctNoAssoListQryResult.getNoAssoList().size(); index++) {
            OvpAccountItem mOvpAccountItem = new OvpAccountItem();
            mOvpAccountItem.setAccountNumber(mAcctNoAssoListQryResult.getNoAssoList().
                    get(index).getAccountNumber());
            mOvpAccountItem.setAccountType(mAcctNoAssoListQryResult.getNoAssoList().
                    get(index).getAccountType());
            mOvpAccountItem.setAccountNickName("");
            mOvpAccountItem.setCurrencyCode("");
            mOvpAccountItem.setChecked(false);
            mUnregAccountList.add(mOvpAccountItem);

        }

        // When segmentId is 12 no debit-card query follows, so this handler builds the list view
        // once the count is 0.
        if ("12".equals(segmentId) && noAssoListQueryIndex.get() == 0) {
            closeProgressDialog();
            // True means this chain follows a registration, so the success toast appears together
            // with the refreshed list.
            if (isAfterReg) {
                Toast registeToast = Toast.makeText(mContext, getResStr(R.string.ovs_ma_am_linksuccessfully), Toast.LENGTH_SHORT);
                registeToast.show();
            }

            unregView = new AcctManageUnregView(mContext);
            unregView.setData(mUnregAccountList);
            unregDialog.setDialogContentView(unregView);
            setUnregListener();
            // This flag keeps its value from the last debit-card query.
            if (!isDbcdQrySucc) {
                showErrorDialog(qryErrorMessage);
            }
        }

        // In other segments this starts a new conversation for the debit-card query. isAfterReg is
        // passed on, so the debit-card handler shows the toast.
        if (!"12".equals(segmentId)) {
            getOvcCreConversation(RESULT_CODE_CRE_CONVER_DBCD,isAfterReg); //查询完账户开始查借记卡
        }

    }


    /**
     * 处理未关联借记卡查询成功
     *
     * @param obj
     * @param code
     */
    private void handleDbcdNoAssoListQryResultSuccess(Object obj, int code,boolean isAfterReg) {
        noAssoListQueryIndex.getAndDecrement();
        // The result type is chosen by isDbcdSwitchFlag, read again here. It must match the flag
        // that getOvpDbcdNoAssoListQry used to build the request, or the cast fails.
        if(ApplicationContext.isDbcdSwitchFlag) {
            mSDNewDbcdNoAssoListQryResult = (OvpSDNewDbcdNoAssoListQryResult) obj;
        } else {
            mDbcdNoAssoListQryResult = (OvpDbcdNoAssoListQryResult) obj;
        }

        LogUtil.i("amdev......noAssoListQueryIndex.get()======="+noAssoListQueryIndex.get());
        // Appends to the list the account handler filled; this handler never clears it.
        if(ApplicationContext.isDbcdSwitchFlag) {
            for (int index = 0; index < mSDNewDbcdNoAssoListQryResult.getDbcdNoAssoList().size(); index++) {
                OvpAccountItem mOvpAccountItem = new OvpAccountItem();
                mOvpAccountItem.setAccountNumber(mSDNewDbcdNoAssoListQryResult.getDbcdNoAssoList().
                        get(index).getAccountNumber());
                mOvpAccountItem.setAccountType(mSDNewDbcdNoAssoListQryResult.getDbcdNoAssoList().
                        get(index).getAccountType());
                mOvpAccountItem.setAccountNickName("");
                mOvpAccountItem.setCurrencyCode("");
                mOvpAccountItem.setChecked(false);
                mUnregAccountList.add(mOvpAccountItem);
            }
        } else {
            for (int index = 0; index < mDbcdNoAssoListQryResult.getDbcdNoAssoList().size(); index++) {
                OvpAccountItem mOvpAccountItem = new OvpAccountItem();
                mOvpAccountItem.setAccountNumber(mDbcdNoAssoListQryResult.getDbcdNoAssoList().
                        get(index).getAccountNumber());
                mOvpAccountItem.setAccountType(mDbcdNoAssoListQryResult.getDbcdNoAssoList().
                        get(index).getAccountType());
                mOvpAccountItem.setAccountNickName("");
                mOvpAccountItem.setCurrencyCode("");
                mOvpAccountItem.setChecked(false);
                mUnregAccountList.add(mOvpAccountItem);
            }
        }

            // Builds the combined list when this was the last query still due; an earlier account
            // failure is then reported on top of the shown list.
            if (noAssoListQueryIndex.get() == 0) {
                closeProgressDialog();
                if (isAfterReg) {
                    Toast registeToast = Toast.makeText(mContext, getResStr(R.string.ovs_ma_am_linksuccessfully), Toast.LENGTH_SHORT);
                    registeToast.show();
                }

                unregView = new AcctManageUnregView(mContext);
                LogUtil.i("amdev.........mUnregAccountList===========" + mUnregAccountList.toString());
                unregView.setData(mUnregAccountList);
                unregDialog.setDialogContentView(unregView);
                setUnregListener();
                if (!isAcctQrySucc) {
                    showErrorDialog(qryErrorMessage);
                }
            }

    }

    /**
     * 处理未关联账户查询失败
     *
     * @param obj
     * @param code
     */
    private void handleNoAssoListQryResultFault(Object obj, int code) {
        noAssoListQueryIndex.getAndDecrement();
        MARemoteException exception = (MARemoteException) obj;
        if (mUnregAccountList != null) {
            mUnregAccountList.clear();
        }
        if (!PublicUtils.isListEmpty(mSelectedNoAssoList)) {
            mSelectedNoAssoList.clear();
        }
        // A result-type error with code NO_RESULT counts as success with no items, and the flow
        // goes on as it would after a success.
        if (exception.getType() == MARemoteException.EXCEPTIONTYPE_RESULT && NO_RESULT.equalsIgnoreCase(exception.getError().getCode())) {
            isAcctQrySucc = true;
            if ("12".equals(segmentId) && noAssoListQueryIndex.get() == 0) {

                closeProgressDialog();
                if (isAfterReg) {
                    Toast registeToast = Toast.makeText(mContext, getResStr(R.string.ovs_ma_am_linksuccessfully), Toast.LENGTH_SHORT);
                    registeToast.show();
                }
                unregView = new AcctManageUnregView(mContext);
                unregView.setData(mUnregAccountList);
                unregDialog.setDialogContentView(unregView);
                setUnregListener();
                if (!isDbcdQrySucc) {
                    showErrorDialog(qryErrorMessage);
                }
            }

            if (!"12".equals(segmentId)) {
                getOvcCreConversation(RESULT_CODE_CRE_CONVER_DBCD, isAfterReg);//查询完账户开始查借记卡
            }


        } else {
            // Any other error keeps its message. In segment 12 the list is shown with that message
            // if the debit-card flag is true; if not, a combined failure message is shown instead
            // of the list.
            qryErrorMessage = exception.getError().getErrorMessage();
            if ("12".equals(segmentId) && noAssoListQueryIndex.get() == 0) {
                closeProgressDialog();
                if (isDbcdQrySucc) {
                    if (isAfterReg) {
                        Toast registeToast = Toast.makeText(mContext, getResStr(R.string.ovs_ma_am_linksuccessfully), Toast.LENGTH_SHORT);
                        registeToast.show();
                    }
                    unregView = new AcctManageUnregView(mContext);
                    unregView.setData(mUnregAccountList);
                    unregDialog.setDialogContentView(unregView);
                    setUnregListener();
                    showErrorDialog(qryErrorMessage);

                } else {
                    showErrorDialog(getResStr(R.string.ovs_ma_am_queryaccountanddbcdfail));
                }
            }
            // The debit-card query still runs after an account failure, so its handler can report
            // both outcomes.
            if (!"12".equals(segmentId)) {
                getOvcCreConversation(RESULT_CODE_CRE_CONVER_DBCD, isAfterReg);//查询完账户开始查借记卡
            }


        }
    }

    /**
     * 处理未关联借记卡查询失败
     *
     * @param obj
     * @param code
     */
    private void handleDbcdNoAssoListQryResultFault(Object obj, int code) {
        noAssoListQueryIndex.getAndDecrement();
        MARemoteException exception = (MARemoteException) obj;
        // The NO_LINKCARD code means there are no unregistered cards and is handled as success;
        // the list already holds the account items.
        if (exception.getType() == MARemoteException.EXCEPTIONTYPE_RESULT && NO_LINKCARD.equalsIgnoreCase(exception.getError().getCode())) {
            isDbcdQrySucc = true;
            if (noAssoListQueryIndex.get() == 0) {

                closeProgressDialog();
                if (isAfterReg) {
                    Toast registeToast = Toast.makeText(mContext, getResStr(R.string.ovs_ma_am_linksuccessfully), Toast.LENGTH_SHORT);
                    registeToast.show();
                }
                unregView = new AcctManageUnregView(mContext);
                unregView.setData(mUnregAccountList);
                unregDialog.setDialogContentView(unregView);
                setUnregListener();
                if (!isAcctQrySucc) {
                    showErrorDialog(qryErrorMessage);
                }
            }
            return;

        } else {
            // Keeps the message. If the account query succeeded, the list is shown with this
            // error; if both failed, only the combined failure message is shown.
            qryErrorMessage = exception.getError().getErrorMessage();
            if (noAssoListQueryIndex.get() == 0) {
                closeProgressDialog();
                if (isAcctQrySucc) {
                    if (isAfterReg) {
                        Toast registeToast = Toast.makeText(mContext, getResStr(R.string.ovs_ma_am_linksuccessfully), Toast.LENGTH_SHORT);
                        registeToast.show();
                    }
                    unregView = new AcctManageUnregView(mContext);
                    unregView.setData(mUnregAccountList);
                    unregDialog.setDialogContentView(unregView);
                    setUnregListener();
                    showErrorDialog(qryErrorMessage);

                } else {
                    showErrorDialog(getResStr(R.string.ovs_ma_am_queryaccountanddbcdfail));
                }
            }
            return;
        }
    }

    /**
     * 未关联账户事件监听
     */
    private void setUnregListener() {
        // Binds callbacks to the current unregView; it must be called each time a new view is
        // built, because the old binding stays with the old view.
        unregView.setUnregViewListener(new AcctManageUnregView.UnregisteredListener() {
            @Override
            public void onBottomViewClick() {
                // 未登记账户底部添加按钮点击
                // 选择需要登记的账户号
                if (!PublicUtils.isListEmpty(mSelectedNoAssoList)) {
                    if(!PublicUtils.isListEmpty(dbcdNumList)){
                        dbcdNumList.clear();
                    }
                    if(!PublicUtils.isListEmpty(acctNumList)){
                        acctNumList.clear();
                    }
                    // Splits the selections by type: 213 goes to the debit-card registration and
                    // every other type to the account registration. Example: selections at
                    // positions 0 and 2 with types 201 and 213 give one account number and one
                    // card number.
                    for (int j = 0; j < mSelectedNoAssoList.size(); j++) {
                        if (mUnregAccountList.get(mSelectedNoAssoList.get(j)).getAccountType().equalsIgnoreCase("213")) {
                            dbcdNumList.add(mUnregAccountList.get(mSelectedNoAssoList.get(j)).getAccountNumber());
                        } else {
                            acctNumList.add(mUnregAccountList.get(mSelectedNoAssoList.get(j)).getAccountNumber());//将需要登记的数据账号存入acctNumList
                        }
                    }

                    // Resets the pending count before new token requests. Each getOvcGetTokenIdReg
                    // call adds one, so two non-empty lists give 2 and a single list gives 1.
                    registerIndex.set(0);
                    if (acctNumList.size() > 0 && dbcdNumList.size() > 0) {
                        // Both token requests go out together; each response starts its own
                        // registration.
                        getOvcGetTokenIdReg(RESULT_CODE_GET_TOKENID_PRE_REG_ACCT); //账户关联前
                        getOvcGetTokenIdReg(RESULT_CODE_GET_TOKENID_PRE_REG_DBCD); //借记卡关联之前
                        LogUtil.d("请求关联账户的数据条数------>" + acctNumList.size() + "请求关联借记卡的数据条数------>" + dbcdNumList.size());

                    } else if (acctNumList.size() > 0) {
                        getOvcGetTokenIdReg(RESULT_CODE_GET_TOKENID_PRE_REG_ACCT); //账户关联前
                        LogUtil.d("请求关联账户的数据条数------>" + acctNumList.size());
                    } else if (dbcdNumList.size() > 0) {
                        getOvcGetTokenIdReg(RESULT_CODE_GET_TOKENID_PRE_REG_DBCD); //借记卡关联之前
                        LogUtil.d("请求关联借记卡的数据条数------>" + dbcdNumList.size());

                    }

                } else {
                    //没有选取任何一个账户或借记卡数据
                    showErrorDialog(getResStr(R.string.ovs_ma_am_pleasechoosetheaccount));
                }

            }

            @Override
            public void onItemClick(int position) {

            }

            @Override
            public void onCheckBoxClick(List<Integer> mList) {
                // Keeps the view's selection list; its entries are read only when the add button
                // is pressed.
                mSelectedNoAssoList = mList;
            }
        });
    }

    /**
     * 处理TokenId获取结果
     */

    private void handleGetTokenIdResult(Object obj, int code) {
        // The token for the link-set request, which is sent straight away together with the stored
        // otp.
        mGetTokenIdResult = (OvcGetTokenIdResult) obj;
        getOvpDbcdModLinkStatus(RESULT_CODE_DBCD_MODLINK_STATUS);//借记卡联动开启

    }

    /**
     * 处理Token关联结果（账户）
     */

    private void handleAcctGetTokenIdRegResult(Object obj, int code) {
        // The token for the account registration that follows.
        mAcctTokenIdRegResult = (OvcGetTokenIdRegResult) obj;
        getOvpAcctRegister(RESULT_CODE_ACCT_REGISTER);//账户关联登记

    }

    /**
     * 处理Token关联结果（借记卡）
     */

    private void handleDbcdGetTokenIdRegResult(Object obj, int code) {
        mDbcdTokenIdRegResult = (OvcGetTokenIdRegResult) obj;
        // Reuses getOvpAcctRegister; the request code selects the card list, the debit-card
        // conversation id and this token.
        getOvpAcctRegister(RESULT_CODE_DBCD_REGISTER);//借记卡关联登记

    }

    /**
     * Handles a successful account or debit-card registration. Only the response that brings
     * registerIndex to 0 decides the combined outcome, using both flags set in onTaskSuccess and
     * onTaskFault. Example: with both lists non-empty, the account succeeds first (2 to 1, nothing
     * happens), then the card fails (1 to 0) and the fault handler decides instead.
     */
    private void handleAcctRegisterResultSuccess(Object obj, int code) {

        registerIndex.getAndDecrement();
        if (registerIndex.get() == 0) {
            // Any success changes the registered set, so the next dialog close re-queries the
            // account list.
            isRefresh = true;
            if (acctNumList.size() > 0 && dbcdNumList.size() > 0) {
                if (isAcctRegSucc) {
                    if (isDbcdRegSucc) {
                        isAfterReg = true;
                        // Re-runs the no-association chain with isAfterReg true, so no second
                        // progress dialog opens and the refreshed list comes with a success toast.
                        getOvcCreConversation(RESULT_CODE_CRE_CONVER_ACCT,isAfterReg);
                    } else {
                        // Partial success: the failure message is shown and the unregistered list
                        // is refreshed without the toast.
                        closeProgressDialog();
                        showErrorDialog(regErrorMessage);
                        isAfterReg = false;
                        getOvcCreConversation(RESULT_CODE_CRE_CONVER_ACCT,isAfterReg);
                    }
                } else {
                    if (isDbcdRegSucc) {
                        closeProgressDialog();
                        showErrorDialog(regErrorMessage);
                        isAfterReg = false;
                        getOvcCreConversation(RESULT_CODE_CRE_CONVER_ACCT,isAfterReg);
                    } else {
                        closeProgressDialog();
                        showErrorDialog((getResStr(R.string.ovs_ma_am_accountanddbcdlinkfail)));
                    }
                }
            } else if (acctNumList.size() > 0) {
                isAfterReg = true; // 单向登记成功，刷新后弹出Toast
                getOvcCreConversation(RESULT_CODE_CRE_CONVER_ACCT,isAfterReg);
            } else if (dbcdNumList.size() > 0) {
                isAfterReg = true; // 单向登记成功，刷新后弹出Toast
                getOvcCreConversation(RESULT_CODE_CRE_CONVER_ACCT,isAfterReg);
            }
        }
    }

    /**
     * Handles a failed registration the same way as the success handler. The error message is
     * stored before the count check, so whichever response reaches zero can show it.
     */
    private void handleAcctRegisterResultFault(Object obj, int code) {
        registerIndex.getAndDecrement();
        MARemoteException exception = (MARemoteException) obj;
        regErrorMessage = exception.getError().getErrorMessage();

        if (registerIndex.get() == 0) {

            if (acctNumList.size() > 0 && dbcdNumList.size() > 0) {
                if (isAcctRegSucc) {
                    if (isDbcdRegSucc) {
                        isRefresh = true;
                        isAfterReg = true;
                        getOvcCreConversation(RESULT_CODE_CRE_CONVER_ACCT,isAfterReg);
                    } else {
                        closeProgressDialog();
                        showErrorDialog(regErrorMessage);
                        isRefresh = true;
                        isAfterReg = false;
                        getOvcCreConversation(RESULT_CODE_CRE_CONVER_ACCT,isAfterReg);
                    }
                } else {

                    if (isDbcdRegSucc) {
                        closeProgressDialog();
                        showErrorDialog(regErrorMessage);
                        isRefresh = true;
                        isAfterReg = false;
                        getOvcCreConversation(RESULT_CODE_CRE_CONVER_ACCT,isAfterReg);
                    } else {
                        closeProgressDialog();
                        isRefresh = false;
                        isAfterReg = false;
                        showErrorDialog((getResStr(R.string.ovs_ma_am_accountanddbcdlinkfail)));
                    }
                }
            } else if (acctNumList.size() > 0) {

                // With a single list, a failure shows its message and the unregistered list is not
                // refreshed.
                if (!isAcctRegSucc) {
                    isRefresh = false;
                    isAfterReg = false;
                    showErrorDialog(regErrorMessage);
                }


            } else if (dbcdNumList.size() > 0) {
                if (!isDbcdRegSucc) {
                    isRefresh = false;
                    isAfterReg = false;
                    showErrorDialog(regErrorMessage);
                }

            }
        }
    }


    /**
     * 处理借记卡关联状态
     *
     * @param obj
     * @param code
     */
    private void handleDbcdLinkStatusResult(Object obj, int code) {
        // The result type follows isDbcdSwitchFlag, read again here; it must match the flag used
        // when getOvpDbcdLinkStatusQry sent the request.
        if(ApplicationContext.isDbcdSwitchFlag){
            mNewDbcdLinkStatusQryResult = (OvpSDNewDbcdLinkStatusQryResult) obj;
        }else{
            mDbcdLinkStatusQryResult = (OvpDbcdLinkStatusQryResult) obj;
        }

        // A fresh detail view with the linkage control visible, unlike the one built by
        // showAccountDetailView.
        dbcdDetailView = new DbcdDetailView(mContext);
        dbcdDetailView.setData(mAccountResult);
        if(ApplicationContext.isDbcdSwitchFlag){
            // The status string from the response sets the linkage control directly.
            dbcdDetailView.setLinkStatus(mNewDbcdLinkStatusQryResult.getStatus());
        }else{
            dbcdDetailView.setLinkStatus(mDbcdLinkStatusQryResult.getStatus());
        }

        dbcdDetailDialog.setDialogContentView(dbcdDetailView);
        setDbcdDetailListener();

    }

    /**
     * 处理携带token之后的会话id查询结果(借记卡联动设置前)
     **/
    private void handleDbcdCreConverWithTokenResult(Object obj, int code) {
        mDbcdLinkCreConverWithTokenResult = (OvcCreConversationWithTokenResult) obj;
        // Next step of the linkage chain: security factors, then link confirm, then E-Token entry,
        // then token, then link set.
        getOvcGetSecurityFactor(RESULT_CODE_GET_SECURITY_FACTOR);//借记卡获取安全因子

    }

    /**
     * 处理借记卡获取安全因子
     **/
    private void handleGetSecurityFactorResult(Object obj, int code) {
        mGetSecurityFactorResult = (OvcGetSecurityFactorResult) obj;
        // The confirm request takes the first combination id from this result.
        getOvpDbcdModLinkStatusConfirm(RESULT_CODE_DBCD_MODLINK_PRE, selectedAccountID);//借记卡联动设置前

    }


    /**
     * 处理借记卡联动设置前
     **/
    private void handleDbcdModLinkStatusConfirmResult(Object obj, int code) {

        // Hides, rather than closes, the progress dialog while the user enters the E-Token code.
        hideProgressDialog();
        showEtokenView();

    }

    /**
     * Side dialog for the dynamic code; only the custom-input callback moves the flow on.
     */
    private void showEtokenView() {
        final BaseSideDialog openLinkView = new BaseSideDialog(mContext, R.style.dialog_side_center);
        openLinkView.setDialogTitle("E-Token");
        ETokenInputView eTokenInputView = new ETokenInputView(mContext);
        DefaultCFCAConfig cfcaConfig = new DefaultCFCAConfig();
        // Cipher is off, and the code is taken from onCustomInputClick; the CFCA input callback
        // does nothing.
        cfcaConfig.setCipher(false);
        eTokenInputView.setCFCAConfig(cfcaConfig);
        eTokenInputView.setOnPasswordInputClickListener(new ETokenInputView.OnPasswordInputClickListener() {

            @Override
            public void onIvEtokenGuide() {

            }

            @Override
            public void onCustomInputClick(String mETokenPassword) {
                // Stored first because getOvpDbcdModLinkStatus reads otp when the token response
                // arrives.
                otp = mETokenPassword;
                LogUtil.d("'输入的动态码口令------->'+ mETokenPassword");
                openLinkView.dismiss();
                getOvcGetTokenId(RESULT_CODE_GET_TOKENID);//获取TokenId


            }

            @Override
            public void onCFCAInputClick(String mRandomNum, String mETokenPassword, String mVersion) {
            }

            @Override
            public void onCFCAErrorMessage(final String merrormessage) {
                showErrorDialog(merrormessage);
            }
        });
        openLinkView.setDialogContentView(eTokenInputView);
        openLinkView.show();

    }

    /**
     * 处理借记卡联动开启
     **/
    private void handleDbcdModLinkStatusResult(Object obj, int code) {
        // Status 1 shows linkage as on; the fault path sets it back to 0.
        dbcdDetailView.setLinkStatus("1");//借记卡联动开启
        Toast modLinkToast = Toast.makeText(mContext, getResStr(R.string.ovs_ma_am_linkageopen), Toast.LENGTH_SHORT);
        modLinkToast.show();

    }


    /**
     * 已登记账户详情事件监听
     */
    private void setDbcdDetailListener() {
        dbcdDetailView.setDbcdDetailListener(new DbcdDetailView.DbcdDetailListener() {
            @Override
            public void onModifyBtClick(TextView valueTextView, String str) {//修改别名
                // Kept so the text can change only after the server accepts the new alias.
                tv_detail = valueTextView;
                str_detail = str.trim();
                getOvcCreConverWithToken(RESULT_CODE_CRE_CONVER_WITH_TOKEN_PRE_MODNAME);   //提交修改别名前获取会话id和token
            }

            @Override
            public void onBottomViewClick(SelectButtonView select_btn_view) {//取消关联
                getOvcCreConverWithToken(RESULT_CODE_CRE_CONVER_WITH_TOKEN_PRE_CANCLE);   //取消关联前获取会话id和token

            }

            @Override
            public void onLinkViewClick(SelectButtonDoubleLineView link_status_view) {
                getOvcCreConverWithToken(RESULT_CODE_CRE_CONVER_WITH_TOKEN_PRE_LINK);   //设置借记卡联动前获取会话id和token

            }
        });
    }

    /**
     * 获取修改别名、取消关联及设置联动前会话id和token
     */
    private void getOvcCreConverWithToken(int reqCode) {
        // Closed by the follow-up action's case in onTaskSuccess or onTaskFault; the request code
        // decides which action follows.
        showProgressDialog();
        OvcCreConversationWithTokenParams params = new OvcCreConversationWithTokenParams();
        mGlobalService.OvcCreConversationWithToken(params, reqCode);
    }


    /**
     * 账户修改别名
     */
    private void getOvpAcctModAlias(int reqCode) {
        // Needs mAccountResult and the token from mCreConverWithTokenResult, both set earlier in
        // the flow.
        OvpAcctModAliasParams params = new OvpAcctModAliasParams();
        params.setAccountId(mAccountResult.getAccountId());
        params.setAccountNickName(str_detail);
        params.setToken(mCreConverWithTokenResult.getToken());
        mAccountsManagementService.getOvpAcctModAlias(params, reqCode);

    }

    /**
     * 取消关联
     */
    private void getOvpAcctAssoCancel(int reqCode) {
        // The new debit-card endpoint is used only for type 213 while isDbcdSwitchFlag is on;
        // every other case uses the generic cancellation.
        if (ApplicationContext.isDbcdSwitchFlag && mAccountResult.getAccountType().equalsIgnoreCase("213")) {
            OvpSDNewDbcdAssoCancelParams params = new OvpSDNewDbcdAssoCancelParams();
            params.setAccountId(mAccountResult.getAccountId());
            params.setToken(mCreConverWithTokenResult.getToken());
            mAccountsManagementService.getOvpSDNewDbcdAssoCancel(params, reqCode);
        } else {
            OvpAcctAssoCancelParams params = new OvpAcctAssoCancelParams();
            params.setAccountId(mAccountResult.getAccountId());
            params.setToken(mCreConverWithTokenResult.getToken());
            mAccountsManagementService.getOvpAcctAssoCancel(params, reqCode);
        }
    }

    /**
     * 获得会话id
     */
    private void getOvcCreConversation(int reqCode,boolean isAfterReg) {
        // After a successful registration the progress dialog from the token request is still
        // open, so no second one is shown.
        if(!isAfterReg){
            showProgressDialog();
        }
        OvcCreConversationParams params = new OvcCreConversationParams();
        mGlobalService.OvcCreConversation(params, reqCode);
    }

    /**
     * 获得未关联账户查询
     */
    private void getOvpAcctNoAssoListQry(int reqCode) {
        // Raised before sending, so that the response handler's decrement balances it.
        noAssoListQueryIndex.getAndIncrement();
        OvpAcctNoAssoListQryParams params = new OvpAcctNoAssoListQryParams();
        params.setConversationId(converId_Acct);
        mAccountsManagementService.getOvpAcctNoAssoListQry(params, reqCode);

    }

    /**
     * 获得tokenID
     */
    private void getOvcGetTokenId(int reqCode) {
        showProgressDialog();
        OvcGetTokenIdParams params = new OvcGetTokenIdParams();
        mGlobalService.OvcGetTokenId(params, reqCode);

    }

    /**
     * 获得关联前tokenID
     */
    private void getOvcGetTokenIdReg(int reqCode) {
        // Each call opens a progress dialog; when both lists are non-empty, two token requests run
        // side by side.
        showProgressDialog();
        registerIndex.getAndIncrement();
        OvcGetTokenIdRegParams params = new OvcGetTokenIdRegParams();
        // Any code other than the debit-card one uses the account conversation id.
        if (reqCode == RESULT_CODE_GET_TOKENID_PRE_REG_DBCD) {
            params.setConversationId(converId_Dbcd);
            LogUtil.d("登记借记卡之前请求tokenid时上送的ConversationId------->" + converId_Dbcd);

        } else {
            params.setConversationId(converId_Acct);
            LogUtil.d("登记账户之前请求tokenid时上送的ConversationId------->" + converId_Acct);
        }
        mAccountsManagementService.getOvcGetTokenIdReg(params, reqCode);
    }

    /**
     * 未登记账户登记（第三步）
     */
    private void getOvpAcctRegister(int reqCode) {
        // Counted in getOvcGetTokenIdReg before the request goes out and decremented in
        // handleAcctRegisterResultSuccess/Fault.

        if (reqCode == RESULT_CODE_DBCD_REGISTER) {
            // The new debit-card endpoint sits behind isDbcdSwitchFlag. Without the flag, debit
            // cards go through the same register call as accounts and are told apart only by
            // reqCode.
            if(ApplicationContext.isDbcdSwitchFlag) {
                OvpSDNewDbcdRegisterParams params = new OvpSDNewDbcdRegisterParams();
                params.setConversationId(converId_Dbcd);
                params.setAcctNumList(dbcdNumList);
                params.setToken(mDbcdTokenIdRegResult.getToken());
                mAccountsManagementService.getOvpSDNewDbcdRegister(params, reqCode);
            } else {
                OvpAcctRegisterParams params = new OvpAcctRegisterParams();
                params.setConversationId(converId_Dbcd);
                params.setAcctNumList(dbcdNumList);
                params.setToken(mDbcdTokenIdRegResult.getToken());
                LogUtil.d("登记借记卡上送的ConversationId------->" + converId_Dbcd);
                mAccountsManagementService.getOvpAcctRegister(params, reqCode);
            }

        } else {
            OvpAcctRegisterParams params = new OvpAcctRegisterParams();
            params.setConversationId(converId_Acct);
            params.setAcctNumList(acctNumList);
            params.setToken(mAcctTokenIdRegResult.getToken());
            LogUtil.d("登记账户上送的ConversationId------->" + converId_Acct);
            mAccountsManagementService.getOvpAcctRegister(params, reqCode);
        }
    }

    /**
     * 获得未关联借记卡查询
     */
    private void getOvpDbcdNoAssoListQry(int reqCode) {
        // Raised before sending, like the account query, so that the debit-card handler's
        // decrement balances it.
        noAssoListQueryIndex.getAndIncrement();
        if(ApplicationContext.isDbcdSwitchFlag) {
            OvpSDNewDbcdNoAssoListQryParams params = new OvpSDNewDbcdNoAssoListQryParams();
            params.setConversationId(converId_Dbcd);
            mAccountsManagementService.getOvpSDNewDbcdNoAssoListQry(params, reqCode);
        } else {
            OvpDbcdNoAssoListQryParams params = new OvpDbcdNoAssoListQryParams();
            params.setConversationId(converId_Dbcd);
            mAccountsManagementService.getOvpDbcdNoAssoListQry(params, reqCode);
        }
    }

    private void getOvpDbcdLinkStatusQry(int reqCode, String selectedAccountID) {
        // Closed by either case for RESULT_CODE_DBCD_LINK_STATUS in onTaskSuccess or onTaskFault.
        showProgressDialog();
        if(ApplicationContext.isDbcdSwitchFlag) {
            OvpSDNewDbcdLinkStatusQryParams params = new OvpSDNewDbcdLinkStatusQryParams();
            params.setAccountId(selectedAccountID);
            mAccountsManagementService.getOvpSDNewDbcdLinkStatusQry(params, reqCode);
        } else {
            OvpDbcdLinkStatusQryParams params = new OvpDbcdLinkStatusQryParams();
            params.setAccountId(selectedAccountID);
            mAccountsManagementService.getOvpDbcdLinkStatusQry(params, reqCode);

        }
    }

    private void getOvcGetSecurityFactor(int reqCode) {
        // The combination list in the response is read by getOvpDbcdModLinkStatusConfirm.
        OvcGetSecurityFactorParams params = new OvcGetSecurityFactorParams();
        params.setServiceId("OB059");
        mGlobalService.getOvcGetSecurityFactor(params, reqCode);
    }

    private void getOvpDbcdModLinkStatusConfirm(int reqCode, String selectedAccountID) {
        // Both branches send the selected account and the first combination id from the
        // security-factor result, which must hold at least one entry. The old endpoint also sends
        // status Y.
        if(ApplicationContext.isDbcdSwitchFlag){
            OvpSDNewDbcdModLinkSetConfirmParams params = new OvpSDNewDbcdModLinkSetConfirmParams();
            params.setAccountId(selectedAccountID);
            //拿到获取安全因子得到的组合方式id
            params.set_combinId(mGetSecurityFactorResult.get_combinList().get(0).getId());
            mAccountsManagementService.getOvpSDNewDbcdModLinkSetConfirm(params, reqCode);
        } else {
            OvpDbcdModLinkStatusConfirmParams params = new OvpDbcdModLinkStatusConfirmParams();
            params.setAccountId(selectedAccountID);
            params.setStatus("Y");//开启
            //拿到获取安全因子得到的组合方式id
            params.set_combinId(mGetSecurityFactorResult.get_combinList().get(0).getId());
            mAccountsManagementService.getOvpDbcdModLinkStatusConfirm(params, reqCode);
        }
    }

    private void getOvpDbcdModLinkStatus(int reqCode) {
        // The two endpoints encode the enabled state differently, 1 for the new one and Y for the
        // old; both send otp and the token from handleGetTokenIdResult.
        if(ApplicationContext.isDbcdSwitchFlag){
            OvpSDNewDbcdModLinkSetParams params = new OvpSDNewDbcdModLinkSetParams();
            params.setOtp(otp);
            params.setAccountId(selectedAccountID);
            params.setStatus("1");//开启
            params.setToken(mGetTokenIdResult.getToken());
            mAccountsManagementService.getOvpSDNewDbcdModLinkSet(params, reqCode);
        } else {
            OvpDbcdModLinkStatusParams params = new OvpDbcdModLinkStatusParams();
            params.setOtp(otp);
            params.setAccountId(selectedAccountID);
            params.setStatus("Y");//开启
            params.setToken(mGetTokenIdResult.getToken());
            mAccountsManagementService.getOvpDbcdModLinkStatus(params, reqCode);
        }
    }


    @Override
    protected String getTitleValue() {
        return getResStr(R.string.ovs_ma_am);
    }

    @Override
    protected boolean hasTitleHeader() {
        return true;
    }

    /**
     * Resolves a string resource through mContext.
     */
    private String getResStr(int resources) {
        return mContext.getResources().getString(resources);
    }


}
