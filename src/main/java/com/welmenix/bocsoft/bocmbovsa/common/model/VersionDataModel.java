/*
 * Holds the version-check data: version, update message, update address, a must-update flag kept
 * as a string, and a data flag value. The setters for version, message, url and mustupdate ignore
 * null or empty input, so a blank field in a later response keeps the earlier value or the default
 * ("" or "false"). sflagvalue has no default and takes any value, including null.
 */
package com.welmenix.bocsoft.bocmbovsa.common.model;

import android.text.TextUtils;

public class VersionDataModel {

    /**
     * 版本信息
     */
    private String version = "";
    /**
     * 更新提示语
     */
    private String message = "";
    /**
     * 更新地址
     */
    private String url = "";
    /**
     * 更新标志
     */
    private String mustupdate = "false";
    /**
     * 版本更新数据更新标识符
     */
    private String sflagvalue;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        // setMessage(null) or setMessage("") keeps the current message, "" by default.
        if (!TextUtils.isEmpty(message)) {
            this.message = message;
        }
    }
    /**
     * setVersion，空值不覆盖
     *
     * @param mversion 版本信息
     */
    public void setVersion(String mversion) {
        if (!TextUtils.isEmpty(mversion)) {
            version = mversion;
        }
    }

    /**
     * getVersion
     *
     * @return 版本信息
     */
    public String getVersion() {
        return version;
    }

    public void setMustupdate(String mustupdate) {
        // A blank value keeps the previous flag, so it stays "false" unless a non-empty value
        // arrives.
        if (!TextUtils.isEmpty(mustupdate)) {
            this.mustupdate = mustupdate;
        }


    }

    public String getMustupdate() {
        return mustupdate;
    }

    /**
     * setUrl，空值不覆盖
     *
     * @param surl 更新地址
     */
    public void setUrl(String surl) {
        if (!TextUtils.isEmpty(surl)) {
            url = surl;
        }
    }

    /**
     * getUrl
     *
     * @return 更新地址
     */
    public String getUrl() {
        return url;
    }

    public String getSflagvalue() {
        return sflagvalue;
    }

    public void setSflagvalue(String sflagvalue) {
        // Unlike the other setters, this one assigns null or empty values too.
        this.sflagvalue = sflagvalue;
    }
}
