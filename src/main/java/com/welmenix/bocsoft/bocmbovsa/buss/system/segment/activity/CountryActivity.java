/*
 * Shows the region list read by RegionXmlParseUtils. When a row is tapped, it opens
 * LanguageActivity with that region so the user can pick one of its languages. The temporary
 * language stored in ApplicationContext is applied to the locale on create and again on every
 * start. The menuModuleCode and isFromBestLove extras it receives are kept in fields and passed
 * unchanged to LanguageActivity. The title bar's back button is shown only when a stored region id
 * other than "0" exists.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.segment.activity;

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
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.model.RegionModel;
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.utils.LanguageInternationParseUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.utils.RegionXmlParseUtils;
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.view.SegmentAdapter;
import com.welmenix.bocsoft.bocmbovsa.common.activity.AtivityManager;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseActivity;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;
import com.welmenix.bocsoft.bocmbovsa.common.view.TitleBarView;

import java.util.List;

public class CountryActivity extends BaseActivity {

    private ListView lv_region;

    private RegionModel mRegionModel;

    private SegmentAdapter regionAdapter;

    private List<RegionModel> regionList;

    private String moduleCode = "";//进入模块标识
    private boolean isFromBestLove;//是否从最爱首页进入

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extra is read twice so that a missing value becomes "" rather than null before it is
        // forwarded.
        moduleCode = getIntent().getStringExtra("menuModuleCode") != null ? getIntent().getStringExtra("menuModuleCode") : "";
        isFromBestLove = getIntent().getBooleanExtra("isFromBestLove", false);
        String language = ApplicationContext.getInstance().getLanguageTemp();
        // The locale is set before super.onCreate so that anything the base class loads from
        // resources while creating already uses the stored language.
        LanguageInternationParseUtils.setLocaleLanguage(language, getApplicationContext());
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        String language = ApplicationContext.getInstance().getLanguageTemp();
        // Repeated on each start, not just on create, so the stored language is applied again
        // whenever the activity becomes visible, even if another screen changed the locale
        // meanwhile.
        LanguageInternationParseUtils.setLocaleLanguage(language, getApplicationContext());
        super.onStart();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_country;
    }

    @Override
    public void initView() {
        // 滚动ListView
        lv_region = (ListView) findViewById(R.id.lv_region);

        lv_region.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mRegionModel = new RegionModel();
                // The position indexes regionList directly, which matches the rows because
                // initData fills the adapter from this same list.
                mRegionModel = regionList.get(position);

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // LanguageActivity reads this model back from the "segmentData" extra in its
                // onCreate and lists its languages.
                bundle.putSerializable("segmentData", mRegionModel);
                intent.putExtras(bundle);
                // 跳转
                intent.putExtra("menuModuleCode", moduleCode);//跳转功能标识
                intent.putExtra("isFromBestLove", isFromBestLove);//跳转功能标识
                intent.setClass(CountryActivity.this, LanguageActivity.class);
                startActivity(intent);
                overridePendingTransition(R.anim.infromright, R.anim.outtoleft);
            }
        });

    }

    @Override
    public void initData() {

        RegionXmlParseUtils mRegionXmlParseUtils = new RegionXmlParseUtils(mContext);
        // regionList has to be filled here before any click, since the item listener set in
        // initView indexes into it.
        regionList = mRegionXmlParseUtils.getRegionList();
        regionAdapter = new SegmentAdapter(getBaseContext());
        lv_region.setAdapter(regionAdapter);
        regionAdapter.updateDataForRegion(regionList);
        regionAdapter.notifyDataSetChanged();
        // 设置listView列表显示样式
        lv_region.setLayoutAnimation(getListAnim());
    }

    @Override
    public void setListener() {
    }



    // listview 列表显示动画效果
    private LayoutAnimationController getListAnim() {

        // Each row fades from transparent to opaque in 300 ms while sliding in from one row width
        // to the right over 500 ms; true makes both parts share one interpolator.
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
        // With a delay of 0.5, each row starts half the set's duration after the previous one. The
        // set reports its longest child, 500 ms, so row 0 starts at 0 ms, row 1 at 250 ms and row
        // 2 at 500 ms.
        LayoutAnimationController controller = new LayoutAnimationController(
                set, 0.5f);
        return controller;
    }


    @Override
    protected View getTitleBarView() {
        View view = new TitleBarView()
                .build(mContext, R.layout.view_title_header)
                .bindOnClick(R.id.ll_toBack, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AtivityManager.getAppManager().finishActivity();
                        overridePendingTransition(R.anim.infromleft, R.anim.outtoright);
                    }
                })
                .setTextView(R.id.titleValue, getTitleValue())
                .create();
        // getStringFromSpf falls back to "0" when nothing is stored. The back button therefore
        // stays hidden until a region has been saved, and the user must choose one here.
        if (ApplicationContext.getStringFromSpf("regionId", "0").equals("0")) {
            view.findViewById(R.id.toBack).setVisibility(View.GONE);
        }else {
            view.findViewById(R.id.toBack).setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    protected boolean hasTitleHeader() {
        return true;
    }

    @Override
    protected String getTitleValue() {
        return UIUtils.getString(R.string.ovs_lg_select_region);
    }

    /**
     * @see BaseActivity#onSessionTimeout()
     */
    @Override
    protected void onSessionTimeout() {

    }
}
