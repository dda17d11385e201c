/*
 * Opens the setting01 entry through AppDriver.openModule, which passes through login. It checks
 * that the activity got the module code as the menuModuleCode extra. It also checks that the
 * fragment in the baseContext container is the class the router maps that code to. Comparing with
 * the router's own answer keeps the test valid when the mapping changes.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.activity;

import static org.junit.Assert.assertEquals;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.buss.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A menu entry chosen before login goes through login to the module the router names. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BussModuleRouterTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void menuEntryOpensItsModuleAfterLogin() throws Exception {
		BussFragmentsActivity module = AppDriver.openModule("setting01", BussFragmentsActivity.class);
		assertEquals("setting01", module.getIntent().getStringExtra("menuModuleCode"));
		assertEquals(BussModuleRouter.getInstance().routerFragment("setting01"),
				module.getSupportFragmentManager().findFragmentById(R.id.baseContext).getClass());
	}
}
