/*
 * Runs the screen for opening a term deposit. The user picks a payer account, whose balances are
 * fetched, and a term-deposit account. Then the user picks one balance's currency, a product from
 * an interest-rate query, an amount and a remark. Submitting starts a chain of asynchronous
 * requests, each sent from onTaskSuccess when the previous reply arrives under its request code:
 * create a conversation with token, get the security factor, pre-confirm, optionally fetch a
 * random value, then e-token entry and the final open request. Fields carry state between these
 * steps, and resetView clears it after a successful open. Payer entries of type "213" are not
 * chosen directly; their sub-accounts are loaded if absent and offered in a second dialog.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.activity;

import android.content.DialogInterface;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.welmenix.bocovsma.exception.MARemoteException;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.OvcGetSecurityFactorParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.OvcGetSecurityFactorResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctBalanceQry.OvpAcctBalanceQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctBalanceQry.OvpAcctBalanceQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctBalanceQry.OvpAcctBalanceinfor;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.DbcdSubAcctResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.OvpDbcdSubAcctListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpNoAssoAcctBalanceQry.OvpNoAssoAcctBalanceQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.AccountSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemViewHelper;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.OnSelectAccountListener;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.amountInput.AmountEditText;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.arrowselectview.ArrowSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.baseDataLayout.BaseListDataOrEmptyLayout;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.model.CommonOtherCardModel;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.commonoverview.view.OverOtherCardBetweenItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.BaseDetailView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailTableRowView1;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.DefaultCFCAConfig;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.ETokenInputView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectbuttonview.SelectButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectlist.SelectListDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectlist.SelectStringListDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.submitresultheaderview.SubmitResultHeaderView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.titletextview.TitleTextView;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandom.OverseaGetRandomParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandom.OverseaGetRandomResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.service.LoginService;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.model.OvpTermInterestRateBeanResult;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.model.OvpTermInterestRateQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.model.OvpTermInterestRateQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.model.OvpTermNewConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.model.OvpTermNewConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.model.OvpTermNewParams;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.model.OvpTermNewResult;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.service.TermDepositOpenService;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.utils.TermDepositUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.view.SelectTermDepositProductTypeView;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseDataFragment;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexResult;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.LogUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.StringUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 开立定期存款
 */
public class OpenTermDepositFragment extends BaseDataFragment
        implements BottomButtonView.OnBottomViewClickListener,ArrowSelectView.ArrowSelectViewClickListener , BaseListDataOrEmptyLayout.onItemClickItf<OvpTermInterestRateBeanResult> {

    /**
     * Submit button; controlTermDepositInfoVisibilityAfterSelectAccount shows it only while both
     * account selectors have a current item, and resetView hides it.
     */
    private BottomButtonView btn_submit;

    private TitleTextView title_text_payer_account;
    private AccountSelectItemView view_select_payer_account;
    /**
     * Helper for the payer selector; its current item supplies the from-account id for the rate
     * query and the confirm request, and its listener routes every pick through
     * onSelectPayerAccount.
     */
    private AccountSelectItemViewHelper mSelectPayerHelper;

    private TitleTextView title_text_term_deposit_account;
    private AccountSelectItemView view_select_term_deposit_account;
    /**
     * Helper for the term-deposit selector; its current item supplies the to-account id, the bank
     * id for the rate query and the account number shown on the confirm and result views.
     */
    private AccountSelectItemViewHelper mSelectTermDepositAccountHelper;

    /**
     * Container for the payer balance card; showInfoPayerAccount makes it visible and resetView
     * hides it again.
     */
    private View ll_info_payer_account;
    private OverOtherCardBetweenItemView info_payer_account;

    /**
     * Block that controlTermDepositInfoVisibilityAfterSelectAccount shows only when both a payer
     * and a term-deposit account are selected.
     */
    private View info_term_deposit_account;
    private TitleTextView title_text_currency;
    /**
     * Currency row, made visible once a balance entry is displayed and hidden by resetView.
     */
    private View ll_select_currency;
    private ArrowSelectView btn_select_currency;
    private TitleTextView title_text_product_type;
    private ArrowSelectView btn_select_product_type;
    private TitleTextView title_text_deposit_amount;
    private AmountEditText inputview_deposit_amount;

    private TitleTextView title_text_summary;
    private EditText inputview_summary;

    private SelectButtonView btn_select_auto_renewal;

    /**
     * Product dialog and its list view, created together on the first product-type click and
     * reused; the view keeps the last rate list until resetView is called on it.
     */
    private BaseSideDialog mSelectProductTypeDialog;
    private SelectTermDepositProductTypeView mSelectTermDepositProductTypeView;

    private GlobalService mGlobalService;

    /**
     * 默认账户id对应的币种余额信息列表
     */
    private List<OvpAcctBalanceinfor> mBanlanceList;
    /**
     * 当前默认账户id对应的余额信息
     */
    private OvpAcctBalanceinfor mOvpAcctBalanceinfo;
    /**
     * 转入账户列表
     */
    private List<OvpAccountItem> mTermDepositAccountList;
    /**
     * 账户余额查询接口
     */
    public static final int CODE_OVP_ACCT_BALANCE_QRY = 0;
    /**
     * 期限利率查询接口
     */
    public static final int CODE_OVP_TERM_INTEREST_RATE_QRY = 1;

    /**
     * Request codes tell replies apart in onTaskSuccess and onTaskFault, so the values 0 to 7 must
     * stay distinct; both balance queries deliberately reply under CODE_OVP_ACCT_BALANCE_QRY.
     */
    public static final int CODE_CONVERSATION_WITH_TOKEN = 2;
    private final int CODE_OVC_GET_SECURITY_FACTOR = 3;
    private final int CODE_OVP_TERM_NEW_CONFIRM = 4;
    private final int CODE_OVP_TERM_NEW = 5;

    /**
     * 从借记卡选择的付出账户
     */
    private boolean mIsFromDebitCard;
    /**
     * 付出账户列表
     */
    private List<OvpAccountItem> mPayerAccountList;
    /**
     * 借记卡关联账户选择对话框
     */
    private BaseSideDialog mDebitCardAssoAccountDialog;
    /**
     * Held until the next query, so a reopened product dialog can compare the current accounts and
     * currency with those of the last query.
     */
    private TermDepositOpenService mTermDepositOpenService;
    private OvpTermInterestRateQryParams mOvpTermInterestRateQryParams;
    /**
     * Null until a rate query succeeds and reset to null when one fails; a null here forces
     * onArrowSelectViewClick to query again.
     */
    private OvpTermInterestRateQryResult mOvpTermInterestRateQryResult;
    /**
     * 当前付出账户
     */
    private OvpAccountItem mCurPayerAccountItem;
    /**
     * 当前转入账户
     */
    private OvpAccountItem mCurTermDepositAccountItem;
    /**
     * 当前余额查询时用户选择的付出账户
     */
    private OvpAccountItem mTempPayerAccountItem;

    /**
     * Reply codes for the random-value fetch and the debit-card sub-account query, continuing the
     * numbering above.
     */
    private final int CODE_GET_RANDOM = 6;
    private final int CODE_GET_DBCDSUBACCTLIST = 7;
    /**
     * Set in showEtokenView from the first security factor name: 1 for "Otp", 2 for "Tsp"; any
     * other name leaves the previous value, initially 0, for which OvpTermNew fills neither
     * credential field.
     */
    private int factorType = 0;

    @Override
    public void initView() {
        super.initView();
        btn_submit = (BottomButtonView) mViewFinder.find(R.id.btn_submit);
        title_text_currency = (TitleTextView) mViewFinder.find(R.id.title_text_currency);
        title_text_payer_account = (TitleTextView) mViewFinder.find(R.id.title_text_payer_account);
        title_text_term_deposit_account = (TitleTextView) mViewFinder.find(R.id.title_text_term_deposit_account);
        title_text_product_type = (TitleTextView) mViewFinder.find(R.id.title_text_product_type);
        title_text_deposit_amount = (TitleTextView) mViewFinder.find(R.id.title_text_deposit_amount);
        title_text_summary = (TitleTextView) mViewFinder.find(R.id.title_text_summary);

        view_select_payer_account = (AccountSelectItemView) mViewFinder.find(R.id.view_select_payer_account);
        view_select_term_deposit_account = (AccountSelectItemView) mViewFinder.find(R.id.view_select_term_deposit_account);
        // The payer picker dialog is titled as the pay-out account; the term-deposit helper below
        // gets its own title.
        mSelectPayerHelper = new AccountSelectItemViewHelper(view_select_payer_account, mContext);
        mSelectPayerHelper.setmSelectAccountDialogTitle(UIUtils.getString(R.string.ovs_td_otd_payoutaccount));

        mSelectPayerHelper.setISJumpMoreAfterItemClick(true);
        mSelectTermDepositAccountHelper = new AccountSelectItemViewHelper(view_select_term_deposit_account, mContext);
        mSelectPayerHelper.setShowFirstOne(false);
        mSelectTermDepositAccountHelper.setShowFirstOne(false);
        mSelectTermDepositAccountHelper.setmSelectAccountDialogTitle(UIUtils.getString(R.string.ovs_td_otd_termdeposit));
        ll_info_payer_account = mViewFinder.find(R.id.ll_info_payer_account);

        info_payer_account = (OverOtherCardBetweenItemView) mViewFinder.find(R.id.info_payer_account);
        info_payer_account.setBackground(R.color.public_common_cell_color);
        info_term_deposit_account = mViewFinder.find(R.id.info_term_deposit_account);
        ll_select_currency = mViewFinder.find(R.id.ll_select_currency);
        btn_select_currency = (ArrowSelectView) mViewFinder.find(R.id.btn_select_currency);
        btn_select_currency.setDefaultItemView();
        btn_select_currency.setContentText(UIUtils.getString(R.string.ovs_td_otd_pleaseselect));

        btn_select_product_type = (ArrowSelectView) mViewFinder.find(R.id.btn_select_product_type);
        btn_select_product_type.setDefaultItemView();
        btn_select_product_type.setContentText(UIUtils.getString(R.string.ovs_td_otd_pleaseselect));
        inputview_deposit_amount = (AmountEditText) mViewFinder.find(R.id.inputview_deposit_amount);
        inputview_summary = (EditText) mViewFinder.find(R.id.inputview_summary);
        btn_select_auto_renewal = (SelectButtonView) mViewFinder.find(R.id.btn_select_auto_renewal);

        btn_submit.setViewButtonName(UIUtils.getString(R.string.ovs_td_otd_submit));
        btn_submit.setisShowViewNum(false);
        setTitleText();
        // The amount hint marks the field as required; the amount is checked in onBottomViewClick.
        inputview_deposit_amount.setEditGravity(Gravity.CENTER);
        inputview_deposit_amount.setHint(UIUtils.getString(R.string.ovs_td_otd_required));
        btn_select_auto_renewal.setText(UIUtils.getString(R.string.ovs_td_otd_autorenewal));
        //分段号为12时，自动续存选项不可更改
        String segmentId = ApplicationContext.getInstance().getSegmentId();
        if ("12".equals(segmentId)) {
            btn_select_auto_renewal.setClickable(false);
        }
        // Auto-renewal starts checked, and resetView restores this after each successful open.
        btn_select_auto_renewal.setChecked(true);
        // Listeners are attached here, during view setup and before initData passes lists to the
        // helpers, because setListener is left empty.
        setListenerBeforeInitData();
    }

    private void setTitleText() {
        title_text_payer_account.setTitleText(UIUtils.getString(R.string.ovs_td_otd_payeraccount));
        title_text_payer_account.setTotalColor(TitleTextView.ValueColor.COMMON);
        title_text_term_deposit_account.setTitleText(UIUtils.getString(R.string.ovs_td_otd_termdeposit));
        title_text_term_deposit_account.setTotalColor(TitleTextView.ValueColor.COMMON);
        title_text_currency.setTitleText(UIUtils.getString(R.string.ovs_ma_am_currency));
        title_text_product_type.setTitleText(UIUtils.getString(R.string.ovs_td_otd_producttype));
        title_text_product_type.setTotalColor(TitleTextView.ValueColor.LIGHT);
        title_text_deposit_amount.setTitleText(UIUtils.getString(R.string.ovs_td_otd_depositamount));
        title_text_deposit_amount.setTotalColor(TitleTextView.ValueColor.LIGHT);
        title_text_summary.setTitleText(UIUtils.getString(R.string.ovs_td_otd_abstract));
        title_text_summary.setTotalColor(TitleTextView.ValueColor.LIGHT);
    }

    @Override
    public void initData() {
        // Each service gets this fragment as callback, so every reply comes back through
        // onTaskSuccess or onTaskFault with the request code given at call time.
        mLoginService = new LoginService(this.mContext, this);
        mGlobalService = new GlobalService(mContext, this);
        mTermDepositOpenService = new TermDepositOpenService(mContext, this);
        initAccLists();
        // The form is shown only when both account lists are non-empty; otherwise the empty view
        // from setEmptyView appears and the helpers get no data.
        boolean hasQuery = !(PublicUtils.isListEmpty(mPayerAccountList) || PublicUtils.isListEmpty(mTermDepositAccountList));
        showOrHideDataView(hasQuery);
        if (hasQuery)
        {
            mSelectPayerHelper.setDatas(mPayerAccountList);
            mSelectTermDepositAccountHelper.setDatas(mTermDepositAccountList);
        }
    }
    /**
     * The debit-card entry whose sub-accounts are being fetched; getDbcdAcctList sets it and the
     * CODE_GET_DBCDSUBACCTLIST reply uses it, then clears it.
     */
    private OvpAccountItem mDebitCardItemRequestingSublist;
    private void initAccLists(){

        // The payer list is filtered by four account type codes and the term-deposit list by the
        // single type "211"; type "213" payer entries are handled as debit cards in
        // onSelectPayerAccount.
        List<String> accTypeList = new ArrayList<String>();
        accTypeList.add("201");
        accTypeList.add("212");
        accTypeList.add("203");
        accTypeList.add("213");
        mPayerAccountList = ApplicationContext.getInstance().getOvpAcctIncludeCardInforList(accTypeList, null);
        mTermDepositAccountList = ApplicationContext.getInstance()
            .getOvpAcctIncludeCardList("211", "");

    }
    /**
     * Listeners are kept in fields and built in setListenerBeforeInitData, which runs from
     * initView.
     */
    private OnSelectAccountListener mSelectPayerAccountListener;
    private OnSelectAccountListener mSelectTermDepositAccountListener;

    @Override
    public void setListener() {

    }

    public void setListenerBeforeInitData(){
        btn_submit.setOnBottomViewClickListener(this);
        // The currency selector lists the balances of the current payer; with no balance list
        // loaded the click opens nothing.
        btn_select_currency.setViewClickable(new ArrowSelectView.ArrowSelectViewClickListener() {
            @Override
            public void onArrowSelectViewClick() {
                showSelectCurrencyListDialog(mBanlanceList);
            }
        });
        // The product-type selector is handled by this fragment's own onArrowSelectViewClick.
        btn_select_product_type.setViewClickable(this);


        mSelectPayerAccountListener = new OnSelectAccountListener(){

            @Override
            public void onSelectAccountFinished(OvpAccountItem accountItem) {
                // Picks from the main payer list always pass false; only a pick inside the
                // debit-card sub-account dialog passes true.
                OpenTermDepositFragment.this.onSelectPayerAccount(accountItem , false);
            }

        };
        mSelectTermDepositAccountListener = new OnSelectAccountListener(){

            @Override
            public void onSelectAccountFinished(OvpAccountItem accountItem) {
                // Compared by reference: picking the same item again keeps the chosen product and
                // amount, while a different item re-evaluates visibility, clears the product label
                // and amount, and drops the chosen product.
                if(mCurTermDepositAccountItem!=accountItem)
                {
                    mCurTermDepositAccountItem = accountItem;
                    controlTermDepositInfoVisibilityAfterSelectAccount();
                    mOvpTermInterestRateBeanResult = null;
                }
            }

        };
        //选中了借记卡，弹出借记卡对话框
        mSelectPayerHelper.setOnSelectAccountListener(mSelectPayerAccountListener);
        mSelectTermDepositAccountHelper.setOnSelectAccountListener(mSelectTermDepositAccountListener);

    }
    private void controlTermDepositInfoVisibilityAfterSelectAccount(){
        // Either helper lacking a current item hides the deposit block and submit button; in both
        // branches the product label and amount are then cleared.
        if(mSelectPayerHelper.getCurrentViewItem()==null ||
            mSelectTermDepositAccountHelper.getCurrentViewItem()==null){
            info_term_deposit_account.setVisibility(View.GONE);
            btn_submit.setVisibility(View.GONE);
        }else
        {
            info_term_deposit_account.setVisibility(View.VISIBLE);
            btn_submit.setVisibility(View.VISIBLE);
        }
        resetTermDepositInfoView();
    }
    private void onSelectPayerAccount(OvpAccountItem accountItem , boolean isFromDebitCard){
        // A "213" entry is never made the payer itself: its sub-accounts are fetched when missing,
        // else shown, and the method returns without touching mIsFromDebitCard or the current
        // payer.
        if("213".equals(accountItem.getAccountType()))
        {
            if(isSublistOfDebitCardEmpty(accountItem))
            {
                getDbcdAcctList(accountItem);
            }
            else
                showDebitCardSubList(accountItem);
            return;
        }
        // Recorded before the same-account check so showPayerAccountViewFinallyAfterSelect knows
        // whether a sub-account dialog is open and must be dismissed.
        mIsFromDebitCard = isFromDebitCard;
        // A pick counts as unchanged when its account id matches the current payer and, for
        // sub-account picks, its account number also matches, because all sub-accounts of one card
        // share the card's id; no balance query is sent then.
        if(mCurPayerAccountItem!=null&&
            (mCurPayerAccountItem.getAccountId()==accountItem.getAccountId()&&
                (!isFromDebitCard||mCurPayerAccountItem.getAccountNumber()==accountItem.getAccountNumber()))){
            showPayerAccountViewFinallyAfterSelect(true);
        }else
        {
            // The pending pick waits here; it becomes mCurPayerAccountItem only when the balance
            // reply carries a non-empty list.
            mTempPayerAccountItem = accountItem;
            // Sub-accounts use the no-association query with both id and number; both queries
            // report under the same code, so one handler serves them.
            if(isFromDebitCard)
                actionOvpNoAssoAcctBalanceQry(accountItem);
            else
                actionOvpAcctBalanceQry(accountItem);
        }
    }
    private void showDebitCardSubList(OvpAccountItem accountItem){
        // Each sub-account becomes an item with the parent card's account id plus its own number,
        // type and currency. For example, two sub-accounts of card id A give items (A, n1) and (A,
        // n2), told apart only by number.
        if(!isSublistOfDebitCardEmpty(accountItem)){
            OvpDbcdSubAcctListQryResult subListResult = accountItem.getSubDebitInfo();
            final List<OvpAccountItem> ovpAccountItemList = new ArrayList<>();
            List<DbcdSubAcctResult> subList = subListResult.getSubAcctList();
            for(DbcdSubAcctResult result : subList)
            {
                OvpAccountItem m = new OvpAccountItem();
                m.setAccountId(accountItem.getAccountId());
                m.setAccountNumber(result.getAccountNumber());
                m.setAccountType(result.getAccountType());
                m.setCurrencyCode(result.getCurrencyCode());
                ovpAccountItemList.add(m);
            }
            // The dialog is built once and reused; its content view is replaced on every call so
            // the list always matches the card passed in.
            if(mDebitCardAssoAccountDialog == null) {
                mDebitCardAssoAccountDialog = new BaseSideDialog(mContext,
                    ApplicationContext.getInstance().getBaseSideDialogStyle());
            }
            mDebitCardAssoAccountDialog.setDialogTitle(UIUtils.getString(R.string.ovs_td_otd_payoutaccount));
            AccountSelectView subAccountSelectView = new AccountSelectView(mContext);
            subAccountSelectView.setIsRel(true);
            subAccountSelectView.setRelData(accountItem);
            subAccountSelectView.setListViewData(ovpAccountItemList, true, mContext);
            subAccountSelectView.setOnAccountSelectClickListener(new AccountSelectView.OnAccountSelectClickListener() {
                @Override
                public void onItemClick(int mPos) {
                    // The position indexes the list built above, and the pick re-enters
                    // onSelectPayerAccount flagged as a sub-account choice.
                    OpenTermDepositFragment.this.onSelectPayerAccount(ovpAccountItemList.get(mPos) ,true);
                }

                @Override
                public void onCheckBoxClick(List<Integer> mList) {

                }
            });
            mDebitCardAssoAccountDialog.setDialogContentView(subAccountSelectView);
            mDebitCardAssoAccountDialog.show();
        }else
            showErrorDialog(UIUtils.getString(R.string.ovs_td_otd_debitnolinkaccount));
    }

    /**
     * The helper finalises the displayed pick; the sub-account dialog is dismissed only for
     * sub-account picks, which are the only ones reaching here with mIsFromDebitCard true.
     */
    private void showPayerAccountViewFinallyAfterSelect(boolean selectSameAccount){
        mSelectPayerHelper.showFinally(selectSameAccount);
        if(mIsFromDebitCard){
            mDebitCardAssoAccountDialog.dismiss();
        }
    }
    private void actionOvpAcctBalanceQry(OvpAccountItem accountItem){
        // The progress dialog opened here is closed when the reply arrives under
        // CODE_OVP_ACCT_BALANCE_QRY.
        showProgressDialog();
        OvpAcctBalanceQryParams params = new OvpAcctBalanceQryParams();
        params.setAccountId(accountItem.getAccountId());
        mGlobalService.OvpAcctBalanceQry(params, CODE_OVP_ACCT_BALANCE_QRY);
    }
    private void actionOvpNoAssoAcctBalanceQry(OvpAccountItem accountItem){
        showProgressDialog();
        OvpNoAssoAcctBalanceQryParams params = new OvpNoAssoAcctBalanceQryParams();
        params.setAccountId(accountItem.getAccountId());
        params.setAccountNumber(accountItem.getAccountNumber());
        mGlobalService.OvpNoAssoAcctBalanceQry(params, CODE_OVP_ACCT_BALANCE_QRY);
    }
    @Override
    protected View onCreateView(LayoutInflater mInflater) {
        return mInflater.inflate(R.layout.fragment_open_term_deposit, null);
    }

    @Override
    protected void setEmptyView() {
        // Shown instead of the form when initData finds either account list empty.
        empty_view.setEmptyTips(UIUtils.getString(R.string.ovs_gy_nooperationaccount), R.drawable.no_account);
    }


    @Override
    public void onBottomViewClick() {
        // Checks run in a fixed order and stop at the first error: both accounts, a chosen
        // product, non-empty amount, non-zero amount, product limits, then remark; only after all
        // pass does the request chain start.
        final OvpAccountItem payerAccount = mSelectPayerHelper.getCurrentViewItem();
        final OvpAccountItem termDepositAccount = mSelectTermDepositAccountHelper.getCurrentViewItem();
        if (payerAccount == null || termDepositAccount == null) {
            showErrorDialog(UIUtils.getString(R.string.ovs_td_otd_payoutandterm));
        }
        else {
            if(mOvpTermInterestRateBeanResult==null){
                showErrorDialog(UIUtils.getString(R.string.ovs_td_otd_searchselect));
            }else{
                // The raw text is normalised by MoneyUtils before parsing; the same call builds
                // the amount sent in the confirm request.
                String depositAmount = MoneyUtils.getNormalMoneyFormat(inputview_deposit_amount.getText().toString());
                //判断是否为空
                if (TextUtils.isEmpty(depositAmount)) {
                    showErrorDialog(UIUtils.getString(R.string.ovs_amount_empty_tips));
                    return;
                }
                try {
                    BigDecimal inputCount = new BigDecimal(depositAmount);
                    // The open interval (-0.001, 0.001) rejects a zero amount: "0" or "0.00" fails
                    // here, while "0.01" passes; the tip text depends on the selected currency.
                    if (inputCount.compareTo(new BigDecimal("-0.001")) > 0
                            && inputCount.compareTo(new BigDecimal("0.001")) < 0) {
                        showErrorDialog(getDepositAmountInputErrorTips());
                        return;
                    }
                    //判断是否小于最小金额
                    if (!StringUtils.isEmpty(mOvpTermInterestRateBeanResult.getLowAmt())) {
                        BigDecimal lowLimit = new BigDecimal(mOvpTermInterestRateBeanResult.getLowAmt());
                        if (inputCount.compareTo(lowLimit) < 0) {
                            showErrorDialog(UIUtils.getString(R.string.ovs_td_otd_deposit));
                            return;
                        }
                    }
                    //判断是否大于最大存款金额
                    if (!StringUtils.isEmpty(mOvpTermInterestRateBeanResult.getHighAmt())) {
                        BigDecimal highLimit = new BigDecimal(mOvpTermInterestRateBeanResult.getHighAmt());
                        if (inputCount.compareTo(highLimit) > 0) {
                            showErrorDialog(UIUtils.getString(R.string.ovs_td_otd_deposit));
                            return;
                        }
                    }
                } catch (NumberFormatException exp) {
                    LogUtils.e(exp.toString());
                }
                // The trimmed remark is checked against the "termDepositOpenRemark" rule; an error
                // shows its tip and nothing is sent.
                RegexResult result = RegexUtils.check(mContext, "termDepositOpenRemark", inputview_summary.getText().toString().trim(), true);
                if (result.isAvailable) {
                    getOvcCreConversationWithToken(CODE_CONVERSATION_WITH_TOKEN);
                } else {
                    showErrorDialog(result.errorTips);
                    return;
                }
            }

        }
    }
    /**
     * Both come from the CODE_CONVERSATION_WITH_TOKEN reply: the conversation id goes into the
     * security-factor and confirm requests, the token only into the final open request.
     */
    private String mConversationId;
    private String mToken;
    private void getOvcCreConversationWithToken(int reqCode){
        // This progress dialog stays open through the factor step, because onTaskSuccess closes it
        // only at the confirm reply.
        showProgressDialog();
        OvcCreConversationWithTokenParams params = new OvcCreConversationWithTokenParams();
        mGlobalService.OvcCreConversationWithToken(params, reqCode);
    }
    private void handleOvcCreConversationWithToken(OvcCreConversationWithTokenResult result){
        mConversationId = result.getConversationId();
        mToken = result.getToken();
        // Each chain step starts the next one directly, so the security-factor request always uses
        // the conversation id stored just above.
        getSecurityFactor(CODE_OVC_GET_SECURITY_FACTOR);
    }
    private void getSecurityFactor(int reqode){
        OvcGetSecurityFactorParams params = new OvcGetSecurityFactorParams();
        // The factor request is bound to the conversation created in the previous step.
        params.setConversation(mConversationId);
        params.setServiceId("OB028");
        mGlobalService.getOvcGetSecurityFactor(params,reqode);
    }
    @Override
    public void onArrowSelectViewClick() {
        // Both accounts must be chosen before products can be listed, because the rate query needs
        // both account ids.
        final OvpAccountItem payerAccount = mSelectPayerHelper.getCurrentViewItem();
        final OvpAccountItem termDepositAccount = mSelectTermDepositAccountHelper.getCurrentViewItem();
        if (payerAccount == null || termDepositAccount == null) {
            showErrorDialog(UIUtils.getString(R.string.ovs_td_otd_payoutandterm));
        }
        else{
            boolean isSameProductList = false;
            //重新获取存款利率和产品列表
            if (mSelectProductTypeDialog == null) {
                mOvpTermInterestRateQryParams = new OvpTermInterestRateQryParams();
                mSelectProductTypeDialog = new BaseSideDialog(mContext, ApplicationContext.getInstance().getBaseSideDialogStyle());
                mSelectProductTypeDialog.setDialogTitle(UIUtils.getString(R.string.ovs_td_otd_depositproducts));
                mSelectTermDepositProductTypeView = new SelectTermDepositProductTypeView(mContext);
                mSelectTermDepositProductTypeView.setOnItemClickItf(this);
                mSelectProductTypeDialog.setDialogContentView(mSelectTermDepositProductTypeView);
            } else {
                // The cached list is reused only if the from-account id, to-account id and
                // currency all match the last query and that query succeeded; otherwise the view
                // is reset and a new query is sent.
                if (payerAccount.getAccountId()==mOvpTermInterestRateQryParams.getFromAccountId()
                        && termDepositAccount.getAccountId() == mOvpTermInterestRateQryParams.getToAccountId()
                        && mOvpAcctBalanceinfo.getCurrencyCode() == mOvpTermInterestRateQryParams.getCurrencyCode()
                        && mOvpTermInterestRateQryResult != null) {
                    isSameProductList = true;
                } else {
                    isSameProductList = false;
                }
                if (!isSameProductList) {
                    mSelectTermDepositProductTypeView.resetView();
                }
            }
            // The dialog opens before the query is sent, and handleOvpTermInterestRateQryResult
            // fills its list when the reply arrives.
            mSelectProductTypeDialog.show();
            if (!isSameProductList) {
                showProgressDialog();
                mOvpTermInterestRateQryParams.setFromAccountId(payerAccount.getAccountId());
                mOvpTermInterestRateQryParams.setToAccountId(termDepositAccount.getAccountId());
                mOvpTermInterestRateQryParams.setCurrencyCode(mOvpAcctBalanceinfo.getCurrencyCode());
                // The bank id comes from the term-deposit account, not the payer.
                mOvpTermInterestRateQryParams.setBankId(termDepositAccount.getAccountIbknum());
                mTermDepositOpenService.getOvpTermInterestRateQry(mOvpTermInterestRateQryParams, CODE_OVP_TERM_INTEREST_RATE_QRY);
            }

        }
    }

    @Override
    public void onTaskSuccess(Message result) {
        // Dispatches each reply by the request code it was sent with; the two chain steps below do
        // not close the progress dialog, because their handlers immediately send the next request.
        switch (result.what) {
            case CODE_OVP_ACCT_BALANCE_QRY: {
                closeProgressDialog();
                handleOvpAcctBalanceQryResult((OvpAcctBalanceQryResult) result.obj);
                break;
            }
            case CODE_OVP_TERM_INTEREST_RATE_QRY: {
                closeProgressDialog();
                handleOvpTermInterestRateQryResult((OvpTermInterestRateQryResult) result.obj);
                break;
            }
            case CODE_CONVERSATION_WITH_TOKEN:
                handleOvcCreConversationWithToken((OvcCreConversationWithTokenResult)result.obj);
                break;
            case CODE_OVC_GET_SECURITY_FACTOR:
                handleOvcGetSecurityFactor((OvcGetSecurityFactorResult)result.obj);
                break;
            case CODE_OVP_TERM_NEW_CONFIRM:
                closeProgressDialog();
                handleOvpTermNewConfirm((OvpTermNewConfirmResult)result.obj);
                break;
            case CODE_OVP_TERM_NEW:
                closeProgressDialog();
                // The confirm dialog always exists here, since the open request can only be sent
                // from the e-token dialog opened from it.
                mConfirmTermDepositInfoDialog.dismiss();
                showTermNewResultSuccessView((OvpTermNewResult)result.obj);
                break;
            case CODE_GET_RANDOM: {
                closeProgressDialog();
                OverseaGetRandomResult mrs = (OverseaGetRandomResult) result.obj;
                // The random value is paired with the confirm result saved by getRandom, since the
                // reply itself carries only the random value.
                showEtokenView(recordResult, mrs.getRs());
            }
            break;
            case CODE_GET_DBCDSUBACCTLIST: {
                closeProgressDialog();
                Map<String, OvpDbcdSubAcctListQryResult> mDbcdBatchSubAcctListQryResult =
                    (Map<String, OvpDbcdSubAcctListQryResult>) result.obj;
                // The batch result is handed to ApplicationContext; showDebitCardSubList then
                // re-reads the card's sub info and either lists the sub-accounts or shows the
                // no-linked-account error.
                ApplicationContext.getInstance().actionOvpDbcdSubAcctListQryResult(mDbcdBatchSubAcctListQryResult);
                showDebitCardSubList(mDebitCardItemRequestingSublist);
                mDebitCardItemRequestingSublist = null;
            }
            break;
            // Codes without their own handling only close the progress dialog.
            default:
                closeProgressDialog();
                break;
        }
    }
    /**
     * Built once per submission and used as the single source for the confirm dialog, the final
     * open request and the success view, so all three show and send the same values.
     */
    private OvpTermNewConfirmParams mOvpTermNewConfirmParams;
    private void handleOvcGetSecurityFactor(OvcGetSecurityFactorResult obj) {
        mOvpTermNewConfirmParams = new OvpTermNewConfirmParams();
        mOvpTermNewConfirmParams.setConversationId(mConversationId);
        // The combination id is taken from the first entry only when the list is non-empty and
        // that entry is non-null; otherwise it is left unset.
        if(!PublicUtils.isListEmpty(obj.get_combinList()) && obj.get_combinList().get(0) != null) {
            mOvpTermNewConfirmParams.set_combinId(obj.get_combinList().get(0).getId());
        }
        // The payer account id comes from the helper's current item.
        mOvpTermNewConfirmParams.setFromAccountId(mSelectPayerHelper.getCurrentViewItem().getAccountId());
        // The from-account number comes from mCurPayerAccountItem, the last payer whose balance
        // query succeeded. The from-account id comes from the payer helper's current item.
        mOvpTermNewConfirmParams.setFromAcctNo(mCurPayerAccountItem.getAccountNumber());
        mOvpTermNewConfirmParams.setToAccountId(mSelectTermDepositAccountHelper.getCurrentViewItem().getAccountId());
        mOvpTermNewConfirmParams.setCurrencyCode(mOvpTermInterestRateBeanResult.getCurrencyCode());
        mOvpTermNewConfirmParams.setCdPeriod(mOvpTermInterestRateBeanResult.getCdPeriod());
        mOvpTermNewConfirmParams.setPeriodType(mOvpTermInterestRateBeanResult.getPeriodType());
        // The amount is re-read from the field, so it equals the validated value as long as the
        // text did not change in between.
        mOvpTermNewConfirmParams.setAmount(MoneyUtils.getNormalMoneyFormat(inputview_deposit_amount.getText().toString()));
        mOvpTermNewConfirmParams.setRemark(inputview_summary.getText().toString().trim());
        // A checked box sends "R" and an unchecked one "N".
        mOvpTermNewConfirmParams.setAutoFlag(btn_select_auto_renewal.isChecked()?"R":"N");
        mTermDepositOpenService.getOvpTermNewConfirm(mOvpTermNewConfirmParams, CODE_OVP_TERM_NEW_CONFIRM);
    }

    private BaseSideDialog mConfirmTermDepositInfoDialog;
    private BaseDetailView mConfirmTermDepositInfoDetailView;
    private void handleOvpTermNewConfirm(final OvpTermNewConfirmResult result){
        // The dialog, its detail view and its confirm button are created on the first confirmation
        // only, then reused.
        if(mConfirmTermDepositInfoDialog==null)
        {
            mConfirmTermDepositInfoDialog = new BaseSideDialog(mContext,ApplicationContext.getInstance().getBaseSideDialogStyle());
            mConfirmTermDepositInfoDialog.setDialogTitle(UIUtils.getString(R.string.ovs_td_otd_confirminformation));
            mConfirmTermDepositInfoDetailView = new BaseDetailView(mContext);
            mConfirmTermDepositInfoDialog.setDialogContentView(mConfirmTermDepositInfoDetailView);
            mConfirmTermDepositInfoDetailView.addBottomButtonView(UIUtils.getString(R.string.ovs_td_otd_confirm), new BottomButtonView.OnBottomViewClickListener() {
                @Override
                public void onBottomViewClick() {
                    // The Singapore segment fetches a random value before e-token entry; other
                    // segments open the e-token dialog at once with an empty random key.
                    if (isSingaPore())
                    {
                        getRandom(result);
                    }else{
                        showEtokenView(result, "");
                    }
                }
            });
        }
        // Rows are cleared and rebuilt on each confirmation so the dialog reflects the latest
        // parameters.
        mConfirmTermDepositInfoDetailView.removeAllDetailRows();
        mConfirmTermDepositInfoDetailView.addDetailRow1(UIUtils.getString(R.string.ovs_td_otd_depositcurrency), PublicCodeUtils.getCodeAndCure(mContext, mOvpTermNewConfirmParams.getCurrencyCode()));
        mConfirmTermDepositInfoDetailView.addDetailRow1(UIUtils.getString(R.string.ovs_td_otd_depositamount), MoneyUtils.transMoneyFormat(mOvpTermNewConfirmParams.getAmount(), mOvpTermNewConfirmParams.getCurrencyCode()), DetailTableRowView1.ValueColor.RED);
        mConfirmTermDepositInfoDetailView.addDetailRow1(UIUtils.getString(R.string.ovs_td_otd_payeraccount), mOvpTermNewConfirmParams.getFromAcctNo());
        mConfirmTermDepositInfoDetailView.addDetailRow1(UIUtils.getString(R.string.ovs_td_otd_termdeposit), mSelectTermDepositAccountHelper.getCurrentViewItem().getAccountNumber());
        mConfirmTermDepositInfoDetailView.addDetailRow1(UIUtils.getString(R.string.ovs_td_otd_term), TermDepositUtils.getPeroidString(mOvpTermNewConfirmParams.getPeriodType(), mOvpTermNewConfirmParams.getCdPeriod()));
        // The rate row comes from the chosen product; the other rows come from the confirm
        // parameters and the current widgets.
        mConfirmTermDepositInfoDetailView.addDetailRow1(UIUtils.getString(R.string.ovs_td_otd_interestrate), mOvpTermInterestRateBeanResult.getRate());
        mConfirmTermDepositInfoDetailView.addDetailRow1(UIUtils.getString(R.string.ovs_td_otd_abstract), mOvpTermNewConfirmParams.getRemark());
        mConfirmTermDepositInfoDetailView.addDetailRow1(UIUtils.getString(R.string.ovs_td_otd_autorenewal), btn_select_auto_renewal.isChecked()?UIUtils.getString(R.string.ovs_ma_tdad_yes):UIUtils.getString(R.string.ovs_ma_tdad_no));
        mConfirmTermDepositInfoDialog.show();
    }
    private LoginService mLoginService;
    /**
     * The confirm result is kept in recordResult so the CODE_GET_RANDOM reply can pass it to
     * showEtokenView.
     */
    protected void getRandom(OvpTermNewConfirmResult result) {
        showProgressDialog();
        recordResult = result;
        OverseaGetRandomParams mparams = new OverseaGetRandomParams();
        mLoginService.OverseaGetRandom(mparams, CODE_GET_RANDOM);
    }
    private OvpTermNewConfirmResult recordResult;
    private void showEtokenView(final OvpTermNewConfirmResult result, String randomKey){
        // A new e-token dialog is built on each call and dismissed once a password has been
        // submitted.
        final BaseSideDialog etokenDialog = new BaseSideDialog(mContext, R.style.dialog_side_center);
        etokenDialog.setDialogTitle(mContext.getString(R.string.ovs_lg_etoken));
        ETokenInputView eTokenInputView = new ETokenInputView(mContext);
        DefaultCFCAConfig cfcaConfig = new DefaultCFCAConfig();
        // Cipher input is enabled only for the Singapore segment, which also gets the random key
        // and cipher type 1.
        cfcaConfig.setCipher(isSingaPore());
        if (isSingaPore())
        {
            cfcaConfig.setRandomeKey(randomKey);
            cfcaConfig.setCipherType(1);
        }
        // The factor name comes from the first entry of the confirm result's factor list and
        // selects the token class.
        String name = result.getFactorList().get(0).getName();
        if (name.equals("Otp")){
            factorType = 1;
        }else if (name.equals("Tsp")){
            factorType = 2;
        }
        cfcaConfig.setTokenClass(factorType);
        eTokenInputView.setCFCAConfig(cfcaConfig);
        eTokenInputView.setOnPasswordInputClickListener(new ETokenInputView.OnPasswordInputClickListener() {
            @Override
            public void onIvEtokenGuide() {

            }

            @Override
            public void onCustomInputClick(String mETokenPassword) {
                // Custom input sends no random number or version; CFCA input below passes both on.
                OvpTermNew(factorType, mETokenPassword, "", "");
                etokenDialog.dismiss();
            }

            @Override
            public void onCFCAInputClick(String mRandomNum, String mETokenPassword, String mVersion) {
                OvpTermNew(factorType, mETokenPassword, mRandomNum, mVersion);
                etokenDialog.dismiss();
            }

            @Override
            public void onCFCAErrorMessage(String merrormessage) {
                // CFCA errors only show a message and leave the dialog open for another attempt.
                showErrorDialog(merrormessage);
            }
        });
        etokenDialog.setDialogContentView(eTokenInputView);
        etokenDialog.show();
    }

    protected void OvpTermNew(int factorType, String mETokenPassword, String mRandomNum, String mVersion) {
        // Copies every field from the confirm parameters so the open request repeats exactly what
        // was confirmed. It then adds the credential for factorType, the version, an empty state
        // and the conversation token. For example, factorType 2 puts the password in tsp and the
        // random number in tsp_RC.
        OvpTermNewParams params;
        showProgressDialog();
        params = new OvpTermNewParams();
        params.setConversationId(mOvpTermNewConfirmParams.getConversationId());
        params.setFromAccountId(mOvpTermNewConfirmParams.getFromAccountId());
        params.setFromAcctNo(mOvpTermNewConfirmParams.getFromAcctNo());
        params.setToAccountId(mOvpTermNewConfirmParams.getToAccountId());
        params.setCurrencyCode(mOvpTermNewConfirmParams.getCurrencyCode());
        params.setAmount(mOvpTermNewConfirmParams.getAmount());
        params.setAutoFlag(mOvpTermNewConfirmParams.getAutoFlag());
        params.setCdPeriod(mOvpTermNewConfirmParams.getCdPeriod());
        params.setPeriodType(mOvpTermNewConfirmParams.getPeriodType());
        params.setRemark(mOvpTermNewConfirmParams.getRemark());
        if (factorType == 1){
            params.setOtp(mETokenPassword);
            params.setOtp_RC(mRandomNum);
        }else if (factorType == 2){
            params.setTsp(mETokenPassword);
            params.setTsp_RC(mRandomNum);
        }
        params.setActiv(mVersion);
        params.setState("");
        params.setToken(mToken);
        mTermDepositOpenService.getOvpTermNew(params, CODE_OVP_TERM_NEW);
    }

    private void handleOvpAcctBalanceQryResult(OvpAcctBalanceQryResult ovpAcctBalanceQryResult) {
        // A null reply clears the balance list but leaves the current payer and the displayed
        // balance as they were.
        if(ovpAcctBalanceQryResult==null){
            mBanlanceList = null;
        }else {
            List<OvpAcctBalanceinfor> banlanceList = ovpAcctBalanceQryResult.getBalanceList();
            if (PublicUtils.isListEmpty(banlanceList)) {
                // An empty balance list shows only a toast: the pending payer is not made current
                // and the screen keeps its previous selection.
                Toast.makeText(mContext, UIUtils.getString(R.string.ovs_td_otd_notrading), Toast.LENGTH_SHORT).show();
            } else {
                mBanlanceList = banlanceList;
                mCurPayerAccountItem = mTempPayerAccountItem;
                //获取当前分段对应的币种，优先显示该币种余额
                String currencyOfSegment = PublicCodeUtils.getCurrencyOfSegment(mContext, ApplicationContext.getInstance().getSegmentId());
                OvpAcctBalanceinfor showBanlanceInfo = null;
                for (OvpAcctBalanceinfor balanceInfo : mBanlanceList) {
                   if(currencyOfSegment.equals(balanceInfo.getCurrencyCode())){
                       showBanlanceInfo = balanceInfo;
                       break;
                   }
                }
                if(showBanlanceInfo==null)
                    showBanlanceInfo = mBanlanceList.get(0);
                // The selector is finalised before the balance is shown; showInfoPayerAccount then
                // clears any chosen product and amount.
                showPayerAccountViewFinallyAfterSelect(false);
                showInfoPayerAccount(showBanlanceInfo);
            }
        }
    }

    /**
     * Opens the same currency list as the currency selector's click listener.
     */
    private void onSelectCurrencyClick() {
        showSelectCurrencyListDialog(mBanlanceList);
    }
    private void showSelectCurrencyListDialog(final List<OvpAcctBalanceinfor> banlanceList) {
        if (!PublicUtils.isListEmpty(banlanceList)) {
            // Labels are built in list order, so a selected position maps straight back to
            // banlanceList.get(position).
            List<String> currencyList = new ArrayList<>();
            for (OvpAcctBalanceinfor balanceInfo : banlanceList) {
                currencyList.add(PublicCodeUtils.getCodeAndCure(mContext, balanceInfo.getCurrencyCode()));
            }
            final SelectStringListDialog listDialog = new SelectStringListDialog(mContext);
            listDialog.setListData(currencyList);
            listDialog.setOnSelectListener(new SelectListDialog.OnSelectListener<String>() {
                @Override
                public void onSelect(int position, String model) {
                    // Re-picking the balance already shown, the same object, only closes the list
                    // and keeps the chosen product and amount.
                    if(mOvpAcctBalanceinfo != banlanceList.get(position))
                    {
                        showInfoPayerAccount(banlanceList.get(position));
                    }
                    listDialog.dismiss();
                }
            });
            listDialog.show();
        }
    }
    /**
     * The chosen product; null means none is chosen, which blocks submission. It is cleared on
     * account change, on balance or currency change and by resetView.
     */
    private OvpTermInterestRateBeanResult mOvpTermInterestRateBeanResult;
    private void handleOvpTermInterestRateQryResult(OvpTermInterestRateQryResult ovpTermInterestRateQryResult) {
        // The result is stored even when null, and a null result makes the next product-dialog
        // open query again.
        mOvpTermInterestRateQryResult = ovpTermInterestRateQryResult;
        if(ovpTermInterestRateQryResult!=null) {
            List<OvpTermInterestRateBeanResult> ovpTermInterestRateList = ovpTermInterestRateQryResult.getResultList();
            mSelectTermDepositProductTypeView.setData(ovpTermInterestRateList);
        }
    }

    private void showInfoPayerAccount(OvpAcctBalanceinfor ovpAcctBalanceinfor) {
        // The shown balance sets the currency used by the rate query and the amount input rules.
        mOvpAcctBalanceinfo = ovpAcctBalanceinfor;
        setDepositAmountInputView();
        ll_info_payer_account.setVisibility(View.VISIBLE);
        ll_select_currency.setVisibility(View.VISIBLE);
        CommonOtherCardModel model = new CommonOtherCardModel();
        model.availableBalance = ovpAcctBalanceinfor.getAvailableBalance();
        model.bookBalance = ovpAcctBalanceinfor.getBookBalance();
        model.currencyCode = ovpAcctBalanceinfor.getCurrencyCode();
        model.passBookNumber = ovpAcctBalanceinfor.getPassBookNumber();
        model.volumeNo = ovpAcctBalanceinfor.getVolumeNo();
        info_payer_account.setOnlyData(model, model.availableBalance);
        info_payer_account.setOnlyOneTitleName(mContext.getString(R.string.ovs_td_otd_acailablebalance));
        btn_select_currency.setContentText(PublicCodeUtils.getCodeAndCure(mContext, model.currencyCode));
        // A new currency invalidates the chosen product; the visibility call that follows also
        // clears the product label and amount.
        mOvpTermInterestRateBeanResult = null;
        controlTermDepositInfoVisibilityAfterSelectAccount();
    }

    @Override
    public void onTaskFault(Message result) {
        switch (result.what){
            // After a failed rate query the stored result is dropped so the next product-dialog
            // open queries again.
            case CODE_OVP_TERM_INTEREST_RATE_QRY:{
                super.onTaskFault(result);
                mOvpTermInterestRateQryResult = null;
                break;
            }
            // Open-request faults go through handleOvpTermNewResultFault, which passes them to the
            // base handler.
            case CODE_OVP_TERM_NEW:{
                handleOvpTermNewResultFault(result);
                break;
            }
            default:
                super.onTaskFault(result);
        }

    }
    private void handleOvpTermNewResultFault(Message result) {
        super.onTaskFault(result);
    }

    @Override
    protected boolean hasTitleHeader() {
        return true;
    }

    @Override
    protected String getTitleValue() {
        return UIUtils.getString(R.string.ovs_td_otd);
    }

    @Override
    public void onItemClick(OvpTermInterestRateBeanResult item) {
        // The label joins the period text and the rate with "/"; if getPeroidString returned "3
        // Months" and the rate were "1.5", it would read "3 Months/1.5".
        mOvpTermInterestRateBeanResult = item;
        btn_select_product_type.setContentText(new StringBuilder(TermDepositUtils.getPeroidString(item.getPeriodType(), item.getCdPeriod())).append("/").append(item.getRate()).toString());
        mSelectProductTypeDialog.dismiss();
    }
    private void showTermNewResultSuccessView(OvpTermNewResult obj) {
        BaseSideDialog resultViewContainer = new BaseSideDialog(mContext, ApplicationContext.getInstance().getBaseSideDialogStyle());
        BaseDetailView repaymentResultView = new BaseDetailView(mContext);
        SubmitResultHeaderView resultHeaderView = new SubmitResultHeaderView(mContext, getActivity());
        // The second header line joins two localised templates, one filled with the transaction id
        // and one with the passbook number, separated by a comma.
        String line2 = new StringBuilder(
            StringUtils.getReplaceParamsString(
            UIUtils.getString(R.string.ovs_td_otd_internetbanking_android),
            obj.getTransId())).append(
            ",").append(
            StringUtils.getReplaceParamsString(
                UIUtils.getString(R.string.ovs_td_otd_cdno_android),
                obj.getPassBookNumber())).toString();
        resultHeaderView.setData(true, UIUtils.getString(R.string.ovs_td_otd_successful), UIUtils.getString(R.string.ovs_td_otd_recordyourcdno), line2);
        resultHeaderView.setOnReturnClickListener(new SubmitResultHeaderView.OnReturnClickListener() {
            @Override
            public void onReturnClick() {
                // Returning from the result header closes the whole activity.
                getActivity().finish();
            }
        });
        repaymentResultView.addHeaderView(resultHeaderView);
        // Rows repeat the confirmed values from the confirm parameters and the chosen product's
        // rate.
        repaymentResultView.addDetailRow1(UIUtils.getString(R.string.ovs_td_otd_payeraccount), mOvpTermNewConfirmParams.getFromAcctNo());
        repaymentResultView.addDetailRow1(UIUtils.getString(R.string.ovs_td_otd_termdeposit), mSelectTermDepositAccountHelper.getCurrentViewItem().getAccountNumber());
        repaymentResultView.addDetailRow1(UIUtils.getString(R.string.ovs_td_otd_depositamount), MoneyUtils.transMoneyFormat(mOvpTermNewConfirmParams.getAmount(), mOvpTermNewConfirmParams.getCurrencyCode()), DetailTableRowView1.ValueColor.RED);
        repaymentResultView.addDetailRow1(UIUtils.getString(R.string.ovs_td_otd_depositcurrency), PublicCodeUtils.getCodeAndCure(mContext, mOvpTermNewConfirmParams.getCurrencyCode()));
        repaymentResultView.addDetailRow1(UIUtils.getString(R.string.ovs_td_otd_term), TermDepositUtils.getPeroidString(mOvpTermNewConfirmParams.getPeriodType(), mOvpTermNewConfirmParams.getCdPeriod()));
        repaymentResultView.addDetailRow1(UIUtils.getString(R.string.ovs_td_otd_interestrate), mOvpTermInterestRateBeanResult.getRate());
        repaymentResultView.addDetailRow1(UIUtils.getString(R.string.ovs_td_otd_abstract), mOvpTermNewConfirmParams.getRemark());
        repaymentResultView.addDetailRow1(UIUtils.getString(R.string.ovs_td_otd_autorenewal), btn_select_auto_renewal.isChecked() ?UIUtils.getString(R.string.ovs_ma_tdad_yes):UIUtils.getString(R.string.ovs_ma_tdad_no));
        resultViewContainer.setDialogContentView(repaymentResultView);
        resultViewContainer.setDialogTitle("");
        resultViewContainer.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Dismissing the success dialog resets the form so a new deposit starts from empty
                // selections.
                resetView();
            }
        });
        resultViewContainer.show();
    }

    private void showTermNewResultFailView(Object obj) {
        // Expects the fault payload to be an MARemoteException and shows its message under a
        // failure header.
        MARemoteException error = (MARemoteException) obj;
        BaseSideDialog resultViewContainer = new BaseSideDialog(mContext, ApplicationContext.getInstance().getBaseSideDialogStyle());
        BaseDetailView repaymentResultView = new BaseDetailView(mContext);
        SubmitResultHeaderView resultHeaderView = new SubmitResultHeaderView(mContext, getActivity());
        resultHeaderView.setData(false, UIUtils.getString(R.string.ovs_td_otd_failed), error.getMessage(), "");
        resultHeaderView.setOnReturnClickListener(new SubmitResultHeaderView.OnReturnClickListener() {
            @Override
            public void onReturnClick() {
                getActivity().finish();
            }
        });
        repaymentResultView.addHeaderView(resultHeaderView);
        resultViewContainer.setDialogContentView(repaymentResultView);
        resultViewContainer.setDialogTitle("");
        resultViewContainer.show();
    }
    private void resetView() {
        // Returns the form to its initial state: sections hidden, selectors and inputs cleared,
        // auto-renewal checked and every selection field nulled.
        ll_select_currency.setVisibility(View.GONE);
        ll_info_payer_account.setVisibility(View.GONE);
        info_term_deposit_account.setVisibility(View.GONE);
        btn_submit.setVisibility(View.GONE);
        mSelectPayerHelper.resetView();
        mSelectTermDepositAccountHelper.resetView();
        resetTermDepositInfoView();
        inputview_summary.setText("");
        btn_select_auto_renewal.setChecked(true);
        mBanlanceList = null;
        // The balance entry is nulled before setDepositAmountInputView so the amount input goes
        // back to two-decimal mode.
        mOvpAcctBalanceinfo = null;
        setDepositAmountInputView();
        mOvpTermInterestRateBeanResult = null;
        mCurPayerAccountItem = null;
        mTempPayerAccountItem = null;
        mCurTermDepositAccountItem = null;
    }
    private void resetTermDepositInfoView() {
        // Only the product label and amount are cleared here; callers null the chosen product
        // themselves.
        btn_select_product_type.setContentText(UIUtils.getString(R.string.ovs_td_otd_pleaseselect));
        inputview_deposit_amount.setText("");
    }
    /**
     * 判断当前账户为新加坡分行
     */
    public boolean isSingaPore() {
        // Compares the segment id with "14", ignoring case.
        return ApplicationContext.getInstance()
            .getSegmentId().equalsIgnoreCase("14");
    }

    /**
     * 币种为027时金额不带小数，否则保留两位小数
     */
    private void setDepositAmountInputView() {
        // The same currency test chooses the error tip in getDepositAmountInputErrorTips, so the
        // two must change together.
        if (mOvpAcctBalanceinfo != null && "027".equals(mOvpAcctBalanceinfo.getCurrencyCode())) {
            inputview_deposit_amount.setTextWatcher(13, 0);
        } else {
            inputview_deposit_amount.setTextWatcher(13, 2);
        }
    }

    private String getDepositAmountInputErrorTips() {
        // The zero-amount tip matches the input mode set by setDepositAmountInputView for the
        // selected currency.
        return mOvpAcctBalanceinfo != null && "027".equals(mOvpAcctBalanceinfo.getCurrencyCode())
            ? UIUtils.getString(R.string.ovs_amount_13_error_tips)
            : UIUtils.getString(R.string.ovs_amount_13d2_error_tips);
    }

    /*
        获取借记卡子账户列表
     */
    private void getDbcdAcctList(OvpAccountItem accountItem){
        // A null card is ignored; otherwise the card is remembered and the query runs over the
        // app-wide account list starting at index 0. It replies under CODE_GET_DBCDSUBACCTLIST.
        if(accountItem!=null)
        {
            mDebitCardItemRequestingSublist = accountItem;
            showProgressDialog();
            ApplicationContext.getInstance().actionQueryCardInfor(ApplicationContext.getInstance().ovpAccList, 0, CODE_GET_DBCDSUBACCTLIST,mGlobalService);
        }
    }
    private boolean isSublistOfDebitCardEmpty(OvpAccountItem accountItem){
        // A card counts as empty when its sub info is null or its sub-account list is empty; a
        // null card also counts as empty.
        if(accountItem!=null)
        {
            OvpDbcdSubAcctListQryResult subListResult = accountItem.getSubDebitInfo();
            return subListResult == null ||
                PublicUtils.isListEmpty(subListResult.getSubAcctList());
        }
        return true;
    }
}
