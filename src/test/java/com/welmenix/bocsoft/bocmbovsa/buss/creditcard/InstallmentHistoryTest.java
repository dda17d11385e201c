/*
 * Opens credit06 and checks that the card's installment plans are listed, with the laptop plan
 * showing 1,200.00.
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

/** credit06: the card's installment plans. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InstallmentHistoryTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void installmentHistoryListsThePlans() throws Exception {
		BussFragmentsActivity module = AppDriver.openModule("credit06", BussFragmentsActivity.class);
		View root = module.getWindow().getDecorView();
		// Laptop names the plan the assert checks, so its appearing means the plan list has
		// loaded.
		AppDriver.waitFor(() -> text(root).contains("Laptop"));
		AppDriver.screen(module, "credit06-installments");
		// 1,200.00 must show once the laptop plan is listed.
		assertTrue(text(root), text(root).contains("1,200.00"));
	}
}
