/*
 * Opens credit03 and checks the unbilled transactions: first their count and sum, then the detail
 * dialog of the first row. The detail is read from the latest dialog after idle, so the click must
 * come after the list has loaded.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard;

import static com.welmenix.bocsoft.bocmbovsa.AppDriver.text;
import static org.junit.Assert.assertTrue;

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

/** credit03: the totals and list of transactions not yet billed, and a transaction's details. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OutstandingStatementTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void outstandingStatementListsUnbilledTransactions() throws Exception {
		BussFragmentsActivity module = AppDriver.openModule("credit03", BussFragmentsActivity.class);
		View root = module.getWindow().getDecorView();
		// 45.50 is one of the listed debits; waiting on it makes sure the list exists before it is
		// read.
		AppDriver.waitFor(() -> text(root).contains("45.50"));
		AppDriver.screen(module, "credit03-outstanding");
		// Two debits not yet billed: their count and their sum.
		assertTrue(text(root), text(root).contains("Total 2 item(s)"));
		// With 45.50 as one debit, 120.50 − 45.50 = 75.00 for the other.
		assertTrue(text(root), text(root).contains("120.50"));
		// A transaction's details: its posting date, currency, card and type as well.
		ListView list = module.findViewById(R.id.outstandstate_list);
		// Clicks row 0's child view, which exists only once the list has been laid out.
		list.performItemClick(list.getChildAt(0), 0, 0);
		AppDriver.idle();
		String detail = text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
		AppDriver.screen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "credit03-detail");
		// All four fields are checked in one assert whose message is the whole detail text.
		assertTrue(detail, detail.contains("2024/05/04") && detail.contains("GBP") && detail.contains("2345") && detail.contains("Purchase"));
	}
}
