package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransPayeeDel;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

/**
 * 行内转账--收款方库管理 删除结果模型<br>
 */
public class MDOvpTransPayeeDelResult extends MABIIBaseResultResModel {
	
	/**
	 * 版本
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 结果模型赋值
	 */
	@Override
	public void parserResult(String result) {
	
	}
	
}
