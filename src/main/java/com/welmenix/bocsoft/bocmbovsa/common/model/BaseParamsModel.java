/*
 * Base for request models that copy their own values into another object.
 */
package com.welmenix.bocsoft.bocmbovsa.common.model;

import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.BeanConvertor;

public class BaseParamsModel {
    /**
     * 将此对象转换为另一个对象
     * @param obj 被反射对象
     * @return 返回对象
     */
    public<T> T transformParamsModel(T obj){
        // Passes this and obj to BeanConvertor.fromBean and returns whatever it gives back.
        return BeanConvertor.fromBean(this, obj);
    }
}
