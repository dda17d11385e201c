/*
 * Exercises the payee-management module "tran04". One test deletes a payee from the list, and
 * three tests each add one kind of payee through the add chooser, the kind's form and the eToken
 * keypad. openAddPayee opens the module and taps add. addPayeeOfKind and choose pick rows in the
 * latest list dialog, and saveWithTheEToken confirms a form and polls the list until the new name
 * shows. The view searches, the keypad typing and the fragment waits come from helpers in
 * TransferRemitFragmentTest. addPayeeOfKind and choose are public so other test classes can reuse
 * the add flow.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.activity;

import static com.welmenix.bocsoft.bocmbovsa.AppDriver.idle;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.screen;
import static com.welmenix.bocsoft.bocmbovsa.AppDriver.waitFor;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.findText;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.typeOnKeyboard;
import static com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.transferremit.activity.TransferRemitFragmentTest.waitForFragment;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.ModuleSteps;
import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice.OverseasUseTest;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussFragmentsActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.PayeeManagement.view.PayeeManagementDailog;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.CheckBoxListDialog;
import com.welmenix.bocsoft.bocmbovsa.common.view.dialog.SearchSwiftCodeDialog;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** tran04: the payee list, a payee deleted from it, and each kind of payee added (region 14, where the list offers adding). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PayeeManagementFragmentTest {

	/**
	 * One server for all tests in the class, stopped in the AfterClass method.
	 */
	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	/** The app keeps the login in statics, and the tests of a class share a JVM. */
	@After
	public void logout() {
		ApplicationContext.getInstance().logout();
	}

	@Test
	public void deletedPayeeLeavesTheList() throws Exception {
		// The list fragment's root is kept and searched again while the list reloads, so the
		// checks below see its later contents.
		BussFragmentsActivity module = AppDriver.openModule("tran04", BussFragmentsActivity.class);
		View list = waitForFragment(module, PayeeManagementFragment.class).getView();
		waitFor(() -> findText(list, "Bob Brown") != null);
		screen(module, "tran04-list");
		View bob = findText(list, "Bob Brown");
		// The climb goes from the name's label up its parents until it reaches a view tagged with
		// an Integer. That view is the row itself, so the click goes to the list row and not to
		// the label.
		while (!(bob.getTag() instanceof Integer)) { // a row of the list, tagged with its position
			bob = (View) bob.getParent();
		}
		bob.performClick();
		idle();
		// idle() runs first so the dialog the row click opens is shown; getLatestDialog then
		// returns it.
		Dialog detail = ShadowDialog.getLatestDialog();
		screen(detail.getWindow().getDecorView(), "tran04-detail");
		// This button deletes the payee. The detail dialog closes first, and the list then
		// reloads.
		detail.findViewById(R.id.fregmen_button).performClick();
		waitFor(() -> !detail.isShowing());
		// The list is asked for again two seconds after the delete.
		waitFor(() -> findText(list, "Bob Brown") == null);
		screen(module, "tran04-deleted");
		// The other payee is still listed, so one row was removed and the list was not emptied.
		assertNotNull(findText(list, "Carol White"));
	}

	@Test
	public void payeeInTheBankIsAddedAfterTheEToken() throws Exception {
		// openAddPayee has already tapped add, so the latest dialog is the kind chooser that
		// addPayeeOfKind waits for.
		View list = openAddPayee();
		PayeeManagementDailog form = addPayeeOfKind("Transfer within the bank");
		((TextView) form.findViewById(R.id.edittext1)).setText("Nora Lim");
		((TextView) form.findViewById(R.id.edittext2)).setText("140100014077");
		screen(form.getWindow().getDecorView(), "tran04-add-bank");
		saveWithTheEToken(form, list, "Nora Lim");
	}

	@Test
	public void internationalPayeeFoundBySwiftSearchAndIbanIsAdded() throws Exception {
		View list = openAddPayee();
		PayeeManagementDailog form = addPayeeOfKind("International Remittance");
		((TextView) form.findViewById(R.id.international_editext1)).setText("Hugh Reed");
		// The IBAN is checked when the account field loses its focus; a known bank's SWIFT code comes back.
		TextView account = form.findViewById(R.id.international_editext2);
		// The account field takes focus first; that way moving the focus to the phone field below
		// counts as leaving it, which starts the IBAN check.
		account.requestFocus();
		account.setText("GB29NWBK60161331926819");
		form.findViewById(R.id.international_editext5).requestFocus();
		((TextView) form.findViewById(R.id.international_editext5)).setText("442079460000");
		TextView swift = form.findViewById(R.id.international_editext3);
		// The test waits until the IBAN check has written the bank's SWIFT code into its field.
		waitFor(() -> "NWBKGB2L".contentEquals(swift.getText()));
		// The SWIFT code searched by the bank's name.
		form.findViewById(R.id.international_imageview3).performClick();
		idle();
		Dialog search = ModuleSteps.shown(SearchSwiftCodeDialog.class);
		((TextView) search.findViewById(R.id.dialog_swift_edittext1)).setText("");
		((TextView) search.findViewById(R.id.dialog_swift_edittext2)).setText("Other");
		search.findViewById(R.id.btn_right).performClick();
		waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.view_swift_code_listview) != null);
		Dialog found = ShadowDialog.getLatestDialog();
		screen(found.getWindow().getDecorView(), "tran04-swift-found");
		ListView banks = found.findViewById(R.id.view_swift_code_listview);
		// The first result is clicked with a row view built from the adapter. Choosing it closes
		// the result dialog and puts the bank's name on the form; both are asserted next.
		banks.performItemClick(banks.getAdapter().getView(0, null, banks), 0, 0);
		idle();
		assertFalse(found.isShowing());
		assertNotNull(findText(form.getWindow().getDecorView(), "Other Bank"));
		screen(form.getWindow().getDecorView(), "tran04-add-international");
		saveWithTheEToken(form, list, "Hugh Reed");
	}

	@Test
	public void cnyPayeeWithItsBankByClearingCodeIsAdded() throws Exception {
		View list = openAddPayee();
		PayeeManagementDailog form = addPayeeOfKind("CNY Remittance to the Mainland");
		// The CNY form takes the bank from a list dialog first. The payee-bank list that follows
		// is loaded for that bank.
		form.findViewById(R.id.ll_bank_name).performClick();
		idle();
		choose("BANK OF CHINA LTD.");
		form.findViewById(R.id.ll_payee_bank_name).performClick();
		// The payee-bank list appears only after the bank is chosen, so the test waits for both a
		// showing dialog and its list view.
		waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.lv_payee_bank_name) != null);
		ListView banks = ShadowDialog.getLatestDialog().findViewById(R.id.lv_payee_bank_name);
		banks.performItemClick(banks.getAdapter().getView(0, null, banks), 0, 0);
		idle();
		((TextView) form.findViewById(R.id.et_payee_name)).setText("Wang Fang");
		((TextView) form.findViewById(R.id.et_payee_number)).setText("6222020200012345678");
		((TextView) form.findViewById(R.id.et_payee_telephone)).setText("13800138000");
		((TextView) form.findViewById(R.id.et_payee_identity)).setText("11010519491231002X");
		screen(form.getWindow().getDecorView(), "tran04-add-cny");
		// The payee bank picked from the list must now appear on the form.
		assertNotNull(findText(form.getWindow().getDecorView(), "Payee Bank Beijing"));
		saveWithTheEToken(form, list, "Wang Fang");
	}

	/** Payee management in region 14 as the stand-in's customer there; taps its add button. */
	private static View openAddPayee() throws Exception {
		// openAsSingaporeCustomer logs in and opens tran04 as a customer whose payee screen offers
		// the add button.
		BussFragmentsActivity module = OverseasUseTest.openAsSingaporeCustomer("tran04");
		View list = waitForFragment(module, PayeeManagementFragment.class).getView();
		// The add button is tapped only once this part of the screen is visible, after the list
		// has loaded.
		waitFor(() -> list.findViewById(R.id.fragment_payeemanagement_mbiscreenaccview).getVisibility() == View.VISIBLE);
		list.findViewById(R.id.btn_add_payee).performClick();
		return list;
	}

	/** Picks the kind of payee by its name in the chooser the add button brings: the kind's form. */
	public static PayeeManagementDailog addPayeeOfKind(String kind) throws Exception {
		// The wait holds until the newest dialog is a CheckBoxListDialog and is showing.
		waitFor(() -> ShadowDialog.getLatestDialog() instanceof CheckBoxListDialog && ShadowDialog.getLatestDialog().isShowing());
		screen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "payee-kinds");
		choose(kind);
		// Choosing a kind shows that kind's PayeeManagementDailog, which is returned for filling
		// in.
		return ModuleSteps.shown(PayeeManagementDailog.class);
	}

	/** Checks the row of the latest list dialog that shows this text, and confirms. */
	public static void choose(String text) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		ListView rows = dialog.findViewById(R.id.dialog_list_view);
		// Each row is built fresh with getView(i, null, rows) and searched for the text; the first
		// match wins. It is clicked with a null view and id i, then confirmed through btn_right.
		// If no row matches, an AssertionError names the missing text.
		for (int i = 0; i < rows.getAdapter().getCount(); i++) {
			if (findText(rows.getAdapter().getView(i, null, rows), text) != null) {
				rows.performItemClick(null, i, i);
				dialog.findViewById(R.id.btn_right).performClick();
				idle();
				return;
			}
		}
		throw new AssertionError("no row " + text);
	}

	/** Confirms the form, types the eToken code on the secure keypad, and waits for the list to show the payee. */
	private static void saveWithTheEToken(PayeeManagementDailog form, View list, String name) throws Exception {
		// Confirming the form opens the eToken dialog, which is known by its etoken_cfca
		// container. The code goes into the keypad field inside it, and the form closes once the
		// save succeeds.
		form.findViewById(R.id.fregmen_button).performClick();
		waitFor(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.etoken_cfca) != null);
		Dialog eToken = ShadowDialog.getLatestDialog();
		typeOnKeyboard((TextView) eToken.findViewById(R.id.etoken_cfca).findViewById(R.id.sdk2_pwd_edit_simple), "123456");
		waitFor(() -> !form.isShowing());
		// The list is asked for again two seconds after the save.
		waitFor(() -> findText(list, name) != null);
		screen(list, "tran04-added");
	}
}
