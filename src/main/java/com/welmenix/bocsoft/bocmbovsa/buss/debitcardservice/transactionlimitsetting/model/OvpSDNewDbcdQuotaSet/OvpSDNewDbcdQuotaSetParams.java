/*
 * Request model for submitting new debit-card limits: the account id, a list of limit rows, and
 * plain string fields such as Tsp, Otp, Smc and token. The service passes it, together with a
 * freshly created MDOvpSDNewDbcdQuotaSetParams, to transformParamsModel before calling the submit
 * interface.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.transactionlimitsetting.model.OvpSDNewDbcdQuotaSet;

import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdQuotaSet.MDLimitListParams;
import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.ArrayList;
import java.util.List;

public class OvpSDNewDbcdQuotaSetParams extends BaseParamsModel{
    private String Tsp;
    private String Tsp_RC;
    private String state;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getActiv() {
        return activ;
    }

    public void setActiv(String activ) {
        this.activ = activ;
    }

    private String activ;
    /**
     * Otp, Smc, accountId, limitList and token are public, so they can be set directly as well as
     * through setters; Tsp, Tsp_RC, state, activ and Otp_RC are reachable only through accessors.
     */
    public String Otp;
    private String Otp_RC;
    public String Smc;
    public String accountId;
    /**
     * Names MDLimitListParams as the element class because the generic type is erased; the list
     * starts empty, so getLimitList is non-null unless setLimitList(null) is called.
     */
    @ListItemType(instantiate = MDLimitListParams.class)
    public List<MDLimitListParams> limitList = new ArrayList<>();
    public String token;


    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }


    public List<MDLimitListParams> getLimitList() {
        return limitList;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in this request.
     */
    public void setLimitList(List<MDLimitListParams> limitList) {
        this.limitList = limitList;
    }

    public String getOtp() {
        return Otp;
    }

    public void setOtp(String Otp) {
        this.Otp = Otp;
    }

    public String getSmc() {
        return Smc;
    }

    public void setSmc(String smc) {
        Smc = smc;
    }



    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    public String getTsp() {
        return Tsp;
    }

    public void setTsp(String tsp) {
        Tsp = tsp;
    }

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
}
