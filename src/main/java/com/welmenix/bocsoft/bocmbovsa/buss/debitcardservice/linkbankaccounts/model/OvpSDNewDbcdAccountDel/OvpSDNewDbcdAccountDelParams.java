/*
 * Gathers the request values for unlinking accounts: accountId, accountDelList, and the same seven
 * strings as OvpSDNewDbcdAccountAddParams. Only the list and its element class differ between the
 * two classes. Nothing is initialised and setters assign without checks, so unset values are null.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.linkbankaccounts.model.OvpSDNewDbcdAccountDel;

import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdAccountDel.MDSDNewDbcdAccountDelListParams;
import com.welmenix.bocsoft.bocmbovsa.common.model.BaseParamsModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.List;

/**
 * Request of OvpSDNewDbcdAccountDel: unlinks the accounts in accountDelList from a debit card.
 */
public class OvpSDNewDbcdAccountDelParams extends BaseParamsModel {
    private String accountId;
    /**
     * MDSDNewDbcdAccountDelListParams is named here because the list's generic type is erased at
     * runtime. It comes from the service interface package, not from this module's model packages.
     */
    @ListItemType(instantiate = MDSDNewDbcdAccountDelListParams.class)
    private List<MDSDNewDbcdAccountDelListParams> accountDelList;
    /**
     * Otp through activ are stored as given with no format check. The capitalised field names are
     * matched by getOtp/setOtp and getSmc/setSmc.
     */
    private String Otp;
    private String Smc;
    private String token;
    private String Otp_RC;
    private String Tsp_RC;
    private String state;
    private String activ;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Returns the stored list itself, not a copy, or null when nothing was set.
     */
    public List<MDSDNewDbcdAccountDelListParams> getAccountDelList() {
        return accountDelList;
    }

    public void setAccountDelList(List<MDSDNewDbcdAccountDelListParams> accountDelList) {
        this.accountDelList = accountDelList;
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

    public void setSmc(String Smc) {
        this.Smc = Smc;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getOtp_RC() {
        return Otp_RC;
    }

    public void setOtp_RC(String Otp_RC) {
        this.Otp_RC = Otp_RC;
    }

    public String getTsp_RC() {
        return Tsp_RC;
    }

    public void setTsp_RC(String Tsp_RC) {
        this.Tsp_RC = Tsp_RC;
    }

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
}
