/*
 * Provides one process-wide instance that sends asynchronous BPAY bill-payment requests. These
 * cover biller lookups and immediate and scheduled payments, each kind of payment paired with a
 * separate confirm request. getInstance creates the instance on first use and keeps the
 * application context of that first caller. Each method hands its params, handlers and result
 * class to the inherited sendAsync, using the URL from MAConfig.getBiiUrl(), and returns without a
 * value.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.business.I40;

import android.content.Context;

import com.welmenix.bocovsma.global.MAConfig;
import com.welmenix.bocovsma.serviceinterface.MABIIBaseInterface;
import com.welmenix.bocovsma.serviceinterface.MABIIOnFaultHandler;
import com.welmenix.bocovsma.serviceinterface.MABIIOnSuccessHandler;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I40.OvpBpayBillerBookQry.MDOvpBpayBillerBookQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I40.OvpBpayBillerBookQry.MDOvpBpayBillerBookQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I40.OvpBpayBillerNameQry.MDOvpBpayBillerNameQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I40.OvpBpayBillerNameQry.MDOvpBpayBillerNameQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I40.OvpBpayPayment.MDOvpBpayPaymentParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I40.OvpBpayPayment.MDOvpBpayPaymentResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I40.OvpBpayPaymentConfirm.MDOvpBpayPaymentConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I40.OvpBpayPaymentConfirm.MDOvpBpayPaymentConfirmResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I40.OvpBpaySchedPayment.MDOvpBpaySchedPaymentParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I40.OvpBpaySchedPayment.MDOvpBpaySchedPaymentResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I40.OvpBpaySchedPaymentConfirm.MDOvpBpaySchedPaymentConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I40.OvpBpaySchedPaymentConfirm.MDOvpBpaySchedPaymentConfirmResult;

public class MDBPAYInterface extends MABIIBaseInterface {

    /***********************************	I40.电子支付系统（BPAY）APP服务接口 *****************************************/
    /**
     * OvpBpayBillerNameQry-BPay根据Biller Code查询Biller名称
     *
     * @param params 请求参数
     */
    public void ovpBpayBillerNameQry(MDOvpBpayBillerNameQryParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Returns immediately. The reply arrives through one of the two handlers, with
        // MDOvpBpayBillerNameQryResult as the class passed for it.
        sendAsync(mContext, MAConfig.getBiiUrl(), params, onSuccessHandler, onFaultHandler, MDOvpBpayBillerNameQryResult.class);
    }

    /**
     * OvpBpayBillerBookQry-BPay查询BillerBook
     *
     * @param params 请求参数
     */
    public void ovpBpayBillerBookQry(MDOvpBpayBillerBookQryParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Same shape as the name query, differing only in the params type and the
        // MDOvpBpayBillerBookQryResult class.
        sendAsync(mContext, MAConfig.getBiiUrl(), params, onSuccessHandler, onFaultHandler, MDOvpBpayBillerBookQryResult.class);
    }

    /**
     * OvpBpayPayment-BPay缴费
     */
    public void ovpBpayPayment(MDOvpBpayPaymentParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Payment and its confirmation are separate calls with their own params and result types.
        // Nothing in this class links this request to ovpBpayPaymentConfirm, so the caller carries
        // any data from one to the other.
        sendAsync(mContext, MAConfig.getBiiUrl(), params, onSuccessHandler, onFaultHandler, MDOvpBpayPaymentResult.class);
    }

    /**
     * OvpBpayPaymentConfirm-BPay缴费结果确认
     */
    public void ovpBpayPaymentConfirm(MDOvpBpayPaymentConfirmParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        sendAsync(mContext, MAConfig.getBiiUrl(), params, onSuccessHandler, onFaultHandler, MDOvpBpayPaymentConfirmResult.class);
    }

    /**
     * OvpBpaySchedPayment-BPay定期缴费接口
     */
    public void ovpBpaySchedPayment(MDOvpBpaySchedPaymentParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        // Scheduled payments mirror the immediate pair. This sends only the scheduled request, and
        // ovpBpaySchedPaymentConfirm is a separate call made by the caller.
        sendAsync(mContext, MAConfig.getBiiUrl(), params, onSuccessHandler, onFaultHandler, MDOvpBpaySchedPaymentResult.class);
    }

    /**
     * OvpBpaySchedPaymentConfirm-BPay定期缴费结果确认
     */
    public void ovpBpaySchedPaymentConfirm(MDOvpBpaySchedPaymentConfirmParams params, MABIIOnSuccessHandler onSuccessHandler, MABIIOnFaultHandler onFaultHandler) {
        sendAsync(mContext, MAConfig.getBiiUrl(), params, onSuccessHandler, onFaultHandler, MDOvpBpaySchedPaymentConfirmResult.class);
    }


    /**
     * The constructor is private, so instances come only from getInstance. Using the application
     * context keeps the static instance from holding an Activity, and a null argument throws
     * NullPointerException.
     */
    private MDBPAYInterface(Context mContext) {
        this.mContext = mContext.getApplicationContext();
    }

    /**
     * Synchronized so that concurrent first calls build a single instance. After that the Context
     * argument is ignored.
     */
    public synchronized static MDBPAYInterface getInstance(Context mContext) {
        if (instance == null) {
            instance = new MDBPAYInterface(mContext);
        }
        return instance;
    }

    /**
     * Declared after the methods but used by each of them, and set only in the constructor.
     */
    private Context mContext;
    /**
     * Stays null until the first getInstance call and is touched only inside that synchronized
     * method.
     */
    private static MDBPAYInterface instance;
}
