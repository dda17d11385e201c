/*
 * Runs tran01 for a Singapore customer whose module OverseasUseTest opens, paying from a debit
 * card's sub-account to an outside account on the TransferRemitInternational form. Instead of
 * using submitWithEToken, it waits for a dialog that holds the etoken_cfca container and types the
 * code into the keypad field inside that container. The test ends when the result dialog shows the
 * reference text.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity;

import static com.welmenix.bocsoft.bocmbovsa.AppDriver.screen;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.waitFor;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.choosePayerAndPayee;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.clickBottom;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.current;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.enterAmount;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.findText;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.typeOnKeyboard;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.waitForFragment;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.OverseasUseTest;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussFragmentsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** tran01 abroad in Singapore (region 14): the pre step, then the eToken code on the secure keypad. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransferRemitInternationalSingaporeTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void singaporeRemittanceGoesThroughThePreStepAndTheSecureKeypad() throws Exception {
		// The test does no login of its own; it starts from whatever module state the helper
		// returns.
		BussFragmentsActivity module = OverseasUseTest.openAsSingaporeCustomer("tran01");
		// The card/sub-account form of the payer makes choosePayerAndPayee pick the card first and
		// then the sub-account from the list the card opens.
		choosePayerAndPayee(module, "6216611400012345/140300012345", "40051234567");
		clickBottom(current(module).getView(), R.id.btn_next_step);
		View form = waitForFragment(module, TransferRemitInternational.class).getView();
		// The amount goes in through the amount dialog, not by setting the field directly.
		enterAmount(form, "60");
		((TextView) form.findViewById(R.id.et_input)).setText("Gift");
		clickBottom(form, R.id.cus_submit);
		waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
				&& findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "40051234567") != null);
		Dialog confirm = ShadowDialog.getLatestDialog();
		clickBottom(confirm.getWindow().getDecorView(), R.id.rl_button_view);
		waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.etoken_cfca) != null);
		Dialog etoken = ShadowDialog.getLatestDialog();
		screen(etoken.getWindow().getDecorView(), "tran01-abroad-sg-etoken");
		// The field is looked up inside etoken_cfca, so the code goes into that container's keypad
		// field even if another sdk2_pwd_edit_simple exists in the dialog.
		typeOnKeyboard((TextView) etoken.findViewById(R.id.etoken_cfca).findViewById(R.id.sdk2_pwd_edit_simple), "112233");
		waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
				&& findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "R900001") != null);
		screen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tran01-abroad-sg-done");
	}
}
