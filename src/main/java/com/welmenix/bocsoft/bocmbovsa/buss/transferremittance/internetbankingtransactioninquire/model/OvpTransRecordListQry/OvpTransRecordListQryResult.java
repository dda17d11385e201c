/*
 * Carries one page of the transaction record list reply together with a total count, on top of
 * BaseResultModel.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.internetbankingtransactioninquire.model.OvpTransRecordListQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * Transaction record list query result: total count and one page of records.
 */
public class OvpTransRecordListQryResult extends BaseResultModel {
    /**
     * The total is kept as a string and is never compared with transRecordList's size here, so the
     * two can differ.
     */
    private String recordNumber;
    /**
     * Items are TransRecordListResult objects, the class the annotation names; the list starts
     * empty.
     */
    @ListItemType(instantiate = TransRecordListResult.class)
    private List<TransRecordListResult> transRecordList = new ArrayList<TransRecordListResult>();

    public String getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public List<TransRecordListResult> getTransRecordList() {
        return transRecordList;
    }

    public void setTransRecordList(List<TransRecordListResult> transRecordList) {
        this.transRecordList = transRecordList;
    }
}
