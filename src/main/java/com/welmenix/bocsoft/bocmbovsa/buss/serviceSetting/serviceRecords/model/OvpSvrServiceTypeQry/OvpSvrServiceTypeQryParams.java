/*
 * Carries no fields of its own; the service-type query sends only what BaseParamsModel holds.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.serviceRecords.model.OvpSvrServiceTypeQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 * 服务设置--服务日志--查询服务类型接口实体
 */

public class OvpSvrServiceTypeQryParams extends BaseParamsModel {
    public OvpSvrServiceTypeQryParams() {
    }
}
