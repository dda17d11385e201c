/*
 * Result model for OvcNamePasswordMod; parserResult ignores the response text, so this class adds
 * no parsed data beyond the base class.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcNamePasswordMod;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

/**
 * ovc修改密码
 */
public class MDOvcNamePasswordModResult extends MABIIBaseResultResModel
{
    
    private static final long serialVersionUID = 1L;
    
    @Override
    public void parserResult(String result)
    {
    }
}
