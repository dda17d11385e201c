/*
 * Drives tran01 end to end under Robolectric, against the server that AppDriver starts once for
 * the class. The test picks the payer and payee, switches the pay-in currency to CNY and moves on
 * to the TransferRemitCNYPreSettlement form. There it enters an amount, checks the GBP/CNY buying
 * rate and submits through the eToken keypad. Every UI step comes from the static helpers in
 * TransferRemitFragmentTest, so their polling waits and their 1100 ms click-lock sleeps apply here
 * too. The test passes once the result dialog shows the rate and the reference text.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity;

import static com.welmenix.bocsoft.bocmbovsa.AppDriver.idle;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.screen;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.waitFor;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.checkRates;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.choosePayerAndPayee;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.clickBottom;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.current;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.enterAmount;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.findText;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.pickRow;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.submitWithEToken;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.waitForFragment;
import static org.junit.Assert.assertNotNull;

import android.view.View;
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

/** tran01 CNY pre-settlement: the rates to CNY, the eToken step, the remittance at the rate. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransferRemitCNYPreSettlementTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void cnyRemittanceGoesAtTheRateToCny() throws Exception {
		BussFragmentsActivity module = AppDriver.openModule("tran01", BussFragmentsActivity.class);
		choosePayerAndPayee(module, "100100012345", "6222020200012345");
		// The 1100 ms sleep outlasts the one-second lock the pickers set after
		// choosePayerAndPayee, so the currency click that follows is not ignored.
		Thread.sleep(1100);
		current(module).getView().findViewById(R.id.payin_currency).performClick();
		idle();
		// pickRow searches the latest dialog, which at this point is the currency list the click
		// opened; if no row contains "CNY" it throws an AssertionError.
		pickRow(R.id.listview, "CNY");
		clickBottom(current(module).getView(), R.id.btn_next_step);
		View form = waitForFragment(module, TransferRemitCNYPreSettlement.class).getView();
		enterAmount(form, "100");
		// checkRates closes the rates dialog with its title-bar button, so the form is in front
		// again before the remark field is filled.
		checkRates(form, "GBP/CNY", "9.0500", "tran01-cny-rates");
		((TextView) form.findViewById(R.id.et_input)).setText("Tuition");
		// The payee number is the text the confirm dialog must show before it is accepted, and
		// "975310" is then typed one digit at a time on the keypad field.
		submitWithEToken(form, "6222020200012345", "975310", "tran01-cny-confirm");
		// The stand-in's buying rate for GBP to CNY
		waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
				&& findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "9.05(GBP/CNY)") != null);
		// This is read after the wait, so it is the result dialog and not the keypad dialog shown
		// before it.
		View done = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		screen(done, "tran01-cny-done");
		assertNotNull(findText(done, "R900001"));
	}
}
