/*
 * Reads the OvcLoginNameUniqueCheck response: parserResult parses the text as a JSON object and
 * keeps its "flag" member, which getFlag returns.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcLoginNameUniqueCheck;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *<p>Title:MDOvcLoginNameUniqueCheckModResult</p>
 *<p>Description:原子级业务结果</p>
 */

public class MDOvcLoginNameUniqueCheckModResult extends MABIIBaseResultResModel
{
    private static final long serialVersionUID = 1L;
    
    /**
     * 返回结果使用的常量
     */
    private static final String FLAG = "flag";
    
    /**
     * 返回结果FLAG
     */
    private String flag;
    

    /**
     * 获取 flag
     * @return 返回 flag
     */
    public String getFlag()
    {
        return flag;
    }

    /**
     * <p>Description:解析结果</p>
     * @param result 待解析结果
     */
    @Override
    public void parserResult(String result)
    {
        try
        {
            // Null or empty text is skipped, so flag keeps its previous value, which is null on a
            // new instance.
            if (!TextUtils.isEmpty(result))
            {
                JSONObject jsonObject = new JSONObject(result);
                // optString gives an empty string, not null, when the response has no flag key.
                flag = jsonObject.optString(FLAG);
            }
        }
        catch (JSONException e)
        {
            // Malformed JSON is only logged and does not propagate, and flag stays unchanged.
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

}
