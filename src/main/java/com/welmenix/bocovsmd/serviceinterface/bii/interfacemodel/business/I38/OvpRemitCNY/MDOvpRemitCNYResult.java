/*
 * Parses the OvpRemitCNY response JSON into string fields and a list of trade-rate strings, which
 * are exposed through getters and can be replaced through setters.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitCNY;

import android.text.TextUtils;
import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.tools.LogUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MDOvpRemitCNYResult extends MABIIBaseResultResModel {
 
	private static final long serialVersionUID = 1L;
	
	public static final String TRANSID = "transId";
	public static final String REMITSEQ = "remitSeq";
	public static final String TRANSTIME = "transTime";
	public static final String TRANSFEE = "transFee";
	public static final String INPUTAMOUNT = "inputAmount";
	public static final String AMOUNTTYPE = "amountType";
	public static final String TRADERATE = "tradeRate";
	public static final String REMITSTATUS = "remitStatus";
	public static final String PAYERADDRESS = "payerAddress";
	
	private String transId;
	private String remitSeq;
	private String transTime;
	private String transFee;
	private String inputAmount;
	private String amountType;
	/**
	 * The list starts empty and parserResult appends to it, so parsing twice on one object repeats
	 * the rates; a two-item tradeRate array parsed twice leaves four entries.
	 */
	private List<String> tradeRate= new ArrayList<String>();
	private String remitStatus;
	private String payerAddress;

	@Override
	public void parserResult(String result) {
		
		try {
			// A null or empty result, or malformed JSON caught and logged below, leaves every
			// field unchanged; on a fresh object the strings stay null and tradeRate stays empty.
			if (!TextUtils.isEmpty(result)) {
				
				JSONObject jsonObject = new JSONObject(result);
				// optString returns "" for a missing key and converts numbers to text, so after a
				// parse these fields are never null; a transFee of 12.5 becomes "12.5".
				transId = jsonObject.optString(TRANSID);
				remitSeq = jsonObject.optString(REMITSEQ);
				transTime = jsonObject.optString(TRANSTIME);
				transFee = jsonObject.optString(TRANSFEE);
				inputAmount = jsonObject.optString(INPUTAMOUNT);
				amountType = jsonObject.optString(AMOUNTTYPE);
				
				// optJSONArray returns null when the key is missing or is not an array, and in
				// that case tradeRate is left as it was.
				JSONArray jsonArray = jsonObject.optJSONArray(TRADERATE);
				if (jsonArray != null) {
				  for (int i = 0; i < jsonArray.length(); i++) {
				    // optString(i) turns each element into text, so [6.9, "7.1"] yields "6.9" and
				    // "7.1".
				    tradeRate.add(jsonArray.optString(i));
				  }
				}
				remitStatus = jsonObject.optString(REMITSTATUS);
				payerAddress = jsonObject.optString(PAYERADDRESS);
			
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

  /**
   * Returns the live list, so changes the caller makes to it show up in this object.
   */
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
   * Replaces the list outright; if null is passed, a later parserResult that finds a tradeRate
   * array throws NullPointerException, which the JSONException catch does not handle.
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
