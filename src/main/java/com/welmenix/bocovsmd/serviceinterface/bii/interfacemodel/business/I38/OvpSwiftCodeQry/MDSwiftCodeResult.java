package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpSwiftCodeQry;

import com.welmenix.bocovsma.serviceinterface.response.ParserJSONObject;

import org.json.JSONObject;

/**
 * 海外版:无卡|中银e盾支付 Swift Code 查询接口
 * 
 */
public class MDSwiftCodeResult implements ParserJSONObject {

    /** 银行名称 **/
    private static final String BANKNAME = "bankName";

    /** SWIFT CODE **/
    private static final String PAYEEBANKSWIFT = "payeeBankSwift";

    /** 银行地址 **/
    private static final String BANKADDRESS = "bankAddress";

    /** 银行名称 **/
    private String bankName;

    /** SWIFT CODE **/
    private String payeeBankSwift;

    /** 银行地址 **/
    private String bankAddress;

    /**
     * Before this runs every field is null. Afterwards a missing key reads as "" instead of null,
     * so getters give "" for absent fields. json must not be null, because optString is called on
     * it directly.
     */
    @Override
    public void parserJSONObject(JSONObject json) {
    	bankName = json.optString(BANKNAME);
    	payeeBankSwift = json.optString(PAYEEBANKSWIFT);
    	bankAddress = json.optString(BANKADDRESS);
    }

	/**
	 * 返回bankName
	 * @return 返回bankName
	 */
	public String getBankName() {
		return bankName;
	}

	/**
	 * 设置bankName
	 * @param bankName 将bankName设置为对应值
	 */
	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	/**
	 * 返回payeeBankSwift
	 * @return 返回payeeBankSwift
	 */
	public String getPayeeBankSwift() {
		return payeeBankSwift;
	}

	/**
	 * 设置payeeBankSwift
	 * @param payeeBankSwift 将payeeBankSwift设置为对应值
	 */
	public void setPayeeBankSwift(String payeeBankSwift) {
		this.payeeBankSwift = payeeBankSwift;
	}

	/**
	 * 返回bankAddress
	 * @return 返回bankAddress
	 */
	public String getBankAddress() {
		return bankAddress;
	}

	/**
	 * 设置bankAddress
	 * @param bankAddress 将bankAddress设置为对应值
	 */
	public void setBankAddress(String bankAddress) {
		this.bankAddress = bankAddress;
	}

	
}
