/*
 * Reply of the SWIFT code query: recordNumber as the total count string, and one page of
 * OvpSwiftCodeResult entries in list.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpSwiftCodeQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * SWIFT code query result: total count and one page of banks.
 */
public class OvpSwiftCodeQryResult extends BaseResultModel {
    private String recordNumber;
    /**
     * The annotation names OvpSwiftCodeResult because the generic type is erased at runtime. The
     * list starts empty, so getList returns null only after setList(null).
     */
    @ListItemType(instantiate = OvpSwiftCodeResult.class)
    private List<OvpSwiftCodeResult> list = new ArrayList<OvpSwiftCodeResult>();

    public String getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    public List<OvpSwiftCodeResult> getList() {
        return list;
    }

    public void setList(List<OvpSwiftCodeResult> list) {
        this.list = list;
    }
}
