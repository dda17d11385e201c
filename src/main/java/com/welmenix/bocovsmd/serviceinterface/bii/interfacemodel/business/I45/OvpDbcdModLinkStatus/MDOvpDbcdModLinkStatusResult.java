/*
 * Response model for the link status change call. It reads nothing from the reply, because
 * parserResult ignores its input and the class declares no data fields.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I45.OvpDbcdModLinkStatus;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

public class MDOvpDbcdModLinkStatusResult extends MABIIBaseResultResModel{
    private static final long serialVersionUID = 1L;

    @Override
    public void parserResult(String result) {
        
    }        
}
