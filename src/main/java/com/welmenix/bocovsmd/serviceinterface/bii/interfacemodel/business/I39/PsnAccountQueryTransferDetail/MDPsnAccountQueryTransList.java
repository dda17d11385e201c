/*
 * Reads one transfer from a JSON object into eight strings with optString, so a missing key
 * becomes an empty string. The amount is not parsed, so the caller must read its sign from the
 * text, telling "-25.00" apart from "25.00".
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I39.PsnAccountQueryTransferDetail;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * One transfer of the List array. A positive amount is a credit; values are kept as text.
 */
public class MDPsnAccountQueryTransList implements ParserJSONObject {

    private String paymentDate;
    private String businessDigest;
    private String currency;
    private String cashRemit;
    private String amount;
    private String balance;
    private String payeeAccountName;
    private String payeeAccountNumber;

    @Override
    public void parserJSONObject(JSONObject jsonObject) {
        paymentDate = jsonObject.optString("paymentDate");
        businessDigest = jsonObject.optString("businessDigest");
        currency = jsonObject.optString("currency");
        // Kept as the raw flag text; no mapping to cash or remittance is made here.
        cashRemit = jsonObject.optString("cashRemit");
        amount = jsonObject.optString("amount");
        balance = jsonObject.optString("balance");
        payeeAccountName = jsonObject.optString("payeeAccountName");
        // The payee name and number are copied as received.
        payeeAccountNumber = jsonObject.optString("payeeAccountNumber");
    }

    public String getPaymentDate() {
        return paymentDate;
    }

    public String getBusinessDigest() {
        return businessDigest;
    }

    public String getCurrency() {
        return currency;
    }

    public String getCashRemit() {
        return cashRemit;
    }

    public String getAmount() {
        return amount;
    }

    public String getBalance() {
        return balance;
    }

    public String getPayeeAccountName() {
        return payeeAccountName;
    }

    public String getPayeeAccountNumber() {
        return payeeAccountNumber;
    }
}
