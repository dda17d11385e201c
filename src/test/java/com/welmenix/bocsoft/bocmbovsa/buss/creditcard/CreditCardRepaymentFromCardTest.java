/*
 * Logs in, through the menu's credit07 entry, a customer with two credit cards, and repays 100.00
 * of the first card from the second. After the result dialog closes, the first card's shown figure
 * must rise from 2,500.00 to 2,600.00. On picking the second card again as payer, its 300.00 must
 * have fallen to 200.00. The confirm step is shared with CreditCardRepaymentTest.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard;

import static com.welmenix.bocsoft.bocmbovsa.AppDriver.text;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

/** credit07 with another credit card as payer: the amount leaves that card's balance. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreditCardRepaymentFromCardTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void repaymentFromAnotherCardMovesTheAmount() throws Exception {
		// Unlike openModule, the module is reached through the menu and a login, so a different
		// customer's cards are loaded.
		AppDriver.openFromMenu(AppDriver.startToMain("9", "en"), "credit07");
		// The stand-in's customer with two credit cards: the first owes 500.00, the second holds 300.00.
		AppDriver.login(AppDriver.next(LoginActivity.class), "ben09", "Passw0rd9");
		BussFragmentsActivity module = AppDriver.next(BussFragmentsActivity.class);
		View root = module.getWindow().getDecorView();
		AppDriver.waitFor(() -> text(root).contains("2,500.00"));
		// Tapping acc_out opens the payer list, and the first entry under its ll_data is taken as
		// the paying card.
		module.findViewById(R.id.acc_out).performClick();
		AppDriver.idle();
		((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_data)).getChildAt(0).performClick();
		AppDriver.waitFor(() -> text(root).contains("300.00"));
		((TextView) module.findViewById(R.id.repayment_amount)).setText("100.00");
		module.findViewById(R.id.repayment_submit).findViewById(R.id.rl_button_view).performClick();
		AppDriver.idle();
		Dialog result = CreditCardRepaymentTest.confirm(ShadowDialog.getLatestDialog(), "Repayment succeeded");
		// The result must name the paying card's number.
		assertTrue(text(result.getWindow().getDecorView()), text(result.getWindow().getDecorView()).contains("6259070900090002"));
		// Closing the result queries the first card again; the second card now holds 200.00.
		result.dismiss();
		// 2,500.00 + 100.00 = 2,600.00 on the first card once the result is closed.
		AppDriver.waitFor(() -> text(root).contains("2,600.00"));
		Thread.sleep(1100); // the account picker's click lock, as a person pauses
		module.findViewById(R.id.acc_out).performClick();
		AppDriver.idle();
		((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.ll_data)).getChildAt(0).performClick();
		// 300.00 − 100.00 = 200.00 left on the paying card after the repayment.
		AppDriver.waitFor(() -> text(root).contains("200.00"));
	}
}
