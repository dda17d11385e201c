/*
 * Parses the OvpTransRecordDetail response into one flat record. parserResult turns the response
 * text into a JSONObject, copies each scalar field with optString, appends every entry of the
 * transRate array to the transRate list and reads status last; the getters and setters then expose
 * the values. Nothing is read when the text is null or empty, and a JSON parse failure is only
 * logged, so callers see fields left at their earlier values (null before any parse).
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransRecordDetail;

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
 * 获取转账记录详情
 *
 */
public class MDOvpTransRecordDetailResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;

    private static final String TRANSID = "transId";
    private static final String BATSEQ = "batSeq";
    /**
     * 转账方式
     */
    private static final String TRANSMODE = "transMode";
    /**
     * 电子联行号
     */
    private static final String CLEARINGTYPEID = "clearingTypeId";
    /**
     * 日期
     */
    private static final String TRANSDATE = "transDate";
    /**
     * 付款帐号
     */
    private static final String FROMACCOUNTNUM = "fromAccountNum";
    private static final String OUTCURRENCYCODE = "outCurrencyCode";
    /**
     * 收款人姓名
     */
    private static final String PAYEENAME = "payeeName";
    /**
     * 收款帐号
     */
    private static final String INACCOUNTNUM = "inAccountNum";
    /**
     * 收款帐号货币编号
     */
    private static final String INCURRENCYCODE = "inCurrencyCode";
    /**
     * 交易币种
     */
    private static final String CURRENCYCODE = "currencyCode";
    /**
     * 交易金额
     */
    private static final String AMOUNT = "amount";

    /**
     * 交易报价
     */
    private static final String TRANSRATE = "transRate";

    /**
     * 交易状态
     */
    private static final String STATUS = "status";


    private String transId;
    private String batSeq;
    private String transMode;
    private String clearingTypeId;
    private String transDate;
    private String fromAccountNum;
    private String outCurrencyCode;

    private String payeeName;
    private String inAccountNum;
    private String inCurrencyCode;
    private String currencyCode;
    private String amount;
    /**
     * Starts empty rather than null, so getTransRate can be iterated even when the response had no
     * transRate array; the getter hands back this same list, not a copy.
     */
    private List<String> transRate = new ArrayList<String>();

    private String status;


    @Override
    public void parserResult(String resultStr) {
        try {
            // TextUtils.isEmpty covers both null and "", so an absent response leaves every field
            // untouched instead of throwing.
            if (!TextUtils.isEmpty(resultStr)) {
                JSONObject jsonObject = new JSONObject(resultStr);


                // optString returns an empty string for a missing key and turns numbers into text,
                // so after a successful parse these fields are not left null; for example a
                // response without amount gives amount "", and amount 100.5 gives "100.5".
                transId = jsonObject.optString(TRANSID);
                batSeq = jsonObject.optString(BATSEQ);
                transMode = jsonObject.optString(TRANSMODE);
                clearingTypeId = jsonObject.optString(CLEARINGTYPEID);
                transDate = jsonObject.optString(TRANSDATE);
                fromAccountNum = jsonObject.optString(FROMACCOUNTNUM);
                outCurrencyCode = jsonObject.optString(OUTCURRENCYCODE);
                payeeName = jsonObject.optString(PAYEENAME);
                inAccountNum = jsonObject.optString(INACCOUNTNUM);
                inCurrencyCode = jsonObject.optString(INCURRENCYCODE);
                currencyCode = jsonObject.optString(CURRENCYCODE);
                amount = jsonObject.optString(AMOUNT);

                //中间汇率
                JSONArray transListJSONArray = jsonObject.optJSONArray(TRANSRATE);
                // optJSONArray gives null when the key is missing or not an array, and this check
                // then skips the loop. Entries are appended to the existing list, so parsing twice
                // on the same object repeats them, while the scalar fields are simply overwritten.
                // Example: ["6.51","6.52"] adds two strings.
                if (transListJSONArray != null) {
                    for (int i = 0; i < transListJSONArray.length(); i++) {
                        transRate.add(transListJSONArray.getString(i));
                    }
                }

                // status is read after the rate loop, so an exception raised while reading the
                // rates would leave status at its earlier value.
                status = jsonObject.optString(STATUS);
            }
        } catch (JSONException e) {
            // Only JSONException is caught, and it is only logged; the method returns normally, so
            // a caller cannot tell a bad response from an empty one by exceptions alone.
            LogUtil.i(Log.getStackTraceString(e));
        }

    }

    public String getTransId() {
        return transId;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public String getBatSeq() {
        return batSeq;
    }

    public void setBatSeq(String batSeq) {
        this.batSeq = batSeq;
    }

    public String getTransMode() {
        return transMode;
    }

    public void setTransMode(String transMode) {
        this.transMode = transMode;
    }

    public String getClearingTypeId() {
        return clearingTypeId;
    }

    public void setClearingTypeId(String clearingTypeId) {
        this.clearingTypeId = clearingTypeId;
    }

    public String getTransDate() {
        return transDate;
    }

    public void setTransDate(String transDate) {
        this.transDate = transDate;
    }

    public String getFromAccountNum() {
        return fromAccountNum;
    }

    public void setFromAccountNum(String fromAccountNum) {
        this.fromAccountNum = fromAccountNum;
    }

    public String getOutCurrencyCode() {
        return outCurrencyCode;
    }

    public void setOutCurrencyCode(String outCurrencyCode) {
        this.outCurrencyCode = outCurrencyCode;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getInAccountNum() {
        return inAccountNum;
    }

    public void setInAccountNum(String inAccountNum) {
        this.inAccountNum = inAccountNum;
    }

    public String getInCurrencyCode() {
        return inCurrencyCode;
    }

    public void setInCurrencyCode(String inCurrencyCode) {
        this.inCurrencyCode = inCurrencyCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public List<String> getTransRate() {
        return transRate;
    }

    /**
     * Replaces the list object itself, and a later parserResult appends rate entries into whatever
     * list was set here.
     */
    public void setTransRate(List<String> transRate) {
        this.transRate = transRate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
