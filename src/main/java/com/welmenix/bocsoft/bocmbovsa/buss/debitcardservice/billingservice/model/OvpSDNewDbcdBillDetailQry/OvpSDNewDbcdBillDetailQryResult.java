/*
 * Receives one page of OvpSDNewDbcdBillDetailQry lines in billList, together with recordNumber as
 * a string. BillListResult is not imported, so it resolves to a class in this package.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.billingservice.model.OvpSDNewDbcdBillDetailQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.List;

/**
 * Reply of OvpSDNewDbcdBillDetailQry: the record count and one page of statement lines.
 */
public class OvpSDNewDbcdBillDetailQryResult extends BaseResultModel {
    private String recordNumber;
    /**
     * The annotation supplies the erased element type BillListResult; keep it matching the generic
     * type.
     */
    @ListItemType(instantiate = BillListResult.class)
    private List<BillListResult> billList;

    public String getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public List<BillListResult> getBillList() {
        return billList;
    }

    public void setBillList(List<BillListResult> billList) {
        this.billList = billList;
    }
}
