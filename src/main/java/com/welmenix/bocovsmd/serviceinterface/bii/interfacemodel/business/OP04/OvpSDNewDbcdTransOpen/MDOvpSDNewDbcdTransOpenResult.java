/*
 * Response model for the open call, whose parserResult ignores the response text and stores
 * nothing.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdTransOpen;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

public class MDOvpSDNewDbcdTransOpenResult extends MABIIBaseResultResModel {

    @Override
    public void parserResult(String result) {
    }
}
