/*
 * Logs in from the main menu as a segment-7 customer, opens acc03 and switches a debit card's
 * linkage on. The card's detail dialog shows the status as a CheckBox; tapping it asks for
 * confirmation and then opens the E-Token dialog, whose code field is filled one digit at a time.
 * A toast confirms the change. All dialogs are then closed and the card reopened, so the status is
 * read back from the server. openCard serves both looks at the card, and NewCardLinkStatusTest
 * reruns the whole test with a server flag set.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts;

import static com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsOverviewTest.dialogShowing;
import static com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts.AccountsOverviewTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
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
import org.robolectric.shadows.ShadowToast;

/** acc03 for a customer of the Australian branch (segment 7): a debit card's linkage status, switched on with an E-Token code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DebitCardLinkStatusTest {

	/**
	 * The debit card looked up among the registered rows and in dialogs.
	 */
	private static final String CARD = "6216610700076543";

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void linkageIsSwitchedOn() throws Exception {
		// Starts at the main screen with segment "7" and language "en"; opening acc03 from the
		// menu leads to the login screen first.
		MainActivity main = AppDriver.startToMain("7", "en");
		AppDriver.openFromMenu(main, "acc03");
		// The stand-in's customer of the Australian branch (segment 7), whose debit cards can be linked.
		AppDriver.login(AppDriver.next(LoginActivity.class), "dan07", "Passw0rd7");
		// next hands back the module activity the login leads to.
		BussFragmentsActivity module = AppDriver.next(BussFragmentsActivity.class);

		View detail = openCard(module);
		CheckBox linkage = detail.findViewById(R.id.link_status_view).findViewById(R.id.cb_button);
		// Precondition: linkage starts off for this card.
		assertFalse(linkage.isChecked());
		AppDriver.screen(detail, "acc03-debit-linkage-off");
		linkage.performClick();
		AppDriver.idle();
		// Confirms the switch on the newest dialog; the E-Token dialog comes after.
		ShadowDialog.getLatestDialog().findViewById(R.id.box_tv_right).performClick();
		// The code field on the latest dialog marks the E-Token dialog as up.
		AppDriver.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.sdk2_pwd_edit_simple) != null);
		// The E-Token keypad appends each digit to the field and then sets the field's text.
		EditText code = ShadowDialog.getLatestDialog().findViewById(R.id.sdk2_pwd_edit_simple);
		for (char digit : "246810".toCharArray()) {
			// The whole text is set after each digit: "2", "24", and so on up to "246810".
			code.setText(code.getText().append(digit).toString());
		}
		// Success is judged by the latest toast reading the linkage-open string.
		AppDriver.waitFor(() -> module.getString(R.string.ovs_ma_am_linkageopen).equals(ShadowToast.getTextOfLatestToast()));

		// A later look at the card reads the status the bank now keeps.
		ShadowDialog.getShownDialogs().forEach(d -> d.dismiss());
		// All dialogs were closed first, so openCard's dialogShowing finds the fresh details and
		// not the old ones.
		AppDriver.idle();
		View again = openCard(module);
		// The checkbox now reflects the status from the new details query.
		assertTrue(((CheckBox) again.findViewById(R.id.link_status_view).findViewById(R.id.cb_button)).isChecked());
		AppDriver.screen(again, "acc03-debit-linkage-on");
	}

	/** Taps the debit card in the registered list and waits for its details with the linkage status. */
	private static View openCard(BussFragmentsActivity module) throws Exception {
		// Searches laid-out children only, so the card's row must be on screen.
		ListView accounts = module.findViewById(R.id.account_list).findViewById(R.id.acc_select_listview);
		int position = -1;
		// The loop ends as soon as a child's text contains CARD.
		for (int i = 0; i < accounts.getChildCount() && position < 0; i++) {
			position = texts(accounts.getChildAt(i)).contains(CARD) ? i : -1;
		}
		accounts.performItemClick(accounts.getChildAt(position), position, position);
		// The details dialog can show the card before its linkage status view is added, so both
		// are awaited.
		AppDriver.waitFor(() -> dialogShowing(CARD) != null
				&& dialogShowing(CARD).findViewById(R.id.link_status_view) != null);
		return dialogShowing(CARD);
	}
}
