/*
 * Parses the confirm response for opening the alert service. parserResult reads four string values
 * and turns each element of the factorList array into an MDField through that class's
 * parserJSONObject. The getters then return the stored results.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdMessSvrOpenConfirm;

import android.text.TextUtils;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLossSetConfirm.MDField;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpSDNewDbcdMessSvrOpenConfirmResult extends MABIIBaseResultResModel {

    //是否激活大额消费信息短信推送提醒服务确认标志
    private String isValidFlag;
    //短信验证码标志
    private List<MDField> factorList = new ArrayList<MDField>();
    //触发短信验证码时间
    private String smcTrigerInterval;
    //交易信息
    private String _plainData;

    //原文数字签名
    private String _certDN;


    @Override
    public void parserResult(String jsobObject) {
        try {
            // TextUtils.isEmpty is true for both null and "", so in either case the strings stay
            // null and factorList stays empty.
            if(!TextUtils.isEmpty(jsobObject)){
                JSONObject jsonObj = new JSONObject(jsobObject);
                // optString returns "" for a missing key, so after a successful parse an absent
                // value shows up as an empty string rather than null.
                this.isValidFlag= jsonObj.optString("isValidFlag");
                this.smcTrigerInterval =jsonObj.optString("smcTrigerInterval");
                this._plainData=jsonObj.optString("_plainData");
                this._certDN=jsonObj.optString("_certDN");

                // optJSONArray returns null when the key is absent or does not hold an array, and
                // the check skips the loop in that case.
                JSONArray jsonArray = jsonObj.optJSONArray("factorList");
                if(jsonArray != null){
                    for(int i=0;i<jsonArray.length();i++){
                        MDField field = new MDField();
                        field.parserJSONObject(jsonArray.getJSONObject(i));
                        // Entries are appended to the existing list, so a second parserResult call
                        // on the same instance adds its factors after the first call's factors.
                        factorList.add(field);
                    }
                }


            }


        } catch (JSONException e) {
            // A malformed body or a non-object array element throws here. Values already assigned
            // and factors already added stay in place, and the rest are skipped.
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
        // The live list is returned, so changes the caller makes to it show up in this result.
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
