/*
 * Field annotation carrying a class in instantiate; runtime retention lets reflection read it
 * while the program runs.
 */
package com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>功能描述：泛型类型注解标签
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface GenericType
{

    Class instantiate();
}
