/*
 * Static shortcuts that resolve layouts, strings, dimensions, drawables and colors through the
 * application context from ApplicationContext.getInstance(). Callers need no Context of their own.
 */
package com.welmenix.bocsoft.bocmbovsa.common.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;

public class UIUtils {

    public static Context getContext() {
        // 全局上下文
        return ApplicationContext.getInstance();

    }

    /**
     * 加载布局资源，xml->view
     *
     * @param resId
     * @return
     */
    public static View inflate(int resId) {
        // With a null root the top view comes back unattached, and its layout_ attributes from the
        // XML are ignored.
        return LayoutInflater.from(getContext()).inflate(resId, null);
    }

    /**
     * 获取resource对象
     *
     * @return
     */
    public static Resources getResources() {
        return getContext().getResources();
    }

    /**
     * 获取string字符的方法
     *
     * @param resId
     * @return
     */
    public static String getString(int resId) {
        return getResources().getString(resId);
    }

    public static String[] getStringArray(int resId) {
        return getResources().getStringArray(resId);
    }

    /**
     * 获取dimen尺寸的方法
     *
     * @param
     * @return
     */
    public static int getDimens(int resId) {
        // Converts the dimension to whole pixels by rounding, and any nonzero size gives at least
        // one pixel.
        return getResources().getDimensionPixelSize(resId);
    }

    /**
     * 获取图片的方法
     *
     * @return
     */
    public static Drawable getDrawable(int resId) {
        return getResources().getDrawable(resId);
    }

    /**
     * 获取颜色的方法
     *
     * @return
     */
    public static int getColor(int resId) {
        return getResources().getColor(resId);
    }
    
}
