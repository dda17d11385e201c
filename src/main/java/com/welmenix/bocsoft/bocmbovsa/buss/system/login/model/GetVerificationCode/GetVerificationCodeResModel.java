/*
 * Response wrapper for the verification-code call that holds one MABIIBaseResultResModel and hands
 * it out through the overridden getResult.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.GetVerificationCode;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.serviceinterface.response.MABIIResModel;

public class GetVerificationCodeResModel extends MABIIResModel {
    /*响应Result-Result*/
    private MABIIBaseResultResModel result;
    public void setResult(MABIIBaseResultResModel result) {
        this.result = result;
    }
    /**
     * Returns the field as stored, so it is null until setResult is called.
     */
    @Override
    public MABIIBaseResultResModel getResult() {
        return result;
    }
}
