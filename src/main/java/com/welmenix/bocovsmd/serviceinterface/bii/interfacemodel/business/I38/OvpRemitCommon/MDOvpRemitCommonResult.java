/*
 * Reads the JSON reply of the remittance call into string fields plus a list of rate strings.
 * parserResult fills the fields from the reply text, the getters expose them, and the setters let
 * callers overwrite any value afterwards. Once a non-empty reply is parsed, a missing key becomes
 * an empty string rather than null, since every field is read through optString.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitCommon;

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
 * describe: 非同名账户汇款接口
 */
public class MDOvpRemitCommonResult extends MABIIBaseResultResModel {

    public static final String TRANSID = "transId";//转账交易序号
    public static final String REMITSEQ="remitSeq";//汇款编号
    public static final String TRANSTIME="transTime";//转账时间
    public static final String TRANSFEE="transFee";//转账手续费
    public static final String INPUTAMOUNT="inputAmount";//汇款金额
    public static final String AMOUNTTYPE="amountType";//金额类型
    public static final String TRADERATE="tradeRate";//交易汇率
    public static final String REMITSTATUS="remitStatus";//交易状态
    public static final String PAYERADDRESS="payerAddress";//付款人地址

    private static final long serialVersionUID = 1L;

    private String transId;
    private String remitSeq;
    private String transTime;
    private String transFee;
    private String inputAmount;
    private String amountType;
    /**
     * Created once with the object. parserResult appends to this list and never clears it, so
     * parsing two replies into one instance leaves the rates from both in the list.
     */
    private List<String> tradeRate=new ArrayList();
    private String remitStatus;
    private String payerAddress;

    /**
     * Null or empty text leaves every field as it was, which is null unless set earlier. Malformed
     * text makes the JSONObject constructor throw before any field is written. The exception is
     * only logged, so the caller sees no error and the fields keep their previous values.
     */
    @Override
    public void parserResult(String result) {
        try {
            if (!TextUtils.isEmpty(result)) {
                JSONObject jsonObject = new JSONObject(result);
                this.transId = jsonObject.optString(TRANSID);
                this.remitSeq=jsonObject.optString(REMITSEQ);
                this.transTime=jsonObject.optString(TRANSTIME);
                this.transFee=jsonObject.optString(TRANSFEE);
                this.inputAmount=jsonObject.optString(INPUTAMOUNT);
                this.amountType=jsonObject.optString(AMOUNTTYPE);
                // optJSONArray gives null when tradeRate is missing or is not an array, and then
                // the list is left untouched. Each element is turned into text, so a numeric rate
                // 7.1 is stored as "7.1".
                JSONArray tradeRateArray=jsonObject.optJSONArray(TRADERATE);
                if (tradeRateArray!=null){
                    for(int i=0;i<tradeRateArray.length();i++){
                        String str=tradeRateArray.optString(i);
                        tradeRate.add(str);
                    }
                }
                this.remitStatus=jsonObject.optString(REMITSTATUS);
                this.payerAddress=jsonObject.optString(PAYERADDRESS);
            }
        } catch (JSONException e) {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

    public String getTransId() {
        return transId;
    }

    public String getRemitSeq() {
        return remitSeq;
    }

    public String getTransTime() {
        return transTime;
    }

    public String getTransFee() {
        return transFee;
    }

    public String getInputAmount() {
        return inputAmount;
    }

    public String getAmountType() {
        return amountType;
    }

    public List<String> getTradeRate() {
        return tradeRate;
    }

    public String getRemitStatus() {
        return remitStatus;
    }

    public String getPayerAddress() {
        return payerAddress;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setRemitSeq(String remitSeq) {
        this.remitSeq = remitSeq;
    }

    public void setTransTime(String transTime) {
        this.transTime = transTime;
    }

    public void setTransFee(String transFee) {
        this.transFee = transFee;
    }

    public void setInputAmount(String inputAmount) {
        this.inputAmount = inputAmount;
    }

    public void setAmountType(String amountType) {
        this.amountType = amountType;
    }

    /**
     * Replaces the list that parserResult appends to. If a reply with rates is parsed afterwards,
     * the list given here must be non-null and accept additions.
     */
    public void setTradeRate(List<String> tradeRate) {
        this.tradeRate = tradeRate;
    }

    public void setRemitStatus(String remitStatus) {
        this.remitStatus = remitStatus;
    }

    public void setPayerAddress(String payerAddress) {
        this.payerAddress = payerAddress;
    }
}
