/*
 * Holds the reply to the deposit-opening request. parserResult takes the raw response text and
 * copies six top-level string values into this model, and callers read them back through the
 * getters. An instance is only filled by parserResult or the setters.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTermNew;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 定/通知存单开立
 *
 */
public class MDOvpTermNewResult extends MABIIBaseResultResModel
{
    private static final long serialVersionUID = 1L;

    private String transId;

    private String volumeNo;

    private String passBookNumber;

    private String currencyCode;

    private String amount;

    private String autoFlag;

    public String getTransId()
    {
        return transId;
    }

    public void setTransId(String transId)
    {
        this.transId = transId;
    }

    public String getVolumeNo()
    {
        return volumeNo;
    }

    public void setVolumeNo(String volumeNo)
    {
        this.volumeNo = volumeNo;
    }

    public String getPassBookNumber()
    {
        return passBookNumber;
    }

    public void setPassBookNumber(String passBookNumber)
    {
        this.passBookNumber = passBookNumber;
    }

    public String getCurrencyCode()
    {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode)
    {
        this.currencyCode = currencyCode;
    }

    public String getAmount()
    {
        return amount;
    }

    public void setAmount(String amount)
    {
        this.amount = amount;
    }

    public String getAutoFlag()
    {
        return autoFlag;
    }

    public void setAutoFlag(String autoFlag)
    {
        this.autoFlag = autoFlag;
    }

    /**
     * Null or empty text leaves every field as it was. optString returns an empty string for an
     * absent key, so after a parse a missing key reads as "" and not null, and a number such as
     * 1000 under "amount" reads as "1000". Malformed text makes the JSONObject constructor throw
     * before any setter runs. The exception is only logged, so no field changes and the caller
     * sees no error.
     */
    @Override
    public void parserResult(final String result) {
        try
        {
            if (!TextUtils.isEmpty(result)) {
                JSONObject json = new JSONObject(result);
                setTransId(json.optString("transId"));
                setVolumeNo(json.optString("volumeNo"));
                setPassBookNumber(json.optString("passBookNumber"));
                setCurrencyCode(json.optString("currencyCode"));
                setAmount(json.optString("amount"));
                setAutoFlag(json.optString("autoFlag"));
            }
        }
        catch (JSONException e)
        {
            LogUtil.i(Log.getStackTraceString(e));
        }
    }

}
