/*
 * Carries a transaction type query reply as a list of type strings on top of BaseResultModel.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransTypeQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * Transaction type query result
 */
public class OvpTransTypeQryResult extends BaseResultModel {
    @ListItemType(instantiate = String.class)
    private List<String> transTypeList = new ArrayList<String>();

    public List<String> getTransTypeList() {
        return transTypeList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getTransTypeList.
     */
    public void setTransTypeList(List<String> transTypeList) {
        this.transTypeList = transTypeList;
    }
}
