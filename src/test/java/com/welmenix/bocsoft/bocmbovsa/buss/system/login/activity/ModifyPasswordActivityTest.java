/*
 * Covers the screen that forces new credentials after login. A region-14 customer with status "1"
 * must pick a new login name and SipBox password, while a region-9 customer whose password the
 * server demands be changed gets the same ModifyPasswordActivity without the name row. It reuses
 * openLogin, fill and errorMessage from LoginActivityTest, so its logins follow the same form
 * steps. Each successful test then logs out and logs in with the new credentials to show the
 * server kept them, and the After hook logs out so every test starts logged out.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.login.activity;

import static com.welmenix.bocsoft.bocmbovsa.AppDriver.next;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.screen;
import static com.welmenix.bocsoft.bocmbovsa.buss.system.login.activity.LoginActivityTest.errorMessage;
import static com.welmenix.bocsoft.bocmbovsa.buss.system.login.activity.LoginActivityTest.fill;
import static com.welmenix.bocsoft.bocmbovsa.buss.system.login.activity.LoginActivityTest.openLogin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.system.main.activity.MainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A customer's first login (status "1") changes login name and password before the main page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ModifyPasswordActivityTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@After
	public void logout() {
		ApplicationContext.getInstance().logout();
	}

	/** Logs in region 14 with an eToken code and waits for the screen the app opens next. */
	private static <T extends android.app.Activity> T login(String name, String password, Class<T> next) throws Exception {
		LoginActivity login = openLogin("14");
		fill(login, name, password);
		((TextView) login.findViewById(R.id.sipbox_login_token_sms)).setText("123456");
		login.findViewById(R.id.bt_login).performClick();
		return next(next);
	}

	/**
	 * Types the new password into both the new and the confirm field, so the form's match check
	 * passes and only the server's answer decides the outcome.
	 */
	private static void submit(ModifyPasswordActivity modify, String name, String oldPassword, String newPassword) {
		((TextView) modify.findViewById(R.id.et_new_username)).setText(name);
		((TextView) modify.findViewById(R.id.sipbox_old_pwd)).setText(oldPassword);
		((TextView) modify.findViewById(R.id.sipbox_new_pwd)).setText(newPassword);
		((TextView) modify.findViewById(R.id.sipbox_confirm_pwd)).setText(newPassword);
		modify.findViewById(R.id.tv_modify_submit).performClick();
	}

	@Test
	public void firstLoginChangesNameAndPasswordThenTheNewOnesLogIn() throws Exception {
		ModifyPasswordActivity modify = login("lim0001", "Start1234", ModifyPasswordActivity.class);
		// The old name shown on the change screen must be the one typed at login.
		assertEquals("lim0001", ((TextView) modify.findViewById(R.id.tv_username_old)).getText().toString());
		submit(modify, "limwei88", "Start1234", "Fresh5678");
		screen(modify, "first-login-change");
		next(MainActivity.class);
		assertTrue(ApplicationContext.isLogin());
		// loginName in ApplicationContext is updated to the new name before the main page is
		// reached.
		assertEquals("limwei88", ApplicationContext.getInstance().loginName);

		ApplicationContext.getInstance().logout();
		// Only credentials the server has stored can reach MainActivity here, so this proves both
		// the new name and the new password were kept.
		login("limwei88", "Fresh5678", MainActivity.class);
		assertTrue(ApplicationContext.isLogin());
	}

	@Test
	public void aNameAnotherCustomerHoldsIsRefused() throws Exception {
		ModifyPasswordActivity modify = login("lim0001", "Start1234", ModifyPasswordActivity.class);
		// alice01 is a name another customer already holds, so the server refuses it and the app
		// shows the resource string for a failed name check.
		submit(modify, "alice01", "Start1234", "Fresh5678");
		assertEquals(modify.getString(R.string.ovs_lg_modify_username_check_failed), errorMessage());
		// Lets pending tasks run, so any screen the refusal might start would be queued before the
		// null check.
		AppDriver.idle();
		assertNull(shadowOf(modify.getApplication()).getNextStartedActivity());
		// After the refusal the session keeps the old name.
		assertEquals("lim0001", ApplicationContext.getInstance().loginName);
	}

	@Test
	public void passwordChangeDemandedAtLoginLeadsToMainAndTheNextLogin() throws Exception {
		MainActivity main = AppDriver.startToMain("9", "en");
		main.findViewById(R.id.ll_login).performClick();
		AppDriver.login(next(LoginActivity.class), "kate09", "Expired11");
		ModifyPasswordActivity modify = next(ModifyPasswordActivity.class);
		// When the server demands a password change at login, the name row is hidden and only the
		// password fields are used.
		assertEquals(android.view.View.GONE, modify.findViewById(R.id.ll_username).getVisibility());
		((TextView) modify.findViewById(R.id.et_old_pwd)).setText("Expired11");
		((TextView) modify.findViewById(R.id.et_new_pwd)).setText("Current22");
		((TextView) modify.findViewById(R.id.et_confirm_pwd)).setText("Current22");
		screen(modify, "login-change-password");
		modify.findViewById(R.id.tv_modify_submit).performClick();
		next(MainActivity.class);

		ApplicationContext.getInstance().logout();
		// A fresh main page for region 9, logged out, followed by the ordinary login with the new
		// password.
		AppDriver.startToMain("9", "en").findViewById(R.id.ll_login).performClick();
		AppDriver.login(next(LoginActivity.class), "kate09", "Current22");
		next(MainActivity.class);
		assertTrue(ApplicationContext.isLogin());
	}
}
