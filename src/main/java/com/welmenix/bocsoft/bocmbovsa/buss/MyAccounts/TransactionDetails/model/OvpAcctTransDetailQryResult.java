/*
 * Holds the transaction-detail query reply on top of whatever BaseResultModel carries: a record
 * count kept as a string, and the detail rows themselves.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.TransactionDetails.model;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.List;

public class OvpAcctTransDetailQryResult extends BaseResultModel {
    private String recordNumber; //总笔数

    /**
     * The annotation names TransDetailListResult as the class to create for each list element.
     */
    @ListItemType(instantiate = TransDetailListResult.class)
    private List<TransDetailListResult> list;

    public String getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public List<TransDetailListResult> getList() {
        return list;
    }

    public void setList(List<TransDetailListResult> list) {
        this.list = list;
    }
}
