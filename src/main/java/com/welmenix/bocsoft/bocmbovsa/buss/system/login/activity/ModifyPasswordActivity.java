/*
 * Completes a login that passes through a password change. It reads the launch extras, shows the
 * change form, and on submit saves region, language and the remembered user name, then queries
 * common data after a 1.5-second delay. Each successful reply starts the next step: common data
 * leads to the account list, which leads to debit and/or credit card queries. The queryCardNum
 * counter tracks the card queries still outstanding, and the final reply routes the user to the
 * requested module or to MainActivity. A failed common-data or account-list query logs out and
 * returns to LoginActivity, while failed card queries still count down toward navigation.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.welmenix.bocovsma.network.communication.http.MACookie;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationConfig;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussModuleRouter;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctListQry.OvpAcctListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpCrcdCurrencyQry.OvpCrcdCurrencyQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.OvpDbcdSubAcctListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCommonDataQry.OvcCommonDataQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCommonDataQry.OvcCommonDataQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.service.LoginService;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.view.LoginFirstModifyPwdView;
import com.welmenix.bocsoft.bocmbovsa.buss.system.main.activity.MainActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.menu.model.MenuModel;
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.utils.LanguageInternationParseUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.utils.RegionXmlParseUtils;
import com.welmenix.bocsoft.bocmbovsa.common.activity.AtivityManager;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseActivity;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MenuParseToolsUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.StringUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.TitleBarView;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 描述：首次登录修改密码界面
 *
 */
public class ModifyPasswordActivity extends BaseActivity implements
        OnTaskFinishListener {

    protected SharedPreferences spSavedMenu;
    public final String Login_status_first_modify_pwd = "1"; // 首次修改密码
    public final String Login_status_modify_pwd = "2"; // 登录后修改密码

    private String loginState = "";
    private String moduleCode = "";
    private String segmentId;
    private boolean isFromBestLove = false;

    private LoginFirstModifyPwdView mModifyPwdView;
    private LoginService mLoginService;
    private GlobalService mGlobalService;

    private final int OvpAcctListQryCode = 1;
    private final int OvpDbcdSubAcctListQryCode = 2;
    private final int OvpCrcdCurrencyQryCode = 3;
    private final int OvcCommonDataQryCode = 4;
    private int queryCardNum = 0;
    private String mRegionId;
    private String mLanguage;
    private Boolean mIsRemember;
    private String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read before super.onCreate because getContentView and getTitleValue use
        // loginState, so it must be set before the view is built. The launching intent must carry
        // an extras bundle.
        loginState = getIntent().getExtras().getString("loginState");
        moduleCode = getIntent().getExtras().getString("menuModuleCode");
        isFromBestLove = getIntent().getBooleanExtra("isFromBestLove", false);
        mRegionId = getIntent().getExtras().getString("regionId");
        mLanguage = getIntent().getExtras().getString("language");
        segmentId = getIntent().getExtras().getString("segmentId");
        // getBoolean falls back to false when the key is absent, so mIsRemember is never null from
        // this line.
        mIsRemember = getIntent().getExtras().getBoolean("mIsRemember");
        userName = getIntent().getExtras().getString("userName");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected View getContentView() {
        // loginState must be a numeric string ("1" or "2"), otherwise parseInt throws
        // NumberFormatException.
        mModifyPwdView = new LoginFirstModifyPwdView(this,
                Integer.parseInt(loginState));
        return mModifyPwdView;
    }

    @Override
    public void initView() {
        mModifyPwdView.setOnSubmitCallBack(new LoginFirstModifyPwdView.SubmitCallBack() {
            @Override
            public void onSubmit(Object mResult) {
                // The chosen segment is saved as the region before any query runs. The common-data
                // query is then posted 1500 ms later on the handler of the thread that runs this
                // callback.
                saveLoginUserData(segmentId);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        queryCommonData();
                    }
                }, 1500);
            }
        });
    }

    @Override
    public void initData() {
        mLoginService = new LoginService(this, this);
        mGlobalService = new GlobalService(this, this);
    }

    @Override
    public void setListener() {

    }

    @Override
    protected View getTitleBarView() {
        
        // The back button clears the session cookies and closes both this screen and the login
        // screen before starting a fresh LoginActivity. The isFromModifyPassword flag lets the new
        // login screen know where it came from.
        View view = new TitleBarView().build(mContext, R.layout.view_title_header)
                .bindOnClick(R.id.ll_toBack, new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // 返回登录
                        ApplicationContext.getInstance().cleanCookie();
                        MACookie.clear();
                        AtivityManager.getAppManager().finishActivity(ModifyPasswordActivity.class);
                        AtivityManager.getAppManager().finishActivity(LoginActivity.class);

                        Intent intent = new Intent(getApplicationContext(),
                                LoginActivity.class);
                        intent.putExtra("isFromModifyPassword", true);
                        startActivity(intent);
                        overridePendingTransition(R.anim.infromleft, R.anim.outtoright);
                    }
                })
                .setTextView(R.id.titleValue, getTitleValue())
                .create();
        return view;
    }

    /**
     * 查询常量信息
     */
    private void queryCommonData() {
        // This dialog stays open through the whole query chain. Only transActivity paths in
        // onTaskSuccess or onTaskFault, or the logout path, close it.
        showProgressDialog();
        OvcCommonDataQryParams params = new OvcCommonDataQryParams();
        mLoginService.getOvcCommonDataQry(params, OvcCommonDataQryCode);
    }

    @Override
    public void onTaskSuccess(Message result) {
        // result.what is the request code given to the service call, so each case matches one
        // query in the chain.
        switch (result.what) {
            case OvpAcctListQryCode:
                OvpAcctListQryResult mAcctListQryResult = (OvpAcctListQryResult) result.obj;
                ApplicationContext.login = true;
                actionOvpAcctListQryResult(mAcctListQryResult);
                break;
            case OvpDbcdSubAcctListQryCode:
                // Each card reply decrements the counter, and only the reply that brings it to
                // zero navigates. For example, with both debit and credit queries in flight the
                // counter is 2: the first reply leaves 1 and does nothing more, and the second
                // reaches 0, closes the dialog and calls transActivity.
                queryCardNum--;
                Map<String, OvpDbcdSubAcctListQryResult> mDbcdBatchSubAcctListQryResult;
                mDbcdBatchSubAcctListQryResult = (Map<String, OvpDbcdSubAcctListQryResult>) result.obj;
                ApplicationContext.getInstance().actionOvpDbcdSubAcctListQryResult(mDbcdBatchSubAcctListQryResult);
                if (queryCardNum == 0) {
                    closeProgressDialog();
                    ApplicationContext.getInstance().getSystemTime();
                    transActivity();
                }
                break;
            case OvpCrcdCurrencyQryCode:
                queryCardNum--;
                Map<String, OvpCrcdCurrencyQryResult> mBatchCrcdCurrencyQryResult;
                mBatchCrcdCurrencyQryResult = (Map<String, OvpCrcdCurrencyQryResult>) result.obj;
                ApplicationContext.getInstance().actionOvpCrcdCurrencyQryResult(mBatchCrcdCurrencyQryResult);
                if (queryCardNum == 0) {
                    closeProgressDialog();
                    ApplicationContext.getInstance().getSystemTime();
                    transActivity();
                }
                break;
            case OvcCommonDataQryCode:
                // 常量信息查询成功后查询账户列表
                OvcCommonDataQryResult mCommonData = (OvcCommonDataQryResult) result.obj;
                // If the result is null, or the flag is neither "0" nor "1", isDbcdSwitchFlag
                // keeps its previous value. The result is still stored below even when it is null.
                if (mCommonData != null) {
                    if ("0".equalsIgnoreCase(mCommonData.getDbcdSwitchFlag())) {
                        ApplicationContext.isDbcdSwitchFlag = false;
                    } else if ("1".equalsIgnoreCase(mCommonData.getDbcdSwitchFlag())) {
                        ApplicationContext.isDbcdSwitchFlag = true;
                    }
                }
                ApplicationContext.getInstance().OvcCommonData = mCommonData;
                // The account-list query is the next step in the chain, and its reply arrives
                // under code 1.
                ApplicationContext.getInstance().actionOvpAcctListQry(OvpAcctListQryCode, mGlobalService);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTaskFault(Message result) {
        switch (result.what) {
            case OvpAcctListQryCode:
            // Without the common data or the account list the login cannot finish, so the session
            // is dropped and every activity is closed.
            case OvcCommonDataQryCode:
                // 查询失败后退出登录，返回登录界面
                closeProgressDialog();
                ApplicationContext.getInstance().logout();

                AtivityManager.getAppManager().finishAllActivity();
                ApplicationContext.isPerformSuccInf = false;

                Intent intent = new Intent();
                intent.setClass(mContext, LoginActivity.class);
                startActivity(intent);
                break;
            case OvpDbcdSubAcctListQryCode:
            case OvpCrcdCurrencyQryCode:
                // A failed card query is counted the same way as a successful one, so the chain
                // still ends and the user reaches the home screen without an error message.
                queryCardNum--;
                if (queryCardNum == 0) {
                    closeProgressDialog();
                    // 查询卡信息失败也能进入到首页，不显示失败信息
                    transActivity();
                }
                break;
            default:
                // Codes not handled here go to the base class's default fault handling.
                super.onTaskFault(result);
                break;
        }
    }

    // 首次登录后成功后查询卡信息
    public void actionOvpAcctListQryResult(OvpAcctListQryResult mResult) {
        // The account list is built first because both size checks read from it. The lists
        // selected by "213" and "214" decide whether query type 0 (code 2) and query type 1 (code
        // 3) are issued.
        ApplicationContext.getInstance().builtAccountInforList(mResult);
        int debitSize = ApplicationContext.getInstance().getOvpAcctIncludeCardList("213", "").size();
        int creditSize = ApplicationContext.getInstance().getOvpAcctIncludeCardList("214", "").size();
        // When both lists are empty, neither branch below fires, so navigation happens here and
        // the counter stays 0.
        if (debitSize == 0 && creditSize == 0) {
            closeProgressDialog();
            ApplicationContext.getInstance().getSystemTime();
            transActivity();
        }
        if (debitSize > 0) {
            // The counter is incremented before the query is issued so it already counts the
            // request when that request's reply arrives.
            queryCardNum++;
            ApplicationContext.getInstance().actionQueryCardInfor(mResult, 0,
                    OvpDbcdSubAcctListQryCode, mGlobalService);
        }
        if (creditSize > 0) {
            queryCardNum++;
            ApplicationContext.getInstance().actionQueryCardInfor(mResult, 1,
                    OvpCrcdCurrencyQryCode, mGlobalService);
        }
    }

    private void transActivity() {
        if (!StringUtils.isEmptyOrNull(moduleCode)) {
            AtivityManager.getAppManager().finishActivity(ModifyPasswordActivity.class);
            AtivityManager.getAppManager().finishActivity(LoginActivity.class);
            Intent intent = new Intent();
            intent.putExtra("menuModuleCode", moduleCode);

            // The router may return null for a module code it does not know, which also sends the
            // user to MainActivity.
            Class<? extends Activity> clazz = BussModuleRouter.getInstance()
                    .routerActivity(moduleCode);
            // The module screen opens only when the router resolves a class and the user's menu
            // contains the module. Otherwise MainActivity opens with isLoginSucc set.
            boolean haveMenu = isHaveMenu(moduleCode, isFromBestLove); //判断是否有该模块权限
            if (clazz != null && haveMenu) {
                intent.setClass(mContext, clazz);
            } else {
                intent.putExtra("isLoginSucc", true);
                intent.setClass(this, MainActivity.class);
            }
            startActivity(intent);
        } else {
            // With no module code, both screens are closed and MainActivity opens as a plain
            // successful login.
            AtivityManager.getAppManager().finishActivity(LoginActivity.class);
            AtivityManager.getAppManager().finishActivity(ModifyPasswordActivity.class);

            Intent intent = new Intent();
            intent.putExtra("isLoginSucc", true);
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
        }

    }

    /**
     * 保存数据信息
     */
    private void saveLoginUserData(String segment) {
        // 设置国别信息
        ApplicationContext.saveStringToSpf("regionId", segment);
        ApplicationContext.getInstance().setReginIdTemp(segment);
        // 设置语言信息        
        if (mRegionId.equals(segment)) {
            ApplicationContext.saveStringToSpf("language", mLanguage);
            ApplicationContext.getInstance().setLanguageTemp(mLanguage);
        } else {
            List<String> langList = RegionXmlParseUtils.getInstance(mContext).getLangListByRegionId(segment);
            if (langList.contains(mLanguage)) {
                ApplicationContext.saveStringToSpf("language", mLanguage);
                ApplicationContext.getInstance().setLanguageTemp(mLanguage);
            } else {
                LanguageInternationParseUtils.setLocaleLanguage("en",mContext);
                ApplicationContext.saveStringToSpf("language", "en");
                ApplicationContext.getInstance().setLanguageTemp("en");
                ApplicationConfig.getApplicationConfig().setLanguage("en");
            }
        }

        // mIsRemember is unboxed here. When the user asked to be remembered, state "1" stores
        // ApplicationContext.loginName and state "2" stores the userName extra, and any other
        // state writes nothing. When not remembered, the saved name is cleared to an empty string.
        if (mIsRemember) {
            if (this.loginState.equals("1")) { // 判断是否是首次登录修改密码
                ApplicationContext.saveStringToSpf("user_name", ApplicationContext.loginName);
            } else if (this.loginState.equals("2")) { // 判断是否是登录修改密码
                ApplicationContext.saveStringToSpf("user_name", userName);
            }
        } else {
            ApplicationContext.saveStringToSpf("user_name", "");
        }
    }

    @Override
    protected String getTitleValue() {
        // Any loginState other than "1" or "2" leaves the title empty.
        String title = "";
        if ("1".equals(loginState)) {
            title = UIUtils
                    .getString(R.string.ovs_lg_modifyusersnameandpassword);
        } else if ("2".equals(loginState)) {
            title = UIUtils.getString(R.string.ovs_ss_cp);
        }
        return title;
    }

    @Override
    protected void onSessionTimeout() {
        // This follows the same logout path as a failed core query, but marks the new login screen
        // with isSessionTimeout.
        ApplicationContext.getInstance().logout();
        AtivityManager.getAppManager().finishAllActivity();
        ApplicationContext.isPerformSuccInf = false;

        Intent intent = new Intent();
        intent.putExtra("isSessionTimeout", true);
        intent.setClass(mContext, LoginActivity.class);
        startActivity(intent);

    }

    /***
     * 首页入口模块码判断是否有权限
     *
     * @param isFromLove 是否从已保存的用户菜单中查找
     * @return 是否有该模块权限
     */
    private boolean isHaveMenu(String moduleCode, boolean isFromLove) {
        boolean ishave = false;
        // When isFromLove is true, the user's saved menu is read from the "mainFragmentMenuData"
        // preferences under customerId, resolved, and mapped against the global menu model. A
        // module matches when an item's action equals moduleCode.
        if (isFromLove) {
            SharedPreferences spSavedMenu = mContext.getSharedPreferences("mainFragmentMenuData",
                    0);
            String userMenuStr = spSavedMenu
                    .getString(ApplicationContext.customerId, null);
            List<MenuModel> performMenuList = MenuParseToolsUtils
                    .getTransData(ApplicationContext.getMenuModel(),
                            MenuParseToolsUtils.resolveMenu(userMenuStr));
            for (MenuModel menu : performMenuList) {
                if (menu.getAction().equals(moduleCode)) {
                    ishave = true;
                    break;
                }
            }
        } else {
            // Otherwise only the second level of the global menu is searched, meaning the children
            // of each top-level child. The inner break exits only the inner loop, so the ishave
            // check below is what stops the outer loop after a match.
            List<MenuModel> childMenuList = ApplicationContext.getMenuModel().getChildMenuList();
            for (int i = 0; i < childMenuList.size(); i++) {
                MenuModel menuModel = childMenuList.get(i);
                List<MenuModel> childMenuList2 = menuModel.getChildMenuList();
                for (MenuModel menu : childMenuList2) {
                    if (menu.getAction().equals(moduleCode)) {
                        ishave = true;
                        break;
                    }
                }
                if (ishave) {
                    break;
                }
            }
        }
        return ishave;
    }
}
