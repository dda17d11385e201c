/*
 * Checks the acc01 overview list for balances and opens the debit balances dialog; it also holds
 * the view helpers the acc03 tests import. texts flattens a view tree into "|"-separated text, and
 * dialogShowing builds on it to find the first showing dialog with a given text. findText locates
 * a displayed TextView by exact text, and clickText clicks its nearest clickable ancestor. The
 * test waits for the first balance before reading the rest, because the list fills only after the
 * server replies.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ListView;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussFragmentsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** acc01: the accounts overview shows each account with its balance, the debit card and the credit card. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountsOverviewTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void overviewShowsBalances() throws Exception {
		BussFragmentsActivity module = AppDriver.openModule("acc01", BussFragmentsActivity.class);
		ListView list = module.findViewById(R.id.lv_account_overview);
		// The list fills asynchronously; this balance appearing marks it loaded.
		AppDriver.waitFor(() -> texts(list).contains("5,230.40"));
		AppDriver.screen(module, "acc01-overview");
		assertTrue(texts(list).contains("20,000.00"));
		// The credit card row shows the credit left: limit 5000.00 less 120.50 owed.
		AppDriver.waitFor(() -> texts(list.getAdapter().getView(3, null, list)).contains("4,879.50"));

		// Clicks the first shown element, depth first, that reads exactly "Balance".
		clickText(list, "Balance");
		// The balances dialog is recognised by one of the amounts it lists.
		AppDriver.waitFor(() -> dialogShowing("120.00") != null);
		View dialog = dialogShowing("120.00");
		AppDriver.screen(dialog, "acc01-debit-balances");
		assertTrue(texts(dialog).contains("830.00"));
	}

	/** The window of a dialog on screen that shows this text, or null. */
	public static View dialogShowing(String text) {
		// Returns the decor view of the first showing match in shown order; the match is a
		// substring test, so "120.00" would also match a text of "5,120.00".
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains(text)) {
				return dialog.getWindow().getDecorView();
			}
		}
		return null;
	}

	/** Clicks the first shown text that reads so, through its nearest clickable parent. */
	static void clickText(View root, String text) {
		// findText needs an exact text on a shown view; the assertion fails with the text when
		// none is found.
		View view = findText(root, text);
		assertTrue("no text " + text, view != null);
		// Climbs parents to the nearest clickable ancestor, or stays on the view itself if it is
		// clickable.
		while (!view.isClickable()) {
			view = (View) view.getParent();
		}
		view.performClick();
		AppDriver.idle();
	}

	static View findText(View view, String text) {
		// contentEquals compares with the CharSequence directly, so the text need not be turned
		// into a String.
		if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = findText(((ViewGroup) view).getChildAt(i), text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The texts a view and its visible children show, in drawing order, joined by "|". */
	static String texts(View view) {
		StringBuilder sb = new StringBuilder();
		// Only VISIBLE counts: INVISIBLE and GONE views drop out with all their children; unlike
		// isShown, this reads only the view's own flag.
		if (view.getVisibility() != View.VISIBLE) {
			return "";
		}
		if (view instanceof TextView) {
			// Every text ends in '|', so a label and an amount come out as "Balance|5,230.40|".
			sb.append(((TextView) view).getText()).append('|');
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				sb.append(texts(((ViewGroup) view).getChildAt(i)));
			}
		}
		return sb.toString();
	}
}
