/*
 * Runs the magnetic stripe opening flow of OverseasUseTest after a plain login with the switch
 * flag on. It passes typeEToken as the code entry step, so the PassEdittext keypad is used instead
 * of the SipBox field. All checks live in openMagneticStripeUse.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussFragmentsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** debit05 outside Singapore: overseas magnetic stripe use is opened with the plain eToken keypad. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OverseasUsePlainKeypadTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer().setDbcdSwitchFlag("1");
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void openWithThePlainKeypad() throws Exception {
		BussFragmentsActivity module = AppDriver.openAfterLogin("debit05", BussFragmentsActivity.class);
		// The lambda runs only when openMagneticStripeUse reaches its code step, after the confirm
		// dialog has been clicked.
		OverseasUseTest.openMagneticStripeUse(module, () -> LossOfCardTest.typeEToken(module));
	}
}
