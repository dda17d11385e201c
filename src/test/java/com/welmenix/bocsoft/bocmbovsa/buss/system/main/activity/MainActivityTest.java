/*
 * Tests the main page after login: the greeting, the notices, the favourites grid and the menu,
 * all of which must open the router's activity for a module, and logout from the side menu.
 * loggedInMain logs in from the main page and returns the page that follows. assertOpens then
 * takes the next started intent and compares it with BussModuleRouter's class for the module id.
 * Login state lives in ApplicationContext, so the After hook logs out after every test.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.main.activity;

import static com.welmenix.bocsoft.bocmbovsa.AppDriver.idle;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.next;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.screen;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussModuleRouter;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.activity.LoginActivity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The main page after login, its favourites and the menu opening modules, and logout. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	/** The app keeps the login in statics, and the tests of a class share a JVM. */
	@After
	public void logout() {
		ApplicationContext.getInstance().logout();
	}

	/** Main page, its login button, login as the stand-in's customer: the main page again. */
	private static MainActivity loggedInMain() throws Exception {
		// Region 9, English, logged in with AppDriver's default customer.
		AppDriver.startToMain("9", "en").findViewById(R.id.ll_login).performClick();
		AppDriver.login(next(LoginActivity.class), AppDriver.LOGIN_NAME, AppDriver.PASSWORD);
		return next(MainActivity.class);
	}

	/** The activity the app starts next, which must be the router's for the module. */
	private static void assertOpens(String moduleId) throws Exception {
		// getNextStartedActivity removes the intent from Robolectric's queue, so each call checks
		// the next screen the app started. The class must be the router's for the module, and the
		// "menuModuleCode" extra must carry the same id.
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// The module id is the failure message, so a failure inside the loop below names the
		// module.
		assertEquals(moduleId, BussModuleRouter.getInstance().routerActivity(moduleId).getName(),
				started.getComponent().getClassName());
		assertEquals(moduleId, started.getStringExtra("menuModuleCode"));
	}

	@Test
	public void mainPageGreetsTheCustomerAndItsFavouritesAndMenuOpenModules() throws Exception {
		MainActivity main = loggedInMain();
		LinearLayout messages = main.findViewById(R.id.ll_notice_layout);
		// Waits until both notices are in the layout; the text of the second one, at index 1, is
		// checked below.
		waitFor(() -> messages.getChildCount() == 2);
		screen(main, "main-logged-in");
		assertTrue(((TextView) main.findViewById(R.id.tv_name)).getText().toString().contains("Alice Green"));
		assertEquals(View.VISIBLE, main.findViewById(R.id.ll_msg).getVisibility());
		assertEquals("Service hours at Easter", ((TextView) messages.getChildAt(1)).getText().toString());

		GridView favourites = main.findViewById(R.id.grid_menu);
		// The first entry of performMenuList backs grid position 0, and its action is the module
		// id that the click must open.
		String first = main.performMenuList.get(0).getAction();
		favourites.performItemClick(null, 0, 0);
		assertOpens(first);

		for (String moduleId : new String[] {"acc01", "tran04", "credit01", "check01", "setting02", "h5_eng_trans01"}) {
			// A new main page for each module, while the login kept in statics carries over, so
			// every menu path starts from the same page.
			MainActivity again = AppDriver.startToMain("9", "en"); // a later start, still logged in
			AppDriver.openFromMenu(again, moduleId);
			screen(again, "menu-" + moduleId);
			assertOpens(moduleId);
		}
	}

	@Test
	public void aFavouriteTappedBeforeTheFirstLoginOpensAfterIt() throws Exception {
		MainActivity main = AppDriver.startToMain("9", "en");
		// The id is read before the tap; tapping while logged out opens the login screen instead
		// of the module.
		String first = main.performMenuList.get(0).getAction();
		((GridView) main.findViewById(R.id.grid_menu)).performItemClick(null, 0, 0);
		AppDriver.login(next(LoginActivity.class), AppDriver.LOGIN_NAME, AppDriver.PASSWORD);
		// peekNextStartedActivity leaves the intent queued, so assertOpens can still take it after
		// the module opens following login.
		waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
		assertOpens(first);
	}

	@Test
	public void logoutFromTheSideMenuEndsTheSession() throws Exception {
		MainActivity main = loggedInMain();
		// While logged in, the same ll_login button opens the side menu, and idle lets it open.
		main.findViewById(R.id.ll_login).performClick();
		idle();
		View menu = main.findViewById(R.id.main_sideview);
		screen(main, "logout-menu");
		assertEquals("880001", ((TextView) menu.findViewById(R.id.tv_customer_id)).getText().toString());
		menu.findViewById(R.id.bt_logout).performClick();
		// Logout can finish after the click returns, so the test waits for the login flag to drop
		// before checking the page.
		waitFor(() -> !ApplicationContext.isLogin());
		screen(main, "logged-out");
		assertEquals(View.VISIBLE, main.findViewById(R.id.ib_login).getVisibility());
		assertFalse(ApplicationContext.isLogin());

		// A module chosen now asks for login again.
		AppDriver.openFromMenu(main, "acc01");
		// A logged-out menu choice has to lead to LoginActivity.
		next(LoginActivity.class);
	}
}
