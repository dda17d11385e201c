/*
 * Response model pairing a record count, kept as text, with the list of original order entries;
 * the two are set separately, so the count is neither derived from nor checked against the list
 * size.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.OvpOldTransListQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.List;

/**
 * @Description: 全球账户汇总交易查询
 */
public class OvpOldTransListQryResult extends BaseResultModel{

    //业务查询成功后的记录数
    private String recordNumber;

    //原始订单查询列表
    @ListItemType(instantiate = OvpoldTransList.class)
    private List<OvpoldTransList> oldTransList;

    public String getRecordNumber() {
        return recordNumber;
    }

    public void setRecordNumber(String recordNumber) {
        this.recordNumber = recordNumber;
    }

    /**
     * Returns the stored list itself, so any change the caller makes shows up in this object.
     */
    public List<OvpoldTransList> getOldTransList() {
        return oldTransList;
    }

    public void setOldTransList(List<OvpoldTransList> oldTransList) {
        this.oldTransList = oldTransList;
    }


}
