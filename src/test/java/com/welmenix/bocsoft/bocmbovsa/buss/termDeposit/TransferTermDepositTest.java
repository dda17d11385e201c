/*
 * Drives the term-deposit withdrawal module end to end under Robolectric, against a server started
 * once for the class. The test picks a current account and a term account through ModuleSteps,
 * then takes the passbook side dialog that choosing the term account opens; passbooks() returns
 * that dialog's list. It walks through a submit that is turned away, a withdrawal confirmed with
 * the eToken, and a final reload that finds no passbook left. Each step waits on the dialog the
 * step before it opens, so the calls must run in this order. AppDriver.screen saves a picture at
 * each stage.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.termDeposit;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.ModuleSteps;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussFragmentsActivity;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** term02: submit with no passbook chosen asks for one; the term account's one deposit is withdrawn to the current account; the account then holds none. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransferTermDepositTest {

	/**
	 * One server serves every test in the class; stopServer in the AfterClass method is its pair.
	 */
	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void withdrawsDepositWithEToken() throws Exception {
		// The module is opened by its key, and every later lookup goes through this activity or
		// the dialogs it shows.
		BussFragmentsActivity module = AppDriver.openModule("term02", BussFragmentsActivity.class);
		ModuleSteps.pickAccount(module.findViewById(R.id.ttd_select_savings_account), "10001");
		ModuleSteps.pickAccount(module.findViewById(R.id.ttd_select_term_deposit_account), "10005");
		passbooks();
		// The side dialog closes through its title's left button without a row being picked, so
		// the submit below meets the check for a missing passbook.
		ModuleSteps.shown(BaseSideDialog.class).findViewById(R.id.bt_dialog_title_left).performClick(); // no passbook chosen
		module.findViewById(R.id.ttd_btn_submit).findViewById(R.id.rl_button_view).performClick();
		// dialogWith(null, ...) finds the dialog that shows this message with no earlier dialog
		// given; dismissing it returns to the form.
		ModuleSteps.dialogWith(null, module.getString(R.string.ovs_td_ttd_selectkindofaccount)).dismiss();

		// Picking the term account again reopens the passbook dialog; passbooks() waits until its
		// list exists before row 0 is clicked.
		ModuleSteps.pickAccount(module.findViewById(R.id.ttd_select_term_deposit_account), "10005");
		ListView passbooks = passbooks();
		AppDriver.screen(ModuleSteps.shown(BaseSideDialog.class).getWindow().getDecorView(), "term02-passbooks");
		// Position 0 is clicked with a null view; in this scenario the term account holds one
		// deposit, so row 0 is that deposit.
		passbooks.performItemClick(null, 0, 0);
		((TextView) module.findViewById(R.id.ttd_et_summary)).setText("Withdraw");
		AppDriver.screen(module, "term02-form");
		Thread.sleep(1100); // a pause, as a person makes, past the bottom buttons' click lock
		module.findViewById(R.id.ttd_btn_submit).findViewById(R.id.rl_button_view).performClick();

		// Each later dialog is looked up with the one before it passed in, which chains confirm,
		// eToken and success in that order.
		Dialog confirm = ModuleSteps.dialogWith(null, module.getString(R.string.ovs_td_ttd_confirmtransferoutinformation));
		AppDriver.screen(confirm.getWindow().getDecorView(), "term02-confirm");
		Thread.sleep(500); // bottom buttons share one click lock for half a second
		confirm.findViewById(R.id.ttd_ctoi_btn_submit).findViewById(R.id.rl_button_view).performClick();
		Dialog eToken = ModuleSteps.dialogWith(confirm, module.getString(R.string.ovs_lg_etoken));
		ModuleSteps.typeEToken(eToken);
		Dialog done = ModuleSteps.dialogWith(eToken, module.getString(R.string.ovs_td_ttd_transationsuccessful));
		AppDriver.screen(done.getWindow().getDecorView(), "term02-done");
		// The success dialog must show this passbook number, the one of the deposit just
		// withdrawn.
		assertNotNull(ModuleSteps.view(done.getWindow().getDecorView(), "P10005001"));
		done.dismiss();

		// A third pick of the term account passes the wait only when the passbook dialog shows its
		// empty view, which proves the withdrawn deposit is gone.
		ModuleSteps.pickAccount(module.findViewById(R.id.ttd_select_term_deposit_account), "10005");
		AppDriver.waitFor(() -> ModuleSteps.shown(BaseSideDialog.class).findViewById(R.id.ttd_lv_fixed_account_passbook_emptyview) != null
				&& ModuleSteps.shown(BaseSideDialog.class).findViewById(R.id.ttd_lv_fixed_account_passbook_emptyview).getVisibility() == View.VISIBLE);
	}

	/** The passbook list of the term account once the bank's deposits are in. */
	private static ListView passbooks() throws Exception {
		// The list is looked up again after the wait instead of being kept from the lambda, so the
		// caller gets the view as it is once loaded.
		AppDriver.waitFor(() -> ModuleSteps.shown(BaseSideDialog.class).findViewById(R.id.ttd_lv_fixed_account_passbook) != null);
		return ModuleSteps.shown(BaseSideDialog.class).findViewById(R.id.ttd_lv_fixed_account_passbook);
	}
}
