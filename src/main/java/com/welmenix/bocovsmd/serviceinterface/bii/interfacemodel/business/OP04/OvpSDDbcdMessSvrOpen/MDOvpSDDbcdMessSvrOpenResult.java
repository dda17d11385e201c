/*
 * Response model for the SMS alert open call; parserResult ignores the response text, so no fields
 * are read from it.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDDbcdMessSvrOpen;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

/**
 * @Description: 动账短信开通返回报文类
 */

public class MDOvpSDDbcdMessSvrOpenResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;

    @Override
    public void parserResult(String result) {
    }
}
