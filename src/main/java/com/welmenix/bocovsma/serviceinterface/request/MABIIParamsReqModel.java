/*
 * Holds the single params model that a plain request serializes. It is null until setParams is
 * called.
 */
package com.welmenix.bocovsma.serviceinterface.request;

public class MABIIParamsReqModel {

    private MABIIBaseParamsReqModel params;
    public MABIIBaseParamsReqModel  getParams() {
        return params;
    }
    public void setParams(MABIIBaseParamsReqModel p) {
      params = p;
    }

    
}
