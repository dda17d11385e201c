/*
 * Response wrapper whose getResult overrides the base to return the result model stored through
 * setResult; it returns null until setResult has been called.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.GetVerificationCode;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.serviceinterface.response.MABIIResModel;

public class MDGetVerificationCodeResModel extends MABIIResModel {
    private MABIIBaseResultResModel result;

    public void setResult(MABIIBaseResultResModel result) {
        this.result = result;
    }

    @Override
    public MABIIBaseResultResModel getResult() {
        return result;
    }
}
