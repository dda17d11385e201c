/*
 * Response model wrapping the list of account detail entries; the setter stores the caller's list
 * as given, and the getter returns that same reference, or null if it was never set.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.GlbAcctDetailListQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.List;

/**
 * @Description: 贵宾理财资产，信息查询
 */
public class GlbAcctDetailListQryResult extends BaseResultModel {

    //账户详情列表
    @ListItemType(instantiate = GlbAcctDeta.class)
    private List<GlbAcctDeta> acctList;

    public List<GlbAcctDeta> getAcctList() {
        return acctList;
    }

    public void setAcctList(List<GlbAcctDeta> acctList) {
        this.acctList = acctList;
    }
}
