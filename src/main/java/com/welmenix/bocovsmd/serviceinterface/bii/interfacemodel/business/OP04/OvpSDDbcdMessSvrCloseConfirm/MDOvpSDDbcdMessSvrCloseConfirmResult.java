/*
 * Parses the JSON response of the close confirmation call into flat string fields plus a list of
 * MDField entries taken from the factorList array. parserResult is the only method that fills the
 * fields from response text; the setters overwrite them directly.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDDbcdMessSvrCloseConfirm;

import android.text.TextUtils;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLossSetConfirm.MDField;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 动账短信关闭返回报文类
 */

public class MDOvpSDDbcdMessSvrCloseConfirmResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;

    private String isValidFlag;
    /**
     * 挑战信息属性列表
     **/
    private List<MDField> factorList = new ArrayList<>();
    /**
     * 剩余锁定时间
     */
    private String smcTrigerInterval;

    /**
     * json串
     **/
    private String _plainData;
    /**
     * 证书DN
     **/
    private String _certDN;

    @Override
    public void parserResult(String result) {
        JSONObject js;
        try {
            // A null or empty result skips parsing entirely, leaving the strings null and
            // factorList as it was.
            if (!TextUtils.isEmpty(result)) {
                js = new JSONObject(result);
                // optString yields an empty string rather than null when a key is absent, so after
                // a successful parse these fields hold text even for missing keys.
                isValidFlag = js.optString("isValidFlag");
                smcTrigerInterval = js.optString("smcTrigerInterval");
                _plainData = js.optString("_plainData");
                _certDN = js.optString("_certDN");
                // 解析数组
                JSONArray array = js.optJSONArray("factorList");
                // A missing or non-array factorList leaves the list untouched; each element must
                // be a JSON object, or getJSONObject throws.
                if (array != null) {
                    for (int i = 0; i < array.length(); i++) {
                        MDField factorModel = new MDField();
                        factorModel.parserJSONObject(array.getJSONObject(i));
                        factorList.add(factorModel);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getIsValidFlag() {
        return isValidFlag;
    }

    public void setIsValidFlag(String isValidFlag) {
        this.isValidFlag = isValidFlag;
    }

    public List<MDField> getFactorList() {
        return factorList;
    }

    public void setFactorList(List<MDField> factorList) {
        this.factorList = factorList;
    }

    public String getSmcTrigerInterval() {
        return smcTrigerInterval;
    }

    public void setSmcTrigerInterval(String smcTrigerInterval) {
        this.smcTrigerInterval = smcTrigerInterval;
    }

    public String get_plainData() {
        return _plainData;
    }

    public void set_plainData(String _plainData) {
        this._plainData = _plainData;
    }

    public String get_certDN() {
        return _certDN;
    }

    public void set_certDN(String _certDN) {
        this._certDN = _certDN;
    }
}
