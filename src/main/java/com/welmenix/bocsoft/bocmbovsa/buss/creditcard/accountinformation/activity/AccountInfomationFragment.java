/*
 * Shows the credit limits of one of the user's credit card accounts, one currency at a time.
 * initData picks an account and posts a message to handler. The account is either the one passed
 * to setAccountIdFragment or the first in acctList. The handler loads the account's currency list
 * from ApplicationContext, or requests it and receives it in onTaskSuccess. showAccount_type puts
 * the local currency first, and handler_tabswitch requests the first currency's quota and, for
 * two-currency accounts, wires the switch to fetch or reuse the second. Quota replies are cached
 * in quotaory_one/quotaory_two, and handlerOvpCrcdQuotaQry writes them as rows into the detail
 * table.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.accountinformation.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TransactionDetails.model.OvpAcctTransDetailQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.accountinformation.model.OvpCrcdQuotaQry.OvpCrcdQuotaQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.accountinformation.model.OvpCrcdQuotaQry.OvpCrcdQuotaQueryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.creditcard.accountinformation.service.AccountInfomationService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctListQry.OvpAcctListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpCrcdCurrencyQry.OvpCrcdCurrencyQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.AccountSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bothswitchview.BothSwitchView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailContentView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.DetailTableRowView1;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.titletextview.TitleTextView;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MoneyUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 信用卡账户信息
 */
public class AccountInfomationFragment extends BaseFragment implements OnTaskFinishListener, View.OnClickListener{

    private DetailContentView account_info_tatal;
    private BothSwitchView account_info_tabswitch;
    private AccountSelectItemView ovp_accountinfomation;
    private LinearLayout account_info_havedata;
    private TitleTextView account_info_title;
    /**
     * The account whose limits are shown. It is replaced by initGetAccountselect and by picks in
     * the side dialog. showAccount_type and getOvpCrcdQuotaQry read its account id.
     */
    private OvpAccountItem accselectModel;
    //可用额度查询种类
    private List<String> mOvpCrcdCurrencyQryList = new ArrayList<String>();
    /**
     * Passed to actionQueryCardInfor together with RESULT_CODE_GET_CURRENCYLIST, the code whose
     * reply onTaskSuccess handles by refreshing li.
     */
    GlobalService globaService = new GlobalService(mContext,this);
    AccountInfomationService mAccinfoservice;

    /**
     * Set once the quota for the currency at index 0 or index 1 has arrived, so a tab tap can
     * redraw from quotaory_one or quotaory_two without a new request. Both are cleared when a
     * different account is picked.
     */
    private boolean crcdquotaory_one = false;
    private boolean crcdquotaory_two = false;
    /**
     * Set when any quota table has been drawn; ShowAccount then just closes the dialog if the same
     * account is chosen again.
     */
    private boolean infomation_result = false;
    OvpCrcdQuotaQryResult quotaory_one = null;
    OvpCrcdQuotaQryResult quotaory_two = null;

    /**
     * Account list read from ApplicationContext.accountInforList once currency info is there;
     * showAccount_type searches it for the selected account.
     */
    List<OvpAccountItem> li;
    private CommonEmptyView emptyView;
    private View root_view;
    OvpAcctTransDetailQryParams params;
    /**
     * Set by setAccountIdFragment; makes initGetAccountselect look up accountId instead of taking
     * the first account.
     */
    private boolean isOverView = false ;
    private String accountId;

    //本地货币种类
    String money_type;

    @Override
    protected View onCreateView(LayoutInflater mInflater) {
        // The root is kept in a field so initView can find the child views in it.
        root_view = mInflater.inflate(R.layout.fragment_account_infomation_select, null);
        return root_view;
    }

    @Override
    public void initView() {
        ovp_accountinfomation = (AccountSelectItemView) root_view.findViewById(R.id.ovp_accountinfomation);
        ovp_accountinfomation.setOnClickListener(this);
        account_info_tabswitch = (BothSwitchView) root_view.findViewById(R.id.account_info_tabswitch);
        account_info_tatal = (DetailContentView) root_view.findViewById(R.id.account_info_tatal);
        account_info_havedata = (LinearLayout) root_view.findViewById(R.id.account_info_havedata);
        emptyView = (CommonEmptyView) root_view.findViewById(R.id.account_infomation_nodata);

        account_info_title = (TitleTextView) root_view.findViewById(R.id.account_info_title);
    }

    @Override
    public void initData() {
        mAccinfoservice = new AccountInfomationService(mContext,this);
        //标题
        account_info_title.setTitleText(getResources().getString(R.string.ovs_cc_ai_selectcreditcards_account));
        account_info_title.setAsteriskVisibility(false);
        //本地货币种类（按地区）
        money_type = PublicCodeUtils.getCurrencyOfSegment(this.mContext,ApplicationContext.getStringFromSpf("regionId","-1"));
        // Runs last because the handler path it starts uses mAccinfoservice and money_type.
        initGetAccountselect();
    }

    @Override
    protected String getTitleValue() {
        return getResources().getString(R.string.ovs_cc_ai_accountinformation);
    }

    @Override
    public void setListener() {
    }

    @Override
    public void onTaskSuccess(Message result) {
        super.onTaskSuccess(result);
        // Codes 1 and 3 carry a quota result for the first or second currency; code 2 carries the
        // currency lists of all accounts.
        switch (result.what){
            case RESULT_CODE_GET_OVPCRCDQUOTAQRY: //信用卡额度查询   账户选择器切换显示
                account_info_tabswitch.setVisibility(View.VISIBLE);
                // Cached and flagged so tapping back to this tab redraws without another request.
                quotaory_one = (OvpCrcdQuotaQryResult) result.obj;
                crcdquotaory_one = true;
                handlerOvpCrcdQuotaQry(quotaory_one,result.what);
                break;
            //        异步获取多个账户可用额度请求返回集合结果
            case RESULT_CODE_GET_CURRENCYLIST:
                // The map is handed to ApplicationContext, and li is then read back from it so
                // showAccount_type searches the updated list.
                Map<String,OvpCrcdCurrencyQryResult> mBatchCrcdCurrencyQryResult= (Map<String,OvpCrcdCurrencyQryResult>)result.obj;
                ApplicationContext.getInstance().actionOvpCrcdCurrencyQryResult(mBatchCrcdCurrencyQryResult);
                li = ApplicationContext.getInstance().accountInforList.getAcctList();
                showAccount_type();
                break;
            case RESULT_CODE_GET_OVPCRCDQUOTAQRY_TWO: //信用卡额度查询   账户选择器切换显示
                account_info_tabswitch.setVisibility(View.VISIBLE);
                quotaory_two = (OvpCrcdQuotaQryResult)result.obj;
                crcdquotaory_two = true;
                handlerOvpCrcdQuotaQry(quotaory_two,result.what);
                break;
        }
    }

    /**
     * 获取账户类型
     */
    public void showAccount_type(){
        // Only an entry whose id equals the selected account's id is used; if none matches,
        // nothing is requested and the table stays empty.
        for (int i = 0; i < li.size(); i++) {
            OvpAccountItem account_item = li.get(i);
            if (account_item.getAccountId().equals(accselectModel.getAccountId())) {
                mOvpCrcdCurrencyQryList = account_item.getCrcdCurrencyInfo().getCurrencyList();
                //本地货币排在首位
                for (int t = 0; t <mOvpCrcdCurrencyQryList.size() ; t++) {
                    // A currency equal to money_type is removed and reinserted at index 0.
                    // Example: [X, L] with money_type L gives no match at t=0. At t=1, L is
                    // removed to give [X] and inserted to give [L, X], and the loop ends since t=2
                    // equals the size.
                    if (money_type.equals(mOvpCrcdCurrencyQryList.get(t))){
                        mOvpCrcdCurrencyQryList.remove(t);
                        mOvpCrcdCurrencyQryList.add(0,money_type);
                    }
                }
                // Called after the reordering, so index 0 holds the local currency whenever the
                // account has it.
                handler_tabswitch();
            }
        }
    }
    @Override
    public void onTaskFault(Message result) {
        super.onTaskFault(result);
    }

    /**
     * Sets up the currency tab switch for the selected account and requests the quota of the
     * currency at index 0. Only lists of one or two currencies are handled; any other size leaves
     * the switch and table untouched.
     */
    public void handler_tabswitch(){
            //单货种
            if (mOvpCrcdCurrencyQryList.size() == 1 ) {
                account_info_tabswitch.setButtonText(PublicCodeUtils.getCodeAndCure(mContext,mOvpCrcdCurrencyQryList.get(0)));
                if (account_info_tatal != null) {
                    account_info_tatal.removeAllDetailRows();
                }
                // The result for the single currency is cached in the first slot.
                getOvpCrcdQuotaQry(RESULT_CODE_GET_OVPCRCDQUOTAQRY, 0);
            } else if (mOvpCrcdCurrencyQryList.size() == 2) {
            //双货种
                account_info_tabswitch.setButtonText(PublicCodeUtils.getCodeAndCure(mContext,mOvpCrcdCurrencyQryList.get(0)),
                        PublicCodeUtils.getCodeAndCure(mContext,mOvpCrcdCurrencyQryList.get(1)));
                // Each tap clears the table first because handlerOvpCrcdQuotaQry only appends
                // rows. A cached result is drawn at once; otherwise a request is sent with the
                // code for that position.
                account_info_tabswitch.setOnButtonViewClickListener(new BothSwitchView.OnButtonViewClickListene() {
                    @Override
                    public void onButtonViewClick(int pos) {
                        switch (pos) {
                            case 0: //左边
                                account_info_tatal.removeAllDetailRows();
                                showProgressDialog();
                                if (crcdquotaory_one) {
                                    handlerOvpCrcdQuotaQry(quotaory_one, RESULT_CODE_GET_OVPCRCDQUOTAQRY);
                                } else {
                                    getOvpCrcdQuotaQry(RESULT_CODE_GET_OVPCRCDQUOTAQRY, 0);
                                }
                                break;
                            case 1: //右边
                                account_info_tatal.removeAllDetailRows();
                                showProgressDialog();
                                if (crcdquotaory_two) {
                                    // The code argument is not read by handlerOvpCrcdQuotaQry, so
                                    // passing the first code here still draws the second result.
                                    handlerOvpCrcdQuotaQry(quotaory_two, RESULT_CODE_GET_OVPCRCDQUOTAQRY);
                                } else {
                                    // Index 1 paired with code 3 makes the reply land in the
                                    // second-currency branch of onTaskSuccess, which fills
                                    // quotaory_two.
                                    getOvpCrcdQuotaQry(RESULT_CODE_GET_OVPCRCDQUOTAQRY_TWO, 1);
                                }
                                break;
                        }
                    }
                });
                if (account_info_tatal != null) {
                    account_info_tatal.removeAllDetailRows();
                }
                // The initial load fetches index 0 even if its result is cached, since the cache
                // flags are not checked on this path.
                getOvpCrcdQuotaQry(RESULT_CODE_GET_OVPCRCDQUOTAQRY, 0);
            }
    }

    @Override
    public void onClick(View v) {
                // Only the account selector has a case; it opens the side dialog.
                switch (v.getId()){
                    case R.id.ovp_accountinfomation:
                        ShowAccount();
                        break;
           }
    }

    //已开通信用卡账户集合
    List<OvpAccountItem> acctList =
            ApplicationContext.getInstance().getOvpAcctIncludeCardList("214", "");

    //可用额度查询网络请求（可用授信额度,）
    private final int RESULT_CODE_GET_OVPCRCDQUOTAQRY = 1;
    /**
     * Code 1 is used for the first currency and 3 for the second; 2 is
     * RESULT_CODE_GET_CURRENCYLIST.
     */
    private final int RESULT_CODE_GET_OVPCRCDQUOTAQRY_TWO = 3;

    /**
     * Appends ten labelled rows, each amount formatted with the result's own currency code and the
     * available credit limit shown in red. Rows are added, not replaced, so every caller clears
     * the table before requesting. It also closes the progress dialog opened by
     * initGetAccountselect, handler case 0 or a tab tap.
     */
    private void handlerOvpCrcdQuotaQry(OvpCrcdQuotaQryResult result,int code) {
        hideProgressDialog();
        account_info_tatal.addDetailRow1(getResources().getString(R.string.ovs_cc_ai_totalcreditlimit),
                MoneyUtils.transMoneyFormat(result.getTotalLimit(), result.getCurrencyCode()));
        account_info_tatal.addDetailRow1(getResources().getString(R.string.ovs_cc_ai_totalavailablecreditlimit),
                MoneyUtils.transMoneyFormat(result.getTotalBalance(), result.getCurrencyCode()), DetailTableRowView1.ValueColor.RED);
        account_info_tatal.addDetailRow1(getResources().getString(R.string.ovs_cc_ai_bookbalance),
                MoneyUtils.transMoneyFormat(result.getCurrentBalance(), result.getCurrencyCode()));
        account_info_tatal.addDetailRow1(getResources().getString(R.string.ovs_cc_ai_withdrawallimit),
                MoneyUtils.transMoneyFormat(result.getCashLimit(), result.getCurrencyCode()));
        account_info_tatal.addDetailRow1(getResources().getString(R.string.ovs_cc_ai_availablewithdrawallimit),
                MoneyUtils.transMoneyFormat(result.getCashBalance(), result.getCurrencyCode()));
        account_info_tatal.addDetailRow1(getResources().getString(R.string.ovs_cc_ai_installmentlimit),
                MoneyUtils.transMoneyFormat(result.getInstallmentLimit(), result.getCurrencyCode()));
        account_info_tatal.addDetailRow1(getResources().getString(R.string.ovs_cc_ai_availableinstallmentlimit),
                MoneyUtils.transMoneyFormat(result.getInstallmentBalance(), result.getCurrencyCode()));
        account_info_tatal.addDetailRow1(getResources().getString(R.string.ovs_cc_ai_rewardpoints),
                MoneyUtils.transMoneyFormat(result.getConsumptionPoint(), result.getCurrencyCode()));
        account_info_tatal.addDetailRow1(getResources().getString(R.string.ovs_cc_ai_interestondeposits),
                MoneyUtils.transMoneyFormat(result.getSavingInterest(), result.getCurrencyCode()));
        account_info_tatal.addDetailRow1(getResources().getString(R.string.ovs_cc_ai_creditinteresttax),
                MoneyUtils.transMoneyFormat(result.getSavingInterestTax(), result.getCurrencyCode()));
        infomation_result = true;
    }

    /**
     * 可用额度查询网络请求
     * @param reqCode
     * @param size
     */
    private void getOvpCrcdQuotaQry(int reqCode, int size) {
        // Builds the query from the selected account id and the currency at the given index of the
        // reordered list. reqCode is one of the codes onTaskSuccess switches on.
        OvpCrcdQuotaQueryParams mParams = new OvpCrcdQuotaQueryParams();
        mParams.setAccountId(accselectModel.getAccountId());//此处的accselectModel 需要进行验证
        mParams.setCurrencyCode(mOvpCrcdCurrencyQryList.get(size));
        mAccinfoservice.getOvpCrcdQuotaQry(mParams, reqCode);
    }

    /**overVeiw 传入accountId 跳过来*/
    public void setAccountIdFragment(String accountId) {
        // Only takes effect if called before initData runs initGetAccountselect, where isOverView
        // and accountId are read.
        this.accountId=accountId;
        isOverView=true;
    }

    /**
     * 根据accountId  找到相应账户类
     * @param accountIList
     * @param accountId
     * @return
     */
    public static OvpAccountItem findAccountItemById(List<OvpAccountItem> accountIList,String accountId){
        // Returns null for a null list or id, or when no id matches; otherwise returns the first
        // match in list order.
        if (accountIList == null|| accountId == null) {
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
     * Fetched once when the fragment is constructed; handed to actionQueryCardInfor whenever
     * currency info has to be requested.
     */
    OvpAcctListQryResult resul = ApplicationContext.getInstance().ovpAccList;
    private final int RESULT_CODE_GET_CURRENCYLIST = 2;
    private void initGetAccountselect() {
        // This placeholder is overwritten in both branches that find an account. The progress
        // dialog opened next is closed once the first quota is drawn, or at once when there is no
        // account.
        accselectModel = new OvpAccountItem();
        showProgressDialog();
        if (isOverView){
            // In overview mode the id is looked up in acctList, and handler case 1 uses the result
            // as is.
            accselectModel = findAccountItemById(acctList, accountId);
            Message message = new Message();
            // what=1 sends the setup through handler; unlike case 0 it opens no extra progress
            // dialog because one is already shown.
            message.what = 1;
            handler.sendMessage(message);
        } else if (acctList.size()!=0){
            accselectModel =  acctList.get(0);
            Message message = new Message();
            message.what = 1;
            handler.sendMessage(message);
        }else {
            // With no linked credit card, the data layout is hidden, the empty view is shown and
            // no request is made.
            hideProgressDialog();
            account_info_havedata.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            emptyView.setEmptyTips(getResources().getString(R.string.ovs_cc_cco_nolinked),R.drawable.creditcard_nodata);
        }
    }

    /**
     * what 0 comes from a pick in the side dialog and carries the account in obj; what 1 comes
     * from initGetAccountselect and uses accselectModel. Both fetch the currency lists when
     * ApplicationContext has none, with the reply arriving as onTaskSuccess code 2. Otherwise they
     * go straight to showAccount_type.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    ovp_accountinfomation.setAccountSelectViewContext((OvpAccountItem) msg.obj);
                    ovp_accountinfomation.setShowlingAndAngle(true);
                    ovp_accountinfomation.setRotateTextViewContext(PublicCodeUtils.getCodeAndCure(mContext,accselectModel.getAccountType()),false);
                    // Case 0 opens the progress dialog itself because no initGetAccountselect call
                    // precedes it.
                    showProgressDialog();
                    if (ApplicationContext.getInstance().isCreditCardCurrencyInforEmpty()) {
                        ApplicationContext.getInstance().actionQueryCardInfor(resul, 1, RESULT_CODE_GET_CURRENCYLIST, globaService);
                    } else {
                        li = ApplicationContext.getInstance().accountInforList.getAcctList();
                        showAccount_type();
                    }
                    break;
                case 1:
                    // overView所带的参数(accselectModel)
                    ovp_accountinfomation.setAccountSelectViewContext(accselectModel);
                    ovp_accountinfomation.setShowlingAndAngle(true);
                    ovp_accountinfomation.setRotateTextViewContext(PublicCodeUtils.getCodeAndCure(mContext,accselectModel.getAccountType()),false);
                    // 如果存下来的数据（Application中）为空 再次进行请求
                    if (ApplicationContext.getInstance().isCreditCardCurrencyInforEmpty()) {
                        ApplicationContext.getInstance().actionQueryCardInfor(resul, 1, RESULT_CODE_GET_CURRENCYLIST, globaService);
                    } else {//否则从Application中取
                        li = ApplicationContext.getInstance().accountInforList.getAcctList();
                        showAccount_type();
                    }
            }
        }

    };

    /**
     * 左侧滑页面的生成和点击事件
     */
    @SuppressLint("ResourceAsColor")
    public void ShowAccount(){
        // Side dialog listing acctList; a pick updates accselectModel and posts what=0 to handler.
        final BaseSideDialog mModifyPwdDialog = new BaseSideDialog(mContext, ApplicationContext.getInstance().getBaseSideDialogStyle());
        final AccountSelectView accountSelectView = new AccountSelectView(getActivity());
        mModifyPwdDialog.setDialogTitle(getResources().getString(R.string.ovs_cc_ai_selectaccount));
        accountSelectView.setListViewData(acctList,getActivity());
        accountSelectView.setOnAccountSelectClickListener(new AccountSelectView.OnAccountSelectClickListener() {
            @Override
            public void onItemClick(int mPos) {
                // Picking the same account again with a table drawn only closes the dialog.
                // Without a table, the account is reloaded but the quota flags are kept, since
                // they still belong to this account.
                if (acctList.get(mPos).getAccountId().equals(accselectModel.getAccountId())){
                    if (infomation_result){
                        mModifyPwdDialog.dismiss();
                    }else {
                        // The switch stays hidden until a quota reply makes it visible again in
                        // onTaskSuccess.
                        account_info_tabswitch.setVisibility(View.GONE);
                        accselectModel = acctList.get(mPos);
                        Message message = new Message();
                        message.obj = accselectModel;
                        message.what = 0;
                        handler.sendMessage(message);
                        mModifyPwdDialog.dismiss();
                    }
                }else {
                    account_info_tabswitch.setVisibility(View.GONE);
                    accselectModel = acctList.get(mPos);
                    Message message = new Message();
                    message.obj = accselectModel;
                    message.what = 0;
                    handler.sendMessage(message);
                    // The cached results belong to the previous account, so both flags are cleared
                    // and the next tab taps send fresh requests.
                    crcdquotaory_one = false;
                    crcdquotaory_two = false;
                    mModifyPwdDialog.dismiss();
                }
            }

            @Override
            public void onCheckBoxClick(List<Integer> mList) {
            }
        });
        mModifyPwdDialog.setDialogContentView(accountSelectView);
        mModifyPwdDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
        mModifyPwdDialog.setContentBackgroundColor(R.color.accent);
        mModifyPwdDialog.show();
    }
    /**
     * Divides by the display density and adds 0.5 before truncating, which rounds positive
     * results. Example: 45 px at density 2.0 gives 22.5 + 0.5 = 23.
     */
    public static int px2didp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }
}
