/*
 * Response model for the account add call; parserResult is empty, so the response text sets no
 * fields on this object.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountAdd;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

/**
 * @Description: 新增动账账户返回报文
 */

public class MDOvpSDNewDbcdAccountAddResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;

    @Override
    public void parserResult(String result) {
    }
}
