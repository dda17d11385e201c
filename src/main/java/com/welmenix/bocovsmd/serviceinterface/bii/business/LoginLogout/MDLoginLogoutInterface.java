/*
 * Exposes the login, logout, session, token, random-number, verification-code and
 * credential-change requests through one shared object that getInstance builds around the
 * application Context. Most methods hand their typed params, the caller's handlers and a result
 * class to sendAsync, which is inherited from MABIIBaseInterface, and they read the BII URL from
 * MAConfig each time. getVerificationCode is the exception: it downloads an image from MAConfig's
 * verification-code URL in an AsyncTask. It then wraps the Bitmap in result models for onSuccess
 * itself, or builds an MARemoteException for onFault. Apart from the stored context the class
 * keeps no state, so any order among the pre-login, login and post-login calls is left to callers.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.business.LoginLogout;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.welmenix.bocovsma.exception.MARemoteException;
import com.welmenix.bocovsma.global.MAConfig;
import com.welmenix.bocovsma.network.communication.http.MAHttpUtils;
import com.welmenix.bocovsma.serviceinterface.MABIIBaseInterface;
import com.welmenix.bocovsma.serviceinterface.MABIIOnFaultHandler;
import com.welmenix.bocovsma.serviceinterface.MABIIOnSuccessHandler;
import com.welmenix.bocovsma.tools.LogUtil;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.GetVerificationCode.MDGetVerificationCodeResModel;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.GetVerificationCode.MDGetVerificationCodeResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcCommonDataQry.MDOvcCommonDataQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcCommonDataQry.MDOvcCommonDataQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcCreConversation.MDOvcCreConversationParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcCreConversation.MDOvcCreConversationResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcCreConversationLoginPre.MDOvcCreConversationLoginPreParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcCreConversationLoginPre.MDOvcCreConversationLoginPreResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcCreConversationWithToken.MDOvcCreConversationWithTokenParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcCreConversationWithToken.MDOvcCreConversationWithTokenResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcGetLastMsgList.MDOvcGetLastMsgListParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcGetLastMsgList.MDOvcGetLastMsgListResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcGetTokenId.MDOvcGetTokenIdParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcGetTokenId.MDOvcGetTokenIdResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcGetTokenIdLoginPre.MDOvcGetTokenIdLoginPreParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcGetTokenIdLoginPre.MDOvcGetTokenIdLoginPreResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcLoginNamePasswordMod.MDOvcLoginNamePasswordModParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcLoginNamePasswordMod.MDOvcLoginNamePasswordModResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcLoginNameUniqueCheck.MDOvcLoginNameUniqueCheckModParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcLoginNameUniqueCheck.MDOvcLoginNameUniqueCheckModResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcLogout.MDOvcLogoutParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcLogout.MDOvcLogoutResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcNamePasswordMod.MDOvcNamePasswordModParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcNamePasswordMod.MDOvcNamePasswordModResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OverseaGetRandom.MDOverseaGetRandomParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OverseaGetRandom.MDOverseaGetRandomResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OverseaGetRandomLoginPre.MDOverseaGetRandomLoginPreParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OverseaGetRandomLoginPre.MDOverseaGetRandomLoginPreResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvpAMPswResetSubmit.MDOvpAMPswResetSubmitParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvpAMPswResetSubmit.MDOvpAMPswResetSubmitResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvsLogin.MDOvsLoginParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvsLogin.MDOvsLoginResult;

import java.io.IOException;

/**
 * Besides the singleton reference and mContext the class has no fields, so no token, session or
 * random value from one call is kept here for the next.
 */
public class MDLoginLogoutInterface extends MABIIBaseInterface {
    /**
     * This is created on the first getInstance call and is never cleared within this class.
     */
    private static MDLoginLogoutInterface instance;
    /**
     * The application context handed to sendAsync by every request method except
     * getVerificationCode, which does not use it.
     */
    private Context mContext;

    private MDLoginLogoutInterface(Context context){
        // Keeping the application context stops the singleton from holding the caller's Activity
        // reachable. A null context throws a NullPointerException here.
        this.mContext = context.getApplicationContext();
    }

    /**
     * Synchronizing the whole method means concurrent first calls cannot build two instances.
     * After creation the lock only guards a read.
     */
    public static synchronized MDLoginLogoutInterface getInstance(Context context) {
        // The context from later calls is ignored once the instance exists.
        if (null == instance) {
            instance = new MDLoginLogoutInterface(context);
        }
        return instance;
    }

    /**
    OvcCreConversationLoginPre:登录前创建会话
     **/
    public void ovcCreConversationLoginPre(MDOvcCreConversationLoginPreParams params, final MABIIOnSuccessHandler onSuccess, final MABIIOnFaultHandler onFault){
        // The pre-login session request. Its params and handlers pass through untouched, and the
        // result class is chosen by hand to match the params type; nothing checks the pairing.
        sendAsync(mContext,MAConfig.getBiiUrl(),params,
                onSuccess,onFault, MDOvcCreConversationLoginPreResult.class);
    }

    /**
    OvcGetTokenIdLoginPre:登录前获取TokenID
     **/
    public void ovcGetTokenIdLoginPre(MDOvcGetTokenIdLoginPreParams params, final MABIIOnSuccessHandler onSuccess, final MABIIOnFaultHandler onFault){
        // The pre-login token request. Nothing from ovcCreConversationLoginPre is reused here, so
        // the caller supplies whatever the params need.
        sendAsync(mContext,MAConfig.getBiiUrl(),params,
                onSuccess,onFault, MDOvcGetTokenIdLoginPreResult.class);
    }


    /**
     OvsLogin:海外登陆接口
     **/
    public void ovsLogin(MDOvsLoginParams params, final MABIIOnSuccessHandler onSuccess, final MABIIOnFaultHandler onFault){
        // The login request is sent like the others. Whatever the server returns goes only to the
        // handlers, and this object stores none of it.
        sendAsync(mContext,MAConfig.getBiiUrl(),params,
                onSuccess,onFault, MDOvsLoginResult.class);
    }



    /**
     * OvcLogout:登出接口
     **/
    public void ovcLogout(MDOvcLogoutParams params, final MABIIOnSuccessHandler onSuccess, final MABIIOnFaultHandler onFault){
        // Logout leaves this singleton and its context in place. Only the server-side effect comes
        // from this call.
        sendAsync(mContext,MAConfig.getBiiUrl(),params,
                onSuccess,onFault, MDOvcLogoutResult.class);
    }


    /**
    getVerificationCode:获取验证码
     **/
    public void getVerificationCode(final MABIIOnSuccessHandler onSuccess,final MABIIOnFaultHandler onFault){
        // doInBackground runs on a worker thread, so the network read stays off the UI thread, and
        // onPostExecute runs back on the UI thread, where both handlers are called. A new task is
        // built per call because an AsyncTask instance can execute only once.
        new AsyncTask<Void, Void, Bitmap>(){
            @Override
            protected Bitmap doInBackground(Void... params) {
                LogUtil.i("------------------start---method:GetVerificationCode--------------------");
                Bitmap mBitmapVerificationCode = null;
                try {
                    // This uses MAConfig's verification-code URL rather than the BII URL and sends
                    // no params. An IOException turns into null, so that failure is reported
                    // through onFault below.
                    mBitmapVerificationCode = MAHttpUtils.getBitmapFromWeb(MAConfig.getVerificationCodeUrl());
                } catch (IOException e) {
                    // Only IOException is caught. An unchecked exception thrown during the
                    // download is not converted into a fault call.
                    mBitmapVerificationCode = null;
                }
                return mBitmapVerificationCode;
            }
            @Override
            protected void onPostExecute(Bitmap result) {
                // A null Bitmap covers both a caught IOException and getBitmapFromWeb returning
                // null, and both cases end in onFault.
                if(result!=null){
                    // The Bitmap goes into MDGetVerificationCodeResult, which goes into
                    // MDGetVerificationCodeResModel. The handler receives the outer model and
                    // reaches the image through its result.
                    MDGetVerificationCodeResModel ambResultModel = new MDGetVerificationCodeResModel();
                    MDGetVerificationCodeResult mDGetVerificationCodeResult = new MDGetVerificationCodeResult();
                    mDGetVerificationCodeResult.setmVerificationCode(result);
                    ambResultModel.setResult(mDGetVerificationCodeResult);
                    // The success log runs after the handler, so if onSuccess throws, that log
                    // line is skipped.
                    onSuccess.onSuccess(ambResultModel);
                    LogUtil.i("------------------success---method:GetVerificationCode--------------------");
                }else{
                    // The fault carries only the fixed message "fail", so a handler cannot tell a
                    // network error from a missing image.
                    MARemoteException mRemoteException = new MARemoteException("fail");
                    onFault.onFault(mRemoteException);
                    LogUtil.i("------------------fault---method:GetVerificationCode--------------------");
                }
            }
        }.execute();
    }


    /**
    OverseaGetRandomLoginPre:登录前获取随机数
     **/
    public void overseaGetRandomLoginPre(MDOverseaGetRandomLoginPreParams params, final MABIIOnSuccessHandler onSuccess, final MABIIOnFaultHandler onFault){
        // The pre-login random-number request. OverseaGetRandom further down is the separate
        // post-login version with its own params and result classes.
        sendAsync(mContext,MAConfig.getBiiUrl(),params,
                onSuccess,onFault, MDOverseaGetRandomLoginPreResult.class);
    }


    /**
     * ovcLoginNamePasswordMod:登陆名进行修改接口
     **/
    public void ovcLoginNamePasswordMod(MDOvcLoginNamePasswordModParams params, final MABIIOnSuccessHandler onSuccess, final MABIIOnFaultHandler onFault){
        // The login-name change request. The MAConfig BII URL is read fresh on each call, as in
        // every sendAsync method here.
        sendAsync(mContext,MAConfig.getBiiUrl(),params,
                onSuccess,onFault, MDOvcLoginNamePasswordModResult.class);
    }

    /**
     * ovcNamePasswordMod:登陆名和密码进行修改接口
     **/
    public void ovcNamePasswordMod(MDOvcNamePasswordModParams params, final MABIIOnSuccessHandler onSuccess, final MABIIOnFaultHandler onFault){
        // The combined name-and-password change. It is independent of ovcLoginNamePasswordMod and
        // ovcLoginNameUniqueCheck in this class, so any check-then-change order is up to the
        // caller.
        sendAsync(mContext,MAConfig.getBiiUrl(),params,
                onSuccess,onFault, MDOvcNamePasswordModResult.class);
    }



    /**
     * ovcLoginNameUniqueCheck:登陆名唯一性验证接口
     **/
    public void ovcLoginNameUniqueCheck(MDOvcLoginNameUniqueCheckModParams params, final MABIIOnSuccessHandler onSuccess, final MABIIOnFaultHandler onFault){
        // The params and result classes here carry a Mod suffix unlike their package name, so both
        // imports must be updated together if they are renamed.
        sendAsync(mContext,MAConfig.getBiiUrl(),params,
                onSuccess,onFault, MDOvcLoginNameUniqueCheckModResult.class);
    }



    /**
     * ovcGetTokenId:获取唯一标识符TokenID接口
     **/
    public void ovcGetTokenId(MDOvcGetTokenIdParams params, final MABIIOnSuccessHandler onSuccess, final MABIIOnFaultHandler onFault){
        // The post-login token request, separate from ovcGetTokenIdLoginPre; the token is returned
        // only through onSuccess.
        sendAsync(mContext,MAConfig.getBiiUrl(),params,
                onSuccess,onFault, MDOvcGetTokenIdResult.class);
    }




    /**
     * ovcCreConversation:创建会话(登录前除外)
     **/
    public void ovcCreConversation(MDOvcCreConversationParams params, final MABIIOnSuccessHandler onSuccess, final MABIIOnFaultHandler onFault){
        // The session request for use outside pre-login, sent with the same URL and context as the
        // login-pre version but with different models.
        sendAsync(mContext,MAConfig.getBiiUrl(),params,
                onSuccess,onFault, MDOvcCreConversationResult.class);
    }



    /**
     * ovpAMPswResetSubmit:用户登录忘记密码重置
     **/
    public void ovpAMPswResetSubmit(MDOvpAMPswResetSubmitParams params, final MABIIOnSuccessHandler onSuccess, final MABIIOnFaultHandler onFault){
        // The forgotten-password reset submit. Whatever the reset needs must already be in the
        // params, since no earlier response is stored here.
        sendAsync(mContext,MAConfig.getBiiUrl(),params,
                onSuccess,onFault, MDOvpAMPswResetSubmitResult.class);
    }


    /**
     * OvcCreConversationWithToken:校验form表单token值接口
     **/
    public void OvcCreConversationWithToken(MDOvcCreConversationWithTokenParams params, final MABIIOnSuccessHandler onSuccess, final MABIIOnFaultHandler onFault){
        // This public method name starts with a capital letter, unlike most request methods here,
        // so callers must use it exactly as written.
        sendAsync(mContext,MAConfig.getBiiUrl(),params,
                onSuccess,onFault, MDOvcCreConversationWithTokenResult.class);
    }

    /**
     * OvcGetLastMsgList:登录后获取条数消息接口
     **/
    public void OvcGetLastMsgList(MDOvcGetLastMsgListParams params, final MABIIOnSuccessHandler onSuccess, final MABIIOnFaultHandler onFault){
        // The post-login message request. It follows the same pass-through pattern, and its list
        // comes back only through the handler's result.
        sendAsync(mContext,MAConfig.getBiiUrl(),params,
                onSuccess,onFault, MDOvcGetLastMsgListResult.class);
    }


    /**
     * OverseaGetRandom:修改登陆名称获取随机数接口
     **/
    public void OverseaGetRandom(MDOverseaGetRandomParams params, final MABIIOnSuccessHandler onSuccess, final MABIIOnFaultHandler onFault){
        // The post-login random-number request used before a name change. Like the pre-login
        // version above, it keeps nothing after the call.
        sendAsync(mContext,MAConfig.getBiiUrl(),params,
                onSuccess,onFault, MDOverseaGetRandomResult.class);
    }


    /**
     * OvcCommonDataQry:获取一行数据接口
     **/
    public void OvcCommonDataQry(MDOvcCommonDataQryParams params, final MABIIOnSuccessHandler onSuccess, final MABIIOnFaultHandler onFault){
        // The last request in this class. A new one needs its params and result imports plus
        // another method of this shape.
        sendAsync(mContext,MAConfig.getBiiUrl(),params,
                onSuccess,onFault, MDOvcCommonDataQryResult.class);
    }


}
