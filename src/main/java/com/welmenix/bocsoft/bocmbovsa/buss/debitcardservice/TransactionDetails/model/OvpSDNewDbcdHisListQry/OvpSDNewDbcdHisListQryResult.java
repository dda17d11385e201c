/*
 * Receives the OvpSDNewDbcdHisListQry reply. historyList holds the rows, and recordNumber is kept
 * as a string, so comparing it with the list size needs parsing first.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.model.OvpSDNewDbcdHisListQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.List;

/**
 * Reply of OvpSDNewDbcdHisListQry: the record count and one page of transactions.
 */
public class OvpSDNewDbcdHisListQryResult extends BaseResultModel {
    /**
     * The annotation names HistoryListResult because the List element type is erased at run time;
     * keep it equal to the generic type.
     */
    @ListItemType(instantiate = HistoryListResult.class)
    private List<HistoryListResult> historyList;
    private String recordNumber;

    public List<HistoryListResult> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<HistoryListResult> historyList) {
        this.historyList = historyList;
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }
}
