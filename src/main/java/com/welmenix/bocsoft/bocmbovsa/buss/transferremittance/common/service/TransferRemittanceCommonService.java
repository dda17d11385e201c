/*
 * Sends the transfer and remittance lookup queries: payee list, transfer types, passbook
 * currencies, transfer-in currencies, real-time exchange rate, RMB pre-rate and SD transfer
 * currencies. Every public method follows one pattern. It builds a SimpleServiceCallback from the
 * inherited mContext, the caller's reqCode, the expected result class and the listener from
 * getListener(), and wraps that callback in a HandlerAdapte. It then fills a fresh MD request
 * model through transformParamsModel and passes it, with the adapter, to the matching interface
 * call. The methods return nothing, so replies reach the caller only through the listener, told
 * apart by reqCode.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.service;

import android.content.Context;

import com.welmenix.bocovsmd.serviceinterface.bii.business.I38.MDTransferRemittanceInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.common.MDCommonInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpExchangeRateQry.MDOvpExchangeRateQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpRemitRMBPreRateQry.MDOvpRemitRMBPreRateQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpSDTransCurListQry.MDOvpSDTransCurListQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpSavingPassbookCurQry.MDOvpSavingPassbookCurQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransInCurrQry.MDOvpTransInCurrQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransTypeQry.MDOvpTransTypeQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpTransPayeeListQry.MDOvpTransPayeeListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpExchangeRateQry.OvpExchangeRateQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpExchangeRateQry.OvpExchangeRateQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpSavingPassbookCurQry.OvpSavingPassbookCurQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpSavingPassbookCurQry.OvpSavingPassbookCurQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransInCurrQry.OvpTransInCurrQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransInCurrQry.OvpTransInCurrQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransPayeeListQry.OvpTransPayeeListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransPayeeListQry.OvpTransPayeeListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransTypeQry.OvpTransTypeQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransTypeQry.OvpTransTypeQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitRMBPreRateQry.OvpRemitRMBPreRateQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpRemitRMBPreRateQry.OvpRemitRMBPreRateQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpSDTransCurListQry.OvpSDTransCurListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.model.OvpSDTransCurListQry.OvpSDTransCurListQryResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.BaseService;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.SimpleServiceCallback;

/**
 * 汇款Service
 */
public class TransferRemittanceCommonService extends BaseService {
    /**
     * Only the payee list query uses this interface; the constructor obtains it from the context.
     */
    private MDCommonInterface mInterface;
    /**
     * Handles the other six queries.
     */
    private MDTransferRemittanceInterface mTRInterface;

    /**
     * The context and listener go to BaseService first because every query method later reads
     * mContext and getListener() from it; both interfaces are then fetched once and reused by
     * every query on this instance.
     */
    public TransferRemittanceCommonService(Context context, OnTaskFinishListener listener) {
        super(context, listener);
        mInterface = MDCommonInterface.getInstance(context);
        mTRInterface = MDTransferRemittanceInterface.getInstance(context);
    }

    /**
     * 查询收款人列表
     *
     * @param params
     * @param reqCode
     */
    public void getOvpTransPayeeListQry(OvpTransPayeeListQryParams params, int reqCode) {
        // reqCode is carried unchanged into the callback so that a listener shared by several
        // queries can tell this reply from the others; OvpTransPayeeListQryResult.class names the
        // model this reply is meant for.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(
                mContext,
                reqCode,
                OvpTransPayeeListQryResult.class,
                getListener());
        // The same adapter fills both listener slots of the interface call below, so one callback
        // object receives whatever the interface reports through either slot.
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        // Each call creates a new request model, and transformParamsModel fills it from params; a
        // null params throws NullPointerException before any request is sent.
        MDOvpTransPayeeListQryParams requestParam = new MDOvpTransPayeeListQryParams();
        // This is the only query sent through the common interface rather than mTRInterface.
        mInterface.ovpTransPayeeListQry(
                params.transformParamsModel(requestParam),
                mAdapter, mAdapter);
    }

    /**
     * 获取转账类型
     *
     * @param params
     * @param reqCode
     */
    public void getOvpTransTypeQry(OvpTransTypeQryParams params, int reqCode) {
        // Same steps as the payee query, but the reply is tied to OvpTransTypeQryResult and the
        // request goes through mTRInterface.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(
                mContext,
                reqCode,
                OvpTransTypeQryResult.class,
                getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpTransTypeQryParams requestParam = new MDOvpTransTypeQryParams();
        mTRInterface.ovpTransTypeQry(
                params.transformParamsModel(requestParam),
                mAdapter, mAdapter);
    }

    /**
     * 查询客户有效存折存单下的币种
     *
     * @param params
     * @param reqCode
     */
    public void getOvpSavingPassbookCurQry(OvpSavingPassbookCurQryParams params, int reqCode) {
        // Only the result class, the request model and the interface method change from query to
        // query; the callback and adapter setup stays identical.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(
                mContext,
                reqCode,
                OvpSavingPassbookCurQryResult.class,
                getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSavingPassbookCurQryParams requestParam = new MDOvpSavingPassbookCurQryParams();
        mTRInterface.OvpSavingPassbookCurQry(
                params.transformParamsModel(requestParam),
                mAdapter, mAdapter);
    }

    /**
     * 查询客户可以转入的币种
     *
     * @param params
     * @param reqCode
     */
    public void getOvpTransInCurrQry(OvpTransInCurrQryParams params, int reqCode) {
        SimpleServiceCallback mCallback = new SimpleServiceCallback(
                mContext,
                reqCode,
                OvpTransInCurrQryResult.class,
                getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpTransInCurrQryParams requestParam = new MDOvpTransInCurrQryParams();

        mTRInterface.OvpTransInCurrQry(
                params.transformParamsModel(requestParam),
                mAdapter, mAdapter);
    }

    /**
     * 汇款实时汇率查询
     *
     * @param params
     * @param reqCode
     */
    public void getOvpExchangeRateQry(OvpExchangeRateQryParams params, int reqCode) {
        // Both rate queries report to the same listener, so the caller separates the real-time
        // rate reply from the RMB pre-rate reply by reqCode and result class.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(
                mContext,
                reqCode,
                OvpExchangeRateQryResult.class,
                getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpExchangeRateQryParams requestParam = new MDOvpExchangeRateQryParams();
        mTRInterface.ovpExchangeRateQry(
                params.transformParamsModel(requestParam),
                mAdapter, mAdapter);
    }

    /**
     * 外币汇款转人民币汇率查询
     *
     * @param params
     * @param reqCode
     */
    public void getOvpRemitRMBPreRateQry(OvpRemitRMBPreRateQryParams params, int reqCode) {
        // Its params and result models come from the transferremit model package rather than the
        // common one.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(
                mContext,
                reqCode,
                OvpRemitRMBPreRateQryResult.class,
                getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpRemitRMBPreRateQryParams requestParam = new MDOvpRemitRMBPreRateQryParams();
        mTRInterface.ovpRemitRMBPreRateQry(
                params.transformParamsModel(requestParam),
                mAdapter, mAdapter);
    }

    /**
     * 查询定活互转账户的可转入币种
     * @param params
     * @param reqCode
     */
    public void getOvpSDTransCurListQry(OvpSDTransCurListQryParams params, int reqCode){
        // Like the RMB pre-rate query, this one takes its params and result models from the
        // transferremit model package; the other five use the common model package.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(
                mContext,
                reqCode,
                OvpSDTransCurListQryResult.class,
                getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpSDTransCurListQryParams requestParam = new MDOvpSDTransCurListQryParams();
        mTRInterface.ovpSDTransCurListQry(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }
}
