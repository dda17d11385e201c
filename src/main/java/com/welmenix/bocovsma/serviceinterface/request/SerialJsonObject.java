/*
 * Contract for models that serialize themselves to a JSON object, used by the headers, items and
 * params.
 */
package com.welmenix.bocovsma.serviceinterface.request;

import org.json.JSONObject;

/**
 *序列化JSON对象
 */
public interface SerialJsonObject {

    JSONObject serialJsonObject() throws Exception;

}
