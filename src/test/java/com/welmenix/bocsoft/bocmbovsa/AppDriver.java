/*
 * Test helper that walks the app's screens under Robolectric. startToMain goes from the splash to
 * the main page, openFromMenu and login reach a module, and next picks up each activity the app
 * starts. Waiting polls with real sleeps while advancing the paused main looper's clock, so timers
 * and background replies both make progress. click and find locate views by their shown text, and
 * screen saves numbered PNGs, so a test reads as a sequence of taps. All state is static and
 * shared by every test in the JVM.
 */
package com.welmenix.bocsoft.bocmbovsa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.activity.LoginActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.main.activity.MainActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.menu.model.MenuModel;
import com.welmenix.bocsoft.bocmbovsa.buss.system.splash.activity.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import biiserver.BiiServer;

/**
 * Drives the app under Robolectric as a person would, against the BII stand-in: waits for the
 * screens the app opens, logs in, opens modules from the menu and saves each screen as a PNG in
 * target/screens. A test class starts the stand-in with {@link #startServer()} in @BeforeClass.
 */
public final class AppDriver {

	/** The stand-in's customer, from stubs/bii-server/bank.json. */
	public static final String LOGIN_NAME = "alice01";
	/**
	 * The password the server accepts for LOGIN_NAME; openModule and openAfterLogin log in with
	 * it.
	 */
	public static final String PASSWORD = "Passw0rd1";

	public static BiiServer server;
	/**
	 * Counts screenshots for file names. It is never reset, so numbers keep rising across tests in
	 * one JVM.
	 */
	private static int shot;

	private AppDriver() {
	}

	/** Starts the stand-in and points the app's server addresses at it. */
	public static BiiServer startServer() throws Exception {
		server = BiiServer.start();
		System.setProperty("bii.base.url", server.baseUrl());
		return server;
	}

	public static void stopServer() {
		// Cleared before stopping so the property never names a stopped server.
		System.clearProperty("bii.base.url");
		server.stop();
	}

	public interface Check {
		boolean ok() throws Exception;
	}

	/** Lets background requests finish and the main looper's clock run on until the check holds. */
	public static void waitFor(Check check) throws Exception {
		// The limit is 60 seconds of real time. The check runs first, so a condition that already
		// holds returns without idling.
		long end = System.currentTimeMillis() + 60000;
		while (!check.ok()) {
			assertTrue("timed out", System.currentTimeMillis() < end);
			Thread.sleep(20);
			// Each round advances the main looper's clock by 100 ms after a 20 ms sleep, so
			// delayed posts run far sooner than in real time.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
		}
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
	}

	/** Waits for the app to start the next screen and builds it from the app's own intent. */
	public static <T extends Activity> T next(Class<T> expected) throws Exception {
		final Intent[] started = new Intent[1];
		// getNextStartedActivity removes the intent from the queue, so each started activity is
		// seen once. The array holds the intent because a lambda cannot assign a local.
		waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
		assertEquals(expected.getName(), started[0].getComponent().getClassName());
		// Building from the app's own intent keeps its extras; setup takes the activity through
		// create, start and resume.
		T activity = Robolectric.buildActivity(expected, started[0]).setup().get();
		idle();
		return activity;
	}

	/** A later start of the app, with the guide seen and a region and language chosen: the main page. */
	public static MainActivity startToMain(String regionId, String language) throws Exception {
		ApplicationContext.saveIntToSpf("ent_num", 3);
		ApplicationContext.saveStringToSpf("regionId", regionId);
		ApplicationContext.saveStringToSpf("language", language);
		Robolectric.buildActivity(SplashActivity.class).setup();
		return next(MainActivity.class);
	}

	/**
	 * Opens a module as a person does from the menu tab: its group, then the module. Before login
	 * the app asks for it first; {@link #login} then goes on to the module.
	 */
	public static void openFromMenu(MainActivity main, String moduleId) throws Exception {
		tab(main, R.id.ll_navi_menu);
		ListView menu = main.findViewById(R.id.menu_list);
		// Two rounds: the first click opens the group that holds the module, the second the module
		// itself, and each round searches the adapter's current items.
		for (int level = 0; level < 2; level++) {
			int position = -1;
			for (int i = 0; i < menu.getAdapter().getCount() && position < 0; i++) {
				// contains looks at the whole subtree, so in the first round a group matches
				// through any of its descendants.
				if (contains((MenuModel) menu.getAdapter().getItem(i), moduleId)) {
					position = i;
				}
			}
			assertTrue("no menu entry for " + moduleId, position >= 0);
			// A row is built fresh with getView and its root is clicked, so the item need not be
			// on screen.
			menu.getAdapter().getView(position, null, menu).findViewById(R.id.ll_menu_item_root).performClick();
			idle();
		}
	}

	/** Taps a tab of the main page as a person does, a moment after the page or the last tab came. */
	public static void tab(MainActivity main, int tabId) throws InterruptedException {
		Thread.sleep(400); // the main page drops tab changes less than 300 ms of real time apart
		main.findViewById(tabId).performClick();
		idle();
	}

	private static boolean contains(MenuModel menu, String moduleId) {
		if (moduleId.equals(menu.getAction())) {
			return true;
		}
		for (MenuModel child : menu.getChildMenuList()) {
			if (contains(child, moduleId)) {
				return true;
			}
		}
		return false;
	}

	/** Fills the plain login form (any region but 14) and logs in. */
	public static void login(LoginActivity login, String name, String password) throws Exception {
		ImageView code = login.findViewById(R.id.iv_code);
		// Once the code image is set, the code request has finished, so lastValidationCode is the
		// code this screen asked for.
		waitFor(() -> code.getDrawable() != null);
		((TextView) login.findViewById(R.id.et_username)).setText(name);
		((TextView) login.findViewById(R.id.et_pwd)).setText(password);
		((TextView) login.findViewById(R.id.et_token)).setText("123456");
		((TextView) login.findViewById(R.id.et_code)).setText(server.lastValidationCode());
		screen(login, "login");
		login.findViewById(R.id.bt_login).performClick();
	}

	/**
	 * From the app's start to a module: main page, menu, login as the stand-in's customer, then
	 * the screen the router opens for the module (BussFragmentsActivity or BussWebViewActivity).
	 */
	public static <T extends Activity> T openModule(String moduleId, Class<T> host) throws Exception {
		MainActivity main = startToMain("9", "en");
		openFromMenu(main, moduleId);
		login(next(LoginActivity.class), LOGIN_NAME, PASSWORD);
		T module = next(host);
		// Returns once the host is not finishing. A host that finishes itself keeps this waiting
		// until the 60-second limit fails the test.
		waitFor(() -> !module.isFinishing());
		screen(module, moduleId);
		return module;
	}

	/**
	 * Logs in from the main page's login button first, then opens the module from the menu the
	 * login built, for groups the menu shows only after login (the debit card services).
	 */
	public static <T extends Activity> T openAfterLogin(String moduleId, Class<T> host) throws Exception {
		// After login the app starts MainActivity again, and the menu is searched in that new
		// instance.
		startToMain("9", "en").findViewById(R.id.ll_login).performClick();
		login(next(LoginActivity.class), LOGIN_NAME, PASSWORD);
		openFromMenu(next(MainActivity.class), moduleId);
		T module = next(host);
		screen(module, moduleId);
		return module;
	}

	/** Clicks the view below root that shows this text, or its nearest clickable parent. */
	public static void click(View root, String text) throws InterruptedException {
		Thread.sleep(1100); // buttons share click locks of up to a second of real time, as a person pauses
		View view = find(root, text);
		assertTrue("nothing shows " + text, view != null);
		// Climbs from the text to the clickable row or button that holds it, such as a label
		// inside a clickable layout.
		while (!view.isClickable()) {
			view = (View) view.getParent();
		}
		view.performClick();
		idle();
	}

	/** The first shown TextView below a view with this text. */
	public static TextView find(View view, String text) {
		// contentEquals compares the characters whatever CharSequence the view holds, and isShown
		// also requires every parent to be visible. The search is depth-first in child order, so
		// the first match in layout order wins.
		if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
			return (TextView) view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				TextView found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	public static void screen(Activity activity, String name) throws Exception {
		screen(activity.getWindow().getDecorView(), name);
	}

	/** Draws the view as it stands, with list animations done, into target/screens. */
	public static void screen(View view, String name) throws Exception {
		// Idling first lets pending layout and posts finish before drawing.
		idle();
		clearAnimations(view);
		// A view never laid out has width 0. It is measured 480 wide and at most 800 high, so the
		// bitmap has a size.
		if (view.getWidth() == 0) {
			view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
			view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		}
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		File dir = new File("target/screens");
		dir.mkdirs();
		// ++shot numbers files in order, so a third screenshot named login is saved as
		// 03-login.png.
		try (FileOutputStream out = new FileOutputStream(new File(dir, String.format("%02d-%s.png", ++shot, name)))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	private static void clearAnimations(View view) {
		view.clearAnimation();
		// The group's layout animation is removed too, so its children are drawn in their final
		// place.
		if (view instanceof ViewGroup) {
			((ViewGroup) view).setLayoutAnimation(null);
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				clearAnimations(((ViewGroup) view).getChildAt(i));
			}
		}
	}

	/** Finds the first view of a type below a view, e.g. the start button of the guide. */
	public static <V extends View> V find(View view, Class<V> type) {
		// The view itself is checked first, so passing a matching view returns it.
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				V found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	/** The text of every visible TextView below a view, one per line. */
	public static String text(View view) {
		StringBuilder sb = new StringBuilder();
		// An invisible or gone view ends the walk for its whole subtree, so hidden children are
		// left out. Example: a visible layout holding TextViews A and B gives A and B, each
		// followed by a newline; EditTexts count as TextViews.
		if (view.getVisibility() != View.VISIBLE) {
			return "";
		}
		if (view instanceof TextView) {
			sb.append(((TextView) view).getText()).append('\n');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				sb.append(text(((ViewGroup) view).getChildAt(i)));
			}
		}
		return sb.toString();
	}
}
