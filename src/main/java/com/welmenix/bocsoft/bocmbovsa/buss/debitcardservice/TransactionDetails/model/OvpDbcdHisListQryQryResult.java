/*
 * Holds the result of the transaction-history query: a record count kept as a string and a list of
 * history entries. The ListItemType annotation names OvpDbcdHisListQryListResult as the element
 * class to instantiate for that list. Both fields are reached only through plain getters and
 * setters.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.TransactionDetails.model;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.List;

/**
 * @Description: 封装接口数据：交易明细查询
 */
public class OvpDbcdHisListQryQryResult extends BaseResultModel {

    // 1、	历史记录总数
    private String recordNumber;

    // 2、	交易数组
    @ListItemType(instantiate = OvpDbcdHisListQryListResult.class)
    private List<OvpDbcdHisListQryListResult> historyList;

    public List<OvpDbcdHisListQryListResult> getHistoryList() {
        return historyList;
    }

    public void setHistoryList(List<OvpDbcdHisListQryListResult> historyList) {
        this.historyList = historyList;
    }

    public String getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }
}
