/*
 * Builds the splash background as a GuideImageView whose image is set once, in the constructor, by
 * passing the given resource id to the inherited setImageRes.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.splash.view;

import android.content.Context;

import com.welmenix.bocsoft.bocmbovsa.buss.system.guide.view.GuideImageView;

/**
 * 闪屏背景：整屏拉伸显示给定的图片资源
 */
public class SplashBackgroundView extends GuideImageView {

    public SplashBackgroundView(Context context, int resId) {
        super(context);
        setImageRes(resId);
    }
}
