/*
 * Opens module global01 through AppDriver against its server, which is started once for the class.
 * The test waits for the account list and then steps through the list, the asset summary dialog
 * and one account's details, taking a screenshot at each stage. It runs under Robolectric's native
 * graphics mode, in which views are actually drawn. Every wait polls through AppDriver.waitFor,
 * because the list, the dialog and the details page all fill only after their server replies
 * arrive.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.ViewGroup;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.ModuleSteps;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussFragmentsActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.view.dialog.GlobalSumDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * global01: the customer's accounts under its name (the debit card hidden while its services are
 * off), the asset summary per currency (term deposits and debit card sub-accounts included), then
 * the current account's details.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlobalAccountManagerTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void listsAccountsThenAssetSummary() throws Exception {
		BussFragmentsActivity module = AppDriver.openModule("global01", BussFragmentsActivity.class);
		ViewGroup list = module.findViewById(R.id.globalman_list_layout);
		// Waiting on the child count, not a fixed delay, holds the test until the reply has built
		// every row.
		AppDriver.waitFor(() -> list.getChildCount() == 4); // the customer's name, then current, savings and term accounts
		AppDriver.screen(module, "global01");
		// The customer's name is expected in the list as its own row, ahead of the accounts.
		assertNotNull(ModuleSteps.view(list, "Alice Green"));

		module.findViewById(R.id.global_acc_collect).performClick();
		// The summary button opens a GlobalSumDialog; the wait polls until one is shown.
		AppDriver.waitFor(() -> ModuleSteps.shown(GlobalSumDialog.class) != null);
		Dialog sum = ModuleSteps.shown(GlobalSumDialog.class);
		AppDriver.screen(sum.getWindow().getDecorView(), "global01-sum");
		// The expected total, formatted with thousands grouping and two decimals.
		assertNotNull(ModuleSteps.view(sum.getWindow().getDecorView(), "29,060.40"));
		// Dismissed so that it no longer covers the module for the next click.
		sum.dismiss();

		// Child 1 is the first account after the name row. Its right-hand control opens the
		// details page, whose balance text is awaited next.
		list.getChildAt(1).findViewById(R.id.over_tv_right).performClick();
		AppDriver.waitFor(() -> ModuleSteps.view(module.getWindow().getDecorView(), "5,230.40") != null);
		AppDriver.screen(module, "global01-account");
	}
}
