/*
 * Builds the request body for the OvpTransSavePayee call. A caller fills the payee, account,
 * security-tool and result-code fields through the setters, then calls serialJsonObject, which
 * copies each field into an org.json object under a fixed key alongside the conversation id from
 * the base class. getMethod and getId give the base request model the call name and an id that
 * defaults to an empty string. The instance holds no other state, and the only order needed is to
 * set fields before serializing. Any field left null is left out of the JSON.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransSavePayee;

import com.welmenix.bocovsma.serviceinterface.request.MABIIBaseParamsReqModel;

import org.json.JSONObject;

/**
 * Extends the shared request model, which supplies getConversationId; the overrides below give it
 * the method name, the id and the JSON body.
 */
public class MDOvpTransSavePayeeParams extends MABIIBaseParamsReqModel {
    /**
     * Name returned by getMethod for this request.
     */
    private final String METHOD = "OvpTransSavePayee";
    /**
     * JSON key names used by serialJsonObject; each value is sent exactly as spelled, so the
     * capitals in Tsp, Otp_RC and Tsp_RC and the short spelling activ must stay as they are.
     */
    private static final String PAYEEACCTTYPE = "payeeAcctType";
    private static final String PAYEENAME = "payeeName";
    private static final String PAYEEACTNO = "payeeActno";
    private static final String ACCOUNTTYPE = "accountType";
    private static final String PAYEEBANKNAME = "payeeBankName";
    private static final String PAYEEBANKNUM = "payeeBankNum";
    private static final String PAYEEENNAME = "payeeEnName";
    private static final String PAYEEMOBILE = "payeeMobile";
    private static final String PAYEEIDENTITYNUM = "payeeIdentityNum";
    private static final String PAYEEBANKSWIFT = "payeeBankSwift";
    private static final String CNAPSCODE = "cnapsCode";
    private static final String ORGIDT = "orgidt";
    private static final String TSP = "Tsp";
    private static final String TOKEN = "token";
    private static final String ACTIVE = "activ";
    private static final String OTP_RC = "Otp_RC";
    private static final String TSP_RC = "Tsp_RC";
    private static final String STATE = "state";
    /**
     * Starts as an empty string, so getId returns a non-null value until setId changes it.
     */
    private String id = "";
    //收款账号类型(01:借记卡/存折,03:信用卡,11:负债户(贷记卡已还款),12:负债户(贷记卡欠款))
    private String payeeAcctType;
    //收款账号持卡人名称
    private String payeeName;
    //收款账号
    private String payeeActno;
    //支付账号类型(01-人民币账户 02,"表示外币账户 名称是需要翻译的")
    private String accountType;
    //收款账号开户行/他行卡发卡行/信用卡所属币种 "相当于币种" 01-人民币
    private String payeeBankName;
    //支付行 如果是二类卡转账 收款行选择中国银行 payeeBankNum为 “1057”
    private String payeeBankNum;
    // 收款人英文名称
    private String payeeEnName;
    // 收款人手机号码
    private String payeeMobile;
    // 收款人证件号
    private String payeeIdentityNum;
    // 收款银行SWIFT CODE, 外币时必输
    private String payeeBankSwift;
    // 收款银行大额行号
    private String cnapsCode;
    // 证件类型  01 当accountType为   01  (人民币账号) Tsp  userKey  ,02当accountType为02(外币账号)Tsp为createTsp,03当payeeAcctType为03(信用卡) Tsp为createTsp
    private String orgidt;
    //Tsp2
    private String Tsp;
    //Token
    private String token;

    // 若安全工具为动态口令,此字段为交易成功的动态口令时间戳
    private String activ;
    // 若安全工具为动态口令,此字段为交易成功的动态口令状态
    private String state;
    //Otp动态口令校验返回结果码
    private String Otp_RC ;
    //Csm安全因子校验返回结果码  00没有被暂停使用  01:记录表查询有记录 02:记录表查询没记录 所有类型 对应接口I98的当前错误次数 小于错误三次
    // 01 所有类型 对应接口I98的当前错误次数 大于错误三次时,Csm安全因子校验返回结果码为01---从I98接口返回的 CsmpWarn字段获取 00-没有被暂停使用 01-此安全工具已被暂停使用')
    private String Tsp_RC ;

    public MDOvpTransSavePayeeParams() {
    }

    /**
     * A new object is built on each call, so it always reflects the current fields. org.json's put
     * removes the key when the value is null, and putOpt skips a null conversation id, so the
     * output holds only the values that were set. For example, with only payeeName and payeeActno
     * set and a conversation id present, the result has exactly three keys.
     */
    @Override
    public JSONObject serialJsonObject() throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("conversationId", getConversationId());
        jsonObject.put(PAYEEACCTTYPE, payeeAcctType);
        jsonObject.put(PAYEENAME, payeeName);
        jsonObject.put(PAYEEACTNO, payeeActno);
        jsonObject.put(ACCOUNTTYPE, accountType);
        jsonObject.put(PAYEEBANKNAME, payeeBankName);
        jsonObject.put(PAYEEBANKNUM, payeeBankNum);
        jsonObject.put(PAYEEENNAME, payeeEnName);
        jsonObject.put(PAYEEMOBILE, payeeMobile);
        jsonObject.put(PAYEEIDENTITYNUM, payeeIdentityNum);
        jsonObject.put(PAYEEBANKSWIFT, payeeBankSwift);
        jsonObject.put(CNAPSCODE, cnapsCode);
        jsonObject.put(ORGIDT, orgidt);
        jsonObject.put(TSP, Tsp);
        jsonObject.put(TOKEN, token);
        jsonObject.put(OTP_RC, Otp_RC);
        jsonObject.put(TSP_RC, Tsp_RC);
        jsonObject.put(ACTIVE, activ);
        jsonObject.put(STATE, state);

        return jsonObject;
    }

    /**
     * Answers the base class's isConversationId check with true in every case.
     */
    @Override
    protected boolean isConversationId() {
        return true;
    }

    @Override
    public String getMethod() {
        return METHOD;
    }

    /**
     * Returns the empty string unless setId has been called.
     */
    @Override
    public String getId() {
        return id;
    }

    /**
     * The getters and setters below each read or replace one field and do no checks, so values
     * such as the payeeAcctType codes reach the JSON unchanged.
     */
    public String getTsp_RC() {
        return Tsp_RC;
    }

    public void setTsp_RC(String tsp_RC) {
        Tsp_RC = tsp_RC;
    }

    public String getOtp_RC() {
        return Otp_RC;
    }

    public void setOtp_RC(String otp_RC) {
        Otp_RC = otp_RC;
    }

    public String getActiv() {
        return activ;
    }

    public void setActiv(String activ) {
        this.activ = activ;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getPayeeAcctType() {
        return payeeAcctType;
    }

    public void setPayeeAcctType(String payeeAcctType) {
        this.payeeAcctType = payeeAcctType;
    }

    public String getPayeeName() {
        return payeeName;
    }

    public void setPayeeName(String payeeName) {
        this.payeeName = payeeName;
    }

    public String getPayeeActno() {
        return payeeActno;
    }

    public void setPayeeActno(String payeeActno) {
        this.payeeActno = payeeActno;
    }

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public String getPayeeBankName() {
        return payeeBankName;
    }

    public void setPayeeBankName(String payeeBankName) {
        this.payeeBankName = payeeBankName;
    }

    public String getPayeeBankNum() {
        return payeeBankNum;
    }

    public void setPayeeBankNum(String payeeBankNum) {
        this.payeeBankNum = payeeBankNum;
    }

    public String getPayeeEnName() {
        return payeeEnName;
    }

    public void setPayeeEnName(String payeeEnName) {
        this.payeeEnName = payeeEnName;
    }

    public String getPayeeMobile() {
        return payeeMobile;
    }

    public void setPayeeMobile(String payeeMobile) {
        this.payeeMobile = payeeMobile;
    }

    public String getPayeeIdentityNum() {
        return payeeIdentityNum;
    }

    public void setPayeeIdentityNum(String payeeIdentityNum) {
        this.payeeIdentityNum = payeeIdentityNum;
    }

    public String getPayeeBankSwift() {
        return payeeBankSwift;
    }

    public void setPayeeBankSwift(String payeeBankSwift) {
        this.payeeBankSwift = payeeBankSwift;
    }

    public String getCnapsCode() {
        return cnapsCode;
    }

    public void setCnapsCode(String cnapsCode) {
        this.cnapsCode = cnapsCode;
    }

    public String getOrgidt() {
        return orgidt;
    }

    public void setOrgidt(String orgidt) {
        this.orgidt = orgidt;
    }

    public String getTsp() {
        return Tsp;
    }

    /**
     * Assigns the capital-T field; the lowercase parameter does not shadow it, so no this prefix
     * is needed.
     */
    public void setTsp(String tsp) {
        Tsp = tsp;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    /**
     * An id set here is what the getId override returns afterwards; there is no separate getter.
     */
    public void setId(String id) {
        this.id = id;
    }
}
