/*
 * Response model holding the list of asset accounts, one OvpGlbassetAcctListResult per entry; the
 * list is stored and returned by reference and stays null until the setter is called.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpGlbAcctListQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.List;

/**
 * @Description:查询贵宾理财资产列表接口
 */
public class OvpGlbAcctListQryResult extends BaseResultModel{

    //账户列表
    @ListItemType(instantiate = OvpGlbassetAcctListResult.class)
    private List<OvpGlbassetAcctListResult> glbAssetAcctList;

    public List<OvpGlbassetAcctListResult> getGlbAssetAcctList() {
        return glbAssetAcctList;
    }

    /**
     * Passing null clears the list, and an empty list is kept as empty.
     */
    public void setGlbAssetAcctList(List<OvpGlbassetAcctListResult> glbAssetAcctList) {
        this.glbAssetAcctList = glbAssetAcctList;
    }
}
