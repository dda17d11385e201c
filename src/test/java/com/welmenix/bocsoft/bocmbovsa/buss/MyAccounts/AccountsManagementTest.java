/*
 * Drives acc03 end to end. It checks the registered list, registers the first unregistered account
 * through the add-account dialog, then opens that account's details, gives it an alias and cancels
 * its registration. The steps share no fields, only views: the registered list, dialog decor views
 * found through dialogShowing, and the latest toast. Each step waits for text on screen before the
 * next, because server replies and dialogs arrive later. dialogOf maps a decor view back to its
 * Dialog, and rows reads a list through its adapter so rows that are not laid out still count.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts;

import static com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsOverviewTest.dialogShowing;
import static com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsOverviewTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowToast;

/** acc03: register an unregistered account, give it an alias, then cancel its registration. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountsManagementTest {

	/**
	 * The unregistered account the server offers; seeing it in a dialog marks the add-account
	 * dialog as open.
	 */
	private static final String NEW_ACCOUNT = "100600012345";

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void registerAliasAndCancel() throws Exception {
		BussFragmentsActivity module = AppDriver.openModule("acc03", BussFragmentsActivity.class);
		View registered = module.findViewById(R.id.account_list);
		// Precondition: the account starts out unregistered.
		assertFalse(texts(registered).contains(NEW_ACCOUNT));

		// Add account: the unregistered accounts, one ticked, registered.
		module.findViewById(R.id.bottom_btn).findViewById(R.id.rl_button_view).performClick();
		AppDriver.waitFor(() -> dialogShowing(NEW_ACCOUNT) != null);
		// The add-account dialog's decor view, kept for later checks after the registration
		// empties its list.
		View unregistered = dialogShowing(NEW_ACCOUNT);
		AppDriver.screen(unregistered, "acc03-unregistered");
		ListView rows = unregistered.findViewById(R.id.acc_select_listview);
		// Ticks the first laid-out row, which the test takes to be NEW_ACCOUNT's.
		rows.getChildAt(0).findViewById(R.id.acc_checkbox).performClick();
		Thread.sleep(600); // bottom buttons share one click lock of 500 ms, as a person's pause between taps
		unregistered.findViewById(R.id.bottom_btn).findViewById(R.id.rl_button_view).performClick();
		// The dialog stops showing NEW_ACCOUNT once the registration reply has redrawn its list.
		AppDriver.waitFor(() -> dialogShowing(NEW_ACCOUNT) == null);
		assertEquals(module.getString(R.string.ovs_ma_am_linksuccessfully), ShadowToast.getTextOfLatestToast());
		// Nothing is left to register.
		assertTrue(texts(unregistered).contains(module.getString(R.string.ovs_ma_am_nocanlinkedaccounts)));
		// The emptied dialog is still open; it is closed through the Dialog that owns its decor
		// view.
		dialogOf(unregistered).dismiss();
		// rows reads the adapter, so the new account counts even below the visible rows.
		AppDriver.waitFor(() -> rows(registered.findViewById(R.id.acc_select_listview)).contains(NEW_ACCOUNT));
		AppDriver.screen(module, "acc03-registered");

		// Its details: a new alias.
		ListView accounts = registered.findViewById(R.id.acc_select_listview);
		// The newly registered account is taken to be the last row; position also serves as the id
		// argument of the click.
		int position = accounts.getCount() - 1;
		accounts.performItemClick(accounts.getChildAt(position), position, position);
		AppDriver.idle();
		// The details dialog is recognised by its "Alias" label.
		View detail = dialogShowing("Alias");
		detail.findViewById(R.id.img_bt).performClick();
		AppDriver.idle();
		// The alias input is the newest dialog, opened by the edit image.
		Dialog input = ShadowDialog.getLatestDialog();
		((EditText) input.findViewById(R.id.et_input)).setText("Dollars");
		input.findViewById(R.id.tv_input_bottom_confirm).performClick();
		// Waits until the details dialog redraws with the new alias.
		AppDriver.waitFor(() -> texts(detail).contains("Dollars"));
		AppDriver.screen(detail, "acc03-alias");

		// Cancel its registration: it leaves the list.
		detail.findViewById(R.id.select_btn_view).findViewById(R.id.cb_button).performClick();
		AppDriver.idle();
		// box_tv_right on the newest dialog confirms the cancellation.
		ShadowDialog.getLatestDialog().findViewById(R.id.box_tv_right).performClick();
		// Holds once the refreshed adapter no longer lists NEW_ACCOUNT.
		AppDriver.waitFor(() -> !rows(registered.findViewById(R.id.acc_select_listview)).contains(NEW_ACCOUNT));
		AppDriver.screen(module, "acc03-cancelled");
		assertEquals(module.getString(R.string.ovs_ma_am_removaloflinkedsuccessfully), ShadowToast.getTextOfLatestToast());
	}

	/**
	 * Searches the shown dialogs for the one whose decor view is this view, or gives null.
	 */
	private static Dialog dialogOf(View decor) {
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog.getWindow().getDecorView() == decor) {
				return dialog;
			}
		}
		return null;
	}

	/** The text of every row of a list, also of rows scrolled out of sight. */
	static String rows(ListView list) {
		StringBuilder sb = new StringBuilder();
		// A null adapter yields an empty string; each row is built fresh by getView with no
		// recycled view, then flattened by texts.
		for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
			sb.append(texts(list.getAdapter().getView(i, null, list)));
		}
		return sb.toString();
	}
}
