/*
 * Covers setting02, which lists account numbers new and old. The first check is the main list: two
 * entries, the customer's own account before a payee. The test then opens the side dialog behind
 * the inside/outside selector and checks its list of account numbers. Both lists fill only after
 * server replies, so each check waits on the adapter count and then casts items to the result
 * models.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.ModuleSteps;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussFragmentsActivity;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.accountNumberComparison.model.OvcActConstractBeanResult;
import com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting.accountNumberComparison.model.OvpSvrOldAcctNumResult;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * setting02: new and old numbers, the customer's own accounts before payees at this bank; in
 * England also each account's IBAN and local clearing number.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountNumberComparisonTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void listsOwnAccountsBeforePayeesThenInternalAndExternalNumbers() throws Exception {
		BussFragmentsActivity module = AppDriver.openModule("setting02", BussFragmentsActivity.class);
		ListView list = module.findViewById(R.id.lv_accounts_compare_new_old);
		// Two items are expected: one own account and one payee.
		AppDriver.waitFor(() -> list.getAdapter().getCount() == 2);
		AppDriver.screen(module, "setting02");
		// Index 0 must be the own account and index 1 the payee; that is the order being checked.
		OvpSvrOldAcctNumResult own = (OvpSvrOldAcctNumResult) list.getAdapter().getItem(0);
		OvpSvrOldAcctNumResult payee = (OvpSvrOldAcctNumResult) list.getAdapter().getItem(1);
		assertEquals("09001-0012345", own.getOldAcctNum());
		assertEquals("Bob Brown", payee.getPayeeName());

		// The arrow inside the inside/outside button opens a BaseSideDialog. idle runs the click's
		// posted work before the dialog is looked up.
		module.findViewById(R.id.btn_account_compare_inside_outside).findViewById(R.id.ll_arrow_select).performClick();
		AppDriver.idle();
		Dialog dialog = ModuleSteps.shown(BaseSideDialog.class);
		// Takes the first ListView inside the dialog's window.
		ListAdapter numbers = AppDriver.find(dialog.getWindow().getDecorView(), ListView.class).getAdapter();
		// The dialog's list fills from a separate reply, so its count is awaited apart from the
		// main list.
		AppDriver.waitFor(() -> numbers.getCount() == 2);
		AppDriver.screen(dialog.getWindow().getDecorView(), "setting02-iban");
		OvcActConstractBeanResult first = (OvcActConstractBeanResult) numbers.getItem(0);
		// The first entry's N value.
		assertEquals("100100012345", first.getN());
	}
}
