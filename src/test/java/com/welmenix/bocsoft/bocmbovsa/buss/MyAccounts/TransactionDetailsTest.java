/*
 * Exercises acc02's transaction query. Submitting with no account chosen must raise a prompt; the
 * test then picks the first account in the chooser dialog, resubmits, and checks the total and
 * rows of the result list. Each row is then clicked in turn, and its detail dialog must show the
 * transaction type named by the matching string resource. AppDriver.idle runs pending UI work
 * between steps, and waitFor covers the server round-trip.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts;

import static com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsOverviewTest.dialogShowing;
import static com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsOverviewTest.texts;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.ModuleSteps;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussFragmentsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** acc02: transaction details of a chosen account over the last three months, each row with its details. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransactionDetailsTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void chosenAccountShowsItsTransactions() throws Exception {
		BussFragmentsActivity module = AppDriver.openModule("acc02", BussFragmentsActivity.class);
		// With two accounts to choose from, none is taken for the user: a query asks for one first.
		module.findViewById(R.id.fregmen_transactiondetailsfregmentt_button).performClick();
		AppDriver.idle();
		assertTrue(dialogShowing(module.getString(R.string.ovs_ma_td_pleaseselectyouraccount)) != null);
		// Closes the prompt so the flow can go on to choosing an account.
		ShadowDialog.getLatestDialog().dismiss();

		module.findViewById(R.id.view_accountselectitemview).performClick();
		AppDriver.idle();
		// The chooser dialog is found by an account number it lists, then its first row is picked.
		View chooser = dialogShowing("100100012345");
		ListView accounts = chooser.findViewById(R.id.acc_select_listview);
		AppDriver.screen(chooser, "acc02-accounts");
		accounts.performItemClick(accounts.getChildAt(0), 0, 0);
		AppDriver.idle();
		// The same button that raised the prompt now runs the query, since an account has been
		// chosen.
		module.findViewById(R.id.fregmen_transactiondetailsfregmentt_button).performClick();

		AppDriver.waitFor(() -> module.findViewById(R.id.fregment_selcetdetailsfregment_list) != null
				&& texts(module.findViewById(R.id.fregment_selcetdetailsfregment_list)).contains("820.00"));
		AppDriver.screen(module, "acc02-transactions");
		String shown = texts(module.getWindow().getDecorView());
		// The assert message is the whole window text, so a failure shows what was on screen.
		assertTrue(shown, shown.contains("Total 2 item(s)|2,500.00") && shown.contains("City Rent"));

		// Each row opens its details, with the type its code names.
		ListView rows = module.findViewById(R.id.fregment_selcetdetailsfregment_list);
		// types[i] is the expected type for row i: row 0 must show ovs_code_trans_03 and row 1
		// ovs_code_trans_04, so the order of rows and of this array must match.
		String[] types = {module.getString(R.string.ovs_code_trans_03), module.getString(R.string.ovs_code_trans_04)};
		for (int row = 0; row < types.length; row++) {
			rows.performItemClick(null, row, 0);
			Dialog details = ModuleSteps.dialogWith(null, types[row]);
			AppDriver.screen(details.getWindow().getDecorView(), "acc02-details-" + row);
			// Dismissed before the next row is clicked, so each pass of the loop starts with no
			// detail dialog open.
			details.dismiss();
		}
	}
}
