/*
 * Keeps request header values as mutable statics with defaults, and lets setup code override them
 * and name the cache directory. setRequestHeader replaces a field only when its argument is
 * non-empty, so null or an empty string keeps the current value. For example, passing only an
 * agent changes AGENT and leaves the other eight values untouched. setWareHouseName forwards to
 * MAMessageWarehouse under the same non-empty rule.
 */
package com.welmenix.bocovsma.global;

import android.text.TextUtils;

import com.welmenix.bocovsma.baffle.MAMessageWarehouse;

public class MAGlobalConst {

    public static String PRODUCTNAME = "BOCOVSaPhoneBank";

    public static String AGENT = "O-ANDR";

    public static String VERSION = "1.0.0";

    public static String DEVICE = "aPhone";

    public static String PLATFORM = "android";

    public static String PLUGINS = "5";

    public static String PAGE = "6";

    public static String LOCAL = "zh_CN";

    public static String EXT = "8";

    /**
     * CIPHERTYPE and RESPONSE_STATUS_SUCCESS are not among the setRequestHeader parameters, so
     * that method cannot change them.
     */
    public static String CIPHERTYPE = "1";

    public static String RESPONSE_STATUS_SUCCESS = "01";

    /**
     * 指定请求的请求头参数
     *
     * @param productName 产品名称
     * @param agent 客户端CODE
     * @param version 客户端版本号
     * @param device 系统平台型号
     * @param platform 操作系统类型
     * @param plugins 调用插件类型
     * @param page 调用页面路由信息
     * @param local 登录语言
     * @param ext 压缩算法
     */
    public static void setRequestHeader(String productName, String agent, String version,
            String device, String platform, String plugins, String page, String local, String ext) {
        // TextUtils.isEmpty is true for both null and a zero-length string, and each field below
        // follows this same guard.
        if (!TextUtils.isEmpty(productName)) {
            PRODUCTNAME = productName;
        }

        if (!TextUtils.isEmpty(agent)) {
            AGENT = agent;
        }

        if (!TextUtils.isEmpty(version)) {
            VERSION = version;
        }

        if (!TextUtils.isEmpty(device)) {
            DEVICE = device;
        }

        if (!TextUtils.isEmpty(platform)) {
            PLATFORM = platform;
        }

        if (!TextUtils.isEmpty(plugins)) {
            PLUGINS = plugins;
        }

        if (!TextUtils.isEmpty(page)) {
            PAGE = page;
        }

        if (!TextUtils.isEmpty(local)) {
            LOCAL = local;
        }

        if (!TextUtils.isEmpty(ext)) {
            EXT = ext;
        }
    }

    /**
     * 缓存数据存放的目录名称
     *
     * @param warehouse_dir 目录名称
     */
    public static void setWareHouseName(String warehouse_dir) {
        // A null or empty name is ignored, and the warehouse keeps its current directory name.
        if (!TextUtils.isEmpty(warehouse_dir)) {
            MAMessageWarehouse.setWareHouseName(warehouse_dir);
        }
    }
}
