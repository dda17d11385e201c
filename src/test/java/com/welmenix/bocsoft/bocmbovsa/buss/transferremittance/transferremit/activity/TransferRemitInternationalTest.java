/*
 * Runs tran01 for the default customer, paying an outside account in a picked pay-in currency on
 * the TransferRemitInternational form. The test checks the GBP/USD buying rate and submits through
 * the eToken keypad. It then checks the rate on the result dialog and finds the remittance in the
 * tran03 inquiry. It shares the helpers and their click-lock sleeps with
 * TransferRemitFragmentTest.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity;

import static com.welmenix.bocsoft.bocmbovsa.AppDriver.idle;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.next;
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

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussFragmentsActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.activity.LoginActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.main.activity.MainActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.internetbankingtransactioninquire.activity.InternetBankingTransactionInquireFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** tran01 abroad: the picked pay-in currency, the rates, the eToken step, the remittance at the rate; tran03 lists it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransferRemitInternationalTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void remittanceInThePickedCurrencyGoesAtTheRateAndShowsInTheInquiry() throws Exception {
		MainActivity main = AppDriver.startToMain("9", "en");
		AppDriver.openFromMenu(main, "tran01");
		AppDriver.login(next(LoginActivity.class), AppDriver.LOGIN_NAME, AppDriver.PASSWORD);
		BussFragmentsActivity module = next(BussFragmentsActivity.class);
		// The payee does not start with 1003, so its row in the payee dialog is clicked directly.
		choosePayerAndPayee(module, "100100012345", "40051234567");
		// This sleep waits out the pickers' click lock before the pay-in currency list is opened.
		Thread.sleep(1100);
		current(module).getView().findViewById(R.id.payin_currency).performClick();
		idle();
		// Picking USD from the currency list sets the pair that the rates dialog must later show
		// as GBP/USD.
		pickRow(R.id.listview, "USD");
		screen(module, "tran01-abroad-chosen");
		clickBottom(current(module).getView(), R.id.btn_next_step);
		View form = waitForFragment(module, TransferRemitInternational.class).getView();
		enterAmount(form, "200");
		// The rates are checked after the amount is entered, and the dialog is closed again before
		// the remark is typed.
		checkRates(form, "GBP/USD", "1.2510", "tran01-abroad-rates");
		((TextView) form.findViewById(R.id.et_input)).setText("Rent");
		// The confirm dialog must show the payee number before it is accepted, and "135790" is
		// typed on the keypad.
		submitWithEToken(form, "40051234567", "135790", "tran01-abroad-confirm");
		// The stand-in's buying rate for GBP to USD
		waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
				&& findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "1.251(GBP/USD)") != null);
		Dialog done = ShadowDialog.getLatestDialog();
		screen(done.getWindow().getDecorView(), "tran01-abroad-done");
		// The result dialog is closed before tran03 is opened from the main activity.
		done.findViewById(R.id.bt_dialog_title_left).performClick();
		idle();

		AppDriver.openFromMenu(main, "tran03");
		BussFragmentsActivity inquiry = next(BussFragmentsActivity.class);
		Fragment list = waitForFragment(inquiry, InternetBankingTransactionInquireFragment.class);
		// The inquiry list is polled until the payee's name appears in it.
		waitFor(() -> findText(list.getView(), "Erin Stone") != null);
		screen(inquiry, "tran03-abroad");
	}
}
