/*
 * Logs in through the region 14 form, opens the overseas use module and opens magnetic stripe use,
 * typing the code into the SipBox field. openMagneticStripeUse holds the flow shared with
 * OverseasUsePlainKeypadTest, and the caller supplies only how the code is typed, through Typing.
 * The e-statement and SMS tests also reuse openAsSingaporeCustomer for their login.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice;

import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.overseasuse.view.OpenDbcdTransDialog;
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

import cfca.mobile.sip.SipBox;

/**
 * debit05: a Singapore customer opens overseas magnetic stripe use of the debit card, typing the
 * eToken code on the secure keypad, and the status query then shows it open.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OverseasUseTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void openMagneticStripeUse() throws Exception {
		BussFragmentsActivity module = openAsSingaporeCustomer("debit05");
		TextView state = module.findViewById(R.id.oversea_magnetic_state);
		// The starting state is checked first, so the later change to the start and end date label
		// is known to come from this run.
		AppDriver.waitFor(() -> module.getString(R.string.ovs_dcs_ou_notopen).contentEquals(state.getText()));
		openMagneticStripeUse(module, () -> {
			AppDriver.waitFor(() -> LossOfCardTest.showing(R.id.etoken_cfca) != null);
			// The SipBox is reached through the etoken_cfca dialog, then through the nested
			// password id inside it.
			SipBox code = LossOfCardTest.showing(R.id.etoken_cfca).findViewById(R.id.etoken_cfca).findViewById(R.id.sdk2_pwd_edit_simple);
			for (char digit : "123456".toCharArray()) {
				// Each digit is appended to the field's Editable and the text is then set again
				// from it. After six rounds the field holds the six digits.
				code.getText().append(digit);
				code.setText(code.getText().toString());
			}
		});
	}

	/** A step of a test that types on a keypad. */
	interface Typing {
		/**
		 * Unlike Runnable, type may throw checked exceptions, which the waits inside the keypad
		 * steps do.
		 */
		void type() throws Exception;
	}

	/** Ticks magnetic stripe use, confirms, types the eToken code, and sees the use open. */
	static void openMagneticStripeUse(BussFragmentsActivity module, Typing eToken) throws Exception {
		TextView state = module.findViewById(R.id.oversea_magnetic_state);
		// This clicks the check box inside the magnetic stripe row, which opens the confirm dialog
		// holding oversea_btn_commit.
		module.findViewById(R.id.oversea_magnetic).findViewById(R.id.cb_button).performClick();
		AppDriver.idle();
		AppDriver.click(LossOfCardTest.showing(R.id.oversea_btn_commit).getWindow().getDecorView(),
				module.getString(R.string.ovs_cc_ccrs_confirm));
		eToken.type();
		// The result dialog is matched by its class and must still be showing, so an earlier
		// dialog left on top does not count.
		AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() instanceof OpenDbcdTransDialog && ShadowDialog.getLatestDialog().isShowing());
		AppDriver.screen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "debit05-result");
		// Pressing the left title button closes the result. After that, the state text must change
		// to the start and end date label.
		ShadowDialog.getLatestDialog().findViewById(R.id.bt_dialog_title_left).performClick();
		AppDriver.waitFor(() -> module.getString(R.string.ovs_gs_startandenddate).contentEquals(state.getText()));
		// The box must still be ticked after the state text changes.
		assertTrue(((CheckBox) module.findViewById(R.id.oversea_magnetic).findViewById(R.id.cb_button)).isChecked());
	}

	/** Logs in as the stand-in's Singapore customer on the region 14 form, then opens the module. */
	public static BussFragmentsActivity openAsSingaporeCustomer(String moduleId) throws Exception {
		// The region code and language passed to startToMain select the login form, and the login
		// row opens LoginActivity.
		AppDriver.startToMain("14", "en").findViewById(R.id.ll_login).performClick();
		LoginActivity login = AppDriver.next(LoginActivity.class);
		ImageView image = login.findViewById(R.id.iv_code);
		// The test waits for the validation image, so the code read from the server below belongs
		// to the image now shown.
		AppDriver.waitFor(() -> image.getDrawable() != null);
		((TextView) login.findViewById(R.id.et_username)).setText("lee14");
		((TextView) login.findViewById(R.id.sipbox_login_password)).setText(AppDriver.PASSWORD);
		((TextView) login.findViewById(R.id.sipbox_login_token_sms)).setText("123456");
		((TextView) login.findViewById(R.id.et_code)).setText(AppDriver.server.lastValidationCode());
		login.findViewById(R.id.bt_login).performClick();
		// The module is opened by id from the main menu. next returns the activity started by the
		// step before it.
		AppDriver.openFromMenu(AppDriver.next(MainActivity.class), moduleId);
		BussFragmentsActivity module = AppDriver.next(BussFragmentsActivity.class);
		AppDriver.screen(module, moduleId);
		return module;
	}
}
