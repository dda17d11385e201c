/*
 * Handles region and language choice on one screen by swapping two ListViews in place. Tapping a
 * region hides the region list, fills the language list from that RegionModel and shows it; the
 * back key swaps them back. Picking a language opens SegmentConfirmDialog, and confirming switches
 * the locale and starts LoginActivity with the region name, id, icon and language locale as intent
 * extras. The chosen region lives in mRegionModel and the chosen language in languageLocal and
 * languageName until the dialog is confirmed.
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

import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.activity.LoginActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.model.RegionModel;
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.utils.LanguageInternationParseUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.utils.RegionXmlParseUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.view.SegmentAdapter;
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.view.SegmentConfirmDialog;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseActivity;

import java.util.List;

public class RegionActivity extends BaseActivity {
    private ListView lv_region;
    private ListView lv_language;

    private RegionModel mRegionModel;

    private SegmentConfirmDialog mSegmentConfirmDialog;

    private SegmentAdapter regionAdapter;
    private SegmentAdapter languageAdapter;

    private List<RegionModel> regionList;

    /**
     * Holds the tapped language's locale and display name between the row click and the dialog's
     * confirm step.
     */
    private String languageLocal;
    private String languageName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_segment;
    }

    @Override
    public void initView() {
        // 滚动ListView归属
        lv_region = (ListView) findViewById(R.id.lv_region);
        lv_region.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                mRegionModel = new RegionModel();
                // regionList is filled in initData from RegionXmlParseUtils.getInstance, so the
                // position maps straight onto the rows the region adapter shows.
                mRegionModel = regionList.get(position);

                lv_region.setVisibility(View.GONE);
                lv_language.setVisibility(View.VISIBLE);
                // The layout animation is set again on each region tap, so the language rows
                // animate in on every switch, not only the first.
                lv_language.setLayoutAnimation(getListAnim());

                // languageAdapter is created in initData, so a region tap relies on initData
                // having run.
                languageAdapter.updateDataForLangs(mRegionModel, true);
                languageAdapter.notifyDataSetChanged();
            }
        });

        // 滚动ListView 语种
        lv_language = (ListView) findViewById(R.id.lv_language);
        // 默认设置lv_language不显示
        lv_language.setVisibility(View.GONE);
        lv_language.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // mRegionModel is always set by this point, because the language list is made
                // visible only inside the region click handler, right after mRegionModel is
                // assigned.
                languageLocal = mRegionModel.languages
                        .get(position).langLocal;
                languageName = mRegionModel.languages
                        .get(position).langName;

                showSegmentConfirmDialog();
            }

        });
    }

    @Override
    public void initData() {
        regionList = RegionXmlParseUtils.getInstance(mContext).getRegionList();
        regionAdapter = new SegmentAdapter(getBaseContext());
        lv_region.setAdapter(regionAdapter);
        regionAdapter.updateDataForRegion(regionList);
        regionAdapter.notifyDataSetChanged();

        languageAdapter = new SegmentAdapter(getBaseContext());
        lv_language.setAdapter(languageAdapter);

        // 设置listView列表显示样式
        lv_region.setLayoutAnimation(getListAnim());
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

                // 修改多语言
                LanguageInternationParseUtils.setLocaleLanguage(languageLocal, mContext);

                //显示登录页面
                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                intent.putExtra("region", mRegionModel.regionName);
                intent.putExtra("regionId", mRegionModel.regionId);
                intent.putExtra("regionicon", mRegionModel.regionIconId);
                // languageLocal is the same value just passed to setLocaleLanguage, so this extra
                // matches the locale already applied.
                intent.putExtra("language", languageLocal);
                intent.putExtra("isFromSegment", true);
                // No activity is finished here, so this screen stays below LoginActivity on the
                // stack.
                startActivity(intent);

                overridePendingTransition(R.anim.infromright, R.anim.outtoleft);
            }

            @Override
            public void onCloseClick(Dialog dialog) {
                cancelSegmentConfirmDialog();
            }
        });
        // The dialog shows languageName for display, while confirm applies languageLocal.
        mSegmentConfirmDialog.upData(mRegionModel.regionName,
                mRegionModel.regionIconId, languageName);
        mSegmentConfirmDialog.show();
    }

    /**
     * 取消对话框
     */
    protected void cancelSegmentConfirmDialog() {
        // Both dialog buttons dismiss through here before acting, relying on
        // showSegmentConfirmDialog having created the dialog.
        mSegmentConfirmDialog.cancel();
    }

    // listview 列表显示效果
    private LayoutAnimationController getListAnim() {

        // Each row fades in over 300 ms while sliding in from one own width to the right over 500
        // ms. With the 0.5 delay and the set's 500 ms length, rows start 250 ms apart.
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

    /**
     * 重写后退按键事件
     */
    @Override
    protected boolean onKeyBackEvent() {
        // 若列表可见，点击后退按键隐藏列表并返回区域列表
        if (lv_language.getVisibility() == View.VISIBLE) {
            // Returns false after swapping back to the region list, and true when the region list
            // is already showing, leaving that case to BaseActivity's handling of the result.
            // mRegionModel keeps the last region until another one is tapped.
            lv_language.setVisibility(View.GONE);
            lv_region.setVisibility(View.VISIBLE);
            return false;
        } else
            return true;
    }

    @Override
    protected boolean hasTitleHeader() {
        return true;
    }

    /**
     * @see BaseActivity#onSessionTimeout()
     */
    @Override
    protected void onSessionTimeout() {

    }
}
