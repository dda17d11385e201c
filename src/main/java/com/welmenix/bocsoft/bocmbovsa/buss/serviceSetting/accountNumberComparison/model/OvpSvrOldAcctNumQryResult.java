/*
 * Carries the account comparison reply; the fragment filters and reorders its list before display.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.accountNumberComparison.model;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * @title：账号对照结果
 */

public class OvpSvrOldAcctNumQryResult extends BaseResultModel {

    /**
     * Names the element class for the list. The empty default keeps getNewOldAcctNumList non-null
     * unless setNewOldAcctNumList is passed null.
     */
    @ListItemType(instantiate = OvpSvrOldAcctNumResult.class)
    private List<OvpSvrOldAcctNumResult> newOldAcctNumList = new ArrayList<OvpSvrOldAcctNumResult>();

    public List<OvpSvrOldAcctNumResult> getNewOldAcctNumList() {
        return newOldAcctNumList;
    }

    public void setNewOldAcctNumList(List<OvpSvrOldAcctNumResult> newOldAcctNumList) {
        this.newOldAcctNumList = newOldAcctNumList;
    }
}
