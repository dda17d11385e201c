/*
 * Drives a session timeout end to end under Robolectric against a local server started once for
 * the class. It loads the account overview, clears the session cookie, taps a list entry, finds
 * the timeout dialog, captures it, confirms it, and reads the next activity the application
 * started.
 */
package com.welmenix.bocsoft.bocmbovsa.common.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.ModuleSteps;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussFragmentsActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.activity.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A session the server no longer knows: the next request shows the timeout, and its confirm goes to login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SessionTimeoutTest {

	/**
	 * The message the timeout dialog is looked up by.
	 */
	private static final String TIMEOUT = "The session is invalid, please log in again.";

	@BeforeClass
	public static void startServer() throws Exception {
		// One server serves every test in the class and is stopped after the last one.
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void endedSessionLeadsBackToLogin() throws Exception {
		BussFragmentsActivity module = AppDriver.openModule("acc01", BussFragmentsActivity.class);
		ListView list = module.findViewById(R.id.lv_account_overview);
		// The overview must finish loading with a valid session before the cookie is cleared, so
		// that only the later tap meets the ended session.
		AppDriver.waitFor(() -> ModuleSteps.view(list, "5,230.40") != null);
		// The server forgets the session, as when it times out.
		ApplicationContext.getInstance().cleanCookie();

		AppDriver.click(list, "Balance");
		// The dialog is found by its message text.
		Dialog timeout = ModuleSteps.dialogWith(null, TIMEOUT);
		AppDriver.screen(timeout.getWindow().getDecorView(), "session-timeout");
		// The confirm button is matched by its string resource, so it follows that text.
		AppDriver.click(timeout.getWindow().getDecorView(), module.getString(R.string.ovs_tr_confirm));
		// Robolectric records started activities. If the dialog starts none, login is null and the
		// next line fails. Otherwise it must name LoginActivity and carry isSessionTimeout set to
		// true.
		Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertTrue(LoginActivity.class.getName().equals(login.getComponent().getClassName())
				&& login.getBooleanExtra("isSessionTimeout", false));
	}
}
