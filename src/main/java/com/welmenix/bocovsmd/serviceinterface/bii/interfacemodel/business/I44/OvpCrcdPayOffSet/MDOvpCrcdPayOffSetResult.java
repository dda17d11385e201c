/*
 * Response for the agreement-setting call; parserResult ignores the reply text, so no field is
 * read from it.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdPayOffSet;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

/**
 * 信用卡约定设置结果对象
 */
public class MDOvpCrcdPayOffSetResult extends MABIIBaseResultResModel {


    private static final long serialVersionUID = 1L;
    @Override
    public void parserResult( String result ) {
    }
}
