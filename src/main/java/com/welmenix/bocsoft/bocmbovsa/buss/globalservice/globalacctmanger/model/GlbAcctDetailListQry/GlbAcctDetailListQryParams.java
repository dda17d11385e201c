/*
 * Holds the account-type filter list for a query request; the list is stored and returned by
 * reference, with no copying or validation.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.GlbAcctDetailListQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.List;

/**
 * @Description: 贵宾理财资产，信息查询
 */
public class GlbAcctDetailListQryParams extends BaseParamsModel{


    /**
     * The instantiate value names the list's element class, so keep it equal to the type argument
     * of acctTypeList.
     */
    @ListItemType(instantiate = String.class)
    private List<String> acctTypeList;

    public List<String> getAcctTypeList() {
        return acctTypeList;
    }

    public void setAcctTypeList(List<String> acctTypeList) {
        this.acctTypeList = acctTypeList;
    }

}
