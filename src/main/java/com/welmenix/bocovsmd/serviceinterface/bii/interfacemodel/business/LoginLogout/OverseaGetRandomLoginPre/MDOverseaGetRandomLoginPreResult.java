/*
 * Holds the OverseaGetRandomLoginPre response: parserResult keeps the raw response text as Random,
 * with no JSON parsing, and getRandom returns it.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OverseaGetRandomLoginPre;

import android.text.TextUtils;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

/**
 * 登录前获取随机数接口
 */
public class MDOverseaGetRandomLoginPreResult extends MABIIBaseResultResModel {
    
    private static final long serialVersionUID = 1L;

    private String Random;
    
    @Override
    public void parserResult(String result)
    {
        // Null or empty text leaves Random as it was, which is null on a new instance.
        if(!TextUtils.isEmpty(result)){
            Random = result;
        }
    }


    /** 
     * @return 返回 Random
     */
    public String getRandom()
    {
        return Random;
    }
}
