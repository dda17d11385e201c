/*
 * Sends three term-deposit requests (interest-rate query, opening confirmation and opening)
 * through one MDTransferRemittanceInterface instance shared by all three methods. Each method
 * wraps the listener from the constructor in a SimpleServiceCallback and then in a HandlerAdapte.
 * It fills a fresh interface request model from the app-level params through transformParamsModel
 * and hands both to the interface call. Results come back through that callback chain rather than
 * as return values, and each callback carries the caller's transId.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.service;

import android.content.Context;

import com.welmenix.bocovsmd.serviceinterface.bii.business.I38.MDTransferRemittanceInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTermInterestRateQry.MDOvpTermInterestRateQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTermNew.MDOvpTermNewParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I38.OvpTermNewConfirm.MDOvpTermNewConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.model.OvpTermInterestRateQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.model.OvpTermInterestRateQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.model.OvpTermNewConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.model.OvpTermNewConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.model.OvpTermNewParams;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.model.OvpTermNewResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.BaseService;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.SimpleServiceCallback;

/**
 * 该类用于开立定期存款流程交易
 */
public class TermDepositOpenService extends BaseService {

    /**
     * Field initializers run after the super constructor returns, so this reads mContext only
     * after BaseService's constructor has finished.
     */
    private MDTransferRemittanceInterface mInterface = MDTransferRemittanceInterface.getInstance(mContext);

    public TermDepositOpenService(Context context, OnTaskFinishListener listener) {
        super(context, listener);
    }

    /**
     * 利率查询
     */
    public void getOvpTermInterestRateQry(OvpTermInterestRateQryParams params, int transId) {
        // The callback holds transId, the class of the expected result and the listener from
        // BaseService, so the reply is matched to this request type.
        SimpleServiceCallback biiServiceHandler = new SimpleServiceCallback(mContext, transId, OvpTermInterestRateQryResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(biiServiceHandler);
        MDOvpTermInterestRateQryParams requestParam = new MDOvpTermInterestRateQryParams();
        // The same adapter fills both callback parameters. transformParamsModel is called on
        // params, so a null params throws NullPointerException before any request is made.
        mInterface.OvpTermInterestRateQry(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    /**
     * 定期存款开立确认
     */
    public void getOvpTermNewConfirm(OvpTermNewConfirmParams params, int transId) {
        // This follows the same pattern as the rate query, but the reply is expected as
        // OvpTermNewConfirmResult.
        SimpleServiceCallback biiServiceHandler = new SimpleServiceCallback(mContext, transId, OvpTermNewConfirmResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(biiServiceHandler);
        MDOvpTermNewConfirmParams requestParam = new MDOvpTermNewConfirmParams();
        mInterface.OvpTermNewConfirm(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    /**
     * 定期存款开立
     */
    public void getOvpTermNew(OvpTermNewParams params, int transId) {
        // This again follows the same pattern, and the reply is expected as OvpTermNewResult.
        SimpleServiceCallback biiServiceHandler = new SimpleServiceCallback(mContext, transId, OvpTermNewResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(biiServiceHandler);
        MDOvpTermNewParams requestParam = new MDOvpTermNewParams();
        mInterface.OvpTermNew(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }
}
