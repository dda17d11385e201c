/*
 * With the switch flag on, opens the limit setting module and waits for its two limit rows. It
 * checks the first row's starting amount, then enters new amounts in both rows. It submits and
 * confirms with the eToken through LossOfCardTest. After the success result is dismissed, it waits
 * for the rows to show the new amounts with two decimals and digit grouping.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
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

/** debit02: the debit card's limits are changed with the eToken, and a later query shows them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransactionLimitSettingTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer().setDbcdSwitchFlag("1");
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void changeLimits() throws Exception {
		BussFragmentsActivity module = AppDriver.openAfterLogin("debit02", BussFragmentsActivity.class);
		ViewGroup rows = module.findViewById(R.id.ttd_tsl_detailview);
		// Rows are added when the limits reply arrives, so the test polls the child count.
		AppDriver.waitFor(() -> rows.getChildCount() == 2);
		assertEquals("500.00", amount(rows, 0));
		((TextView) rows.getChildAt(0).findViewById(R.id.et_transsettinglimit)).setText("800");
		((TextView) rows.getChildAt(1).findViewById(R.id.et_transsettinglimit)).setText("1200");
		AppDriver.screen(module, "debit02-limits");
		// The submit button opens the confirm dialog, which confirmWithEToken then waits for and
		// clicks using the same label.
		AppDriver.click(module.findViewById(R.id.tls_btn_submit), module.getString(R.string.ovs_dcs_tls_confirm));
		LossOfCardTest.confirmWithEToken(module, module.getString(R.string.ovs_dcs_tls_confirm), "debit02-confirm");
		assertEquals(module.getString(R.string.ovs_dcs_tls_change), LossOfCardTest.resultTitle(module));

		LossOfCardTest.showing(R.id.tv_result).dismiss();
		// The test waits on the value as well as the count, so the check cannot pass on rows that
		// still hold the old amount.
		AppDriver.waitFor(() -> rows.getChildCount() == 2 && amount(rows, 0).equals("800.00"));
		// Entering 1200 comes back as 1,200.00 and 800 as 800.00, so the amounts shown are
		// formatted by the page, not echoed input.
		assertEquals("1,200.00", amount(rows, 1));
	}

	private static String amount(ViewGroup rows, int row) {
		// Reads a row's current limit text, and fails on the cast or getText call if the row lacks
		// that view.
		View amount = rows.getChildAt(row).findViewById(R.id.nowlimitamount);
		return ((TextView) amount).getText().toString();
	}
}
