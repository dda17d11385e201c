/*
 * Result model for a transaction-detail query, holding a record number as text plus a list of
 * transaction entries; GlobalMangerService builds its transfer-detail callback with this class.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.PsnAccountQueryTransferDetail;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.List;

/**
 * 获取交易明细
 */
public class PsnAccountQueryTransferDetailResult extends BaseResultModel {
    private String recordNumber;

    public String getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public List<PsnAccountQueryTransList> getList() {
        return List;
    }

    public void setList(List<PsnAccountQueryTransList> list) {
        List = list;
    }

    /**
     * Because the field is named List, the bare name List in an expression inside this class means
     * this field, while in a type position it still means java.util.List; the annotation names the
     * element class, which the generic argument alone loses to erasure at runtime.
     */
    @ListItemType(instantiate = PsnAccountQueryTransList.class)
    private List<PsnAccountQueryTransList> List;


}
