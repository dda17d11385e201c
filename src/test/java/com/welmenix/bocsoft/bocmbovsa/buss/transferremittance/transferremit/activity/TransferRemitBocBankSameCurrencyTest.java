/*
 * Books a weekly transfer between the customer's own accounts in tran01. After the amount and the
 * note are entered, the execution mode is switched from immediate to periodic. The period is then
 * set to every week in a list dialog, and the booking is confirmed. The result must show the
 * booking number, the period and the number of transfers; the number is read from the row that
 * holds its label. Every wait checks for a showing dialog with a known view, because each step's
 * dialog opens asynchronously.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity;

import static com.welmenix.bocsoft.bocmbovsa.AppDriver.screen;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.waitFor;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.choosePayerAndPayee;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.clickBottom;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.current;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.findText;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.pickRow;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.waitForFragment;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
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

/** tran01 between own accounts, booked every week: the stand-in books one transfer a week of the period. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TransferRemitBocBankSameCurrencyTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void weeklyBookingHoldsATransferEachWeekOfThePeriod() throws Exception {
		BussFragmentsActivity module = AppDriver.openModule("tran01", BussFragmentsActivity.class);
		choosePayerAndPayee(module, "100100012345", "100300012345");
		clickBottom(current(module).getView(), R.id.btn_next_step);
		View form = waitForFragment(module, TransferRemitBocBankSameCurrency.class).getView();
		((TextView) form.findViewById(R.id.tv_input_amount)).setText("25.00");
		((TextView) form.findViewById(R.id.et_input)).setText("Pocket money");
		// AppDriver.click finds the view that shows this text and taps it, which opens the list of
		// execution modes.
		AppDriver.click(form, "Immediate execution");
		// pickRow chooses "Transfer period" in the modes list, then "Every week" in the cycle
		// dialog that opens next.
		pickRow(R.id.listview, "Transfer period");
		pickRow(R.id.dialog_list_view, "Every week");
		// The cycle dialog is confirmed through btn_right, and the test waits for it to close
		// before the form is submitted.
		Dialog cycle = ShadowDialog.getLatestDialog();
		clickBottom(cycle.getWindow().getDecorView(), R.id.btn_right);
		waitFor(() -> !cycle.isShowing());
		screen(module, "tran01-weekly");
		clickBottom(form, R.id.cus_submit);
		// The confirm dialog is known by its bottom button.
		waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.rl_button_view) != null);
		Dialog confirm = ShadowDialog.getLatestDialog();
		screen(confirm.getWindow().getDecorView(), "tran01-weekly-confirm");
		clickBottom(confirm.getWindow().getDecorView(), R.id.rl_button_view);
		waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
				&& ShadowDialog.getLatestDialog().findViewById(R.id.cus_head_view) != null);
		View done = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		screen(done, "tran01-weekly-done");
		assertNotNull(findText(done, "B800002"));
		assertNotNull(findText(done, "Every week"));
		// Tomorrow and a week later
		View count = findText(done, "Number of transfers");
		assertNotNull(findText((View) count.getParent(), "2"));
	}
}
