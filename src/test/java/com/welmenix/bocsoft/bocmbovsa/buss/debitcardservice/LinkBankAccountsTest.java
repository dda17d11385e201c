/*
 * With the switch flag on, opens the link accounts module and waits until the already linked list
 * holds two accounts. It lets late replies settle, then presses add. From the dialog of free
 * accounts it picks the first one and confirms linking. It then passes the eToken step shared from
 * LossOfCardTest and checks that the result title is the success string.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice;

import static org.junit.Assert.assertEquals;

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

/** debit04: a free current account is linked to the debit card with the eToken. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LinkBankAccountsTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer().setDbcdSwitchFlag("1");
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void linkAnAccount() throws Exception {
		BussFragmentsActivity module = AppDriver.openAfterLogin("debit04", BussFragmentsActivity.class);
		ListView linked = module.findViewById(R.id.already_linked_account_list).findViewById(R.id.acc_select_listview);
		// The test waits for the count, not just the adapter, so it knows the linked accounts
		// reply has been applied.
		AppDriver.waitFor(() -> linked.getAdapter() != null && linked.getAdapter().getCount() == 2);
		// Lets replies still on their way to the page land first: a late list reply closes its dialogs.
		for (int i = 0; i < 30; i++) {
			// Thirty rounds of a 100 ms sleep give about three seconds of wall time, with the UI
			// run after each sleep.
			Thread.sleep(100);
			AppDriver.idle();
		}
		AppDriver.click(module.findViewById(R.id.bottom_btn), module.getString(R.string.ovs_dcs_lba_addaccount));

		Dialog[] shown = new Dialog[1];
		// The one-element array lets the lambda keep the dialog it matched, so the same instance
		// is used after the wait without a second lookup.
		AppDriver.waitFor(() -> (shown[0] = LossOfCardTest.showing(R.id.unlink_accounts_list)) != null);
		Dialog free = shown[0];
		AppDriver.screen(free.getWindow().getDecorView(), "debit04-free");
		ListView accounts = free.findViewById(R.id.unlink_accounts_list).findViewById(R.id.acc_select_listview);
		// The ids are nested: the free account dialog embeds an account select view whose list
		// carries the shared list id.
		accounts.performItemClick(accounts.getAdapter().getView(0, null, accounts), 0, 0);
		AppDriver.click(free.getWindow().getDecorView(), module.getString(R.string.ovs_dcs_lba_confirmlinking));
		LossOfCardTest.confirmWithEToken(module, module.getString(R.string.ovs_dcs_tls_confirm), "debit04-confirm");
		assertEquals(module.getString(R.string.ovs_dcs_lba_succeed), LossOfCardTest.resultTitle(module));
	}
}
