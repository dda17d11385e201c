/*
 * Parses the OvpTransPreQry list response. parserResult reads recordNumber, then turns each
 * element of the transPreList array into an MDTransPreListResult through its parserJSONObject and
 * appends it to transPreList. Callers read the count and the list through the getters.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransPreQry;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 转账预约列表查询result（38）
 *
 */
public class MDOvpTransPreQryResult extends MABIIBaseResultResModel {
    /**
     * 序列化版本号
     */
    private static final long serialVersionUID = 1L;
    private static final String RECORDNUMBER = "recordNumber";
    private static final String TRANSPRELIST = "transPreList";
    /**
     * 分页查询当前页记录总数
     */
    private String recordNumber;
    /**
     * Starts as an empty list, so getTransPreList returns an empty list rather than null when no
     * array was parsed, unless setTransPreList has replaced it.
     */
    private List<MDTransPreListResult> transPreList = new ArrayList<MDTransPreListResult>();

    /**
     * 接收返回报文数组
     */
    @Override
    public void parserResult(String resModel) {
        try {
            // 防止返回结果为null
            if (!TextUtils.isEmpty(resModel)) {
                JSONObject resultJsonObject = new JSONObject(resModel);
                this.setRecordNumber(resultJsonObject.optString(RECORDNUMBER));
                JSONArray jsonArray = resultJsonObject.optJSONArray(TRANSPRELIST);
                // optJSONArray returns null for a missing or non-array entry, so such a response
                // yields recordNumber alone and leaves the list unchanged.
                if (null != jsonArray) {
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // getJSONObject throws on an element that is not an object; earlier
                        // elements stay in the list, and the rest are skipped because the catch
                        // ends the loop.
                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                        MDTransPreListResult transPreListResult = new MDTransPreListResult();
                        transPreListResult.parserJSONObject(jsonObject);

                        // Entries are appended and the list is not cleared first, so parsing into
                        // the same instance twice leaves both batches in the list.
                        this.transPreList.add(transPreListResult);
                    }
                }

            }

        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }

    }

    /**
     * @return the recordNumber
     */
    public String getRecordNumber() {
        return this.recordNumber;
    }

    /**
     * @param recordNumber the recordNumber to set
     */
    public void setRecordNumber(final String recordNumber) {
        this.recordNumber = recordNumber;
    }

    /**
     * @return the transPreList
     */
    public List<MDTransPreListResult> getTransPreList() {
        return this.transPreList;
    }

    /**
     * @param transPreList the transPreList to set
     */
    public void setTransPreList(final List<MDTransPreListResult> transPreList) {
        this.transPreList = transPreList;
    }
}
