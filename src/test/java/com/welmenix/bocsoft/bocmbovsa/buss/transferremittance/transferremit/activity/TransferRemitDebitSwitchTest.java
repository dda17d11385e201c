package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity;

import static com.welmenix.bocsoft.bocmbovsa.AppDriver.next;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.screen;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.waitFor;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.findText;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.pickAccount;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.waitForFragment;

import android.view.View;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussFragmentsActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.activity.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * tran01 with the debit switch flag on: paying the own debit card from the credit card looks up
 * the card's account in each of the payer's currencies, and the transfer's currencies follow.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransferRemitDebitSwitchTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer().setDbcdSwitchFlag("1");
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void creditCardPaysTheDebitCardsAccount() throws Exception {
		// The stand-in's customer of the Australian branch, whose credit card may pay (not so in segment 9).
		AppDriver.openFromMenu(AppDriver.startToMain("7", "en"), "tran01");
		AppDriver.login(next(LoginActivity.class), "dan07", "Passw0rd7");
		BussFragmentsActivity module = next(BussFragmentsActivity.class);
		View root = waitForFragment(module, TransferRemitFragment.class).getView();
		root.findViewById(R.id.view_payer_account_select_item).performClick();
		pickAccount("6259070700076543");
		Thread.sleep(1100); // the account pickers share a one-second click lock
		root.findViewById(R.id.view_payee_account_select_item).performClick();
		waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btn_add_payee) != null);
		View row = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "6216610700076543");
		while (!(row.getTag() instanceof Integer)) { // a row of the list, tagged with its position
			row = (View) row.getParent();
		}
		Thread.sleep(1100);
		row.performClick();
		// The card's account in the credit card's currency (AUD) is the payee, and the pair is filled in.
		waitFor(() -> findText(root.findViewById(R.id.view_currency_select_item), "AUD") != null);
		screen(module, "tran01-debit-switch");
	}
}
