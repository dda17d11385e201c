/*
 * Holds the search and paging fields for the OvpSwiftCodeQry call and writes them, with the
 * conversation id, into the request JSON. Callers set the fields through the setters before
 * serialJsonObject is called.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpSwiftCodeQry;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * 海外版:无卡|中银e盾支付 Swift Code 查询接口
 * 
 */
public class MDOvpSwiftCodeQryParams extends MABIIBaseParamsReqModel {

    private static final String METHOD = "OvpSwiftCodeQry";
    /** 当前页 **/
    private static final String CURRENTINDEX = "currentIndex";
    /** 一页显示记录数 **/
    private static final String PAGESIZE = "pageSize";
    /** SwiftCode **/
    private static final String PAYEEBANKSWIFT = "payeeBankSwift";
    /** 银行名称 **/
    private static final String BANKNAME = "bankName";

    /**
     * Returned by getId, and this class has no setter for it, so every request of this type
     * carries the same id.
     */
    private String id = "20";
    /** 当前页 **/
    private String currentIndex;
    /** 一页显示记录数 **/
    private String pageSize;
    /** SwiftCode **/
    private String payeeBankSwift;
    /** 银行名称 **/
    private String bankName;

    /**
     * Never changed in this class, so isConversationId always answers false.
     */
    private boolean isConversationId = false;

    public String getPayeeBankSwift() {
        return payeeBankSwift;
    }

    public void setPayeeBankSwift(String payeeBankSwift) {
        this.payeeBankSwift = payeeBankSwift;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(String currentIndex) {
        this.currentIndex = currentIndex;
    }

    public String getPageSize() {
        return pageSize;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }

	@Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject json = new JSONObject();
        json.putOpt("conversationId", getConversationId());
        // Each putOpt omits its key when the field is null, so an unset search or paging field is
        // left out of the request rather than sent as an empty value.
        json.putOpt(PAYEEBANKSWIFT, payeeBankSwift);
        json.putOpt(BANKNAME, bankName);
        // currentIndex and pageSize are passed through as strings with no check, so a value such
        // as "0" or "abc" reaches the request unchanged.
        json.putOpt(CURRENTINDEX, currentIndex);
        json.putOpt(PAGESIZE, pageSize);
        return json;
    }

    @Override
    protected boolean isConversationId() {
        return isConversationId;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    @Override
    public String getId() {
        return id;
    }

}
