/*
 * Parses the link-status response by reading the single status string from the JSON text. The
 * parsed value is read back through getStatus.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLinkStatusQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查询双币双免，免密免签设置维护和查询接口（虚拟账户涉及多币种）
 *
 *
 */
public class MDOvpSDNewDbcdLinkStatusQryResult extends MABIIBaseResultResModel
{
    private static final long serialVersionUID = 1L;
    
    //JSON字段
    private static final String STATUS = "status";
    
    //JSON字段
    private String status;
    
    @Override
    public void parserResult(String result)
    {

        try
        {
            // Null or empty input leaves status null, while a successful parse with no status key
            // sets it to "", so callers can tell the two cases apart.
            if (!TextUtils.isEmpty(result))
            {
                JSONObject jsonObject = new JSONObject(result);
                
                status = jsonObject.optString(STATUS);
                
            }
        }
        catch (JSONException e)
        {
            // Malformed JSON is only logged, and status keeps its earlier value.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
    
}
