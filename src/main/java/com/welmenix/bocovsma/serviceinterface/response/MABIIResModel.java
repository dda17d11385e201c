/*
 * Models one BII response and fills itself from JSON in one of two ways chosen by setMBCGUse,
 * which must be called before parserJSONObject. The default path reads the header, the result text
 * into the body, the exception flag and, on an exception, the error. The MBCG path hands the whole
 * JSON to a new instance of the body's result class. getResult prefers that MBCG result when one
 * was made.
 */
package com.welmenix.bocovsma.serviceinterface.response;

import android.util.Log;

import com.welmenix.bocovsma.serviceinterface.header.MABIIHeaderModel;

import org.json.JSONObject;

/**
 * BII请求返回报文模型
 * 
 */
public class MABIIResModel implements ParserJSONObject {
	
	protected static final String HEADER = "header";
	protected static final String BODY = "result";
	protected static final String ISEXCEPTION = "_isException_";

	protected MABIIHeaderModel header;
	protected MABIIBodyResModel body;
	protected Boolean isException;
	protected MABIIErrorResModel error;
	private  boolean isMBCGUse = false;
	private MABIIBaseResultResModel mbcgResult;
	public MABIIResModel() {
		super();
		this.header = new MABIIHeaderModel();
		this.body = new MABIIBodyResModel();
	}
	
	/**
	 * 设置是否走mbcgway
	 * @param isMBCGUse
	 */
	public void setMBCGUse(boolean isMBCGUse){
		this.isMBCGUse = isMBCGUse;
	}
	
	@Override
	public void parserJSONObject(JSONObject obj) {
		// 判断是否走mbcgway 
		if (!isMBCGUse) {
			header.parserJSONObject(obj.optJSONObject(HEADER));
			body.setResult(obj.optString(BODY));
			// Only the exact text "true" counts; a missing key gives an empty string and so false.
			// In the MBCG path this stays null, so getStatus returns null.
			isException = obj.optString(ISEXCEPTION).equals("true");
			if (isException) {
				error = new MABIIErrorResModel();
				error.parserJSONObject(obj);
			}
		} else {
			Log.d("dding", "MBCGuSE--解析----");
			MABIIBaseResultResModel result = null;
			try {
				// A failure to create or fill the result is only printed, leaving mbcgResult null
				// so getResult falls back to the body.
				result = (MABIIBaseResultResModel) body.getClazz().newInstance();
				result.parserResult(obj.toString());
				mbcgResult = result;
			} catch (Exception e) {
				e.printStackTrace();
			}
			
		}
	}
	/**
	 * 获取Result
	 * @return Result
	 */
	public MABIIBaseResultResModel getResult() {
		return mbcgResult != null ? mbcgResult : body.getResult();
	}

	/**
	 * 获取Header
	 * @return Header
	 */
	public MABIIHeaderModel getHeader() {
		return header;
	}

	/**
	 * 获取body
	 * @return body
	 */
	public MABIIBodyResModel getBody() {
		return body;
	}
	
	/**
	 * isException字段的值
	 * @return isException字段的值
	 */
	public Boolean getStatus() {
		return isException;
	}
	
	/**
	 * 设置result字段对应的模型
	 * @param clazz result字段对应的模型
	 */
	public void setResultClass(Class<? extends MABIIBaseResultResModel> clazz) {
		body.setResultClass(clazz);
	}
	
	/**
	 * 返回error字段
	 * @return error字段
	 */
	public MABIIErrorResModel getError() {
		return error;
	}
}
