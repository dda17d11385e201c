/*
 * Result model for the link-setting call; parserResult ignores the response, so instances hold no
 * parsed data.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdModLinkSet;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

public class MDOvpSDNewDbcdModLinkSetResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    @Override
    public void parserResult(String jsobObject) {

    }


}
