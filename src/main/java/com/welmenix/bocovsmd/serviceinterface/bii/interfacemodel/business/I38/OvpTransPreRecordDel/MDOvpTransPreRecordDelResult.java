/*
 * Result model for the OvpTransPreRecordDel call; parserResult reads nothing from the response
 * string, so this object carries no parsed fields.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransPreRecordDel;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

/**
 * 预生成的转账撤消结果，无返回内容需要解析
 */
public class MDOvpTransPreRecordDelResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;

    @Override
    public void parserResult(String resultStr) {


    }
}
