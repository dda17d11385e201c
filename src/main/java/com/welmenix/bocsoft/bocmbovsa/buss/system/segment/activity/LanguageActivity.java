/*
 * Lists the languages of the region that CountryActivity passed in. After the user confirms a
 * choice in SegmentConfirmDialog, it clears the selection screens from the stack, switches the
 * locale, stores the language and region id in ApplicationContext and opens LoginActivity. The
 * chosen language is written into the shared RegionModel fields langIdSelect and langNameSelect,
 * which the dialog and the confirm step then read. menuModuleCode and isFromBestLove arrive from
 * CountryActivity and are forwarded to LoginActivity unchanged.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.segment.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LayoutAnimationController;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView;
import android.widget.ListView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.activity.LoginActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.model.RegionModel;
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.utils.LanguageInternationParseUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.view.SegmentAdapter;
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.view.SegmentConfirmDialog;
import com.welmenix.bocsoft.bocmbovsa.common.activity.AtivityManager;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseActivity;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

public class LanguageActivity extends BaseActivity {
    private ListView lv_language;

    private SegmentAdapter languageAdapter;

    private SegmentConfirmDialog mSegmentConfirmDialog;

    private RegionModel mRegionModel;
    private String moduleCode = "";//进入模块标识
    private boolean isFromBestLove;//是否从最爱首页进入

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The region model comes from the "segmentData" extra put by CountryActivity. initData,
        // the row handler and the confirm step all read it without a null check.
        mRegionModel = (RegionModel) getIntent().getExtras().getSerializable("segmentData");
        moduleCode = getIntent().getStringExtra("menuModuleCode") != null ? getIntent().getStringExtra("menuModuleCode") : "";
        isFromBestLove = getIntent().getBooleanExtra("isFromBestLove", false);
        String language = ApplicationContext.getInstance().getLanguageTemp();
        LanguageInternationParseUtils.setLocaleLanguage(language, getApplicationContext());
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_language;
    }

    @Override
    public void initView() {
        // 滚动ListView
        lv_language = (ListView) findViewById(R.id.lv_language);
        lv_language.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes mRegionModel.languages directly, matching the rows that
                // updateDataForLangs built from the same model in initData. langLocal is the
                // locale value applied later on confirm.
                mRegionModel.langIdSelect = mRegionModel.languages.get(position).langLocal;
                mRegionModel.langNameSelect = mRegionModel.languages.get(position).langName;

                showSegmentConfirmDialog();
            }

        });
    }

    @Override
    public void initData() {
        languageAdapter = new SegmentAdapter(getBaseContext());
        lv_language.setAdapter(languageAdapter);
        languageAdapter.updateDataForLangs(mRegionModel, true);
        languageAdapter.notifyDataSetChanged();
        lv_language.setLayoutAnimation(getListAnim());
    }

    @Override
    public void setListener() {

    }

    /**
     * 显示选择确认对话框
     */
    protected void showSegmentConfirmDialog() {
        mSegmentConfirmDialog = new SegmentConfirmDialog(mContext);
        mSegmentConfirmDialog.setButtonClickListener(new SegmentConfirmDialog.ButtonClickListener() {

            @Override
            public void onConfirmClick(Dialog dialog) {
                cancelSegmentConfirmDialog();

                // A stored region id other than "0" means a region was chosen before, so a
                // LoginActivity may already be on the stack. It is finished too, leaving only the
                // new one started below. With no region saved, only the two selection screens are
                // closed.
                if (!ApplicationContext.getStringFromSpf("regionId", "0").equals("0")) {
                    AtivityManager.getAppManager().finishActivity(CountryActivity.class);
                    AtivityManager.getAppManager().finishActivity(LanguageActivity.class);
                    AtivityManager.getAppManager().finishActivity(LoginActivity.class);
                } else {
                    AtivityManager.getAppManager().finishActivity(CountryActivity.class);
                    AtivityManager.getAppManager().finishActivity(LanguageActivity.class);
                }
                // 修改多语言
                LanguageInternationParseUtils.setLocaleLanguage(mRegionModel.langIdSelect, mContext);

                // The language saved here is what CountryActivity and this class read back with
                // getLanguageTemp before creating, so it is stored together with the locale
                // change.
                ApplicationContext.getInstance().setLanguageTemp(mRegionModel.langIdSelect);
                ApplicationContext.getInstance().setReginIdTemp(mRegionModel.regionId);
                // 跳转
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                // isFromSegment tells LoginActivity it was opened from this selection flow; the
                // other two extras pass on what this screen received.
                intent.putExtra("isFromSegment",true);
                intent.putExtra("menuModuleCode",moduleCode);//跳转功能标识
                intent.putExtra("isFromBestLove",isFromBestLove);//跳转功能标识
                startActivity(intent);
                overridePendingTransition(R.anim.infromright, R.anim.outtoleft);
            }

            @Override
            public void onCloseClick(Dialog dialog) {
                cancelSegmentConfirmDialog();
            }
        });
        // The dialog shows the region's name and icon together with the chosen language name,
        // which the row handler stored just before calling this method.
        mSegmentConfirmDialog.upData(mRegionModel.regionName,
                mRegionModel.regionIconId, mRegionModel.langNameSelect);
        mSegmentConfirmDialog.show();
    }


    /**
     * 取消对话框
     */
    protected void cancelSegmentConfirmDialog() {
        // Relies on showSegmentConfirmDialog having created the dialog; both dialog buttons call
        // this first.
        mSegmentConfirmDialog.cancel();
    }

    /**
     * Same row animation as CountryActivity: a 300 ms fade plus a 500 ms slide from one width to
     * the right, with each row starting 250 ms after the one before.
     */
    private LayoutAnimationController getListAnim() {

        AnimationSet set = new AnimationSet(true);
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        animation.setDuration(300);
        set.addAnimation(animation);

        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f);
        animation.setDuration(500);
        set.addAnimation(animation);
        LayoutAnimationController controller = new LayoutAnimationController(
                set, 0.5f);
        return controller;
    }

    @Override
    protected boolean hasTitleHeader() {
        return true;
    }

    @Override
    protected String getTitleValue() {
        return UIUtils.getString(R.string.ovs_lg_select_language);
    }

    /**
     * @see BaseActivity#onSessionTimeout()
     */
    @Override
    protected void onSessionTimeout() {

    }
}
