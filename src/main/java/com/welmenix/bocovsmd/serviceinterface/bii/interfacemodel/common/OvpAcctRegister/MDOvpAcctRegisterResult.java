/*
 * Response model for OvpAcctRegister whose parserResult ignores the result string, so no fields
 * are read from the reply.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpAcctRegister;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

public class MDOvpAcctRegisterResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    @Override
    public void parserResult(String result) {
    }

}
