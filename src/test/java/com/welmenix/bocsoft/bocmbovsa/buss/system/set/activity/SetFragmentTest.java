/*
 * Logs in on a region-9 main page, switches to the settings tab, and works in its fragments: about
 * us, and the change-password form with its confirm box. shown waits for a dialog of a given type
 * to be showing; changePassword fills the form, confirms the box, and leaves the result dialog to
 * the caller. Login state lives in ApplicationContext, so the After hook logs out after every
 * test.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.set.activity;

import static com.welmenix.bocsoft.bocmbovsa.AppDriver.idle;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.next;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.screen;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.dialogbox.Dialogbox;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.errormessage.ErrorMessageDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.activity.LoginActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.main.activity.MainActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The settings tab after login: about us, and changing the password. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SetFragmentTest {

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

	/** Logs in from the main page and opens the settings tab. */
	private static MainActivity settings(String password) throws Exception {
		AppDriver.startToMain("9", "en").findViewById(R.id.ll_login).performClick();
		AppDriver.login(next(LoginActivity.class), AppDriver.LOGIN_NAME, password);
		MainActivity main = next(MainActivity.class);
		// Switches to the settings tab of the main page that login returned.
		AppDriver.tab(main, R.id.ll_navi_setting);
		return main;
	}

	private static Dialog shown(Class<? extends Dialog> type) throws Exception {
		// Both the type and isShowing are required, because the latest dialog may be an earlier
		// one, such as the confirm box, or may not be showing yet.
		waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()) && ShadowDialog.getLatestDialog().isShowing());
		return ShadowDialog.getLatestDialog();
	}

	/** Fills the change-password form of the settings tab and confirms. */
	private static void changePassword(MainActivity main, String old, String fresh) throws Exception {
		Thread.sleep(300); // the screen drops fragment changes closer than 300 ms apart
		main.findViewById(R.id.modify_pwd_layout).performClick();
		// Lets the fragment change finish, so the password fields found below belong to the form
		// just opened.
		idle();
		((TextView) main.findViewById(R.id.et_old_pwd)).setText(old);
		((TextView) main.findViewById(R.id.et_new_pwd)).setText(fresh);
		((TextView) main.findViewById(R.id.et_confirm_pwd)).setText(fresh);
		screen(main, "settings-change-password");
		main.findViewById(R.id.tv_modify_submit).performClick();
		// The right-hand button of the confirm box sends the change; the result dialog appears
		// after it.
		shown(Dialogbox.class).findViewById(R.id.box_tv_right).performClick();
	}

	@Test
	public void aboutUsShowsTheBranchOfTheRegion() throws Exception {
		MainActivity main = settings(AppDriver.PASSWORD);
		screen(main, "settings");
		// The same 300 ms gap, since the settings tab has only just been opened.
		Thread.sleep(300);
		main.findViewById(R.id.modify_aboutus_layout).performClick();
		idle();
		screen(main, "about-us");
		// The contact data shown must be that of the branch for region 9.
		assertEquals("service.uk@bank.example", ((TextView) main.findViewById(R.id.tv_email)).getText().toString());
		assertEquals("0800 000 0001", ((TextView) main.findViewById(R.id.tv_telephone1)).getText().toString());
	}

	@Test
	public void changedPasswordIsTheOneTheNextLoginNeeds() throws Exception {
		changePassword(settings(AppDriver.PASSWORD), AppDriver.PASSWORD, "Renewed77");
		// Success is also reported in an ErrorMessageDialog, with the password-changed resource
		// string.
		Dialog done = shown(ErrorMessageDialog.class);
		screen(done.getWindow().getDecorView(), "password-changed");
		assertEquals(done.getContext().getString(R.string.ovs_ss_cp_passwordchanged),
				((TextView) done.findViewById(R.id.tv_message)).getText().toString());

		ApplicationContext.getInstance().logout();
		// This runs the whole login again with the new password; reaching MainActivity inside
		// settings shows the server now wants it.
		settings("Renewed77");
		assertTrue(ApplicationContext.isLogin());
	}

	@Test
	public void aWrongCurrentPasswordGetsTheServersRefusal() throws Exception {
		MainActivity main = settings(AppDriver.PASSWORD);
		changePassword(main, "NotMine99", "Renewed88");
		Dialog error = shown(ErrorMessageDialog.class);
		// The server refuses the wrong current password and the app shows its text.
		assertEquals("The current password is wrong.", ((TextView) error.findViewById(R.id.tv_message)).getText().toString());
	}
}
