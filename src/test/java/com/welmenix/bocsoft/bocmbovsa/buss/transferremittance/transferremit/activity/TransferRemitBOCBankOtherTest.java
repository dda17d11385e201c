/*
 * Transfers money in module tran01 to another customer of the same bank, each time passing the
 * eToken step. One test pays a payee already in the list. The other pays a payee added from the
 * payee picker's add button, with saving ticked, and then opens the transfer screen again to find
 * that payee in the picker. The add form comes from addPayeeOfKind in PayeeManagementFragmentTest.
 * payWithTheEToken carries a chosen pair through the form, amount, confirm and eToken steps and
 * returns the result dialog's root view. The login is dropped after each test, because both tests
 * log in through openModule.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity;

import static com.welmenix.bocsoft.bocmbovsa.AppDriver.idle;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.screen;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.waitFor;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.activity.PayeeManagementFragmentTest.addPayeeOfKind;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.choosePayerAndPayee;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.clickBottom;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.current;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.findText;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.pickAccount;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.submitWithEToken;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.waitForFragment;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussFragmentsActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.view.PayeeManagementDailog;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** tran01 to another customer of the bank, the eToken step: a payee from the list, or one added on the screen and saved. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransferRemitBOCBankOtherTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	/** The app keeps the login in statics, and the tests of a class share a JVM. */
	@After
	public void logout() {
		ApplicationContext.getInstance().logout();
	}

	@Test
	public void transferToAPayeeInTheBankAsksForTheEToken() throws Exception {
		BussFragmentsActivity module = AppDriver.openModule("tran01", BussFragmentsActivity.class);
		// Both accounts are given as they appear in the pickers; choosePayerAndPayee leaves the
		// transfer screen ready for its next-step button.
		choosePayerAndPayee(module, "100100012345", "100100067890");
		View done = payWithTheEToken(module, "40.00", "100100067890");
		screen(done, "tran01-other-done");
		assertNotNull(findText(done, "90000")); // the number of the stand-in's record
	}

	@Test
	public void payeeAddedOnTheTransferScreenIsPaidAndSaved() throws Exception {
		BussFragmentsActivity module = AppDriver.openModule("tran01", BussFragmentsActivity.class);
		// The test starts from the transfer fragment and does not use choosePayerAndPayee, because
		// here the payee comes from the add button.
		View root = waitForFragment(module, TransferRemitFragment.class).getView();
		root.findViewById(R.id.view_payer_account_select_item).performClick();
		// pickAccount chooses this account in the account dialog the click opened.
		pickAccount("100100012345");
		Thread.sleep(1100); // the account pickers share a one-second click lock
		root.findViewById(R.id.view_payee_account_select_item).performClick();
		// The payee picker counts as ready once it is showing and holds its add button.
		waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btn_add_payee) != null);
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_add_payee).performClick();
		PayeeManagementDailog form = addPayeeOfKind("Transfer within the bank");
		((TextView) form.findViewById(R.id.edittext1)).setText("Dora Hill");
		((TextView) form.findViewById(R.id.edittext2)).setText("100100054321");
		// Ticking the save-payee box keeps the added payee after the transfer; the second half of
		// the test checks for it.
		form.findViewById(R.id.btn_save_payee).findViewById(R.id.cb_button).performClick();
		screen(form.getWindow().getDecorView(), "tran01-add-payee");
		// Confirming the form puts the new payee on the transfer screen. The currency row showing
		// GBP is the sign that the screen has taken it in.
		form.findViewById(R.id.fregmen_button).performClick();
		waitFor(() -> findText(root.findViewById(R.id.view_currency_select_item), "GBP") != null);
		screen(module, "tran01-added-payee");
		// The result is not checked here; this transfer is only the step that saves the payee.
		payWithTheEToken(module, "25.00", "100100054321");
		// The result is closed through its title's left button, and idle() lets the module go back
		// to the transfer screen.
		ShadowDialog.getLatestDialog().findViewById(R.id.bt_dialog_title_left).performClick();
		idle();

		// The saved payee is in the payee list from then on.
		View next = waitForFragment(module, TransferRemitFragment.class).getView();
		next.findViewById(R.id.view_payer_account_select_item).performClick();
		pickAccount("100100012345");
		Thread.sleep(1100);
		next.findViewById(R.id.view_payee_account_select_item).performClick();
		// The picker must be showing and list the added payee by name.
		waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
				&& findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Dora Hill") != null);
		screen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tran01-payee-saved");
	}

	/** From the chosen pair: the form, the amount, the confirm and the eToken step; the result shown. */
	private static View payWithTheEToken(BussFragmentsActivity module, String amount, String payee) throws Exception {
		// The current fragment's next button leads to the TransferRemitBOCBankOther form, which
		// the test waits for.
		clickBottom(current(module).getView(), R.id.btn_next_step);
		Fragment form = waitForFragment(module, TransferRemitBOCBankOther.class);
		((TextView) form.getView().findViewById(R.id.tv_input_amount)).setText(amount);
		((TextView) form.getView().findViewById(R.id.et_input)).setText("Dinner");
		// The eToken code here differs from the one the card test uses; the payee string is passed
		// on to submitWithEToken unchanged.
		submitWithEToken(form.getView(), payee, "654321", "tran01-other-confirm");
		waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.cus_head_view) != null);
		// The returned root view lets callers search the result and save its picture.
		return ShadowDialog.getLatestDialog().getWindow().getDecorView();
	}
}
