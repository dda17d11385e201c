/*
 * Carries one page of scheduled transfers and a total count on top of BaseResultModel, mirroring
 * OvpTransRecordListQryResult with a different item class.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.sheduledtransactionmanagement.model.OvpTransPreQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * Scheduled transaction query result: total count and one page of scheduled transfers.
 */
public class OvpTransPreQryResult extends BaseResultModel {
    /**
     * recordNumber is a string set independently of transPreList, so nothing here keeps it equal
     * to the list size.
     */
    private String recordNumber;
    @ListItemType(instantiate = TransPreQryResult.class)
    private List<TransPreQryResult> transPreList = new ArrayList<TransPreQryResult>();

    public String getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public List<TransPreQryResult> getTransPreList() {
        return transPreList;
    }

    /**
     * Stores the given list reference; null replaces the empty default.
     */
    public void setTransPreList(List<TransPreQryResult> transPreList) {
        this.transPreList = transPreList;
    }
}
