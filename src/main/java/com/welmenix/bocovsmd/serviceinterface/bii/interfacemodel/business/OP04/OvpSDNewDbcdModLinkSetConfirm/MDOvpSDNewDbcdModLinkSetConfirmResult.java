/*
 * Parses the confirm response for changing link settings. parserResult reads four strings by the
 * key constants below. Each factorList element becomes an MDFactorListResult, filled through its
 * parserJSONObject. Parse failures are logged through LogUtil and are not thrown to the caller.
 * The getters then expose the results, and factorList is the same mutable list the parser fills.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdModLinkSetConfirm;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransInBocConfirm.MDFactorListResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpSDNewDbcdModLinkSetConfirmResult extends MABIIBaseResultResModel {

    private static final long serialVersionUID = 1L;
    //是否短信上送标识
    private String isValidFlag;
    //短信验证码
    private List<MDFactorListResult> factorList = new ArrayList<MDFactorListResult>();
    //触发短信验证码时间
    private String smcTrigerInterval;
    //交易信息
    private String _plainData;
    //原文数字签名
    private String _certDN;

    /**
     * parserResult looks up response keys only through these constants, so renaming one changes
     * which key is read; FACTORLIST names the array and the others name plain strings.
     */
    private static final String ISVALIDFLAG = "isValidFlag";
    private static final String FACTORLIST = "factorList";
    private static final String SMCTRIGERINTERVAL = "smcTrigerInterval";
    private static final String _PLAINDATA = "_plainData";
    private static final String _CERTDN = "_certDN";

    @Override
    public void parserResult(String jsobObject) {

        try {

            // A null or "" body skips parsing entirely, leaving the strings null and factorList
            // empty.
            if(!TextUtils.isEmpty(jsobObject)){

                // Non-object text throws JSONException before any field is touched.
                JSONObject jsonObj = new JSONObject(jsobObject);
                // optString yields "" for a missing key, so after a parse an absent value is an
                // empty string rather than null.
                this.isValidFlag= jsonObj.optString(ISVALIDFLAG);
                this.smcTrigerInterval=jsonObj.optString(SMCTRIGERINTERVAL);
                this._plainData=jsonObj.optString(_PLAINDATA);
                this._certDN=jsonObj.optString(_CERTDN);

                // A null result means the key is missing or not an array, and no factors are
                // added.
                JSONArray jsonArray = jsonObj.optJSONArray(FACTORLIST);
                if(jsonArray != null){
                	
                	for(int i=0;i<jsonArray.length();i++){
                		
                		MDFactorListResult factorListResult = new MDFactorListResult();
                		
                		// getJSONObject throws for an element that is not an object, which ends
                		// the loop at that index.
                		factorListResult.parserJSONObject(jsonArray.getJSONObject(i));
                		
                		// Factors are appended, so parsing twice into one instance gives a list
                		// holding both responses' factors.
                		factorList.add(factorListResult);                		
                	}       
                }
            }
            
        } catch (JSONException e) {
        	
			// The stack trace is turned into a string and logged at info level; parsing stops at
			// the failure point, and values and factors set before it remain.
			LogUtil.i(Log.getStackTraceString(e));
		}
    }

    public String getIsValidFlag() {
        return isValidFlag;
    }

    public void setIsValidFlag(String isValidFlag) {
        this.isValidFlag = isValidFlag;
    }

    public List<MDFactorListResult> getFactorList() {
        // The live list is returned, so callers and later parses share the same instance.
        return factorList;
    }

    /**
     * This replaces the list outright. A later parserResult appends to the list set here, and
     * passing null would make that append throw NullPointerException.
     */
    public void setFactorList(List<MDFactorListResult> factorList) {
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
