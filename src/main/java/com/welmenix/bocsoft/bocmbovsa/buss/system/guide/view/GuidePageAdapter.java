/*
 * Pages a fixed list of Views in a ViewPager: the View at each index is added to the container
 * when the pager asks for that position and removed when the page is destroyed.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.guide.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 引导页适配器：每页是views中的一个View
 */
public class GuidePageAdapter extends PagerAdapter {
    private List<View> views;

    public GuidePageAdapter(List<View> views, Context context) {
        this.views = views;
    }

    @Override
    public int getCount() {
        // Page count follows the list size; for example, three views give positions 0 to 2. The
        // list must not be null.
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The View itself is returned as the page key, so isViewFromObject can compare by identity
        // and destroyItem can cast the key back to a View.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
