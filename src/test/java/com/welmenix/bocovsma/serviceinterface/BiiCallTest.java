/*
 * Runs the MD interfaces and MA request classes under Robolectric against a BiiServer started once
 * for the class. It checks that replies, network faults and error replies reach the right handler
 * and that the login session carries over. Each test points MAConfig at a base address with
 * useBase, calls an interface with a Recorder as both handlers, and waits with await for the
 * result delivered on the main looper. Tests that depend on the session reset the HTTP client
 * first, so no earlier test's login carries over.
 */
package com.welmenix.bocovsma.serviceinterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import com.welmenix.bocovsma.exception.MARemoteException;
import com.welmenix.bocovsma.global.MAConfig;
import com.welmenix.bocovsma.global.MAConfigInterface;
import com.welmenix.bocovsma.serviceinterface.batch.response.MABIIBatchResModel;
import com.welmenix.bocovsma.serviceinterface.batch.response.MABIIBatchResponseItem;
import com.welmenix.bocovsma.serviceinterface.response.MABIIResModel;
import com.welmenix.bocovsmd.serviceinterface.bii.business.LoginLogout.MDLoginLogoutInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.common.MDCommonInterface;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.GetVerificationCode.MDGetVerificationCodeResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcCreConversationLoginPre.MDOvcCreConversationLoginPreParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcGetTokenIdLoginPre.MDOvcGetTokenIdLoginPreParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcGetTokenIdLoginPre.MDOvcGetTokenIdLoginPreResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvsLogin.MDOvsLoginParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvcSysTimeQry.MDOvcSysTimeQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpDbcdSubAcctListQry.MDOvpDbcdSubAcctListQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpDbcdSubAcctListQry.MDOvpDbcdSubAcctListQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvsAccListQry.MDOvpAcctListQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvsAccListQry.MDOvpAcctListQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvcSysTimeQry.MDOvcSysTimeQryResult;

import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import biiserver.BiiServer;

/**
 * The network base against the BII stand-in, through the MD interfaces as the app calls them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BiiCallTest {

	/**
	 * One server serves all tests of the class, and login reads back the verification code it
	 * records.
	 */
	private static BiiServer server;
	private static String baseUrl;

	private Context context;

	@BeforeClass
	public static void startServer() throws Exception {
		server = BiiServer.start();
	}

	@AfterClass
	public static void stopServer() {
		server.stop();
	}

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		baseUrl = server.baseUrl();
	}

	/** Points MA at a base address, as the app's config does. */
	private static void useBase(final String base) {
		// MAConfig holds one global config, so every test sets it first;
		// unreachableServerGivesNetworkFault leaves it on a dead address.
		MAConfig.setConfig(new MAConfigInterface() {
			@Override
			public String getMbcmUrl() {
				return null;
			}

			@Override
			public String getBiiUrl() {
				return base;
			}

			@Override
			public String getLangage() {
				return "en_US";
			}
		});
	}

	/** Collects what the handlers are given. */
	static class Recorder implements MABIIOnSuccessHandler, MABIIOnFaultHandler {
		/**
		 * Only one of these three is expected per call. A Recorder serves one request, since done
		 * stays true once any of them is set.
		 */
		MABIIResModel single;
		MABIIBatchResModel batch;
		MARemoteException fault;

		@Override
		public void onSuccess(MABIIResModel model) {
			single = model;
		}

		@Override
		public void onSuccess(MABIIBatchResModel model) {
			batch = model;
		}

		@Override
		public void onFault(MARemoteException e) {
			fault = e;
		}

		boolean done() {
			return single != null || batch != null || fault != null;
		}

		/** Lets the background thread finish and the main looper deliver the result. */
		Recorder await() throws InterruptedException {
			// Waits up to 20 seconds of real time. Each round sleeps so the request thread can
			// work, then runs what was posted to the paused main looper.
			long end = System.currentTimeMillis() + 20000;
			while (!done() && System.currentTimeMillis() < end) {
				Thread.sleep(20);
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertTrue("no answer in time", done());
			return this;
		}
	}

	@Test
	public void systemTimeReachesTheSuccessHandler() throws Exception {
		useBase(baseUrl);
		Recorder r = new Recorder();
		MDCommonInterface.getInstance(context).OvcSysTimeQry(new MDOvcSysTimeQryParams(), r, r);
		r.await();
		assertNull(r.fault);
		String time = ((MDOvcSysTimeQryResult) r.single.getResult()).getSysTime();
		// The regex fixes the shape: four digits, slash, two digits, slash, two digits, a space,
		// then three colon-separated pairs of digits.
		assertTrue(time, time.matches("\\d{4}/\\d{2}/\\d{2} \\d{2}:\\d{2}:\\d{2}"));
	}

	@Test
	public void unreachableServerGivesNetworkFault() throws Exception {
		// Port 9 on the loopback address is expected to refuse the connection, which gives a
		// network fault instead of a reply.
		useBase("http://127.0.0.1:9/");
		Recorder r = new Recorder();
		MDCommonInterface.getInstance(context).OvcSysTimeQry(new MDOvcSysTimeQryParams(), r, r);
		r.await();
		assertEquals(MARemoteException.EXCEPTIONTYPE_NETWORK, r.fault.getType());
		try {
			// The synchronous call reports the same fault by throwing MARemoteException instead of
			// calling a handler; fail catches a normal return.
			new MABIICommonRequest(context).doHttpPostRequestSync(new MDOvcSysTimeQryParams(), MDOvcSysTimeQryResult.class);
			fail();
		} catch (MARemoteException e) {
			assertEquals(MARemoteException.EXCEPTIONTYPE_NETWORK, e.getType());
		}
	}

	@Test
	public void verificationCodeLoadsAsBitmap() throws Exception {
		useBase(baseUrl);
		Recorder r = new Recorder();
		MDLoginLogoutInterface.getInstance(context).getVerificationCode(r, r);
		r.await();
		assertNull(r.fault);
		Bitmap code = ((MDGetVerificationCodeResult) r.single.getResult()).getmVerificationCode();
		assertTrue(code.getWidth() > 0);
	}

	/** The plain login chain: conversation, verification code, token, login. */
	private void login(String password) throws Exception {
		// Each step gets a fresh Recorder, since await returns at once on one that already holds a
		// result.
		MDLoginLogoutInterface login = MDLoginLogoutInterface.getInstance(context);
		Recorder r = new Recorder();
		login.ovcCreConversationLoginPre(new MDOvcCreConversationLoginPreParams(), r, r);
		assertNull(r.await().fault);
		r = new Recorder();
		login.getVerificationCode(r, r);
		assertNull(r.await().fault);
		r = new Recorder();
		login.ovcGetTokenIdLoginPre(new MDOvcGetTokenIdLoginPreParams(), r, r);
		String token = ((MDOvcGetTokenIdLoginPreResult) r.await().single.getResult()).getToken();
		MDOvsLoginParams params = new MDOvsLoginParams();
		params.setLoginName("alice01");
		params.setPassword(password);
		// The code the server produced for the getVerificationCode call above, so that call must
		// come first.
		params.setValidationChar(server.lastValidationCode());
		params.setToken(token);
		r = new Recorder();
		login.ovsLogin(params, r, r);
		if (r.await().fault != null) {
			// Rethrown so callers can check the error code, as
			// errorReplyReachesFaultHandlerWithItsCode does with a wrong password.
			throw r.fault;
		}
	}

	@Test
	public void errorReplyReachesFaultHandlerWithItsCode() throws Exception {
		useBase(baseUrl);
		// Reset so that no earlier test's login applies; the account query is then expected to
		// fail as out of session.
		MABIIRequestManager.resetHttpClient();
		Recorder r = new Recorder();
		MDCommonInterface.getInstance(context).ovpAccListQry(new MDOvpAcctListQryParams(), r, r);
		r.await();
		assertEquals(MARemoteException.EXCEPTIONTYPE_RESULT, r.fault.getType());
		assertEquals(MARemoteException.ERROR_CODE_SESSION_INVALID, r.fault.getError().getCode());
		try {
			login("wrong");
			fail();
		} catch (MARemoteException e) {
			assertEquals("validation.password_error", e.getError().getCode());
		}
		// The failed login left no session, so the synchronous query fails the same way, by
		// throwing.
		try {
			new MABIICommonRequest(context).doHttpPostRequestSync(new MDOvpAcctListQryParams(), MDOvpAcctListQryResult.class);
			fail();
		} catch (MARemoteException e) {
			assertEquals(MARemoteException.EXCEPTIONTYPE_RESULT, e.getType());
			assertEquals(MARemoteException.ERROR_CODE_SESSION_INVALID, e.getError().getCode());
		}
	}

	@Test
	public void sessionCookieCarriesLoginToLaterCalls() throws Exception {
		useBase(baseUrl);
		MABIIRequestManager.resetHttpClient();
		login("Passw0rd1");
		Recorder r = new Recorder();
		MDCommonInterface.getInstance(context).ovpAccListQry(new MDOvpAcctListQryParams(), r, r);
		r.await();
		assertNull(r.fault);
		// 5 is the number of accounts the server returns for this customer after login. Without
		// the session cookie the query would fault as in the test above.
		assertEquals(5, ((MDOvpAcctListQryResult) r.single.getResult()).getAcctList().size());
	}

	@Test
	public void batchGivesOneResultPerRequestId() throws Exception {
		useBase(baseUrl);
		MABIIRequestManager.resetHttpClient();
		login("Passw0rd1");
		MDOvpDbcdSubAcctListQryParams first = new MDOvpDbcdSubAcctListQryParams();
		// Both requests use the same account and differ only in id, so the ids alone tell the
		// results apart and show their order.
		first.setAccountId("10003");
		first.setId("1");
		MDOvpDbcdSubAcctListQryParams second = new MDOvpDbcdSubAcctListQryParams();
		second.setAccountId("10003");
		second.setId("2");
		Recorder r = new Recorder();
		MDCommonInterface.getInstance(context).ovpBatchDbcdSubAcctListQry(Arrays.asList(first, second), r, r);
		r.await();
		assertNull(r.fault);
		List<? extends MABIIBatchResponseItem> items = r.batch.getResult();
		assertEquals(2, items.size());
		// Results come back in request order, each carrying its request's id.
		assertEquals("1", items.get(0).getId());
		assertEquals("2", items.get(1).getId());
		for (MABIIBatchResponseItem item : items) {
			assertEquals(2, ((MDOvpDbcdSubAcctListQryResult) item.getResult()).getSubAcctList().size());
		}
	}
}
