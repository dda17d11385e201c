/*
 * Opens credit04 and checks that the past statements list loaded instead of the nolinked message.
 * It then opens the first statement and checks the transaction list in its dialog.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard;

import static com.welmenix.bocsoft.bocmbovsa.AppDriver.text;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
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

/** credit04: the card's past statements, then one statement's transactions. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PastStatementTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void pastStatementShowsTheBillAndItsTransactions() throws Exception {
		BussFragmentsActivity module = AppDriver.openModule("credit04", BussFragmentsActivity.class);
		View root = module.getWindow().getDecorView();
		// Owed on the April bill: 60.00 brought forward, 80.00 spent, 60.00 repaid.
		AppDriver.waitFor(() -> text(root).contains("80.00"));
		// 60.00 + 80.00 − 60.00 = 80.00, the amount waited on above.
		AppDriver.screen(module, "credit04-statements");
		// The nolinked string must not appear on the screen once statements are shown.
		assertFalse(text(root), text(root).contains(module.getString(R.string.ovs_cc_cco_nolinked)));
		ListView bills = module.findViewById(R.id.lv_switch_one);
		// Row 0 is the first statement; clicking it opens a dialog with that statement's
		// transactions.
		bills.performItemClick(bills.getChildAt(0), 0, 0);
		// The null check comes first because getLatestDialog has nothing to return before a dialog
		// is shown. Total 2 item(s) marks the statement's transactions as loaded.
		AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null
				&& text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Total 2 item(s)"));
		Dialog statement = ShadowDialog.getLatestDialog();
		AppDriver.screen(statement.getWindow().getDecorView(), "credit04-statement");
		// 10.00 must be among the opened statement's figures.
		assertTrue(text(statement.getWindow().getDecorView()), text(statement.getWindow().getDecorView()).contains("10.00"));
	}
}
