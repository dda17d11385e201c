/*
 * Targets a conversion can apply to: map, bean, JSON, or all.
 */
package com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno;

public enum ConvertRange
{
    TO_MAP,
    TO_BEAN,
    TO_JSON,
    TO_ALL;
}
