/*
 * Response model for OvpSDNewDbcdLossCancel. parserResult reads nothing from the response text, so
 * this class holds no parsed data of its own.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLossCancel;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

/**
 *双币双免，免密免签设置维护和查询接口（虚拟账户涉及多币种）/账务数据组织
 */
public class MDOvpSDNewDbcdLossCancelResult extends MABIIBaseResultResModel
{
    private static final long serialVersionUID = 1L;

    @Override
    public void parserResult(String result)
    {
    }

}
