/*
 * Runs the screen for viewing and changing a debit card's daily transaction limits. It lists
 * accounts of one type and, once one is picked, opens a conversation and queries that account's
 * limits, drawing one editable row per limit. Submitting validates each row, fetches a token and
 * the security factor, asks the service to confirm the new limits, then collects a one-time
 * password and sends the final change. Every service call names a request code, and onTaskSuccess
 * branches on that code to start the next step, so the steps run strictly one after another and
 * share state through the fields. After the result dialog closes, resetView clears that state.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.welmenix.bocovsma.exception.MARemoteException;
import com.welmenix.bocovsma.tools.LogUtil;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdQuotaSet.MDLimitListParams;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.model.OvpSDNewDbcdQuotaQry.OvpSDNewDbcdQuotaQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.model.OvpSDNewDbcdQuotaQry.OvpSDNewDbcdQuotaQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.model.OvpSDNewDbcdQuotaSet.OvpSDNewDbcdQuotaSetParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.model.OvpSDNewDbcdQuotaSetConfirm.OvpSDNewDbcdQuotaSetConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.model.OvpSDNewDbcdQuotaSetConfirm.OvpSDNewDbcdQuotaSetConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.service.TransactionLimitSettingService;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.view.widget.ConfirmTLSInformationView;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.view.widget.QuotaQryAdapterView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.OvcGetSecurityFactorParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.OvcGetSecurityFactorResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemViewHelper;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.OnSelectAccountListener;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.BaseDetailView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonTextViewEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.DefaultCFCAConfig;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.ETokenInputView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.submitresultheaderview.SubmitResultHeaderView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.titletextview.TitleTextView;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetTokenId.OvcGetTokenIdParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetTokenId.OvcGetTokenIdResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandom.OverseaGetRandomParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandom.OverseaGetRandomResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.service.LoginService;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseDataFragment;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexResult;
import com.welmenix.bocsoft.bocmbovsa.common.regex.RegexUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.StringUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 模块名：交易额度设置
 */
public class TransactionLimitSettingFragment extends BaseDataFragment implements OnSelectAccountListener, BottomButtonView.OnBottomViewClickListener {

    private View rootView;

    private TitleTextView tv_tls_title;
    /**
     * Heading over the limit rows; it is shown and hidden together with the rows and the submit
     * button.
     */
    private TextView everydayLimit;

    /**
     * Shown in place of the rows when a query returns no limit entries.
     */
    private CommonTextViewEmptyView tls_emptyview;

    /**
     * Holds one QuotaQryAdapterView per queried limit entry, added in list order, so child i
     * matches entry i of the query result's limit list.
     */
    private LinearLayout ttd_tsl_detailview;

    private BottomButtonView tls_btn_submit;

    //登录和后台服务
    private LoginService mLoginService;
    private GlobalService mGlobalService;
    private TransactionLimitSettingService mTransactionLimitSettingService;

    /**
     * Account the current query and submission act on; null after resetView, which makes the next
     * selection query again.
     */
    private OvpAccountItem mmOvpAccountItem;
    private List<OvpAccountItem> mSavingsAccountList;
    private AccountSelectItemView limitset_accountselect_item;
    private AccountSelectItemViewHelper mSelectAccountHelper;

    /**
     * Rebuilt on every submit click from the row inputs, then sent with both the confirm and the
     * final set request and shown in both dialogs.
     */
    private List<MDLimitListParams> listLimitListParams = new ArrayList<>();
    /**
     * A non-null value together with an unchanged account lets a repeated selection skip the
     * query; the submit button reads its limit list.
     */
    private OvpSDNewDbcdQuotaQryResult mOvpSDNewDbcdQuotaQryResult;
    /**
     * Gives the factor list that picks the password type and the SMC trigger interval sent with
     * the final request.
     */
    private OvpSDNewDbcdQuotaSetConfirmResult mOvpSDNewDbcdQuotaSetConfirmResult;
    //对话
    private String mConversationId;
    /**
     * Token from the token-id step, sent with the final set request.
     */
    private String mToken;
    //从安全因子里得到的list,在后台查询回来，确定用哪个
    private String factorname;
    //查询对象
    private OvcCreConversationWithTokenResult mOvcCreConversationWithTokenResult;
    private OvcCreConversationResult mOvcCreConversationResult;

    //交易额度设置的弹出框
    private BaseSideDialog mConfirmTLSViewDialog;
    private BaseSideDialog mETokenDialog;
    /**
     * Scrolled back to the top by resetView.
     */
    private ScrollView scorllview_translimit;

    //查询交易额度
    private final int CODE_OVPSDNEWDBCDQUOTAQRY = 0xff01;
    //点击确认按钮
    private final int CODE_OVPSDNEWDBCDQUOTASETCONFIRM = 0xff02;
    //点击确认提交按钮提交
    private final int CODE_OVPSDNEWDBCDQUOTASET = 0xff03;
    //查询交易额度使用的对话
    private final int RESULT_CODE_OVCCRECONVERSATIONWITHTOKEN = 0xff04;
    private final int RESULT_CODE_OVCCRECONVERSATION = 0xff04;
    //提交使用的对话ConversationWithToken
    private final int RESULT_CODE_OVCCRECONVERSATIONWITHTOKENAGAIN = 0xff08;
    //安全因子
    public final int RESULT_CODE_OVCGETSECURITYFACTOR = 0xff05;
    //获取随机数
    public final int RESULT_CODE_OVERSEAGETRANDOMLOGIN = 0xff06;
    //token
    public final int RESULT_CODE_OvcGetTokenId = 0xff07;

    @Override
    protected View onCreateView(LayoutInflater mInflater) {
        rootView = mInflater.inflate(R.layout.fragment_transaction_limit_setting, null);
        return rootView;
    }

    @Override
    protected String getTitleValue() {
        return getResourcesString(R.string.ovs_dcs_tls);
    }

    @Override
    public void initView() {
        super.initView();
        ttd_tsl_detailview = (LinearLayout) mViewFinder.find(R.id.ttd_tsl_detailview);

        tv_tls_title = (TitleTextView) mViewFinder.find(R.id.tv_tls_title);
        tv_tls_title.setTitleText(UIUtils.getString(R.string.ovs_dcs_tls_selectaccount));
        everydayLimit = (TextView) mViewFinder.find(R.id.everydayLimit);
        tls_emptyview = (CommonTextViewEmptyView) mViewFinder.find(R.id.debit_card_nottls_empty_view);
        tls_emptyview.setEmptyTips(UIUtils.getString(R.string.ovs_gy_noresult));


        tls_btn_submit = (BottomButtonView) mViewFinder.find(R.id.tls_btn_submit);
        tls_btn_submit.setViewButtonName(UIUtils.getString(R.string.ovs_dcs_tls_confirm));
        tls_btn_submit.setisShowViewNum(false);

        limitset_accountselect_item = (AccountSelectItemView) mViewFinder.find(R.id.limitset_accountselect_item);
        scorllview_translimit = (ScrollView) mViewFinder.find(R.id.scorllview_translimit);

    }

    /**
     * Each service gets this fragment, whose onTaskSuccess and onTaskFault branch on the request
     * code passed with each call. The account list must be loaded before the helper is configured,
     * because whether any account exists decides which views are shown and whether the helper gets
     * data.
     */
    @Override
    public void initData() {
        mLoginService = new LoginService(mContext, this);
        mGlobalService = new GlobalService(mContext, this);
        mTransactionLimitSettingService = new TransactionLimitSettingService(mContext, this);

        initAccLists();
        mSelectAccountHelper = new AccountSelectItemViewHelper(limitset_accountselect_item, mContext);
        mSelectAccountHelper.setmSelectAccountDialogTitle(UIUtils.getString(R.string.ovs_dcs_tls_selectaccount));
        mSelectAccountHelper.setEmptyTips(UIUtils.getString(R.string.ovs_gy_nooperationaccount), R.drawable.no_account);
        mSelectAccountHelper.setShowFirstOne(true);
        mSelectAccountHelper.setShowImmediatelyAfterItemClick(false);
        mSelectAccountHelper.setOnSelectAccountListener(this);
        LogUtil.i("dwj+mSavingsAccountList=====" + mSavingsAccountList.size() + "," + mSavingsAccountList.toString());
        boolean isHaveAccount = !PublicUtils.isListEmpty(mSavingsAccountList);
        showOrHideDataView(isHaveAccount);
        if (isHaveAccount) {
            mSelectAccountHelper.setDatas(mSavingsAccountList);
        }
    }


    @Override
    public void setListener() {
        tls_btn_submit.setOnBottomViewClickListener(this);
    }

    /**
     * Called by the account helper when an account is chosen.
     */
    @Override
    public void onSelectAccountFinished(OvpAccountItem ovpAccountitem) {

        // Picking the same account again, when its limits are already loaded, only redisplays the
        // selection. Any other case stores the account and restarts from a new conversation, which
        // leads to a fresh limit query.
        if (mmOvpAccountItem != null && mmOvpAccountItem.getAccountId().equals(ovpAccountitem.getAccountId()) && mOvpSDNewDbcdQuotaQryResult != null) {
            mSelectAccountHelper.showFinally(true);
        } else {
            mmOvpAccountItem = ovpAccountitem;
            getOvcCreConversation();
        }

    }

    /**
     * Each case finishes one step and starts the next. Query flow: conversation, then limit query,
     * then rows drawn. Submit flow: token, then security factor, then confirm, then confirmation
     * dialog, then an optional random number, then the password dialog, then the set request, then
     * the result view.
     */
    @Override
    public void onTaskSuccess(Message mess) {
        super.onTaskSuccess(mess);
        switch (mess.what) {
            case CODE_OVPSDNEWDBCDQUOTAQRY:
                mOvpSDNewDbcdQuotaQryResult = (OvpSDNewDbcdQuotaQryResult) mess.obj;
                closeProgressDialog();
                handleOvpSDNewDbcdQuotaQryResult(mOvpSDNewDbcdQuotaQryResult);
                break;
            case CODE_OVPSDNEWDBCDQUOTASETCONFIRM:
                closeProgressDialog();
                LogUtil.i("here is it one");
                mOvpSDNewDbcdQuotaSetConfirmResult = (OvpSDNewDbcdQuotaSetConfirmResult) mess.obj;
                LogUtil.i("here is it two");
                initConfirmTransferOutInformationView();
                break;
            case CODE_OVPSDNEWDBCDQUOTASET:
                iniOvpSDNewDbcdQuotaSetResultView();
                break;
            // getOvcCreConversation sends its request with this code, so the result arrives here
            // and is read as an OvcCreConversationResult. Its conversation id is kept for the
            // security factor call, and the limit query runs for the selected account.
            case RESULT_CODE_OVCCRECONVERSATIONWITHTOKEN:
                mOvcCreConversationResult = (OvcCreConversationResult) mess.obj;
                mConversationId = mOvcCreConversationResult.getConversationId();
                getOvpSDNewDbcdQuotaQry(mmOvpAccountItem.getAccountId());
                break;
            // The security factor result supplies the combination id for the confirm request.
            case RESULT_CODE_OVCGETSECURITYFACTOR:
                getOvpSDNewDbcdQuotaSetConfirm((OvcGetSecurityFactorResult) mess.obj);
                break;
            // Only the Singapore path asks for a random number; its value seeds the encrypted
            // password input.
            case RESULT_CODE_OVERSEAGETRANDOMLOGIN:
                OverseaGetRandomResult model = (OverseaGetRandomResult) mess.obj;
                initEtokenViewDialog(model.getRs());
                break;
            // The token is kept for the final set request before the security factor is fetched
            // with the stored conversation id.
            case RESULT_CODE_OvcGetTokenId:
                OvcGetTokenIdResult mOvcGetTokenIdResult = (OvcGetTokenIdResult) mess.obj;
                mToken = mOvcGetTokenIdResult.getToken();
                getOvcGetSecurityFactor();
                break;
            case RESULT_CODE_OVCCRECONVERSATIONWITHTOKENAGAIN:
                mOvcCreConversationWithTokenResult = (OvcCreConversationWithTokenResult) mess.obj;
                mConversationId = mOvcCreConversationWithTokenResult.getConversationId();
                mToken = mOvcCreConversationWithTokenResult.getToken();
                getOvcGetSecurityFactor();
                break;
        }
    }

    /**
     * A failed limit query first gets the base error handling, then hides the rows, heading and
     * button. Because showorhidelistview(false) makes the empty view visible, it is hidden again
     * straight after, so no "no result" tip appears for a failure. Every other code gets only the
     * base handling.
     */
    @Override
    public void onTaskFault(Message mess) {
        switch (mess.what) {
            case CODE_OVPSDNEWDBCDQUOTAQRY:
                super.onTaskFault(mess);
                showorhidelistview(false);
                tls_emptyview.setVisibility(View.GONE);
                closeProgressDialog();
                break;

            default:
                super.onTaskFault(mess);
                break;
        }
    }

    @Override
    protected void setEmptyView() {
        empty_view.setEmptyTips(
                UIUtils.getString(R.string.ovs_dcs_common_nocard),
                R.drawable.no_debit_card);
    }

    /**
     * Asks the application context for accounts of the single type code "213"; the second argument
     * is passed as null.
     */
    private void initAccLists() {
        List<String> accTypeList = new ArrayList<String>();
        accTypeList.add("213");
        mSavingsAccountList = ApplicationContext.getInstance().getOvpAcctIncludeCardInforList(
                accTypeList, null);
    }

    /**
     * Runs only when the button is visible, which happens only after a query returned a non-empty
     * limit list, so the query result is set here.
     */
    @Override
    public void onBottomViewClick() {
        String subString = "";
        listLimitListParams.clear();
        // Row i is read from child i of the container, relying on handleOvpSDNewDbcdQuotaQryResult
        // having added the rows in limit-list order.
        for (int i = 0; i < mOvpSDNewDbcdQuotaQryResult.getLimitList().size(); i++) {
            QuotaQryAdapterView mQuotaQryAdapterView = (QuotaQryAdapterView) ttd_tsl_detailview.getChildAt(i);
            MDLimitListParams mLimitListParams = new MDLimitListParams();
            mLimitListParams.setQuotaSeq(mOvpSDNewDbcdQuotaQryResult.getLimitList().get(i).getQuotaSeq());
            mLimitListParams.setQuota(mQuotaQryAdapterView.getEdittextString());
            // Checks each entered amount against the "ovs_dcs_ss_daymountcode" rule, passing true
            // as the last argument.
            RegexResult result2 = RegexUtils.check(mContext, "ovs_dcs_ss_daymountcode", mQuotaQryAdapterView.getEdittextString(), true);
            LogUtil.i("result2.errorTips=================" + result2.errorTips);
            // The error text gets the limit's type name for English and Chinese; for any other
            // language the placeholder is filled with an empty string.
            if ("en".equals(ApplicationContext.getInstance().getLanguage())) {
                subString = PublicCodeUtils.getlimitTypeandCodeName(mContext, mOvpSDNewDbcdQuotaQryResult.getLimitList().get(i).getQuotaSeq());
            } else if ("zh".equals(ApplicationContext.getInstance().getLanguage())) {
                subString = PublicCodeUtils.getlimitTypeandCodeName(mContext, mOvpSDNewDbcdQuotaQryResult.getLimitList().get(i).getQuotaSeq());
            }
            // The first invalid row shows its error and stops the loop. Rows already added stay in
            // the list until the next click clears it, and no token is requested.
            if (result2.isAvailable == false) {
                showErrorDialog(StringUtils.getReplaceParamsString(result2.errorTips, subString));
                return;
            } else {
                listLimitListParams.add(mLimitListParams);
            }
        }
        // The progress dialog opened here stays up through the token, security factor and confirm
        // calls, and is closed when the confirm result arrives.
        OvcGetTokenIdParams params = new OvcGetTokenIdParams();
        showProgressDialog();
        mGlobalService.OvcGetTokenId(params, RESULT_CODE_OvcGetTokenId);
    }

    /**
     * true shows heading, rows and button and hides the empty tip; false does the reverse.
     */
    public void showorhidelistview(boolean flag) {
        if (flag == true) {
            everydayLimit.setVisibility(View.VISIBLE);
            ttd_tsl_detailview.setVisibility(View.VISIBLE);
            tls_btn_submit.setVisibility(View.VISIBLE);
            tls_emptyview.setVisibility(View.GONE);
        } else {
            everydayLimit.setVisibility(View.GONE);
            ttd_tsl_detailview.setVisibility(View.GONE);
            tls_btn_submit.setVisibility(View.GONE);
            tls_emptyview.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Compares the segment id with "14", ignoring case. The result decides whether a random number
     * is fetched and whether password input is encrypted.
     */
    protected boolean isSingaPore() {
        return ApplicationContext.getInstance().getSegmentId().
                equalsIgnoreCase("14");
    }

    //使用查询交易额度用的对话
    private void getOvcCreConverWithToken() {
        showProgressDialog();
        OvcCreConversationWithTokenParams params = new OvcCreConversationWithTokenParams();
        mGlobalService.OvcCreConversationWithToken(params, RESULT_CODE_OVCCRECONVERSATIONWITHTOKEN);
    }

    //查询交易额度用的对话
    private void getOvcCreConversation() {
        showProgressDialog();
        OvcCreConversationParams params = new OvcCreConversationParams();
        mGlobalService.OvcCreConversation(params, RESULT_CODE_OVCCRECONVERSATIONWITHTOKEN);
    }

    //提交用的对话
    private void getOvcCreConverWithTokenAgain() {
        showProgressDialog();
        OvcCreConversationWithTokenParams params = new OvcCreConversationWithTokenParams();
        mGlobalService.OvcCreConversationWithToken(params, RESULT_CODE_OVCCRECONVERSATIONWITHTOKENAGAIN);
    }


    //获取安全因子
    private void getOvcGetSecurityFactor() {
        OvcGetSecurityFactorParams params = new OvcGetSecurityFactorParams();
        params.setConversation(mConversationId);
        params.setServiceId("OB059");
        mGlobalService.getOvcGetSecurityFactor(params, RESULT_CODE_OVCGETSECURITYFACTOR);
    }

    //点击确认按钮
    private void getOvpSDNewDbcdQuotaSetConfirm(OvcGetSecurityFactorResult mOvcGetSecurityFactorResult) {
        OvpSDNewDbcdQuotaSetConfirmParams params = new OvpSDNewDbcdQuotaSetConfirmParams();
        if (!PublicUtils.isListEmpty(mOvcGetSecurityFactorResult.get_combinList())
                && mOvcGetSecurityFactorResult.get_combinList().get(0) != null) {
            params.set_combinId(mOvcGetSecurityFactorResult.get_combinList().get(0).getId());
        }
        params.setAccountId(mmOvpAccountItem.getAccountId());
        params.setLimitList(listLimitListParams);

        mTransactionLimitSettingService.getOvpSDNewDbcdQuotaSetConfirm(params, CODE_OVPSDNEWDBCDQUOTASETCONFIRM);
    }

    //获取随机数
    private void getOverseaGetRandomLogin() {
        OverseaGetRandomParams mRandomParams = new OverseaGetRandomParams();
        mLoginService.OverseaGetRandom(mRandomParams, RESULT_CODE_OVERSEAGETRANDOMLOGIN);
    }

    /**
     * The password and random code go into the Tsp fields when the factor name is exactly "Tsp"
     * and into the Otp fields for any other name. Activ and the random code arrive empty from the
     * plain input path. The state is fixed at "121", and the SMC value comes from the confirm
     * result.
     */
    private void getOvpSDNewDbcdQuotaSet(String ETokenPassword, String randomcode, String Activ) {
        OvpSDNewDbcdQuotaSetParams params = new OvpSDNewDbcdQuotaSetParams();
        params.setAccountId(mmOvpAccountItem.getAccountId());
        if (factorname.equals("Tsp")) {
            params.setTsp(ETokenPassword);
            params.setTsp_RC(randomcode);
        } else {
            params.setOtp(ETokenPassword);
            params.setOtp_RC(randomcode);
        }
        params.setActiv(Activ);
        params.setState("121");
        params.setSmc(mOvpSDNewDbcdQuotaSetConfirmResult.getSmcTrigerInterval());
        params.setToken(mToken);
        params.setLimitList(listLimitListParams);
        showProgressDialog();
        mTransactionLimitSettingService.getOvpSDNewDbcdQuotaSet(params, CODE_OVPSDNEWDBCDQUOTASET);
    }

    //查看额度设置
    public void getOvpSDNewDbcdQuotaQry(String accountId) {
        showProgressDialog();
        OvpSDNewDbcdQuotaQryParams params = new OvpSDNewDbcdQuotaQryParams();
        params.setAccountId(accountId);
        mTransactionLimitSettingService.getOvpSDNewDbcdQuotaQry(params, CODE_OVPSDNEWDBCDQUOTAQRY);
    }


    /**
     * handle额度设置
     */
    public void handleOvpSDNewDbcdQuotaQryResult(OvpSDNewDbcdQuotaQryResult result) {
        if (result.getLimitList() == null || result.getLimitList().size() == 0) {
            showorhidelistview(false);
            return;
        }
        showorhidelistview(true);
        ttd_tsl_detailview.removeAllViews();
        for (int i = 0; i < result.getLimitList().size(); i++) {
            QuotaQryAdapterView mQuotaQryAdapterView = new QuotaQryAdapterView(mContext);
            mQuotaQryAdapterView.setData(result.getLimitList().get(i));
            LogUtil.i("dwjdwj======" + result.getLimitList().get(i).toString());
            this.ttd_tsl_detailview.addView(mQuotaQryAdapterView, i);
        }
        mSelectAccountHelper.showFinally(true);
        mSelectAccountHelper.setViewItem(mmOvpAccountItem);
    }


    //确认框
    @SuppressLint("ResourceAsColor")
    private void initConfirmTransferOutInformationView() {
        mConfirmTLSViewDialog = new BaseSideDialog(mContext, ApplicationContext.getInstance().getBaseSideDialogStyle());
        final ConfirmTLSInformationView mConfirmTLSInformationView = new ConfirmTLSInformationView(mContext, getActivity());
        mConfirmTLSInformationView.setbtn_submitvisibleornot(true);
        mConfirmTLSInformationView.setnouseViewvisible();
        mConfirmTLSInformationView.setData(mOvpSDNewDbcdQuotaSetConfirmResult, listLimitListParams, mmOvpAccountItem, false);
        mConfirmTLSInformationView.setTtdOnConfirmViewClickListener(new ConfirmTLSInformationView.OnConfirmConfirmTLSInformationViewListener() {

            @Override
            public void OnConfirmConfirmTLSInformationView() {
                if (isSingaPore()) {
                    getOverseaGetRandomLogin();
                } else {
                    initEtokenViewDialog("");
                }
            }
        });
        mConfirmTLSViewDialog.setDialogContentView(mConfirmTLSInformationView);
        mConfirmTLSViewDialog.setDialogTitle(getResourcesString(R.string.ovs_dcs_tls));
        mConfirmTLSViewDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
        mConfirmTLSViewDialog.setContentBackgroundColor(R.color.public_main_bg_color);
        mConfirmTLSViewDialog.show();
    }

    /**
     * 更改交易额度成功后的结果View
     */
    @SuppressLint("ResourceAsColor")
    private void iniOvpSDNewDbcdQuotaSetResultView() {
        closeProgressDialog();
        BaseSideDialog mModifyPwdDialog = new BaseSideDialog(mContext, ApplicationContext.getInstance().getBaseSideDialogStyle());
        final ConfirmTLSInformationView mConfirmTLSInformationView = new ConfirmTLSInformationView(mContext, getActivity());
        mConfirmTLSInformationView.setbtn_submitvisibleornot(false);
        mConfirmTLSInformationView.setData(mOvpSDNewDbcdQuotaSetConfirmResult, listLimitListParams, mmOvpAccountItem, true);
        mConfirmTLSInformationView.setOnResultHeadbackViewListener(new ConfirmTLSInformationView.OnResultHeadbackViewListener() {

            @Override
            public void onResultHeadbackViewListener() {
                getActivity().finish();
            }
        });
        mModifyPwdDialog.setDialogTitle("");
        mModifyPwdDialog.setDialogContentView(mConfirmTLSInformationView);
        mModifyPwdDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
        mModifyPwdDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface arg0) {
                resetView();
            }
        });
        mModifyPwdDialog.show();
    }


    /**
     * 出错处理
     */
    private void handleOvpSDNewDbcdQuotaSetResultFault(Message mess) {
        MARemoteException exception = (MARemoteException) mess.obj;
        int errorType = exception.getType();

        // 根据不同的异常类型进行处理,只有非通讯异常显示失败结果页
        if (errorType == MARemoteException.EXCEPTIONTYPE_NETWORK) {
            super.onTaskFault(mess);
            return;
        }

        closeProgressDialog();

        showOvpSDNewDbcdQuotaSetFailView(mess.obj);

    }

    private void showOvpSDNewDbcdQuotaSetFailView(Object obj) {
        BaseSideDialog resultViewContainer = new BaseSideDialog(mContext, ApplicationContext.getInstance().getBaseSideDialogStyle());
        BaseDetailView repaymentResultView = new BaseDetailView(mContext);

        SubmitResultHeaderView resultHeaderView = new SubmitResultHeaderView(mContext, getActivity());
        resultHeaderView.setData(false, "更改交易限额失败");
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

    //动态口令输入框
    @SuppressLint("ResourceAsColor")
    private void initEtokenViewDialog(String randomnum) {
        if (mETokenDialog == null) {
            mETokenDialog = new BaseSideDialog(mContext, ApplicationContext.getInstance().getBaseSideDialogStyle());
        }
        final ETokenInputView mETokenInputView = new ETokenInputView(mContext);

        // Only the first factor of the confirm result is used, and it sets factorname, which the
        // final request reads. Name "Otp" selects token class 1 and "Tsp" selects class 2; any
        // other name leaves the class unset.
        factorname = mOvpSDNewDbcdQuotaSetConfirmResult.getFactorList().get(0).getName();

        DefaultCFCAConfig defconfig = new DefaultCFCAConfig();
        // Encryption is turned on only for Singapore, which also supplies the random number and
        // cipher type 1.
        defconfig.setCipher(isSingaPore());
        if (isSingaPore()) {
            defconfig.setRandomeKey(randomnum);
            defconfig.setCipherType(1);
        }

        if (factorname.equals("Otp")) {
            defconfig.setTokenClass(1);
        } else if (factorname.equals("Tsp")) {
            defconfig.setTokenClass(2);
        }

        mETokenInputView.setCFCAConfig(defconfig);

        mETokenInputView.setOnPasswordInputClickListener(new ETokenInputView.OnPasswordInputClickListener() {

            @Override
            public void onIvEtokenGuide() {
            }

            @Override
            public void onCustomInputClick(String ETokenPassword) {
                // Input shorter than six characters is ignored with no message, and the dialog
                // stays open. For example, a five-character password sends nothing.
                if (ETokenPassword.length() >= 6) {
                    getOvpSDNewDbcdQuotaSet(ETokenPassword, "", "");
                    mETokenDialog.dismiss();
                }
            }

            @Override
            public void onCFCAInputClick(String s, String ETokenPassword, String activ) {
                if (ETokenPassword.length() >= 6) {
                    getOvpSDNewDbcdQuotaSet(ETokenPassword, s, activ);
                    mETokenDialog.dismiss();
                }
            }

            @Override
            public void onCFCAErrorMessage(String merrormessage) {
                showErrorDialog(merrormessage);
            }
        });
        mETokenDialog.setDialogContentView(mETokenInputView);
        mETokenDialog.setDialogTitle(UIUtils.getString(R.string.ovs_lg_etoken));
        mETokenDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
        mETokenDialog.setContentBackgroundColor(R.color.public_main_bg_color);
        mETokenDialog.show();
    }

    /**
     * 清除缓存
     */
    public void resetView() {
        mConfirmTLSViewDialog.dismiss();
        mOvpSDNewDbcdQuotaQryResult = null;
        listLimitListParams.clear();
        mConversationId = "";
        mToken = "";
        factorname = "";
        mOvcCreConversationWithTokenResult = null;
        mOvcCreConversationResult = null;
        mOvpSDNewDbcdQuotaSetConfirmResult = null;
        mConfirmTLSViewDialog = null;
        mETokenDialog = null;
        mmOvpAccountItem = null;
        mSelectAccountHelper.setDatas(mSavingsAccountList);
        scorllview_translimit.scrollTo(0, 0);
    }

}
