/*
 * Result model for the close call; its parserResult ignores the response string and reads nothing
 * from it.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdMessSvrClose;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

//注销信息服务接口
public class MDOvpSDNewDbcdMessSvrCloseResult extends
		MABIIBaseResultResModel {

	
	@Override
	public void parserResult(String jsobObject) {
	}

}
