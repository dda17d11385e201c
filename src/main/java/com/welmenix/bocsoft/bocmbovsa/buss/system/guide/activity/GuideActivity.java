/*
 * Shows a swipeable set of full-screen guide pages whose content depends on the "guide_index"
 * intent extra. Mode 0 builds five image pages with a visible close control and a row of page
 * dots. Mode 1 builds three introduction pages with bold captions, and the last one carries a
 * start button. initData fills the page list and hands it to GuidePageAdapter on the pager, then
 * setListener keeps the dots in step with the selected page. Both exits read
 * ApplicationContext.getEnterNum() and may store "ent_num" before choosing the next screen.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.guide.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationConst;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.system.guide.view.GuideImageView;
import com.welmenix.bocsoft.bocmbovsa.buss.system.guide.view.GuidePageAdapter;
import com.welmenix.bocsoft.bocmbovsa.buss.system.main.activity.MainActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.activity.CountryActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.activity.RegionActivity;
import com.welmenix.bocsoft.bocmbovsa.common.activity.AtivityManager;
import com.welmenix.bocsoft.bocmbovsa.common.activity.BaseActivity;
import com.welmenix.bocsoft.bocmbovsa.common.utils.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页面
 */
public class GuideActivity extends BaseActivity {
    /**
     * Pager that hosts the pages built in initData.
     */
    private ViewPager guide_vp;
    /**
     * 适配器
     */
    private GuidePageAdapter viewPagerAdapter;
    /**
     * 页面集合
     */
    private List<View> views;
    private ArrayList<Bitmap> bitmaps;
    /**
     * Row of page indicator dots; addDotView fills it only in mode 0, and in mode 1 it is hidden
     * on the last page.
     */
    private LinearLayout linear;
    /**
     * 关闭按钮
     */
    private View iv_close;
    /**
     * intent传过来的指令 0为新手指导页 1为商业介绍页
     */
    private int index;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide;
    }

    /**
     * Looks up the pager, dot row and close control; initData and setListener dereference all
     * three, so this must run before them.
     */
    @Override
    public void initView() {
        guide_vp = (ViewPager) findViewById(R.id.guide_vp);
        linear = (LinearLayout) findViewById(R.id.linear);
        iv_close = findViewById(R.id.text_guide_close);
    }

    /**
     * Builds the pages for the mode read from the intent and installs the adapter. FILL_PARENT is
     * the deprecated name of MATCH_PARENT, hence the suppression, and mParams is shared by every
     * image view so each fills its page. An index other than 0 or 1 matches no case and leaves the
     * pager with an empty adapter.
     */
    @Override
    @SuppressWarnings("deprecation")
    public void initData() {
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT);
        views = new ArrayList<View>();
        bitmaps = new ArrayList<Bitmap>();
        // A missing extra defaults to 0, the five-page guide.
        index = getIntent().getIntExtra("guide_index", 0);
        switch (index) {
            case 0: {
                // Mode 0 exits through the close control, shown over a white pager background.
                iv_close.setVisibility(View.VISIBLE);
                guide_vp.setBackgroundColor(getResources().getColor(R.color.text_color_common_white));
                GuideImageView guideimg1 = new GuideImageView(this);
                guideimg1.setImageRes(R.drawable.new_hand_helper_one);
                guideimg1.setLayoutParams(mParams);
                views.add(guideimg1);
                GuideImageView guideimg2 = new GuideImageView(this);
                guideimg2.setLayoutParams(mParams);
                guideimg2.setImageRes(R.drawable.new_hand_helper_two);
                views.add(guideimg2);
                GuideImageView guideimg3 = new GuideImageView(this);
                guideimg3.setLayoutParams(mParams);
                guideimg3.setImageRes(R.drawable.new_hand_helper_three);
                views.add(guideimg3);
                GuideImageView guideimg4 = new GuideImageView(this);
                guideimg4.setImageRes(R.drawable.new_hand_helper_four);
                guideimg4.setLayoutParams(mParams);
                views.add(guideimg4);
                GuideImageView guideimg5 = new GuideImageView(this);
                guideimg5.setImageRes(R.drawable.new_hand_helper_five);
                guideimg5.setLayoutParams(mParams);
                views.add(guideimg5);
                // Called after all pages are added so the dot count matches views.size(), here 5;
                // it runs before the adapter is set.
                addDotView(views.size());
                break;
            }
            case 1: {
                // Introduction pages have no close control; the start button on the last page is
                // the exit.
                iv_close.setVisibility(View.GONE);
                //第一张
                GuideImageView introduce1 = new GuideImageView(this);
                introduce1.setImageRes(R.drawable.introduce_one);
                introduce1.setLayoutParams(mParams);
                // 确保宽高占满屏幕，而不是默认的包裹内容
                RelativeLayout layout1 = new RelativeLayout(this);
                layout1.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT));
                TextView mTextView1 = new TextView(this);
                mTextView1.setTextSize(20);
                //去掉默认的padding值
                mTextView1.setPadding(0, 0, 0, 0);
                mTextView1.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                mTextView1.setSingleLine(false);
                mTextView1.setTextColor(getResources().getColor(R.color.text_color_dark_gray));
                mTextView1.setText(UIUtils.getString(R.string.ovs_lg_guidence_intrudce_01));
                mTextView1.setTypeface(Typeface.DEFAULT_BOLD);
                // lp1 is reused for the captions on all three introduction pages, so a change here
                // moves every caption. The text view spans the whole page and its BOTTOM gravity
                // places the text, while the bottom margin lifts it by introduce_text_height.
                RelativeLayout.LayoutParams lp1 =
                        new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.MATCH_PARENT,
                                RelativeLayout.LayoutParams.MATCH_PARENT);
                lp1.addRule(RelativeLayout.CENTER_HORIZONTAL);
                lp1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                //左右边距
                lp1.setMargins((int) getResources().getDimension(R.dimen.row_between_row_25), 0, (int) getResources().getDimension(R.dimen.row_between_row_25),
                        //底部高度
                        (int) getResources().getDimension(R.dimen.introduce_text_height));
                layout1.addView(introduce1);
                layout1.addView(mTextView1, lp1);
                views.add(layout1);
                //第二张
                GuideImageView introduce2 = new GuideImageView(this);
                introduce2.setImageRes(R.drawable.introduce_two);
                introduce2.setLayoutParams(mParams);
                //说明文字
                RelativeLayout layout2 = new RelativeLayout(this);
                layout2.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT));
                TextView mTextView2 = new TextView(this);
                mTextView2.setTextSize(20);
                //去掉默认的padding值
                mTextView2.setPadding(0, 0, 0, 0);
                mTextView2.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                mTextView2.setSingleLine(false);
                mTextView2.setTextColor(getResources().getColor(R.color.text_color_dark_gray));
                mTextView2.setText(UIUtils.getString(R.string.ovs_lg_guidence_intrudce_02));
                mTextView2.setTypeface(Typeface.DEFAULT_BOLD);
                layout2.addView(introduce2);
                layout2.addView(mTextView2, lp1);
                views.add(layout2);
                //第三张
                GuideImageView introduce3 = new GuideImageView(this);
                introduce3.setImageRes(R.drawable.introduce_three);
                introduce3.setLayoutParams(mParams);
                // Unlike lp1, lp2 wraps the button's own size and uses the introduce_btn_height
                // bottom margin, so the button sits centred near the bottom of the third page.
                RelativeLayout.LayoutParams lp2 =
                        new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT,
                                RelativeLayout.LayoutParams.WRAP_CONTENT);
                lp2.addRule(RelativeLayout.CENTER_HORIZONTAL);
                lp2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                lp2.setMargins((int) getResources().getDimension(R.dimen.row_between_row_25), 0, (int) getResources().getDimension(R.dimen.row_between_row_25),
                        (int) getResources().getDimension(R.dimen.introduce_btn_height));
                //说明文字
                RelativeLayout layout3 = new RelativeLayout(this);
                layout3.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT));

                TextView mTextView3 = new TextView(this);
                mTextView3.setTextSize(20);
                //去掉默认的padding值
                mTextView3.setPadding(0, 0, 0, 0);
                mTextView3.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                mTextView3.setSingleLine(false);
                mTextView3.setTextColor(getResources().getColor(R.color.text_color_dark_gray));
                mTextView3.setText(UIUtils.getString(R.string.ovs_lg_guidence_intrudce_03));
                mTextView3.setTypeface(Typeface.DEFAULT_BOLD);
                // Start button: updates the visit count and opens the next screen.
                Button btn = new Button(this);
                btn.setBackgroundResource(R.drawable.select_start_selector);
                btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both branches store one more than the current count, e.g. 0 becomes 1
                        // and 3 becomes 4.
                        if (ApplicationContext.getEnterNum() == 0) {
                            ApplicationContext.saveIntToSpf("ent_num", 1);
                        } else {
                            ApplicationContext.saveIntToSpf("ent_num", ApplicationContext.getEnterNum() + 1);
                        }
                        AtivityManager.getAppManager().finishActivity();
                        Intent intent = new Intent();
                        // A missing "regionId" reads as "0", so a user with no saved region goes
                        // to CountryActivity; any other stored value goes straight to
                        // MainActivity.
                        if (ApplicationContext.getStringFromSpf("regionId", "0").equals("0")) {
                            intent.setClass(getApplicationContext(), CountryActivity.class);
                        } else {
                            intent.setClass(getApplicationContext(), MainActivity.class);
                        }
                        startActivity(intent);
                        overridePendingTransition(R.anim.infromright, R.anim.outtoleft);
                    }
                });
                // Children draw in the order added, so the image lies underneath, with the button
                // and then the full-page caption over it.
                layout3.addView(introduce3);
                layout3.addView(btn, lp2);
                layout3.addView(mTextView3, lp1);
                views.add(layout3);
                break;
            }
        }
        viewPagerAdapter = new GuidePageAdapter(views, this);
        guide_vp.setAdapter(viewPagerAdapter);
    }

    @Override
    public void setListener() {
        guide_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the current-page mark to the newly selected dot.
                refreshDotView(position);
                if (index == 1) {
                    // In mode 1 the dot row is hidden on the last page, position 2 of 3, where the
                    // start button is, and shown again on swiping back.
                    if (position == views.size() - 1) {
                        linear.setVisibility(View.GONE);
                    } else {
                        linear.setVisibility(View.VISIBLE);
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stored count already equal to ApplicationConst.ENTERNUM just closes the guide;
                // otherwise the count is set to that value and RegionActivity opens, so a later
                // close takes the first branch.
                if (ApplicationContext.getEnterNum() == ApplicationConst.ENTERNUM) {
                    finish();
                } else {
                    ApplicationContext.saveIntToSpf("ent_num", ApplicationConst.ENTERNUM);
                    Intent intent = new Intent();
                    intent.setClass(GuideActivity.this, RegionActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.infromright, R.anim.outtoleft);
                    finish();
                }
            }
        });
    }

    /**
     * 添加指示点
     *
     * @param size 指示点个数
     */
    private void addDotView(int size) {
        // Clears earlier dots so repeated calls do not stack them.
        linear.removeAllViews();
        LinearLayout.LayoutParams lyp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Margins are in pixels, 10px to the right of each dot; one params object is shared by all
        // dots.
        lyp.setMargins(0, 0, 10, 0);
        for (int i = 0; i < size; i++) {
            ImageView imageView = new ImageView(this);
            imageView.setLayoutParams(lyp);
            imageView.setBackgroundResource(R.drawable.selector_dot);
            linear.addView(imageView);
        }
        // Marks the dot for the pager's current item, which is the first page when called before
        // the adapter is set.
        int index = guide_vp.getCurrentItem();
        refreshDotView(index);
    }


    /**
     * Marks the current page by disabling its dot and enabling every other one; a position with no
     * matching dot leaves all enabled. The cast requires every child of linear to be an ImageView.
     */
    private void refreshDotView(int position) {
        int length = linear.getChildCount();
        for (int i = 0; i < length; i++) {
            ImageView imageView = (ImageView) linear.getChildAt(i);
            if (i == position) {
                imageView.setEnabled(false);
            } else {
                imageView.setEnabled(true);
            }
        }

    }

    /**
     * Tells BaseActivity that this screen has no title header.
     */
    @Override
    protected boolean hasTitleHeader() {
        return false;
    }
}
