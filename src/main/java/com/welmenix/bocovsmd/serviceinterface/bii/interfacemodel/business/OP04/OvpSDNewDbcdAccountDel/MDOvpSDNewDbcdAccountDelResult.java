/*
 * Result model whose parserResult ignores the response text entirely, so parsing stores nothing in
 * this class.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountDel;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

public class MDOvpSDNewDbcdAccountDelResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;

    @Override
    public void parserResult(String result) {
    }


}
