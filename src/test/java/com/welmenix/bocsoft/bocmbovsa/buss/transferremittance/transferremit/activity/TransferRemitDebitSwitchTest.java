/*
 * Runs tran01 with the server's debit-switch flag set to "1", paying from the customer's credit
 * card to the customer's own debit card. The test logs in from the main menu, picks both accounts
 * by card number and waits for AUD in the currency selector. It then submits on the same-currency
 * form, accepts the prompt about the balance and confirms. Afterwards it returns to the main page
 * and opens acc01 to read the card's remaining credit and a balance. There is no @After logout
 * here, so the one test leaves its session behind when it ends.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity;

import static com.welmenix.bocsoft.bocmbovsa.AppDriver.idle;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.next;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.screen;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.waitFor;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.clickBottom;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.findText;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.pickAccount;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.waitForFragment;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsOverviewTest;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussFragmentsActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.activity.LoginActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.main.activity.MainActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * tran01 with the debit switch flag on: paying the own debit card from the credit card looks up
 * the card's account in each of the payer's currencies, the transfer's currencies follow, and the
 * amount moves from the card to that account.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransferRemitDebitSwitchTest {

	@BeforeClass
	public static void startServer() throws Exception {
		// The flag is set on the object that startServer returns, inside @BeforeClass, so it holds
		// from the first request the test makes.
		AppDriver.startServer().setDbcdSwitchFlag("1");
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void creditCardPaysTheDebitCardsAccount() throws Exception {
		// The stand-in's customer of the Australian branch, whose credit card may pay (not so in segment 9).
		MainActivity main = AppDriver.startToMain("7", "en");
		AppDriver.openFromMenu(main, "tran01");
		// Opening tran01 without a session leads to LoginActivity, which next() returns; after
		// login, next() returns the module activity.
		AppDriver.login(next(LoginActivity.class), "dan07", "Passw0rd7");
		BussFragmentsActivity module = next(BussFragmentsActivity.class);
		View root = waitForFragment(module, TransferRemitFragment.class).getView();
		root.findViewById(R.id.view_payer_account_select_item).performClick();
		// choosePayerAndPayee is not used here, because the payee is a debit card picked by its
		// own row and the test waits on the currency selector instead of the pay-out currency
		// field.
		pickAccount("6259070700076543");
		// The payer is chosen from the credit card's number alone, with no card/sub-account split.
		Thread.sleep(1100); // the account pickers share a one-second click lock
		root.findViewById(R.id.view_payee_account_select_item).performClick();
		waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.btn_add_payee) != null);
		// If the card number is missing from the dialog, findText returns null and the loop below
		// fails at once with a NullPointerException.
		View row = findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "6216610700076543");
		while (!(row.getTag() instanceof Integer)) { // a row of the list, tagged with its position
			row = (View) row.getParent();
		}
		// A second sleep is needed because opening the payee picker started the shared click lock
		// again.
		Thread.sleep(1100);
		row.performClick();
		// The card's account in the credit card's currency (AUD) is the payee, and the pair is filled in.
		waitFor(() -> findText(root.findViewById(R.id.view_currency_select_item), "AUD") != null);
		screen(module, "tran01-debit-switch");
		// clickBottom sleeps 1100 ms itself, so nothing needs to wait between the screenshot and
		// this click.
		clickBottom(root, R.id.btn_next_step);
		View form = waitForFragment(module, TransferRemitBocBankSameCurrency.class).getView();
		((TextView) form.findViewById(R.id.tv_input_amount)).setText("37.80");
		((TextView) form.findViewById(R.id.et_input)).setText("Card top-up");
		clickBottom(form, R.id.cus_submit);
		// The amount is above the card's own balance (-50.00), so the app asks first.
		ShadowDialog.getLatestDialog().findViewById(R.id.box_tv_right).performClick();
		idle();
		Dialog confirm = ShadowDialog.getLatestDialog();
		// The confirm dialog must name the account that the debit card resolved to in AUD, which
		// is the account that receives the amount.
		assertNotNull(findText(confirm.getWindow().getDecorView(), "100700076543"));
		// Clicking rl_button_view confirms the transfer, which leads to the result dialog checked
		// below.
		clickBottom(confirm.getWindow().getDecorView(), R.id.rl_button_view);
		waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.cus_head_view) != null);
		Dialog done = ShadowDialog.getLatestDialog();
		screen(done.getWindow().getDecorView(), "tran01-debit-switch-done");
		assertNotNull(findText(done.getWindow().getDecorView(), "Transaction submitted"));
		// Back on the main page, the accounts overview shows both accounts after the transfer.
		AppDriver.click(done.getWindow().getDecorView(), "Return");
		// The test waits until Return has closed the module, and only then works with the main
		// activity's decor view.
		waitFor(module::isFinishing);
		// After "Back" the main page is in front again, so the next menu opening goes through
		// main.
		AppDriver.click(main.getWindow().getDecorView(), "Back");
		AppDriver.openFromMenu(main, "acc01");
		BussFragmentsActivity accounts = next(BussFragmentsActivity.class);
		View overview = accounts.findViewById(R.id.lv_account_overview);
		// The card's credit left: limit 3000.00 less 87.80 owed.
		waitFor(() -> findText(overview, "2,912.20") != null);
		AppDriver.click(overview, "Balance");
		// dialogShowing is polled until the balance dialog contains 677.80, then called again to
		// get the view for the screenshot.
		waitFor(() -> AccountsOverviewTest.dialogShowing("677.80") != null);
		screen(AccountsOverviewTest.dialogShowing("677.80"), "tran01-debit-switch-balances");
	}
}
