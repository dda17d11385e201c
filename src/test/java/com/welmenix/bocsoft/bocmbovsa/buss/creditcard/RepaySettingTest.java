/*
 * Turns credit05's auto-repayment off from the settings list, then on again with the debit card as
 * payer, checking the list after each change. Every change is confirmed in a dialog that opens
 * over the module. The list is re-read from the same root view once the server's answer arrives.
 * The 1,100 ms sleeps before taps space them beyond the one-second click lock.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.creditcard;

import static com.welmenix.bocsoft.bocmbovsa.AppDriver.text;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.ModuleSteps;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussFragmentsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** credit05: the card's auto-repayment setting, turned off after a confirm, then on again. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RepaySettingTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void closingAutoRepaymentTurnsItOff() throws Exception {
		BussFragmentsActivity module = AppDriver.openModule("credit05", BussFragmentsActivity.class);
		View root = module.getWindow().getDecorView();
		// The debit card number in the list shows that auto-repayment is on at the start.
		AppDriver.waitFor(() -> text(root).contains("6216610900012345"));
		AppDriver.screen(module, "credit05-setting");
		ListView settings = module.findViewById(R.id.lv_repay_type_setting);
		settings.getChildAt(0).findViewById(R.id.btn_open_auto_repay).performClick();
		AppDriver.idle();
		// box_tv_right confirms the prompt to switch auto-repayment off.
		ShadowDialog.getLatestDialog().findViewById(R.id.box_tv_right).performClick();
		// The stand-in changed the setting; the list queried again shows it off.
		AppDriver.waitFor(() -> !text(root).contains("6216610900012345"));
		AppDriver.screen(module, "credit05-closed");
		// With it off, the row shows Active repayment in place of the paying card.
		assertTrue(text(root), text(root).contains("Active repayment"));
		// Turned on again from the debit card, the amount left as shown: repayment in full.
		Thread.sleep(1100);
		settings.getChildAt(0).findViewById(R.id.btn_open_auto_repay).performClick();
		AppDriver.idle();
		Dialog setting = ShadowDialog.getLatestDialog();
		// 10003 picks the debit card in the setting dialog's account selector; the amount is left
		// at full.
		ModuleSteps.pickAccount(setting.findViewById(R.id.view_creditcard_accountselect_item), "10003");
		AppDriver.waitFor(() -> text(setting.getWindow().getDecorView()).contains("6216610900012345"));
		Thread.sleep(1100);
		// The setting dialog's confirm opens the confirm page, which is then the latest dialog.
		setting.findViewById(R.id.btn_confirm).findViewById(R.id.rl_button_view).performClick();
		AppDriver.idle();
		Thread.sleep(1100);
		// Pressing the confirm page's button sends the change.
		ShadowDialog.getLatestDialog().findViewById(R.id.rl_button_view).performClick();
		AppDriver.waitFor(() -> text(root).contains("Auto repayment in full"));
		// Back on, so the debit card number shows again with repayment in full.
		assertTrue(text(root), text(root).contains("6216610900012345"));
	}
}
