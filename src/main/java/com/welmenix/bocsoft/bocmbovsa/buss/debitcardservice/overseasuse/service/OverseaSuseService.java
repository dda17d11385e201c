/*
 * Sends overseas card-use lock, unlock and query requests and routes each reply to the listener.
 * Every public method follows the same steps: it builds a SimpleServiceCallback carrying the
 * request code, the result class to parse into and the listener. It wraps that callback in a
 * HandlerAdapte, converts the caller's params into the matching MD params via
 * transformParamsModel, and passes them to the shared mInterface. The only state kept between
 * calls is mInterface, so methods can be called in any order, each one independently.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.overseasuse.service;

import android.content.Context;

import com.welmenix.bocovsmd.serviceinterface.bii.business.OP04.MDOvpSDDbcdInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdTransClose.MDOvpSDNewDbcdTransCloseParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdTransCloseConfirm.MDOvpSDNewDbcdTransCloseConfirmParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdTransInfoQry.MDOvpSDNewDbcdTransInfoQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdTransOpen.MDOvpSDNewDbcdTransOpenParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.OP04.OvpSDNewDbcdTransOpenConfirm.MDOvpSDNewDbcdTransOpenConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.model.OvpSDNewDbcdMessSvrOpenConfirm.OvpSDNewDbcdMessSvrOpenConfirmResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.overseasuse.model.OvpSDNewDbcdTransClose.OvpSDNewDbcdTransCloseParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.overseasuse.model.OvpSDNewDbcdTransClose.OvpSDNewDbcdTransCloseResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.overseasuse.model.OvpSDNewDbcdTransCloseConfirm.OvpSDNewDbcdTransCloseConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.overseasuse.model.OvpSDNewDbcdTransInfoQry.OvpSDNewDbcdTransInfoQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.overseasuse.model.OvpSDNewDbcdTransInfoQry.OvpSDNewDbcdTransInfoQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.overseasuse.model.OvpSDNewDbcdTransOpen.OvpSDNewDbcdTransOpenParams;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.overseasuse.model.OvpSDNewDbcdTransOpen.OvpSDNewDbcdTransOpenResult;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.overseasuse.model.OvpSDNewDbcdTransOpenConfirm.OvpSDNewDbcdTransOpenConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.common.service.BaseService;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.SimpleServiceCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 境外用卡service
 */
public class OverseaSuseService extends BaseService {

    /**
     * Field initializers run after the super constructor returns, so this sees the mContext that
     * BaseService holds once construction finishes.
     */
    private MDOvpSDDbcdInterface mInterface = MDOvpSDDbcdInterface.getInstance(mContext);

    /**
     * 构造函数
     *
     * @param context  上下文
     * @param listener 任务完成事件回调接口
     */
    public OverseaSuseService(Context context, OnTaskFinishListener listener) {
        // Stores context and listener in the base class; mContext and getListener() used by every
        // request method come from here.
        super(context, listener);
    }

    /**
     * 查询闭锁信息
     */
    public void getOvpSDNewDbcdTransInfoQry(OvpSDNewDbcdTransInfoQryParams params, int reqCode) {
        // The request code travels with the callback so the listener can tell this reply apart
        // from other requests sharing the same listener.
        SimpleServiceCallback callBack = new SimpleServiceCallback(mContext, reqCode, OvpSDNewDbcdTransInfoQryResult.class, getListener());
        // One adapter object serves as both handler arguments of the interface call below, so both
        // handler paths reach the same callback.
        HandlerAdapte handlerAdaper = new HandlerAdapte(callBack);
        MDOvpSDNewDbcdTransInfoQryParams requestParams = new MDOvpSDNewDbcdTransInfoQryParams();
        // transformParamsModel fills the fresh MD object and its return value is what gets sent; a
        // null params argument throws here before any request goes out.
        mInterface.OvpSDNewDbcdTransInfoQry(params.transformParamsModel(requestParams), handlerAdaper, handlerAdaper);
    }

    /**
     * 查询通用请求，查询境外数字电子账户信息列表,查询境外用卡信息列表
     */
    public void getOvpSdNewDbcdTransInfoListQry(List<OvpSDNewDbcdTransInfoQryParams> paramsList, int reqCode) {
        // A single callback and request code cover the whole batch, so the listener gets one reply
        // for the list rather than one per item.
        SimpleServiceCallback callBack = new SimpleServiceCallback(mContext, reqCode, OvpSDNewDbcdTransInfoQryResult.class, getListener());
        HandlerAdapte handlerAdaper = new HandlerAdapte(callBack);
        List<MDOvpSDNewDbcdTransInfoQryParams> requestParamsList = new ArrayList<>();
        // Each item gets its own new MD object, so no two list entries share an instance; an empty
        // list still sends a request with an empty list, and a null list throws.
        for(OvpSDNewDbcdTransInfoQryParams items : paramsList) {
            MDOvpSDNewDbcdTransInfoQryParams mdParams= new MDOvpSDNewDbcdTransInfoQryParams();
            requestParamsList.add(items.transformParamsModel(mdParams));
        }

        // Order of requestParamsList matches the order of paramsList.
        mInterface.OvpSDNewDbcdTransInfoListQry(requestParamsList, handlerAdaper, handlerAdaper);
    }

    /**
     * 境外数字账户开锁请求短信验证
     */
    public void getOvpSDNewDbcdTransOpenConfirm(OvpSDNewDbcdTransOpenConfirmParams params, int reCode) {
        // The reply is parsed as OvpSDNewDbcdMessSvrOpenConfirmResult, the same result type used
        // by the close-confirm method.
        SimpleServiceCallback callBack = new SimpleServiceCallback(mContext, reCode, OvpSDNewDbcdMessSvrOpenConfirmResult.class, getListener());
        HandlerAdapte handlerAdaper = new HandlerAdapte(callBack);
        MDOvpSDNewDbcdTransOpenConfirmParams requestParams = new MDOvpSDNewDbcdTransOpenConfirmParams();
        mInterface.OvpSDNewDbcdTransOpenConfirm(params.transformParamsModel(requestParams), handlerAdaper, handlerAdaper);
    }

    /**
     * 开锁请求
     */
    public void getOvpSDNewDbcdTransOpen(OvpSDNewDbcdTransOpenParams params, int reqCode) {
        // Replies are parsed into OvpSDNewDbcdTransOpenResult, which adds no fields beyond
        // BaseResultModel.
        SimpleServiceCallback callBack = new SimpleServiceCallback(mContext, reqCode, OvpSDNewDbcdTransOpenResult.class, getListener());
        HandlerAdapte handlerAdaper = new HandlerAdapte(callBack);
        MDOvpSDNewDbcdTransOpenParams requestParams = new MDOvpSDNewDbcdTransOpenParams();
        mInterface.OvpSDNewDbcdTransOpen(params.transformParamsModel(requestParams), handlerAdaper, handlerAdaper);
    }

    /**
     * 封锁申请短信验证
     */
    public void getOvpSDNewDbcdTransCloseConfirm(OvpSDNewDbcdTransCloseConfirmParams params, int reqCode) {
        // Shares its result type with the open-confirm method, so the listener must use reqCode to
        // tell the two confirm replies apart.
        SimpleServiceCallback callBack = new SimpleServiceCallback(mContext, reqCode, OvpSDNewDbcdMessSvrOpenConfirmResult.class, getListener());
        HandlerAdapte handlerAdaper = new HandlerAdapte(callBack);
        MDOvpSDNewDbcdTransCloseConfirmParams requestParams = new MDOvpSDNewDbcdTransCloseConfirmParams();
        mInterface.OvpSDNewDbcdTransCloseConfirm(params.transformParamsModel(requestParams), handlerAdaper, handlerAdaper);
    }

    /**
     * 境外用卡闭锁申请
     */
    public void getOvpSDNewDbcdTransClose(OvpSDNewDbcdTransCloseParams params, int reqCode) {
        // Replies are parsed into OvpSDNewDbcdTransCloseResult, which adds no fields beyond
        // BaseResultModel.
        SimpleServiceCallback callBack = new SimpleServiceCallback(mContext, reqCode, OvpSDNewDbcdTransCloseResult.class, getListener());
        HandlerAdapte handlerAdaper = new HandlerAdapte(callBack);
        MDOvpSDNewDbcdTransCloseParams requestParams = new MDOvpSDNewDbcdTransCloseParams();
        mInterface.OvpSDNewDbcdTransClose(params.transformParamsModel(requestParams), handlerAdaper, handlerAdaper);
    }
}
