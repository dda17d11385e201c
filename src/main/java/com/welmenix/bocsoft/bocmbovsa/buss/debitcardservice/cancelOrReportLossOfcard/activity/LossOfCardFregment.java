/*
 * Lists the user's debit cards with their loss status and walks one card through reporting a loss
 * or cancelling a loss report. initData loads the accounts of type "213", sends one batch status
 * query and fills the list from the reply. A row click stores the chosen account and status, then
 * chains calls through onTaskSuccess: conversation, security factor, confirm, token, optional
 * random number, eToken entry, submit, result dialog. Status "0" takes the report-loss branch and
 * status "2" the cancel branch. Closing the result dialog clears all flow state and queries again.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.welmenix.bocovsma.exception.MARemoteException;
import com.welmenix.bocovsma.tools.LogUtil;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossCancel.OvpSDNewDbcdLossCancelParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossCancelConfirm.OvpSDNewDbcdLossCancelConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossCancelConfirm.OvpSDNewDbcdLossCancelConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossInfoQry.OvpSDNewDbcdLossInfoQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossInfoQry.OvpSDNewDbcdLossInfoQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossSet.OvpSDNewDbcdLossSetParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossSetConfirm.Field;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossSetConfirm.OvpSDNewDbcdLossSetConfirmQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.model.OvpSDNewDbcdLossSetConfirm.OvpSDNewDbcdLossSetConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.service.LossOfCardFregmentService;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.utils.LossofCardUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.view.adapter.LossCardInfoQryAdapter;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.cancelOrReportLossOfcard.widget.ConfirmLossofCardInformationView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.CombinListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.OvcGetSecurityFactorParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.OvcGetSecurityFactorResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.arrowselectview.ArrowSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.detailview.BaseDetailView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.DefaultCFCAConfig;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.ETokenInputView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.submitresultheaderview.SubmitResultHeaderView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.titletextview.TitleTextView;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.SelectListDialog;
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
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Fragment holding the per-flow state (selected row, conversation, token, confirm results, factor
 * name) that each request callback reads. It must stay set until resetView clears it.
 */
@SuppressLint("ValidFragment")
public class LossOfCardFregment extends BaseDataFragment {
    /**
     * Replaced in initData by the account list from ApplicationContext. Its order sets the list
     * order, and it is the source for every batch query, including the one resetView sends.
     */
    private List<OvpAccountItem> accountListContainCard = new ArrayList<OvpAccountItem>();
    private LossOfCardFregmentService lossOfCardFregmentService;
    private GlobalService mGlobalService;
    private LoginService mLoginService;
    /**
     * Status replies keyed by account ID, as cast from the LOSSCARDKIND result. It is replaced on
     * every batch reply and nulled in resetView.
     */
    private Map<String, OvpSDNewDbcdLossInfoQryResult> mDbcdLossInfoQryResult;
    /**
     * Matched status rows in account-list order, shown by the adapter. Only resetView clears it,
     * so each batch reply appends to what is already there.
     */
    private List<OvpSDNewDbcdLossInfoQryResult> mDbcdLossInfoQryResultList = new ArrayList<OvpSDNewDbcdLossInfoQryResult>();
    /**
     * Created only when null and reused. resetView nulls it so the next flow builds a fresh
     * dialog.
     */
    private BaseSideDialog mConfirmLossofCardViewDialog;
    private BaseSideDialog mETokenDialog;
    /**
     * Set from the OVCCRECONVERSATION reply and sent with the security factor request. resetView
     * sets it to an empty string.
     */
    private String mConversationId;
    /**
     * Set from the OvcGetTokenId reply and sent with both submit requests. resetView sets it to an
     * empty string.
     */
    private String mToken;
    // 挂失原因
    private ArrowSelectView marrowSelectView;
    // loss of card info query
    private List<OvpSDNewDbcdLossInfoQryParams> ovpSDNewDbcdLossInfoQryParamsList;
    /**
     * Request code that comes back as Message.what. Together with the codes below and
     * LOSSCARDKIND, the values 0 to 9 are each used once, so onTaskSuccess can tell every reply
     * apart.
     */
    public static final int RESULT_CODE_OvcGetTokenId = 9;
    // 批量查询发送的查询次数
    private final AtomicInteger accbalQueryIndex = new AtomicInteger(0);
    /**
     * The what code for the batch status query. It is passed to the service and matched first in
     * onTaskSuccess and onTaskFault.
     */
    private static final int LOSSCARDKIND = 0;
    /**
     * The account of the clicked row. The confirm, submit and result steps all read it, so it must
     * stay set for the whole flow.
     */
    private OvpAccountItem mmOvpAccountItem;
    private LossCardInfoQryAdapter mLossCardInfoQryAdapter;
    private ListView listveiw;
    /**
     * Status of the clicked row. Its getStatus value "0" or "2" picks every branch from the
     * security factor step to the result dialog.
     */
    private OvpSDNewDbcdLossInfoQryResult mmOvpSDNewDbcdLossInfoQryResult;
    private TitleTextView lossofcardtitle;
    private View root_view;
    /**
     * Confirm reply for a loss report. Its first factor gives factorname, and its SMC trigger
     * interval is sent with the submit.
     */
    private OvpSDNewDbcdLossSetConfirmResult mOvpSDNewDbcdLossSetConfirmResult;
    /**
     * Confirm reply for a cancellation. It is used in the same two ways as the loss-report confirm
     * result.
     */
    private OvpSDNewDbcdLossCancelConfirmResult mOvpSDNewDbcdLossCancelConfirmResult;
    public static final int RESULT_CODE_OvpSDNewDbcdLossSetConfirm = 3;
    public static final int RESULT_CODE_OvpSDNewDbcdLossSet = 4;
    public static final int RESULT_CODE_OvpSDNewDbcdLossCancelConfirm = 5;
    public static final int RESULT_CODE_OvpSDNewDbcdLossCancel = 6;
    public static final int RESULT_CODE_OVERSEAGETRANDOMLOGIN = 7;
    private static final int RESULT_CODE_OVCCRECONVERSATION = 8;
    private static final int RESULT_CODE_OVCCRECONVERSATIONWITHTOKEN = 1;
    public static final int RESULT_CODE_OVCGETSECURITYFACTOR = 2;
    private OvcCreConversationWithTokenResult mOvcCreConversationWithTokenResult;
    /**
     * Name of the first security factor. It sets the eToken token class and whether the random
     * number goes to Tsp_RC or Otp_RC.
     */
    private String factorname;
    // 上次点击确认按钮的时间
    private long lastClickTime = 0;

    @Override
    protected View onCreateView(LayoutInflater mInflater) {
        // Inflated with no parent and kept so the fragment can refer to its root later.
        root_view = mInflater.inflate(R.layout.fragment_lossofcard, null);
        return root_view;
    }

    @Override
    protected String getTitleValue() {
        return getResourcesString(R.string.ovs_dcs_rlclr);
    }

    @Override
    public void initView() {
        super.initView();
        // The list and title must be found here, because the batch reply and the failure path
        // change their visibility.
        listveiw = mViewFinder.find(R.id.fragment_lossofcard_list);
        lossofcardtitle = mViewFinder.find(R.id.fragment_lossofcardnum);
        lossofcardtitle.setTitleText(UIUtils.getString(R.string.ovs_dcs_rlclr_linked));
        lossofcardtitle.setTotalColor(TitleTextView.ValueColor.COMMON);
        lossofcardtitle.setAsteriskInvisible();
    }


    @Override
    public void initData() {
        // Each service gets this fragment, whose onTaskSuccess and onTaskFault switch on the
        // request codes handed to these services.
        mLoginService = new LoginService(mContext, this);
        mGlobalService = new GlobalService(mContext, this);
        lossOfCardFregmentService = new LossOfCardFregmentService(mContext, this);
        //---------data获取----
        List<String> accTypeList = new ArrayList<>();
        // Only accounts of type "213" are requested, and the second filter argument is null.
        accTypeList.add("213");
        accountListContainCard = ApplicationContext.getInstance().getOvpAcctIncludeCardInforList(
                accTypeList, null);
        LogUtil.i("dev+accountListContainCard.size()" + accountListContainCard.size() + "dev" + accountListContainCard.toString());

        // z is true when at least one card account exists. It picks the data view or the empty
        // view, and the status query is sent only in that case.
        boolean z = !PublicUtils.isListEmpty(accountListContainCard);
        showOrHideDataView(z); //是withData view 还是withOUTData view

        if (z) {//接口请求 获取借记卡 框架显示。
            batchLossinfoQryData(); //接口请求
        }
    }

    @Override
    public void setListener() {
        // The adapter is built here and must exist before a batch reply reaches upData or
        // resetView calls it.
        mLossCardInfoQryAdapter = new LossCardInfoQryAdapter(getActivity());
        mLossCardInfoQryAdapter.setLossOfCardiewListener(new LossCardInfoQryAdapter.LossofCardBtnClickListener() {

            // list view 点击事件
            @Override
            public void onLossofCardBtnClickListener(int pos, OvpSDNewDbcdLossInfoQryResult mOvpSDNewDbcdLossInfoQryResult, OvpAccountItem mOvpAccountItem) {
                // Store the selection before any request, because every later callback reads these
                // two fields.
                LossOfCardFregment.this.mmOvpSDNewDbcdLossInfoQryResult = mOvpSDNewDbcdLossInfoQryResult;
                LossOfCardFregment.this.mmOvpAccountItem = mOvpAccountItem;
                getOvcCreConversation();//点击上报挂失时，调用OvcCreConversation接口，调用成功后，获取conversationId。
            }
        });

        // Attaches the adapter to the list.
        listveiw.setAdapter(mLossCardInfoQryAdapter);
    }




    /**
     * ********控制块************
     */
//<editor-fold desc="批量获取借记卡挂失信息">
    /**
     * 批量获取accountin挂失信息
     */
    private void batchLossinfoQryData() {
        // One parameter per account, with both id and accountId set to the account ID. For
        // example, three accounts give a single request carrying three entries.
        ovpSDNewDbcdLossInfoQryParamsList = new ArrayList<>();
        for (OvpAccountItem accountItem : accountListContainCard) {
            OvpSDNewDbcdLossInfoQryParams mItemParam = new OvpSDNewDbcdLossInfoQryParams();
            mItemParam.setId(accountItem.getAccountId()); //setId
            mItemParam.setAccountId(accountItem.getAccountId());
            ovpSDNewDbcdLossInfoQryParamsList.add(mItemParam);
        }
        // With no accounts nothing is sent, so the counter and the progress dialog stay untouched.
        if (ovpSDNewDbcdLossInfoQryParamsList.size() > 0) {
            actionOvpSDNewDbcdLossInfoQry(ovpSDNewDbcdLossInfoQryParamsList, LOSSCARDKIND);
        }
    }

    private void actionOvpSDNewDbcdLossInfoQry(List<OvpSDNewDbcdLossInfoQryParams> accountIds, int reqcode) {
        // The check comes before the increment, so only the first outstanding query opens the
        // progress dialog. A first call sees 0, shows it, and leaves the counter at 1.
        if (accbalQueryIndex.get() == 0)
            showProgressDialog();
        accbalQueryIndex.getAndIncrement();
        // Sends the whole parameter list as one request under LOSSCARDKIND.
        lossOfCardFregmentService.getOvpSDNewDbcdLossInfoQry(accountIds, LOSSCARDKIND);
    }

    @Override
    public void onTaskSuccess(Message result) {
        // Runs the base success handling before dispatching on the request code.
        super.onTaskSuccess(result);
        switch (result.what) {
            case LOSSCARDKIND://挂失列表点击状态变化
                // Decrement before the handling, so the check below sees 0 once the last
                // outstanding reply has arrived. For example, 1 becomes 0 and the dialog closes.
                accbalQueryIndex.getAndDecrement();
                LogUtil.i("here is it one");
                // The reply object is expected to be a map from account ID to status result.
                mDbcdLossInfoQryResult = (Map<String, OvpSDNewDbcdLossInfoQryResult>) result.obj;
                LogUtil.i("here is it two");
                LogUtil.i("mDbcdLossInfoQryResult======" + mDbcdLossInfoQryResult.toString());
                handleLossinforQryResultAndshow();
                if (accbalQueryIndex.get() == 0)
                    closeProgressDialog();
                break;
            case RESULT_CODE_OVCCRECONVERSATIONWITHTOKEN://获取会话ID和token
                mOvcCreConversationWithTokenResult = (OvcCreConversationWithTokenResult) result.obj;
                mConversationId = mOvcCreConversationWithTokenResult.getConversationId();
                mToken = mOvcCreConversationWithTokenResult.getToken();
                getOvcGetSecurityFactor();
                break;
            // Status "0" goes on to the loss-report confirm and "2" to the cancel confirm. Any
            // other status sends no further request.
            case RESULT_CODE_OVCGETSECURITYFACTOR:
                OvcGetSecurityFactorResult mOvcGetSecurityFactorResult = (OvcGetSecurityFactorResult) result.obj;
                LogUtil.i("mmOvpSDNewDbcdLossInfoQryResult.getStatus()======" + mmOvpSDNewDbcdLossInfoQryResult.getStatus());
                if ("0".equals(mmOvpSDNewDbcdLossInfoQryResult.getStatus())) {//状态为0可以进行报失
                    LogUtil.i("dev================here is 0");
                    getOvpSDNewDbcdLossSetConfirm(mOvcGetSecurityFactorResult);
                } else if ("2".equals(mmOvpSDNewDbcdLossInfoQryResult.getStatus())) {//状态为2可以进行解挂
                    LogUtil.i("dev================here is 2");
                    getOvpSDNewDbcdLossCancelConfirm(mOvcGetSecurityFactorResult);
                }
                break;

            case RESULT_CODE_OvpSDNewDbcdLossSetConfirm:
                LogUtil.i("dev   here go here");
                // The confirm reply is stored before the dialog is built, because the eToken step
                // and the submit read it later.
                mOvpSDNewDbcdLossSetConfirmResult = (OvpSDNewDbcdLossSetConfirmResult) result.obj;
                initConfirmTransferOutInformationView();
                break;
            // Submit succeeded: show the result dialog, then close the progress dialog opened
            // after eToken entry.
            case RESULT_CODE_OvpSDNewDbcdLossSet:

                initLossofCardResultView();
                closeProgressDialog();//关闭加载弹窗
                break;
            case RESULT_CODE_OvpSDNewDbcdLossCancelConfirm:
                mOvpSDNewDbcdLossCancelConfirmResult = (OvpSDNewDbcdLossCancelConfirmResult) result.obj;
                initConfirmTransferOutInformationView();
                break;

            case RESULT_CODE_OvpSDNewDbcdLossCancel:
                initLossofCardResultView();
                closeProgressDialog();//关闭加载弹窗
                break;
            case RESULT_CODE_OVERSEAGETRANDOMLOGIN:
                // The random number from getRs becomes the random key in the eToken dialog's
                // cipher config.
                hideProgressDialog();
                OverseaGetRandomResult model = (OverseaGetRandomResult) result.obj;
                initEtokenViewDialog(model.getRs());
                break;
            case RESULT_CODE_OVCCRECONVERSATION:
                OvcCreConversationResult mOvcCreConversationResult = (OvcCreConversationResult) result.obj;
                // Only the conversation ID is set here. The progress dialog from the row click
                // stays open until the confirm dialog closes it.
                mConversationId = mOvcCreConversationResult.getConversationId();
                getOvcGetSecurityFactor();
                break;
            case RESULT_CODE_OvcGetTokenId:
                OvcGetTokenIdResult mOvcGetTokenIdResult = (OvcGetTokenIdResult) result.obj;
                // The token is kept for submit. Segment "14" fetches a random number before the
                // eToken dialog; other segments open it with an empty random.
                mToken = mOvcGetTokenIdResult.getToken();
                hideProgressDialog();
                if (isSingaPore()) {
                    getOverseaGetRandomLogin();
                } else {
                    initEtokenViewDialog("");
                }
                break;
        }
    }


    /**
     * 批量获取状态处理并显示出来
     */
    public void handleLossinforQryResultAndshow() {
        // For each account in list order, any reply key equal to its ID appends that result.
        // Accounts A, B, C with replies for C and A give [A, C]; accounts without a reply are
        // skipped.
        Set<String> keySet = mDbcdLossInfoQryResult.keySet();
        LogUtil.i("keySet======" + keySet.toString());
        for (OvpAccountItem accountItem : accountListContainCard) {
            for (String key : keySet) {
                if (accountItem.getAccountId().equals(key)) {
                    OvpSDNewDbcdLossInfoQryResult mLossInfoQryResult = mDbcdLossInfoQryResult.get(key);
                    LogUtil.i("mLossInfoQryResult.toString======dev" + mLossInfoQryResult.toString());
                    mDbcdLossInfoQryResultList.add(mLossInfoQryResult);
                }
            }
        }
        // 借记卡挂失列表界面的空界面切换
        if (PublicUtils.isListEmpty(mDbcdLossInfoQryResultList)) {
            lossofcardtitle.setVisibility(View.GONE);
            listveiw.setVisibility(View.GONE);
        } else {
            lossofcardtitle.setVisibility(View.VISIBLE);
            listveiw.setVisibility(View.VISIBLE);
            empty_view.setVisibility(View.GONE);
            //listview 显示用的list
            mLossCardInfoQryAdapter.upData(mDbcdLossInfoQryResultList, accountListContainCard);
        }
    }

    /***
     * 挂失失败的mdialog弹窗处理
     * @param result
     */
    private void handleLossofCardResultFault(Message result) {
        MARemoteException error = (MARemoteException) result.obj;
        int errorType = error.getType();
        if (errorType == MARemoteException.EXCEPTIONTYPE_NETWORK) {
            super.onTaskFault(result); //总的一个task fault.
        } else {
            closeProgressDialog();
            showLossofCardResultFailView(result.obj);
        }
    }

    @Override
    public void onTaskFault(Message result) {

        switch (result.what) {
            // After the base failure handling, a failed batch query hides the title, the list and
            // the empty view and closes the progress dialog.
            case LOSSCARDKIND://挂失列表点击状态变化
                super.onTaskFault(result);
                //DOTO HIDE TITLE and listview
                lossofcardtitle.setVisibility(View.GONE);
                listveiw.setVisibility(View.GONE);
                empty_view.setVisibility(View.GONE);
                closeProgressDialog();
                break;
            default:
                super.onTaskFault(result);
                break;

        }
    }
    //</editor-fold>

    @Override
    protected void setEmptyView() {
        // Text and image shown when there are no debit cards.
        empty_view.setEmptyTips(UIUtils.getString(R.string.ovs_dcs_common_nocard), R.drawable.no_debit_card);
    }
    /**********************界面控制************************************************/
    /**
     * 是否是新加坡
     *
     * @return
     */
    protected boolean isSingaPore() {
        // True when the segment ID equals "14", ignoring case. This value turns on the random
        // number fetch and the eToken cipher.
        return ApplicationContext.getInstance().getSegmentId().equalsIgnoreCase("14");
    }

    @SuppressLint("ResourceAsColor")
    private void initConfirmTransferOutInformationView() {
        // Closes the progress dialog that has stayed open since the row click.
        closeProgressDialog();
        if (mConfirmLossofCardViewDialog == null) {
            mConfirmLossofCardViewDialog = new BaseSideDialog(mContext, ApplicationContext.getInstance().getBaseSideDialogStyle());
        }
        // The content view is rebuilt on every call, even when the dialog is reused. Its selector
        // is kept so the chosen reason can be read at submit and on the result view.
        ConfirmLossofCardInformationView mConfirmLossofCardInformationView = new ConfirmLossofCardInformationView(mContext);
        mConfirmLossofCardInformationView.setData(mmOvpSDNewDbcdLossInfoQryResult, mmOvpAccountItem);//填充数据
        marrowSelectView = mConfirmLossofCardInformationView.getArrowSelectView();
        mConfirmLossofCardInformationView.setTtdOnConfirmViewClickListener(new ConfirmLossofCardInformationView.OnConfirmLossofCardInformationViewListener() {
            @Override
            public void OnConfirmLossofCardInformationView() {
                // Clicks less than 500 ms after the last accepted one are ignored, so only one
                // token request goes out.
                if (!isFastDoubleClick()) {
                    showProgressDialog();
                    OvcGetTokenIdParams params = new OvcGetTokenIdParams();
                    mGlobalService.OvcGetTokenId(params, RESULT_CODE_OvcGetTokenId);
                }
            }
        });
        //添加点击原因弹窗
        mConfirmLossofCardInformationView.setOnLossofCardSelectViewListener(new ConfirmLossofCardInformationView.OnLossofCardSelectViewListener() {
            @Override
            public void OnLossofCardSelectView(ArrowSelectView arrowSelectView) {
                // Keeps the selector the view reports, which showCardLossReasonDialog then fills.
                LossOfCardFregment.this.marrowSelectView = arrowSelectView;
                showCardLossReasonDialog();
            }
        });
        mConfirmLossofCardViewDialog.setDialogContentView(mConfirmLossofCardInformationView);
        // The title follows the same status split: "0" gives the report title and "2" the cancel
        // title.
        if ("0".equals(mmOvpSDNewDbcdLossInfoQryResult.getStatus())) {
            mConfirmLossofCardViewDialog.setDialogTitle(getResources().getString(R.string.ovs_dcs_rlclr_report));
        } else if ("2".equals(mmOvpSDNewDbcdLossInfoQryResult.getStatus())) {
            mConfirmLossofCardViewDialog.setDialogTitle(getResources().getString(R.string.ovs_dcs_rlclr_cancel));
        }
        mConfirmLossofCardViewDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
        mConfirmLossofCardViewDialog.setContentBackgroundColor(R.color.public_main_bg_color);
        mConfirmLossofCardViewDialog.show();
    }
    /**
     * 显示挂失原因选择弹窗
     */
    public void showCardLossReasonDialog() {
        // Three fixed reasons. The chosen text goes into marrowSelectView, and the submit turns it
        // into the request value through LossofCardUtils.lossReasonToString.
        List<String> reasonList = new ArrayList<String>();
        reasonList.add(UIUtils.getString(R.string.ovs_dcs_rlclr_cardloss));
        reasonList.add(UIUtils.getString(R.string.ovs_dcs_rlclr_cardsteal));
        reasonList.add(UIUtils.getString(R.string.ovs_dcs_rlclr_notthesereason));
        final SelectListDialog selectListDialog = new SelectListDialog(mContext, reasonList, false);
        //设置点击回调
        selectListDialog.setSelectListDialogItemClickListener(new SelectListDialog.SelectListItemListener() {
            @Override
            public void onItemClick(int pos, String currencyCode) {
                // The second argument holds the chosen reason text, whatever its name says.
                marrowSelectView.setContentText(currencyCode);
                selectListDialog.dismiss();
            }
        });

        selectListDialog.show();
    }

    /**
     * 输入etoken密码页面
     */
    @SuppressLint("ResourceAsColor")
    private void initEtokenViewDialog(String mRandom) {
        // Created only when null and reused. resetView nulls it after the flow ends.
        if (mETokenDialog == null) {
            mETokenDialog = new BaseSideDialog(mContext, ApplicationContext.getInstance().getBaseSideDialogStyle());
        }
        ETokenInputView mETokenInputView = new ETokenInputView(mContext);
        // The factor name comes from the first factor of the confirm result that matches the
        // status. That result must be set and its factor list must not be empty.
        if ("0".equals(mmOvpSDNewDbcdLossInfoQryResult.getStatus())) {
            factorname = ((Field) mOvpSDNewDbcdLossSetConfirmResult.getFactorList().get(0)).getName();
        } else if ("2".equals(mmOvpSDNewDbcdLossInfoQryResult.getStatus())) {
            factorname = ((Field) mOvpSDNewDbcdLossCancelConfirmResult.getFactorList().get(0)).getName();
        }
        DefaultCFCAConfig cfcaConfig = new DefaultCFCAConfig();
        // Cipher mode is on only for segment "14", which also sets the fetched random key and
        // cipher type 1.
        cfcaConfig.setCipher(isSingaPore());
        if (isSingaPore()) {
            cfcaConfig.setRandomeKey(mRandom);
            cfcaConfig.setCipherType(1);
        }
        // "Otp" gives token class 1 and "Tsp" gives class 2. Any other name leaves the config's
        // default.
        if (factorname.equals("Otp")) {
            cfcaConfig.setTokenClass(1);
        } else if (factorname.equals("Tsp")) {
            cfcaConfig.setTokenClass(2);
        }
        mETokenInputView.setCFCAConfig(cfcaConfig); // 重要，设置配置信息
        mETokenInputView.setOnPasswordInputClickListener(new ETokenInputView.OnPasswordInputClickListener() {
            @Override
            public void onIvEtokenGuide() {

            }

            @Override
            public void onCustomInputClick(String mETokenPassword) {
                if ("0".equals(mmOvpSDNewDbcdLossInfoQryResult.getStatus())) {
                    // The custom input path submits with an empty random number and version.
                    getOvpSDNewDbcdLossSet(mETokenPassword, "", "");
                } else if ("2".equals(mmOvpSDNewDbcdLossInfoQryResult.getStatus())) {
                    getOvpSDNewDbcdLossCancel(mETokenPassword, "", "");
                }
                // Closes the eToken dialog and shows progress, which the submit's success case
                // closes.
                mETokenDialog.dismiss();
                showProgressDialog();
            }

            @Override
            public void onCFCAInputClick(String mRandomNum, String mETokenPassword, String mVersion) {
                if ("0".equals(mmOvpSDNewDbcdLossInfoQryResult.getStatus())) {
                    // The CFCA path passes the random number and version returned by the input
                    // view on to the submit.
                    getOvpSDNewDbcdLossSet(mETokenPassword, mRandomNum, mVersion);
                } else if ("2".equals(mmOvpSDNewDbcdLossInfoQryResult.getStatus())) {
                    getOvpSDNewDbcdLossCancel(mETokenPassword, mRandomNum, mVersion);
                }
                mETokenDialog.dismiss();
                showProgressDialog();
            }

            @Override
            public void onCFCAErrorMessage(String merrormessage) {
                // Shows the input view's error message without submitting.
                showErrorDialog(merrormessage);
            }
        });
        mETokenDialog.setDialogContentView(mETokenInputView);
        mETokenDialog.setDialogTitle(UIUtils.getString(R.string.ovs_lg_etoken));
        mETokenDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
        mETokenDialog.setContentBackgroundColor(R.color.public_main_bg_color);
        mETokenDialog.show();
    }
    /*******************
     * 页面控制
     *****************************/

    /***
     * 挂失result页面
     */
    @SuppressLint("ResourceAsColor")
    private void initLossofCardResultView() {
        hideProgressDialog();//隐藏加载弹窗
        // A new dialog on each call. Its dismiss listener ends the flow.
        BaseSideDialog mModifyPwdDialog = new BaseSideDialog(mContext, ApplicationContext.getInstance().getBaseSideDialogStyle());
        BaseDetailView detail = new BaseDetailView(mContext);
        SubmitResultHeaderView detail_head = new SubmitResultHeaderView(mContext, getActivity());
        //headerview 正确信息
        if ("0".equals(mmOvpSDNewDbcdLossInfoQryResult.getStatus())) {//判断挂失还是解挂
            detail_head.setData(true, UIUtils.getString(R.string.ovs_dcs_rlclr_processed));
            if ("9".equals(ApplicationContext.getInstance().getSegmentId())) {
                detail_head.setenglandwarningVisible(true);
            }
        } else if ("2".equals(mmOvpSDNewDbcdLossInfoQryResult.getStatus())) {
            detail_head.setData(true, UIUtils.getString(R.string.ovs_dcs_rlclr_cancelled));
        }

        detail_head.setOnReturnClickListener(new SubmitResultHeaderView.OnReturnClickListener() {
            @Override
            public void onReturnClick() {
                // Returning from the header finishes the host activity.
                getActivity().finish();
            }
        });

        detail.addHeaderView(detail_head);
        // The card rows come from the stored account. Type and bank are turned into display text
        // by PublicCodeUtils.
        detail.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_common_cardno), mmOvpAccountItem.getAccountNumber());
        detail.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_dcm_type),
                PublicCodeUtils.getAccountTypeControl(mContext, mmOvpAccountItem.getAccountType()));
        detail.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_dcm_aalias), mmOvpAccountItem.getAccountNickName());
        detail.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_dcm_accountopeningbank),
                PublicCodeUtils.getbankCodeName(mContext, mmOvpAccountItem.getAccountIbknum()));
        // Only a loss report adds the cancel-loss period from the status result and the reason
        // chosen in the selector.
        if ("0".equals(mmOvpSDNewDbcdLossInfoQryResult.getStatus())) {
            detail.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_rlclr_period), mmOvpSDNewDbcdLossInfoQryResult.getCancelLossDays());
            detail.addDetailRow1(UIUtils.getString(R.string.ovs_dcs_rlclr_reason), marrowSelectView.getContentText().toString());
        }

        mModifyPwdDialog.setDialogTitle("");
        mModifyPwdDialog.setDialogContentView(detail);
        mModifyPwdDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
        mModifyPwdDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Closing the result also closes the confirm dialog, then resetView clears the
                // state and queries again.
                mConfirmLossofCardViewDialog.dismiss();
                resetView(); // 重置view
            }
        });
        mModifyPwdDialog.show();

    }


    //---------------接口请求--------------------

    /***
     * 失败页面
     */
    private void showLossofCardResultFailView(Object obj) {
        BaseSideDialog resultViewContainer = new BaseSideDialog(mContext, ApplicationContext.getInstance().getBaseSideDialogStyle());
        BaseDetailView repaymentResultView = new BaseDetailView(mContext);
        SubmitResultHeaderView resultHeaderView = new SubmitResultHeaderView(mContext, getActivity());
        if ("0".equals(mmOvpSDNewDbcdLossInfoQryResult.getStatus())) {//判断挂失还是解挂
            resultHeaderView.setData(false, UIUtils.getString(R.string.ovs_dcs_rlclr_processedfail));
        } else if ("2".equals(mmOvpSDNewDbcdLossInfoQryResult.getStatus())) {
            resultHeaderView.setData(false, UIUtils.getString(R.string.ovs_dcs_rlclr_cancelledfail));
        }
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

    /***
     * OVCCRECONVERWITHTOKEN 获取会话ID
     */

    private void getOvcCreConverWithToken() {
        showProgressDialog();
        OvcCreConversationWithTokenParams params = new OvcCreConversationWithTokenParams();
        mGlobalService.OvcCreConversationWithToken(params, RESULT_CODE_OVCCRECONVERSATIONWITHTOKEN);
    }

    /***
     * OVCCRECONVERWITHOUTTOKEN 获取会话ID
     */

    private void getOvcCreConversation() {
        showProgressDialog();
        OvcCreConversationParams params = new OvcCreConversationParams();
        mGlobalService.OvcCreConversation(params, RESULT_CODE_OVCCRECONVERSATION);
    }


    /**
     * 用户服务安全要素获取
     */
    private void getOvcGetSecurityFactor() {
        OvcGetSecurityFactorParams params = new OvcGetSecurityFactorParams();
        // Sends the current conversation ID with the fixed service ID "OB059".
        params.setConversation(mConversationId);
        params.setServiceId("OB059");
        mGlobalService.getOvcGetSecurityFactor(params, RESULT_CODE_OVCGETSECURITYFACTOR);
    }

    /**
     * (报失确认接口)
     */
    private void getOvpSDNewDbcdLossSetConfirm(OvcGetSecurityFactorResult mOvcGetSecurityFactorResult) {
        OvpSDNewDbcdLossSetConfirmQryParams params = new OvpSDNewDbcdLossSetConfirmQryParams();
        params.setAccountId(mmOvpAccountItem.getAccountId());
        // The combin ID is taken from the first entry only when the list is not empty and that
        // entry is not null. Otherwise it stays unset.
        if (!PublicUtils.isListEmpty(mOvcGetSecurityFactorResult.get_combinList()) && null != mOvcGetSecurityFactorResult.get_combinList().get(0)) {
            params.set_combinId(((CombinListResult) mOvcGetSecurityFactorResult.get_combinList().get(0)).getId());
        }
        // The confirm always sends the card-loss reason text. The user's own choice is sent only
        // with the submit.
        params.setLossReason(LossofCardUtils.lossReasonToString(UIUtils.getString(R.string.ovs_dcs_rlclr_cardloss)));
        lossOfCardFregmentService.getOvpSDNewDbcdLossSetConfirm(params, RESULT_CODE_OvpSDNewDbcdLossSetConfirm);
    }

    /**
     * (报失提交接口)
     */
    private void getOvpSDNewDbcdLossSet(String mETokenPassword, String mRandomNum, String mVersion) {
        OvpSDNewDbcdLossSetParams params = new OvpSDNewDbcdLossSetParams();
        params.setAccountId(mmOvpAccountItem.getAccountId());
        // Reads the reason chosen in the confirm dialog, so marrowSelectView must still be the one
        // from that dialog.
        params.setLossReason(LossofCardUtils.lossReasonToString(marrowSelectView.getContentText().toString()));
        // A "Tsp" factor puts the random number in Tsp_RC; any other name puts it in Otp_RC. An
        // empty random is sent on the custom input path.
        if (factorname.equals("Tsp")) {
            params.setTsp_RC(mRandomNum);
        } else {
            params.setOtp_RC(mRandomNum);
        }

        // The password goes in as otp and the version as activ, with state "121", the SMC interval
        // from the confirm reply and the stored token.
        params.setOtp(mETokenPassword);
        params.setActiv(mVersion);
        params.setState("121");
        params.setSmc(mOvpSDNewDbcdLossSetConfirmResult.getSmcTrigerInterval());
        params.setToken(mToken);
        lossOfCardFregmentService.getOvpSDNewDbcdLossSet(params, RESULT_CODE_OvpSDNewDbcdLossSet);
    }

    /**
     * (解挂确认接口)
     */
    private void getOvpSDNewDbcdLossCancelConfirm(OvcGetSecurityFactorResult mOvcGetSecurityFactorResult) {
        LogUtil.i("here is here");
        OvpSDNewDbcdLossCancelConfirmParams params = new OvpSDNewDbcdLossCancelConfirmParams();
        params.setAccountId(mmOvpAccountItem.getAccountId());
        // Takes the combin ID under the same rule as the loss-report confirm, and sends no reason.
        if (!PublicUtils.isListEmpty(mOvcGetSecurityFactorResult.get_combinList()) && null != mOvcGetSecurityFactorResult.get_combinList().get(0)) {
            params.set_combinId(((CombinListResult) mOvcGetSecurityFactorResult.get_combinList().get(0)).getId());
        }
        lossOfCardFregmentService.getOvpSDNewDbcdLossCancelConfirm(params, RESULT_CODE_OvpSDNewDbcdLossCancelConfirm);
    }

    /**
     * (解挂提交接口)
     */
    private void getOvpSDNewDbcdLossCancel(String mETokenPassword, String mRandomNum, String mVersion) {
        OvpSDNewDbcdLossCancelParams params = new OvpSDNewDbcdLossCancelParams();
        params.setAccountId(mmOvpAccountItem.getAccountId());
        // Same Tsp/Otp split as the loss-report submit.
        if (factorname.equals("Tsp")) {
            params.setTsp_RC(mRandomNum);
        } else {
            params.setOtp_RC(mRandomNum);
        }
        params.setOtp(mETokenPassword);
        params.setActiv(mVersion);
        params.setState("121");
        // The SMC interval comes from the cancel confirm reply, so that reply must have been
        // stored first.
        params.setSmc(mOvpSDNewDbcdLossCancelConfirmResult.getSmcTrigerInterval());
        params.setToken(mToken);
        lossOfCardFregmentService.getOvpSDNewDbcdLossCancel(params, RESULT_CODE_OvpSDNewDbcdLossCancel);
    }
    //---------------- 新加坡获取随机数--------------------

    /**
     * 获取随机数（新加坡etoken）
     */

    private void getOverseaGetRandomLogin() {
        // Progress is shown again, and the OVERSEAGETRANDOMLOGIN reply hides it before opening the
        // eToken dialog.
        showProgressDialog();
        OverseaGetRandomParams mRandomParams = new OverseaGetRandomParams();
        mLoginService.OverseaGetRandom(mRandomParams, RESULT_CODE_OVERSEAGETRANDOMLOGIN);
    }
    //---------------- 新加坡获取随机数--------------------


    /***
     * 按钮点击反重复提交过滤方法
     * @return
     */
    public boolean isFastDoubleClick() {
        // Returns true inside 500 ms of the last accepted click, without moving lastClickTime.
        // Clicks at 1000, 1300 and 1600 give false, true, false: 300 is under 500, and 600 is not.
        long time = System.currentTimeMillis();
        if (time - lastClickTime < 500) {
            return true;
        }
        lastClickTime = time;
        return false;
    }


    public void resetView() {
        // Nulls the dialogs so the next flow builds new ones and clears every per-flow value.
        mConfirmLossofCardViewDialog = null;
        mETokenDialog = null;
        mConversationId = "";
        mToken = "";
        factorname = null;
        mOvcCreConversationWithTokenResult = null;
        mOvpSDNewDbcdLossSetConfirmResult = null;
        mOvpSDNewDbcdLossCancelConfirmResult = null;
        mmOvpSDNewDbcdLossInfoQryResult = null;
        mmOvpAccountItem = null;
        mDbcdLossInfoQryResult = null;
        // Empties the status list and the adapter before querying again, so the next reply does
        // not add to old rows. The account list is not reloaded.
        mDbcdLossInfoQryResultList.clear();
        mLossCardInfoQryAdapter.upData(null, null);
        batchLossinfoQryData();

    }
}
