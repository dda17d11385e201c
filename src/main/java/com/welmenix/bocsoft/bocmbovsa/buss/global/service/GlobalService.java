/*
 * Sends each banking query as an asynchronous request and reports the result to the task listener
 * rather than returning it. Each method builds a SimpleServiceCallback for the expected result
 * class, tagged with the caller's reqCode, and wraps it in a HandlerAdapte. It then converts the
 * app-side params into a new library request model with transformParamsModel and passes that model
 * and the adapter to one of two shared interface instances. Batch methods convert a whole list
 * item by item and issue a single call for all of it. One batch method also checks a global flag
 * to choose between two request model families.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.service;

import android.content.Context;

import com.welmenix.bocovsmd.serviceinterface.bii.business.LoginLogout.MDLoginLogoutInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.common.MDCommonInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdCurrencyQry.MDOvpCrcdCurrencyQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdQuotaQry.MDOvpCrcdQuotaQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcCreConversation.MDOvcCreConversationParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcCreConversationWithToken.MDOvcCreConversationWithTokenParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcGetTokenId.MDOvcGetTokenIdParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OverseaGetRandomLoginPre.MDOverseaGetRandomLoginPreParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdSubAcctListQry.MDOvpSDNewDbcdSubAcctListQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvcGetSecurityFactor.MDOvcGetSecurityFactorParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvcSysTimeQry.MDOvcSysTimeQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpAcctBalanceQry.MDOvpAcctBalanceQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpDbcdSubAcctInfoQry.MDOvpDbcdSubAcctInfoQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpDbcdSubAcctListQry.MDOvpDbcdSubAcctListQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpNoAssoAcctBalanceQry.MDOvpNoAssoAcctBalanceQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpSDNewDbcdSubAcctInfoQry.MDOvpSDNewDbcdSubAcctInfoQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvsAccListQry.MDOvpAcctListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.OvcGetSecurityFactorParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcGetSecurityFactor.OvcGetSecurityFactorResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcSysTimeQry.OvcSysTimeQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvcSysTimeQry.OvcSysTimeQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctBalanceQry.OvpAcctBalanceQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctBalanceQry.OvpAcctBalanceQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctListQry.OvpAcctListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctListQry.OvpAcctListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpCrcdCurrencyQry.OvpCrcdCurrencyQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpCrcdCurrencyQry.OvpCrcdCurrencyQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpCrcdQuotaQry.OvpCrcdQuotaQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpCrcdQuotaQry.OvpCrcdQuotaQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctInfoQry.OvpDbcdSubAcctInfoQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctInfoQry.OvpDbcdSubAcctInfoQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.OvpDbcdSubAcctListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.OvpDbcdSubAcctListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpNoAssoAcctBalanceQry.OvpNoAssoAcctBalanceQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetTokenId.OvcGetTokenIdParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetTokenId.OvcGetTokenIdResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandomLoginPre.OverseaGetRandomLoginPreParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandomLoginPre.OverseaGetRandomLoginPreResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.SimpleServiceCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 共用Service
 */
public class GlobalService extends BussService {
    /**
     * Field initializers run after super(context, listener) returns, so mContext here is whatever
     * BussService set during that constructor. This instance serves the account, balance, credit
     * card, system time and security factor queries below.
     */
    private MDCommonInterface mInterface = MDCommonInterface.getInstance(mContext);
    /**
     * Serves only the token, conversation and random-login-pre requests. It is built from the same
     * mContext as mInterface.
     */
    private MDLoginLogoutInterface mLoginInterface = MDLoginLogoutInterface.getInstance(mContext);

    /**
     * Only hands context and listener to BussService. The two interface fields are filled right
     * after this call, so any method can be called as soon as construction finishes.
     */
    public GlobalService(Context context, OnTaskFinishListener listener) {
        super(context, listener);
    }

    /**
     * 资金详情（活期）查询
     *
     * @param params
     * @param reqCode
     */
    public void OvpAccListQry(OvpAcctListQryParams params, int reqCode) {
        // reqCode travels with the callback so the shared listener can tell this response apart
        // from others. The Class object is passed because generic type arguments are erased at
        // runtime, so the callback could not learn OvpAcctListQryResult any other way.
        SimpleServiceCallback<OvpAcctListQryResult> mCallback = new SimpleServiceCallback<OvpAcctListQryResult>(mContext, reqCode, OvpAcctListQryResult.class, getListener());
        MDOvpAcctListQryParams requestParam = new MDOvpAcctListQryParams();
        // The same adapter goes into both handler arguments of the interface call, so either
        // outcome ends in the same mCallback.
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        // transformParamsModel fills the freshly created library model from params, and its return
        // value is what gets sent. A null params throws NullPointerException here, before any
        // request goes out.
        mInterface.ovpAccListQry(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    /**
     * 资金详情（多货币活期）查询
     *
     * @param params
     * @param reqCode
     */
    public void OvpDbcdSubAcctListQry(OvpDbcdSubAcctListQryParams params, int reqCode) {
        // Same pattern as OvpAccListQry. Building the adapter before the request model has no
        // effect on the outcome.
        SimpleServiceCallback<OvpDbcdSubAcctListQryResult> mCallback = new SimpleServiceCallback<OvpDbcdSubAcctListQryResult>(mContext, reqCode, OvpDbcdSubAcctListQryResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpDbcdSubAcctListQryParams requestParam = new MDOvpDbcdSubAcctListQryParams();
        mInterface.ovpDbcdSubAcctListQry(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    /**
     * 资金详情（多货币活期）查询
     *
     * @param params
     * @param reqCode
     */
    public void OvpBatchDbcdSubAcctListQry(List<OvpDbcdSubAcctListQryParams> params, int reqCode) {
        // All items share one callback and one reqCode, so the listener receives the batch as one
        // response of OvpDbcdSubAcctListQryResult.
        SimpleServiceCallback<OvpDbcdSubAcctListQryResult> mCallback = new SimpleServiceCallback<OvpDbcdSubAcctListQryResult>(mContext, reqCode, OvpDbcdSubAcctListQryResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        List<MDOvpDbcdSubAcctListQryParams> paramsList = new ArrayList<MDOvpDbcdSubAcctListQryParams>();
        // The loop keeps input order, one request model per item. An empty list still sends one
        // batch call with an empty list, and a null list throws before any request is made.
        for (OvpDbcdSubAcctListQryParams item : params) {
            MDOvpDbcdSubAcctListQryParams param = new MDOvpDbcdSubAcctListQryParams();
            paramsList.add(item.transformParamsModel(param));
        }
        mInterface.ovpBatchDbcdSubAcctListQry(paramsList, mAdapter, mAdapter);
    }

    /**
     * 资金详情（多货币活期）查询
     *
     * @param params
     * @param reqCode
     */
    public void OvpBatchOvpSDNewDbcdSubAcctListQry(List<OvpDbcdSubAcctListQryParams> params, int reqCode) {
        // Reports through OvpDbcdSubAcctListQryResult, the same result class and listener path as
        // OvpBatchDbcdSubAcctListQry. Only the request model type and the interface method differ.
        SimpleServiceCallback<OvpDbcdSubAcctListQryResult> mCallback = new SimpleServiceCallback<OvpDbcdSubAcctListQryResult>(mContext, reqCode, OvpDbcdSubAcctListQryResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        List<MDOvpSDNewDbcdSubAcctListQryParams> paramsList = new ArrayList<MDOvpSDNewDbcdSubAcctListQryParams>();
        for (OvpDbcdSubAcctListQryParams item : params) {
            // The app-side params type is the same as in the other batch, but it is converted into
            // the SD-new request model through a different transformParamsModel overload.
            MDOvpSDNewDbcdSubAcctListQryParams param = new MDOvpSDNewDbcdSubAcctListQryParams();
            paramsList.add(item.transformParamsModel(param));
        }
        mInterface.ovpBatchOvpSDNewDbcdSubAcctListQry(paramsList, mAdapter, mAdapter);
    }

    /**
     * 资金详情（多货币活期）查询
     *
     * @param params
     * @param reqCode
     */
    public void OvpDbcdSubAcctInfoQry(OvpDbcdSubAcctInfoQryParams params, int reqCode) {
        // Single-item form of the sub-account info query. It always uses the older request model,
        // whatever the global flag says.
        SimpleServiceCallback<OvpDbcdSubAcctInfoQryResult> mCallback = new SimpleServiceCallback<OvpDbcdSubAcctInfoQryResult>(mContext, reqCode, OvpDbcdSubAcctInfoQryResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpDbcdSubAcctInfoQryParams requestParam = new MDOvpDbcdSubAcctInfoQryParams();
        mInterface.OvpDbcdSubAcctInfoQry(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    /**
     * 批量资金详情（多货币活期）查询
     *
     * @param params
     * @param reqCode
     */
    public void OvpBatchDbcdSubAcctInfoQry(List<OvpDbcdSubAcctInfoQryParams> params, int reqCode) {
        SimpleServiceCallback<OvpDbcdSubAcctInfoQryResult> mCallback = new SimpleServiceCallback<OvpDbcdSubAcctInfoQryResult>(mContext, reqCode, OvpDbcdSubAcctInfoQryResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        // ApplicationContext.isDbcdSwitchFlag is a static read at call time, so changing it
        // affects only later calls. When true, the items go out as SD-new models through
        // ovpBatchSDNewDbcdSubAcctInfoQry. Otherwise they go out as older models through
        // ovpBatchDbcdSubAcctInfoQry. Both branches share one callback, result class and reqCode,
        // so the listener cannot tell which path was taken.
        if(ApplicationContext.isDbcdSwitchFlag){
            List<MDOvpSDNewDbcdSubAcctInfoQryParams> paramsList = new ArrayList<MDOvpSDNewDbcdSubAcctInfoQryParams>();
            for (OvpDbcdSubAcctInfoQryParams item : params) {
                MDOvpSDNewDbcdSubAcctInfoQryParams param = new MDOvpSDNewDbcdSubAcctInfoQryParams();
                paramsList.add(item.transformParamsModel(param));
            }
            mInterface.ovpBatchSDNewDbcdSubAcctInfoQry(paramsList, mAdapter, mAdapter);
        }else{
            // Same item-by-item conversion as the branch above. Only the model type and the
            // interface method differ.
            List<MDOvpDbcdSubAcctInfoQryParams> paramsList = new ArrayList<MDOvpDbcdSubAcctInfoQryParams>();
            for (OvpDbcdSubAcctInfoQryParams item : params) {
                MDOvpDbcdSubAcctInfoQryParams param = new MDOvpDbcdSubAcctInfoQryParams();
                paramsList.add(item.transformParamsModel(param));
            }
            mInterface.ovpBatchDbcdSubAcctInfoQry(paramsList, mAdapter, mAdapter);
        }
    }

    /**
     * 账户余额查询
     *
     * @param params
     * @param reqCode
     */
    public void OvpAcctBalanceQry(OvpAcctBalanceQryParams params, int reqCode) {
        // Single-account balance query. Its result class is reused by the no-association and batch
        // balance methods below.
        SimpleServiceCallback<OvpAcctBalanceQryResult> mCallback = new SimpleServiceCallback<OvpAcctBalanceQryResult>(mContext, reqCode, OvpAcctBalanceQryResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpAcctBalanceQryParams requestParam = new MDOvpAcctBalanceQryParams();
        mInterface.ovpAcctBalanceQry(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }


    /**
     * 未关联卡账户余额查询
     *
     * @param params
     * @param reqCode
     */
    public void OvpNoAssoAcctBalanceQry(OvpNoAssoAcctBalanceQryParams params, int reqCode) {
        // Reports with OvpAcctBalanceQryResult, the same type as OvpAcctBalanceQry, even though
        // the request uses the no-association model. Listeners must tell the two apart by reqCode,
        // not by result type.
        SimpleServiceCallback<OvpAcctBalanceQryResult> mCallback = new SimpleServiceCallback<OvpAcctBalanceQryResult>(mContext, reqCode, OvpAcctBalanceQryResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpNoAssoAcctBalanceQryParams requestParam = new MDOvpNoAssoAcctBalanceQryParams();
        // The conversion targets MDOvpNoAssoAcctBalanceQryParams, so the request reaches the
        // separate ovpNoAssoAcctBalanceQry endpoint despite the shared result type.
        mInterface.ovpNoAssoAcctBalanceQry(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    /**
     * 二柜查询所有关联账户查询ovpBatchAcctBalanceQry
     *
     * @param params
     * @param reqCode
     */
    public void OvpBatchAcctBalanceQry(List<OvpAcctBalanceQryParams> params, int reqCode) {
        // The whole list is answered through one OvpAcctBalanceQryResult callback, not one
        // callback per account.
        SimpleServiceCallback<OvpAcctBalanceQryResult> mCallback = new SimpleServiceCallback<OvpAcctBalanceQryResult>(mContext, reqCode, OvpAcctBalanceQryResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        List<MDOvpAcctBalanceQryParams> paramsList = new ArrayList<MDOvpAcctBalanceQryParams>();
        // Each params item becomes its own request model, in input order. A null list throws
        // before the call.
        for (OvpAcctBalanceQryParams item : params) {
            MDOvpAcctBalanceQryParams param = new MDOvpAcctBalanceQryParams();
            paramsList.add(item.transformParamsModel(param));
        }
        mInterface.ovpBatchAcctBalanceQry(paramsList, mAdapter, mAdapter);
    }

    /**
     * 批量未关联卡账户余额查询ovpBatchDbcdAcctBalanceQry
     *
     * @param params
     * @param reqCode
     */
    public void OvpBatchDbcdAcctBalanceQry(List<OvpNoAssoAcctBalanceQryParams> params, int reqCode) {
        // Takes no-association params yet reports as OvpAcctBalanceQryResult, matching
        // OvpNoAssoAcctBalanceQry.
        SimpleServiceCallback<OvpAcctBalanceQryResult> mCallback = new SimpleServiceCallback<OvpAcctBalanceQryResult>(mContext, reqCode, OvpAcctBalanceQryResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        List<MDOvpNoAssoAcctBalanceQryParams> paramsList = new ArrayList<MDOvpNoAssoAcctBalanceQryParams>();
        for (OvpNoAssoAcctBalanceQryParams item : params) {
            MDOvpNoAssoAcctBalanceQryParams param = new MDOvpNoAssoAcctBalanceQryParams();
            paramsList.add(item.transformParamsModel(param));
        }
        // A single batch call carries every converted item, including the case of an empty list.
        mInterface.ovpBatchDbcdAcctBalanceQry(paramsList, mAdapter, mAdapter);
    }

    /**
     * 二柜切图验证码查询-获取TokenID
     *
     * @param params
     * @param reqCode
     */
    public void OvcGetTokenId(OvcGetTokenIdParams params, int reqCode) {
        // This method and the conversation methods below go through mLoginInterface, not
        // mInterface, though the callback setup is identical.
        SimpleServiceCallback<OvcGetTokenIdResult> mCallback = new SimpleServiceCallback<OvcGetTokenIdResult>(mContext, reqCode, OvcGetTokenIdResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvcGetTokenIdParams requestParam = new MDOvcGetTokenIdParams();
        // The token result comes back through the listener under reqCode. This service does not
        // store it, so any later step that needs it must read it from the result and pass it in.
        mLoginInterface.ovcGetTokenId(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    /**
     * 二柜切图验证码查询-创建交易会话
     *
     * @param params
     * @param reqCode
     */
    public void OvcCreConversation(OvcCreConversationParams params, int reqCode) {
        SimpleServiceCallback<OvcCreConversationResult> mCallback = new SimpleServiceCallback<OvcCreConversationResult>(mContext, reqCode, OvcCreConversationResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvcCreConversationParams requestParam = new MDOvcCreConversationParams();
        // Creates a conversation through the login interface. Nothing in this class orders this
        // call against the token request; callers must sequence them.
        mLoginInterface.ovcCreConversation(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    /**
     * 二柜切图验证码查询-查询切图返回TokenID
     *
     * @param params
     * @param reqCode
     */
    public void OvcCreConversationWithToken(OvcCreConversationWithTokenParams params, int reqCode) {
        // Result type OvcCreConversationWithTokenResult is distinct from OvcCreConversationResult,
        // so listeners can tell this variant by class as well as by reqCode.
        SimpleServiceCallback<OvcCreConversationWithTokenResult> mCallback = new SimpleServiceCallback<OvcCreConversationWithTokenResult>(mContext, reqCode, OvcCreConversationWithTokenResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvcCreConversationWithTokenParams requestParam = new MDOvcCreConversationWithTokenParams();
        // This interface method name starts with a capital letter, unlike most others on
        // mLoginInterface, so check the spelling when editing.
        mLoginInterface.OvcCreConversationWithToken(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }


    /**
     * 系统时间查询
     *
     * @param params
     * @param reqCode
     */
    public void OvcSysTimeQry(OvcSysTimeQryParams params, int reqCode) {
        // Creating the request model before the adapter, as here, has no effect on the outcome.
        SimpleServiceCallback<OvcSysTimeQryResult> mCallback = new SimpleServiceCallback<OvcSysTimeQryResult>(mContext, reqCode, OvcSysTimeQryResult.class, getListener());
        MDOvcSysTimeQryParams requestParam = new MDOvcSysTimeQryParams();
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        mInterface.OvcSysTimeQry(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    /**
     * 信用卡还款-当前可还款币种信息查询
     *
     * @param params
     * @param reqCode
     */
    public void getOvpCrcdCurrencyQry(OvpCrcdCurrencyQryParams params, int reqCode) {
        // Single-card form of the repayable-currency query. Its result class is shared with the
        // batch form below.
        SimpleServiceCallback<OvpCrcdCurrencyQryResult> mCallback = new SimpleServiceCallback<OvpCrcdCurrencyQryResult>(mContext, reqCode, OvpCrcdCurrencyQryResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpCrcdCurrencyQryParams requestParam = new MDOvpCrcdCurrencyQryParams();
        mInterface.ovpCrcdCurrencyQry(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    /**
     * 信用卡还款-信用卡额度查询
     *
     * @param params
     * @param reqCode
     */
    public void getOvpCrcdQuotaQry(OvpCrcdQuotaQryParams params, int reqCode) {
        // Single-card credit limit query. Its result class is shared with OvpBatchOvpCrcdQuotaQry.
        SimpleServiceCallback<OvpCrcdQuotaQryResult> mCallback = new SimpleServiceCallback<OvpCrcdQuotaQryResult>(mContext, reqCode, OvpCrcdQuotaQryResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvpCrcdQuotaQryParams requestParam = new MDOvpCrcdQuotaQryParams();
        mInterface.ovpCrcdQuotaQry(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    /**
     * 信用卡还款-当前可还款币种信息查询-ovpBatchCrcdCurrencyQry
     *
     * @param params
     * @param reqCode
     */
    public void OvpBatchOvpCrcdCurrencyQry(List<OvpCrcdCurrencyQryParams> params, int reqCode) {
        // One callback collects the response for the whole list under one reqCode and
        // OvpCrcdCurrencyQryResult.
        SimpleServiceCallback<OvpCrcdCurrencyQryResult> mCallback = new SimpleServiceCallback<OvpCrcdCurrencyQryResult>(mContext, reqCode, OvpCrcdCurrencyQryResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        List<MDOvpCrcdCurrencyQryParams> paramsList = new ArrayList<MDOvpCrcdCurrencyQryParams>();
        // Each item becomes its own request model, in list order. A null list throws before the
        // call.
        for (OvpCrcdCurrencyQryParams item : params) {
            MDOvpCrcdCurrencyQryParams param = new MDOvpCrcdCurrencyQryParams();
            paramsList.add(item.transformParamsModel(param));
        }
        mInterface.ovpBatchCrcdCurrencyQry(paramsList, mAdapter, mAdapter);
    }

    /**
     * 信用卡还款-信用卡额度查询-ovpBatchCrcdQuotaQry
     *
     * @param params
     * @param reqCode
     */
    public void OvpBatchOvpCrcdQuotaQry(List<OvpCrcdQuotaQryParams> params, int reqCode) {
        // Batch form of the credit limit query, built with the same per-item conversion and a
        // single call.
        SimpleServiceCallback<OvpCrcdQuotaQryResult> mCallback = new SimpleServiceCallback<OvpCrcdQuotaQryResult>(mContext, reqCode, OvpCrcdQuotaQryResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        List<MDOvpCrcdQuotaQryParams> paramsList = new ArrayList<MDOvpCrcdQuotaQryParams>();
        for (OvpCrcdQuotaQryParams item : params) {
            MDOvpCrcdQuotaQryParams param = new MDOvpCrcdQuotaQryParams();
            paramsList.add(item.transformParamsModel(param));
        }
        mInterface.ovpBatchCrcdQuotaQry(paramsList, mAdapter, mAdapter);
    }

    /**
     * 安全因子查询-OVC_GET_SECURITY_FACTOR
     *
     * @param params
     * @param reqCode
     */
    public void getOvcGetSecurityFactor(OvcGetSecurityFactorParams params, int reqCode) {
        // Security factor query through mInterface, not the login interface, despite its Ovc
        // prefix.
        SimpleServiceCallback<OvcGetSecurityFactorResult> mCallback = new SimpleServiceCallback<OvcGetSecurityFactorResult>(mContext, reqCode, OvcGetSecurityFactorResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvcGetSecurityFactorParams requestParam = new MDOvcGetSecurityFactorParams();
        mInterface.ovcGetSecurityFactor(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    /**
     * 随机字符串登录预处理
     *
     * @param params
     * @param reqCode
     */
    public void OverseaGetRandomLoginPre(OverseaGetRandomLoginPreParams params, int reqCode) {
        // Goes through mLoginInterface. Its result, like every other in this class, reaches the
        // caller only through the listener under reqCode.
        SimpleServiceCallback<OverseaGetRandomLoginPreResult> mCallback = new SimpleServiceCallback<OverseaGetRandomLoginPreResult>(mContext, reqCode, OverseaGetRandomLoginPreResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOverseaGetRandomLoginPreParams requestParam = new MDOverseaGetRandomLoginPreParams();
        mLoginInterface.overseaGetRandomLoginPre(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }
}
