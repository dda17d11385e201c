/*
 * With the switch flag on and a plain login, picks a linked account through SmsServiceTest and
 * waits for the revoke label on the commit button. It then revokes, confirms in the info dialog,
 * and types the code on LossOfCardTest's plain keypad. Finally it waits for an SmsSuccessDialog,
 * closes it, and checks that the commit button offers adding numbers again.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.SMSservice.view.dialog.SmsSuccessDialog;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussFragmentsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * debit03 outside Singapore: the SMS alerts of a linked account are closed with the plain eToken
 * keypad, and the account then offers to add numbers again.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmsServicePlainKeypadTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer().setDbcdSwitchFlag("1");
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void closeWithThePlainKeypad() throws Exception {
		BussFragmentsActivity module = AppDriver.openAfterLogin("debit03", BussFragmentsActivity.class);
		SmsServiceTest.pickLinkedAccount(module);
		// The button's label follows the status reply, so waiting for the revoke label shows that
		// alerts are set before the press.
		AppDriver.waitFor(() -> AppDriver.find(module.findViewById(R.id.sms_commit_btn), module.getString(R.string.ovs_dcs_ss_revoke)) != null);
		AppDriver.click(module.findViewById(R.id.sms_commit_btn), module.getString(R.string.ovs_dcs_ss_revoke));
		// Confirm is clicked by its label inside the dialog that holds sms_messinfo_btn.
		AppDriver.click(LossOfCardTest.showing(R.id.sms_messinfo_btn).getWindow().getDecorView(), module.getString(R.string.ovs_cs_scp_confirm));
		LossOfCardTest.typeEToken(module);

		// getLatestDialog gives only the newest dialog, so the class check also rules out the
		// keypad dialog still being on top.
		AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SmsSuccessDialog && ShadowDialog.getLatestDialog().isShowing());
		AppDriver.screen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "debit03-closed");
		ShadowDialog.getLatestDialog().findViewById(R.id.bt_dialog_title_left).performClick();
		// The label switching back to add shows the page refreshed after the result closed.
		AppDriver.waitFor(() -> AppDriver.find(module.findViewById(R.id.sms_commit_btn), module.getString(R.string.ovs_tr_add)) != null);
	}
}
