/*
 * Drives a screen where the user picks a card account, then one of its sub-accounts, and views,
 * registers, edits or cancels SMS notification entries for it. Every server call returns through
 * onTaskSuccess, whose switch on the request code moves a chain forward. The chain runs: status
 * query; then, on confirmation, a conversation token, a security factor id and a confirm call;
 * then a random value when isSingaPore is true; then an eToken dialog; and finally the submit call
 * that opens a success dialog. Shared fields carry state between these steps: openornot and
 * isUpdate pick the branch, while chuan_select, token, conversationId, combinId, et_password and
 * updateModel feed the later requests, so each must be set by an earlier step before it is read.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.activity;

import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdMessSvrOpenConfirm.MDMessSvrOpenList;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDDbcdMessSvrCloseConfirm.Field;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDDbcdMessSvrCloseConfirm.OvpSDDbcdMessSvrCloseConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDDbcdMessSvrCloseConfirm.OvpSDDbcdMessSvrCloseConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDDbcdMessSvrOpen.OvpSDDbcdMessSvrOpenParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDDbcdMessSvrOpen.OvpSDDbcdMessSvrOpenResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessInfoQry.MessInfoList;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessInfoQry.OvpSDNewDbcdMessInfoQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessInfoQry.OvpSDNewDbcdMessInfoQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessSvrClose.OvpSDNewDbcdMessSvrCloseParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessSvrClose.OvpSDNewDbcdMessSvrCloseResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessSvrOpenConfirm.OvpSDNewDbcdMessSvrOpenConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessSvrOpenConfirm.OvpSDNewDbcdMessSvrOpenConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessSvrUpdate.OvpSDNewDbcdMessSvrUpdateParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessSvrUpdate.OvpSDNewDbcdMessSvrUpdateResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessSvrUpdateConfirm.OvpSDNewDbcdMessSvrUpdateConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessSvrUpdateConfirm.OvpSDNewDbcdMessSvrUpdateConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.service.SmsService;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.view.SmsServiceSetDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.view.adapter.SmsMessInfoQryAdapter;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.view.dialog.SmsMessInfoDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.view.dialog.SmsSuccessDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.view.dialog.SmsUpdateSetDialog;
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
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.emptyview.CommonEmptyView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.DefaultCFCAConfig;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.ETokenInputView;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.titletextview.TitleTextView;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandom.OverseaGetRandomParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandom.OverseaGetRandomResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.service.LoginService;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.utils.BOCClickLock;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 海外短信服务流程
 */
public class SMSServiceFragment extends BaseFragment implements OnTaskFinishListener, View.OnClickListener{
    /**
     * Card chosen in the first list. It is shown in the selector and passed to the confirmation
     * and success dialogs, and it is set back to null when the sub-account dialog is backed out of
     * before any sub-account was ever chosen.
     */
    private OvpAccountItem account_select;//账户model
    /**
     * Sub-account item built in showAboutJDK, carrying the parent card's account id and the
     * sub-account number. Every query, confirm and submit request reads its id and number, so the
     * chain must not start before one is picked.
     */
    private OvpAccountItem chuan_select;//选中的子账户
    private BottomButtonView sms_commit_btn;
    private  TextView title_must_three;
    private RelativeLayout sms_goon_add;
    private AccountSelectItemView oversea_sms_account;

    private CommonEmptyView dbcd_sms__nodata;//无数据的展位图

    /**
     * Filled once when the fragment object is built. initData shows the empty view when it is null
     * or empty, and both showAccountList and the sub-account back button read from it.
     */
    List<OvpAccountItem> acctList = ApplicationContext.getInstance().getOvpAcctIncludeCardList("213","");//加载借记卡账户列表

    private TitleTextView oversea_smstitle;

    private SmsService smsService;//短信服务接口
    private GlobalService globaService;//global接口
    private LoginService mLoginService;//login接口
    private BaseSideDialog mModifyPwdDialog;// 弹出框
    private BaseSideDialog mDebitCardAssoAccountDialog;// 弹出框
    /**
     * Rebuilt on each ShowEtToken call; its input callback decides which submit request runs.
     */
    BaseSideDialog eTokenDialog;
    private SmsMessInfoDialog smsinfo;//弹出框事务--短信服务注册信息确认
    private SmsServiceSetDialog smsSetDia;//弹出框事务--短信服务设置弹出框
    private SmsUpdateSetDialog updateDialog;//弹出框事务--短息服务修改弹出框

    private LinearLayout sms_content;//显示内容：设置内容或已经注册内容等
    private ListView sms_setList;

    /**
     * Request codes passed with each service call and handed back as Message.what, so
     * onTaskSuccess can tell which step finished; each value must stay distinct.
     */
    private static final int RESULT_CODE_ABOUTACCOUNT=0;
    private static final int RESULT_CODE_MESSINTOQRY=1;//短信服务查询所有信息
    private static final int RESULT_CODE_CONTOKEN=2;//conversation
    private static final int RESULT_CODE_COMBIN=3;//安全因子
    private static final int RESULT_CODE_CLOSECONFIRM=4;//短信服务关闭确认
    private static final int RESULT_CODE_GET_RANDOM = 5;//短信服务随机数,针对新加坡
    private static final int RESULT_CODE_CLOSE=6;//关闭短信服务
    private static final int RESULT_CODE_OOPENCONFIRM=7;//短信服务开户确认
    private static final int RESULT_CODE_OPEN=8;//短信服务开户
    private static final int RESULT_CODE_UPDATECONFIRM=9;//短信服务更改确认

    private static final int RESULT_CODE_UPDATE=10;//短信服务更改

    private TextView sms_openbutempty;//未开通短信服务时的提示
    /**
     * Language options from the status query, passed to the add and edit dialogs; it stays empty
     * until the first query answers.
     */
    private List<String> languageList;
    /**
     * High and low limit values from the status query, used to prefill the add dialog.
     */
    private String heightAmount;
    private String lowAmount;
    private View root_view;
    /**
     * Password typed in the eToken dialog, stored just before the submit request that sends it as
     * otp.
     */
    private String et_password;
    /**
     * Set in the RESULT_CODE_CONTOKEN step together with conversationId. The conversation id feeds
     * the security factor request and the token feeds the submit request.
     */
    private String token;
    private String conversationId;
    /**
     * Id taken from the security factor list and sent with every confirm and submit request.
     */
    private String combinId;

    private List<MessInfoList> messList;
    SmsMessInfoQryAdapter smsMessinfoAdapter;//短信服务查询适配器--已开通
    private String accountfrom_nummber=null;//选中的子账户对应的账户ID，为空表示尚未选择
    /**
     * Compared with a newly tapped sub-account number, so tapping the same one again skips the
     * status query.
     */
    private String accountNummber_son;//查询对应的子账户账户号，用来查询管理电子账户的列表的
    List<MDMessSvrOpenList> messInfoList=null;//开通后的集合，更改后的集合，传递对应信息给成功dialog
    // 点击事件序列的锁
    private String clickOprLock = "accountOpr";

    private int openornot=0;//0表示未查询，1表示已开通，2表示未开通
    private String sin_random;//新加坡的随机数
    /**
     * Confirm results kept after their step; only the first factor name is read from each, into
     * open_nametype and close_nametype.
     */
    private OvpSDNewDbcdMessSvrOpenConfirmResult openConfirm;
    private OvpSDDbcdMessSvrCloseConfirmResult closeConfirm;
    /**
     * Factor names saved so that the random-value step can reopen the eToken dialog with the right
     * name, which picks the token class and the random field.
     */
    private String open_nametype,close_nametype;
    /**
     * Entry tapped in the list, recorded when its edit dialog opens.
     */
    private MDMessSvrOpenList mdmessinfoBean;
    /**
     * Factor name from the update confirm result, reused by the random-value step.
     */
    private String updateconfirm_type;
    private int mdmessinfoPosi;
    /**
     * Edited copy of a registered entry; the update confirm, the update submit and the update
     * success dialog all read it.
     */
    private MDMessSvrOpenList updateModel;
    /**
     * When true, the COMBIN and random-value steps take the update branch. Only editing a
     * registered entry sets it; the commit click, the RESULT_CODE_UPDATE case and notifyDate clear
     * it.
     */
    private boolean isUpdate=false;



    @Override
    protected String getTitleValue() {
        return UIUtils.getString(R.string.ovs_dcs_ss);
    }

    @Override
    protected View onCreateView(LayoutInflater mInflater) {
        // Kept in root_view because initView looks up all child views from it.
        root_view = mInflater.inflate(R.layout.fragment_smsselect, null);
        return root_view;
    }

    @Override
    public void initView() {
        // Each service is given this fragment as its listener, so their results arrive in
        // onTaskSuccess and onTaskFault.
        globaService = new GlobalService(mContext, this);
        smsService = new SmsService(mContext, this);
        mLoginService = new LoginService(mContext, this);

        title_must_three = (TextView) root_view.findViewById(R.id.title_must_three);

        oversea_smstitle= (TitleTextView) root_view.findViewById(R.id.oversea_smstitle);
        oversea_smstitle.setTitleText(UIUtils.getString(R.string.ovs_dcs_ss_selecta));

        sms_openbutempty=(TextView)root_view.findViewById(R.id.sms_openbutempty);
        languageList = new ArrayList<String>();

        dbcd_sms__nodata=(CommonEmptyView)root_view.findViewById(R.id.dbcd_sms__nodata);

        sms_commit_btn=(BottomButtonView)root_view.findViewById(R.id.sms_commit_btn);
        sms_commit_btn.setisShowViewNum(false);

        sms_goon_add=(RelativeLayout)root_view.findViewById(R.id.sms_goon_add);

        oversea_sms_account=(AccountSelectItemView)root_view.findViewById(R.id.oversea_sms_account);
        oversea_sms_account.setOnClickListener(this);

        sms_content=(LinearLayout)root_view.findViewById(R.id.sms_content);

        sms_setList=(ListView)root_view.findViewById(R.id.sms_setList);

        // Starts empty so the add and commit handlers can call size() and add() before any status
        // query has answered.
        messInfoList=new ArrayList<MDMessSvrOpenList>();

    }

    @Override
    public void initData() {
        // 设置锁的间隔时长
        BOCClickLock.getLock(clickOprLock).lockDuration = 1000;
        //加载设置短息信息
        smsSetDia=new SmsServiceSetDialog(mContext);

        // 无借记卡的话就显示无数据提示
        if(acctList==null || acctList.size() == 0){
            // acctList is fixed when the fragment is built, so this check runs once per fragment.
            dbcd_sms__nodata.setVisibility(View.VISIBLE);
            dbcd_sms__nodata.setEmptyTips(getResources().getString(R.string.ovs_dcs_common_nocard), R.drawable.creditcard_nodata);
        }
    }

    @Override
    public void setListener() {
        // The bottom button's meaning follows openornot. With 1 it asks to cancel the registered
        // entries. With 2 it opens the add dialog when nothing is listed yet, or otherwise asks to
        // confirm opening with the listed entries. With 0 nothing has been queried and the click
        // does nothing.
        sms_commit_btn.setOnBottomViewClickListener(new BottomButtonView.OnBottomViewClickListener() {
            @Override
            public void onBottomViewClick() {
                // Clearing isUpdate makes the later COMBIN and random-value steps take the open or
                // close branch, not the update one.
                isUpdate=false;
                if(openornot==1){
                    smsinfo=new SmsMessInfoDialog(mContext,openornot);
                    smsinfo.setMessinfoList(account_select,messInfoList,isUpdate);
                    smsinfo.show();
                    smsinfo.setOnButtonClickListener(new SmsMessInfoDialog.SureClickListener(){
                        public void onMessInfoButtonClickListener() {
                            // Confirming starts the chain at the conversation token step; the
                            // result codes then carry it to the close confirm because openornot is
                            // 1.
                            getOvcCreConverWithToken(RESULT_CODE_CONTOKEN);
                        }
                    });
                }else if(openornot==2) {
                    // An unregistered account with no entries yet has nothing to confirm, so the
                    // button acts as add.
                    if (messInfoList.size() == 0) {
                        smsSetDia.setDateNew(languageList, heightAmount, lowAmount);
                        smsSetDia.show();
                    } else {
                        smsinfo = new SmsMessInfoDialog(mContext, openornot);
                        smsinfo.setMessinfoList(account_select, messInfoList, isUpdate);
                        smsinfo.show();
                        smsinfo.setOnButtonClickListener(new SmsMessInfoDialog.SureClickListener() {
                            public void onMessInfoButtonClickListener() {
                                getOvcCreConverWithToken(RESULT_CODE_CONTOKEN);
                            }
                        });
                    }
                }
            }
        });
        // The add row opens the same set dialog, with the language list and limits from the last
        // query.
        sms_goon_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smsSetDia.setDateNew(languageList,heightAmount,lowAmount);
                smsSetDia.show();
            }
        });

        // Each entry saved in the set dialog is appended to messInfoList, the list is rebuilt with
        // a fresh adapter, and the button text switches to confirm activation.
        smsSetDia.setonSmsClickListener(new SmsServiceSetDialog.SmsListener() {
            @Override
            public void setonClickListener(MDMessSvrOpenList messinfo) {
                sms_commit_btn.setViewButtonName(UIUtils.getString(R.string.ovs_dcs_ss_confirmactivation));
                sms_content.setVisibility(View.VISIBLE);
                smsMessinfoAdapter=new SmsMessInfoQryAdapter(mContext);
                messInfoList.add(messinfo);
                smsMessinfoAdapter.setMessInfoList(messInfoList);
                sms_setList.setAdapter(smsMessinfoAdapter);
                // Three entries is the cap: at exactly three the add row is hidden, otherwise it
                // stays visible and the must-three title shows.
                if(messInfoList.size()==3){
                    sms_goon_add.setVisibility(View.GONE);
                }else{
                    sms_goon_add.setVisibility(View.VISIBLE);
                    title_must_three.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void setonDeleteListen(MDMessSvrOpenList messinfo) {
                // Delete in the set dialog only closes it; messInfoList is left unchanged.
                smsSetDia.dismiss();
            }
        });

        // Tapping a listed entry opens an edit dialog; position is final so the callbacks below
        // can index messInfoList after the dialog returns.
        sms_setList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                updateDialog=new SmsUpdateSetDialog(mContext);
                updateDialog.setSmsDialogDate(messInfoList.get(position),languageList,openornot);
                updateDialog.show();
                mdmessinfoBean=messInfoList.get(position);
                updateDialog.setonSmsClickListener(new SmsUpdateSetDialog.SmsUpdateListener() {
                    @Override
                    public void setonClickUpdateListener(MDMessSvrOpenList messinfo) {
                        // For entries not yet registered, the edits are copied field by field into
                        // the listed entry and the adapter is refreshed, with no server call. They
                        // are sent later with the whole list in the open confirm and open
                        // requests.
                        if(2==openornot){//未注册更改
                            messInfoList.get(position).setAreaCode(messinfo.getAreaCode());
                            messInfoList.get(position).setCustomerAlias(messinfo.getCustomerAlias());
                            messInfoList.get(position).setHighLimit(messinfo.getHighLimit());
                            messInfoList.get(position).setLanguage(messinfo.getLanguage());
                            messInfoList.get(position).setLowLimit(messinfo.getLowLimit());
                            messInfoList.get(position).setMobile(messinfo.getMobile());
                            messInfoList.get(position).setNightFlag(messinfo.getNightFlag());
                            smsMessinfoAdapter.setMessInfoList(messInfoList);
                            smsMessinfoAdapter.notifyDataSetChanged();

                        }else if(1==openornot){//已注册更改
                            // For a registered entry the edit goes to the server. isUpdate makes
                            // the COMBIN step call the update confirm with updateModel, and the
                            // confirmation dialog shows only this one entry.
                            isUpdate=true;
                            updateModel=messinfo;
                            List<MDMessSvrOpenList> messInfoUpdate=new ArrayList<MDMessSvrOpenList>();
                            messInfoUpdate.add(updateModel);
                            smsinfo=new SmsMessInfoDialog(mContext,openornot);
                            smsinfo.setMessinfoList(account_select,messInfoUpdate,isUpdate);
                            smsinfo.show();
                            smsinfo.setOnButtonClickListener(new SmsMessInfoDialog.SureClickListener() {
                                @Override
                                public void onMessInfoButtonClickListener() {

                                    getOvcCreConverWithToken(RESULT_CODE_CONTOKEN);
                                }
                            });
                        }
                    }

                    @Override
                    public void setonClickDeleteListen(MDMessSvrOpenList messinfo) {
                        // Removing by position drops the entry locally only. When the last one
                        // goes, the button returns to add, the content hides and the empty prompt
                        // shows; the add row's visibility is left as it was.
                        updateDialog.dismiss();
                        messInfoList.remove(position);
                        smsMessinfoAdapter.notifyDataSetChanged();
                        if(messInfoList.size()==0){
                            sms_commit_btn.setViewButtonName(UIUtils.getString(R.string.ovs_tr_add));
                            sms_commit_btn.setVisibility(View.VISIBLE);
                            sms_content.setVisibility(View.GONE);
                            sms_openbutempty.setVisibility(View.VISIBLE);
                        }
                    }
                });

            }
        });

    }

    //处理返回结果
    @Override
    public void onTaskSuccess(Message result) {
        super.onTaskSuccess(result);
        Map<String, OvpDbcdSubAcctListQryResult> mDbcdBatchSubAcctListQryResult;
        // Each case handles the answer to one request code, and most start the next request in the
        // chain, reading the fields that earlier cases set.
        switch (result.what) {
            case RESULT_CODE_ABOUTACCOUNT://借记卡子账户查询
                closeProgressDialog();
                // The map of sub-account lists is stored in ApplicationContext, then the
                // sub-account dialog opens for the card picked in showAccountList.
                mDbcdBatchSubAcctListQryResult = (Map<String, OvpDbcdSubAcctListQryResult>)result.obj;
                ApplicationContext.getInstance().actionOvpDbcdSubAcctListQryResult(mDbcdBatchSubAcctListQryResult);
                showAboutJDK(account_select);
                break;

            case RESULT_CODE_MESSINTOQRY://查询是否开通
                hideProgressDialog();
                OvpSDNewDbcdMessInfoQryResult messinfoResult=(OvpSDNewDbcdMessInfoQryResult)result.obj;
                // Language list and limits are stored whatever the status, since both the add and
                // edit dialogs read them.
                languageList=messinfoResult.getLanguage();
                heightAmount=messinfoResult.getHighLimit();
                lowAmount=messinfoResult.getLowLimit();
                // Status "01" sets openornot to 1 and shows the registered entries with the add
                // row hidden and the button set to revoke. "00" sets it to 2 and shows the empty
                // prompt. Any other status leaves openornot and the hidden views as they were.
                if("01".equals(messinfoResult.getStatus())){//开通
                    openornot=1;
                    sms_commit_btn.setViewButtonName(UIUtils.getString(R.string.ovs_dcs_ss_revoke));
                    sms_commit_btn.setVisibility(View.VISIBLE);
                    sms_content.setVisibility(View.VISIBLE);
                    sms_goon_add.setVisibility(View.GONE);
                    title_must_three.setVisibility(View.GONE);
                    messList=messinfoResult.getMessInfoList();
                    // settoListDate is called twice, so messInfoList and the adapter hold separate
                    // lists of separate objects.
                    messInfoList=settoListDate(messList);
                    smsMessinfoAdapter=new SmsMessInfoQryAdapter(mContext);
                    smsMessinfoAdapter.setMessInfoList(settoListDate(messList));
                    sms_setList.setAdapter(smsMessinfoAdapter);

                }else if("00".equals(messinfoResult.getStatus())){//未开通
                    openornot=2;
                    sms_commit_btn.setViewButtonName(UIUtils.getString(R.string.ovs_tr_add));
                    sms_commit_btn.setVisibility(View.VISIBLE);
                    sms_openbutempty.setVisibility(View.VISIBLE);

                }
                break;

            case RESULT_CODE_CONTOKEN://获取conversation
                OvcCreConversationWithTokenResult mCreConverWithTokenResult = (OvcCreConversationWithTokenResult)result.obj;
                // Token and conversation id must be stored before getGlobal, which sends the
                // conversation id.
                token = mCreConverWithTokenResult.getToken();
                conversationId = mCreConverWithTokenResult.getConversationId();
                getGlobal(RESULT_CODE_COMBIN);
                break;
            case RESULT_CODE_CLOSECONFIRM:
                closeConfirm=(OvpSDDbcdMessSvrCloseConfirmResult)result.obj;
                // Only the first factor's name is used; it chooses the eToken class and, later,
                // the random field in the close request.
                close_nametype = ((Field) closeConfirm.getFactorList().get(0)).getName();
                // When isSingaPore is true, a random value is fetched first and the eToken dialog
                // opens from the RESULT_CODE_GET_RANDOM case; otherwise it opens now with an empty
                // random key.
                if(isSingaPore()){
                    getRandom(RESULT_CODE_GET_RANDOM);
                }else{
                    hideProgressDialog();
                    ShowEtToken(close_nametype,"","close");
                }
                break;

            case RESULT_CODE_COMBIN://安全因子
                OvcGetSecurityFactorResult security= (OvcGetSecurityFactorResult) result.obj;
                List<CombinListResult> _combinList = security.get_combinList();
                // The loop overwrites combinId on each pass, so with ids A then B the id sent is
                // B; an empty list leaves the previous value in place.
                for(int i=0;i<_combinList.size();i++){
                    CombinListResult combin=_combinList.get(i);
                    combinId=combin.getId();
                }
                // isUpdate takes priority over openornot: an edit of a registered entry goes to
                // the update confirm even though openornot is 1.
                if(isUpdate){
                    getOvpSDNewDbcdUpdateMessConfirm(updateModel,RESULT_CODE_UPDATECONFIRM);
                }else {
                    if (1 == openornot) {
                        // Close and open confirm both use chuan_select; with openornot 0 no
                        // request is sent from here.
                        getSDDbcdmessSvrCloseConfirm(chuan_select, RESULT_CODE_CLOSECONFIRM);
                    } else if (2 == openornot) {
                        getSDDbcdmessSvrOpenConfirm(chuan_select, RESULT_CODE_OOPENCONFIRM);
                    }
                }
                break;

            case RESULT_CODE_GET_RANDOM:
                hideProgressDialog();
                OverseaGetRandomResult random = (OverseaGetRandomResult)result.obj;
                sin_random = random.getRs();
                // The random value from the response becomes the eToken key. The same
                // isUpdate-then-openornot order as the COMBIN case picks which saved factor name
                // and which submit kind apply.
                if(isUpdate){
                    ShowEtToken(updateconfirm_type,random.getRs(),"update");
                }else{
                    if(1==openornot){
                        ShowEtToken(close_nametype,random.getRs(),"close");
                    }else if(2==openornot){
                        ShowEtToken(open_nametype,random.getRs(),"open");
                    }
                }
                break;

            case RESULT_CODE_CLOSE://关闭短息成功
                hideProgressDialog();
                // The confirmation dialog is closed here because the close chain was started from
                // it.
                smsinfo.dismiss();
                OvpSDNewDbcdMessSvrCloseResult obj=(OvpSDNewDbcdMessSvrCloseResult)result.obj;
                final SmsSuccessDialog success_open=new SmsSuccessDialog(mContext,getActivity());
                // The success dialog lists entries built from messList as the last status query
                // returned it.
                success_open.setDate(account_select, openornot, settoListDate(messList));
                // notifyDate makes the success dialog's title left button do the same reset and
                // re-query as its back callback.
                notifyDate(success_open);
                success_open.setonBackClick(new SmsSuccessDialog.BackClickListener() {
                    @Override
                    public void onBackClickListener() {
                        // Back re-queries the status for chuan_select and hides the content,
                        // prompt and button until the answer redraws them. messInfoList is cleared
                        // so the answer starts from an empty list.
                        smsinfo.dismiss();
                        showProgressDialog();
                        getMessInfoQry(chuan_select,RESULT_CODE_MESSINTOQRY);
                        success_open.dismiss();
                        sms_content.setVisibility(View.GONE);
                        sms_openbutempty.setVisibility(View.GONE);
                        sms_commit_btn.setVisibility(View.GONE);
                        messInfoList.clear();
                    }
                });
                success_open.show();
                break;

            case RESULT_CODE_OOPENCONFIRM://短信服务开户确认
                openConfirm=(OvpSDNewDbcdMessSvrOpenConfirmResult)result.obj;
                // The open confirm result has its own Field type, hence the fully qualified cast;
                // as with close, only the first factor name is used.
                open_nametype = ((com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessSvrOpenConfirm.Field) openConfirm.getFactorList().get(0)).getName();
                if(isSingaPore()){
                    getRandom(RESULT_CODE_GET_RANDOM);
                }else{
                    hideProgressDialog();
                    ShowEtToken(open_nametype,"","open");
                }
                break;

            case RESULT_CODE_OPEN://短息开户成功
                hideProgressDialog();
                OvpSDDbcdMessSvrOpenResult obj2=(OvpSDDbcdMessSvrOpenResult)result.obj;
                final SmsSuccessDialog success=new SmsSuccessDialog(mContext,getActivity());
                // Opening reports messInfoList, the entries the user built and sent.
                success.setDate(account_select, openornot, messInfoList);
                notifyDate(success);
                success.setonBackClick(new SmsSuccessDialog.BackClickListener() {
                    @Override
                    public void onBackClickListener() {
                        smsinfo.dismiss();
                        showProgressDialog();
                        success.dismiss();
                        getMessInfoQry(chuan_select,RESULT_CODE_MESSINTOQRY);
                        sms_content.setVisibility(View.GONE);
                        sms_openbutempty.setVisibility(View.GONE);
                        sms_commit_btn.setVisibility(View.GONE);
                        messInfoList.clear();
                    }
                });
                success.show();
                break;


            case RESULT_CODE_UPDATECONFIRM:
                OvpSDNewDbcdMessSvrUpdateConfirmResult obj3=(OvpSDNewDbcdMessSvrUpdateConfirmResult)result.obj;
                // Update confirm follows the same pattern as close and open confirm, saving the
                // name in updateconfirm_type for the random-value step.
                updateconfirm_type = ((com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessSvrUpdateConfirm.Field) obj3.getFactorList().get(0)).getName();
                if(isSingaPore()){
                    getRandom(RESULT_CODE_GET_RANDOM);
                }else{
                    hideProgressDialog();
                    ShowEtToken(updateconfirm_type,"","update");
                }
                break;
            case RESULT_CODE_UPDATE:
                hideProgressDialog();
                // The edit dialog is closed and isUpdate cleared, so a later COMBIN or
                // random-value step does not fall back into the update branch.
                updateDialog.dismiss();
                isUpdate=false;
                OvpSDNewDbcdMessSvrUpdateResult obj4=(OvpSDNewDbcdMessSvrUpdateResult)result.obj;
                final SmsSuccessDialog success_update=new SmsSuccessDialog(mContext,getActivity());
                // The update success dialog receives only updateModel, not the whole list.
                success_update.setupdate(account_select, openornot, updateModel, true);
                notifyDate(success_update);
                success_update.setonBackClick(new SmsSuccessDialog.BackClickListener() {
                    @Override
                    public void onBackClickListener() {
                        smsinfo.dismiss();
                        showProgressDialog();
                        getMessInfoQry(chuan_select,RESULT_CODE_MESSINTOQRY);
                        success_update.dismiss();
                        sms_content.setVisibility(View.GONE);
                        sms_openbutempty.setVisibility(View.GONE);
                        sms_commit_btn.setVisibility(View.GONE);
                        messInfoList.clear();
                    }
                });
                success_update.show();
                break;

        }

    }

    /**
     * Converts each status-query entry into the request entry type. It copies area code, alias,
     * limits, language, mobile, national code and night flag into a new object, leaves the input
     * list unchanged, and returns an empty list for empty input.
     */
    private List<MDMessSvrOpenList> settoListDate(List<MessInfoList> messList) {
        List<MDMessSvrOpenList> openList=new ArrayList<MDMessSvrOpenList>();
        for(int i=0;i<messList.size();i++){
            MDMessSvrOpenList open=new MDMessSvrOpenList();
            open.setAreaCode(messList.get(i).getAreaCode());
            open.setCustomerAlias(messList.get(i).getCustomerAlias());
            open.setHighLimit(messList.get(i).getHighLimit());
            open.setLanguage(messList.get(i).getLanguage());
            open.setLowLimit(messList.get(i).getLowLimit());
            open.setMobile(messList.get(i).getMobile());
            open.setNationalCode(messList.get(i).getNationalCode());
            open.setNightFlag(messList.get(i).getNightFlag());
            openList.add(open);
        }
        return openList;
    }

    @Override
    public void onTaskFault(Message result) {
        // Failures go only to the base class handling; no request field or view is reset here.
        super.onTaskFault(result);
    }

    @Override
    public void onClick(View v) {
        // Only the account selector is handled; it opens the card list.
        switch (v.getId()){
            case R.id.oversea_sms_account:
                showAccountList();
                break;

        }
    }

    /*
    查询所有的账户
     */

    public void showAccountList() {
        // A new side dialog is built on each open and kept in mModifyPwdDialog, so the sub-account
        // dialog can close it after a pick.
        mModifyPwdDialog = new BaseSideDialog(mContext,ApplicationContext.getInstance().getBaseSideDialogStyle());// 初始化
        AccountSelectView accountSelectView =new AccountSelectView(getActivity());
        mModifyPwdDialog.setDialogTitle(getResources().getString(R.string.ovs_dcs_ss_selecta));
        accountSelectView.setListViewData(acctList,true, getActivity());
        accountSelectView.setOnAccountSelectClickListener(new AccountSelectView.OnAccountSelectClickListener() {
            @Override
            public void onItemClick(int mPos) {
                // The chosen card is stored before the sub-account step, which reads its
                // sub-account info and account id.
                account_select=acctList.get(mPos);
                oversea_sms_account.setAccountSelectViewContext(account_select);
                oversea_sms_account.setShowlingAndAngle(true);
                oversea_sms_account.setRotateTextViewContext(PublicCodeUtils.getCodeAndCure(mContext,account_select.getAccountType()),false);
                // Only account type "213" continues to the sub-account step; other types just
                // update the selector.
                if("213".equals(account_select.getAccountType())){//判断是否是借记卡
                    // With no cached sub-card info, a query is started for all accounts with the
                    // progress dialog shown. Otherwise the cached info is used, and the click lock
                    // throttles repeated opens.
                    if (ApplicationContext.getInstance().isDebitSubCardInforEmpty()) {
                        showProgressDialog();
                        ApplicationContext.getInstance().actionQueryCardInfor(ApplicationContext.getInstance().ovpAccList, 0, 0,globaService);
                    }else{
                        if(BOCClickLock.isCanClick(clickOprLock)){
                            showAboutJDK(account_select);
                        }

                    }

                }

            }

            @Override
            public void onCheckBoxClick(List<Integer> mList) {
            }
        });

        mModifyPwdDialog.setDialogContentView(accountSelectView);
        mModifyPwdDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
        mModifyPwdDialog.setContentBackgroundColor(UIUtils.getColor(R.color.accent));
        mModifyPwdDialog.show();
    }


    /*
    借记卡关联的账户显示
     */

    private void showAboutJDK(OvpAccountItem accountItem_select) {
        // Reads the sub-accounts cached on the card. A null result shows nothing, and an empty or
        // null list shows an error dialog instead.
        OvpDbcdSubAcctListQryResult subListResult=accountItem_select.getSubDebitInfo();
        mDebitCardAssoAccountDialog = new BaseSideDialog(mContext,ApplicationContext.getInstance().getBaseSideDialogStyle());
        mDebitCardAssoAccountDialog.setDialogTitle(UIUtils.getString(R.string.ovs_dcs_ss_selectsubaccount));
        if(subListResult!=null){
            List<DbcdSubAcctResult> subList = subListResult.getSubAcctList();
            if ( subList != null && subList.size() > 0) {
                AccountSelectView subAccountSelectView = new AccountSelectView(mContext);
                subAccountSelectView.setIsRel(true);
                // The title left button backs out of this dialog. If no sub-account was ever
                // chosen, the selector and account_select are reset. Otherwise account_select is
                // set back to the card whose account id matches the last chosen sub-account,
                // undoing the pick from the card list.
                mDebitCardAssoAccountDialog.getBt_dialog_title_left().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       if(accountfrom_nummber==null){
                           oversea_sms_account.resetView();
                           account_select=null;
                           mDebitCardAssoAccountDialog.dismiss();
                       }else {
                           for (OvpAccountItem item : acctList) {
                               if (accountfrom_nummber.equals(item.getAccountId())) {
                                   account_select = item;
                                   oversea_sms_account.setAccountSelectViewContext(account_select);
                                   oversea_sms_account.setShowlingAndAngle(true);
                                   oversea_sms_account.setRotateTextViewContext(PublicCodeUtils.getCodeAndCure(mContext,account_select.getAccountType()),false);
                                   break;
                               }
                           }
                           mDebitCardAssoAccountDialog.dismiss();
                       }
                    }
                });

                final List<OvpAccountItem> ovpAccountItemList = new ArrayList<OvpAccountItem>();
                // Each sub-account becomes an item carrying the parent card's account id with its
                // own number, type and currency, because the SMS requests need both the id and the
                // number.
                for (DbcdSubAcctResult result:subList) {
                    OvpAccountItem m=new OvpAccountItem();
                    m.setAccountId(accountItem_select.getAccountId());
                    m.setAccountNumber(result.getAccountNumber());
                    m.setAccountType(result.getAccountType());
                    m.setCurrencyCode(result.getCurrencyCode());
                    ovpAccountItemList.add(m);

                }

                subAccountSelectView.setListViewData(ovpAccountItemList,true,mContext);
                subAccountSelectView.setOnAccountSelectClickListener(new AccountSelectView.OnAccountSelectClickListener() {

                    @Override
                    public void onItemClick(int mPos) {

                        // Tapping the sub-account already chosen (same number) only closes the
                        // dialogs. A different one records its id and number, starts the status
                        // query, and hides the content until the query answers.
                        if(!ovpAccountItemList.get(mPos).getAccountNumber().equals(accountNummber_son)){//点击不一样的账户号
                            accountfrom_nummber=ovpAccountItemList.get(mPos).getAccountId();
                            accountNummber_son=ovpAccountItemList.get(mPos).getAccountNumber();
                            showProgressDialog();
                            getMessInfoQry(ovpAccountItemList.get(mPos),RESULT_CODE_MESSINTOQRY);
                            // chuan_select is set after the query is sent; the query received the
                            // item directly, and the later steps read this field.
                            chuan_select=ovpAccountItemList.get(mPos);
                            sms_openbutempty.setVisibility(View.GONE);
                            sms_content.setVisibility(View.GONE);
                            sms_commit_btn.setVisibility(View.GONE);
                            messInfoList.clear();
                        }
                        // Both the card list and the sub-account dialog close after any pick.
                        mModifyPwdDialog.dismiss();
                        mDebitCardAssoAccountDialog.dismiss();

                    }

                    @Override
                    public void onCheckBoxClick(List<Integer> mList) {
                    }
                });
                subAccountSelectView.setRelData(accountItem_select);
                mDebitCardAssoAccountDialog.setDialogContentView(subAccountSelectView);
                mDebitCardAssoAccountDialog.show();
            } else {
                showErrorDialog(UIUtils.getString(R.string.ovs_tr_debitnolinkaccount));
            }

        }
    }


    /*
    短信服务查询所有信息
     */

    private void getMessInfoQry(OvpAccountItem accountitem,int reCode) {
        OvpSDNewDbcdMessInfoQryParams params = new OvpSDNewDbcdMessInfoQryParams();
        // The status query needs the account id and the sub-account number; its result arrives
        // under reCode.
        params.setAccountId(accountitem.getAccountId());
        params.setAccountNumber(accountitem.getAccountNumber());
        smsService.getOvpSDNewDbcdMessInfoQry(params,reCode);
    }

    /*
    短信服务取消开户确认
     */

    private void getSDDbcdmessSvrCloseConfirm(OvpAccountItem accountitem,int reqCode) {
        OvpSDDbcdMessSvrCloseConfirmParams params=new OvpSDDbcdMessSvrCloseConfirmParams();
        params.setAccountId(accountitem.getAccountId());
        params.setAccountNumber(accountitem.getAccountNumber());
        // combinId from the security factor step must already be set.
        params.set_combinId(combinId);
        smsService.getOvpSDDbcdMessSvrCloseConfirm(params,reqCode);
    }

    /*
    短信服务取消开户
     */

    private void getOvpSDNewDbcdMessSvrCloseParams(OvpAccountItem accountitem,int reqCode,String name, String version, String mrandom) {
        OvpSDNewDbcdMessSvrCloseParams params= new OvpSDNewDbcdMessSvrCloseParams();
        params.setAccountId(accountitem.getAccountId());
        params.setAccountNumber(accountitem.getAccountNumber());
        // Sends the stored eToken password, the session token and combinId; smc is sent as null
        // and state as an empty string.
        params.setOtp(et_password);
        params.setSmc(null);
        params.setToken(token);
        params.set_combinId(combinId);
        // The factor name decides which random field carries the value from the eToken input:
        // "Otp" sets Otp_RC, "Tsp" sets Tsp_RC, and any other name sets neither.
        if(name.equals("Otp")){
            params.setOtp_RC(mrandom);
        }else if(name.equals("Tsp")){
            params.setTsp_RC(mrandom);
        }
        params.setState("");
        params.setActiv(version);
        smsService.getOvpSDNewDbcdMessSvrClose(params,reqCode);
    }

    /*
    短信服务开户确认
     */

    private void getSDDbcdmessSvrOpenConfirm(OvpAccountItem accountitem,int reqCode) {
        OvpSDNewDbcdMessSvrOpenConfirmParams params=new OvpSDNewDbcdMessSvrOpenConfirmParams();
        params.setAccountId(accountitem.getAccountId());
        params.setAccountNumber(accountitem.getAccountNumber());
        params.set_combinId(combinId);
        // The open confirm sends the whole locally built entry list.
        params.setMessSvrOpenList(messInfoList);
        smsService.getOvpSDDbcdMessSvrOpenConfirm(params,reqCode);
    }


    /*
    短信服务开户
     */

    private void getOvpSDNewDbcdMessSvrOpenParams(OvpAccountItem accountitem,int reqCode,String name,String version,String random) {
        OvpSDDbcdMessSvrOpenParams params= new OvpSDDbcdMessSvrOpenParams();
        params.setAccountId(accountitem.getAccountId());
        params.setAccountNumber(accountitem.getAccountNumber());
        // The same list is sent again, now with the password.
        params.setMessSvrOpenList(messInfoList);
        params.setOtp(et_password);
        params.setSmc(null);
        params.setToken(token);
        params.set_combinId(combinId);
        if(name.equals("Otp")){
            params.setOtp_RC(random);
        }else if(name.equals("Tsp")){
            params.setTsp_RC(random);
        }
        params.setState("");
        params.setActiv(version);
        smsService.getOvpSDDbcdMessSvrOpen(params,reqCode);
    }


    /*
    短信服务内容修改确认
     */

    private void getOvpSDNewDbcdUpdateMessConfirm(MDMessSvrOpenList messinfo, int reqCode) {
        OvpSDNewDbcdMessSvrUpdateConfirmParams params=new OvpSDNewDbcdMessSvrUpdateConfirmParams();
        // Account fields come from chuan_select and entry fields from the edited model.
        params.setAccountId(chuan_select.getAccountId());
        params.setAccountNumber(chuan_select.getAccountNumber());
        params.setCustomerAlias(messinfo.getCustomerAlias());
        params.setNationalCode(messinfo.getNationalCode());
        params.setAreaCode(messinfo.getAreaCode());
        params.setMobile(messinfo.getMobile());
        params.setNightFlag(messinfo.getNightFlag());
        params.setLanguage(messinfo.getLanguage());
        params.setLowLimit(messinfo.getLowLimit());
        params.setHighLimit(messinfo.getHighLimit());
        params.set_combinId(combinId);
        smsService.getovpSDNewDbcdMessSvrUpdateConfirm(params, reqCode);
    }



    /*
    短信服务内容修改
     */

    private void getOvpSDNewDbcdUpdateMess(MDMessSvrOpenList messinfo, int reqCode, String name, String version, String mRandom) {
        OvpSDNewDbcdMessSvrUpdateParams params=new OvpSDNewDbcdMessSvrUpdateParams();
        params.setAccountId(chuan_select.getAccountId());
        params.setAccountNumber(chuan_select.getAccountNumber());
        params.setCustomerAlias(messinfo.getCustomerAlias());
        params.setNationalCode(messinfo.getNationalCode());
        params.setAreaCode(messinfo.getAreaCode());
        params.setMobile(messinfo.getMobile());
        params.setNightFlag(messinfo.getNightFlag());
        params.setLanguage(messinfo.getLanguage());
        params.setLowLimit(messinfo.getLowLimit());
        params.setHighLimit(messinfo.getHighLimit());
        params.setOtp(et_password);
        params.setSmc(null);
        params.setToken(token);
        params.set_combinId(combinId);
        // The random field is chosen by factor name, as in the open and close requests.
        if(name.equals("Otp")){
            params.setOtp_RC(mRandom);
        }else if(name.equals("Tsp")){
            params.setTsp_RC(mRandom);
        }
        params.setState("");
        params.setActiv(version);
        smsService.getOvpSDNewDbcdMessSvrUpdate(params, reqCode);
    }




    /*
    获取安全因子
     */

    private void getGlobal(int reqCode) {
        OvcGetSecurityFactorParams security = new OvcGetSecurityFactorParams();
        security.setServiceId("OB059");//服务码
        // The factor request is tied to the conversation created in the previous step.
        security.setConversation(conversationId);
        globaService.getOvcGetSecurityFactor(security, reqCode);
    }

    /*
    获取conversation
     */

    private void getOvcCreConverWithToken(int reqCode) {
        // The progress dialog shown here stays through the token, factor and confirm steps until a
        // confirm or random-value case hides it.
        showProgressDialog();
        OvcCreConversationWithTokenParams params = new OvcCreConversationWithTokenParams();
        globaService.OvcCreConversationWithToken(params,reqCode);
    }


    /*
   是否新加坡，以及新加坡随机数
   */

    public boolean isSingaPore() {
        // Compares the segment id with "14", ignoring case; the result decides whether a random
        // value is fetched and whether eToken input is encrypted.
        return ApplicationContext.getInstance().getSegmentId().equalsIgnoreCase("14");
    }
    protected void getRandom(int reqCode) {
        // The random value returns under reqCode and is read from the response's rs field.
        OverseaGetRandomParams mparams = new OverseaGetRandomParams();
        mLoginService.OverseaGetRandom(mparams,reqCode);
    }



    /**
     * etoken的弹出框
     *
     * @param payState
     */
    public void ShowEtToken(final String name,final String randomKey, final String payState) {
        // Builds a new eToken dialog each time; name, randomKey and payState are final so the
        // input callback can use them.
        eTokenDialog = new BaseSideDialog(mContext, R.style.dialog_side_center);
        eTokenDialog.setDialogTitle(getResources().getString(R.string.ovs_lg_etoken));
        ETokenInputView e_token = new ETokenInputView(mContext);//eToken
        DefaultCFCAConfig cfcaConfig= new DefaultCFCAConfig();
        // The random key and cipher type are set only when isSingaPore is true, so the empty
        // randomKey passed on other segments is never applied.
        cfcaConfig.setCipher(isSingaPore());//仅新加坡加密
        if (isSingaPore()) {
            cfcaConfig.setRandomeKey(randomKey);
            cfcaConfig.setCipherType(1);
        }
        // Otp maps to token class 1 and Tsp to 2; other names leave the config's default.
        if(name.equals("Otp")){
            cfcaConfig.setTokenClass(1);
        }else if(name.equals("Tsp")){
            cfcaConfig.setTokenClass(2);
        }
        e_token.setCFCAConfig(cfcaConfig);

        eTokenDialog.getBt_dialog_title_left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                eTokenDialog.dismiss();
            }
        });

        e_token.setOnPasswordInputClickListener(new ETokenInputView.OnPasswordInputClickListener() {
            @Override
            public void onCFCAInputClick(String mRandomNum, String mETokenPassword,String Version) {
                eTokenDialog.dismiss();
                // The password is saved before the submit, which reads it from et_password;
                // payState picks open, close or update, each with its own result code.
                et_password = mETokenPassword;

                if("open".equals(payState)){
                    showProgressDialog();
                    getOvpSDNewDbcdMessSvrOpenParams(chuan_select,RESULT_CODE_OPEN,name,Version,mRandomNum);
                }
                else if("close".equals(payState)){
                    showProgressDialog();
                    getOvpSDNewDbcdMessSvrCloseParams(chuan_select,RESULT_CODE_CLOSE,name,Version,mRandomNum);
                }else if("update".equals(payState)){
                    showProgressDialog();
                    getOvpSDNewDbcdUpdateMess(updateModel,RESULT_CODE_UPDATE,name,Version,mRandomNum);
                }
            }

            @Override
            public void onIvEtokenGuide() {

            }

            @Override
            public void onCFCAErrorMessage(String merrormessage) {
                showErrorDialog(merrormessage);
            }

            @Override
            public void onCustomInputClick(String mETokenPassword) {
                // Custom input reuses the CFCA path with empty random and version strings.
                onCFCAInputClick("", mETokenPassword, "");
            }

        });
        eTokenDialog.setDialogContentView(e_token);
        eTokenDialog.setHeightMode(BaseSideDialog.HeightMode.MODE_ALL);
        eTokenDialog.show();

    }


    /**
     * Shared by all three success dialogs: the title left button clears isUpdate, closes the
     * confirmation dialog, re-queries the status for chuan_select and resets the screen, matching
     * the back callbacks.
     */
    public void notifyDate(BaseSideDialog sideDialog) {
        sideDialog.getBt_dialog_title_left().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isUpdate=false;
                smsinfo.dismiss();
                showProgressDialog();
                getMessInfoQry(chuan_select,RESULT_CODE_MESSINTOQRY);
                sideDialog.dismiss();
                sms_content.setVisibility(View.GONE);
                sms_openbutempty.setVisibility(View.GONE);
                sms_commit_btn.setVisibility(View.GONE);
                messInfoList.clear();
            }
        });

    }
}
