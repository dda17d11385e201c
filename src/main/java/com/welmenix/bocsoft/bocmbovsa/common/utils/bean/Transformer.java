/*
 * Converts objects both ways and reports the class on each side.
 */
package com.welmenix.bocsoft.bocmbovsa.common.utils.bean;

public interface Transformer {

    Object  serialize(Object  object);

    Object  deserialize(Object  object);

    Class<?> getSerializedType();

    Class<?> getDeserializedType();
}
