package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpTransPayeeDel;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * 删除收款人返回参数实体类
 *
 */
public class OvpTransPayeeDelResult extends BaseResultModel {

    //空
}
