/*
 * Abstract, serializable base for the result part of a BII response; each module's subclass fills
 * itself from the result JSON text through parserResult.
 */
package com.welmenix.bocovsma.serviceinterface.response;

import java.io.Serializable;

/**
 * BII请求返回报文body下面的result字段的模型，由于后端无法定义统一的结构，对此字段进行特殊处理，此字段的结构定义为虚拟的抽象类，
 * 需要用到返回字段的地方用具体的模块名定义。
 * 
 */
public abstract class MABIIBaseResultResModel implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 结构体的模型对此结构体进行解析
	 * @param json result节点json字符串
	 */
	public abstract void parserResult(String json);
	
}
