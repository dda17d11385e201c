/*
 * Field annotation holding a class in instantiate, kept at runtime so reflective code can read it
 * from the field.
 */
package com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>功能描述：列表元素类型注解标签
 */
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface ListItemType
{

    Class instantiate();
}
