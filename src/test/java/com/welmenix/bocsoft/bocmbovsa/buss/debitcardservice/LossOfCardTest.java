/*
 * Reports a card lost and then cancels the report, each time confirming with the eToken. It also
 * holds the dialog helpers the other debit card tests reuse. confirmWithEToken waits for the
 * confirm dialog, screenshots it, presses its button, calls typeEToken, then waits for a result
 * dialog that resultTitle reads. showing is the common lookup, and it scans every dialog
 * Robolectric has recorded.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussFragmentsActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.global.widget.passedittext.PassEdittext;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** debit01: a debit card's loss is reported and the report cancelled, each with the eToken. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LossOfCardTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer().setDbcdSwitchFlag("1");
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void reportLossThenCancelIt() throws Exception {
		BussFragmentsActivity module = AppDriver.openAfterLogin("debit01", BussFragmentsActivity.class);
		View page = module.getWindow().getDecorView();
		// The report button text appears only after the card status reply, so the test waits for
		// it before clicking.
		AppDriver.waitFor(() -> AppDriver.find(page, module.getString(R.string.ovs_dcs_rlclr_report)) != null);
		AppDriver.click(page, module.getString(R.string.ovs_dcs_rlclr_report));
		confirmWithEToken(module, module.getString(R.string.ovs_td_ttd_confirm), "debit01-report");
		assertEquals(module.getString(R.string.ovs_dcs_rlclr_processed), resultTitle(module));

		// The result dialog must be dismissed here. Otherwise the next wait for a result dialog
		// would return at once with this old one.
		showing(R.id.tv_result).dismiss();
		AppDriver.waitFor(() -> AppDriver.find(page, module.getString(R.string.ovs_dcs_rlclr_cancel)) != null);
		AppDriver.click(page, module.getString(R.string.ovs_dcs_rlclr_cancel));
		confirmWithEToken(module, module.getString(R.string.ovs_td_ttd_confirm), "debit01-cancel");
		assertEquals(module.getString(R.string.ovs_dcs_rlclr_cancelled), resultTitle(module));
		showing(R.id.tv_result).dismiss();
		// The test ends once the page offers reporting again, which shows the cancel took effect
		// on the page as well as in the result.
		AppDriver.waitFor(() -> AppDriver.find(page, module.getString(R.string.ovs_dcs_rlclr_report)) != null);
	}

	/** Confirms the shown request and types a six-digit eToken code into the dialog that opens. */
	static void confirmWithEToken(BussFragmentsActivity module, String button, String name) throws Exception {
		Dialog[] confirm = new Dialog[1];
		// The dialog holding rl_button_view and the given label inside it must both be present
		// before the click.
		AppDriver.waitFor(() -> (confirm[0] = showing(R.id.rl_button_view)) != null
				&& AppDriver.find(confirm[0].getWindow().getDecorView(), button) != null);
		AppDriver.screen(confirm[0].getWindow().getDecorView(), name);
		AppDriver.click(confirm[0].getWindow().getDecorView(), button);
		typeEToken(module);
		// The method returns only once a result dialog shows, so callers can read it with
		// resultTitle right away.
		AppDriver.waitFor(() -> showing(R.id.tv_result) != null);
	}

	/** Types a six-digit eToken code on the plain keypad of the dialog that opens. */
	static void typeEToken(BussFragmentsActivity module) throws Exception {
		AppDriver.waitFor(() -> showing(R.id.sdk2_pwd_edit_simple) != null);
		PassEdittext password = showing(R.id.sdk2_pwd_edit_simple).findViewById(R.id.sdk2_pwd_edit_simple);
		// One throwaway View is reused for every key. The keypad's onClick is handed this view
		// carrying each key id in turn, which stands for pressing keys 1 to 6.
		View key = new View(module);
		for (int id : new int[] {R.id.key_1, R.id.key_2, R.id.key_3, R.id.key_4, R.id.key_5, R.id.key_6}) {
			key.setId(id);
			password.onClick(key);
		}
	}

	static String resultTitle(BussFragmentsActivity module) throws Exception {
		AppDriver.screen(showing(R.id.tv_result).getWindow().getDecorView(), "result");
		// Reads the text view inside the result dialog; the screenshot is taken first.
		return ((TextView) showing(R.id.tv_result).findViewById(R.id.tv_result)).getText().toString();
	}

	/** The last dialog shown, and showing still, that holds this view. */
	static Dialog showing(int id) {
		Dialog found = null;
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			// Each match overwrites the last, so the latest matching dialog in shown order wins.
			// Dismissed dialogs stay in Robolectric's list but fail isShowing. The method returns
			// null when no dialog matches.
			found = dialog.isShowing() && dialog.findViewById(id) != null ? dialog : found;
		}
		return found;
	}
}
