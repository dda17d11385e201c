/*
 * Sends eight payee-related requests through two MD interface objects: the payee list query, save,
 * save confirm, delete, the SWIFT code query, the IBAN format check, the IBAN and SWIFT match
 * check, and the bank query by clearing code. Every method follows the same steps: it builds a
 * SimpleServiceCallback from mContext, the caller's reqCode, the matching result class and
 * getListener(), wraps it in a HandlerAdapte, creates an empty MD request object, runs the
 * caller's params through transformParamsModel with it, and passes the outcome to the interface
 * method with the adapter in both of the last two slots. The list query goes through mInterface
 * and the other seven go through mTransferInterface; both are fetched once in the constructor and
 * shared by all calls. No method returns a value, so any outcome reaches the caller only through
 * the callback objects built for that call.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.service;

import android.content.Context;

import com.welmenix.bocovsmd.serviceinterface.bii.business.I38.MDTransferRemittanceInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.common.MDCommonInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpBankQryByClear.MDOvpBankQryByClearParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpIbanFormatCheck.MDOvpIbanFormatCheckParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpIbanSwiftMatchCheck.MDOvpIbanSwiftMatchCheckParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpSwiftCodeQry.MDOvpSwiftCodeQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransPayeeDel.MDOvpTransPayeeDelParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransSavePayee.MDOvpTransSavePayeeParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTransSavePayeeConfirm.MDOvpTransSavePayeeConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpTransPayeeListQry.MDOvpTransPayeeListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpBankQryByClear.OvpBankQryByClearParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpBankQryByClear.OvpBankQryByClearResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpIbanFormatCheck.OvpIbanFormatCheckParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpIbanFormatCheck.OvpIbanFormatCheckResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpIbanSwiftMatchCheck.OvpIbanSwiftMatchCheckParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpIbanSwiftMatchCheck.OvpIbanSwiftMatchCheckResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpSwiftCodeQry.OvpSwiftCodeQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpSwiftCodeQry.OvpSwiftCodeQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpTransPayeeDel.OvpTransPayeeDelParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpTransPayeeDel.OvpTransPayeeDelResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpTransSavePayee.OvpTransSavePayeeParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpTransSavePayee.OvpTransSavePayeeResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpTransSavePayeeConfirm.OvpTransSavePayeeConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.model.OvpTransSavePayeeConfirm.OvpTransSavePayeeConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransPayeeListQry.OvpTransPayeeListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.model.OvpTransPayeeListQry.OvpTransPayeeListQryResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.BaseService;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.SimpleServiceCallback;

/***********************
 * 收款人信息管理Service层 service层主要负责连接BII侧，调用查询收款人列表、新增收款人、
 * 删除收款人、查询SWIFT号列表、验证IBAN码、验证SWIFT和IBAN合法性、根据清算代码查询银行信息等BII侧请求接口
 *
 */
public class PayeeManagementService extends BaseService {

    /**
     * mInterface serves only getOvpTransPayeeListQry; every other method uses mTransferInterface.
     */
    private MDCommonInterface mInterface;
    private MDTransferRemittanceInterface mTransferInterface;

    /**
     * 构造函数
     *
     * @param context
     * @param listener
     */
    public PayeeManagementService(Context context, OnTaskFinishListener listener) {
        // super must run first; the methods below read mContext and getListener(), which this
        // class inherits rather than declares.
        super(context, listener);
        // Both interface objects come from their getInstance factories with the same context, and
        // every request this service sends reuses them.
        mInterface = MDCommonInterface.getInstance(context);
        mTransferInterface = MDTransferRemittanceInterface.getInstance(context);
    }

    /**
     * 查询已维护的收款人列表，获取所有曾维护的收款人信息列表
     *
     * @param params
     */
    public void getOvpTransPayeeListQry(OvpTransPayeeListQryParams params, int reqCode) {

        // A fresh callback is built per call with the caller's reqCode, so two calls made back to
        // back each get their own callback carrying the code they were given.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
                OvpTransPayeeListQryResult.class, getListener());

        // The same HandlerAdapte goes into both of the last two arguments below, so one object
        // receives whatever the interface reports through either slot.
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);

        // The interface receives what transformParamsModel returns for this new empty request
        // object, not params itself.
        MDOvpTransPayeeListQryParams requestParam = new MDOvpTransPayeeListQryParams();
        // params must not be null: it is dereferenced here before any request leaves, and a null
        // throws NullPointerException to the caller.
        this.mInterface.ovpTransPayeeListQry(
                params.transformParamsModel(requestParam),
                mAdapter, mAdapter);

    }

    /**
     * 维护收款人确认，将收款人维护信息提交确认
     *
     * @param params
     */
    public void getOvpTransSavePayeeConfirmQry(OvpTransSavePayeeConfirmParams params, int reqCode) {

        // Confirm names OvpTransSavePayeeConfirmResult as its result class, while the save call
        // uses OvpTransSavePayeeResult, even though both share getListener().
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
                OvpTransSavePayeeConfirmResult.class, getListener());

        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);

        MDOvpTransSavePayeeConfirmParams requestParam = new MDOvpTransSavePayeeConfirmParams();
        // The confirm params add conversationId and _combinId, which the save params lack, and
        // drop the token and factor fields that the save params carry.
        this.mTransferInterface.ovpTransSavePayeeConfirm(
                params.transformParamsModel(requestParam), mAdapter, mAdapter);

    }

    /**
     * 维护收款人，提交收款人维护信息
     *
     * @param params
     */
    public void getOvpTransSavePayeeQry(OvpTransSavePayeeParams params, int reqCode) {

        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
                OvpTransSavePayeeResult.class,
                getListener());

        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);

        MDOvpTransSavePayeeParams requestParam = new MDOvpTransSavePayeeParams();
        // What the MD save request contains depends on transformParamsModel;
        // OvpTransSavePayeeParams has no conversion code of its own.
        this.mTransferInterface.ovpTransSavePayee(
                params.transformParamsModel(requestParam), mAdapter, mAdapter);

    }

    /**
     * 删除收款人，删除曾维护的收款人
     *
     * @param params
     */
    public void getOvpTransPayeeDelQry(OvpTransPayeeDelParams params, int reqCode) {

        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
                OvpTransPayeeDelResult.class, getListener());

        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);

        MDOvpTransPayeeDelParams requestParam = new MDOvpTransPayeeDelParams();
        // The delete params carry only payeeId and token beyond what BaseParamsModel holds.
        this.mTransferInterface.ovpTransPayeeDel(
                params.transformParamsModel(requestParam), mAdapter, mAdapter);

    }

    /**
     * 查询所有SWIFT号、银行名称列表
     *
     * @param params
     */
    public void getOvpSwiftCodeQry(OvpSwiftCodeQryParams params, int reqCode) {

        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
                OvpSwiftCodeQryResult.class,
                getListener());

        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);

        MDOvpSwiftCodeQryParams requestParam = new MDOvpSwiftCodeQryParams();
        // There is no try/catch here, so an exception thrown directly by the interface call passes
        // straight to the caller of this method.
        this.mTransferInterface.ovpSwiftCodeQry(
                params.transformParamsModel(requestParam), mAdapter, mAdapter);

    }

    /**
     * 验证IBAN码合法性
     *
     * @param params
     */
    public void getOvpIbanFormatCheck(OvpIbanFormatCheckParams params, int reqCode) {

        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
                OvpIbanFormatCheckResult.class,
                getListener());

        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);

        MDOvpIbanFormatCheckParams requestParam = new MDOvpIbanFormatCheckParams();
        // Only the format check goes through this call; matching an IBAN against a SWIFT code is
        // the separate method below.
        this.mTransferInterface.ovpIbanFormatCheck(
                params.transformParamsModel(requestParam), mAdapter, mAdapter);

    }

    /**
     * 验证IBAN、SWIFT号合法性和匹配关系
     *
     * @param params
     */
    public void getOvpIbanSwiftMatchCheck(OvpIbanSwiftMatchCheckParams params,
                                          int reqCode) {
        // Same construction as the other methods, only split across lines, with
        // OvpIbanSwiftMatchCheckResult as the result class.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(
                mContext, reqCode, OvpIbanSwiftMatchCheckResult.class,
                getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpIbanSwiftMatchCheckParams requestParam = new MDOvpIbanSwiftMatchCheckParams();
        this.mTransferInterface.ovpIbanSwiftMatchCheck(
                params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }


    /**
     * 根据清算代码查询银行信息
     *
     * @param params
     */
    public void getOvpBankQryByClear(OvpBankQryByClearParams params, int reqCode) {

        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode,
                OvpBankQryByClearResult.class, getListener());

        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);

        MDOvpBankQryByClearParams requestParam = new MDOvpBankQryByClearParams();
        // Like the other six non-list calls, this one goes through mTransferInterface.
        this.mTransferInterface.ovpBankQryByClear(
                params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

}
