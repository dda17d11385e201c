/*
 * Parses one batch response entry: id, method and status as strings, a result built from the
 * configured result class, and an error model when an "error" object is present. setResultClass
 * must be called before parserJSONObject, or instantiation fails and result is not set.
 */
package com.welmenix.bocovsma.serviceinterface.batch.response;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.serviceinterface.response.MABIIErrorResModel;
import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;
import com.welmenix.bocovsma.tools.StringUtils;

import org.json.JSONObject;

public class MABIIBatchResponseItem implements ParserJSONObject {
    private static final String ID = "id";
    private static final String METHOD = "method";
    private static final String STATUS = "status";
    private static final String ERROR = "error";
    private static final String RESULT = "result";

    private String id;

    private String method;

    private String status;

    MABIIErrorResModel error;

    MABIIBaseResultResModel result;

    private Class<? extends MABIIBaseResultResModel> clazz;

    public MABIIBaseResultResModel getResult() {
        return result;
    }

    public String getStatus() {
        return status;
    }

    public MABIIErrorResModel getError() {
        return error;
    }

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        // optString gives an empty string for a missing key, so status is never null and the
        // success comparison in the body can run safely.
        id = jsonObject.optString(ID);
        method = jsonObject.optString(METHOD);
        status = jsonObject.optString(STATUS);
        // A null class, or one without an accessible no-arg constructor, ends in the catch. result
        // then keeps its old value, which is null on a new item.
        try {
            result = clazz.newInstance();
        } catch (Exception e) {
            // 结果类无法实例化时不解析result
        }
        if (result != null) {
            // The result is passed as text, so the result class parses the nested object again
            // from its JSON string.
            result.parserResult(StringUtils.replaceNull(jsonObject.optString(RESULT)));
        }

        JSONObject er = jsonObject.optJSONObject(ERROR);
        if (er != null) {
            error = new MABIIErrorResModel();
            error.parserJSONObject(jsonObject.optJSONObject(ERROR));
        }
    }

    public void setResultClass(Class<? extends MABIIBaseResultResModel> t) {
        clazz = t;
    }

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

}
