/*
 * Registers an unregistered debit card for a segment-7 customer with the debit switch flag on,
 * opens its details and cancels its registration. It reuses dialogShowing and rows and follows the
 * steps of AccountsManagementTest in the same order. These are: open the add dialog, tick the row,
 * confirm, wait for the toast, then open the details dialog and confirm the removal. Unlike
 * DebitCardLinkStatusTest, it clicks a row view built by the adapter, so the card need not be laid
 * out on screen.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts;

import static com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsManagementTest.rows;
import static com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsOverviewTest.dialogShowing;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;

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
import org.robolectric.shadows.ShadowToast;

/**
 * acc03 with the debit switch flag on, for a customer of the Australian branch (segment 7): an
 * unregistered debit card is registered, shows its linkage status, and is unlinked again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NewCardRegisterTest {

	private static final String CARD = "6216610700076550";

	@BeforeClass
	public static void startServer() throws Exception {
		// startServer returns the server, so the flag is set before any screen opens.
		AppDriver.startServer().setDbcdSwitchFlag("1");
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void registerThenUnlinkACard() throws Exception {
		AppDriver.openFromMenu(AppDriver.startToMain("7", "en"), "acc03");
		// Opening acc03 from the menu leads to the login screen; next gives the module that
		// follows it.
		AppDriver.login(AppDriver.next(LoginActivity.class), "dan07", "Passw0rd7");
		BussFragmentsActivity module = AppDriver.next(BussFragmentsActivity.class);
		ListView registered = module.findViewById(R.id.account_list).findViewById(R.id.acc_select_listview);

		module.findViewById(R.id.bottom_btn).findViewById(R.id.rl_button_view).performClick();
		AppDriver.waitFor(() -> dialogShowing(CARD) != null);
		View unregistered = dialogShowing(CARD);
		AppDriver.screen(unregistered, "acc03-new-card-unregistered");
		((ListView) unregistered.findViewById(R.id.acc_select_listview)).getChildAt(0).findViewById(R.id.acc_checkbox).performClick();
		Thread.sleep(600); // bottom buttons share one click lock of 500 ms, as a person's pause between taps
		// Confirms registration of the ticked row after the click-lock pause.
		unregistered.findViewById(R.id.bottom_btn).findViewById(R.id.rl_button_view).performClick();
		AppDriver.waitFor(() -> dialogShowing(CARD) == null);
		assertEquals(module.getString(R.string.ovs_ma_am_linksuccessfully), ShadowToast.getTextOfLatestToast());
		// All dialogs are dismissed so later dialogShowing calls see only the details dialog.
		ShadowDialog.getShownDialogs().forEach(d -> d.dismiss());
		AppDriver.waitFor(() -> rows(registered).contains(CARD));

		// The card's details come with its linkage status; unlinking takes it off the list.
		int position = registered.getAdapter().getCount() - 1;
		// The new card is taken to be the last adapter row; the view passed with the click is
		// built fresh by getView.
		registered.performItemClick(registered.getAdapter().getView(position, null, registered), position, position);
		// The details dialog can show the card before its linkage status view arrives, so both are
		// awaited.
		AppDriver.waitFor(() -> dialogShowing(CARD) != null && dialogShowing(CARD).findViewById(R.id.link_status_view) != null);
		View detail = dialogShowing(CARD);
		AppDriver.screen(detail, "acc03-new-card");
		// The cb_button in select_btn_view starts the removal, and box_tv_right on the dialog that
		// follows confirms it.
		detail.findViewById(R.id.select_btn_view).findViewById(R.id.cb_button).performClick();
		AppDriver.idle();
		ShadowDialog.getLatestDialog().findViewById(R.id.box_tv_right).performClick();
		// rows reads the adapter, so this holds once the refreshed list no longer contains the
		// card.
		AppDriver.waitFor(() -> !rows(registered).contains(CARD));
		assertEquals(module.getString(R.string.ovs_ma_am_removaloflinkedsuccessfully), ShadowToast.getTextOfLatestToast());
		AppDriver.screen(module, "acc03-new-card-unlinked");
	}
}
