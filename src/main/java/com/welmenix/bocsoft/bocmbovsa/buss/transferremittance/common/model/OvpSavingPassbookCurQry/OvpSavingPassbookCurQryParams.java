package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpSavingPassbookCurQry;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;

/**
 *
 * 转账汇款查询存折账户
 */
public class OvpSavingPassbookCurQryParams extends BaseParamsModel {
	

	
}
