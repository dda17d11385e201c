/*
 * Runs GlobalService end to end against a BiiServer started once per class and reached through the
 * "bii.base.url" system property. Most tests first log in through MDLoginLogoutInterface. Each
 * then calls a GlobalService query with a request code and waits for the OnTaskFinishListener to
 * receive a Message. That Message's what is the request code, and its obj is either the app's
 * result model or an MARemoteException. Replies arrive on the main looper, so the static await
 * helper idles that looper while it polls. The cookie is cleared before each test, so no session
 * carries over from one test to the next.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import com.welmenix.bocovsma.exception.MARemoteException;
import com.welmenix.bocovsma.serviceinterface.MABIIResultHandler;
import com.welmenix.bocovsma.serviceinterface.batch.response.MABIIBatchResModel;
import com.welmenix.bocovsma.serviceinterface.response.MABIIResModel;
import com.welmenix.bocovsmd.serviceinterface.bii.business.LoginLogout.MDLoginLogoutInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcCreConversationLoginPre.MDOvcCreConversationLoginPreParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcGetTokenIdLoginPre.MDOvcGetTokenIdLoginPreParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcGetTokenIdLoginPre.MDOvcGetTokenIdLoginPreResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvsLogin.MDOvsLoginParams;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationConfig;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctListQry.OvpAccountResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctListQry.OvpAcctListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctListQry.OvpAcctListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.OvpDbcdSubAcctListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.OvpDbcdSubAcctListQryResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import biiserver.BiiServer;

/**
 * GlobalService against the BII stand-in, in the app's own ApplicationContext: the app's params
 * go out as MD params, and the reply comes back to the listener as the app's result model.
 */
@RunWith(RobolectricTestRunner.class)
public class GlobalServiceTest {

    /**
     * Shared by every test in the class; login reads its lastValidationCode to answer the
     * verification step.
     */
    private static BiiServer server;

    private ApplicationContext app;

    @BeforeClass
    public static void startServer() throws Exception {
        server = BiiServer.start();
        // Must be set before any service call is made; stopServer clears it again before stopping
        // the server.
        System.setProperty("bii.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("bii.base.url");
        server.stop();
    }

    @Before
    public void setUp() {
        // The cast requires Robolectric to build the manifest's application as an
        // ApplicationContext; no @Config overrides it here, unlike the widget tests.
        app = (ApplicationContext) RuntimeEnvironment.getApplication();
        // Fixed to "en" before each test so every request goes out with the same language setting.
        ApplicationConfig.getApplicationConfig().setLanguage("en");
        // A new session for each test.
        app.cleanCookie();
    }

    /** Idles the main looper, where AsyncTask results arrive, until done or 20 s have passed. */
    private static void await(Callable<Boolean> done) throws Exception {
        // Deadline of 20000 ms. Each pass sleeps 20 ms and then idles the main looper so posted
        // AsyncTask results can run. If done is already true, the loop body never runs. The final
        // assertTrue checks done once more, so a timeout fails with "no answer in time" rather
        // than returning silently.
        long end = System.currentTimeMillis() + 20000;
        while (!done.call() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("no answer in time", done.call());
    }

    /** The Message a service hands to its listener. */
    static class Listener implements OnTaskFinishListener {
        /**
         * Stays null until either callback fires, and await polls for exactly that. success is set
         * only by onTaskSuccess, so it stays false after a fault.
         */
        Message msg;
        boolean success;

        @Override
        public void onTaskSuccess(Message msg) {
            this.msg = msg;
            success = true;
        }

        @Override
        public void onTaskFault(Message msg) {
            this.msg = msg;
        }

        Listener await() throws Exception {
            GlobalServiceTest.await(() -> msg != null);
            return this;
        }
    }

    /** One reply of an MD call. */
    static class Reply implements MABIIResultHandler {
        /**
         * Passed twice to each MD call because those calls take two handler arguments. Exactly one
         * of model and fault is expected to be set.
         */
        MABIIResModel model;
        MARemoteException fault;

        @Override
        public void onSuccess(MABIIResModel model) {
            this.model = model;
        }

        /**
         * Batch replies are ignored. If one arrived here, model would stay null and await would
         * run until its deadline.
         */
        @Override
        public void onSuccess(MABIIBatchResModel model) {
        }

        @Override
        public void onFault(MARemoteException ex) {
            fault = ex;
        }

        Reply await() throws Exception {
            GlobalServiceTest.await(() -> model != null || fault != null);
            // Rethrown so that a failed login step fails the test with the server's own error
            // instead of continuing with a null model.
            if (fault != null) {
                throw fault;
            }
            return this;
        }
    }

    /** The plain login chain of the stand-in: conversation, verification code, token, login. */
    private void login() throws Exception {
        // The four calls must run in order, each awaited before the next starts. The token comes
        // from the third reply. The validation character is the code the server last issued for
        // getVerificationCode.
        MDLoginLogoutInterface login = MDLoginLogoutInterface.getInstance(app);
        Reply r = new Reply();
        login.ovcCreConversationLoginPre(new MDOvcCreConversationLoginPreParams(), r, r);
        r.await();
        r = new Reply();
        login.getVerificationCode(r, r);
        r.await();
        r = new Reply();
        login.ovcGetTokenIdLoginPre(new MDOvcGetTokenIdLoginPreParams(), r, r);
        MDOvsLoginParams params = new MDOvsLoginParams();
        // await returns the Reply itself, so its model can be read straight away; the result is
        // cast to the token result type.
        params.setToken(((MDOvcGetTokenIdLoginPreResult) r.await().model.getResult()).getToken());
        params.setLoginName("alice01");
        params.setPassword("Passw0rd1");
        params.setValidationChar(server.lastValidationCode());
        r = new Reply();
        login.ovsLogin(params, r, r);
        r.await();
    }

    @Test
    public void accountListReachesTheListenerAsResultModels() throws Exception {
        login();
        OvpAcctListQryParams params = new OvpAcctListQryParams();
        // Two account types are requested and the server answers with two accounts. The second of
        // them, index 1, is the one checked below.
        params.getAcctTypeList().add("201");
        params.getAcctTypeList().add("213");
        Listener listener = new Listener();
        // 11 is only a request code; it comes back unchanged as msg.what, which is how the
        // listener tells replies apart.
        new GlobalService(app, listener).OvpAccListQry(params, 11);
        listener.await();

        assertTrue(listener.success);
        assertEquals(11, listener.msg.what);
        OvpAcctListQryResult result = (OvpAcctListQryResult) listener.msg.obj;
        assertEquals(2, result.getAcctList().size());
        OvpAccountResult card = result.getAcctList().get(1);
        assertEquals("10003", card.getAccountId());
        assertEquals("213", card.getAccountType());
        assertEquals("012", card.getCurrencyCode());
        assertEquals("6216610900012345", card.getAccountNumber());
    }

    @Test
    public void batchRepliesAreKeyedByTheIdsOfTheParams() throws Exception {
        login();
        OvpDbcdSubAcctListQryParams params = new OvpDbcdSubAcctListQryParams();
        // The id is what keys the map of batch results, so results.get("10003") depends on setId.
        // The account id happens to carry the same value.
        params.setId("10003");
        params.setAccountId("10003");
        Listener listener = new Listener();
        new GlobalService(app, listener).OvpBatchDbcdSubAcctListQry(Collections.singletonList(params), 12);
        listener.await();

        assertTrue(listener.success);
        @SuppressWarnings("unchecked")
        Map<String, OvpDbcdSubAcctListQryResult> results = (Map<String, OvpDbcdSubAcctListQryResult>) listener.msg.obj;
        OvpDbcdSubAcctListQryResult card = results.get("10003");
        // If the lookup misses, the message shows the keys that did come back.
        assertNotNull(results.keySet().toString(), card);
        assertEquals(2, card.getSubAcctList().size());
        assertEquals("014", card.getSubAcctList().get(1).getCurrencyCode());
    }

    @Test
    public void errorReplyReachesTheListenerAsFault() throws Exception {
        Listener listener = new Listener();
        // No login here, and setUp cleared the cookie, so there is no session. The server rejects
        // the call with "validation.session_invalid", and it reaches onTaskFault with the
        // MARemoteException as msg.obj.
        new GlobalService(app, listener).OvpAccListQry(new OvpAcctListQryParams(), 13);
        listener.await();

        assertFalse(listener.success);
        assertEquals(13, listener.msg.what);
        MARemoteException fault = (MARemoteException) listener.msg.obj;
        assertEquals("validation.session_invalid", fault.getError().getCode());
    }
}
