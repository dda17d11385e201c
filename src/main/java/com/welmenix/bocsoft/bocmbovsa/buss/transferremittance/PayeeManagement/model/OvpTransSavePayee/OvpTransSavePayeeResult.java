package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpTransSavePayee;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * 收款人维护Result
 *
 */
public class OvpTransSavePayeeResult extends BaseResultModel {

}
