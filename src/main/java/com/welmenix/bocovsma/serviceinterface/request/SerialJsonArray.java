/*
 * Contract for models that serialize themselves to a JSON array. Implementations may throw any
 * exception.
 */
package com.welmenix.bocovsma.serviceinterface.request;

import org.json.JSONArray;

/**
 * 序列化json对象的Array
 */
public interface SerialJsonArray {
    JSONArray serialJsonArray() throws Exception;
}
