/*
 * Result model holding the returned account list; the ListItemType annotation names
 * NoAssoListResult as the class to build for each element.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpAcctNoAssoListQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;

/**
 * 零售绑定账户列表查询
 */
public class OvpAcctNoAssoListQryResult extends BaseResultModel {

    /**
     * 无活期账户列表</br>必填
     */
    @ListItemType(instantiate = NoAssoListResult.class)
    private java.util.List<NoAssoListResult> noAssoList = new ArrayList<>();

    /**
     * The list starts empty, so callers get a non-null list unless setNoAssoList was given null.
     */
    public java.util.List<NoAssoListResult> getNoAssoList() {
        return noAssoList;
    }

    public void setNoAssoList(java.util.List<NoAssoListResult> noAssoList) {
        this.noAssoList = noAssoList;
    }
}
