/*
 * Changes the login password at the bank, then repeats the change with the old password and
 * expects the bank's error. The helper fills the old, new and confirm fields, submits, accepts the
 * confirm dialog, and returns the dialog that follows. That is the success notice when no earlier
 * dialog is given, and the error text otherwise, so the helper fits exactly the two calls made
 * here.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.ModuleSteps;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussFragmentsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** setting01: the login password changes at the bank; the old one then no longer passes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChangePasswordTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void changesPasswordThenOldOneIsRefused() throws Exception {
		BussFragmentsActivity module = AppDriver.openModule("setting01", BussFragmentsActivity.class);
		// First run: no earlier dialog, and the old password is AppDriver.PASSWORD.
		Dialog done = change(module, null, AppDriver.PASSWORD, "N3wPassw0rd");
		AppDriver.screen(done.getWindow().getDecorView(), "setting01-done");
		done.dismiss();
		// Without the wait, the second submit would fall inside the lock, so no confirm dialog
		// would appear.
		Thread.sleep(1000); // the submit button's click lock holds for a second

		// AppDriver.PASSWORD is no longer the current password, so the bank refuses. The returned
		// error dialog must contain a tv_message view.
		assertNotNull(change(module, done, AppDriver.PASSWORD, "Other0ne1").findViewById(R.id.tv_message));
	}

	/** Fills the form, confirms, and returns the next dialog: the success notice or the error. */
	private static Dialog change(BussFragmentsActivity module, Dialog before, String old, String fresh) throws Exception {
		((TextView) module.findViewById(R.id.et_old_pwd)).setText(old);
		((TextView) module.findViewById(R.id.et_new_pwd)).setText(fresh);
		((TextView) module.findViewById(R.id.et_confirm_pwd)).setText(fresh);
		AppDriver.screen(module, "setting01-form");
		module.findViewById(R.id.tv_modify_submit).performClick();
		// The dialog passed in as before is given along with the confirm text, so the lookup
		// targets a dialog other than the one from the previous run.
		Dialog confirm = ModuleSteps.dialogWith(before, module.getString(R.string.ovs_ss_cp_youaremodifyingyourpassword));
		// The right-hand button accepts the confirmation and sends the request.
		confirm.findViewById(R.id.box_tv_right).performClick();
		// The expected text follows from before: the success string on the first call, and the
		// bank's error message once a change has already been made.
		return ModuleSteps.dialogWith(confirm, before == null
				? module.getString(R.string.ovs_ss_cp_passwordchanged) : "The current password is wrong.");
	}
}
