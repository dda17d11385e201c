/*
 * Parses a batch response envelope in one of two modes. Normally the "header" object fills the
 * header and the "response" array goes to the body, which stops at the first non-success item. In
 * MBCG mode, set through setMBCGUse, a new instance of the result class parses the whole message
 * text and is added to the body as its only item. setResultClass must be called before parsing in
 * either mode.
 */
package com.welmenix.bocovsma.serviceinterface.batch.response;

import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.header.MABIIHeaderModel;
import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;
import com.welmenix.bocovsma.serviceinterface.response.MABIIErrorResModel;
import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import java.util.List;

import org.json.JSONObject;

public class MABIIBatchResModel implements ParserJSONObject {
    protected static final String HEADER = "header";
    protected static final String BODY = "response";
    protected MABIIHeaderModel header = new MABIIHeaderModel();
	protected MABIIBatchBodyResModel body = new MABIIBatchBodyResModel();
	
	private boolean isMBCGUse = false;
	
	public void setMBCGUse(boolean isMBCGUse){
		this.isMBCGUse = isMBCGUse;
	}

	@Override
	public void parserJSONObject(JSONObject jsonObject) {
		if(!isMBCGUse){
			header.parserJSONObject(jsonObject.optJSONObject(HEADER));
			body.parserJSONArray(jsonObject.optJSONArray(BODY));
		}else{
			// MBCG 模式下用结果类直接解析整个报文
			Log.d("dding","MBCGuSE--解析----");
			// Any failure here, including a null result class, is printed and swallowed. The header
			// is not filled in this mode; the result becomes the body's only item.
			try {
				MABIIBaseResultResModel result = (MABIIBaseResultResModel)body.getClazz().newInstance();
				result.parserResult(jsonObject.toString());
				MABIIBatchResponseItem item = new MABIIBatchResponseItem();
				item.result = result;
				body.getResponseList().add(item);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}



	/**
	 * Returns the body's live list, so a caller's changes show up in the body.
	 */
	public List<? extends MABIIBatchResponseItem> getResult() {
		return body.getResponseList();
	}

	public MABIIHeaderModel getHeader() {
		return header;
	}

	public MABIIBatchBodyResModel getBody() {
		return body;
	}

	public void setResultClass(Class<? extends MABIIBaseResultResModel> t) {
		body.setResultClass(t);
	}

	/**
	 * Reads the first item's error, which is null when that item had no error object. Throws when
	 * no item exists.
	 */
	public MABIIErrorResModel getError() {
		return body.getResponseItem().getError();
	}

}
