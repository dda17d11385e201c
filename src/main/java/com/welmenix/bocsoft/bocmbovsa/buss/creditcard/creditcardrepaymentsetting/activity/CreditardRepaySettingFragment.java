/*
 * Lets the user pick a credit card account, lists its auto-repayment settings for each currency,
 * and turns auto-repayment on or off. initData either fetches card currency info first when the
 * shared cache is empty, or goes straight to building the account lists. Picking an account builds
 * one query per currency of that card, and the result map is turned into list rows. Opening and
 * closing both store a pending set request in mOvpCrcdPayOffSetParams, fetch a conversation token,
 * then send the set request; a successful set queries the list again. Every async reply arrives in
 * onTaskSuccess and is routed by its request code.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepaymentsetting.activity;

import android.app.Dialog;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepaymentsetting.model.OvpCrcdPayOffQry.OvpCrcdPayOffQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepaymentsetting.model.OvpCrcdPayOffQry.OvpCrcdPayOffQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepaymentsetting.model.OvpCrcdPayOffQry.RepayTypeBean;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepaymentsetting.model.OvpCrcdPayOffSet.OvpCrcdPayOffSetParams;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepaymentsetting.service.CreditcardRepaySettingService;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepaymentsetting.view.CreditcardAutoRepaySettingView;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.creditcardrepaymentsetting.view.CreditcardRepaySettingListAdapter;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpCrcdCurrencyQry.OvpCrcdCurrencyQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemViewHelper;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.OnSelectAccountListener;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.dialogbox.Dialogbox;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.titletextview.TitleTextView;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenResult;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseDataFragment;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.BaseListAdapter;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 信用卡还款设置首页面
 */
public class CreditardRepaySettingFragment extends BaseDataFragment
        implements BaseListAdapter.OnClickChildViewInItemItf<RepayTypeBean>,
        OnSelectAccountListener,
        CreditcardAutoRepaySettingView.OnRepaySetListener {

    private View mRootView;
    private GlobalService mGlobalService;
    private TitleTextView mTitleTextSelectCreditcardAcount;
    private AccountSelectItemView mViewCreditcardAccountselectItem;
    private ListView mLvRepayTypeSetting;
    private CreditcardRepaySettingListAdapter mCreditcardRepaySettingListAdapter;
    /**
     * Holds one query parameter per currency of the selected card. It is rebuilt from scratch on
     * each query by initOvpCrcdPayOffQryParams.
     */
    private List<OvpCrcdPayOffQryParams> mOvpCrcdPayOffQryParamsList = new ArrayList<>();
    private BaseSideDialog mOpenAutoRepayDialog;
    private CreditcardAutoRepaySettingView mCreditcardAutoRepaySettingView;
    /**
     * Accounts fetched with type "214". They fill the account selector, and whether this list is
     * empty decides if the data view or the empty view is shown.
     */
    private List<OvpAccountItem> mCreditCardAccountList;
    private CreditcardRepaySettingService mCreditcardRepaySettingService;
    /**
     * The same list instance is reused and passed to the adapter, so clearing it and calling
     * setDatas empties the visible rows.
     */
    private List<RepayTypeBean> mRepayTypeList = new ArrayList<>();
    /**
     * The currently selected card. It supplies the currency list for queries and the account
     * number for every row.
     */
    private OvpAccountItem mOvpAccountItem;
    /**
     * Keys have the form "accountId&currencyCode". The map is kept even when the visible list is
     * cleared.
     */
    private Map<String, OvpCrcdPayOffQryResult> mOvpCrcdPayOffListQryResult;
    /**
     * The pending set request, built by closeAutoRepay or onConfimClick. It gets its token in the
     * CODE_CONVERSATION_WITH_TOKEN callback, so it must be assigned before the token request is
     * sent.
     */
    private OvpCrcdPayOffSetParams mOvpCrcdPayOffSetParams;
    /**
     * Accounts of both types "213" and "214", handed to the auto-repay setting view through
     * setData.
     */
    private List<OvpAccountItem> mAllCardAccountList;
    AccountSelectItemViewHelper mAccountSelectItemViewHelper;
    //币种信息查询
    private static final int CODE_OVP_CRCD_CURENCY_QRY = 0xff03;
    //查询自动还款预约记录
    private static final int CODE_OVP_CRCD_PAY_Off_LIST_QRY = 0xff01;
    //信用卡还款设置
    private static final int CODE_OVP_CRCD_PAY_Off_SET = 0xff02;
    /**
     * Request codes must stay distinct because onTaskSuccess switches on result.what to route each
     * reply.
     */
    private static final int CODE_CONVERSATION_WITH_TOKEN = 0xff04;

    @Override
    protected View onCreateView(LayoutInflater mInflater) {
        // Inflated without a parent, and kept so the base class can use the returned view.
        mRootView = mInflater.inflate(R.layout.fragment_creditcard_repay_setting, null);
        return mRootView;
    }

    @Override
    public void initView() {
        super.initView();
        mTitleTextSelectCreditcardAcount = (TitleTextView) mViewFinder.find(R.id.title_text_select_creditcard_acount);
        //关闭选择信用卡栏的小红点
        mTitleTextSelectCreditcardAcount.setAsteriskVisibility(false);
        mTitleTextSelectCreditcardAcount.setTitleText(UIUtils.getString(R.string.ovs_cc_ccrs_selectcreditcards_account));
        mViewCreditcardAccountselectItem = (AccountSelectItemView) mViewFinder.find(R.id.view_creditcard_accountselect_item);
        mLvRepayTypeSetting = (ListView) mViewFinder.find(R.id.lv_repay_type_setting);
        // Passing this as the listener routes taps on child views inside a row to onItemClick.
        mCreditcardRepaySettingListAdapter = new CreditcardRepaySettingListAdapter(mContext, this);
        mLvRepayTypeSetting.setAdapter(mCreditcardRepaySettingListAdapter);
        // The helper reports the user's choice back through onSelectAccountFinished.
        mAccountSelectItemViewHelper = new AccountSelectItemViewHelper(mViewCreditcardAccountselectItem, mContext, this);
        // The side dialog and its content view are built once and reused; openAutoRepay only swaps
        // the item shown in it.
        mOpenAutoRepayDialog = new BaseSideDialog(mContext, ApplicationContext.getInstance().getBaseSideDialogStyle());
        mCreditcardAutoRepaySettingView = new CreditcardAutoRepaySettingView(mContext, this);
        mOpenAutoRepayDialog.setDialogContentView(mCreditcardAutoRepaySettingView);
        mOpenAutoRepayDialog.setDialogTitle(UIUtils.getString(R.string.ovs_cc_ccrs));
    }

    @Override
    public void initData() {
        // Both services report back to this fragment, and they must exist before any query or
        // token request is sent.
        mGlobalService = new GlobalService(mContext, this);
        mCreditcardRepaySettingService = new CreditcardRepaySettingService(mContext, this);
        //判断是否查询币种
        if (ApplicationContext.getInstance().isCreditCardCurrencyInforEmpty()) {
            //发送请求
            ApplicationContext.getInstance().actionQueryCardInfor(ApplicationContext.getInstance().ovpAccList, 1, CODE_OVP_CRCD_CURENCY_QRY, mGlobalService);
        } else {
            getCardAccountList();
        }
    }

    private void getCardAccountList() {
        mCreditCardAccountList = ApplicationContext.getInstance().getOvpAcctIncludeCardList("214", "");
        boolean hasData = !(PublicUtils.isListEmpty(mCreditCardAccountList));
        // With no credit card accounts, only the empty view is shown and the dialog view gets no
        // account data.
        showOrHideDataView(hasData);
        if (hasData) {
            //查询时所有卡
            List<String> accountTypeList = new ArrayList<>();
            accountTypeList.add("213");
            accountTypeList.add("214");
            // The second lookup covers both account types, so the setting view has a wider choice
            // of accounts than the selector.
            mAllCardAccountList = ApplicationContext.getInstance().getOvpAcctIncludeCardInforList(accountTypeList, null);
            mAccountSelectItemViewHelper.setDatas(mCreditCardAccountList);
            mCreditcardAutoRepaySettingView.setData(mAllCardAccountList);
        }
    }

    @Override
    protected String getTitleValue() {
        return UIUtils.getString(R.string.ovs_cc_ccrs);
    }

    /**
     * 自动还款预约查询
     */
    private void actionOvpCrcdPayOffListQry() {
        // This progress dialog is closed in the CODE_OVP_CRCD_PAY_Off_LIST_QRY branch of
        // onTaskSuccess.
        showProgressDialog();
        mCreditcardRepaySettingService.getOvpCrcdPayOffListQry(mOvpCrcdPayOffQryParamsList, CODE_OVP_CRCD_PAY_Off_LIST_QRY);
    }

    /**
     * 初始化查询请求参数
     */
    private void initOvpCrcdPayOffQryParams() {
        //清空数据
        mOvpCrcdPayOffQryParamsList.clear();
        // Each currency makes one request entry. For example, a card with two currencies gives two
        // params, and the reply map then holds up to two "accountId&currencyCode" keys.
        for (String currency : mOvpAccountItem.getCrcdCurrencyInfo().getCurrencyList()) {
            OvpCrcdPayOffQryParams param = new OvpCrcdPayOffQryParams();
            param.setAccountId(mOvpAccountItem.getAccountId());
            param.setCurrencyCode(currency);
            mOvpCrcdPayOffQryParamsList.add(param);
        }
    }

    @Override
    public void setListener() {

    }

    @Override
    public void onTaskSuccess(Message result) {
        switch (result.what) {
            case CODE_OVP_CRCD_PAY_Off_LIST_QRY:
                //返回数据
                mOvpCrcdPayOffListQryResult = (Map<String, OvpCrcdPayOffQryResult>) result.obj;
                //解析数据
                handleOvpCrcdPayOffListQryResult(mOvpCrcdPayOffListQryResult);
                closeProgressDialog();
                break;
            case CODE_OVP_CRCD_PAY_Off_SET:
                //提示
                Toast setToast = Toast.makeText(mContext, UIUtils.getString(R.string.ovs_cc_ccrs_settingsuccessful), Toast.LENGTH_SHORT);
                setToast.show();
                //重新查询预约记录
                getOvpCrcdPayOffListQry();
                break;
            case CODE_OVP_CRCD_CURENCY_QRY:
                //返回数据，存入静态内存变量中
                Map<String, OvpCrcdCurrencyQryResult> mBatchCrcdCurrencyQryResult = (Map<String, OvpCrcdCurrencyQryResult>) result.obj;
                //新增信用卡币种信息
                ApplicationContext.getInstance().actionOvpCrcdCurrencyQryResult(mBatchCrcdCurrencyQryResult);
                getCardAccountList();
                closeProgressDialog();
                break;
            case CODE_CONVERSATION_WITH_TOKEN:
                OvcCreConversationWithTokenResult ovcCreConversationWithTokenResult = (OvcCreConversationWithTokenResult) result.obj;
                // The token must be set before the set request is sent. The progress dialog is not
                // closed here and stays open through the set and re-query calls.
                mOvpCrcdPayOffSetParams.setToken(ovcCreConversationWithTokenResult.getToken());
                //如果token获取成功，发起设置请求
                mCreditcardRepaySettingService.getOvpCrcdPayOffSet(mOvpCrcdPayOffSetParams, CODE_OVP_CRCD_PAY_Off_SET);
                break;
            // Replies with any other code only close the progress dialog.
            default:
                closeProgressDialog();
        }
    }

    //获取自动还款预约记录
    private void getOvpCrcdPayOffListQry() {
        initOvpCrcdPayOffQryParams();
        actionOvpCrcdPayOffListQry();
    }

    @Override
    public void onTaskFault(Message result) {
        // Failures are left entirely to the base class.
        super.onTaskFault(result);
    }

    /**
     * 解析返回数据
     *
     * @param ovpCrcdPayOffListQryResult
     */
    private void handleOvpCrcdPayOffListQryResult(Map<String, OvpCrcdPayOffQryResult> ovpCrcdPayOffListQryResult) {
        // A null or empty map shows the empty view and returns without touching the current rows.
        boolean hasData = ovpCrcdPayOffListQryResult != null && !ovpCrcdPayOffListQryResult.isEmpty();
        showOrHideDataView(hasData);
        if (hasData) {
            // The list is cleared before rebuilding so repeated replies do not duplicate rows.
            mRepayTypeList.clear();
            Set<Map.Entry<String, OvpCrcdPayOffQryResult>> entrySet = ovpCrcdPayOffListQryResult.entrySet();
            for (Map.Entry<String, OvpCrcdPayOffQryResult> entry : entrySet) {
                //拆分数据
                String[] keyArray = entry.getKey().split("&");
                String accountId = keyArray[0];
                String currencyCode = keyArray[1];
                // The card number comes from the selected account, not from the map key. The
                // remaining fields are copied from the reply value.
                RepayTypeBean repayTypeBean = new RepayTypeBean(mOvpAccountItem.getAccountNumber(),
                        accountId, currencyCode, entry.getValue().getCrcdAutoRepayMode(), entry.getValue().getRepayAcctId(),
                        entry.getValue().getPayCur(), entry.getValue().getAutoRepayMode());
                //添加
                mRepayTypeList.add(repayTypeBean);
            }
            //通知更新
            mCreditcardRepaySettingListAdapter.setDatas(mRepayTypeList);
        }
    }

    @Override
    public void onItemClick(int position, final RepayTypeBean item, View childView) {
        // Tapping the repay-account area always opens the setting dialog. The button's action
        // depends on the row's current mode.
        if (childView.getId() == R.id.ll_repay_account) {
            openAutoRepay(item);
        } else if (childView.getId() == R.id.btn_open_auto_repay) {
            // "0" is also the mode that closeAutoRepay sends, so the same value drives both the
            // check and the close request.
            if ("0".equals(item.getCrcdAutoRepayMode())) {
                //如果是未开启状态说明想要打开预约还款
                openAutoRepay(item);
            } else {
                //关闭预约还款
                final Dialogbox cancleDialog = new Dialogbox(mContext);
                cancleDialog.setDialogBoxMessgae(UIUtils.getString(R.string.ovs_cc_ccrs_closeautorepayment));
                cancleDialog.setRightButtonText(R.string.ovs_cc_ccrs_confirm)
                        .setDialogboxButtonClickListener(new Dialogbox.DialogboxButtonClickListener() {
                            @Override
                            public void onDialogboxLeftButtonClick(Dialog dialog) {
                                // The left button only dismisses the dialog and sends nothing.
                                cancleDialog.dismiss();
                            }

                            @Override
                            public void onDialogboxRightButtonClick(Dialog dialog) {
                                // The right button starts the token-then-set sequence for turning
                                // auto-repayment off on this row's account and currency.
                                closeAutoRepay(item);
                            }
                        });
                cancleDialog.show();
            }
        }
    }

    /**
     * 打开自动还款
     *
     * @param item
     */
    private void openAutoRepay(RepayTypeBean item) {
        // The row is loaded into the reused view before the dialog is shown, so the dialog opens
        // with this row's account and currency.
        mCreditcardAutoRepaySettingView.setItem(item);
        mOpenAutoRepayDialog.show();
    }

    /**
     * 关闭自动还款功能请求
     *
     * @param item
     */
    private void closeAutoRepay(RepayTypeBean item) {
        // A fresh params object replaces any earlier pending request and carries only the account,
        // the currency and mode "0".
        mOvpCrcdPayOffSetParams = new OvpCrcdPayOffSetParams();
        mOvpCrcdPayOffSetParams.setAccountId(item.getAccountId());
        mOvpCrcdPayOffSetParams.setCurrencyCode(item.getCurrencyCode());
        mOvpCrcdPayOffSetParams.setCrcdAutoRepayMode("0");
        getOvcCreConversationWithToken(CODE_CONVERSATION_WITH_TOKEN);
    }

    @Override
    public void onSelectAccountFinished(OvpAccountItem accountItem) {
        // The check compares references, so picking the same account object again sends no new
        // query.
        if (mOvpAccountItem != accountItem) {
            mOvpAccountItem = accountItem;
            //清空上一张卡的还款设置列表
            clearRepaySettingList();
            getOvpCrcdPayOffListQry();
        }
    }

    @Override
    public void onConfimClick(OvpCrcdPayOffSetParams ovpCrcdPayOffSetParams) {
        // The dialog is closed first. The params object built by the view is kept as the pending
        // request, which the token callback then completes and sends.
        mOpenAutoRepayDialog.dismiss();
        mOvpCrcdPayOffSetParams = ovpCrcdPayOffSetParams;
        //获取token后发起请求
        getOvcCreConversationWithToken(CODE_CONVERSATION_WITH_TOKEN);
    }

    /**
     * 获取token
     *
     * @param reqCode
     */
    private void getOvcCreConversationWithToken(int reqCode) {
        showProgressDialog();
        // The token request is sent with an empty params object.
        OvcCreConversationWithTokenParams params = new OvcCreConversationWithTokenParams();
        mGlobalService.OvcCreConversationWithToken(params, reqCode);
    }

    @Override
    protected void setEmptyView() {
        // This tip is shown whenever showOrHideDataView is called with false: either there are no
        // credit card accounts, or the query returned no records.
        empty_view.setEmptyTips(UIUtils.getString(R.string.ovs_cc_cco_nolinked), R.drawable.reged_accounts_empty_view);
    }

    /**
     * 清空自动还款设置列表，但不清空已设置的缓存值
     */
    public void clearRepaySettingList() {
        // Only the visible rows are emptied, and passing the same cleared list to the adapter
        // refreshes the view.
        mRepayTypeList.clear();
        mCreditcardRepaySettingListAdapter.setDatas(mRepayTypeList);
    }
}
