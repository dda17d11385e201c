/*
 * Opens the scheduled-transaction module "tran02" and runs the query without changing its form. It
 * then checks the result list, opens the first booking's detail and cancels it, after which the
 * list shows its empty view. Each step waits on a view condition, because the results and the
 * cancel arrive asynchronously from the server started for the class.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.sheduledtransactionmanagement.activity;

import static com.welmenix.bocsoft.bocmbovsa.AppDriver.screen;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.waitFor;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.clickBottom;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.findText;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.waitForFragment;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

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

/** tran02: the booked transfers executing this week are listed, and one is cancelled. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class STMQueryFragmentTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void bookedTransferIsListedAndCancelled() throws Exception {
		BussFragmentsActivity module = AppDriver.openModule("tran02", BussFragmentsActivity.class);
		// clickBottom presses the bottom button inside stm_query; the result fragment then takes
		// the query's place.
		clickBottom(waitForFragment(module, STMQueryFragment.class).getView(), R.id.stm_query);
		View result = waitForFragment(module, STMResultFragment.class).getView();
		ListView list = result.findViewById(R.id.xlv_result);
		// The list counts as loaded only when it is visible and a row shows the booked amount.
		waitFor(() -> list.getVisibility() == View.VISIBLE && findText(list, "250.00") != null);
		screen(module, "tran02-list");

		// The first row is clicked with a view built from the adapter, which opens that booking's
		// detail dialog.
		list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
		// The detail dialog is known by the account number it shows.
		waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
				&& findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "100300012345") != null);
		Dialog detail = ShadowDialog.getLatestDialog();
		screen(detail.getWindow().getDecorView(), "tran02-detail");
		// The detail's bottom button cancels the booking.
		clickBottom(detail.getWindow().getDecorView(), R.id.rl_button_view);
		// Both must hold: the detail has closed and the empty view is visible, so the cancelled
		// booking was the only one listed.
		waitFor(() -> !detail.isShowing() && result.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
		screen(module, "tran02-cancelled");
		assertNotNull(findText(result, "No records found"));
	}
}
