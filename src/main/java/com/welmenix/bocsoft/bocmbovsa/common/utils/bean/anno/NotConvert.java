/*
 * Field annotation listing ConvertRange targets in value, which has no default and must be given;
 * kept at runtime.
 */
package com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface NotConvert {

    ConvertRange[] value();

}
