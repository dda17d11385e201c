/*
 * Runs the app's main screen: a three-tab bottom bar (position 0 favourites, 1 menu, 2 settings),
 * a login control in the title that either opens the login screen or a side-slip logout panel, and
 * the user's starred menu list rebuilt from SharedPreferences. Tab clicks go through onClick, then
 * jumpMenu, which moves the scroll-bar indicator, recolours the tabs and swaps the fragment in
 * R.id.container. Logout is requested through LoginService with request code OvcLogout, and both
 * the success and the fault callback end in logout(). The isLogOutSucc flag, set by those
 * callbacks, decides whether hiding the side menu sends the user back to tab 0.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.main.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.sideslipview.SideSlipView;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.activity.LoginActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetLastMsgList.LastMsgModel;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcLogout.OvcLogoutParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.service.LoginService;
import com.welmenix.bocsoft.bocmbovsa.buss.system.main.view.LogoutView;
import com.welmenix.bocsoft.bocmbovsa.buss.system.menu.activity.MenuFragment;
import com.welmenix.bocsoft.bocmbovsa.buss.system.menu.model.MenuModel;
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.utils.LanguageInternationParseUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.system.set.activity.SetFragment;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragment;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseFragmentsActivity;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.utils.MenuParseToolsUtils;
import com.welmenix.bocsoft.bocmbovsa.common.utils.PublicUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.MBIScreenAccView;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.TitleAndBtnDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for both LoginService results and the clicks on the tab bar and login
 * control.
 */
public class MainActivity extends BaseFragmentsActivity implements OnTaskFinishListener, View.OnClickListener {
    private ImageView iv_scroll_bar, iv_navi_setting, iv_navi_menu, iv_navi_love;
    private TextView tv_navi_setting,tv_navi_menu,tv_navi_love;
    private LinearLayout ll_navi_layout, ll_navi_love, ll_navi_menu, ll_navi_setting, ll_scroll_bar;
    private LinearLayout ll_login;
    private TextView tv_login;
    private ImageView iv_login;
    /**
     * Time of the last fragment switch that checkFragment accepted, used for its 300 ms debounce.
     */
    private long lastClickTime;
    protected boolean isLogin;
    private View title;
    private TranslateAnimation translateAnimation;
    /**
     * Optional observer told of every tab position jumpMenu receives, including the settings tab
     * when it redirects to login.
     */
    private NaviChangeCallBack naviSelectCallBack;
    private SideSlipView mSideSlipView;
    private LogoutView mLogoutView;
    private LoginService mLoginService;
    /**
     * Request code passed to LoginService.OvcLogout and matched against Message.what in
     * onTaskSuccess and onTaskFault.
     */
    private final int OvcLogout=3;
    private TitleAndBtnDialog logoutDialog;
    private List<LastMsgModel> msgList;
    private String userMenuStr;

    private MainFragment mainFragment;
    private MenuFragment menuFragment;
    private SetFragment setFragment;

    /**
     * Fragment currently shown by checkFragment, hidden before the next one is added.
     */
    private BaseFragment curFragment;
    /**
     * 用户菜单
     */
    protected List<MenuModel> performMenuList = new ArrayList<>();
    /**
     * 菜单model
     */
    protected MenuModel menuModel;
    /**
     * 星标缓存
     */
    protected SharedPreferences spSavedMenu;
    /**
     * Lets a caller learn which bottom tab was chosen; set through setNaviChangeCallBack.
     */
    public interface NaviChangeCallBack {
        public void onNaviChange(int position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Index of the tab the indicator currently sits on; updated only in moveScrollBar, so a
     * settings click that redirects to login leaves it unchanged.
     */
    private int lastPosition = 0;

    @Override
    protected void onStart() {
        // Re-applies the saved locale on every start, defaulting to "0" when nothing is stored, so
        // text set below uses the current language.
        LanguageInternationParseUtils.setLocaleLanguage(ApplicationContext.getStringFromSpf("language", "0"), mContext);
        //MainActivity的缓存数据
        ApplicationContext app = ((ApplicationContext)getApplication());
        boolean isReset = app.isMainActivityReset();
        // A reset request from the application returns the user to the favourites tab once; the
        // flag is cleared so the next start does not repeat it.
        if (isReset) {
            ll_navi_love.performClick();
            app.setMainActivityReset(false);
        }
        // Login state is re-read on every start because login or logout can happen in another
        // activity while this one is stopped.
        isLogin = ApplicationContext.login;
        upDateLoginIcon();
        upDataLanguage();
        parserMenu(isLogin);
        super.onStart();
    }

    private void upDataLanguage() {
        // Chinese shows text labels under the tab icons and hides the sliding indicator; other
        // languages do the reverse.
        if (isChinese()) {
            ll_scroll_bar.setVisibility(View.GONE);
            showNaviText(true);
        } else {
            ll_scroll_bar.setVisibility(View.VISIBLE);
            showNaviText(false);
        }
    }
    private boolean isChinese(){
        String language = ApplicationContext.getStringFromSpf("language", "0");
        // Only a stored value of "zh", in any case, counts as Chinese; the default "0" and any
        // other code do not.
        if ("zh".equalsIgnoreCase(language)) {
            return true;
        }
        return false;
    }
    private void showNaviText(boolean isShowText){
        if(isShowText){
            // Padding is 5 dp top and bottom when labels show and 12 dp when they are hidden,
            // which makes up for the missing text height.
            ll_navi_layout.setPadding(0, PublicUtils.dip2px(mContext, 5),0, PublicUtils.dip2px(mContext, 5));
            tv_navi_love.setText(getString(R.string.ovs_mp_bestlove));
            tv_navi_love.setVisibility(View.VISIBLE);
            tv_navi_menu.setText(getString(R.string.ovs_mp_menu));
            tv_navi_menu.setVisibility(View.VISIBLE);
            tv_navi_setting.setText(getString(R.string.ovs_mp_setting));
            tv_navi_setting.setVisibility(View.VISIBLE);
        }else{
            ll_navi_layout.setPadding(0, PublicUtils.dip2px(mContext, 12),0, PublicUtils.dip2px(mContext, 12));
            tv_navi_love.setVisibility(View.GONE);
            tv_navi_menu.setVisibility(View.GONE);
            tv_navi_setting.setVisibility(View.GONE);
        }
    }
    @Override
    public void initView() {
        iv_scroll_bar = (ImageView) findViewById(R.id.iv_scroll_bar);
        ll_navi_layout = (LinearLayout) findViewById(R.id.ll_navi_layout);
        ll_navi_love = (LinearLayout) findViewById(R.id.ll_navi_love);
        ll_navi_menu = (LinearLayout) findViewById(R.id.ll_navi_menu);
        ll_navi_setting = (LinearLayout) findViewById(R.id.ll_navi_setting);
        ll_scroll_bar = (LinearLayout) findViewById(R.id.ll_scroll_bar);
        iv_navi_setting = (ImageView) findViewById(R.id.iv_navi_setting);
        iv_navi_menu = (ImageView) findViewById(R.id.iv_navi_menu);
        iv_navi_love = (ImageView) findViewById(R.id.iv_navi_love);
        tv_navi_love = (TextView) findViewById(R.id.tv_navi_love);
        tv_navi_menu = (TextView) findViewById(R.id.tv_navi_menu);
        tv_navi_setting = (TextView) findViewById(R.id.tv_navi_setting);
        ll_login = (LinearLayout) findViewById(R.id.ll_login);
        title = findViewById(R.id.title);
        tv_login = (TextView) findViewById(R.id.ib_login);
        iv_login = (ImageView) findViewById(R.id.iv_login);
        mSideSlipView=(SideSlipView) findViewById(R.id.main_sideview);
    }
    /**
     * Builds a fresh LogoutView on each call, fills it with the common data from
     * ApplicationContext and installs it as the side view's content, so the panel shows current
     * data.
     */
    private void initSlidLogoutView(){
        mLogoutView=new LogoutView(mContext);
        mLogoutView.setData(ApplicationContext.getInstance().OvcCommonData);
        mSideSlipView.setContentView(mLogoutView,true);
        mLogoutView.setOnLogOutCallBack(new LogoutView.LogOutCallBack() {
            @Override
            public void onLogOut() {
               getLogout();
            }
        });

    }
    @Override
    public void initData() {
        // The service reports back through this activity's onTaskSuccess and onTaskFault.
        mLoginService=new LoginService(mContext,this);
        MainFragment mainFragment = new MainFragment();
        // The favourites fragment is shown first, matching lastPosition's starting value of 0.
        jumpToFragment(R.id.container,mainFragment);
    }

    public void isShowTitle(boolean isShow){
        if(isShow){
            title.setVisibility(View.VISIBLE);
        }else{
            title.setVisibility(View.GONE);
        }
    }
    //显示侧滑登出菜单
    protected void showLogoutSlidMenu(){
        mSideSlipView.showMenu();
    }
    //隐藏侧滑登出菜单
    protected void hiddenLogoutSlidMenu(){
        mSideSlipView.hiddenMenu();
    }
    /**
     * The progress dialog opened here is closed in both result callbacks.
     */
    protected void getLogout(){
        showProgressDialog();
        OvcLogoutParams params=new OvcLogoutParams();
        mLoginService.OvcLogout(params,OvcLogout);
    }
    //显示退出登陆的二次登陆提示框
    protected void showLogoutDialog(){
        // The confirmation dialog is built once and reused; the right button confirms logout, the
        // left one only dismisses, and back does nothing.
        if(logoutDialog==null){
            logoutDialog=new TitleAndBtnDialog(mContext).setNoticeContent(getString(R.string.ovs_lg_reconfirm)).isShowTitle(false).setBtnName(new String[]{getString(R.string.ovs_ma_am_cancel),getString(R.string.ovs_ma_am_confirm)});
            logoutDialog.setDialogBtnClickListener(new TitleAndBtnDialog.DialogBtnClickCallBack() {
                @Override
                public void onRightBtnClick(View view) {
                    getLogout();
                    logoutDialog.dismiss();
                }

                @Override
                public void onLeftBtnClick(View view) {
                    logoutDialog.dismiss();
                }

                @Override
                public void onBackBtnClick(View view) {

                }
            });
        }
        logoutDialog.show();
    }

    /**
     * Rebuilds performMenuList from the "mainFragmentMenuData" preferences, where each customer id
     * keys that user's saved starred-menu string. Logged in: the current customer's entry is used
     * with the current city's menu model. Logged out: the saved region picks the menu model, and
     * the entry for the id stored under "menuLastUser" is used. A missing entry falls back to the
     * default starred menu.
     */
    protected void parserMenu(boolean isLogin) {
        // Cleared first, although every branch below replaces the list with a new one.
        performMenuList.clear();
        spSavedMenu = mContext.getSharedPreferences("mainFragmentMenuData", Context.MODE_PRIVATE);
        //如果用户登录的状况：
        if (isLogin) {
            //1.查询当前用户星标数据
            userMenuStr = spSavedMenu.getString(ApplicationContext.customerId, null);
            //2.读取当前用户所在城市菜单
            menuModel = ApplicationContext.getMenuModel();
            if (userMenuStr == null) {
                //3.如果当前用户菜单没有缓存，则读取默认星标菜单
                performMenuList = MenuParseToolsUtils.getTransData(menuModel, MenuParseToolsUtils.initDefaultCusMenu());
            } else {
                //4.如果当前用户有菜单缓存，则读取用户自己的星标菜单
                performMenuList = MenuParseToolsUtils.getTransData(menuModel, MenuParseToolsUtils.resolveMenu(userMenuStr));
            }
        } else {
            //1.如果用户未登录，先读取当前城市信息，若没该信息的城市则没该信息的城市菜单
            String savedReginId = ApplicationContext.getStringFromSpf("regionId", null);
            // A null or empty region id leaves menuModel null, so the menu is built with no city
            // model.
            if(savedReginId ==null || savedReginId.length() == 0){//如果缓存中没该城市，初始化菜单model为balank
                menuModel = null;
            }else{
                menuModel = ApplicationContext.initMenuMOdel(savedReginId);
            }
            //2.查找存储在数据中的当前会话用户的Id
            String lastCustomId = spSavedMenu.getString("menuLastUser", null);
            //3.如果当前用户id为空，则表示当前会话没有用户登录
            if (lastCustomId == null) {
                //初始化默认数据
                performMenuList = MenuParseToolsUtils.getTransData(menuModel, MenuParseToolsUtils.initDefaultCusMenu());
            } else {//(X用户已登录过)，可以找到id
                //读取当前用户自己的缓存菜单
                userMenuStr = spSavedMenu.getString(lastCustomId, null);
                if (userMenuStr == null) {//缓存中没该用户的缓存
                    performMenuList = MenuParseToolsUtils.getTransData(menuModel, MenuParseToolsUtils.initDefaultCusMenu());
                } else {//找到缓存，将缓存数据呈现给用户
                    performMenuList = MenuParseToolsUtils.getTransData(menuModel, MenuParseToolsUtils.resolveMenu(userMenuStr));
                }
            }
        }
    }

    /**
     * 切换iv_login界面的icon
     */
    protected void upDateLoginIcon() {
        // Logged in shows the user icon and hides the text; logged out shows the "login" text
        // instead.
        if (ApplicationContext.isLogin()) {
            tv_login.setVisibility(View.GONE);
            iv_login.setVisibility(View.VISIBLE);
        } else {
            tv_login.setText(getString(R.string.ovs_mp_login));
            tv_login.setVisibility(View.VISIBLE);
            iv_login.setVisibility(View.GONE);
        }

    }

    @Override
    public void setListener() {
        ll_navi_love.setOnClickListener(this);
        ll_navi_menu.setOnClickListener(this);
        ll_navi_setting.setOnClickListener(this);
        ll_login.setOnClickListener(this);
        // Hiding the side menu returns to the favourites tab only after a successful logout;
        // performClick has no effect if that tab is already current.
        mSideSlipView.setOnMenuHiddenListener(new SideSlipView.OnMenuHiddenListener() {
            @Override
            public void onMenuHidden() {
                if(isLogOutSucc){
                    ll_navi_love.performClick();
                }
            }
        });
    }

    /**
     * Slides the indicator from lastPosition/3 to position/3 of the parent width, 300 ms per tab
     * moved. For example, going from 0 to 2 animates X from 0 to about 0.667 over 600 ms.
     * Fill-after keeps the bar where it stops, because the animation does not move the view
     * itself.
     */
    private void moveScrollBar(int position) {
        if (lastPosition != position) {
            //移动动画
            int scrollInt = Math.abs(position - lastPosition);
            translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1 * lastPosition / 3f, Animation.RELATIVE_TO_PARENT, 0.33333334f * position, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0);
            translateAnimation.setFillAfter(true);//true，图片停在动画结束，位置
            translateAnimation.setDuration(300*scrollInt);
            lastPosition = position;
            iv_scroll_bar.startAnimation(translateAnimation);
        }
    }

    /**
     * Notifies the callback, then chooses the fragment for the tab. Settings needs a logged-in
     * user; otherwise LoginActivity is started with this class's simple name as "menuModuleCode"
     * and the method returns before the indicator or tab colours change. onNewIntent uses that
     * extra to reopen settings after login.
     */
    private void jumpMenu(int position) {
        if (naviSelectCallBack != null) {
            naviSelectCallBack.onNaviChange(position);
        }
        BaseFragment fragment=null;
        switch (position) {
            case 0:
                fragment = new MainFragment();
                break;
            case 1:
                fragment = new MenuFragment();
                break;
            case 2:
                if(ApplicationContext.isLogin()){
                    fragment = new SetFragment();
                }else{
                    //带标记跳转登陆
                    Intent intent=new Intent();
                    intent.putExtra("menuModuleCode",getClass().getSimpleName());
                    intent.setClass(this, LoginActivity.class);
                    startActivity(intent);
                   return;

                }
                break;
            // An unknown position still moves the indicator and recolours the tabs, but no
            // fragment is swapped.
            default:

                break;
        }
        moveScrollBar(position);
        changeBtnBG(position);
        if(fragment!=null){
            jumpToFragment(false,R.id.container,fragment,false,true);
        }
    }
    /**
     * Adds the fragment on top of the current one and hides the current one, rather than replacing
     * it. A call within 300 ms of the last accepted one changes nothing.
     */
    private void checkFragment(BaseFragment fragment,boolean isAnima){
        FragmentManager mFragmentManager =getSupportFragmentManager();
        FragmentTransaction ft=mFragmentManager.beginTransaction();
        if ((System.currentTimeMillis() - lastClickTime) >= 300) {
            lastClickTime = System.currentTimeMillis();
           if(isAnima){
               // Enter and exit animations for forward moves, then for pop moves.
               ft.setCustomAnimations(R.anim.infromright, R.anim.outtoleft,
                       R.anim.infromleft, R.anim.outtoright);
            }
            if(curFragment!=null){
                ft.hide(curFragment);
            }
            ft.add(R.id.container, fragment);
            ft.show(fragment);
            ft.commit();
            curFragment=fragment;
        }
    }
    /**
     * Gives the selected tab the checked icon and the navigation-bar colour, and gives the other
     * two the unchecked icon and gray 555555 text.
     */
    private void changeBtnBG(int position) {
        switch (position) {
            case 0:
                //第0个位置是爱心
                iv_navi_love.setImageResource(R.drawable.one_checked);
                iv_navi_menu.setImageResource(R.drawable.two_uncheck);
                iv_navi_setting.setImageResource(R.drawable.three_uncheck);
                tv_navi_love.setTextColor(getResources().getColor(R.color.public_navigation_bar_color));
                tv_navi_menu.setTextColor(getResources().getColor(R.color.text_color_gray_555555));
                tv_navi_setting.setTextColor(getResources().getColor(R.color.text_color_gray_555555));
                break;
            case 1:
                //第1个位置是菜单
                iv_navi_love.setImageResource(R.drawable.one_uncheck);
                iv_navi_menu.setImageResource(R.drawable.two_checked);
                iv_navi_setting.setImageResource(R.drawable.three_uncheck);
                tv_navi_love.setTextColor(getResources().getColor(R.color.text_color_gray_555555));
                tv_navi_menu.setTextColor(getResources().getColor(R.color.public_navigation_bar_color));
                tv_navi_setting.setTextColor(getResources().getColor(R.color.text_color_gray_555555));
                break;
            case 2:
                //第2个位置是设置
                iv_navi_love.setImageResource(R.drawable.one_uncheck);
                iv_navi_menu.setImageResource(R.drawable.two_uncheck);
                iv_navi_setting.setImageResource(R.drawable.three_checked);
                tv_navi_love.setTextColor(getResources().getColor(R.color.text_color_gray_555555));
                tv_navi_menu.setTextColor(getResources().getColor(R.color.text_color_gray_555555));
                tv_navi_setting.setTextColor(getResources().getColor(R.color.public_navigation_bar_color));
                break;
            default:

                break;
        }
    }

    /**
     * Shows a side dialog titled with the frequent-items string, with an MBIScreenAccView as its
     * content and an empty dismiss listener.
     */
    private void showMyTestView() {
        BaseSideDialog menuSelectViewContainer = new BaseSideDialog(mContext, R.style.dialog_side_center);
        menuSelectViewContainer.setDialogTitle(getString(R.string.ovs_tr_frequent));
        MBIScreenAccView iblModelView = new MBIScreenAccView(this);
        menuSelectViewContainer.setDialogContentView(iblModelView);
        menuSelectViewContainer.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        menuSelectViewContainer.show();
    }

    @Override
    protected boolean hasTitleHeader() {
        return false;
    }

    @Override
    public void onTaskSuccess(Message result) {
        closeProgressDialog();
        switch(result.what){
            case OvcLogout:
                // Marked before logout() so the side-menu hidden listener can route to tab 0.
                isLogOutSucc=true;
                logout();
                break;
        }
    }
    /**
     * Clears the session through ApplicationContext, refreshes the login control, closes the side
     * panel and clears message state, in that order.
     */
    public void logout(){
        ApplicationContext.getInstance().logout();//退出的流程
        upDateLoginIcon();
        hiddenLogoutSlidMenu();
        resetMsg();
    }
    //退出登录Msg
    private void resetMsg(){
        msgList=null;
        // Only a MainFragment currently in the container has its message indicator reset to 0;
        // other tab fragments are left as they are.
        Fragment mainfFragment=getSupportFragmentManager().findFragmentById(R.id.container);
        if(mainfFragment!=null&&mainfFragment instanceof MainFragment){
            MainFragment mf=(MainFragment)mainfFragment;
            mf.handMsgVisiable(0);
        }
    }
    @Override
    public void onTaskFault(Message result) {
        closeProgressDialog();
        switch(result.what){
            case OvcLogout:
                // A failed logout request still logs the user out locally; the flag stays false,
                // so no tab jump follows.
                isLogOutSucc=false;
                logout();
                break;
        }

    }

    /**
     * True only between a successful logout response and the next click on the login control.
     */
    private boolean isLogOutSucc=false;
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_login:
                Intent intent=new Intent();
                if (ApplicationContext.isLogin()) {
                    // Reset before opening the panel so that closing it without logging out does
                    // not trigger a jump to tab 0.
                    isLogOutSucc=false;
                    initSlidLogoutView();
                    showLogoutSlidMenu();
                } else {
                    intent.setClass(this, LoginActivity.class);//跳入登陆页
                    startActivity(intent);

                }
                // Refreshed after either branch, since the login state can differ from the icon
                // shown.
                upDateLoginIcon();
                break;
            case R.id.ll_navi_love:
                // Clicking the current tab does nothing; other tabs go through jumpMenu and show
                // the title bar.
                if (lastPosition != 0) {
                    jumpMenu(0);
                    isShowTitle(true);
                }
                break;
            case R.id.ll_navi_menu:
                if (lastPosition != 1) {
                    jumpMenu(1);
                    isShowTitle(true);
                }
                break;
            case R.id.ll_navi_setting:
                if (lastPosition != 2) {
                    jumpMenu(2);
                    isShowTitle(true);
                }
                break;
        }

    }
    protected boolean isLoginSucc=false;
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // Reads false when the extra is absent.
            isLoginSucc = extras.getBoolean("isLoginSucc");
            ApplicationContext app = ((ApplicationContext) getApplication());
            boolean isReset = app.isMainActivityReset();
            // When a reset is pending, the tab jump is skipped; onStart will handle it by
            // returning to favourites.
            if(!isReset){
                String moduleCode =  extras.getString("menuModuleCode");
                // Matches the marker jumpMenu put on the login intent, so returning from login
                // opens the settings tab; a missing extra never matches.
                if(getClass().getSimpleName().equals(moduleCode)) {
                    ll_navi_setting.performClick();
                }
            }

        }
    }

    /**
     * Replaces any earlier callback; passing null turns notification off.
     */
    public void setNaviChangeCallBack(NaviChangeCallBack callBack) {
        this.naviSelectCallBack = callBack;
    }

    /**
     * Stores the list reference as given; logout sets it back to null.
     */
    public void setMsgList(List<LastMsgModel> msgList) {
        this.msgList = msgList;
    }

    public List<LastMsgModel> getMsgList(){
        return msgList;
    }
}
