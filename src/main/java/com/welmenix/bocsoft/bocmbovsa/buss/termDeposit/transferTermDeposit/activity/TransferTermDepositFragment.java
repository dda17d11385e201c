/*
 * Moves a term deposit passbook's capital into a chosen savings account through a chain of
 * asynchronous service calls. Picking a term deposit account opens a conversation and then pages
 * that account's passbooks into a side dialog. Picking a savings account of type "213" may first
 * fetch its sub-accounts and ask for one of them. Submitting validates the picks, then runs these
 * steps in order: conversation with token, security factor, withdrawal confirm, an optional random
 * factor, e-token entry, and the withdrawal itself. onTaskSuccess starts each step from the
 * previous reply, matched by request code. The picks, passbook, token and conversation id are
 * fields shared across the steps, and resetView clears most of them once a result dialog is
 * dismissed.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.transferTermDeposit.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;

import com.welmenix.bocovsma.exception.MARemoteException;
import com.welmenix.bocovsma.tools.LogUtil;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.DetailListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.OvpAcctTermDetailQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TermDepositAccountDetail.model.OvpAcctTermDetailQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.CombinListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.OvcGetSecurityFactorParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.OvcGetSecurityFactorResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.DbcdSubAcctResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.OvpDbcdSubAcctListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.AccountSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemViewHelper;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.OnSelectAccountListener;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.BaseDetailView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailTableRowView1;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.DefaultCFCAConfig;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.ETokenInputView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.submitresultheaderview.SubmitResultHeaderView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.titletextview.TitleTextView;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandom.OverseaGetRandomParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandom.OverseaGetRandomResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.service.LoginService;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.transferTermDeposit.model.OvpTermWithdrawal.OvpTermWithdrawalParams;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.transferTermDeposit.model.OvpTermWithdrawal.OvpTermWithdrawalResultNew;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.transferTermDeposit.model.OvpTermWithdrawalConfirm.FieldResult;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.transferTermDeposit.model.OvpTermWithdrawalConfirm.OvpTermWithdrawalConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.transferTermDeposit.model.OvpTermWithdrawalConfirm.OvpTermWithdrawalConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.transferTermDeposit.service.TransferTermDepositService;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.transferTermDeposit.view.TransferTermDepositMainDetailView;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.transferTermDeposit.view.TtdConfirmTransferOutInformationView;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.transferTermDeposit.view.TtdFixedAccountPassbookView;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseDataFragment;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexResult;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.BOCClickLock;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.StringUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// 定期账户转活期

public class TransferTermDepositFragment extends BaseDataFragment implements
        BottomButtonView.OnBottomViewClickListener
{
	//点击锁名
	private String clickOprLock = "accountOpr";
	//请求码
    public static final int RESULT_CODE_CRE_CONVER = 0XFF01;//获取OVC非转账会话code
    /**
     * Each request code goes to a service call and comes back as Message.what in onTaskSuccess or
     * onTaskFault. These codes and CODE_GET_DBCDSUBACCTLIST must therefore stay distinct, or the
     * switches would send a reply to the wrong branch.
     */
    public static final int RESULT_CODE_OVPACCTTERMDETAILQRY = 0XFF02;//储种明细
    public static final int RESULT_CODE_OVPACCTTERMDETAILQRY_MORE = 0XFF03;//储种明细加载更多
    public static final int RESULT_CODE_OVCCRECONVERSATIONWITHTOKEN = 0XFF04;//获取OVC非转账会话 和token
    public static final int RESULT_CODE_OVCGETSECURITYFACTOR = 0XFF05;//安全控件因子
    public static final int RESULT_CODE_OVERSEAGETRANDOMLOGINPRE = 0XFF06;//获取随机数
    /**
     * Handled in onTaskSuccess by moving straight on to the random factor request once the
     * conversation reply arrives.
     */
    public static final int RESULT_CODE_CRE_CONVER_RANDOM = 0XFF07;//重新获取OvcCreConversation--非转账会话  重新获取随机因子
    public static final int RESULT_CODE_OVPTERMWITHDRAWALCONFIRM = 0XFF08;//定期账户转活期确认信息
    public static final int RESULT_CODE_OVPTERMWITHDRAWAL = 0XFF09;//定期账户转活期
    //查询借记卡子账户列表
    private final int CODE_GET_DBCDSUBACCTLIST = 0x07;
    //定期账户下拉框
    private AccountSelectItemView ttd_select_term_deposit_account;
    //活期账户下拉框
    private AccountSelectItemView ttd_select_savings_account;
    private TitleTextView ttd_title_term_deposit_account;
    private TitleTextView ttd_title_savings_account;
    // 提交按钮
    private BottomButtonView ttd_btn_submit;
    /**
     * Id of the picked term deposit account. It is empty until a pick and is tested for emptiness
     * before the passbook query and on submit. resetView leaves it as it is; the next term deposit
     * pick sets it again.
     */
    private String TermDepositAccountId = "";
    private BaseSideDialog mFixedAccountPassbookDialog;//定期活期账户选择弹窗
    private BaseSideDialog mDebitCardAssoAccountDialog;//借记卡关联账户弹窗
    /**
     * List view inside mFixedAccountPassbookDialog. initSelectAccountDialogView replaces it on
     * every first-page reply, and the load-more success and fault branches use it to end the
     * list's refresh state.
     */
    private TtdFixedAccountPassbookView mtdFixedAccountPassbookView;
    /**
     * Total passbook count reported by a first-page reply. isLoadAllRecord compares the size of
     * the loaded list with it.
     */
    private int mRecordNumber = 0;
    /**
     * Passbook rows loaded so far. A first-page reply replaces the list, each load-more reply
     * appends to it, and resetView sets it to null.
     */
    private List<DetailListResult> detailListResults = new ArrayList<DetailListResult>();
    /**
     * Side dialog for e-token entry. It is created once and reused, with a new input view placed
     * in it on every call.
     */
    private BaseSideDialog mETokenDialog;
    /**
     * Token from the conversation-with-token reply. The withdrawal request sends it, so that
     * request only makes sense after a submit chain has got this far.
     */
    private String mToken;
    /**
     * Conversation id from the same reply. The security factor query that follows uses it.
     */
    private String mConversationId;
    /**
     * Confirm dialog. It is cached together with mTtdConfirmTransferOutInformationView until
     * resetView drops both.
     */
    private BaseSideDialog mConfirmTransferOutInformationViewDialog;
    // View
    //转账确认信息
    private TtdConfirmTransferOutInformationView mTtdConfirmTransferOutInformationView;
    //定期账户下拉框辅助类
    private AccountSelectItemViewHelper mSelectTermDepositHelper;
    //定期账户下拉框，和SelectTermDepositHelper结合使用
    private OnSelectAccountListener mSelectTermDepositAccountListener;
    //储蓄账户下拉框辅助类
    private AccountSelectItemViewHelper mSelectSavingsAccountHelper;
    //储蓄账户下拉框，和SelectsavingsAccountHelper结合使用
    private OnSelectAccountListener mSelectSavingsAccountListener;
    private GlobalService mGlobalService;
    private LoginService mLoginService;
    private TransferTermDepositService mTransferTermDepositService;
    /**
     * Confirm reply. initEtokenViewDialog reads the name of the first entry in its factor list to
     * choose the token class.
     */
    private OvpTermWithdrawalConfirmResult mOvpTermWithdrawalConfirmResult;// 定期账户转活期确认信息
    private OvcCreConversationWithTokenResult mOvcCreConversationWithTokenResult;//确认信息
    /**
     * Filled by initAccLists from the account cache in ApplicationContext and handed to the term
     * deposit helper.
     */
    private List<OvpAccountItem> mTermDepositAccountList;// 可用的TD账户
    /**
     * Filled by initAccLists and handed to the savings helper.
     */
    private List<OvpAccountItem> mSavingsAccountList;// 可用的储蓄账户
    /**
     * Picked term deposit account. The submit button becomes visible once this and
     * mSavingsOvpAccountItem are both non-null.
     */
    private OvpAccountItem mTermDepositOvpAccountItem = null;// 定期账户item
    /**
     * Savings target. For a debit card it is replaced by the chosen sub-account item, which
     * carries the card's account id but the sub-account's number, type and currency.
     */
    private OvpAccountItem mSavingsOvpAccountItem = null;// 储蓄账户item
    /**
     * Debit card whose sub-account list is being fetched. It is remembered so the success branch
     * can open that card's selection dialog, and cleared afterwards.
     */
    private OvpAccountItem mDebitCardItemRequestingSublist = null;
    /**
     * Passbook row picked in the passbook dialog. Its capital, currency, passbook number and
     * volume number feed both the confirm request and the withdrawal request. Each new term
     * deposit pick clears it.
     */
    private DetailListResult mFixedAccountPassbook = null;//定期账户弹出框里 被点中的定期账户银行册信息，应该将该账户信息传给下个页面
    /**
     * Page counter for the detail query. It is 0 for the first page and goes up by one on each
     * load-more; multiplied by the page size 50 it gives the start offset. A failed load-more
     * lowers it again.
     */
    private int mCurrentIndex = 0;

    /**
     * Binds each widget field from the inflated layout through mViewFinder, including
     * ttd_main_detail_view, which is declared further down the class.
     */
    @Override
    public void initView() {
        super.initView();
    	
        ttd_btn_submit = (BottomButtonView) mViewFinder.find(R.id.ttd_btn_submit);
        ttd_title_term_deposit_account = (TitleTextView) mViewFinder
                .find(R.id.ttd_title_term_deposit_account);
        ttd_select_term_deposit_account = (AccountSelectItemView) mViewFinder
                .find(R.id.ttd_select_term_deposit_account);
        ttd_title_savings_account = (TitleTextView) mViewFinder.find(R.id.ttd_title_savings_account);
        ttd_select_savings_account = (AccountSelectItemView) mViewFinder
                .find(R.id.ttd_select_savings_account);
        ttd_main_detail_view = (TransferTermDepositMainDetailView) mViewFinder
                .find(R.id.ttd_main_detail_view);
    }

    /**
     * Gives both title views their label text and the common value color.
     */
    private void setTitleText() {
        ttd_title_term_deposit_account
                .setTitleText(UIUtils.getString(R.string.ovs_td_ttd_termdepositaccount));
        ttd_title_term_deposit_account.setTotalColor(TitleTextView.ValueColor.COMMON);
        ttd_title_savings_account.setTitleText(UIUtils.getString(R.string.ovs_td_ttd_savingsaccount));
        ttd_title_savings_account.setTotalColor(TitleTextView.ValueColor.COMMON);
    }

    /**
     * The order of steps matters. initListener must run before the helpers are set up, because
     * each helper is given the listener field at that moment and would otherwise get null. The
     * account lists reach the helpers only when both lists are non-empty. If either is empty,
     * showOrHideDataView(false) is called and neither helper is fed.
     */
    @Override
    public void initData() {
        // The lock named by clickOprLock gets a duration of 1000. The confirm listener checks
        // BOCClickLock.isCanClick with the same name, so repeated taps within that span are
        // dropped.
        BOCClickLock.getLock(clickOprLock).lockDuration = 1000;
        //初始化账户选择监听
        initListener();
        //初始化服务
        mLoginService = new LoginService(mContext, this);
        mGlobalService = new GlobalService(mContext, this);
        mTransferTermDepositService = new TransferTermDepositService(mContext, this);


        // 设置定期账户下拉框辅助类
        mSelectTermDepositHelper = new AccountSelectItemViewHelper(ttd_select_term_deposit_account,
                mContext);//初始化
        // 设置选择定期账户弹框标题
        mSelectTermDepositHelper.setmSelectAccountDialogTitle(UIUtils.getString(R.string.ovs_td_ttd_selectafixedtime));
        // 设置没有账户时显示内容
        mSelectTermDepositHelper.setEmptyTips(UIUtils.getString(R.string.ovs_gy_nooperationaccount),
                R.drawable.no_account);
        // 设置是否显示下拉框中第一项
        mSelectTermDepositHelper.setShowFirstOne(false);
        // 设置是否跳到更多账户
        mSelectTermDepositHelper.setISJumpMoreAfterItemClick(true);
        // 设置账户选择监听
        mSelectTermDepositHelper.setOnSelectAccountListener(mSelectTermDepositAccountListener);

        // 设置储蓄账户下拉框辅助类
        mSelectSavingsAccountHelper = new AccountSelectItemViewHelper(ttd_select_savings_account,
                mContext);//初始化
        // 设置选择储蓄账户弹框标题
        mSelectSavingsAccountHelper.setmSelectAccountDialogTitle(UIUtils.getString(R.string.ovs_td_ttd_selectacurrentaccount));
        // 设置没有账户时显示内容
        mSelectSavingsAccountHelper.setEmptyTips(UIUtils.getString(R.string.ovs_gy_nooperationaccount),
                R.drawable.no_account);
        // 设置是否显示下拉框中第一项
        mSelectSavingsAccountHelper.setShowFirstOne(false);
        // 设置是否跳到更多账户
        mSelectSavingsAccountHelper.setISJumpMoreAfterItemClick(true);
        // 设置账户选择监听
        mSelectSavingsAccountHelper.setOnSelectAccountListener(mSelectSavingsAccountListener);

        //设置按钮内容
        ttd_btn_submit.setViewButtonName(UIUtils.getString(R.string.ovs_td_ttd_submit));
        ttd_btn_submit.setisShowViewNum(false);

        // Hidden at start. Each selection listener shows the button only once the other account is
        // also picked.
        ttd_btn_submit.setVisibility(View.GONE);
        // 设置title标题
        setTitleText();
        //初始化账户列表
        initAccLists();
        //刷新View的隐藏态
        boolean hasAccounts = !PublicUtils.isListEmpty(mSavingsAccountList)
                && !PublicUtils.isListEmpty(mTermDepositAccountList);
        // Both lists are needed, since a transfer needs a source and a target; an empty one hides
        // the data view.
        showOrHideDataView(hasAccounts);
        if (hasAccounts) {
            mSelectTermDepositHelper.setDatas(mTermDepositAccountList);
            mSelectSavingsAccountHelper.setDatas(mSavingsAccountList);
        }
    }

    /**
     * Fills both lists from the account cache in ApplicationContext. Term deposit accounts are
     * fetched by the single type "211". Savings targets are fetched by the seven listed types,
     * with null as the second argument. Among those types, "212" and "188" skip the currency check
     * in onBottomViewClick, and "213" gets the sub-account path in the savings listener.
     */
    private void initAccLists() {
        // 定期账户集合
        mTermDepositAccountList = ApplicationContext.getInstance().getOvpAcctIncludeCardList(
                "211", "");
        // 活期账户集合
        List<String> accTypeList = new ArrayList<String>();
        accTypeList.add("201");
        accTypeList.add("212");
        accTypeList.add("203");
        accTypeList.add("213");
        accTypeList.add("188");
        accTypeList.add("119");
        accTypeList.add("101");

        mSavingsAccountList = ApplicationContext.getInstance()
                .getOvpAcctIncludeCardInforList(accTypeList, null);
    }

    /**
     * Registers this fragment with the submit button, so taps arrive in onBottomViewClick.
     */
    @Override
    public void setListener() {
        ttd_btn_submit.setOnBottomViewClickListener(this);
    }

    /**
     * Builds the two selection listeners that initData later hands to the helpers. Both listeners
     * show the submit button only when the other account is already picked, so the order of the
     * two picks does not matter.
     */
    private void initListener() {
        // 定期账户下拉框的监听事件
        mSelectTermDepositAccountListener = new OnSelectAccountListener() {
            /**
             * 当账户选取完毕时调用
             */
            @Override
            public void onSelectAccountFinished(OvpAccountItem accountItem) {
                // Covers the order where the savings account was picked first; the savings
                // listener covers the opposite order.
                if (mSavingsOvpAccountItem != null) {
                    ttd_btn_submit.setVisibility(View.VISIBLE);
                }
                // 获取存折
                TermDepositAccountId = accountItem.getAccountId();
                // Stored here so the confirm request, the withdrawal request and the result view
                // can read the account id and number.
                mTermDepositOvpAccountItem = accountItem;
                // A new term deposit account makes any passbook chosen before it invalid.
                // onBottomViewClick refuses to go on until a passbook of this account is picked.
                mFixedAccountPassbook = null;
                // Opens a conversation first. Its success branch then queries the first passbook
                // page for TermDepositAccountId, and the passbook dialog opens from that reply.
                getOvcCreConversation(RESULT_CODE_CRE_CONVER);
            }
        };

        // 储蓄账户下拉框的监听事件
        mSelectSavingsAccountListener = new OnSelectAccountListener() {
            /**
             * 当账户选取完毕时调用
             */
            @Override
            public void onSelectAccountFinished(OvpAccountItem accountItem) {
                // Set before the visibility check, so a later term deposit pick also sees it as
                // non-null.
                mSavingsOvpAccountItem = accountItem;
                if (mTermDepositOvpAccountItem != null) {
                    ttd_btn_submit.setVisibility(View.VISIBLE);
                }

                // 借记卡的需要在此点击时展示可以信息
                if ("213".equals(accountItem.getAccountType())) {
                    LogUtil.i("here is cardtype====" + accountItem.getAccountType());
                    // For type "213" the card itself is shown in the dropdown while a sub-account
                    // is chosen. If the card has no cached sub-accounts, they are fetched and the
                    // dialog opens from the success branch; otherwise the dialog opens at once.
                    mSelectSavingsAccountHelper.setViewItem(mSavingsOvpAccountItem);
                    if (isSublistOfDebitCardEmpty(accountItem)) {
                        // 为空时，去请求子户列表，然后再出选择框
                        getDbcdAcctList(accountItem);
                    } else {
                        // 子户不为空就直接出选择框
                        handleSelectDebitCard(accountItem);
                    }
                } else {
                    // For every other type the selection ends here with showFinally(false). Debit
                    // cards call showFinally(true) only after a sub-account row is clicked.
                    mSelectSavingsAccountHelper.showFinally(false);//隐藏
                }
            }
        };
    }

    /**
     * Shows a side dialog listing the card's cached sub-accounts. Each one becomes an
     * OvpAccountItem that keeps the card's account id but takes the sub-account's number, type and
     * currency, with an empty nickname. Clicking a row makes that item the savings target, so the
     * currency check and both requests use the sub-account's values. If there are no sub-accounts,
     * even after a fetch, the no-linked-account error is shown instead. The dialog object is
     * created once; its content view is rebuilt on every call.
     */
    private void handleSelectDebitCard(OvpAccountItem accountItem) {
        // 不为空
        if (!isSublistOfDebitCardEmpty(accountItem)) {
            OvpDbcdSubAcctListQryResult subListResult = accountItem.getSubDebitInfo();
            if (mDebitCardAssoAccountDialog == null) {
                mDebitCardAssoAccountDialog = new BaseSideDialog(mContext,
                        ApplicationContext.getInstance().getBaseSideDialogStyle());
            }
            mDebitCardAssoAccountDialog.setDialogTitle(UIUtils.getString(R.string.ovs_gs_selectdebit));
            //初始化自定义view
            AccountSelectView subAccountSelectView = new AccountSelectView(mContext);
            subAccountSelectView.setIsRel(true);
            subAccountSelectView.setRelData(accountItem);
            // Declared final so the anonymous click listener can look up the clicked position in
            // it.
            final List<OvpAccountItem> ovpAccountItemList = new ArrayList<OvpAccountItem>();
            // 循环，构造一个List<ovpAccountItem>
            List<DbcdSubAcctResult> subList = subListResult.getSubAcctList();
            for (DbcdSubAcctResult result : subList) {
                OvpAccountItem m = new OvpAccountItem();
                m.setAccountId(accountItem.getAccountId());
                m.setAccountNumber(result.getAccountNumber());
                m.setAccountType(result.getAccountType());
                m.setCurrencyCode(result.getCurrencyCode());
                m.setAccountNickName("");
                ovpAccountItemList.add(m);
            }
            //将借记卡的子户列表作为模型传递给界面
            subAccountSelectView.setListViewData(ovpAccountItemList, true, mContext);
            // 设置借记卡关联账户选中监听
            subAccountSelectView
                    .setOnAccountSelectClickListener(new AccountSelectView.OnAccountSelectClickListener() {

                        //子户选择监听
                        @Override
                        public void onItemClick(int mPos) {
                            // 所选借记卡关联账户
                            mSavingsOvpAccountItem = null;
                            // Replaces the card item with the chosen sub-account item.
                            // onBottomViewClick then sees that item's type and currency, not the
                            // card's.
                            mSavingsOvpAccountItem = ovpAccountItemList.get(mPos);
                            mDebitCardAssoAccountDialog.dismiss();//子户弹出层关闭
                            mSelectSavingsAccountHelper.showFinally(true);
                        }

                        @Override
                        public void onCheckBoxClick(List<Integer> mList) {

                        }
                    });
            // 为弹出框设置 内容
            mDebitCardAssoAccountDialog.setDialogContentView(subAccountSelectView);
            mDebitCardAssoAccountDialog.show();
        } else {// 借记卡没有关联子户
            showErrorDialog(UIUtils.getString(R.string.ovs_td_otd_debitnolinkaccount));

        }
    }

    /**
     * Checks, in this order: a term deposit account with a non-empty id and a picked passbook; a
     * savings item with a non-empty id; matching currencies; and a summary that passes the
     * "termDepositOpenRemark" rule. Any failed check shows an error dialog and stops. Only when
     * every check passes does it start the submit chain with getOvcCreConverWithToken.
     */
    @Override
    public void onBottomViewClick() {
        // 判断定期账户是否选中
        if (mTermDepositOvpAccountItem != null) {
            // 判断定期账户下选择的账户类型是否选中
            if ("".equalsIgnoreCase(TermDepositAccountId) || mFixedAccountPassbook == null) {
                showErrorDialog(getResources().getString(
                        R.string.ovs_td_ttd_selectkindofaccount));
            } else {
                //  判断活期账户是否选中
                if (mSavingsOvpAccountItem != null) {
                    if ("".equalsIgnoreCase(mSavingsOvpAccountItem.getAccountId())) {
                        showErrorDialog(getResources().getString(
                                R.string.ovs_td_ttd_selectkindofaccount));
                    } else {
                        // The check below passes in two cases. Either the savings item's type is
                        // "212" or "188", whatever the currencies, or the passbook's currency code
                        // equals the savings item's. For example, a type "201" item whose code
                        // differs from the passbook's gets the same-currency error. For a debit
                        // card, the code compared is that of the chosen sub-account.
                        LogUtil.i("mFixedAccountPassbook.getCurrencyCode()===="
                                + mFixedAccountPassbook.getCurrencyCode()
                                + ";mSavingsOvpAccountItem.getCurrencyCode()===="
                                + mSavingsOvpAccountItem.getCurrencyCode());
                        // 如果币种不同，也是不可以进行交易的（212、188类型的账户不判断币种）
                        if ("212"
                                .equals(mSavingsOvpAccountItem.getAccountType())
                                || "188".equals(
                                mSavingsOvpAccountItem.getAccountType())
                                || mFixedAccountPassbook.getCurrencyCode().equals(
                                mSavingsOvpAccountItem.getCurrencyCode())) {

                            //校验备注
                            RegexResult remarkResult = RegexUtils.check(mContext,
                                    "termDepositOpenRemark", ttd_main_detail_view.getSummary(),
                                    true);
                            // A summary that fails the rule shows the rule's own error tips and
                            // returns before any request is sent.
                            if (!remarkResult.isAvailable) {
                                showErrorDialog(remarkResult.errorTips);
                                return;//备注不合法，不跳转
                            }
                            //点击确定，首先调用上送页面基础因子接口
                            getOvcCreConverWithToken();
                        } else {
                            // The currencies differ and the type is not one of the two that skip
                            // the check.
                            showErrorDialog(getResources().getString(
                                    R.string.ovs_td_ttd_samecurrencycodeaccount));
                        }
                    }
                } else {
                    showErrorDialog(getResources().getString(
                            R.string.ovs_td_ttd_selectkindofaccount));
                }
            }
        } else {
            showErrorDialog(getResources().getString(
                    R.string.ovs_td_ttd_selectkindofaccount));
        }
    }

    // 选中存折后显示的明细信息
    private TransferTermDepositMainDetailView ttd_main_detail_view;

    /**
     * Inflates the fragment layout without a parent and returns it to the base fragment.
     */
    @Override
    protected View onCreateView(LayoutInflater mInflater) {
        return mInflater.inflate(R.layout.fragment_transfer_term_deposit, null);
    }

    @Override
    protected void setEmptyView() {
        // Uses the same tip and image as the two account helpers when the fragment shows its empty
        // state.
        empty_view.setEmptyTips(UIUtils.getString(R.string.ovs_gy_nooperationaccount),
                R.drawable.no_account);

    }

    /**
     * Routes every successful reply by its request code. Most branches start the next request, so
     * both the selection flow and the submit flow move forward only through this switch.
     */
    @Override
    public void onTaskSuccess(Message result) {
        switch (result.what) {
            // Stores the fetched sub-account map in ApplicationContext, then retries the selection
            // dialog for the remembered card. If the stored data still gives that card no
            // sub-accounts, handleSelectDebitCard shows the no-linked-account error.
            case CODE_GET_DBCDSUBACCTLIST: //查询子账户列表回调
                closeProgressDialog();
                @SuppressWarnings("unchecked")
                Map<String, OvpDbcdSubAcctListQryResult> mDbcdBatchSubAcctListQryResult = //结果
                        (Map<String, OvpDbcdSubAcctListQryResult>) result.obj;
                ApplicationContext.getInstance().actionOvpDbcdSubAcctListQryResult(
                        mDbcdBatchSubAcctListQryResult);
                //查询子账户列表成功后，再次触发弹出子账户层
                handleSelectDebitCard(mDebitCardItemRequestingSublist);
                //清空辅助变量
                mDebitCardItemRequestingSublist = null;
                break;
            // The progress dialog opened by getOvcCreConversation stays up here; the detail-query
            // branch closes it. equalsIgnoreCase on the literal accepts null, and the second test
            // then excludes null, so an empty or null id skips the query.
            case RESULT_CODE_CRE_CONVER:// 获取OVC非转账会话code
                if (!"".equalsIgnoreCase(TermDepositAccountId) && TermDepositAccountId != null) {
                    // 获取服务器数据: 储种明细
                    getOvpAcctTermDetailQry(TermDepositAccountId, true);
                }
                break;
            case RESULT_CODE_OVPACCTTERMDETAILQRY: // 取得服务器OvpAcctTermDetailQry数据成功
                closeProgressDialog();
                OvpAcctTermDetailQryResult mOvpAcctTermDetailQryResult = (OvpAcctTermDetailQryResult) result.obj;
                // strToInt turns a missing count into 0. With a total of 0, isLoadAllRecord is
                // true at once and the list shows as complete.
                mRecordNumber = strToInt(mOvpAcctTermDetailQryResult.getRecordNumber());
                this.detailListResults = mOvpAcctTermDetailQryResult.getDetailListResults();
                // 去选择账户
                initSelectAccountDialogView(detailListResults);
                break;
            // Needs the view built by the first-page reply. The new page is appended and the whole
            // list is set again. The end-of-list form of endRefresh is used once every record is
            // loaded, the same way initSelectAccountDialogView does it.
            case RESULT_CODE_OVPACCTTERMDETAILQRY_MORE:// 取得服务器OvpAcctTermDetailQry数据成功
                closeProgressDialog();
                mtdFixedAccountPassbookView.getXlistView().stopRefresh();
                OvpAcctTermDetailQryResult mOvpAcctTermDetailQryMoreResult = (OvpAcctTermDetailQryResult) result.obj;
                // 追加更多数据
                detailListResults.addAll(mOvpAcctTermDetailQryMoreResult.getDetailListResults());
                // 更新数据
                mtdFixedAccountPassbookView.setData(detailListResults);
                // 判断是否加载完成
                if (isLoadAllRecord()) {
                    mtdFixedAccountPassbookView.getXlistView().endRefresh(true, false);
                } else {
                    mtdFixedAccountPassbookView.getXlistView().endRefresh();
                }
                break;
            // Both values are kept in fields: mConversationId feeds the next request, and mToken
            // feeds the final withdrawal.
            case RESULT_CODE_OVCCRECONVERSATIONWITHTOKEN:// 获取OVC非转账会话 和token成功
                // 储存会话 和token,以便与下次请求使用
                mOvcCreConversationWithTokenResult = (OvcCreConversationWithTokenResult) result.obj;
                mConversationId = mOvcCreConversationWithTokenResult.getConversationId();
                mToken = mOvcCreConversationWithTokenResult.getToken();
                // 去请求安全因子信息
                getOvcGetSecurityFactor();
                break;
            // The combin id comes from the first entry only when the list is non-empty and that
            // entry is non-null; otherwise it is left unset. The amount is the passbook's capital
            // as a BigDecimal string, so the whole principal is requested. The progress dialog
            // from getOvcCreConverWithToken stays up until the confirm reply.
            case RESULT_CODE_OVCGETSECURITYFACTOR: {// 请求安全因子信息

                // 接受到安全因子返回信息
                OvcGetSecurityFactorResult mOvcGetSecurityFactorResult = (OvcGetSecurityFactorResult) result.obj;
                // 请求确认信息接口
                OvpTermWithdrawalConfirmParams params = new OvpTermWithdrawalConfirmParams();
                if (!PublicUtils.isListEmpty(mOvcGetSecurityFactorResult.get_combinList())
                        && mOvcGetSecurityFactorResult.get_combinList().get(0) != null) {
                    params.set_combinId(((CombinListResult) mOvcGetSecurityFactorResult
                            .get_combinList().get(0)).getId());
                }
                //  取本金
                params.setAmount(PublicUtils.getBigDecimalString(mFixedAccountPassbook.getCapital()));
                params.setCurrencyCode(mFixedAccountPassbook.getCurrencyCode());
                params.setFromAccountId(mTermDepositOvpAccountItem.getAccountId());//定期账户Id
                //银行册编号
                params.setPassBookNumber(mFixedAccountPassbook.getPassBookNumber());
                //摘要
                params.setRemark(ttd_main_detail_view.getSummary());
                //活期账户ID
                params.setToAccountId(mSavingsOvpAccountItem.getAccountId());
                //账户号码
                params.setToAcctNo(mSavingsOvpAccountItem.getAccountNumber());
                //册号
                params.setVolumeNo(mFixedAccountPassbook.getVolumeNo());
                mTransferTermDepositService.OvpTermWithdrawalConfirm(params, RESULT_CODE_OVPTERMWITHDRAWALCONFIRM);
            }
            break;
            case RESULT_CODE_OVERSEAGETRANDOMLOGINPRE:// 获取随机数
                OverseaGetRandomResult model = (OverseaGetRandomResult) result.obj;
                // The random value returned is handed to the encryption config of the e-token
                // dialog.
                initEtokenViewDialog(model.getRs());
                break;
            case RESULT_CODE_CRE_CONVER_RANDOM:// 去请求随机因子
                // Moves on to the random factor; its reply opens the e-token dialog.
                getOverseaGetRandomLoginPre();
                break;
            case RESULT_CODE_OVPTERMWITHDRAWALCONFIRM:// 定期账户转活期确认信息
                // 停止动画，并跳出确认弹窗
                hideProgressDialog();
                // Kept so that initEtokenViewDialog can read its factor list once the user
                // confirms.
                mOvpTermWithdrawalConfirmResult = (OvpTermWithdrawalConfirmResult) result.obj;
                initConfirmTransferOutInformationView(mTermDepositOvpAccountItem,
                        mSavingsOvpAccountItem, mFixedAccountPassbook, ttd_main_detail_view.getSummary());
                break;
            // The confirm dialog is dismissed before the outcome is examined. A result of "B" or
            // "12" shows the failure view with the status text and returns. Any other value goes
            // to the result view, which treats "A" differently from the rest.
            case RESULT_CODE_OVPTERMWITHDRAWAL:// 定期账户转活期
                LogUtil.i("result.obj=====" + ((OvpTermWithdrawalResultNew) result.obj).toString());
                OvpTermWithdrawalResultNew mOvpTermWithdrawalResultNew = (OvpTermWithdrawalResultNew) result.obj;
                mConfirmTransferOutInformationViewDialog.dismiss();
                //交易异常
                if ("B".equals(mOvpTermWithdrawalResultNew.getTransResult()) || "12".equals(mOvpTermWithdrawalResultNew.getTransResult())) {
                    hideProgressDialog();
                    showTermNewResultFailView1(mOvpTermWithdrawalResultNew.getTransResult());
                    return;
                }
                inittermdepositResultView(true, getResources().getString(
                        R.string.ovs_td_ttd_transationsuccessful), (OvpTermWithdrawalResultNew) result.obj);
                break;
            default:
                break;
        }
    }

    /**
     * 请求失败
     */
    @Override
    public void onTaskFault(Message result) {
        switch (result.what) {
            case RESULT_CODE_CRE_CONVER:// 获取OVC非转账会话失败
                closeProgressDialog();
                // 其余做系统错误处理
                super.onTaskFault(result);
                break;
            case RESULT_CODE_OVPTERMWITHDRAWAL:// 定期账户转活期

                closeProgressDialog();
                super.onTaskFault(result);
                break;
            case RESULT_CODE_OVPACCTTERMDETAILQRY_MORE:// 加载更多失败，下次仍取这一页
                // Example: a load-more raised the counter to 1 and asked for offset 50. Failure
                // lowers it to 0, so the next load-more raises it to 1 again and retries offset
                // 50.
                mCurrentIndex--;
                mtdFixedAccountPassbookView.getXlistView().endRefresh();
                super.onTaskFault(result);
                break;
            default:
                // 其余做系统错误处理
                super.onTaskFault(result);
                break;
        }
    }

    /**
     * 拉取子账户列表
     *
     * @param accountItem
     */
    private void getDbcdAcctList(OvpAccountItem accountItem) {
        // A null item is ignored. The item is remembered for the success branch. The query runs
        // over ApplicationContext's ovpAccList from index 0, and its reply returns under
        // CODE_GET_DBCDSUBACCTLIST.
        if (accountItem != null) {
            this.mDebitCardItemRequestingSublist = accountItem;
            showProgressDialog();
            //查询当前借记卡的账户列表
            ApplicationContext.getInstance().actionQueryCardInfor(
                    ApplicationContext.getInstance().ovpAccList, 0,
                    CODE_GET_DBCDSUBACCTLIST,
                    mGlobalService);
        }
    }

    /**
     * 定期账户转活期的交易失败
     */
    private void handleOvpTermNewResultFault(Message result) {
        // 判断异常类型
        MARemoteException error = (MARemoteException) result.obj;
        // Network-type errors go to the base handling. Any other remote error closes the progress
        // dialog and shows the failure view with the exception's message.
        int errorType = error.getType();
        if (errorType == MARemoteException.EXCEPTIONTYPE_NETWORK) {
            // 网络异常走系统错误
            super.onTaskFault(result);
        } else {
            closeProgressDialog();
            showTermNewResultFailView(result.obj);
        }
    }

    @Override
    protected String getTitleValue() {
        // Title shown for this fragment.
        return getResourcesString(R.string.ovs_td_ttd);
    }

    //发送获取会话请求
    private void getOvcCreConversation(int code) {
        // 弹出层对话框
        showProgressDialog();
        // The code is passed through so one request can lead to different branches.
        // RESULT_CODE_CRE_CONVER leads to the passbook query, and RESULT_CODE_CRE_CONVER_RANDOM
        // leads to the random factor request.
        OvcCreConversationParams params = new OvcCreConversationParams();
        mGlobalService.OvcCreConversation(params, code);
    }

    // 请求储种明细列表
    private void getOvpAcctTermDetailQry(String accountId, boolean isIndex) {
        OvpAcctTermDetailQryParams params = new OvpAcctTermDetailQryParams();
        params.setAccountId(accountId);
        // Pages are always 50 rows, the same size used to compute load-more offsets below.
        params.setPageSize("50");
        // 判断是否刷新,true:刷新,false:加载更多
        if (isIndex) {
            // A first-page query resets the counter and sends refresh "true" with offset "0".
            mCurrentIndex = 0;
            params.set_refresh("true");
            // 刷新起始位置，0 从数字0开始
            params.setCurrentIndex(mCurrentIndex + "");
            mTransferTermDepositService.OvpAcctTermDetailQry(params,
                    RESULT_CODE_OVPACCTTERMDETAILQRY);
        } else {
            // Example: the first load-more sends offset "50", the second "100", the third "150",
            // each with refresh "false" and the load-more code.
            mCurrentIndex++;
            // 加载更多
            params.set_refresh("false");
            // 刷新起始位置，0 从数字1X50开始,+50,+100。。。。。
            params.setCurrentIndex((mCurrentIndex * 50) + "");
            // 去发起请求
            mTransferTermDepositService.OvpAcctTermDetailQry(params,
                    RESULT_CODE_OVPACCTTERMDETAILQRY_MORE);
        }
    }

    // 获取OVC非转账会话 和token

    private void getOvcCreConverWithToken() {
        // This progress dialog stays up through the security factor and confirm steps. The confirm
        // branch hides it.
        showProgressDialog();
        OvcCreConversationWithTokenParams params = new OvcCreConversationWithTokenParams();
        mGlobalService.OvcCreConversationWithToken(params, RESULT_CODE_OVCCRECONVERSATIONWITHTOKEN);
    }

    // 请求安全因子信息

    private void getOvcGetSecurityFactor() {
        OvcGetSecurityFactorParams params = new OvcGetSecurityFactorParams();
        // Needs the conversation id stored by the conversation-with-token branch just before this
        // call. The service id "OB028" is fixed.
        params.setConversation(mConversationId);
        // 非转账的
        params.setServiceId("OB028");
        mGlobalService.getOvcGetSecurityFactor(params, RESULT_CODE_OVCGETSECURITYFACTOR);
    }

    // 请求随机数

    private void getOverseaGetRandomLoginPre() {
        OverseaGetRandomParams mRandomParams = new OverseaGetRandomParams();
        // Sent through the login service. The reply comes back under
        // RESULT_CODE_OVERSEAGETRANDOMLOGINPRE and opens the e-token dialog.
        mLoginService.OverseaGetRandom(mRandomParams, RESULT_CODE_OVERSEAGETRANDOMLOGINPRE);
    }

    /**
     * 选择定期账户里面的 定期明细列表: 传值: 主显项目：定期明细列表中的每笔账户明细，每条账户明细的翻盖项目（信息显示，并不会有别的功能留出）
     *
     * @param mDetailListResults
     */
    @SuppressLint("ResourceAsColor")
    private void initSelectAccountDialogView(List<DetailListResult> mDetailListResults) {
        // 获取弹层
        mFixedAccountPassbookDialog = new BaseSideDialog(mContext, ApplicationContext.getInstance()
                .getBaseSideDialogStyle());
        // A new dialog and a new list view are built for every first-page reply.
        // mtdFixedAccountPassbookView is replaced with this one, and the load-more branches work
        // on it from then on.
        mtdFixedAccountPassbookView = new TtdFixedAccountPassbookView(mContext);
        // 显示定期账户具体明细数据
        mtdFixedAccountPassbookView.setData(mDetailListResults);

        // Same completeness test as the load-more branch. A first page that already holds every
        // record ends in the end-of-list state.
        if (isLoadAllRecord()) {
            // 记录已经全部加载完毕
            mtdFixedAccountPassbookView.getXlistView().endRefresh(true, false);
        } else {
            mtdFixedAccountPassbookView.getXlistView().endRefresh();
        }
        // 设置加载更多或者刷新时的监听
        mtdFixedAccountPassbookView
                .setOnTtdFixedAccountPassbookViewXListViewListener(new TtdFixedAccountPassbookView.ttdFixedAccountPassbookViewListener() {

                    // Left empty, so pulling to refresh does not reload the passbooks.
                    @Override
                    public void onRefresh() {
                    }

                    @Override
                    public void onLoadMore() {
                        // When everything is loaded, no request is sent. The refresh is ended 300
                        // later on a new Handler, so the load indicator does not stop in the same
                        // moment it started.
                        if (isLoadAllRecord()) {
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    mtdFixedAccountPassbookView.getXlistView().endRefresh(true,
                                            false);
                                }
                            }, 300);
                        } else {
                            // Fetches the next page of 50 for the same account.
                            getOvpAcctTermDetailQry(TermDepositAccountId, false);
                        }
                    }

                    @Override
                    public void onItemClick(int pos, DetailListResult mResult) {
                        // The clicked row becomes the passbook used by submit. The detail view is
                        // shown with its volume number, passbook number, capital formatted for its
                        // currency, and a currency label in full-width parentheses.
                        mFixedAccountPassbook = mResult;
                        // 页面关闭，显示main_info
                        ttd_main_detail_view.setVisibility(View.VISIBLE);
                        // 首先账户选择层发生变化
                        mSelectTermDepositHelper.showAfterJumpMore();//隐藏

                        // 给下个界面传值: 册号，存折号，金额，交易币种
                        mFixedAccountPassbookDialog.dismiss();
                        ttd_main_detail_view.updateData(mResult.getVolumeNo()
                                , mResult.getPassBookNumber()
                                , MoneyUtils.transMoneyFormat(mResult.getCapital(), mResult.getCurrencyCode())
                                , "（" + PublicCodeUtils.getCodeAndCure(mContext, mResult.getCurrencyCode()) + "）");
                    }
                });
        // 为弹出框设置 内容
        mFixedAccountPassbookDialog.setDialogContentView(mtdFixedAccountPassbookView);
        mFixedAccountPassbookDialog.setDialogTitle(UIUtils.getString(R.string.ovs_td_ttd_termdepositbankbooks));
        mFixedAccountPassbookDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
        mFixedAccountPassbookDialog.setContentBackgroundColor(R.color.public_main_bg_color);
        mFixedAccountPassbookDialog.show();
    }

    /**
     * 转账成功后显示结果信息层
     *
     * @param status              交易是否成功
     * @param resultTitle
     * @param mOvpTermWithdrawalResult
     */
    @SuppressLint("ResourceAsColor")
    private void inittermdepositResultView(boolean status, String resultTitle,
                                           OvpTermWithdrawalResultNew mOvpTermWithdrawalResult) {
        // Builds a side dialog whose header depends on the transaction result. "A" gives the
        // passed title, a hint, and line2, which is a string resource with the transaction id put
        // into it. Any other value gives the committed title plus the transaction id. The one call
        // here passes true for status. The rows show both account numbers, the volume and passbook
        // numbers, the currency, the amount in red, and the summary.
        LogUtil.i("this is OvpTermWithdrawalResult page==" + mOvpTermWithdrawalResult.toString()
                + ";======" + mOvpTermWithdrawalResult.getTransId());
        hideProgressDialog();
        BaseSideDialog mModifyPwdDialog = new BaseSideDialog(mContext, ApplicationContext
                .getInstance().getBaseSideDialogStyle());
        BaseDetailView detail = new BaseDetailView(mContext);
        SubmitResultHeaderView detail_head = new SubmitResultHeaderView(mContext, getActivity());
        String line2 = StringUtils.getReplaceParamsString(
                UIUtils.getString(R.string.ovs_td_ttd_internetbanking),
                mOvpTermWithdrawalResult.getTransId());
        if (status) {
            if ("A".equals(mOvpTermWithdrawalResult.getTransResult())) {
                detail_head.setData(
                        true,
                        resultTitle,
                        UIUtils.getString(R.string.ovs_td_ttd_recordyourcdno),
                        line2);
            } else {
                detail_head.setData(status,
                        getString(R.string.ovs_td_ttd_transationcommit),
                        mOvpTermWithdrawalResult.getTransId());
            }
        }
        detail_head.setOnReturnClickListener(new SubmitResultHeaderView.OnReturnClickListener() {

            @Override
            public void onReturnClick() {
                getActivity().finish();
            }
        });
        detail.addHeaderView(detail_head);
        detail.addDetailRow1(getResources().getString(R.string.ovs_td_ttd_termdepositaccount),
                mTermDepositOvpAccountItem.getAccountNumber());
        detail.addDetailRow1(getResources().getString(R.string.ovs_td_ttd_savingsaccount),
                mSavingsOvpAccountItem.getAccountNumber());
        detail.addDetailRow1(getResources().getString(R.string.ovs_td_ttd_passbookno),
                mOvpTermWithdrawalResult.getVolumeNo());
        detail.addDetailRow1(getResources().getString(R.string.ovs_td_ttd_passbooksn),
                mOvpTermWithdrawalResult.getPassBookNumber());
        detail.addDetailRow1(getResources().getString(R.string.ovs_td_ttd_transferoutcurrency),
                PublicCodeUtils.getCodeAndCure(mContext, mOvpTermWithdrawalResult.getCurrencyCode()));
        detail.addDetailRow1(getResources().getString(R.string.ovs_td_ttd_principal),
                MoneyUtils.transMoneyFormat(mOvpTermWithdrawalResult.getAmount(),
                        mOvpTermWithdrawalResult.getCurrencyCode())
                , DetailTableRowView1.ValueColor.RED);
        detail.addDetailRow1(getResources().getString(R.string.ovs_td_ttd_abstract),
                ttd_main_detail_view.getSummary());
        mModifyPwdDialog.setDialogTitle("");
        mModifyPwdDialog.setDialogContentView(detail);
        mModifyPwdDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
        // Dismissing the result returns the screen to its start state through resetView; the
        // return button instead finishes the activity.
        mModifyPwdDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                resetView();
            }
        });
        mModifyPwdDialog.show();
    }

    // 初始化动态口令
    @SuppressLint("ResourceAsColor")
    private void initEtokenViewDialog(String mRandom) {
        // 获取弹层
        if (mETokenDialog == null) {
            // Created on first use and reused; each call below puts a new input view into it.
            mETokenDialog = new BaseSideDialog(mContext, ApplicationContext.getInstance()
                    .getBaseSideDialogStyle());
        }
        ETokenInputView mETokenInputView = new ETokenInputView(mContext);
        // 设置初始化密码显示框以及内容类型
        final String factorname = ((FieldResult) mOvpTermWithdrawalConfirmResult.getFactorList().get(0)).getName();
        DefaultCFCAConfig cfcaConfig = new DefaultCFCAConfig();
        // Encryption is turned on only for the segment checked by isSingaPore. Only then are the
        // random key and cipher type 1 set; otherwise the empty random passed in is not used.
        cfcaConfig.setCipher(isSingaPore());// 设置加密方式,可根据自己需求修改
        if (isSingaPore()) {
            cfcaConfig.setRandomeKey(mRandom);// 设置随机因子
            cfcaConfig.setCipherType(1);// 1 海外加密 0 国内加密
        }
        // "Otp" sets token class 1 and "Tsp" sets class 2. Any other name leaves the class unset.
        if (factorname.equals("Otp")) {
            cfcaConfig.setTokenClass(1);// 1 动态密码 2时钟盾
        } else if (factorname.equals("Tsp")) {
            cfcaConfig.setTokenClass(2);// 1 动态密码 2时钟盾
        }

        mETokenInputView.setCFCAConfig(cfcaConfig);
        mETokenInputView
                .setOnPasswordInputClickListener(new ETokenInputView.OnPasswordInputClickListener() {

                    @Override
                    public void onIvEtokenGuide() {//动态口令

                    }

                    @Override
                    public void onCustomInputClick(String mETokenPassword) {//不加密
                        // 提交定期转活期接口
                        getOvpTermWithdrawl(mETokenPassword, "", "", "");
                        mETokenDialog.dismiss();
                    }

                    /**
                     * 加密输入完成监听
                     *
                     * @param mRandomNum
                     * @param mETokenPassword
                     * @param mVersion
                     */
                    @Override
                    public void onCFCAInputClick(String mRandomNum, String mETokenPassword,
                                                 String mVersion) {
                        // 提交定期转活期接口
                        getOvpTermWithdrawl(mETokenPassword, factorname, mRandomNum, mVersion);
                        mETokenDialog.dismiss();
                    }

                    /**
                     * 加密错误监听
                     *
                     * @param merrormessage
                     */
                    @Override
                    public void onCFCAErrorMessage(String merrormessage) {
                        // 展示合格的 错误信息
                        showErrorDialog(merrormessage);
                    }
                });
        // 为弹出框设置 内容
        mETokenDialog.setDialogContentView(mETokenInputView);
        mETokenDialog.setDialogTitle(UIUtils.getString(R.string.ovs_lg_etoken));
        mETokenDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
        mETokenDialog.setContentBackgroundColor(R.color.public_main_bg_color);
        mETokenDialog.show();
    }

    /**
     * 转账接口
     *
     * @param mETokenPassword
     */
    private void getOvpTermWithdrawl(String mETokenPassword, String factorname, String mRandomNum,
                                     String mVersion) {
        // The amount, currency, passbook number, volume number and account fields come from the
        // same fields as the confirm request, so both requests describe the same transfer. The
        // token comes from the conversation-with-token reply. The version goes in activ, and state
        // is fixed at "121".
        OvpTermWithdrawalParams params = new OvpTermWithdrawalParams();
        params.setAmount(PublicUtils.getBigDecimalString(mFixedAccountPassbook.getCapital()));
        params.setCurrencyCode(mFixedAccountPassbook.getCurrencyCode());
        params.setFromAccountId(mTermDepositOvpAccountItem.getAccountId());
        //动态口令和时钟盾判断
        if (factorname.equals("Tsp")) {
            params.setTsp_RC(mRandomNum);
        } else {
            params.setOtp_RC(mRandomNum);
        }
        params.setOtp(mETokenPassword);
        params.setPassBookNumber(mFixedAccountPassbook.getPassBookNumber());
        params.setRemark(ttd_main_detail_view.getSummary());
        params.setToAccountId(mSavingsOvpAccountItem.getAccountId());
        params.setToAcctNo(mSavingsOvpAccountItem.getAccountNumber());
        params.setToken(mToken);
        params.setVolumeNo(mFixedAccountPassbook.getVolumeNo());
        params.setActiv(mVersion);
        params.setState("121");
        // 转账进度条处于隐藏状态时，需要弹出进度条
        showProgressDialog();
        mTransferTermDepositService.OvpTermWithdrawal(params,
                RESULT_CODE_OVPTERMWITHDRAWAL);
    }

    /**
     * 转账确认时候的 确认框
     *
     * @param termDepositAccountItem
     * @param savingsAccountItem
     * @param fixedAccountPassbook
     * @param summary
     */
    @SuppressLint("ResourceAsColor")
    private void initConfirmTransferOutInformationView(OvpAccountItem termDepositAccountItem,
                                                       OvpAccountItem savingsAccountItem, DetailListResult fixedAccountPassbook, String summary) {
        // 获取弹层
        if (mConfirmTransferOutInformationViewDialog == null) {
            // The dialog and its view are built and configured only when no cached dialog exists.
            // After resetView drops them, the next confirm builds new ones.
            mConfirmTransferOutInformationViewDialog = new BaseSideDialog(mContext, ApplicationContext
                    .getInstance().getBaseSideDialogStyle());
            if (mTtdConfirmTransferOutInformationView == null) {
                mTtdConfirmTransferOutInformationView = new TtdConfirmTransferOutInformationView(
                        mContext);
            }
            mConfirmTransferOutInformationViewDialog.setDialogContentView(mTtdConfirmTransferOutInformationView);
            mConfirmTransferOutInformationViewDialog.setDialogTitle(UIUtils.getString(R.string.ovs_td_ttd_confirmtransferoutinformation));
            mConfirmTransferOutInformationViewDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
            mConfirmTransferOutInformationViewDialog.setContentBackgroundColor(R.color.public_main_bg_color);
        }
        // The data and listener are set on every call, so a cached view still shows the latest
        // picks and summary.
        mTtdConfirmTransferOutInformationView.setData(termDepositAccountItem, savingsAccountItem,
                fixedAccountPassbook, summary);
        mTtdConfirmTransferOutInformationView
                .setTtdOnConfirmViewClickListener(new TtdConfirmTransferOutInformationView.OnConfirmTransferOutInformationViewListener() {

                    @Override
                    public void OnConfirmTransferOutInformationView() {
                        // 防重复点击机制
                        if (BOCClickLock.isCanClick(clickOprLock)) {
                            // For that segment a random value is fetched first, and the e-token
                            // dialog opens from its reply. Otherwise the dialog opens at once with
                            // an empty random.
                            if (isSingaPore()) {
                                getOverseaGetRandomLoginPre();// 这里获取随机数
                            } else {
                                initEtokenViewDialog("");
                            }
                        }
                    }
                });
        mConfirmTransferOutInformationViewDialog.show();
    }

    /**
     * 定期账户转回活期交易失败
     *
     * @param obj
     */
    private void showTermNewResultFailView(Object obj) {
        // The object must be an MARemoteException; its message becomes the header description.
        MARemoteException error = (MARemoteException) obj;
        //创建弹出框
        BaseSideDialog resultViewContainer = new BaseSideDialog(mContext, ApplicationContext
                .getInstance().getBaseSideDialogStyle());
        BaseDetailView repaymentResultView = new BaseDetailView(mContext);
        SubmitResultHeaderView resultHeaderView = new SubmitResultHeaderView(mContext,
                getActivity());
        resultHeaderView.setData(false,
                UIUtils.getString(R.string.ovs_td_ttd_transationfaild),
                error.getMessage(), //描述
                "");

        resultHeaderView.setOnReturnClickListener(new SubmitResultHeaderView.OnReturnClickListener() {

            @Override
            public void onReturnClick() {
                getActivity().finish();
            }
        });
        repaymentResultView.addHeaderView(resultHeaderView);

        resultViewContainer.setDialogContentView(repaymentResultView);
        // Empty title, like the other result dialogs. Dismissing it runs resetView, and the return
        // button finishes the activity.
        resultViewContainer.setDialogTitle("");//表头
        resultViewContainer.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                resetView();
            }
        });
        resultViewContainer.show();
    }

    /**
     * 定期账户转回活期交易失败
     *
     * @param transResult
     */
    private void showTermNewResultFailView1(String transResult) {
        //创建弹出框
        BaseSideDialog resultViewContainer = new BaseSideDialog(mContext, ApplicationContext
                .getInstance().getBaseSideDialogStyle());
        BaseDetailView repaymentResultView = new BaseDetailView(mContext);
        SubmitResultHeaderView resultHeaderView = new SubmitResultHeaderView(mContext,
                getActivity());
        // The description is the status text PublicCodeUtils gives for the returned result code.
        resultHeaderView.setData(false,
                UIUtils.getString(R.string.ovs_td_ttd_transationfaild),
                PublicCodeUtils.getTransStatus(mContext, transResult), //描述
                ""
        );

        resultHeaderView.setOnReturnClickListener(new SubmitResultHeaderView.OnReturnClickListener() {

            @Override
            public void onReturnClick() {
                getActivity().finish();
            }
        });
        repaymentResultView.addHeaderView(resultHeaderView);

        resultViewContainer.setDialogContentView(repaymentResultView);
        resultViewContainer.setDialogTitle("");//表头
        resultViewContainer.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // Same reset on dismissal as the exception-based failure view.
                resetView();
            }
        });
        resultViewContainer.show();
    }

    // 交易结束后，重置界面
    private void resetView() {
        // Returns the screen to its start state: it hides the button and the detail view, resets
        // both helpers, and clears the picks and the passbook list. It also drops the confirm
        // dialog and its view so the next confirm builds new ones. TermDepositAccountId, mToken,
        // mConversationId and mRecordNumber are left as they are. The next term deposit pick,
        // submit chain and first-page reply set them again.
        ttd_btn_submit.setVisibility(View.GONE);
        mSelectTermDepositHelper.resetView();// 重置定期账户选择
        mSelectSavingsAccountHelper.resetView();// 重置活期账户选择
        ttd_main_detail_view.resetData();
        ttd_main_detail_view.setVisibility(View.GONE);
        // Setting the list to null is tolerated by isLoadAllRecord, which counts null as 0.
        detailListResults = null;
        mTermDepositOvpAccountItem = null;
        mSavingsOvpAccountItem = null;
        mFixedAccountPassbook = null;
        mOvcCreConversationWithTokenResult = null;
        mConfirmTransferOutInformationViewDialog = null;
        mTtdConfirmTransferOutInformationView = null;
    }

    // 判断是否加载完成
    private boolean isLoadAllRecord() {
        // Example: with a total of 120, the first page of 50 gives false. After load-mores at
        // offsets 50 and 100 the list holds 120, which gives true. A null list counts as 0, so a
        // total of 0 gives true.
        int recordCount = detailListResults == null ? 0 : detailListResults.size();
        int totalnum = (mRecordNumber);
        return recordCount >= totalnum;
    }

    private int strToInt(String number) {
        // "" or null gives 0. Any other text goes to Integer.valueOf, which throws
        // NumberFormatException if the text is not an integer.
        if ("".equals(number) || number == null) {
            return 0;
        } else {
            return Integer.valueOf(number);
        }
    }

    protected boolean isSingaPore() {
        // Compares the segment id with "14", ignoring case. True switches the e-token dialog to
        // the encrypted path and adds the random factor request before it.
        return ApplicationContext.getInstance().getSegmentId().equalsIgnoreCase("14");// 新加坡地区
    }


    /*
     * 借记卡下子户是否为空
     */
    private boolean isSublistOfDebitCardEmpty(OvpAccountItem accountItem) {
        // True for a null item, an item with no sub-account info, or an empty sub-account list;
        // false only when at least one sub-account is cached.
        boolean isEmpty = true;
        if (accountItem != null) {
            OvpDbcdSubAcctListQryResult subListResult = accountItem.getSubDebitInfo();
            if (subListResult != null) {
                List<DbcdSubAcctResult> subList = subListResult.getSubAcctList();
                if (!PublicUtils.isListEmpty(subList)) {
                    isEmpty = false;
                }
            }
        }
        return isEmpty;
    }

}
