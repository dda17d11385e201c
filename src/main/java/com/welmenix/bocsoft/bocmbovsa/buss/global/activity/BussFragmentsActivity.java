/*
 * Shows one business module as a fragment chosen by the "menuModuleCode" intent extra. onCreate
 * stores the code, and initData asks BussModuleRouter for the fragment class, creates it and sets
 * it as the default fragment before the base initialisation runs. On session timeout it logs out,
 * finishes all activities and opens LoginActivity.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.activity.LoginActivity;
import com.welmenix.bocsoft.bocmbovsa.common.activity.AtivityManager;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragmentsActivity;

public class BussFragmentsActivity extends BaseFragmentsActivity {

    /**
     * Fragment容器的id
     */
    private int rootViewId;
    private String accId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate. getStringExtra returns null when the extra is absent, which
        // replaces the "" default.
        accId = getIntent().getStringExtra("menuModuleCode");
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        rootViewId = R.id.fl_contaner;
        return R.layout.activity_menu_contaner;
    }

    @Override
    public void initData() {
        jumpFragment();
        super.initData();
    }

    /** jump fragment delegate by BussModuleRouter "init" method */
    private void jumpFragment() {
        BaseFragment jumpFragment = null;
		Class<? extends BaseFragment> modulrouter = BussModuleRouter.getInstance().routerFragment(accId);
        // A null class from the router, or a class without an accessible no-arg constructor, makes
        // newInstance throw. The toast then asks for the module to be configured in
        // BussModuleRouter.init, and jumpFragment stays null.
        try {
            jumpFragment = modulrouter.newInstance();
        }catch (Exception e) {
            Toast.makeText(this, "请在BussModuleRouter init方法中配置", Toast.LENGTH_SHORT).show();
        }
        if (jumpFragment == null) {
            Toast.makeText(this, "请在BussModuleRouter init方法中配置", Toast.LENGTH_SHORT).show();
        } else {
            setDefaultFragment(jumpFragment);
        }
    }

    /**
     * Logout and finishing all activities come before LoginActivity starts, and the launch carries
     * isSessionTimeout=true.
     */
    @Override
    protected void onSessionTimeout() {
        ApplicationContext.getInstance().logout();
        AtivityManager.getAppManager().finishAllActivity();
        ApplicationContext.isPerformSuccInf = false;// session过期跳转到登录界面
        Intent intent = new Intent();
        intent.putExtra("isSessionTimeout", true);
        intent.setClass(mContext, LoginActivity.class);
        startActivity(intent);
    }

}
