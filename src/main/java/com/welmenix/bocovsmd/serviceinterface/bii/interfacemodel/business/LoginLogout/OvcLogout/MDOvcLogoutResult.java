/*
 * Result model for OvcLogout whose parserResult ignores the response text, so it adds no data
 * beyond the base class.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcLogout;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

/**
 * 退出OVC
 */
public class MDOvcLogoutResult extends MABIIBaseResultResModel
{
    
    private static final long serialVersionUID = 1L;

    @Override
    public void parserResult(String result)
    {
    }

}
