/*
 * Opens module term01 and runs its form: payer and deposit accounts, the 12-month product, a
 * summary and an amount, then confirm, eToken and the result. ModuleSteps helpers do the picking
 * and the dialog waits. Each dialogWith call gets the dialog before it along with the text it
 * expects, which links form, refusal, confirm, eToken and result in order. The Thread.sleep calls
 * are needed because the bottom buttons share a half-second click lock.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.termDeposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.ModuleSteps;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussFragmentsActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.bottombuttonview.BottomButtonView;
import com.welmenix.bocsoft.bocmbovsa.buss.termDeposit.openTermDeposit.model.OvpTermInterestRateBeanResult;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.BaseSideDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * term01: a 12-month deposit opened from the current account into the term deposit account; an
 * amount below the product's range is refused first, and deleting the 1 of 100 leaves no leading zeros.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OpenTermDepositTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void opensDepositWithEToken() throws Exception {
		// Opens term01 and returns its BussFragmentsActivity.
		BussFragmentsActivity module = AppDriver.openModule("term01", BussFragmentsActivity.class);
		BaseSideDialog payers = ModuleSteps.pickAccount(module.findViewById(R.id.view_select_payer_account), "10001");
		// Picking the payer returns the side list; the next pick waits until it has closed.
		AppDriver.waitFor(() -> !payers.isShowing()); // the list closes once the payer's balance is in
		ModuleSteps.pickAccount(module.findViewById(R.id.view_select_term_deposit_account), "10005");
		module.findViewById(R.id.btn_select_product_type).findViewById(R.id.ll_arrow_select).performClick();
		ListView products = ModuleSteps.shown(BaseSideDialog.class).findViewById(R.id.lv_content);
		// Products load from the server, so both are awaited before the scan.
		AppDriver.waitFor(() -> products.getAdapter().getCount() == 2);
		for (int i = 0; i < products.getAdapter().getCount(); i++) {
			// Clicks the product whose cdPeriod is "12"; only its position is used.
			if ("12".equals(((OvpTermInterestRateBeanResult) products.getAdapter().getItem(i)).getCdPeriod())) {
				products.performItemClick(null, i, 0);
			}
		}
		((TextView) module.findViewById(R.id.inputview_summary)).setText("Savings");
		EditText amount = module.findViewById(R.id.inputview_deposit_amount);
		amount.setText("100");
		// Puts the cursor after the 1 so the delete below removes exactly that digit.
		amount.setSelection(1);
		amount.getText().delete(0, 1); // the delete key after the 1: no leading zeros, so the amount stays
		assertEquals("100", amount.getText().toString());
		amount.setText("999.99"); // below the product's 1000
		module.findViewById(R.id.btn_submit).findViewById(R.id.rl_button_view).performClick();
		// dialogWith(null, ...) takes the first dialog with the deposit text; it is dismissed so
		// later steps find only newer dialogs.
		Dialog tooLow = ModuleSteps.dialogWith(null, module.getString(R.string.ovs_td_otd_deposit));
		tooLow.dismiss();

		((TextView) module.findViewById(R.id.inputview_deposit_amount)).setText("1500.00");
		AppDriver.screen(module, "term01-form");
		Thread.sleep(500); // bottom buttons share one click lock for half a second
		module.findViewById(R.id.btn_submit).findViewById(R.id.rl_button_view).performClick();

		// The confirm dialog must be newer than the refusal that was dismissed.
		Dialog confirm = ModuleSteps.dialogWith(tooLow, module.getString(R.string.ovs_td_otd_confirminformation));
		AppDriver.screen(confirm.getWindow().getDecorView(), "term01-confirm");
		Thread.sleep(500); // bottom buttons share one click lock for half a second
		AppDriver.find(confirm.getWindow().getDecorView(), BottomButtonView.class).findViewById(R.id.rl_button_view).performClick();
		Dialog eToken = ModuleSteps.dialogWith(confirm, module.getString(R.string.ovs_lg_etoken));
		// typeEToken enters the code into the eToken dialog, which submits the deposit.
		ModuleSteps.typeEToken(eToken);
		Dialog done = ModuleSteps.dialogWith(eToken, module.getString(R.string.ovs_td_otd_successful));
		AppDriver.screen(done.getWindow().getDecorView(), "term01-done");
		// The result dialog must show this reference number.
		assertNotNull(ModuleSteps.view(done.getWindow().getDecorView(), "100500012345"));
	}
}
