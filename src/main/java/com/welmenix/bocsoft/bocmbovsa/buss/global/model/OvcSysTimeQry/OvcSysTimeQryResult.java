/*
 * Holds sysTime as a string exactly as set. Nothing here parses it, so callers convert it
 * themselves.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcSysTimeQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * System time query, reply.
 */
public class OvcSysTimeQryResult extends BaseResultModel {

    private String sysTime;

    public String getSysTime() {
        return sysTime;
    }

    public void setSysTime(String sysTime) {
        this.sysTime = sysTime;
    }
}
