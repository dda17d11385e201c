/*
 * Static checks of the running Android API level against fixed release levels, each true when the
 * device is at or above that level.
 */
package com.welmenix.bocovsma.tools;

import android.os.Build;

/**
 * 获取当前系统版本的工具类
 * 
 */
public class MAVersionUtils {

    /**
     * 是否大于等于8
     * 
     * @return
     */
    public static boolean laterThanFroyo() {
        // FROYO is API level 8, so a device at level 10 returns true here.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO;
    }

    /**
     * 是否大于等于9
     * 
     * @return
     */
    public static boolean laterThanGingerbread() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
    }

    /**
     * 是否大于等于11
     * 
     * @return
     */
    public static boolean laterThanHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    /**
     * 是否大于等于12
     * 
     * @return
     */
    public static boolean laterThanHoneycombMR1() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
    }
    
    /**
     * 是否大于等于16
     * 
     * @return
     */
    public static boolean laterThanJellyBean() {
        // JELLY_BEAN is API level 16, so a level-15 device returns false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }
}
