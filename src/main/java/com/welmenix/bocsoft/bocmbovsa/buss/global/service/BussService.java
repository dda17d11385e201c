/*
 * Runs two chained remote login calls, one that creates a conversation and one that fetches a
 * token. Each task hands its value to a follow-on task by setting that task's targetTask result
 * and then calling its run. A TokenTask built without a result first runs a ConversationTask aimed
 * at itself, so it runs a second time once the conversation id is set. Failures are forwarded to
 * the target's onTaskFault instead of being handled here.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.service;

import android.content.Context;

import com.welmenix.bocovsma.exception.MARemoteException;
import com.welmenix.bocovsma.global.MAGlobalConfig;
import com.welmenix.bocovsmd.serviceinterface.bii.business.LoginLogout.MDLoginLogoutInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcCreConversation.MDOvcCreConversationParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcGetTokenId.MDOvcGetTokenIdParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversation.OvcCreConversationResult;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetTokenId.OvcGetTokenIdParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetTokenId.OvcGetTokenIdResult;
import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.service.BaseService;
import com.welmenix.bocsoft.bocmbovsa.common.service.HandlerAdapte;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;
import com.welmenix.bocsoft.bocmbovsa.common.service.ServiceCallback;

import java.util.Map;

public class BussService extends BaseService {

    /**
     * Obtained once in the constructor and shared by every task of this service instance.
     */
    private MDLoginLogoutInterface mLoginInterface;
    /**
     * Filled only when a ConversationTask with a target succeeds, so it stays null after a failure
     * or a run without a target.
     */
    protected String mConversationId;

    public BussService(Context context, OnTaskFinishListener task) {
        super(context, task);
        mLoginInterface = MDLoginLogoutInterface.getInstance(mContext);
    }

    /**
     * 获取会话id
     */
    public class ConversationTask extends BaseTask {

        @Override
        public void run() {
            OvcCreConversationParams requestParams = new OvcCreConversationParams();
            ServiceCallback serviceCallback = new ServiceCallback(mContext) {

                @Override
                public void onSuccess(BaseResultModel result) {

                    OvcCreConversationResult rslt = (OvcCreConversationResult) result;
                    // The global copy is updated on every success, even when no target task is
                    // set.
                    MAGlobalConfig.conversationId = rslt.getConversationId();
                    if (targetTask != null){
                        targetTask.result = rslt.getConversationId();
                        // Copies the id that was just handed to the target, so the service and the
                        // target hold the same value.
                        mConversationId = targetTask.result;
                        // Running the target continues the chain, so a TokenTask target now sees a
                        // non-null result and requests the token.
                        targetTask.run();
                    }
                }

                @Override
                public void onSuccess(Map<String, ? extends BaseResultModel> results) {
                }

                @Override
                public void onFault(Exception ex) {
                    if (targetTask != null){
                        targetTask.onTaskFault(ex);
                    }
                }
            };

            // One adapter wraps the callback and is passed for both handler arguments of the
            // remote call.
            HandlerAdapte adapter = new HandlerAdapte(serviceCallback);
            MDOvcCreConversationParams mdParams = new MDOvcCreConversationParams();
            mLoginInterface.ovcCreConversation(requestParams.transformParamsModel(mdParams), adapter, adapter);
        }
    }

    /**
     * 获取req Token
     */
    public class TokenTask extends BaseTask {

        public TokenTask(String result){
            this.result = result;
        }

        public TokenTask(){

        }

        @Override
        public void run() {

            // With no result yet, the conversation must be created first, and this task becomes
            // its target. For example, new TokenTask().run() creates the conversation, receives
            // the id as result, and then runs again to request the token.
            if(result == null){
                BaseTask t = new ConversationTask();
                t.targetTask = this;
                ((ConversationTask) t).run();
                // Returns so the token request is not sent before the conversation id arrives.
                return;
            }

            OvcGetTokenIdParams requestParams = new OvcGetTokenIdParams();
            ServiceCallback serviceCallback = new ServiceCallback(mContext) {

                @Override
                public void onSuccess(BaseResultModel result) {

                    OvcGetTokenIdResult rslt = (OvcGetTokenIdResult) result;
                    if (targetTask != null){
                        // The token replaces the target's result before the target runs, so the
                        // target reads the token from result.
                        targetTask.result = rslt.getToken();
                        targetTask.run();
                    }
                }

                @Override
                public void onSuccess(Map<String, ? extends BaseResultModel> results) {
                }

                @Override
                public void onFault(Exception ex) {
                    if (targetTask != null){
                        targetTask.onTaskFault(ex);
                    }
                }
            };

            HandlerAdapte adapter = new HandlerAdapte(serviceCallback);
            MDOvcGetTokenIdParams mdParams = new MDOvcGetTokenIdParams();
            mLoginInterface.ovcGetTokenId(requestParams.transformParamsModel(mdParams), adapter, adapter);
        }

        /**
         * Sends a remote exception to the target in the same way as onFault in the callback above,
         * and does nothing when no target is set.
         */
        public void onFault(MARemoteException rse){
            if (targetTask != null){
                targetTask.onTaskFault(rse);
            }
        }
    }

}
