/*
 * Holds the settings for a CFCA password input and exposes them through the CFCAConfigInterface
 * getters. Values can be set one at a time through the setters, or loaded together from a JSON
 * object by setCFCAConfig, which falls back to a default for each key that is absent.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.plugin.bean;

import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.CFCAConfigInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * CFCA配置的封装类
 */

public class CFCAConfig implements CFCAConfigInterface {
	private boolean cipher ;  // 是否加密
	private String randomeKey;//随机因子
	private int cipherType;//加密的密码类型
	private int outputValueType;//输出密码类型
	private String passwordRegularExpression;//密码校验正则表达式
	private int passwordMinLength;
	private int passwordMaxLength;//密码最大长度
	/**
	 * Filled from the JSON key challengeCode and left blank when that key is absent.
	 */
	private String challegeCode;
	private int tokenClass;



	@Override
	public boolean isCipher() {
		return cipher;
	}

	public void setCipher(boolean cipher) {
		this.cipher = cipher;
	}

	@Override
	public int getCipherType() {

		return cipherType;
	}

	public void setCipherType(int cipherType) {
		this.cipherType = cipherType;
	}

	@Override
	public String getRandomeKey() {
		return randomeKey;
	}

	public void setRandomeKey(String randomeKey) {
		this.randomeKey = randomeKey;
	}

	@Override
	public int getOutputValueType() {
		return outputValueType;
	}

	public void setOutputValueType(int outputValueType) {
		this.outputValueType = outputValueType;
	}

	@Override
	public String getPasswordRegularExpression() {
		return passwordRegularExpression;
	}

	public void setPasswordRegularExpression(String passwordRegularExpression) {
		this.passwordRegularExpression = passwordRegularExpression;
	}

	@Override
	public int getPasswordMinLength() {
		return passwordMinLength;
	}

	public void setPasswordMinLength(int passwordMinLength) {
		this.passwordMinLength = passwordMinLength;
	}

	@Override
	public int getPasswordMaxLength() {
		return passwordMaxLength;
	}

	public void setPasswordMaxLength(int passwordMaxLength) {
		this.passwordMaxLength = passwordMaxLength;
	}

	public void setChallegeCode(String challegeCode) {
		this.challegeCode = challegeCode;
	}
	@Override
	public String getChallegeCode() {

		return challegeCode;
	}

	@Override
	public int getTokenClass() {
		return tokenClass;
	}

	public void setTokenClass(int tokenClass) {
		this.tokenClass = tokenClass;
	}


	//传递设置参数
	public void setCFCAConfig(JSONObject obj){
		// Keys are read in this order, each with its own default: cipher false, randomeKey_S ""
		// into randomeKey, cipherType 1, outputValueType 1, passwordRegularExpression "",
		// passwordMinLength 0, passwordMaxLength 100, challengeCode "", tokenClass 1. Numeric
		// values are read as strings and then parsed, so {"passwordMaxLength":"8"} gives a maximum
		// of 8 and leaves every other setting at its default. Text such as "eight" raises a
		// NumberFormatException, which this method does not catch.
		try {
			this.setCipher(obj.has("cipher")?obj.getBoolean("cipher"):false);
			this.setRandomeKey(obj.has("randomeKey_S")?obj.getString("randomeKey_S"):"");
			this.setCipherType(obj.has("cipherType")?Integer.parseInt(obj.getString("cipherType")):1);
			this.setOutputValueType(obj.has("outputValueType")?Integer.parseInt(obj.getString("outputValueType")):1);
			this.setPasswordRegularExpression(obj.has("passwordRegularExpression")?obj.getString("passwordRegularExpression"):"");
			this.setPasswordMinLength(obj.has("passwordMinLength")?Integer.parseInt(obj.getString("passwordMinLength")):0);
			this.setPasswordMaxLength(obj.has("passwordMaxLength")?Integer.parseInt(obj.getString("passwordMaxLength")):100);
			this.setChallegeCode(obj.has("challengeCode")?obj.getString("challengeCode"):"");
			this.setTokenClass(obj.has("tokenClass")?Integer.parseInt(obj.getString("tokenClass")):1);


		}catch (JSONException e){
			// After a JSONException, settings read before the failing key keep their new values
			// and the rest keep their previous ones; the method still returns normally.
			e.printStackTrace();
		}
	}
}
