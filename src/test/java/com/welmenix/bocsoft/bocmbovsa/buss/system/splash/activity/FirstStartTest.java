/*
 * Runs the app's first start screen by screen: splash, guide, region list, language list with its
 * confirm dialog, then the login screen, saving a picture of each with screen. firstStart is
 * public and static so other classes, such as LanguageChoiceTest, can begin their tests with it.
 * The version tests set the server's latest version before building the splash and restore 1.0.1
 * in finally, so the other tests in the class see a version matching the app.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.splash.activity;

import static com.welmenix.bocsoft.bocmbovsa.AppDriver.find;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.idle;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.next;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.screen;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.server;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.widget.Button;
import android.widget.ListView;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.system.guide.activity.GuideActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.activity.LoginActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.main.activity.MainActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.activity.CountryActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.activity.LanguageActivity;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.VersionDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's first start against the BII stand-in, screen by screen as the app opens them. Each
 * screen is also saved as a PNG in target/screens: running this class is the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirstStartTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void firstStartGoesThroughGuideRegionAndLanguageToMain() throws Exception {
		// Row 0 in both lists; the login then has to reach the main page.
		AppDriver.login(firstStart(0, 0), AppDriver.LOGIN_NAME, AppDriver.PASSWORD); // England, region 9; English

		Activity main = next(MainActivity.class);
		screen(main, "main");
		// Both choices are saved in shared preferences; "0" is only the fallback for a missing
		// key.
		assertEquals("9", ApplicationContext.getStringFromSpf("regionId", "0"));
		assertEquals("en", ApplicationContext.getStringFromSpf("language", "0"));
	}

	/** A first start: splash, guide, then the region and language of these rows; the login screen. */
	public static LoginActivity firstStart(int regionRow, int languageRow) throws Exception {
		// setup takes the splash through create, start and resume, so it runs its start-up work as
		// a launch would.
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		screen(splash, "splash");

		Activity guide = next(GuideActivity.class);
		screen(guide, "guide");
		ViewPager pages = guide.findViewById(R.id.guide_vp);
		// Jumps straight to the last guide page with no animation; idle lets it lay out before its
		// button is looked up.
		pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
		idle();
		screen(guide, "guide-last");
		// The first Button that AppDriver.find finds under the pager starts the region choice.
		find(pages, Button.class).performClick();

		Activity country = next(CountryActivity.class);
		screen(country, "country");
		ListView regions = country.findViewById(R.id.lv_region);
		// The row index picks the region; the id argument is not used to choose.
		regions.performItemClick(null, regionRow, 0);

		Activity language = next(LanguageActivity.class);
		screen(language, "language");
		ListView languages = language.findViewById(R.id.lv_language);
		languages.performItemClick(null, languageRow, 0);
		// Lets the language click run to its confirm dialog before getLatestDialog reads it.
		idle();
		Dialog confirm = ShadowDialog.getLatestDialog();
		screen(confirm.getWindow().getDecorView(), "language-confirm");
		confirm.findViewById(R.id.tv_confirm).performClick();
		return next(LoginActivity.class);
	}

	@Test
	public void olderServerVersionStartsTheAppWithoutUpdateDialog() throws Exception {
		// An older latest version on the server must not stop the start, so the guide still opens.
		server.setLatestVersion("0.9.9", false); // the app is 1.0.1
		try {
			Robolectric.buildActivity(SplashActivity.class).setup();
			next(GuideActivity.class);
			assertFalse(ShadowDialog.getLatestDialog() instanceof VersionDialog);
		} finally {
			// Restored even if an assertion fails.
			server.setLatestVersion("1.0.1", false);
		}
	}

	@Test
	public void newerServerVersionShowsUpdateDialogInsteadOfStarting() throws Exception {
		server.setLatestVersion("1.0.2", false);
		try {
			Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
			// The version check answers after setup returns, so the test waits for the dialog.
			waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionDialog);
			Dialog update = ShadowDialog.getLatestDialog();
			assertTrue(update.isShowing());
			screen(update.getWindow().getDecorView(), "update");
			idle();
			// While the update dialog shows, the splash has started no next screen.
			assertNull(shadowOf(splash.getApplication()).getNextStartedActivity());
		} finally {
			server.setLatestVersion("1.0.1", false);
		}
	}
}
