/*
 * Parses the reply of OvpTransPayeeListQry: parserResult reads the payeeList array, turns each
 * element into an MDDPayeeListResult that fills its own fields, and appends it to payeeList.
 * getPayeeList returns that same list object, and setPayeeList swaps in another list, which later
 * parsing appends to.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpTransPayeeListQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**路由请求返回结果类
 */
public class MDOvpTransPayeeListQryResult extends MABIIBaseResultResModel {
    /**
     * 收款人信息列表
     */
    private static final String PAYEELIST = "payeeList";

    private static final long serialVersionUID = 1L;

    /**
     * 收款人信息列表(数组字段，需单独解析)
     */
    private List<MDDPayeeListResult> payeeList = new ArrayList<MDDPayeeListResult>();

    /**
     * @return the payeeList
     */
    public List<MDDPayeeListResult> getPayeeList() {
        return payeeList;
    }

    /**
     * @param payeeList the payeeList to set
     */
    public void setPayeeList(List<MDDPayeeListResult> payeeList) {
        this.payeeList = payeeList;
    }

    @Override
    public void parserResult(String serverJsonString) {
        try {
            // Empty or null text leaves the list unchanged.
            if (!TextUtils.isEmpty(serverJsonString)) {
                JSONObject jsonObject = new JSONObject(serverJsonString);
                // optJSONArray returns null when payeeList is missing or is not an array, and the
                // null check then leaves the list untouched.
                JSONArray transListJSONArray = jsonObject.optJSONArray(PAYEELIST);
                if (transListJSONArray != null) {
                    JSONObject transListJSONObject;
                    for (int i = 0; i < transListJSONArray.length(); i++) {
                        MDDPayeeListResult mddPayeeListResult = new MDDPayeeListResult();
                        transListJSONObject = transListJSONArray.optJSONObject(i);
                        mddPayeeListResult.parserJSONObject(transListJSONObject);
                        // The list is not cleared before the loop, so a second call adds its
                        // entries after those from the first.
                        payeeList.add(mddPayeeListResult);
                    }
                }
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

}
