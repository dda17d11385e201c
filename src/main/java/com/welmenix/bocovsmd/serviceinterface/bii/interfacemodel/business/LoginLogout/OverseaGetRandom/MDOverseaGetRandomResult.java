/*
 * Holds the OverseaGetRandom response: parserResult stores the whole response text in rs without
 * parsing it as JSON, and getRs returns it.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OverseaGetRandom;

import android.text.TextUtils;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

/**
 * 获取随机数接口
 */
public class MDOverseaGetRandomResult extends MABIIBaseResultResModel {
    
    private static final long serialVersionUID = 1L;

    private String rs;
    
    /**
     * 返回结果使用的常量
     */
    private static final String RS = "rs";
    
    @Override
    public void parserResult(String result)
    {
        // Null or empty text leaves rs unchanged, which is null on a new instance; setRs can also
        // overwrite it directly.
        if(!TextUtils.isEmpty(result)){
            rs = result;
        }
    }
    
    
    /** 
     * @return 返回 rs
     */
    public String getRs()
    {
        return rs;
    }


    /** 
     * @param rs 要设置的 rs
     */
    public void setRs(String rs)
    {
        this.rs = rs;
    }
}
