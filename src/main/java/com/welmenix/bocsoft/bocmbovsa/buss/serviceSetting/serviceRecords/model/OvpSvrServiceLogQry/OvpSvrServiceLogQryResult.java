/*
 * Holds the answer of the service log query: a total record count kept as a String and the list of
 * log entries. The list's annotation names SvrLogListResult as the element class.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.model.OvpSvrServiceLogQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.List;

/**
 * 服务设置--服务日志--查询接口实体
 */

public class OvpSvrServiceLogQryResult extends BaseResultModel {

    /**查询总笔数 */
    private String recordNumber;

    /**服务日志列表 */
    @ListItemType(instantiate = SvrLogListResult.class)
    private List<SvrLogListResult> svrLogList;


    /**
     * Returns the count exactly as stored, as text; nothing here parses or checks it against the
     * list size.
     */
    public String getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public List<SvrLogListResult> getSvrLogList() {
        return svrLogList;
    }

    public void setSvrLogList(List<SvrLogListResult> svrLogList) {
        this.svrLogList = svrLogList;
    }
}
