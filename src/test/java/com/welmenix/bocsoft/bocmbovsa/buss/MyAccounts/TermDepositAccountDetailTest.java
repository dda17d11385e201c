/*
 * Drives the acc01 module from the account overview into a term account's deposit list, then into
 * one deposit's rollover dialog, checking figures at each step. AppDriver starts one server before
 * the class's test and stops it afterwards. Each waitFor guards the next step, so views are read
 * only once their data has arrived.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts;

import static com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsOverviewTest.clickText;
import static com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsOverviewTest.dialogShowing;
import static com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsOverviewTest.texts;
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

/** Term deposit account detail: from the overview, a term account's deposits and one deposit's rollovers. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TermDepositAccountDetailTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void termAccountShowsDepositsAndRollovers() throws Exception {
		BussFragmentsActivity module = AppDriver.openModule("acc01", BussFragmentsActivity.class);
		ListView overview = module.findViewById(R.id.lv_account_overview);
		// The overview's 20,000.00 balance shows the overview query has returned. Clicking the
		// detail link before that text appears could miss its row.
		AppDriver.waitFor(() -> texts(overview).contains("20,000.00"));
		clickText(overview, "Term Deposit Account Details");

		ListView deposits = module.findViewById(R.id.account_ovpaccttermdepositqryfregment_list);
		// Waits for the deposit's 3.60 rate, which appears only after the deposit query has filled
		// the list's adapter.
		AppDriver.waitFor(() -> deposits != null && deposits.getAdapter() != null && texts(deposits).contains("3.60"));
		AppDriver.screen(module, "term-deposit-account");
		// 20,000.00 is the principal on which the rollover interest checked below is figured.
		assertTrue(texts(deposits).contains("20,000.00"));

		deposits.performItemClick(deposits.getChildAt(0), 0, 0);
		// 720.00 = 20,000.00 × 3.60% × 365/365. The dialog is looked up again by that text because
		// waitFor only reports that it appeared.
		AppDriver.waitFor(() -> dialogShowing("720.00") != null);
		View dialog = dialogShowing("720.00");
		AppDriver.screen(dialog, "term-deposit-rollovers");
		// The rollover's interest: 20000.00 at 3.60% for the 365 days of its term.
		assertTrue(texts(dialog).contains("Auto Renewal|Yes"));
	}
}
