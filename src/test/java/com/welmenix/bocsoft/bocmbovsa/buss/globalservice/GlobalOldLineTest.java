/*
 * Covers global01 for old-line accounts, reached from the app's start by logging in as a customer
 * who has accounts on both lines. From the current account the test opens the transaction list and
 * one transaction's detail dialog. It then goes back and opens the term account's deposits and one
 * deposit's terms dialog. The package-private helpers openAsChen and back are shared with
 * GlobalDomesticLineTest, and both assume the five-row layout that openAsChen waits for.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice;

import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.ModuleSteps;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussFragmentsActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.activity.LoginActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * global01 for accounts the bank serves on its old line (lineFlg "1"): a current account's
 * transactions, each with its details, and a term account's deposits, each with its terms.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GlobalOldLineTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	/** From the app's start to global01 as the stand-in's customer with accounts on the old and domestic lines. */
	static BussFragmentsActivity openAsChen() throws Exception {
		// Opening global01 from the main menu leads to the login page. AppDriver.next then takes
		// the activity that opens next.
		AppDriver.openFromMenu(AppDriver.startToMain("9", "en"), "global01");
		// Logs in as the test customer whose accounts cover both lines.
		AppDriver.login(AppDriver.next(LoginActivity.class), "chen09", "Passw0rd9");
		BussFragmentsActivity module = AppDriver.next(BussFragmentsActivity.class);
		ViewGroup list = module.findViewById(R.id.globalman_list_layout);
		// Returns only after all five rows exist, so callers can index children 1 to 4 directly.
		AppDriver.waitFor(() -> list.getChildCount() == 5); // the customer's name, then current, term, domestic current and certificates
		AppDriver.screen(module, "global01-lines");
		return module;
	}

	/** Goes back as a person does; the leaving page's animation, which no frame plays here, is then done. */
	static void back(BussFragmentsActivity module) {
		// Runs the activity's back step, then idles so its pending work is processed.
		module.goBack();
		AppDriver.idle();
		((ViewGroup) module.findViewById(R.id.baseContext)).clearDisappearingChildren();
	}

	@Test
	public void oldLineShowsTransactionsAndDepositTerms() throws Exception {
		BussFragmentsActivity module = openAsChen();
		ViewGroup list = module.findViewById(R.id.globalman_list_layout);
		View decor = module.getWindow().getDecorView();

		// Child 1 is the old-line current account, opened through its transaction-details entry.
		AppDriver.click(list.getChildAt(1), module.getString(R.string.ovs_ma_ao_transactiondetails));
		AppDriver.waitFor(() -> ModuleSteps.view(decor, "Account fee") != null);
		AppDriver.screen(module, "global01-old-transactions");
		((ListView) module.findViewById(R.id.glbacctdetail_list)).performItemClick(null, 0, 0);
		Dialog salary = ModuleSteps.dialogWith(null, "T9001");
		AppDriver.screen(salary.getWindow().getDecorView(), "global01-old-transaction");
		salary.dismiss();

		back(module);
		// Child 2 is the term account, opened through its account-details entry.
		AppDriver.click(list.getChildAt(2), module.getString(R.string.ovs_ma_ao_accountdetails));
		AppDriver.waitFor(() -> ModuleSteps.view(decor, "5,000.00") != null);
		AppDriver.screen(module, "global01-old-deposits");
		((ListView) module.findViewById(R.id.glb_acctdetail_list)).performItemClick(null, 0, 0);
		Dialog terms = ModuleSteps.dialogWith(null, "P92002001");
		AppDriver.screen(terms.getWindow().getDecorView(), "global01-old-deposit");
		// The value is consistent with a 365-day year: 5,000.00 × 0.032 × 182 / 365 = 79.78.
		assertNotNull(ModuleSteps.view(terms.getWindow().getDecorView(), "79.78")); // 5,000.00 at 3.20% for 182 days
		assertNotNull(ModuleSteps.view(terms.getWindow().getDecorView(), "6Month(s)")); // the term, as the domestic line shows it
	}
}
