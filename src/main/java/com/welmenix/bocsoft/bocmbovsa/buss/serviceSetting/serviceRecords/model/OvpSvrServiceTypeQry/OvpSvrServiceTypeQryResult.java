/*
 * Holds the service type query answer as a list of plain String codes.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.model.OvpSvrServiceTypeQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务设置--服务日志--查询服务类型接口实体
 */

public class OvpSvrServiceTypeQryResult extends BaseResultModel {

    /**
     * Starts as an empty list, so the getter returns a non-null list until a caller passes null to
     * the setter.
     */
    @ListItemType(instantiate = String.class)
    private List<String> svrTypeList = new ArrayList<>();

    public List<String> getSvrTypeList() {
        return svrTypeList;
    }

    public void setSvrTypeList(List<String> svrTypeList) {
        this.svrTypeList = svrTypeList;
    }
}
