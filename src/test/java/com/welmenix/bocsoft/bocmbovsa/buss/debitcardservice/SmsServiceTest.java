/*
 * Logs in as the region 14 customer, picks a card and then one of its linked accounts, and waits
 * for the SMS commit button to offer adding numbers. pickLinkedAccount is shared with the plain
 * keypad test. It relies on two account pickers opening one after the other, both using the same
 * list id.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice;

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
 * debit03: a Singapore customer picks an account the debit card links, and the SMS service query
 * offers to add alert numbers, as none are set yet.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmsServiceTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void smsStatusOfALinkedAccount() throws Exception {
		BussFragmentsActivity module = OverseasUseTest.openAsSingaporeCustomer("debit03");
		pickLinkedAccount(module);
		AppDriver.waitFor(() -> AppDriver.find(module.findViewById(R.id.sms_commit_btn), module.getString(R.string.ovs_tr_add)) != null);
		AppDriver.screen(module, "debit03-status");
	}

	/** Picks the first debit card, then the first account it links. */
	static void pickLinkedAccount(BussFragmentsActivity module) throws Exception {
		module.findViewById(R.id.oversea_sms_account).performClick();
		AppDriver.idle();
		Dialog cards = LossOfCardTest.showing(R.id.acc_select_listview);
		pick(cards);
		// Both pickers use the same list id, so a plain non-null check could find the card picker
		// again. The wait is for a different dialog.
		AppDriver.waitFor(() -> LossOfCardTest.showing(R.id.acc_select_listview) != cards);
		pick(LossOfCardTest.showing(R.id.acc_select_listview));
	}

	/** Taps the first account in the dialog's account list. */
	private static void pick(Dialog dialog) {
		ListView accounts = dialog.findViewById(R.id.acc_select_listview);
		// performItemClick fires the list's listener for the first row without any touch, and the
		// position doubles as the row id.
		accounts.performItemClick(accounts.getAdapter().getView(0, null, accounts), 0, 0);
		AppDriver.idle();
	}
}
