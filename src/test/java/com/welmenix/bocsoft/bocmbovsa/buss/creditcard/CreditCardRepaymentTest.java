/*
 * Pays 100.00 to the credit card from a debit card's sub-account through credit07 and checks the
 * raised available credit. submitRepayment and confirm are static and package-visible, so the
 * refused and card-to-card tests reuse them. submitRepayment opens the module, picks the payer and
 * sends the amount, leaving the confirm or warning dialog as the latest one. confirm then presses
 * the confirm page and returns the result dialog, so callers run them in that order.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard;

import static com.welmenix.bocsoft.bocmbovsa.AppDriver.text;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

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

/** credit07: a repayment from a debit card's sub-account, confirmed with the token. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreditCardRepaymentTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	/** Opens the repayment, pays from the debit card's GBP sub-account and submits the amount. */
	static BussFragmentsActivity submitRepayment(String amount) throws Exception {
		BussFragmentsActivity module = AppDriver.openModule("credit07", BussFragmentsActivity.class);
		View root = module.getWindow().getDecorView();
		// Waits for the card's 4,879.50 available credit, so the payer picker is tapped only after
		// the module's first query.
		AppDriver.waitFor(() -> text(root).contains("4,879.50"));
		module.findViewById(R.id.acc_out).performClick();
		AppDriver.idle();
		((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_data)).getChildAt(0).performClick();
		AppDriver.idle();
		// Choosing the debit card opens a second dialog listing its sub-accounts; it is fetched
		// again because it is now the latest dialog.
		ListView subAccounts = ShadowDialog.getLatestDialog().findViewById(R.id.acc_select_listview);
		// Row 0's view is built from the adapter instead of read with getChildAt, which works
		// whether or not the dialog's list has been laid out.
		subAccounts.performItemClick(subAccounts.getAdapter().getView(0, null, subAccounts), 0, 0);
		// 830.00 is the sub-account's balance, shown once it is the payer; amounts above it raise
		// the refused test's warning.
		AppDriver.waitFor(() -> text(root).contains("830.00"));
		((TextView) module.findViewById(R.id.repayment_amount)).setText(amount);
		AppDriver.screen(module, "credit07-repayment");
		module.findViewById(R.id.repayment_submit).findViewById(R.id.rl_button_view).performClick();
		AppDriver.idle();
		// Returns the module so callers can wait on its window after the result dialog closes.
		return module;
	}

	/** Confirms the repayment shown and returns the result page the app opens. */
	static Dialog confirm(Dialog confirm, String outcome) throws Exception {
		AppDriver.screen(confirm.getWindow().getDecorView(), "credit07-confirm");
		// BOCClickLock takes a second button click within half a second of real time for a double click.
		Thread.sleep(600);
		confirm.findViewById(R.id.rl_button_view).performClick();
		// The outcome text tells success from failure for the caller; waitFor keeps reading the
		// newest dialog until it shows.
		AppDriver.waitFor(() -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(outcome));
		Dialog result = ShadowDialog.getLatestDialog();
		AppDriver.screen(result.getWindow().getDecorView(), "credit07-result");
		return result;
	}

	@Test
	public void repaymentFromDebitCardRaisesAvailableCredit() throws Exception {
		BussFragmentsActivity module = submitRepayment("100.00");
		Dialog result = confirm(ShadowDialog.getLatestDialog(), "Repayment succeeded");
		assertTrue(text(result.getWindow().getDecorView()), text(result.getWindow().getDecorView()).contains("100.00"));
		// Closing the result queries the card again: 100.00 more credit is available.
		result.dismiss();
		// 4,879.50 + 100.00 = 4,979.50.
		AppDriver.waitFor(() -> text(module.getWindow().getDecorView()).contains("4,979.50"));
	}
}
