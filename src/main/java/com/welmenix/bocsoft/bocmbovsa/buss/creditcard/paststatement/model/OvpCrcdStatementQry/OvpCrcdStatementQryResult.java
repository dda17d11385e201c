/*
 * Holds a past-statement reply: the total record count as text and the transactions of the current
 * page, each built as a CrcdTransListResult.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard.paststatement.model.OvpCrcdStatementQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.List;

/**
 * Reply of OvpCrcdStatementQry: the record count and one page of transactions.
 */
public class OvpCrcdStatementQryResult extends BaseResultModel {
    private String recordNumber;
    /**
     * The annotation names CrcdTransListResult as the element class; keep it in step with the
     * generic type when either changes. The getter hands back the stored list itself, not a copy,
     * so caller edits show up here, and it is null until set.
     */
    @ListItemType(instantiate = CrcdTransListResult.class)
    private List<CrcdTransListResult> crcdTransList;

    public String getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public List<CrcdTransListResult> getCrcdTransList() {
        return crcdTransList;
    }

    public void setCrcdTransList(List<CrcdTransListResult> crcdTransList) {
        this.crcdTransList = crcdTransList;
    }
}
