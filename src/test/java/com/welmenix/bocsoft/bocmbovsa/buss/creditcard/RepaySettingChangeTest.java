/*
 * Changes credit05's auto-repayment amount from full to minimum and checks that the list shows the
 * new setting. It then reopens the setting and checks that the confirm page does not gain a second
 * Confirm button. Dialogs open on top of each other: the setting dialog, then its amount list,
 * then the confirm page. Each is read as the latest dialog right after it opens, while setting is
 * kept so its confirm can be pressed later.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard;

import static com.welmenix.bocsoft.bocmbovsa.AppDriver.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** credit05's other branch: auto-repayment changed from the full amount to the minimum. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RepaySettingChangeTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void changingTheAmountToTheMinimumIsKept() throws Exception {
		BussFragmentsActivity module = AppDriver.openModule("credit05", BussFragmentsActivity.class);
		View root = module.getWindow().getDecorView();
		AppDriver.waitFor(() -> text(root).contains("Auto repayment in full"));
		ListView settings = module.findViewById(R.id.lv_repay_type_setting);
		// Row 0's ll_repay_account opens the setting dialog for the card's current setting.
		settings.getChildAt(0).findViewById(R.id.ll_repay_account).performClick();
		AppDriver.idle();
		Dialog setting = ShadowDialog.getLatestDialog();
		setting.findViewById(R.id.btn_setting_auto_repay_amount).findViewById(R.id.ll_arrow_select).performClick();
		AppDriver.idle();
		ListView amounts = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
		// Position 1 is taken as the minimum-amount option, the entry after repayment in full.
		amounts.performItemClick(amounts.getAdapter().getView(1, null, amounts), 1, 1);
		AppDriver.idle();
		// The setting dialog stays open under the amount list, so its confirm button is still
		// reached through the saved reference.
		setting.findViewById(R.id.btn_confirm).findViewById(R.id.rl_button_view).performClick();
		AppDriver.idle();
		Dialog confirm = ShadowDialog.getLatestDialog();
		AppDriver.screen(confirm.getWindow().getDecorView(), "credit05-confirm");
		// BOCClickLock takes a second button click within half a second of real time for a double click.
		Thread.sleep(600);
		confirm.findViewById(R.id.rl_button_view).performClick();
		// The list queried again after the stand-in kept the change.
		AppDriver.waitFor(() -> text(root).contains("Auto repayment of the minimum amount"));
		// The debit card number must still show as the paying account after the change.
		assertTrue(text(root), text(root).contains("6216610900012345"));
		// A second use: the confirm page shows its one Confirm button again, not one more.
		Thread.sleep(1100);
		settings.getChildAt(0).findViewById(R.id.ll_repay_account).performClick();
		AppDriver.idle();
		// Each pause of over a second lets the click lock release before the next tap.
		Thread.sleep(1100);
		setting.findViewById(R.id.btn_confirm).findViewById(R.id.rl_button_view).performClick();
		AppDriver.idle();
		String again = text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
		// Counts occurrences of Confirm followed by a newline. Limit -1 keeps trailing empty
		// pieces, so text ending in one Confirm\n splits into two pieces, giving a count of 1; two
		// buttons would give 2.
		assertEquals(again, 1, again.split("Confirm\n", -1).length - 1);
	}
}
