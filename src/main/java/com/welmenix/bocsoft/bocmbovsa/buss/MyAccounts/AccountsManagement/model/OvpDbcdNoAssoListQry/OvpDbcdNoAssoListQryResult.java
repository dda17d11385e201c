/*
 * Result model for the unbound debit account list query; ListItemType names DbcdNoAssoListResult
 * as the class to build for each list element.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagement.model.OvpDbcdNoAssoListQry;

import com.welmenix.bocovsma.tools.LogUtil;
import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;

public class OvpDbcdNoAssoListQryResult extends BaseResultModel {

    /**
     * 未绑定借记账户列表</br>必填
     */
    @ListItemType(instantiate = DbcdNoAssoListResult.class)
    private java.util.List<DbcdNoAssoListResult> dbcdNoAssoList = new ArrayList<>();

    public java.util.List<DbcdNoAssoListResult> getDbcdNoAssoList() {
        // Logs the list size on every read, so this getter throws NullPointerException if
        // setDbcdNoAssoList was given null.
        LogUtil.d(dbcdNoAssoList.size() + "");
        return dbcdNoAssoList;
    }

    public void setDbcdNoAssoList(
            java.util.List<DbcdNoAssoListResult> dbcdNoAssoList) {
        this.dbcdNoAssoList = dbcdNoAssoList;
    }

}
