/*
 * Result model for the update call; parserResult ignores its input, so an instance carries no
 * parsed fields.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdMessSvrUpdate;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

public class MDOvpSDNewDbcdMessSvrUpdateResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;

    @Override
    public void parserResult(String jsobObject) {

    }

}
