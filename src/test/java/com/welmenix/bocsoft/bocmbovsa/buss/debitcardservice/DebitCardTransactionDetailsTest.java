/*
 * Drives the transaction details page with the server's debit switch flag set to "1". It logs in,
 * opens the account picker, taps the first account whose type is "213" and asks for its history.
 * It checks that the list holds two data rows. It then taps the first visible row with a real down
 * and up touch, and checks that a details dialog opens with the merchant text and an account
 * number. The dialog lookup comes from LossOfCardTest and the text lookup from ModuleSteps.
 * AppDriver owns the server, which is started once for the whole class.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.debitcardservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.ModuleSteps;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussFragmentsActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAccountListModel.OvpAccountItem;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Debit card transaction details: the debit card picked in the transaction details lists its
 * history of the last three months, through the new card methods when the switch is on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DebitCardTransactionDetailsTest {

	@BeforeClass
	public static void startServer() throws Exception {
		// The flag is set once on the server before any login, so every request the module makes
		// in this class sees it.
		AppDriver.startServer().setDbcdSwitchFlag("1");
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void debitCardHistory() throws Exception {
		BussFragmentsActivity module = AppDriver.openAfterLogin("acc02", BussFragmentsActivity.class);
		module.findViewById(R.id.view_accountselectitemview).performClick();
		AppDriver.idle();
		Dialog select = LossOfCardTest.showing(R.id.acc_select_listview);
		ListView accounts = select.findViewById(R.id.acc_select_listview);
		int card = 0;
		// The loop has no bound of its own, so the picker's list must hold an account of this type
		// for the scan to stop.
		while (!"213".equals(((OvpAccountItem) accounts.getAdapter().getItem(card)).getAccountType())) {
			card++;
		}
		// performItemClick runs the list's item click listener as a tap on that position would,
		// and the position doubles as the row id.
		accounts.performItemClick(accounts.getAdapter().getView(card, null, accounts), card, card);
		AppDriver.idle();
		module.findViewById(R.id.fregmen_transactiondetailsfregmentt_button).performClick();

		// The list view exists only after the history reply has built the fragment. So the test
		// first waits for the view and then for its adapter.
		AppDriver.waitFor(() -> module.findViewById(R.id.fregment_selcetdetailsfregment_list) != null);
		ListView history = module.findViewById(R.id.fregment_selcetdetailsfregment_list);
		AppDriver.waitFor(() -> history.getAdapter() != null);
		AppDriver.screen(module, "debit-card-history");
		// Counts only data rows. With one header, no footer and an adapter count of 3, this gives
		// 2.
		assertEquals(2, history.getAdapter().getCount() - history.getHeaderViewsCount() - history.getFooterViewsCount());

		View row = history.getChildAt(0); // the latest, Corner Shop, tapped as a person does
		// These are the row centre's coordinates relative to the list, which is the frame that
		// dispatchTouchEvent on the list expects.
		float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
		long down = SystemClock.uptimeMillis();
		// A down and an up at the same time and spot make a tap, which the list's own touch
		// handling turns into an item click. performItemClick skips that handling.
		history.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
		history.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_UP, x, y, 0));
		Dialog detail = ModuleSteps.dialogWith(null, "Corner Shop");
		AppDriver.screen(detail.getWindow().getDecorView(), "debit-card-history-detail");
		assertNotNull(detail.findViewById(R.id.detailsfregement_detailcontentview));
		assertNotNull(ModuleSteps.view(detail.getWindow().getDecorView(), "100300012345"));
	}
}
