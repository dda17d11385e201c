/*
 * Holds the SMS-info reply: the status, the recipient list, overall low and high limits and the
 * offered languages.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessInfoQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.List;

/**
 * Reply of OvpSDNewDbcdMessInfoQry: status 01 open, 00 not open; the numbers, amount bounds and languages.
 */
public class OvpSDNewDbcdMessInfoQryResult extends BaseResultModel {
    private String status;
    /**
     * Items are built as MessInfoList through the annotation; the getter returns that stored list,
     * not a copy, and it is null until set.
     */
    @ListItemType(instantiate = MessInfoList.class)
    private List<MessInfoList> messInfoList;
    /**
     * These overall limits are separate from the lowLimit and highLimit of each recipient; both
     * sets are text and unchecked.
     */
    private String lowLimit;
    private String highLimit;
    private List<String> language;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<MessInfoList> getMessInfoList() {
        return messInfoList;
    }

    public void setMessInfoList(List<MessInfoList> messInfoList) {
        this.messInfoList = messInfoList;
    }

    public String getLowLimit() {
        return lowLimit;
    }

    public void setLowLimit(String lowLimit) {
        this.lowLimit = lowLimit;
    }

    public String getHighLimit() {
        return highLimit;
    }

    public void setHighLimit(String highLimit) {
        this.highLimit = highLimit;
    }

    public List<String> getLanguage() {
        return language;
    }

    public void setLanguage(List<String> language) {
        this.language = language;
    }
}
