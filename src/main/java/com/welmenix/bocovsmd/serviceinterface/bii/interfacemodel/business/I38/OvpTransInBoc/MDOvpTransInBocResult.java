/*
 * Parses the JSON reply of the OvpTransInBoc call. parserResult reads the currency, amount, time,
 * status, transaction id and payer address strings, and collects the tradeRate array into a list
 * of strings. Callers then read the results through the getters. Unless a setter was used, the
 * strings stay null and the list stays empty until parserResult runs on non-empty text.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransInBoc;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpTransInBocResult extends MABIIBaseResultResModel {


    private static final long serialVersionUID = 1L;
    /**
     * 支出币种
     */
    private String outCurrencyCode;
    /**
     *  入账币种
     */
    private String inCurrencyCode;
    /**
     * 交易金额
     */
    private String outAmount;
    /**
     * 交易时间
     */
    private String transTime;
    /**
     * 交易状态
     */
    private String status;
    /**
     * 交易流水
     */
    private String transId;
    /**
     * 付款人地址
     */
    private String payerAddress;
    /**
     * 交易汇率
     */
    private List<String> tradeRateList = new ArrayList<>();


    private static final String OUTCURRENCYCODE = "outCurrencyCode";
    private static final String INCURRENCYCODE = "inCurrencyCode";
    private static final String OUTAMOUNT = "outAmount";
    private static final String TRANSTIME = "transTime";
    private static final String STATUS = "status";
    private static final String TRANSID = "transId";
    private static final String PAYERADDRESS = "payerAddress";
    /**
     * JSON key for the rate array; it has no List suffix, unlike the field it fills.
     */
    private static final String TRADERATE = "tradeRate";


    /**
     * A null or empty result leaves every field as it was. Only the JSONObject constructor can
     * throw here, since every later read uses an opt method. On malformed text the exception is
     * logged and no field is set. In a parsed document, missing keys yield empty strings, so none
     * of the string fields ends up null.
     */
    @Override
    public void parserResult(String result) {

        JSONObject jsonObject = null;
        try {
            if (!TextUtils.isEmpty(result)){
                jsonObject = new JSONObject(result);
                this.outCurrencyCode = jsonObject.optString(OUTCURRENCYCODE);
                this.inCurrencyCode = jsonObject.optString(INCURRENCYCODE);
                this.outAmount = jsonObject.optString(OUTAMOUNT);
                this.transTime = jsonObject.optString(TRANSTIME);
                this.status = jsonObject.optString(STATUS);
                this.transId = jsonObject.optString(TRANSID);
                this.transTime = jsonObject.optString(TRANSTIME);
                // optJSONArray returns null when the key is missing or holds something other than
                // an array, and in that case the list is left untouched.
                JSONArray tradeRateJSONArray = jsonObject.optJSONArray(TRADERATE);
                if (tradeRateJSONArray != null){
                    // optString turns each element into text, so a numeric rate such as 6.85
                    // arrives as "6.85". Rates are appended without clearing the list, so a second
                    // parse on the same instance keeps the earlier rates ahead of the new ones.
                    for (int i = 0; i < tradeRateJSONArray.length(); i++){
                        tradeRateList.add(tradeRateJSONArray.optString(i));
                    }
                }
                this.payerAddress = jsonObject.optString(PAYERADDRESS);
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }


    }


    public List<String> getTradeRateList() {
        return tradeRateList;
    }

    public void setTradeRateList(List<String> tradeRateList) {
        this.tradeRateList = tradeRateList;
    }

    public String getOutCurrencyCode() {
        return outCurrencyCode;
    }

    public void setOutCurrencyCode(String outCurrencyCode) {
        this.outCurrencyCode = outCurrencyCode;
    }

    public String getInCurrencyCode() {
        return inCurrencyCode;
    }

    public void setInCurrencyCode(String inCurrencyCode) {
        this.inCurrencyCode = inCurrencyCode;
    }

    public String getOutAmount() {
        return outAmount;
    }

    public void setOutAmount(String outAmount) {
        this.outAmount = outAmount;
    }

    public String getTransTime() {
        return transTime;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getPayerAddress() {
        return payerAddress;
    }

    public void setPayerAddress(String payerAddress) {
        this.payerAddress = payerAddress;
    }
}
