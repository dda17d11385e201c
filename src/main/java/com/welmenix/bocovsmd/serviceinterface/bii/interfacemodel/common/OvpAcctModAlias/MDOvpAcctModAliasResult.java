/*
 * Response model for the alias change. parserResult ignores the response text, so the object has
 * no fields beyond those it inherits.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpAcctModAlias;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

public class MDOvpAcctModAliasResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;

    @Override
    public void parserResult(String resultJson) {

    }

}
