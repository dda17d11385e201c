/*
 * Covers global01 for domestic-line accounts. The test reuses GlobalOldLineTest's login and back
 * helpers, so both classes start from the same five-row account list. From the domestic current
 * account it opens the transfer list and one transfer's detail dialog. It then goes back and opens
 * the certificate account's deposit list and one deposit's detail dialog. Rows are picked by fixed
 * child index, so the order of the list built by openAsChen must not change.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.ModuleSteps;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussFragmentsActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.dialog.GlbPsnQuerySubDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * global01 for accounts of the domestic line (lineFlg "0"): a current account's transfers, each
 * with its details, and a certificate account's deposits, each with its details.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlobalDomesticLineTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void domesticLineShowsTransfersAndCertificates() throws Exception {
		// Returns only once the list holds its five rows, so the indexes below are valid.
		BussFragmentsActivity module = GlobalOldLineTest.openAsChen();
		ViewGroup list = module.findViewById(R.id.globalman_list_layout);
		View decor = module.getWindow().getDecorView();

		// Child 3 is the domestic current account. The click goes to its transaction-details
		// entry, and the wait is for a transfer's text to appear.
		AppDriver.click(list.getChildAt(3), module.getString(R.string.ovs_ma_ao_transactiondetails));
		AppDriver.waitFor(() -> ModuleSteps.view(decor, "City Mall") != null);
		AppDriver.screen(module, "global01-domestic-transfers");
		((ListView) module.findViewById(R.id.glbacctdetail_list)).performItemClick(null, 1, 0);
		// null because no earlier dialog is open. The dialog is found by the card number it shows.
		Dialog shopping = ModuleSteps.dialogWith(null, "6217850100005678");
		AppDriver.screen(shopping.getWindow().getDecorView(), "global01-domestic-transfer");
		shopping.dismiss();

		// Returns to the account list so the next row can be clicked.
		GlobalOldLineTest.back(module);
		// Child 4 is the certificate account, opened through its account-details entry.
		AppDriver.click(list.getChildAt(4), module.getString(R.string.ovs_ma_ao_accountdetails));
		AppDriver.waitFor(() -> ModuleSteps.view(decor, "20,000.00") != null);
		AppDriver.screen(module, "global01-domestic-certificates");
		((ListView) module.findViewById(R.id.glb_acctdetail_list)).performItemClick(null, 0, 0);
		// The wait requires both the dialog and its content text, so the screenshot is not taken
		// of a dialog that is still empty.
		AppDriver.waitFor(() -> ModuleSteps.shown(GlbPsnQuerySubDialog.class) != null
				&& ModuleSteps.view(ModuleSteps.shown(GlbPsnQuerySubDialog.class).getWindow().getDecorView(), "0001") != null);
		AppDriver.screen(ModuleSteps.shown(GlbPsnQuerySubDialog.class).getWindow().getDecorView(), "global01-domestic-certificate");
	}
}
