/*
 * Shows whether two overseas card features are open for a chosen debit card account, and lets the
 * user switch each one on or off through a chain of server requests. Each request goes through
 * GlobalService, OverseaSuseService or LoginService with this fragment as the listener. Each reply
 * comes back to onTaskSuccess under a RESULT_CODE_* value, and that case starts the next request.
 * Opening runs system time, token session, security factor, open confirm, an optional random
 * number, the e-token dialog and the open submit; closing starts at the token session and uses the
 * close requests. The fields function and actionflag, set when a switch is toggled, steer every
 * later step.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.overseasuse.activity;

import android.annotation.SuppressLint;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessSvrOpenConfirm.Field;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessSvrOpenConfirm.OvpSDNewDbcdMessSvrOpenConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.view.UtilTime;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.overseasuse.model.OvpSDNewDbcdTransClose.OvpSDNewDbcdTransCloseParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.overseasuse.model.OvpSDNewDbcdTransClose.OvpSDNewDbcdTransCloseResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.overseasuse.model.OvpSDNewDbcdTransCloseConfirm.OvpSDNewDbcdTransCloseConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.overseasuse.model.OvpSDNewDbcdTransInfoQry.OvpSDNewDbcdTransInfoQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.overseasuse.model.OvpSDNewDbcdTransInfoQry.OvpSDNewDbcdTransInfoQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.overseasuse.model.OvpSDNewDbcdTransOpen.OvpSDNewDbcdTransOpenParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.overseasuse.model.OvpSDNewDbcdTransOpen.OvpSDNewDbcdTransOpenResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.overseasuse.model.OvpSDNewDbcdTransOpenConfirm.OvpSDNewDbcdTransOpenConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.overseasuse.service.OverseaSuseService;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.overseasuse.view.OpenDbcdTransConfirmDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.overseasuse.view.OpenDbcdTransDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.CombinListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.OvcGetSecurityFactorParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.OvcGetSecurityFactorResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcSysTimeQry.OvcSysTimeQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcSysTimeQry.OvcSysTimeQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.AccountSelectView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.accountselectview.functionview.AccountSelectItemView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.DefaultCFCAConfig;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.ETokenInputView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.selectbuttonview.SelectButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.titletextview.TitleTextView;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandom.OverseaGetRandomParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandom.OverseaGetRandomResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.service.LoginService;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.utils.DateUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 境外支取现金和境外磁条卡支付
 *
 */
public class OverSeasUseFragment extends BaseFragment implements  OnTaskFinishListener, View.OnClickListener{

    /**
     * Inflated layout that initView searches for every child view; it is set in onCreateView, so
     * that method must run before initView.
     */
    private View root_view;
    /**
     * The three services are created in initView with this fragment as the listener, so their
     * replies arrive in onTaskSuccess and onTaskFault.
     */
    private GlobalService globaService;
    private OverseaSuseService  overseaService;
    private LoginService mLoginService;
    private TitleTextView oversea_titletext;
    //账户选择
    private AccountSelectItemView  oversea_account;
    /**
     * Account that every request acts on. initData replaces the empty placeholder with the first
     * entry of acctList, and the account picker swaps it for the picked entry.
     */
    private OvpAccountItem account_select;

    /**
     * Shared Calendar used by changeDate. initView creates it before the first changeDate call,
     * which would otherwise throw a NullPointerException.
     */
    private Calendar calendar;

    //磁条卡支付和支取现金
    private SelectButtonView oversea_magnetic, oversea_withdrawals;
    /**
     * Status and date texts for each section; a time view is visible only after a state query
     * returned status "1" for that feature.
     */
    private TextView oversea_magnetic_state, oversea_magnetic_time, oversea_withdrawals_state, oversea_withdrawals_time;
    private LinearLayout oversea_mag_content, oversea_with_content,dbcd_ovear__havedata;

    //暂无数据
    private CommonEmptyView dbcd_ovear__nodata;


    // 弹出开通境外交易框
    OpenDbcdTransConfirmDialog openTransDialog;
    OpenDbcdTransDialog dialog;

    //全局
    private String magnetic_startTime, magnetic_endTime;
    private String withdrawals_startTime, withdrawals_endTime;
    /**
     * Filled once when the fragment object is constructed, before any view exists. It is never
     * reassigned here, so initData and the account picker work on the same entries.
     */
    List<OvpAccountItem> acctList = ApplicationContext.getInstance()
            .getOvpAcctIncludeCardList("213", "");
    /**
     * Holds "open" or "close", set by the switch listeners. With actionflag it decides the branch
     * taken in onButtonClick, the security factor reply, both result dialogs and onFormerView.
     */
    private String function;
    /**
     * Holds "0" for the oversea_magnetic switch and "1" for the oversea_withdrawals switch; it is
     * sent as ActionFlag in every confirm and submit request and selects which stored dates are
     * used.
     */
    private String actionflag;
    /**
     * Today's date taken from the ApplicationContext system time and formatted in initView; both
     * result dialogs receive it.
     */
    private String todayTime;
    /**
     * Start and end dates returned by the confirm dialog's button on an open, kept so that the
     * open result dialog can show them after the server replies.
     */
    private String chuan_starttime,chuan_endtime;
    /**
     * Last state query reply. onTaskSuccess reads it under the keys "0" and "1", which match the
     * Id values set in getTransforQry.
     */
    private Map<String,OvpSDNewDbcdTransInfoQryResult> transqryResult;
    /**
     * System time string from the OvcSysTimeQry reply, which is the first step of the open chain.
     */
    private String result_sysTime;

    BaseSideDialog showETokenDialog;
    /**
     * Random string from the last getRandom reply; ShowEtToken receives the same value as its
     * argument.
     */
    private String sin_random;
    /**
     * et_password holds the e-token entry from onCFCAInputClick and is sent as Otp. conversationId
     * and token come from the token session reply, and combinId comes from the security factor
     * reply.
     */
    private String et_password,conversationId, token, combinId;
    /**
     * Open or close confirm reply, kept across the random number request so that ShowEtToken can
     * read its factor list afterwards.
     */
    OvpSDNewDbcdMessSvrOpenConfirmResult transConfirmResult;
    private OvcCreConversationWithTokenResult mCreConverWithTokenResult;

    /**
     * Set to 1 while the open result dialog is showing and back to 0 when it is dismissed; it is
     * passed unchanged to setTime and setDate of the dialogs.
     */
    private int local = 0;

    /**
     * Request codes. Each request passes one of these, the service returns it as Message.what, and
     * onTaskSuccess and onTaskFault switch on it alone, so the values must stay distinct.
     */
    private final int RESULT_CODE_GET_SYSTIME = 0;
    private final int RESULT_CODE_TOKEN = 1;
    private final int RESULT_CODE_GLOBALSERVICE = 2;
    private final int RESULT_CODE_OPENCONFIRM = 3;
    private final int RESULT_CODE_GET_RANDOM = 4;
    private final int RESULT_CODE_GET_OPEN = 5;
    private final int RESULT_CODE_STATE_QRY = 6;
    private final int RESULT_CODE_GET_CLOSECONFIRM = 7;
    private final int RESULT_CODE_CLOSERANDOM = 8;
    private final int RESULT_CODE_CLOSE = 9;


    @Override
    protected View onCreateView(LayoutInflater mInflater) {
        root_view = mInflater.inflate(R.layout.fragment_overseause, null);
        return root_view;
    }

    @Override
    public void initView() {
        // The services must exist before initData or any listener sends a request, which is why
        // they are built here.
        globaService = new GlobalService(mContext, this);
        overseaService = new OverseaSuseService(mContext, this);
        mLoginService = new LoginService(mContext, this);
        calendar = Calendar.getInstance();
        // changeDate with an offset of 0 only passes the system time through calendar into a date
        // string; S2SWithFormat then reformats it into the pattern that DateUtils.getDateFormat
        // picks for isSingaPore().
        todayTime = DateUtils.S2SWithFormat(
                changeDate(ApplicationContext.getInstance().getSystemTime().getTime(), Calendar.DATE, 0),
                DateUtils.getDateFormat(isSingaPore()));

        dbcd_ovear__nodata = (CommonEmptyView) root_view
                .findViewById(R.id.dbcd_ovear__nodata);
        dbcd_ovear__havedata = (LinearLayout) root_view
                .findViewById(R.id.dbcd_ovear__havedata);

        oversea_titletext = (TitleTextView) root_view.findViewById(R.id.oversea_titletext);
        oversea_titletext.setTitleText(UIUtils.getString(R.string.ovs_dcs_ss_selecta));
        oversea_account = (AccountSelectItemView) root_view
                .findViewById(R.id.oversea_account);
        // A tap on the account row reaches onClick, which opens the account picker.
        oversea_account.setOnClickListener(this);

        oversea_magnetic = (SelectButtonView) root_view.findViewById(R.id.oversea_magnetic);
        oversea_magnetic.setText(UIUtils.getString(R.string.ovs_dcs_ou_magnetic));
        oversea_mag_content = (LinearLayout) root_view.findViewById(R.id.oversea_mag_content);
        oversea_magnetic_state = (TextView) root_view.findViewById(R.id.oversea_magnetic_state);
        oversea_magnetic_time = (TextView) root_view.findViewById(R.id.oversea_magnetic_time);

        oversea_withdrawals = (SelectButtonView) root_view
                .findViewById(R.id.oversea_withdrawals);
        oversea_withdrawals.setText(UIUtils.getString(R.string.ovs_dcs_ou_cash));
        oversea_with_content = (LinearLayout) root_view
                .findViewById(R.id.oversea_with_content);
        oversea_withdrawals_state = (TextView) root_view
                .findViewById(R.id.oversea_withdrawals_state);
        oversea_withdrawals_time = (TextView) root_view
                .findViewById(R.id.oversea_withdrawals_time);
    }

    @Override
    public void initData() {
        // Placeholder so that account_select is never null, even when there is no account; its
        // fields stay unfilled.
        account_select = new OvpAccountItem();
        // With no account, the data area is hidden, the empty view is shown, and no request is
        // sent.
        if (acctList ==null||acctList.size()==0){

            dbcd_ovear__havedata.setVisibility(View.GONE);
            dbcd_ovear__nodata.setVisibility(View.VISIBLE);
            dbcd_ovear__nodata.setEmptyTips(UIUtils.getString(R.string.ovs_dcs_common_nocard),
                    R.drawable.creditcard_nodata);

        }else {
            account_select = acctList.get(0);
            oversea_account.setAccountSelectViewContext(account_select);
            oversea_account.setShowlingAndAngle(true);
            oversea_account.setRotateTextViewContext(PublicCodeUtils.getCodeAndCure(mContext,
                    account_select.getAccountType()), false);// 设置圈圈里面的信息
            // The state query runs from here only when isSingaPore() is true; otherwise no state
            // request is sent at startup.
            if (isSingaPore()){
                showProgressDialog();
                getTransforQry(RESULT_CODE_STATE_QRY);}
        }

    }

    @Override
    protected String getTitleValue() {
        return UIUtils.getString(R.string.ovs_dcs_ou);
    }

    @Override
    public void setListener() {
        // One confirm dialog is reused for both switches and both directions; setInitDate, and for
        // close setTime, refill it before each show.
        openTransDialog=new OpenDbcdTransConfirmDialog(mContext);
        // Leaving the confirm dialog by the title button or the back key calls onFormerView, which
        // puts the switch back to the state it had before the tap.
        openTransDialog.getBt_dialog_title_left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onFormerView();
                openTransDialog.dismiss();
            }
        });
        openTransDialog.setOnBackKeyClickListener(new OpenDbcdTransConfirmDialog.onBackClickListener() {
            @Override
            public void backClickListener() {
                onFormerView();
                openTransDialog.dismiss();
            }
        });
        openTransDialog.setOnButtonClickListener(new OpenDbcdTransConfirmDialog.OnButtonClickListener() {
            @Override
            public void onButtonClick(String starttime, String endTime) {
                // Close skips the system time request and starts at the token session. Open first
                // keeps the chosen dates and asks for system time, and that reply then starts the
                // token session.
                if ("close".equals(function)) {
                    showProgressDialog();
                    getOvcCreConverWithToken(RESULT_CODE_TOKEN);
                } else if ("open".equals(function)) {
                    showProgressDialog();
                    chuan_starttime = starttime;
                    chuan_endtime = endTime;
                    getOvcSysTime(RESULT_CODE_GET_SYSTIME);
                }
            }
        });

        oversea_magnetic.setSelectListener(new SelectButtonView.SelectListener() {
            @Override
            public void selectClick() {
                // isChecked() true is handled as a request to open this feature and false as a
                // request to close it; onFormerView reverses exactly this mapping when the user
                // backs out.
                if (oversea_magnetic.isChecked()){
                    function = "open";
                    actionflag = "0";
                    openTransDialog.setInitDate(account_select, function, actionflag);
                    openTransDialog.show();
                }else {
                    function = "close";
                    actionflag ="0";
                    openTransDialog.setInitDate(account_select, function, actionflag);
                    // For close, the dialog is preloaded with the dates that the last state query
                    // stored for this feature.
                    openTransDialog.setTime(magnetic_startTime, magnetic_endTime, local);
                    openTransDialog.show();
                }
            }
        });

        oversea_withdrawals.setSelectListener(new SelectButtonView.SelectListener() {
            @Override
            public void selectClick() {
                // Same flow as the magnetic switch, but actionflag "1" makes every later step use
                // the withdrawals dates and views.
                if (oversea_withdrawals.isChecked()){
                    function = "open";
                    actionflag = "1";
                    openTransDialog.setInitDate(account_select, function, actionflag);
                    openTransDialog.show();
                }else {
                    actionflag = "1";
                    function = "close";
                    openTransDialog.setInitDate(account_select, function, actionflag);
                    openTransDialog.setTime(withdrawals_startTime, withdrawals_endTime, local);
                    openTransDialog.show();

                }
            }
        });
    }
    @Override
    public void onTaskSuccess(Message result) {
        super.onTaskSuccess(result);
        switch (result.what) {
            case RESULT_CODE_GET_SYSTIME:
                // First reply of the open chain; the token session request follows.
                OvcSysTimeQryResult result_time = (OvcSysTimeQryResult) result.obj;
                result_sysTime =  result_time.getSysTime();
                getOvcCreConverWithToken(RESULT_CODE_TOKEN);
                break;
            case RESULT_CODE_TOKEN:
                // The token is kept for the submit request, and conversationId goes into the
                // security factor request next.
                mCreConverWithTokenResult = (OvcCreConversationWithTokenResult) result.obj;
                token = mCreConverWithTokenResult.getToken();
                conversationId = mCreConverWithTokenResult.getConversationId();
                getGlobal(RESULT_CODE_GLOBALSERVICE);
                break;
            case RESULT_CODE_GLOBALSERVICE:
                // The progress is hidden and then shown again at once on both branches below, so
                // it stays up while the confirm request runs.
                hideProgressDialog();
                OvcGetSecurityFactorResult security = (OvcGetSecurityFactorResult) result.obj;
                List<CombinListResult> _combinList = security.get_combinList();
                // Each pass overwrites combinId, so the id of the last entry wins. An empty list
                // leaves combinId at its earlier value, which is null on the first run.
                for (int i = 0; i < _combinList.size(); i++) {
                    CombinListResult combin = _combinList.get(i);
                    combinId = combin.getId();
                }
                if ("close".equals(function)){
                    showProgressDialog();
                    getTransColseConfirm(RESULT_CODE_GET_CLOSECONFIRM);
                }else if ("open".equals(function)){
                    showProgressDialog();
                    getTransOpenConfirm(RESULT_CODE_OPENCONFIRM);
                }
                break;
            case RESULT_CODE_OPENCONFIRM:
                transConfirmResult = (OvpSDNewDbcdMessSvrOpenConfirmResult) result.obj;
                // Under isSingaPore() a random number request comes before the e-token dialog.
                // Otherwise the dialog opens at once with an empty random key.
                if (isSingaPore()) {
                    getRandom(RESULT_CODE_GET_RANDOM);
                }else {
                    hideProgressDialog();
                    ShowEtToken(transConfirmResult, "","open");
                }
                break;
            case RESULT_CODE_GET_RANDOM:
                hideProgressDialog();
                OverseaGetRandomResult random = (OverseaGetRandomResult) result.obj;
                sin_random = random.getRs();
                ShowEtToken(transConfirmResult, random.getRs(),"open");
                break;
            case RESULT_CODE_GET_OPEN:
                hideProgressDialog();
                OvpSDNewDbcdTransOpenResult obj = new OvpSDNewDbcdTransOpenResult();
                // local is set to 1 before setDate so the result dialog receives 1; both dismiss
                // paths below reset it to 0.
                local = 1;
                dialog = new OpenDbcdTransDialog(mContext, account_select, getActivity());
                // Dismissing the result dialog, by its title button or by back, closes the confirm
                // dialog too. It hides both sections and queries state again, so the switches show
                // what the server now holds.
                dialog.getBt_dialog_title_left().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openTransDialog.dismiss();
                        hidnFragmentView();
                        showProgressDialog();
                        getTransforQry(RESULT_CODE_STATE_QRY);
                        dialog.dismiss();
                        local = 0;
                    }
                });

                dialog.setonBackClick(new OpenDbcdTransDialog.BackClickListener() {
                    @Override
                    public void onBackClickListener() {
                        openTransDialog.dismiss();
                        hidnFragmentView();
                        showProgressDialog();
                        getTransforQry(RESULT_CODE_STATE_QRY);
                        dialog.dismiss();
                        local = 0;
                    }
                });

                // Open shows the dates picked in the confirm dialog, while close shows the dates
                // stored from the last state query for the chosen feature.
                if ("0".equals(actionflag)){
                    if ("open".equals(function)){
                        dialog.setDate("open", actionflag, todayTime, chuan_starttime, chuan_endtime,local);
                    }else if ("close".equals(function)){
                        dialog.setDate("close", actionflag, todayTime, magnetic_startTime, magnetic_endTime,local);
                    }

                }else if ("1".equals(actionflag)){
                    if ("open".equals(function)){
                        dialog.setDate("open", actionflag, todayTime, chuan_starttime, chuan_endtime,local);
                    }else if ("close".equals(function)){
                        dialog.setDate("close", actionflag, todayTime, withdrawals_startTime, withdrawals_startTime,local);
                    }
                }
                dialog.show();
                break;
            case RESULT_CODE_STATE_QRY:
                hideProgressDialog();
                // Each key present reveals its section: "0" drives oversea_magnetic and "1" drives
                // oversea_withdrawals. Status "0" unchecks the switch and hides the dates. Status
                // "1" checks it, stores the dates for a later close and shows them. Any other
                // status leaves the switch and texts as they were.
                transqryResult = (Map<String, OvpSDNewDbcdTransInfoQryResult>) result.obj;
                Set<String> keySet = transqryResult.keySet();
                // A key missing from the map leaves its section untouched, which after
                // hidnFragmentView or an account change means the section stays hidden.
                for (String key : keySet) {
                    if ("0".equals(key)){
                        oversea_magnetic.setVisibility(View.VISIBLE);
                        oversea_mag_content.setVisibility(View.VISIBLE);
                        OvpSDNewDbcdTransInfoQryResult infoResult0 = transqryResult.get(key);
                        if ("0".equals(infoResult0.getStatus())){
                            oversea_magnetic.setChecked(false);
                            oversea_magnetic_state.setText(UIUtils.getString(R.string.ovs_dcs_ou_notopen));
                            oversea_magnetic_time.setVisibility(View.GONE);
                        }else if ("1".equals(infoResult0.getStatus())){
                            oversea_magnetic.setChecked(true);
                            oversea_magnetic_state.setText(UIUtils.getString(R.string.ovs_gs_startandenddate));
                            oversea_magnetic_time.setVisibility(View.VISIBLE);
                            magnetic_startTime=infoResult0.getStartDate();
                            magnetic_endTime=infoResult0.getEndDate();
                            // The text is the start date, a hyphen, then the end date, each passed
                            // through getFormatCountryDate with the yyyy/MM/dd pattern and the
                            // current segment id.
                            oversea_magnetic_time.setText( DateUtils.getFormatCountryDate(
                                    infoResult0.getStartDate(), "yyyy/MM/dd", ApplicationContext.getInstance()
                                            .getSegmentId(), false)
                                    + "-" + DateUtils.getFormatCountryDate(infoResult0.getEndDate(),"yyyy/MM/dd", ApplicationContext.getInstance()
                                    .getSegmentId(), false));
                        }
                    }
                    if ("1".equals(key)){
                        oversea_withdrawals.setVisibility(View.VISIBLE);
                        oversea_with_content.setVisibility(View.VISIBLE);
                        OvpSDNewDbcdTransInfoQryResult infoResult1 = transqryResult.get(key);
                        if ("0".equals(infoResult1.getStatus())){
                            oversea_withdrawals.setChecked(false);
                            oversea_withdrawals_state.setText(UIUtils.getString(R.string.ovs_dcs_ou_notopencash));
                            oversea_withdrawals_time.setVisibility(View.GONE);
                        }else if ("1".equals(infoResult1.getStatus())){
                            oversea_withdrawals.setChecked(true);
                            oversea_withdrawals_state.setText(UIUtils.getString(R.string.ovs_gs_startandenddate));
                            oversea_withdrawals_time.setVisibility(View.VISIBLE);
                            withdrawals_startTime = infoResult1.getStartDate();
                            withdrawals_endTime = infoResult1.getEndDate();
                            oversea_withdrawals_time.setText( DateUtils.getFormatCountryDate(
                                    infoResult1.getStartDate(), "yyyy/MM/dd", ApplicationContext.getInstance()
                                            .getSegmentId(), false)
                                    + "-" + DateUtils.getFormatCountryDate(infoResult1.getEndDate(), "yyyy/MM/dd", ApplicationContext.getInstance()
                                    .getSegmentId(), false));
                        }
                    }
                }
                break;
            // Close mirrors the open confirm: under isSingaPore() a random number request comes
            // first, otherwise the e-token dialog opens with an empty random key.
            case RESULT_CODE_GET_CLOSECONFIRM:
                hideProgressDialog();
                transConfirmResult = (OvpSDNewDbcdMessSvrOpenConfirmResult) result.obj;
                if (isSingaPore()) {
                    getRandom(RESULT_CODE_CLOSERANDOM);
                }else {
                    ShowEtToken(transConfirmResult, "","close");
                }
                break;
            case RESULT_CODE_CLOSERANDOM:
                // Random value for the close chain; ShowEtToken is opened in close mode with it.
                OverseaGetRandomResult close_random = (OverseaGetRandomResult) result.obj;
                sin_random = close_random.getRs();
                ShowEtToken(transConfirmResult, close_random.getRs(),"close");
                break;
            case RESULT_CODE_CLOSE:
                hideProgressDialog();
                OvpSDNewDbcdTransCloseResult obj1 = (OvpSDNewDbcdTransCloseResult) result.obj;
                // Close result dialog. Its dismiss paths close the confirm dialog, hide both
                // sections and query state again, and unlike the open result dialog they leave
                // local as it is.
                final OpenDbcdTransDialog close_dialog = new OpenDbcdTransDialog(mContext, account_select, getActivity());
                close_dialog.getBt_dialog_title_left().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openTransDialog.dismiss();
                        hidnFragmentView();
                        showProgressDialog();
                        getTransforQry(RESULT_CODE_STATE_QRY);
                        close_dialog.dismiss();
                    }
                });
                close_dialog.setonBackClick(new OpenDbcdTransDialog.BackClickListener() {
                    @Override
                    public void onBackClickListener() {
                        openTransDialog.dismiss();
                        hidnFragmentView();
                        showProgressDialog();
                        getTransforQry(RESULT_CODE_STATE_QRY);
                        close_dialog.dismiss();
                    }
                });
                // The dates shown come from the last state query for the feature selected by
                // actionflag.
                if ("0".equals(actionflag)){
                    close_dialog.setDate("close", actionflag, todayTime,  magnetic_startTime, magnetic_endTime,local);
                }else if ("1".equals(actionflag)){
                    close_dialog.setDate("close", actionflag, todayTime,  withdrawals_startTime, withdrawals_endTime,local);
                }
                    close_dialog.show();
                    break;
            }

        }




    @Override
    public void onTaskFault(Message result) {
        // Apart from the base class call, only a failed open submit is handled here; it reverts
        // the switch through onFormerView.
        super.onTaskFault(result);
        switch (result.what) {
            case RESULT_CODE_GET_OPEN:
              onFormerView();
                break;


        }
    }

    @Override
    public void onClick(View v) {
        // Only the account row is routed here; other views that name this fragment as listener
        // fall through.
        switch (v.getId()) {
            case R.id.oversea_account:
                showAccountList();
                break;
        }

    }

    /**
     * Builds a new side dialog listing acctList on each call; choosing an entry updates
     * account_select and the account row.
     */
    public void showAccountList() {
        final BaseSideDialog mModifyPwdDialog = new BaseSideDialog(mContext,
                ApplicationContext.getInstance().getBaseSideDialogStyle());
        final AccountSelectView accountSelectView = new AccountSelectView(
                getActivity());
        mModifyPwdDialog.setDialogTitle(getResources().getString(R.string.ovs_dcs_ss_selecta));
        accountSelectView.setListViewData(acctList, true, getActivity());
        accountSelectView
                .setOnAccountSelectClickListener(new AccountSelectView.OnAccountSelectClickListener() {
                    @Override
                    public void onCheckBoxClick(List<Integer> mList) {}
                    @Override
                    public void onItemClick(int mPos) {
                        // Accounts are compared by account id; picking the current account only
                        // closes the picker.
                        if ((account_select.getAccountId())
                                .equals(acctList.get(mPos).getAccountId())) {
                            mModifyPwdDialog.dismiss();
                        } else {
                            account_select = acctList.get(mPos);
                            oversea_account.setAccountSelectViewContext(account_select);
                            oversea_account.setShowlingAndAngle(true);// 显示影藏金额和箭头

                            oversea_account.setRotateTextViewContext(PublicCodeUtils.getCodeAndCure(mContext,
                                    account_select.getAccountType()), false);// 设置圈圈里面的信息
                            // Under isSingaPore() both sections are hidden until the new state
                            // query reply shows the ones it returns, then the picker closes.
                            if (isSingaPore()){
                                oversea_magnetic.setVisibility(View.GONE);
                                oversea_mag_content.setVisibility(View.GONE);
                                oversea_withdrawals.setVisibility(View.GONE);
                                oversea_with_content.setVisibility(View.GONE);
                                showProgressDialog();
                                getTransforQry(RESULT_CODE_STATE_QRY);
                                mModifyPwdDialog.dismiss();
                            }
                        }
                    }
                });
        mModifyPwdDialog.setDialogContentView(accountSelectView);
        mModifyPwdDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
        mModifyPwdDialog.setContentBackgroundColor(UIUtils
                .getColor(R.color.accent));
        mModifyPwdDialog.show();

    }

    /**
     * 创建带令牌的会话
     */
    private void getOvcCreConverWithToken(int reqCode) {
        // The progress dialog is shown here as well, because this call starts the close chain and
        // continues the open chain.
        showProgressDialog();
        OvcCreConversationWithTokenParams params = new OvcCreConversationWithTokenParams();
        globaService.OvcCreConversationWithToken(params, reqCode);
    }

    /**
     * First request of the open chain; its reply under reqCode leads to the token session.
     */
    private void  getOvcSysTime(int reqCode){
        OvcSysTimeQryParams mParams=new OvcSysTimeQryParams();
        globaService.OvcSysTimeQry(mParams, reqCode);
    }

    /**
     * OB059-------境外支取现金和境外磁条卡支付-------------前置
     */
    private void getGlobal(int reqCode) {
        // Security factor request for service id "OB059" inside the session from the token step;
        // its reply supplies combinId for the confirm and submit requests.
        OvcGetSecurityFactorParams security = new OvcGetSecurityFactorParams();
        security.setServiceId("OB059");
        security.setConversation(conversationId);
        globaService.getOvcGetSecurityFactor(security, reqCode);

    }
    //开通境外交易选择交易周期-------确认
    private void getTransOpenConfirm(int reqCode) {
        // Dates are read from openTransDialog's mStartTime and mEndTime through
        // UtilTime.setxjpTime. combinId must already hold the security factor reply, so this runs
        // only after that step.
        OvpSDNewDbcdTransOpenConfirmParams params = new OvpSDNewDbcdTransOpenConfirmParams();
        params.setAccountId(account_select.getAccountId());
        params.setActionFlag(actionflag);
        params.setStartDate(UtilTime.setxjpTime(openTransDialog.mStartTime));
        params.setEndDate(UtilTime.setxjpTime(openTransDialog.mEndTime));
        params.set_combinId(combinId);
        overseaService.getOvpSDNewDbcdTransOpenConfirm(params, reqCode);

    }

    //开通境外交易-------提交
    private void getTransOpen(int reqCode, String name, String version, String mRandom) {
        // Carries the e-token entry, the session token and combinId. The random value goes into
        // Otp_RC when the factor name is "Otp" or into Tsp_RC when it is "Tsp", and into neither
        // for any other name; version is sent as Activ.
        OvpSDNewDbcdTransOpenParams params = new OvpSDNewDbcdTransOpenParams();
        params.setAccountId(account_select.getAccountId());
        params.setActionFlag(actionflag);
        params.setStartDate(UtilTime.setxjpTime(openTransDialog.mStartTime));
        params.setEndDate(UtilTime.setxjpTime(openTransDialog.mEndTime));
        params.setOtp(et_password);
        params.setSmc(null);
        params.setToken(token);

        params.set_combinId(combinId);
        if (name.equals("Otp")) {
            params.setOtp_RC(mRandom);
        } else if (name.equals("Tsp")) {
            params.setTsp_RC(mRandom);
        }
        params.setState("");
        params.setActiv(version);
        overseaService.getOvpSDNewDbcdTransOpen(params, reqCode);

    }

    //关闭境外交易-----确认
    private void getTransColseConfirm(int reqCode) {

        // Dates are taken from the last state query for the feature selected by actionflag; an
        // actionflag other than "0" or "1" sends no dates.
        OvpSDNewDbcdTransCloseConfirmParams params = new OvpSDNewDbcdTransCloseConfirmParams();
        params.setAccountId(account_select.getAccountId());
        params.setActionFlag(actionflag);
        if ("0".equals(actionflag)){
            params.setStartDate(UtilTime.setxjpTime(magnetic_startTime));
            params.setEndDate(UtilTime.setxjpTime(magnetic_endTime));
        }else if ("1".equals(actionflag)){
            params.setStartDate(UtilTime.setxjpTime(withdrawals_startTime));
            params.setEndDate(UtilTime.setxjpTime(withdrawals_endTime));
        }
        params.set_combinId(combinId);
        overseaService.getOvpSDNewDbcdTransCloseConfirm(params, reqCode);

    }

    //关闭境外交易-------提交
    private void getTransClose(int reqCode, String name, String version, String mRandom) {
        // Same shape as the open submit but built on the close parameters; the dates are read from
        // openTransDialog's mStartTime and mEndTime, and the random value goes into Otp_RC or
        // Tsp_RC by factor name.
        OvpSDNewDbcdTransCloseParams params = new OvpSDNewDbcdTransCloseParams();
        params.setAccountId(account_select.getAccountId());
        params.setActionFlag(actionflag);
        params.setStartDate(UtilTime.setxjpTime(openTransDialog.mStartTime));
        params.setEndDate(UtilTime.setxjpTime(openTransDialog.mEndTime));
        params.setOtp(et_password);
        params.set_combinId(combinId);
        params.setSmc(null);
        params.setToken(token);
        if (name.equals("Otp")) {
            params.setOtp_RC(mRandom);
        } else if (name.equals("Tsp")) {
            params.setTsp_RC(mRandom);
        }
        params.setState("");
        params.setActiv(version);
        overseaService.getOvpSDNewDbcdTransClose(params, reqCode);

    }

    //开通状态查询-------------
    private void getTransforQry(int reqCode) {
        // Sends two entries for the same account in one list request: i = 0 and i = 1, each with
        // ActionFlag and Id set to "0" and "1". These are the keys onTaskSuccess looks for in the
        // reply map.
        List<OvpSDNewDbcdTransInfoQryParams> paramsList = new ArrayList<OvpSDNewDbcdTransInfoQryParams>();
        for (int i = 0; i < 2; i++) {
            OvpSDNewDbcdTransInfoQryParams params = new OvpSDNewDbcdTransInfoQryParams();
            params.setAccountId(account_select.getAccountId());

            params.setActionFlag(String.valueOf(i));
            params.setId(String.valueOf(i));
            paramsList.add(params);
        }
        overseaService.getOvpSdNewDbcdTransInfoListQry(paramsList, reqCode);
    }


    public boolean isSingaPore() {// true 是新加坡
        // Compares the current segment id with "14", ignoring case. The result decides the startup
        // state query, the random number step, the e-token cipher settings and the date format
        // used for todayTime.
        return ApplicationContext.getInstance().getSegmentId().equalsIgnoreCase("14");
    }

    /**
     * 获取随机数
     */
    protected void getRandom(int reqCode) {
        // Random number request through LoginService; the reply's rs value is handed to
        // ShowEtToken.
        OverseaGetRandomParams mparams = new OverseaGetRandomParams();
        mLoginService.OverseaGetRandom(mparams, reqCode);
    }

    /**
     * et 令牌验证
     *
     * @param randomKey
     */
    @SuppressLint("ResourceAsColor")
    public void ShowEtToken(OvpSDNewDbcdMessSvrOpenConfirmResult confirm_result, String randomKey, final String payState) {
        // A new dialog is built on each call and kept in showETokenDialog so that the listeners
        // below can dismiss it.
        showETokenDialog = new BaseSideDialog(mContext, R.style.dialog_side_center);
        showETokenDialog.setDialogTitle(getResources().getString(
                R.string.ovs_lg_etoken));
        showETokenDialog.getBt_dialog_title_left().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       // Cancelling the e-token step reverts the switch through onFormerView, in
                       // the same way as cancelling the confirm dialog.
                       onFormerView();
                        showETokenDialog.dismiss();
                    }
                });
        ETokenInputView e_token = new ETokenInputView(mContext);
        DefaultCFCAConfig cfcaConfig = new DefaultCFCAConfig();
        // The cipher is turned on, with the random key and cipher type 1, only under
        // isSingaPore(); otherwise randomKey is not used.
        cfcaConfig.setCipher(isSingaPore());
        if (isSingaPore()) {
            cfcaConfig.setRandomeKey(randomKey);
            cfcaConfig.setCipherType(1);
        }
        // Only the first factor's name is read, so the list must have at least one entry or get(0)
        // throws. "Otp" selects token class 1 and "Tsp" selects class 2, while any other name
        // leaves the class unset; the same name later picks Otp_RC or Tsp_RC.
        final List<Field> factorList = confirm_result.getFactorList();
        final String name = factorList.get(0).getName();
        //otp/tsp
        if (name.equals("Otp")) {
            cfcaConfig.setTokenClass(1);
        } else if (name.equals("Tsp")) {
            cfcaConfig.setTokenClass(2);
        }
        e_token.setCFCAConfig(cfcaConfig);
        e_token.setOnPasswordInputClickListener(new ETokenInputView.OnPasswordInputClickListener() {
            @Override
            public void onCustomInputClick(String mETokenPassword) {
                // Custom input feeds the same submit path with an empty random number and an empty
                // version.
                onCFCAInputClick("", mETokenPassword, "");
            }

            @Override
            public void onCFCAErrorMessage(String merrormessage) {
                showErrorDialog(merrormessage);
            }


            @Override
            public void onIvEtokenGuide() {

            }

            @Override
            public void onCFCAInputClick(String mRandomNum, String mETokenPassword, String mVersion) {
                // payState, fixed when the dialog was built, picks the open or the close submit;
                // the entry is stored in et_password first because both submit builders read it
                // from there.
                showETokenDialog.dismiss();
                et_password = mETokenPassword;
                if ("open".equals(payState)) {
                    showProgressDialog();
                    getTransOpen(RESULT_CODE_GET_OPEN, name, mVersion, mRandomNum);
                } else if ("close".equals(payState)) {
                    showProgressDialog();
                    getTransClose(RESULT_CODE_CLOSE, name, mVersion, mRandomNum);
                }
            }
        });
        showETokenDialog.setDialogContentView(e_token);
        showETokenDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
        showETokenDialog.setContentBackgroundColor(R.color.accent);
        showETokenDialog.show();

    }

    /**
     * Adds value units of field to defaultDate on the shared calendar and formats the result; for
     * example, an offset of 0 with Calendar.DATE returns defaultDate's own date, and 1 would
     * return the next day.
     */
    private String changeDate(Date defaultDate, int field, int value) {
        calendar.setTime(defaultDate);
        calendar.add(field, value);
        return DateUtils.getDateString2(calendar.getTime());
    }
    /**
     * Hides both switches and their panels; only a state query reply with the matching key shows a
     * section again.
     */
    private void hidnFragmentView(){
        oversea_magnetic.setVisibility(View.GONE);
        oversea_mag_content.setVisibility(View.GONE);
        oversea_withdrawals.setVisibility(View.GONE);
        oversea_with_content.setVisibility(View.GONE);
    }

    /**
     * Undoes a toggle the user abandoned: an abandoned open unchecks the switch that actionflag
     * names, and an abandoned close checks it again. If function is neither value, nothing
     * changes.
     */
    private void onFormerView(){
       if ("open".equals(function)){
           if ("0".equals(actionflag)){
               oversea_magnetic.setChecked(false);
           }else if ("1".equals(actionflag)){
               oversea_withdrawals.setChecked(false);
           }
       }else if ("close".equals(function)){
           if ("0".equals(actionflag)){
               oversea_magnetic.setChecked(true);
           }else if ("1".equals(actionflag)){
               oversea_withdrawals.setChecked(true);
           }
       }
    }
    }
