/*
 * Builds the request body for the OvpIbanSwiftMatchCheck method from a payee account number and a
 * payee bank SWIFT code stored through the setters, and supplies the method name, id and
 * conversation-id setting through the base request model's overrides.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpIbanSwiftMatchCheck;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

public class MDOvpIbanSwiftMatchCheckParams extends MABIIBaseParamsReqModel {

	private static final String PAYEEACTNO = "payeeActno";
	private static final String PAYEEBANKSWIFT = "payeeBankSwift";

	private String payeeActno;
	private String payeeBankSwift;


	private final String METHOD = "OvpIbanSwiftMatchCheck";

	/**
	 * Nothing in this class assigns id, so getId returns the empty string.
	 */
	private String id = "";

	@Override
  protected boolean isConversationId() {
		return false;
	}

	@Override
	public JSONObject serialJsonObject() throws Exception {
		// putOpt skips null values, so a payee field left unset is left out of the JSON instead of
		// being sent as null.
		JSONObject jsonObj = new JSONObject();
		jsonObj.putOpt("conversationId",getConversationId());
		jsonObj.putOpt(PAYEEACTNO, payeeActno);
		jsonObj.putOpt(PAYEEBANKSWIFT, payeeBankSwift);
		return jsonObj;
	}

	@Override
	public String getMethod() {
		return METHOD;
	}

	@Override
	public String getId() {
		return id;
	}

  public String getPayeeActno() {
    return payeeActno;
  }

  public void setPayeeActno(String payeeActno) {
    this.payeeActno = payeeActno;
  }

  public String getPayeeBankSwift() {
    return payeeBankSwift;
  }

  public void setPayeeBankSwift(String payeeBankSwift) {
    this.payeeBankSwift = payeeBankSwift;
  }
}
