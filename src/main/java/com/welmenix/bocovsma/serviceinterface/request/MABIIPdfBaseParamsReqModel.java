package com.welmenix.bocovsma.serviceinterface.request;

/**
 * 生成PDF方法参数基类
 */
public abstract class MABIIPdfBaseParamsReqModel {

    /**
     * 请求method
     */
    public abstract String getMethod();
    
    /**
     * 请求报文字符
     */
    public abstract String assembleString();
    
    /**
     * 生成PDF文件名称
     */
    public abstract String assembleFileName();
    
}
