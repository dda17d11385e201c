/*
 * Logs in through the region path shared from OverseasUseTest and picks the first account in the
 * statement picker. It runs the inquiry and waits for the statement dialog. It checks that the
 * dialog's text holds the total line with a count of 3 and the merchant text. It then taps one
 * bill line and checks that the detail dialog shows the same merchant with its amount. No switch
 * flag is set here, unlike the tests that log in through openAfterLogin.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice;

import static org.junit.Assert.assertTrue;

import android.app.Dialog;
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

/**
 * debit06: a Singapore customer (debit switch flag on) inquires the debit card's e-statement of
 * last month: the bill's lines, then one line's details.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EStatementTest {

	@BeforeClass
	public static void startServer() throws Exception {
		// The server keeps its default switch flag, because this class never calls
		// setDbcdSwitchFlag.
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void lastMonthsStatement() throws Exception {
		BussFragmentsActivity module = OverseasUseTest.openAsSingaporeCustomer("debit06");
		module.findViewById(R.id.bs_account_select_view).performClick();
		AppDriver.idle();
		ListView accounts = LossOfCardTest.showing(R.id.acc_select_listview).findViewById(R.id.acc_select_listview);
		accounts.performItemClick(accounts.getAdapter().getView(0, null, accounts), 0, 0);
		AppDriver.idle();
		// The query button is pressed by its label within the button view, not by id.
		AppDriver.click(module.findViewById(R.id.bs_btn_query), module.getString(R.string.ovs_dcs_bs_inquiry));

		// The statement dialog opens only after the inquiry reply. So the test polls all shown
		// dialogs for the one holding the detail list id.
		AppDriver.waitFor(() -> LossOfCardTest.showing(R.id.bs_e_statement_detail_listview) != null);
		Dialog statement = LossOfCardTest.showing(R.id.bs_e_statement_detail_listview);
		ListView lines = statement.findViewById(R.id.bs_e_statement_detail_listview);
		AppDriver.screen(statement.getWindow().getDecorView(), "debit06-estatement");
		String all = AppDriver.text(statement.getWindow().getDecorView());
		// The expected label is built from the app's own strings, so it holds in any locale. On
		// failure, the assertion message prints the dialog's whole text.
		assertTrue(all, all.contains(module.getString(R.string.ovs_gy_total) + " 3 " + module.getString(R.string.ovs_gy_item)));
		assertTrue(all, all.contains("Hawker Centre"));

		// Row 0 is the bill's header.
		lines.performItemClick(lines.getAdapter().getView(2, null, lines), 2, 2);
		AppDriver.idle();
		Dialog detail = LossOfCardTest.showing(R.id.cred_card_past_statement_detailview);
		AppDriver.screen(detail.getWindow().getDecorView(), "debit06-line");
		String line = AppDriver.text(detail.getWindow().getDecorView());
		// Both texts must be in the same detail dialog, which shows that the tapped line was the
		// one expected.
		assertTrue(line, line.contains("Hawker Centre") && line.contains("12.40"));
	}
}
