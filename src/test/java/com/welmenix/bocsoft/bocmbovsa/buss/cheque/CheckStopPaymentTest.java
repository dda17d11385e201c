/*
 * Stops a cheque through check01, then shows that a second stop of the same cheque is refused.
 * fill and submit are shared by both attempts. The first attempt is filled, submitted, confirmed
 * in an eToken dialog and its result checked; the result dialog is then closed and the identical
 * request sent again. Each dialogWith call gets the dialog before it and the text the next one
 * must show.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.cheque;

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

/** check01: a cheque of the current account is stopped with the eToken; stopping it again is refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CheckStopPaymentTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void stopsChequeOnceWithEToken() throws Exception {
		BussFragmentsActivity module = AppDriver.openModule("check01", BussFragmentsActivity.class);
		fill(module);
		AppDriver.screen(module, "check01-form");
		submit(module);
		Dialog eToken = ModuleSteps.dialogWith(null, module.getString(R.string.ovs_lg_etoken));
		ModuleSteps.typeEToken(eToken);
		Dialog done = ModuleSteps.dialogWith(eToken, module.getString(R.string.ovs_cs_scp_thestoppaymentofthecheck));
		AppDriver.screen(done.getWindow().getDecorView(), "check01-done");
		// The done dialog must show the account number the cheque was stopped on.
		assertNotNull(ModuleSteps.view(done.getWindow().getDecorView(), "100100012345"));

		// Closing the result returns to the form, which is filled again since the same cheque is
		// used for the refusal.
		done.findViewById(R.id.bt_dialog_title_left).performClick();
		fill(module);
		Thread.sleep(1000); // the submit button's click lock holds for a second
		submit(module);
		// The refusal names cheque 000123, the number fill types, so changing one means changing
		// the other.
		ModuleSteps.dialogWith(done, "The cheque 000123 is already stopped.");
	}

	/** Picks the current account and types the cheque number. */
	private static void fill(BussFragmentsActivity module) throws Exception {
		// 10001 selects the current account in the picker inside ovp_checkstoppayment.
		ModuleSteps.pickAccount(module.findViewById(R.id.ovp_checkstoppayment), "10001");
		((TextView) module.findViewById(R.id.checkstop_nummber)).setText("000123");
	}

	private static void submit(BussFragmentsActivity module) {
		// Clicks the inner rl_button_view of bottom_btn_commit rather than the outer view.
		module.findViewById(R.id.bottom_btn_commit).findViewById(R.id.rl_button_view).performClick();
	}
}
