/*
 * Application subclass that holds process-wide session state: HTTP cookies, a SharedPreferences
 * store, the menu model, the signed-in user's account lists and an estimate of server time.
 * onCreate stores the static instance and opens the preferences, so the static preference helpers
 * and initMenuMOdel only work after it has run. Account data flows from actionOvpAcctListQry to
 * builtAccountInforList, which fills two aligned lists; actionQueryCardInfor then batches
 * follow-up queries, and the action...Result handlers attach each reply to the matching item by
 * account id. getSystemTime asks for server time with this object as listener; onTaskSuccess
 * records the reply, and later calls add the device time elapsed since then.
 */
package com.welmenix.bocsoft.bocmbovsa.buss;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Message;
import android.util.Log;

import com.welmenix.bocovsma.network.communication.http.MACookie;
import com.welmenix.bocovsma.network.communication.http.MACookieParams;
import com.welmenix.bocovsma.tools.LogUtil;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdSubAcctListQry.OvpSDNewDbcdSubAcctListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcSysTimeQry.OvcSysTimeQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcSysTimeQry.OvcSysTimeQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAcctountList;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctListQry.OvpAccountResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctListQry.OvpAcctListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctListQry.OvpAcctListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpCrcdCurrencyQry.OvpCrcdCurrencyQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpCrcdCurrencyQry.OvpCrcdCurrencyQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.OvpDbcdSubAcctListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.OvpDbcdSubAcctListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.global.utils.PublicCodeUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCommonDataQry.OvcCommonDataQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.menu.model.MenuModel;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransViewModel.OvpTransViewModel;
import com.welmenix.bocsoft.bocmbovsa.common.app.BaseApplication;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.utils.LogUtils;

import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * 全局上下文对象
 */

public class ApplicationContext extends BaseApplication implements OnTaskFinishListener {


    public static final String INTENT_ACTION_NOTICE = "com.welmenix.bocsoft.bocmbovsa.APPWIDGET_UPDATE";// 通知
    public static final String INTENT_ACTION_LOGOUT = "com.welmenix.bocsoft.bocmbovsa.LOGOUT";// 登出
    public static final String INTENT_ACTION_COMMENT_CHANGED = "com.welmenix.bocsoft.bocmbovsa.COMMENT_CHANGED";// 昵称变换
    public static final String INTENT_ACTION_USER_CHANGE = "com.welmenix.bocsoft.bocmbovsa.USER_CHANGE";// 切换用户
    public static boolean isPerformSuccInf=false;
    /**
     * Passed as the request code of the time query and compared with msg.what in onTaskSuccess to
     * recognise the reply.
     */
    private static final int REQUESTCODE_SYSTEMTIME = -1;
    public static final String MENU_FILE = "menuModel";//菜单模型文件名

    /** app的上下文对象 */
    private static ApplicationContext instance;

    /**
     * Set through setIsCFCA and reset to false by logout.
     */
    private boolean isCFCA = false;
    /** 记录HTTP通信请求COOKIES对象 */
    public static HashMap<String, MACookieParams> cookieMap;
    /** 登录客户姓名 */
    public static String custormName;
    /** 登录客户对应的客户号 */
    public static String customerId;
    /* 登录名 */
    public static String loginName;
    /**
     * Opened once in onCreate; the static helpers below throw if called before that.
     */
    public static SharedPreferences appPreferences = null;
    /**
     * Created lazily on the first save and then reused by every later save.
     */
    public static SharedPreferences.Editor spfEdit;
    public static boolean isDbcdSwitchFlag = false;
    public static final String CONF_COOKIE = "cookie";

    public static int STATUS_BAR_HEIGHT = 0;

    //系统时间
    public static Date currentServerTime = null;
    /**
     * Server time taken from the last parsed reply, or device time if no reply has arrived yet;
     * the base that getSystemTime adds elapsed device time to.
     */
    private Calendar mCalendar = null;
    /**
     * Device clock read at the moment mCalendar was set, so the elapsed time is measured from
     * then.
     */
    private Calendar deviceTimeStart = null;
    private Calendar deviceTimeEnd = null;
    /**
     * Becomes true only when a server time reply has been parsed; while false, each getSystemTime
     * call sends another request.
     */
    private boolean isRequestSystemTime = false;

    public static ApplicationContext mContext;

    //菜单模型
    private static MenuModel menuModel;
    private String languageTemp="zh";
    private String reginIdTemp="";

    public String getModuleCode() {
        return moduleCode;
    }

    public void setModuleCode(String moduleCode) {
        this.moduleCode = moduleCode;
    }

    //模块标识符
    private String moduleCode="";


    public String getReginIdTemp() {
        return reginIdTemp;
    }

    public void setReginIdTemp(String reginIdTemp) {
        this.reginIdTemp = reginIdTemp;
    }

    public String getLanguageTemp() {
        return languageTemp;
    }

    public void setLanguageTemp(String languageTemp) {
        this.languageTemp = languageTemp;
    }

    /**
     * Built by builtAccountInforList in the same order as ovpAccList, and later filled in place by
     * the result handlers.
     */
    public volatile OvpAcctountList accountInforList;
    public volatile OvpAcctListQryResult ovpAccList;
    private GlobalService mCommonService;
    public volatile OvpTransViewModel ovpTransferAccData;

    public volatile OvcCommonDataQryResult OvcCommonData;// OVC提供的通用数据查询

    //记录主界面是否需要reset
    private boolean isMainActivityReset = false;

    //记录转账页面是否需要reset
    private boolean isTransferFragmentReset= false;

    //首次登录
    public static boolean isFirstLogin=false;

    public static ApplicationContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mContext = this;
        initPreferences();
        ApplicationConfig.getApplicationConfig().initMAConfig();
    }

    /**
     * Clears session data and cookies first, then broadcasts INTENT_ACTION_LOGOUT, so receivers
     * see the state already reset.
     */
    public void logout() {
        cleanLoginInfo();
        // 清除全部COOKIE值
        cleanCookie();
        // login is inherited from BaseApplication.
        login = false;
        isCFCA = false;
        isPerformSuccInf=false;
        // 广播 退出消息
        Intent intent = new Intent(ApplicationContext.INTENT_ACTION_LOGOUT);
        sendBroadcast(intent);

    }

    /**
     * 清除登录数据
     */
    private void cleanLoginInfo() {
        /*查询账户列表数据全局变量置空*/
        accountInforList = null;
        ovpAccList = null;
        ovpTransferAccData = null;
        OvcCommonData = null;
        // mCalendar and isRequestSystemTime are reset together, so the next getSystemTime call
        // reseeds from the device clock and asks the server again.
        currentServerTime = null;
        mCalendar = null;
        isRequestSystemTime = false;
        isMainActivityReset = false;
        isTransferFragmentReset = false;
        isFirstLogin=false;

    }

    /**
     * 清除HTTP通讯COOKIE
     */
    public void cleanCookie() {
        // Empties both the static cookie map and the MACookie store; the map may still be null if
        // no request has filled it.
        if (cookieMap != null) {
            cookieMap.clear();
        }
        MACookie.clear();
    }

    public PackageInfo getPackageInfo() {
        PackageInfo pi = null;

        try {
            pi = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace(System.err);
        }
        // On NameNotFoundException this returns an empty PackageInfo with default fields, so
        // callers never get null.
        if (pi == null) {
            pi = new PackageInfo();
        }
        return pi;
    }

    /**
     * 初始化菜单模型
     */
    public static MenuModel initMenuMOdel(String Segment) {
        InputStream inputStream = null;
        try {
            // Needs instance, so this works only after onCreate; on IOException the method returns
            // null and leaves menuModel as it was.
            inputStream = instance.getAssets().open("menu.xml");
            menuModel= MenuModel.parseXML(inputStream, Segment);
            return menuModel;
        } catch (IOException e) {
            return null;
        }
    }

    public static MenuModel getMenuModel(){
        return menuModel;
    }

    /**
     * Unlike initMenuMOdel alone, this also sets menuModel to null when menu.xml cannot be read.
     */
    public static MenuModel resetMenuModel(String Segment){
        menuModel= initMenuMOdel(Segment);
        return menuModel;
    }

    private void initPreferences() {
        if (null == appPreferences) {
            // Private-mode file "zhonghang"; the null check keeps any store already opened.
            appPreferences = getApplicationContext().getSharedPreferences("zhonghang", Context.MODE_PRIVATE);
        }
    }
    public static int getEnterNum() {
        // Returns 0 when "ent_num" has never been saved.
        return appPreferences.getInt("ent_num", 0);
    }

    public static void saveIntToSpf(String name, int data) {
        if (null == spfEdit) {
            spfEdit = appPreferences.edit();
        }
        spfEdit.putInt(name, data);
        // commit writes synchronously and blocks until the change is stored.
        spfEdit.commit();
    }

    public static void saveStringToSpf(String name, String data) {
        if (null == spfEdit) {
            spfEdit = appPreferences.edit();
        }
        spfEdit.putString(name, data);
        spfEdit.commit();
    }

    public static String getStringFromSpf(String key, String defValue) {
        return appPreferences.getString(key, defValue);
    }


    public boolean isCFCA() {
        return isCFCA;
    }

    public void setIsCFCA(boolean isCFCA) {
        this.isCFCA = isCFCA;
    }

    @Override
    public void onTaskSuccess(final Message msg) {
        int what = msg.what;
        // Replies with any other request code are ignored.
        if(what == REQUESTCODE_SYSTEMTIME){
            OvcSysTimeQryResult resultModel = (OvcSysTimeQryResult) msg.obj;
            String dataTime=resultModel.getSysTime();
            SimpleDateFormat mFormat = new SimpleDateFormat(SYSTEMTIMEFORMAT,Locale.getDefault());

            try {
                // The reply must match SYSTEMTIMEFORMAT. On ParseException nothing changes and
                // isRequestSystemTime stays false, so the next getSystemTime call asks again.
                Date parse = mFormat.parse(dataTime);
                currentServerTime = parse;

                if(null == mCalendar){
                    mCalendar = Calendar.getInstance();
                }
                mCalendar.setTimeInMillis(0);
                mCalendar.setTime(parse);
                // The device clock is read when the reply is handled, not when it was sent, so
                // network delay is not added to the estimate.
                deviceTimeStart = Calendar.getInstance();

                isRequestSystemTime = true;

            } catch (ParseException e) {
            }
        }
    }

    /**
     * Left empty, so a failed time query leaves isRequestSystemTime false and the next
     * getSystemTime call retries.
     */
    @Override
    public void onTaskFault(Message msg) {
    }

    /**
     * Parsed with the device default locale.
     */
    private static final String SYSTEMTIMEFORMAT = "yyyy/MM/dd HH:mm:ss";

    /**
     * Returns server time plus the device time elapsed since that server time was recorded.
     * Example: a reply of 10:00:00 handled at device time 09:58:00, then a call at device
     * 09:59:30, gives timeQua = 90000 ms and a result of 10:01:30. Before any reply, both bases
     * are device readings, so the result is simply device time.
     */
    public Calendar getSystemTime(){
        if(null == mCalendar){
            mCalendar = Calendar.getInstance();
            currentServerTime = mCalendar.getTime();
            deviceTimeStart = Calendar.getInstance();
        }

        if(!isRequestSystemTime){
            // The request runs asynchronously, so this call still returns the older estimate; the
            // reply updates it for later calls.
            mCommonService = new GlobalService(mContext, this);
            OvcSysTimeQryParams params = new OvcSysTimeQryParams();
            mCommonService.OvcSysTimeQry(params, REQUESTCODE_SYSTEMTIME);
        }

        deviceTimeEnd = Calendar.getInstance();

        long timeQua = deviceTimeEnd.getTimeInMillis() - deviceTimeStart.getTimeInMillis();
        Calendar tmpCalendar = Calendar.getInstance();
        tmpCalendar.setTimeInMillis(mCalendar.getTimeInMillis() + timeQua);

        currentServerTime = tmpCalendar.getTime();

        // A new Calendar is returned, so callers can change it without moving mCalendar.
        return tmpCalendar;
    }

    /*获取账户列表*/
    public List<OvpAccountResult> getOvpAcctInforList(List<String> accountTypeList,List<String> currencyCodeList){
        List<OvpAccountResult> mResultItem = null;
        if(ovpAccList!=null){
            mResultItem = ovpAccList.filterAccountInforList(accountTypeList,currencyCodeList);
        }
        return mResultItem;
    }

    public List<OvpAccountResult> getOvpAcctList(String accountType,String currencyCode){
        List<OvpAccountResult> mResultItem = null;
        if(ovpAccList!=null){
            mResultItem = ovpAccList.filterAccountList(accountType,currencyCode);
        }
        return mResultItem;
    }

    /**
     * Same as above, but filters the item list, which carries the attached sub-card and currency
     * info.
     */
    public List<OvpAccountItem> getOvpAcctIncludeCardInforList(List<String> accountType,List<String> currencyCode){
        List<OvpAccountItem> mResultItem = null;
        if(accountInforList!=null){
            mResultItem = accountInforList.filterAccountInforList(accountType,currencyCode);
        }
        return mResultItem;
    }

    public List<OvpAccountItem> getOvpAcctIncludeCardList(String accountType,String currencyCode){
        List<OvpAccountItem> mResultItem = null;
        if(accountInforList!=null){
            mResultItem = accountInforList.filterAccountList(accountType,currencyCode);
        }
        return mResultItem;
    }

    /**
     * True as soon as one type "214" item has no currency info attached yet. False when the list
     * is not built, when it has no such items, or when every item is filled. Example: with three
     * "214" items where the second lacks info, the loop returns true at the second item.
     */
    public Boolean isCreditCardCurrencyInforEmpty(){
        List<OvpAccountItem> mResultItem = new ArrayList<>();

        // The ArrayList made above is always replaced here.
        mResultItem = getOvpAcctIncludeCardList("214","");
        if(mResultItem!=null){
            if(mResultItem.size()==0){
                return false;
            }else{
                for(OvpAccountItem mMapToItem:mResultItem){
                    if(mMapToItem.getCrcdCurrencyInfo()==null){
                        return true;
                    }
                }
            }
        }else{
            return false;
        }
        return false;
    }

    /**
     * Same rule as the method above, applied to type "213" items and their sub-debit info.
     */
    public Boolean isDebitSubCardInforEmpty(){
        List<OvpAccountItem> mResultItem = new ArrayList<>();

        mResultItem = getOvpAcctIncludeCardList("213","");
        if(mResultItem!=null){
            if(mResultItem.size()==0){
                return false;
            }else{
                for(OvpAccountItem mMapToItem:mResultItem){
                    if(mMapToItem.getSubDebitInfo()==null){
                        return true;
                    }
                }
            }
        }else{
            return false;
        }
        return false;
    }

    /*请求子账户信息*/
    public void actionQueryCardInfor( OvpAcctListQryResult mParams,int flag,int reqCode,GlobalService mGlobalService){
        int accNumber=mParams.getAcctList().size();
        if(flag==0){
            /*借记卡*/
            List<OvpDbcdSubAcctListQryParams> mDbcdSubParams = new ArrayList<OvpDbcdSubAcctListQryParams>();
            for(int indext = 0;indext<accNumber;indext++){
                OvpAccountResult mPamItem = mParams.getAcctList().get(indext);
                if("213".equals(mPamItem.getAccountType())){
                    OvpDbcdSubAcctListQryParams mDbcdSubParam = new OvpDbcdSubAcctListQryParams();
                    // Both id and accountId get the account id, which the result handlers later
                    // use as the map key.
                    mDbcdSubParam.setId(mPamItem.getAccountId());
                    mDbcdSubParam.setAccountId(mPamItem.getAccountId());
                    mDbcdSubParams.add(mDbcdSubParam);
                }
            }

            LogUtil.d("devA------>dbcdParams"+mDbcdSubParams.size());
            // No request is sent when no account matches.
            if(mDbcdSubParams.size()>0){
                // The static isDbcdSwitchFlag decides which debit query is sent, and so which
                // result handler, the plain or the SDNew one, should receive the reply.
                if(isDbcdSwitchFlag){
                    mGlobalService.OvpBatchOvpSDNewDbcdSubAcctListQry(mDbcdSubParams,reqCode);
                }else{
                    mGlobalService.OvpBatchDbcdSubAcctListQry(mDbcdSubParams, reqCode);
                }
            }
        }else if(1 == flag){
            /*信用卡*/
            List<OvpCrcdCurrencyQryParams> mCrcdSubParams = new ArrayList<OvpCrcdCurrencyQryParams>();
            for(int indext = 0;indext<accNumber;indext++){
                OvpAccountResult mPamItem = mParams.getAcctList().get(indext);
                if("214".equals(mPamItem.getAccountType())){
                    OvpCrcdCurrencyQryParams mCrcdSubParam = new OvpCrcdCurrencyQryParams();
                    mCrcdSubParam.setId(mPamItem.getAccountId());
                    mCrcdSubParam.setAccountId(mPamItem.getAccountId());
                    mCrcdSubParams.add(mCrcdSubParam);
                }
            }
            Log.i("devA", "------>crcdParams" + mCrcdSubParams.size());
            if(mCrcdSubParams.size()>0){
                mGlobalService.OvpBatchOvpCrcdCurrencyQry(mCrcdSubParams, reqCode);
            }


        }

    }

    /*DbcdSub查询结果处理*/
    public void actionOvpDbcdSubAcctListQryResult(Map<String,OvpDbcdSubAcctListQryResult> mResult){

        Set<String> keySet = mResult. keySet();
        for(String key:keySet){
            LogUtils.d("devB----借记卡不上收->value<--" + mResult.get(key).toString());

            for(int index=0;index<accountInforList.getAcctList().size();index++){
                if(key.equals(accountInforList.getAcctList().get(index).getAccountId())){
                    accountInforList.getAcctList().get(index).setSubDebitInfo(mResult.get(key));
                }
            }
        }
    }

    /**
     * Same matching as the handler above, but stores the result through setSubNewDebitInfo.
     */
    public void actionOvpSDNewDbcdSubAcctListQryResult(Map<String, OvpSDNewDbcdSubAcctListQryResult> mResult) {
        Set<String> keySet = mResult.keySet();
        for (String key : keySet) {
            LogUtils.d("devB----借记卡上收->value<--" + mResult.get(key).toString());

            for (int index = 0; index < accountInforList.getAcctList().size(); index++) {
                if (key.equals(accountInforList.getAcctList().get(index).getAccountId())) {
                    accountInforList.getAcctList().get(index).setSubNewDebitInfo(mResult.get(key));
                }
            }
        }
    }

    /*CrcdCurrency查询结果处理*/
    public void actionOvpCrcdCurrencyQryResult(Map<String, OvpCrcdCurrencyQryResult> mResult) {
        // Region currency code from the saved "regionId" (default "-1"); it must be non-null
        // because equals is called on it below.
        String curOfSeg = PublicCodeUtils.getCurrencyOfSegment(mContext, getStringFromSpf("regionId", "-1"));

        Set<String> keySet = mResult.keySet();
        for (String key : keySet) {
            Log.i("devA", "--->value<--" + mResult.get(key).toString());

            for (int index = 0; index < accountInforList.getAcctList().size(); index++) {
                if (key.equals(accountInforList.getAcctList().get(index).getAccountId())) {
                    // Moves the region currency to the front of the result's own list, in place.
                    // Example: [USD, EUR, CNY] with curOfSeg EUR becomes [EUR, USD, CNY]. Only the
                    // first match moves, and the break ends the scan, which keeps the indexes
                    // valid after the list is changed.
                    for (int i1 = 0; i1 < mResult.get(key).getCurrencyList().size(); i1++) {
                        if (curOfSeg.equals(mResult.get(key).getCurrencyList().get(i1))) {
                            mResult.get(key).getCurrencyList().remove(i1);
                            mResult.get(key).getCurrencyList().add(0, curOfSeg);
                            break;
                        }
                    }
                    Log.i("devC", "--->currencyList<--" + mResult.get(key).getCurrencyList());
                    accountInforList.getAcctList().get(index).setCrcdCurrencyInfo(mResult.get(key));
                }
            }
        }
    }
    /*账户信息查询通用接口*/
    public void actionOvpAcctListQry(int OvpAcctListQryCode,GlobalService mService){
        OvpAcctListQryParams params = new OvpAcctListQryParams();
        mService.OvpAccListQry(params,OvpAcctListQryCode);
    }
    /*根据账户信息查询结果构建账户列表*/
    public void builtAccountInforList(OvpAcctListQryResult mParams){
        ovpAccList = new OvpAcctListQryResult();
        if(mParams!=null){
            if(mParams.getAcctList()!=null){
                for(OvpAccountResult accountItem:mParams.getAcctList()){
                    // Only these nine type codes are kept; any other account is dropped.
                    if(accountItem.getAccountType().equals("201")||accountItem.getAccountType().equals("212")||
                            accountItem.getAccountType().equals("202")||accountItem.getAccountType().equals("211")||
                            accountItem.getAccountType().equals("203")||accountItem.getAccountType().equals("204")||
                            accountItem.getAccountType().equals("205")||accountItem.getAccountType().equals("213")||
                            accountItem.getAccountType().equals("214")
                    ){
                        ovpAccList.getAcctList().add(accountItem);
                    }
                }
            }
        }

        // Built from the filtered list in the same order, so index i refers to the same account in
        // both lists.
        accountInforList = new OvpAcctountList();
        for (int i = 0; i < ovpAccList.getAcctList().size(); i++) {
            OvpAccountItem mAccountItem = new OvpAccountItem();
            OvpAccountResult mResultItem = ovpAccList.getAcctList().get(i);
            // Only these seven fields are copied; the sub-debit and currency info stay null until
            // the result handlers set them.
            mAccountItem.setAccountIbknum(mResultItem.getAccountIbknum());
            mAccountItem.setAccountId(mResultItem.getAccountId());
            mAccountItem.setAccountNickName(mResultItem.getAccountNickName());
            mAccountItem.setAccountNumber(mResultItem.getAccountNumber());
            mAccountItem.setAccountType(mResultItem.getAccountType());
            mAccountItem.setCurrencyCode(mResultItem.getCurrencyCode());
            mAccountItem.setCardDescription(mResultItem.getCardDescription());
            accountInforList.getAcctList().add(mAccountItem);
        }
    }

    public int getBaseSideDialogStyle() {
        // API level 10 or lower gets the dialog_side_sdk_ten_before style.
        return Build.VERSION.SDK_INT <= 10 ? R.style.dialog_side_sdk_ten_before : R.style.dialog_side_center;
    }

    public String getSegmentId() {
        // "-1" when no region has been saved.
        String segmentId = getStringFromSpf("regionId", "-1");
        return segmentId;
    }

    public String getLanguage() {
        return getStringFromSpf("language", "zh");
    }
    /**
     * Maps the saved language to a locale tag; any language other than zh, en or fr gives "".
     */
    public String getLocal() {
        String language = getLanguage();
        String local = "";
        if ("zh".equals(language)) {
            local = "zh_CN";
        } else if ("en".equals(language)) {
            local = "en_US";
        } else if ("fr".equals(language)){
            local = "fr_FR";
        }else{
            local = "";
        }
        return local;
    }

    public boolean isMainActivityReset() {
        return isMainActivityReset;
    }

    public void setMainActivityReset(boolean mainActivityReset) {
        isMainActivityReset = mainActivityReset;
    }

    public void setTransferFragmentReset(boolean transferFragmentReset) {
        isTransferFragmentReset = transferFragmentReset;
    }

    public boolean isTransferFragmentReset() {
        return isTransferFragmentReset;
    }
}
