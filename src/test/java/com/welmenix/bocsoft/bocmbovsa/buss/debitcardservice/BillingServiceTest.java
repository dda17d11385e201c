/*
 * Updates debit06's paper statement billing address after login. The test opens the billing tab,
 * waits for the current city, edits the city in the update dialog and confirms with the eToken
 * through helpers shared with LossOfCardTest. The success title is then checked. Closing the
 * result must show the new city in the address view, read through the same view reference as
 * before.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussFragmentsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** debit06: the paper statements' billing address is changed with the eToken. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BillingServiceTest {

	@BeforeClass
	public static void startServer() throws Exception {
		// startServer returns the server, so setDbcdSwitchFlag is set once before the class's test
		// opens the module.
		AppDriver.startServer().setDbcdSwitchFlag("1");
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void changeBillingAddress() throws Exception {
		BussFragmentsActivity module = AppDriver.openAfterLogin("debit06", BussFragmentsActivity.class);
		View address = module.findViewById(R.id.bs_view_billing_address);
		// tv_switch_button2 switches to the tab holding the billing address before it is searched.
		module.findViewById(R.id.tv_switch_button2).performClick();
		AppDriver.waitFor(() -> AppDriver.find(address, "London") != null);
		AppDriver.click(module.findViewById(R.id.bs_btn_update_billing_address), module.getString(R.string.ovs_dcs_bs_modify));

		// Waits for the update dialog by its city field; the field's EditText is found inside it.
		Dialog update = LossOfCardTest.showing(R.id.bs_update_tv_city_value);
		AppDriver.find(update.findViewById(R.id.bs_update_tv_city_value), EditText.class).setText("Manchester");
		LossOfCardTest.confirmWithEToken(module, module.getString(R.string.ovs_td_ttd_confirm), "debit06-address");
		// The result title must be the billing-address success string.
		assertEquals(module.getString(R.string.ovs_dcs_bs_billingaddsuccess), LossOfCardTest.resultTitle(module));

		// Closing the result dialog returns to the module, whose address view must then show the
		// new city.
		LossOfCardTest.showing(R.id.tv_result).findViewById(R.id.bt_dialog_title_left).performClick();
		AppDriver.waitFor(() -> AppDriver.find(address, "Manchester") != null);
	}
}
