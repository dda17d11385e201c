package com.welmenix.bocsoft.bocmbovsa.buss.system.splash.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.system.guide.activity.GuideActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.activity.LoginActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.main.activity.MainActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.activity.CountryActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.segment.activity.LanguageActivity;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.VersionDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import biiserver.BiiServer;

/**
 * The app's first start against the BII stand-in, screen by screen as the app opens them. Each
 * screen is also saved as a PNG in target/screens: running this class is the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FirstStartTest {

	private static BiiServer server;
	private int shot;

	@BeforeClass
	public static void startServer() throws Exception {
		server = BiiServer.start();
		System.setProperty("bii.base.url", server.baseUrl());
	}

	@AfterClass
	public static void stopServer() {
		System.clearProperty("bii.base.url");
		server.stop();
	}

	@Test
	public void firstStartGoesThroughGuideRegionAndLanguageToMain() throws Exception {
		Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		screen(splash, "splash");

		Activity guide = next(GuideActivity.class);
		screen(guide, "guide");
		ViewPager pages = guide.findViewById(R.id.guide_vp);
		pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
		idle();
		screen(guide, "guide-last");
		findButton(pages).performClick();

		Activity country = next(CountryActivity.class);
		screen(country, "country");
		ListView regions = country.findViewById(R.id.lv_region);
		regions.performItemClick(null, 0, 0); // England, region 9

		Activity language = next(LanguageActivity.class);
		screen(language, "language");
		ListView languages = language.findViewById(R.id.lv_language);
		languages.performItemClick(null, 0, 0); // English
		idle();
		Dialog confirm = ShadowDialog.getLatestDialog();
		screen(confirm.getWindow().getDecorView(), "language-confirm");
		confirm.findViewById(R.id.tv_confirm).performClick();

		LoginActivity login = next(LoginActivity.class);
		ImageView code = login.findViewById(R.id.iv_code);
		waitFor(() -> code.getDrawable() != null);
		((TextView) login.findViewById(R.id.et_username)).setText("alice01");
		((TextView) login.findViewById(R.id.et_pwd)).setText("Passw0rd1");
		((TextView) login.findViewById(R.id.et_token)).setText("123456");
		((TextView) login.findViewById(R.id.et_code)).setText(server.lastValidationCode());
		screen(login, "login");
		login.findViewById(R.id.bt_login).performClick();

		Activity main = next(MainActivity.class);
		screen(main, "main");
		assertEquals("9", ApplicationContext.getStringFromSpf("regionId", "0"));
		assertEquals("en", ApplicationContext.getStringFromSpf("language", "0"));
	}

	@Test
	public void newerServerVersionShowsUpdateDialogInsteadOfStarting() throws Exception {
		server.setLatestVersion("1.0.2", false);
		try {
			Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
			waitFor(() -> ShadowDialog.getLatestDialog() instanceof VersionDialog);
			Dialog update = ShadowDialog.getLatestDialog();
			assertTrue(update.isShowing());
			screen(update.getWindow().getDecorView(), "update");
			idle();
			assertNull(shadowOf(splash.getApplication()).getNextStartedActivity());
		} finally {
			server.setLatestVersion("1.0.1", false);
		}
	}

	/** Lets background requests finish and the main looper's clock run on. */
	private static void waitFor(Check check) throws Exception {
		long end = System.currentTimeMillis() + 30000;
		while (!check.ok()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	private interface Check {
		boolean ok();
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/** Waits for the app to start the next screen and builds it from the app's own intent. */
	@SuppressWarnings("unchecked")
	private static <T extends Activity> T next(Class<T> expected) throws Exception {
		final Intent[] started = new Intent[1];
		waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
		assertEquals(expected.getName(), started[0].getComponent().getClassName());
		T activity = Robolectric.buildActivity(expected, started[0]).setup().get();
		idle();
		return activity;
	}

	private static Button findButton(View view) {
		if (view instanceof Button) {
			return (Button) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				Button button = findButton(((ViewGroup) view).getChildAt(i));
				if (button != null) {
					return button;
				}
			}
		}
		return null;
	}

	private void screen(Activity activity, String name) throws Exception {
		screen(activity.getWindow().getDecorView(), name);
	}

	/** Draws the view as it stands, with list animations done, into target/screens. */
	private void screen(View view, String name) throws Exception {
		idle();
		clearAnimations(view);
		if (view.getWidth() == 0) {
			view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		}
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		File dir = new File("target/screens");
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", ++shot, name)))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private static void clearAnimations(View view) {
		view.clearAnimation();
		if (view instanceof ViewGroup) {
			((ViewGroup) view).setLayoutAnimation(null);
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				clearAnimations(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
