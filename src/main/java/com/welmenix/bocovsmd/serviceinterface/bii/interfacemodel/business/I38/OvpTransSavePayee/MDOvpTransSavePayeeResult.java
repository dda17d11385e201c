/*
 * Response model for OvpTransSavePayee; its parserResult ignores the response text, so no value is
 * read from it.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransSavePayee;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

public class MDOvpTransSavePayeeResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;

    public MDOvpTransSavePayeeResult() {
    }

    @Override
    public void parserResult(String result) {

    }
}
