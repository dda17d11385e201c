/*
 * Repays another customer's credit card from a debit card's sub-account in module tran01.
 * choosePayerAndPayee picks the payer, given as card number and sub-account joined by a slash, and
 * the payee card. The next-step button then leads to the TransferRemitBOCBankOther form.
 * submitWithEToken carries the filled form through the confirm and eToken steps. The result dialog
 * is known by its cus_head_view header and must show the record number and the sub-account that
 * paid.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity;

import static com.welmenix.bocsoft.bocmbovsa.AppDriver.screen;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.waitFor;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.choosePayerAndPayee;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.clickBottom;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.current;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.findText;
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

/** tran01: another customer's credit card repaid from a debit card's sub-account, with the eToken step. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransferRemitBOCBankOtherCardTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void anotherCustomersCreditCardIsRepaidFromADebitSubAccount() throws Exception {
		BussFragmentsActivity module = AppDriver.openModule("tran01", BussFragmentsActivity.class);
		choosePayerAndPayee(module, "6216610900012345/100300012345", "6259070900067890");
		// The bottom next button of whichever fragment is current moves on to the form for this
		// kind of payee.
		clickBottom(current(module).getView(), R.id.btn_next_step);
		View form = waitForFragment(module, TransferRemitBOCBankOther.class).getView();
		((TextView) form.findViewById(R.id.tv_input_amount)).setText("40.00");
		((TextView) form.findViewById(R.id.et_input)).setText("Card bill");
		// The form goes through the confirm and eToken steps with this code, and the confirm
		// screen is saved under the given name.
		submitWithEToken(form, "6259070900067890", "246810", "tran01-card-confirm");
		// The result dialog is recognised by its cus_head_view header once it is showing.
		waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.cus_head_view) != null);
		View done = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		screen(done, "tran01-card-done");
		assertNotNull(findText(done, "900001"));
		// The paying sub-account is shown on the result, not just the card number.
		assertNotNull(findText(done, "100300012345"));
	}
}
