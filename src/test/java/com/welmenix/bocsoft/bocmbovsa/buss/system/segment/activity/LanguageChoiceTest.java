/*
 * Goes through a first start with region row 4 and language row 0, using
 * FirstStartTest.firstStart, logs in, and checks that the main page shows French texts. The text
 * assertions pass the shown text as their message, so a failure prints what the screen showed.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.segment.activity;

import static com.welmenix.bocsoft.bocmbovsa.AppDriver.next;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.screen;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.waitFor;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.system.main.activity.MainActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.splash.activity.FirstStartTest;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The language chosen with the region on the first start, not the device's, sets the screens' texts. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LanguageChoiceTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void frenchChosenInParisShowsFrenchAfterLogin() throws Exception {
		AppDriver.login(FirstStartTest.firstStart(4, 0), "claire12", "Passw0rd12"); // Paris, region 12; French
		MainActivity main = next(MainActivity.class);
		TextView name = main.findViewById(R.id.tv_name);
		// The name arrives with the server's reply after login, so the greeting is checked only
		// once it appears.
		waitFor(() -> name.getText().toString().contains("Claire Martin"));
		screen(main, "main-french");
		assertTrue(name.getText().toString(), name.getText().toString().startsWith("Bonjour,"));
		// AppDriver.text gathers the texts under the window; both the branch welcome and a menu
		// label must be in French.
		String shown = AppDriver.text(main.getWindow().getDecorView());
		assertTrue(shown, shown.contains("Bienvenue à la Succursale de Paris") && shown.contains("Synthèse des comptes"));
	}
}
