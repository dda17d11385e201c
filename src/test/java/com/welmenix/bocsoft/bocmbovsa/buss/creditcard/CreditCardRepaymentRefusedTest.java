/*
 * Sends a 900.00 repayment through the shared submitRepayment helper and accepts the warning that
 * it exceeds the paying account. The confirmed request must then fail for insufficient funds, and
 * the card's available credit must still read 4,879.50.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard;

import static com.welmenix.bocsoft.bocmbovsa.AppDriver.text;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussFragmentsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** credit07's error path: more than the paying account holds is asked about, then refused by the bank. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreditCardRepaymentRefusedTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void repaymentOverTheBalanceIsRefusedAndChangesNothing() throws Exception {
		// 900.00 is more than the 830.00 the sub-account shows, so the app raises its warning
		// before the confirm page.
		BussFragmentsActivity module = CreditCardRepaymentTest.submitRepayment("900.00");
		Dialog prompt = ShadowDialog.getLatestDialog();
		assertTrue(text(prompt.getWindow().getDecorView()), text(prompt.getWindow().getDecorView()).contains("exceeds"));
		// box_tv_right accepts the warning and goes on to the confirm page that confirm then
		// presses.
		prompt.findViewById(R.id.box_tv_right).performClick();
		AppDriver.idle();
		Dialog result = CreditCardRepaymentTest.confirm(ShadowDialog.getLatestDialog(), "Repayment failed");
		assertTrue(text(result.getWindow().getDecorView()), text(result.getWindow().getDecorView()).contains("insufficient"));
		result.dismiss();
		AppDriver.idle();
		// 4,879.50 is the value before the attempt: a refused repayment leaves the card unchanged.
		AppDriver.waitFor(() -> text(module.getWindow().getDecorView()).contains("4,879.50"));
	}
}
