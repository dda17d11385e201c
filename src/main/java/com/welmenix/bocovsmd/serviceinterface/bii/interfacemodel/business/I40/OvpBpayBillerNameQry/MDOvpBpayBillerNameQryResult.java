/*
 * Parses the biller-name lookup response, keeping only the billerName field of the top-level
 * object.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I40.OvpBpayBillerNameQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * I40.OvpBpayBillerNameQry：根据缴费编号查询收款人名称報文出力 (输入上述条件查询对应的收款方名称)
 */
public class MDOvpBpayBillerNameQryResult extends MABIIBaseResultResModel{
    private static final long serialVersionUID = 1L;

    private static final String BILLERNAME = "billerName";
    private String billerName;

    @Override
    public void parserResult(String result) {
        try {
            // Null or empty text leaves billerName as before, which is null on a fresh instance. A
            // valid object without the key yields an empty string.
            if(!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                billerName = jsonObject.optString(BILLERNAME);
            }
        } catch (JSONException e) {
            // Thrown only when the text is not a JSON object. The stack trace goes to LogUtil and
            // billerName is left unchanged.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getBillerName() {
        return billerName;
    }

    public void setBillerName(String billerName) {
        this.billerName = billerName;
    }
}
