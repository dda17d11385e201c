/*
 * Parses the confirm response for updating the alert service. parserResult fills the flag, the
 * trigger interval, _plainData and _certDN from the JSON text. It builds one MDField per
 * factorList element through that class's parserJSONObject. The getters and setters then give
 * callers direct access to these values. toString renders all five values for logging or
 * inspection.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdMessSvrUpdateConfirm;

import android.text.TextUtils;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdLossSetConfirm.MDField;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpSDNewDbcdMessSvrUpdateConfirmResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;
    //是否短信上送标识
    private String isValidFlag;
    //短信验证码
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
            // A null or empty body leaves every string null and factorList empty, because
            // TextUtils.isEmpty covers both cases.
            if(!TextUtils.isEmpty(jsobObject)){
                // Text that is not a JSON object makes the constructor throw JSONException, and
                // the catch below ends the parse with nothing assigned.
                JSONObject jsonObj = new JSONObject(jsobObject);
                // Missing keys become "" through optString instead of null.
                this.isValidFlag= jsonObj.optString("isValidFlag");
                this.smcTrigerInterval =jsonObj.optString("smcTrigerInterval");
                this._plainData=jsonObj.optString("_plainData");
                this._certDN=jsonObj.optString("_certDN");

                // A factorList key that is absent or not an array gives null here, and no factors
                // are added.
                JSONArray jsonArray = jsonObj.optJSONArray("factorList");
                if(jsonArray != null){
                    for(int i=0;i<jsonArray.length();i++){
                        MDField field = new MDField();
                        field.parserJSONObject(jsonArray.getJSONObject(i));
                        // Factors are appended to the list already held, whether that is the
                        // initial empty list or one passed to setFactorList, so the list is not
                        // reset between parses.
                        factorList.add(field);
                    }
                }


            }


        } catch (JSONException e) {
            // The exception is only printed. Strings read before the failure keep their new
            // values, and factors before the bad element stay in the list.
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

    /**
     * The given list replaces the current one; a later parserResult appends to the list set here,
     * and a null list would make that append throw.
     */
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

	/**
	 * factorList is rendered through the list's own toString, which calls toString on each
	 * MDField, so readability depends on that class.
	 */
	@Override
	public String toString() {
		return "MDOvpSDNewDbcdMessSvrUpdateConfirmResult [isValidFlag="
				+ isValidFlag + ", factorList=" + factorList
				+ ", smcTrigerInterval=" + smcTrigerInterval
				+ ", _plainData=" + _plainData + ", _certDN=" + _certDN + "]";
	}

}
