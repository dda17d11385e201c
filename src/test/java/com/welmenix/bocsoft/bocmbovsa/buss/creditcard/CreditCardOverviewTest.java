/*
 * Opens credit01, waits until the card overview has loaded, then checks that the card is listed.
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

/** credit01: the overview lists each card with its available credit per currency. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreditCardOverviewTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void overviewShowsTheCardsAvailableCredit() throws Exception {
		BussFragmentsActivity module = AppDriver.openModule("credit01", BussFragmentsActivity.class);
		View root = module.getWindow().getDecorView();
		// Waits on 4,879.50, the card's available credit, as proof the overview query returned.
		AppDriver.waitFor(() -> text(root).contains("4,879.50"));
		AppDriver.screen(module, "credit01-overview");
		// 6259 begins the card numbers used across the credit card tests, so a listed card matches
		// it.
		assertTrue(text(root), text(root).contains("6259"));
	}
}
