/*
 * Tests two same-currency tran01 transfers and the tran03 inquiry, and holds the static helpers
 * that the other transfer tests import. The helpers act on the latest Robolectric ShadowDialog and
 * on the fragment in R.id.baseContext, and they poll with AppDriver.waitFor. Each click is
 * preceded by an 1100 ms sleep, because the app's buttons and pickers ignore a second click within
 * about a second of real time. The usual order is choosePayerAndPayee, clickBottom on the
 * next-step button, waitForFragment for the form, the amount and remark fields, then submit and
 * confirm through dialogs. The @After logout makes each test log in anew.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity;

import static com.welmenix.bocsoft.bocmbovsa.AppDriver.idle;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.next;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.screen;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.waitFor;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussFragmentsActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.activity.LoginActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.main.activity.MainActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.internetbankingtransactioninquire.activity.InternetBankingTransactionInquireFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** tran01: a transfer between the customer's own accounts moves the stand-in's balances; tran03 lists it; an own passbook as payee. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransferRemitFragmentTest {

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
	public void sameCurrencyTransferMovesBalancesAndShowsInTheInquiry() throws Exception {
		// The test logs in with AppDriver's default credentials, so the payer's balances are that
		// customer's.
		MainActivity main = AppDriver.startToMain("9", "en");
		AppDriver.openFromMenu(main, "tran01");
		AppDriver.login(next(LoginActivity.class), AppDriver.LOGIN_NAME, AppDriver.PASSWORD);
		BussFragmentsActivity module = next(BussFragmentsActivity.class);
		// The payee starts with 1003, so choosePayerAndPayee reaches it through the debit card's
		// row and then the card's sub-account list.
		choosePayerAndPayee(module, "100100012345", "100300012345");
		screen(module, "tran01-chosen");
		clickBottom(current(module).getView(), R.id.btn_next_step);
		Fragment form = waitForFragment(module, TransferRemitBocBankSameCurrency.class);
		((TextView) form.getView().findViewById(R.id.tv_input_amount)).setText("100.00");
		((TextView) form.getView().findViewById(R.id.et_input)).setText("Rent");
		clickBottom(form.getView(), R.id.cus_submit);
		waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.rl_button_view) != null);
		// The confirm dialog is captured once the wait has seen rl_button_view in it.
		Dialog confirm = ShadowDialog.getLatestDialog();
		screen(confirm.getWindow().getDecorView(), "tran01-confirm");
		clickBottom(confirm.getWindow().getDecorView(), R.id.rl_button_view);
		waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.cus_head_view) != null);
		Dialog done = ShadowDialog.getLatestDialog();
		screen(done.getWindow().getDecorView(), "tran01-done");
		// The result dialog's title-bar left button returns to the tran01 start fragment, and
		// choosePayerAndPayee needs that fragment to run again.
		done.findViewById(R.id.bt_dialog_title_left).performClick();
		idle();

		// The next transfer from the same account starts from the balance the first one left.
		choosePayerAndPayee(module, "100100012345", "100300012345");
		clickBottom(current(module).getView(), R.id.btn_next_step);
		View again = waitForFragment(module, TransferRemitBocBankSameCurrency.class).getView();
		// The test waits rather than asserts, because the balance arrives after the form is on
		// screen; the payer's balance must read 5,130.40 once the 100.00 has left it.
		waitFor(() -> findText(again, "5,130.40") != null);
		screen(module, "tran01-again");

		// No second login happens here, because tran03 is opened while the session from tran01 is
		// still in place.
		AppDriver.openFromMenu(main, "tran03");
		BussFragmentsActivity inquiry = next(BussFragmentsActivity.class);
		Fragment list = waitForFragment(inquiry, InternetBankingTransactionInquireFragment.class);
		// findText matches a substring, so a row showing "1,100.00" would also satisfy this wait.
		waitFor(() -> findText(list.getView(), "100.00") != null);
		screen(inquiry, "tran03");
	}

	@Test
	public void transferToOwnPassbookTakesThePassbooksCurrencies() throws Exception {
		MainActivity main = AppDriver.startToMain("9", "en");
		AppDriver.openFromMenu(main, "tran01");
		// This test logs in as a second customer. The @After logout of the previous test leaves no
		// session behind, so this login is needed.
		AppDriver.login(next(LoginActivity.class), "sam09", "Passw0rd9");
		BussFragmentsActivity module = next(BussFragmentsActivity.class);
		// Neither number starts with 1003, so the passbook's row is clicked directly and no
		// sub-account list opens.
		choosePayerAndPayee(module, "100100019019", "101200019019");
		screen(module, "tran01-passbook-chosen");
		clickBottom(current(module).getView(), R.id.btn_next_step);
		Fragment form = waitForFragment(module, TransferRemitBocBankSameCurrency.class);
		((TextView) form.getView().findViewById(R.id.tv_input_amount)).setText("150.00");
		((TextView) form.getView().findViewById(R.id.et_input)).setText("Savings");
		clickBottom(form.getView(), R.id.cus_submit);
		waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.rl_button_view) != null);
		clickBottom(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.rl_button_view);
		waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.cus_head_view) != null);
		screen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tran01-passbook-done");
		ShadowDialog.getLatestDialog().findViewById(R.id.bt_dialog_title_left).performClick();
		idle();

		// The passbook, now the payer, holds what it was paid.
		choosePayerAndPayee(module, "101200019019", "100100019019");
		clickBottom(current(module).getView(), R.id.btn_next_step);
		View again = waitForFragment(module, TransferRemitBocBankSameCurrency.class).getView();
		waitFor(() -> findText(again, "2,150.00") != null);
		screen(module, "tran01-passbook-paid");
	}

	/**
	 * The payer from the payer list (a debit card's sub-account as card/sub-account), then the payee from
	 * the own accounts, a card's sub-account by number.
	 */
	public static void choosePayerAndPayee(BussFragmentsActivity module, String payer, String payee) throws Exception {
		// The start fragment must be showing before either picker is clicked, and root stays valid
		// through both picks.
		View root = waitForFragment(module, TransferRemitFragment.class).getView();
		root.findViewById(R.id.view_payer_account_select_item).performClick();
		// A payer such as "6216611400012345/140300012345" splits into card and sub-account. A
		// plain number gives one element, and that element is then both first and last.
		String[] cardAndSub = payer.split("/");
		if (cardAndSub.length == 2) { // the sub-account from the list the card opens
			// The card list is captured before the pick, so the wait can tell the newly opened
			// sub-account dialog apart from it.
			Dialog cards = ShadowDialog.getLatestDialog();
			Thread.sleep(1100);
			pickRow(R.id.acc_select_listview, cardAndSub[0]);
			waitFor(() -> ShadowDialog.getLatestDialog() != cards && ShadowDialog.getLatestDialog().isShowing());
		}
		// In both cases the last element is the account picked from the list the latest dialog
		// shows.
		pickAccount(cardAndSub[cardAndSub.length - 1]);
		Thread.sleep(1100);
		root.findViewById(R.id.view_payee_account_select_item).performClick();
		// The null check covers the moment before any dialog has been shown.
		waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.btn_add_payee) != null);
		Dialog payees = ShadowDialog.getLatestDialog();
		// A debit card's sub-account is picked from the card's list; any other payee is a row of its own.
		boolean subAccount = payee.startsWith("1003");
		View row = findText(payees.getWindow().getDecorView(), subAccount ? "6216610900012345" : payee);
		// The loop climbs from the matched TextView to the ancestor whose tag is an Integer. A
		// null match fails here with a NullPointerException.
		while (!(row.getTag() instanceof Integer)) { // a row of the list, tagged with its position
			row = (View) row.getParent();
		}
		Thread.sleep(1100); // the account pickers share a one-second click lock
		row.performClick();
		// idle lets the row click open the sub-account list before pickAccount reads the latest
		// dialog.
		idle();
		if (subAccount) {
			pickAccount(payee);
		}
		// The currency list answers last: with one pay-out currency, it is filled in (and a single pay-in one).
		waitFor(() -> ((TextView) root.findViewById(R.id.payout_currency)).getText().toString().matches("[A-Z]{3}"));
	}

	/** Picks the account with this number from the account list the latest dialog shows. */
	public static void pickAccount(String number) throws Exception {
		// The dialog is captured before the click, so the wait watches this list and not the
		// dialog that opens after it.
		Dialog dialog = ShadowDialog.getLatestDialog();
		pickRow(R.id.acc_select_listview, number);
		waitFor(() -> !dialog.isShowing());
	}

	/** Picks the row showing this text from the list with this id in the latest dialog. */
	public static void pickRow(int listId, String text) throws Exception {
		ListView list = ShadowDialog.getLatestDialog().findViewById(listId);
		// Each row is built fresh with getView(i, null, list), so rows not on screen are searched
		// as well. The first row containing the text wins, and the position is passed as both
		// position and id.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			if (findText(row, text) != null) {
				list.performItemClick(row, i, i);
				idle();
				return;
			}
		}
		// Reaching this line means no row in the adapter contained the text.
		throw new AssertionError("no row " + text);
	}

	/** Types the pay-out amount in the amount dialog the form's amount field opens. */
	public static void enterAmount(View form, String amount) throws Exception {
		// The amount field opens its own dialog, which becomes the latest dialog only after idle.
		form.findViewById(R.id.rl_input_layout).performClick();
		idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		((TextView) dialog.findViewById(R.id.et_left_amount)).setText(amount);
		// btn_right accepts the typed amount, and the wait then holds until the amount dialog has
		// closed.
		clickBottom(dialog.getWindow().getDecorView(), R.id.btn_right);
		waitFor(() -> !dialog.isShowing());
	}

	/** Opens the form's exchange rates, checks the pair's buying rate and closes them. */
	public static void checkRates(View form, String pair, String buyRate, String name) throws Exception {
		// AppDriver.click picks the view by its visible text.
		AppDriver.click(form, "Exchange rates");
		waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
				&& findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), pair) != null);
		Dialog rates = ShadowDialog.getLatestDialog();
		screen(rates.getWindow().getDecorView(), name);
		// The check is a substring check, so "9.0500" also passes where the shown rate has more
		// digits after it.
		assertNotNull(findText(rates.getWindow().getDecorView(), buyRate));
		rates.findViewById(R.id.bt_dialog_title_left).performClick();
		idle();
	}

	/** Submits the form, confirms in the dialog that shows this text, and types the eToken code on the keypad. */
	public static void submitWithEToken(View form, String shown, String code, String name) throws Exception {
		// Submitting opens a confirm dialog, which is accepted only once it shows the shown text,
		// so a dialog that opened earlier is not taken for it.
		clickBottom(form, R.id.cus_submit);
		waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
				&& findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), shown) != null);
		Dialog confirm = ShadowDialog.getLatestDialog();
		screen(confirm.getWindow().getDecorView(), name);
		clickBottom(confirm.getWindow().getDecorView(), R.id.rl_button_view);
		waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.sdk2_pwd_edit_simple) != null);
		// Filling the keypad field is the last step here; the caller waits for whatever result
		// dialog follows.
		typeOnKeyboard((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.sdk2_pwd_edit_simple), code);
	}

	/** Types as the app's number pad does: each key appends its digit, then the field is set to the text. */
	public static void typeOnKeyboard(TextView field, String digits) {
		for (char digit : digits.toCharArray()) {
			// Each digit is appended to the field's editable text and the whole string is set
			// again, so "975310" passes through "9", "97", "975" and on to the full code;
			// listeners see each step.
			field.setText(field.getEditableText().append(digit).toString());
		}
		idle();
	}

	public static void clickBottom(View root, int id) throws InterruptedException {
		Thread.sleep(1100); // the screens' buttons share click locks of up to a second of real time
		View button = root.findViewById(id);
		// View.findViewById returns the view itself when the ids match, so this works whether the
		// id names a wrapper or rl_button_view itself.
		View inner = button.findViewById(R.id.rl_button_view);
		(inner != null ? inner : button).performClick();
		idle();
	}

	public static Fragment current(BussFragmentsActivity module) {
		// The fragment shown in the baseContext container is taken as the module's current screen.
		return module.getSupportFragmentManager().findFragmentById(R.id.baseContext);
	}

	public static Fragment waitForFragment(BussFragmentsActivity module, Class<?> type) throws Exception {
		// The wait needs both the type and a view, because a fragment can be current before its
		// view exists.
		waitFor(() -> type.isInstance(current(module)) && current(module).getView() != null);
		return current(module);
	}

	/** The first text view below a view whose text, spaces left out, holds the given text. */
	public static View findText(View view, String text) {
		// Spaces are removed on both sides, so "9.05(GBP/CNY)" also matches a shown "9.05
		// (GBP/CNY)". The search runs depth-first in child order, and buttons and edit texts count
		// as well, since both are TextViews.
		if (view instanceof TextView && ((TextView) view).getText().toString().replace(" ", "").contains(text.replace(" ", ""))) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = findText(((ViewGroup) view).getChildAt(i), text);
				if (found != null) {
					return found;
				}
			}
		}
		// Null means no TextView under the view holds the text; callers that use the result
		// without checking it fail there.
		return null;
	}
}
