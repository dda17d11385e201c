/*
 * Base for result models that fill themselves from another object.
 */
package com.welmenix.bocsoft.bocmbovsa.common.model;

import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.BeanConvertor;

public class BaseResultModel {
    /**
     * 将对象的参数赋值到此对象
     * @param obj 对象
     */
    public void transformParamsModel(Object obj){
        // Passes obj and this to BeanConvertor.toBean.
        BeanConvertor.toBean(obj, this);
    }
}
