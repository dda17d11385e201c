/*
 * Opens credit02 and checks the card's account information once it has loaded. It checks the
 * installment limit left after what is still owed, and the available credit also shown in the card
 * overview.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard;

import static com.welmenix.bocsoft.bocmbovsa.AppDriver.text;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussFragmentsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** credit02: a card's limits, balances and points per currency. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountInformationTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void accountInformationShowsLimitsLessTheInstallmentsOwed() throws Exception {
		BussFragmentsActivity module = AppDriver.openModule("credit02", BussFragmentsActivity.class);
		View root = module.getWindow().getDecorView();
		// 5,000.00 appearing means the information query has returned; the asserts below read the
		// same decor view.
		AppDriver.waitFor(() -> text(root).contains("5,000.00"));
		AppDriver.screen(module, "credit02-information");
		// 2,000.00 installment limit less the 900.00 still owed on the laptop's 12 instalments.
		assertTrue(text(root), text(root).contains("1,100.00"));
		// 4,879.50 is the available credit that the overview and repayment tests also start from.
		assertTrue(text(root), text(root).contains("4,879.50"));
	}
}
