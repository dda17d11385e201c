/*
 * Result of the query for unbound debit cards when a new card is added. The cards are held as
 * MDSDNewDbcdNoAssoListResult items from another package, and ListItemType names that class for
 * each element.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpSDNewDbcdNoAssoListQry;

import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdNoAssoListQry.MDSDNewDbcdNoAssoListResult;
import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;

/**
 * 新增借记卡查询未绑定借记卡列表
 */
public class OvpSDNewDbcdNoAssoListQryResult extends BaseResultModel {

    /**
     * 已注册借记卡列表</br>必填
     */
    @ListItemType(instantiate = MDSDNewDbcdNoAssoListResult.class)
    private java.util.List<MDSDNewDbcdNoAssoListResult> dbcdNoAssoList = new ArrayList<>();

    /**
     * The list starts empty, so reads return a non-null list unless the setter was given null.
     */
    public java.util.List<MDSDNewDbcdNoAssoListResult> getDbcdNoAssoList() {
        return dbcdNoAssoList;
    }

    public void setDbcdNoAssoList(
            java.util.List<MDSDNewDbcdNoAssoListResult> dbcdNoAssoList) {
        this.dbcdNoAssoList = dbcdNoAssoList;
    }

}
