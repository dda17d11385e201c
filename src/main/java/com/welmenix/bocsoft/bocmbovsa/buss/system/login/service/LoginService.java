/*
 * Wraps the login, logout, credential-change and lookup requests of the login-logout interface,
 * each in a void method that returns no data to its caller. Every method except
 * GetVerificationCode takes a request model and follows the same three steps. It builds a
 * SimpleServiceCallback from mContext, the caller's request code, a result class and
 * getListener(). It wraps that callback in a HandlerAdapte, then hands the interface a new MD
 * params object that the caller's model fills through transformParamsModel. The only state the
 * methods share is mContext, the listener reached through getListener() and the mInterface handle;
 * GetVerificationCode is the one call with no request model.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.login.service;

import android.content.Context;

import com.welmenix.bocovsmd.serviceinterface.bii.business.LoginLogout.MDLoginLogoutInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcCommonDataQry.MDOvcCommonDataQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcCreConversationLoginPre.MDOvcCreConversationLoginPreParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcGetLastMsgList.MDOvcGetLastMsgListParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcGetTokenIdLoginPre.MDOvcGetTokenIdLoginPreParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcLoginNamePasswordMod.MDOvcLoginNamePasswordModParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcLoginNameUniqueCheck.MDOvcLoginNameUniqueCheckModParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcLogout.MDOvcLogoutParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcNamePasswordMod.MDOvcNamePasswordModParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OverseaGetRandom.MDOverseaGetRandomParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OverseaGetRandomLoginPre.MDOverseaGetRandomLoginPreParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvpAMPswResetSubmit.MDOvpAMPswResetSubmitParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvsLogin.MDOvsLoginParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.GetVerificationCode.GetVerificationCodeResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCommonDataQry.OvcCommonDataQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCommonDataQry.OvcCommonDataQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationLoginPre.OvcCreConversationLoginPreParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationLoginPre.OvcCreConversationLoginPreResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetLastMsgList.OvcGetLastMsgListParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetLastMsgList.OvcGetLastMsgListResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetTokenIdLoginPre.OvcGetTokenIdLoginPreParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetTokenIdLoginPre.OvcGetTokenIdLoginPreResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcLoginNamePasswordMod.OvcLoginNamePasswordModParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcLoginNamePasswordMod.OvcLoginNamePasswordModResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcLoginNameUniqueCheckMod.OvcLoginNameUniqueCheckModParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcLoginNameUniqueCheckMod.OvcLoginNameUniqueCheckModResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcLogout.OvcLogoutParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcLogout.OvcLogoutResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcNamePasswordMod.OvcNamePasswordModParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcNamePasswordMod.OvcNamePasswordModResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandom.OverseaGetRandomParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandom.OverseaGetRandomResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandomLoginPre.OverseaGetRandomLoginPreParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandomLoginPre.OverseaGetRandomLoginPreResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvpAMPswResetSubmit.OvpAMPswResetSubmitParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvpAMPswResetSubmit.OvpAMPswResetSubmitResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvsLogin.OvsLoginParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvsLogin.OvsLoginResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.BaseService;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.SimpleServiceCallback;

/**
 * 系统登录相关service 暂时只支持异步调用
 *
 */
public class LoginService extends BaseService {

    /**
     * Instance field initializers run only after the BaseService constructor returns, so mContext
     * here already holds whatever BaseService set. One handle is fetched per service object and
     * every request method below reuses it.
     */
    private MDLoginLogoutInterface mInterface = MDLoginLogoutInterface.getInstance(mContext);

    /**
     * Both arguments go straight to BaseService, and each request method later reads mContext and
     * getListener() from there, so all calls made on one instance share that context and listener.
     */
    public LoginService(Context context, OnTaskFinishListener listener) {
        super(context, listener);
    }


    /**
     * 预登陆
     *
     * @param params
     * @param reqCode
     */

    public void OvcCreConversationLoginPre(OvcCreConversationLoginPreParams params, int reqCode) {
        // The request code and the result class travel inside the callback, so a listener shared
        // by several requests can tell which call finished and which result type that callback was
        // built for.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode, OvcCreConversationLoginPreResult.class, getListener());
        // The same adapter object fills both adapter arguments of the interface call below, so
        // whatever the interface reports through either slot ends up in this one callback.
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        // A new, empty request object is made on every call and never kept, so two calls in a row
        // cannot see each other's fields; transformParamsModel fills it from the caller's model.
        MDOvcCreConversationLoginPreParams requestParam = new MDOvcCreConversationLoginPreParams();
        // If params is null, this line throws NullPointerException after the callback and adapter
        // already exist but before the interface is called, so no request is sent.
        mInterface.ovcCreConversationLoginPre(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    /**
     * 首选获取idToken
     *
     * @param params
     * @param reqCode
     */

    public void OvcGetTokenIdLoginPre(OvcGetTokenIdLoginPreParams params, int reqCode) {
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode, OvcGetTokenIdLoginPreResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvcGetTokenIdLoginPreParams requestParam = new MDOvcGetTokenIdLoginPreParams();
        // The flow matches the pre-login call above, and only the params, result and interface
        // method types differ. A change to the shared pattern has to be repeated in every method
        // of this class.
        mInterface.ovcGetTokenIdLoginPre(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    /**
     * 获取随机码
     *
     * @param params
     * @param reqCode
     */
    public void OverseaGetRandomLoginPre(OverseaGetRandomLoginPreParams params, int reqCode) {
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode, OverseaGetRandomLoginPreResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOverseaGetRandomLoginPreParams requestParam = new MDOverseaGetRandomLoginPreParams();
        // The random value comes back through the callback as OverseaGetRandomLoginPreResult, a
        // different type from the OverseaGetRandomResult that OverseaGetRandom further down is
        // built with.
        mInterface.overseaGetRandomLoginPre(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    /**
     * 点亮客户信息登陆
     *
     * @param params
     * @param reqCode
     */
    public void OvsLogin(OvsLoginParams params, int reqCode) {

        // Example: OvsLogin(p, 3) builds its callback with request code 3 and OvsLoginResult, so a
        // listener shared with other requests can match the finished login to code 3.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode, OvsLoginResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvsLoginParams requestParam = new MDOvsLoginParams();
        mInterface.ovsLogin(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    /**
     * 系统登出
     *
     * @param params
     * @param reqCode
     */
    public void OvcLogout(OvcLogoutParams params, int reqCode) {

        // A request code already used by another pending call on the same listener would leave the
        // listener unable to tell this logout apart from that call when results arrive.
        SimpleServiceCallback mCallback = new SimpleServiceCallback(mContext, reqCode, OvcLogoutResult.class, getListener());
        HandlerAdapte mAdapter = new HandlerAdapte(mCallback);
        MDOvcLogoutParams requestParam = new MDOvcLogoutParams();
        mInterface.ovcLogout(params.transformParamsModel(requestParam), mAdapter, mAdapter);
    }

    /**
     * 登陆名和交易密码设置
     */
    public void OvcLoginNamePasswordMod(OvcLoginNamePasswordModParams params, int requestCode) {

        // The requestCode parameter plays the same role as reqCode in the earlier methods; only
        // the parameter name differs.
        SimpleServiceCallback serviceCallback = new SimpleServiceCallback(mContext, requestCode, OvcLoginNamePasswordModResult.class, getListener());
        HandlerAdapte mAdapte = new HandlerAdapte(serviceCallback);
        MDOvcLoginNamePasswordModParams requestParam = new MDOvcLoginNamePasswordModParams();
        mInterface.ovcLoginNamePasswordMod(params.transformParamsModel(requestParam), mAdapte, mAdapte);
    }

    /**
     * 登陆名和密码修改
     */
    public void OvcNamePasswordMod(OvcNamePasswordModParams params, int requestCode) {

        SimpleServiceCallback serviceCallback = new SimpleServiceCallback(mContext, requestCode, OvcNamePasswordModResult.class, getListener());
        HandlerAdapte mAdapte = new HandlerAdapte(serviceCallback);
        // The MD params type and interface method differ from those of OvcLoginNamePasswordMod
        // above, so switching between the two calls needs more than a different model.
        MDOvcNamePasswordModParams requestParam = new MDOvcNamePasswordModParams();
        mInterface.ovcNamePasswordMod(params.transformParamsModel(requestParam), mAdapte, mAdapte);
    }

    /**
     * 获取验证码
     */
    public void GetVerificationCode(int requestCode) {

        // No request model exists for this call, so nothing is transformed. The callback is still
        // keyed by requestCode and GetVerificationCodeResult.
        SimpleServiceCallback serviceCallback = new SimpleServiceCallback(mContext, requestCode, GetVerificationCodeResult.class, getListener());
        HandlerAdapte mAdapte = new HandlerAdapte(serviceCallback);
        // Only the adapter is passed, once in each slot; no caller data reaches the interface
        // through this method.
        mInterface.getVerificationCode(mAdapte, mAdapte);
    }


    /**
     * 录入登陆用户名时唯一性校验
     */
    public void OvcLoginNameUniqueCheck(OvcLoginNameUniqueCheckModParams params, int requestCode) {

        // The params and result types carry a Mod suffix that the method name lacks; they are the
        // types this call is built with.
        SimpleServiceCallback serviceCallback = new SimpleServiceCallback(mContext, requestCode, OvcLoginNameUniqueCheckModResult.class, getListener());
        HandlerAdapte mAdapte = new HandlerAdapte(serviceCallback);
        MDOvcLoginNameUniqueCheckModParams requestParam = new MDOvcLoginNameUniqueCheckModParams();
        mInterface.ovcLoginNameUniqueCheck(params.transformParamsModel(requestParam), mAdapte, mAdapte);
    }

    /**
     * 点亮密码重置提交
     */
    public void OvpAMPswResetSubmit(OvpAMPswResetSubmitParams params, int requestCode) {

        SimpleServiceCallback serviceCallback = new SimpleServiceCallback(mContext, requestCode, OvpAMPswResetSubmitResult.class, getListener());
        HandlerAdapte mAdapte = new HandlerAdapte(serviceCallback);
        // A new MD params object is made here as in the other methods, so values from earlier
        // reset submissions are not carried over.
        MDOvpAMPswResetSubmitParams requestParam = new MDOvpAMPswResetSubmitParams();
        mInterface.ovpAMPswResetSubmit(params.transformParamsModel(requestParam), mAdapte, mAdapte);
    }


    /**
     * 查询最新消息列表
     */
    public void OvcGetLastMsgList(OvcGetLastMsgListParams params, int requestCode) {

        SimpleServiceCallback serviceCallback = new SimpleServiceCallback(mContext, requestCode, OvcGetLastMsgListResult.class, getListener());
        HandlerAdapte mAdapte = new HandlerAdapte(serviceCallback);
        MDOvcGetLastMsgListParams requestParam = new MDOvcGetLastMsgListParams();
        // The interface method name is capitalised here, as it is for OverseaGetRandom and
        // OvcCommonDataQry below; the flow does not change.
        mInterface.OvcGetLastMsgList(params.transformParamsModel(requestParam), mAdapte, mAdapte);
    }

    /**
     * 获取随机码
     */
    public void OverseaGetRandom(OverseaGetRandomParams params, int requestCode) {

        SimpleServiceCallback serviceCallback = new SimpleServiceCallback(mContext, requestCode, OverseaGetRandomResult.class, getListener());
        HandlerAdapte mAdapte = new HandlerAdapte(serviceCallback);
        MDOverseaGetRandomParams requestParam = new MDOverseaGetRandomParams();
        // Unlike OverseaGetRandomLoginPre above, this call uses the OverseaGetRandom params and
        // result types and a different interface method.
        mInterface.OverseaGetRandom(params.transformParamsModel(requestParam), mAdapte, mAdapte);
    }

    /**
     * 获取通用数据查询
     */
    public void getOvcCommonDataQry(OvcCommonDataQryParams params, int requestCode) {

        // Despite the get prefix, the method sends a request and returns nothing; the query
        // outcome reaches the listener through a callback built for OvcCommonDataQryResult.
        SimpleServiceCallback serviceCallback = new SimpleServiceCallback(mContext, requestCode, OvcCommonDataQryResult.class, getListener());
        HandlerAdapte mAdapte = new HandlerAdapte(serviceCallback);
        MDOvcCommonDataQryParams requestParam = new MDOvcCommonDataQryParams();
        mInterface.OvcCommonDataQry(params.transformParamsModel(requestParam), mAdapte, mAdapte);
    }
}
