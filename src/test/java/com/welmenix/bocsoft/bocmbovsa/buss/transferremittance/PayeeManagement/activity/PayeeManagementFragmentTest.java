package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.activity;

import static com.welmenix.bocsoft.bocmbovsa.AppDriver.idle;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.screen;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.waitFor;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.findText;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.waitForFragment;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;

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

/** tran04: the payee list, and a payee deleted from it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayeeManagementFragmentTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void deletedPayeeLeavesTheList() throws Exception {
		BussFragmentsActivity module = AppDriver.openModule("tran04", BussFragmentsActivity.class);
		View list = waitForFragment(module, PayeeManagementFragment.class).getView();
		waitFor(() -> findText(list, "Bob Brown") != null);
		screen(module, "tran04-list");
		View bob = findText(list, "Bob Brown");
		while (!(bob.getTag() instanceof Integer)) { // a row of the list, tagged with its position
			bob = (View) bob.getParent();
		}
		bob.performClick();
		idle();
		Dialog detail = ShadowDialog.getLatestDialog();
		screen(detail.getWindow().getDecorView(), "tran04-detail");
		detail.findViewById(R.id.fregmen_button).performClick();
		waitFor(() -> !detail.isShowing());
		// The list is asked for again two seconds after the delete.
		waitFor(() -> findText(list, "Bob Brown") == null);
		screen(module, "tran04-deleted");
		assertNotNull(findText(list, "Carol White"));
	}
}
