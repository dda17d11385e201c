/*
 * Calls BillPaymentService and GlobalService directly, without going through their screens,
 * against the server AppDriver starts once per class. Each call gets its own request code, and the
 * shared listener stores every result, success or fault, in replies under that code; reply blocks
 * until it appears. The order is needed: the biller book supplies the biller code and reference,
 * the conversation token goes into the payment, the confirm call comes before the payment, and the
 * balance is read after it. Only the final call, a scheduled payment dated today, is expected to
 * come back as an MARemoteException.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Message;

import com.welmenix.bocovsma.exception.MARemoteException;
import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.model.OvpBpayBillerBookQry.OvpBpayBillerBookQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.model.OvpBpayBillerBookQry.OvpBpayBillerBookQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.model.OvpBpayPayment.OvpBpayPaymentParams;
import com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.model.OvpBpayPayment.OvpBpayPaymentResult;
import com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.model.OvpBpayPaymentConfirm.OvpBpayPaymentConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.BPAY.billpayment.model.OvpBpaySchedPaymentConfirm.OvpBpaySchedPaymentConfirmParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussFragmentsActivity;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctBalanceQry.OvpAcctBalanceQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctBalanceQry.OvpAcctBalanceQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.service.GlobalService;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcCreConversationWithToken.OvcCreConversationWithTokenResult;
import com.welmenix.bocsoft.bocmbovsa.common.service.OnTaskFinishListener;

import java.util.HashMap;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The BPAY calls through BillPaymentService after login: the biller book, a bill paid now with
 * the eToken (the account's balance drops), and a scheduled payment for today refused.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BillPaymentServiceTest {

	/**
	 * One server serves every test in the class and is started before any module is opened.
	 */
	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	/**
	 * Keyed by Message.what, which carries the request code given to each call; a second reply
	 * with the same code would replace the first.
	 */
	private final Map<Integer, Object> replies = new HashMap<>();

	@Test
	public void paysBillFromBillerBookAndRefusesScheduleForToday() throws Exception {
		Activity app = AppDriver.openModule("setting02", BussFragmentsActivity.class);
		// Success and fault land in the same map, so reply decides which is acceptable by looking
		// at the stored object.
		OnTaskFinishListener listener = new OnTaskFinishListener() {
			@Override
			public void onTaskSuccess(Message result) {
				replies.put(result.what, result.obj);
			}

			@Override
			public void onTaskFault(Message result) {
				replies.put(result.what, result.obj);
			}
		};
		BillPaymentService service = new BillPaymentService(app, listener);
		GlobalService global = new GlobalService(app, listener);

		service.getOvpBpayBillerBookQry(new OvpBpayBillerBookQryParams(), 1);
		OvpBpayBillerBookQryResult book = (OvpBpayBillerBookQryResult) reply(1);
		// Only the first biller book entry is used, so the server must return at least one.
		String biller = book.getBillerBookList().get(0).getBillerCode(), crn = book.getBillerBookList().get(0).getCusRefNum();

		global.OvcCreConversationWithToken(new OvcCreConversationWithTokenParams(), 2);
		// This conversation's token is what the payment carries in setToken.
		String token = ((OvcCreConversationWithTokenResult) reply(2)).getToken();
		OvpBpayPaymentConfirmParams confirm = new OvpBpayPaymentConfirmParams();
		confirm.setAccountId("10001");
		confirm.setCurrencyCode("012");
		confirm.setAmount("50.00");
		confirm.setBillerCode(biller);
		confirm.setCusRefNum(crn);
		// The confirm step gets the same account, currency, amount, biller and reference as the
		// payment; its reply is only checked not to be a fault.
		service.getOvpBpayPaymentConfirm(confirm, 3);
		reply(3);
		OvpBpayPaymentParams pay = new OvpBpayPaymentParams();
		pay.setAccountId("10001");
		pay.setCurrencyCode("012");
		pay.setAmount("50.00");
		pay.setBillerCode(biller);
		pay.setCusRefNum(crn);
		// The six-digit OTP is set directly on the params instead of being typed on a keypad.
		pay.setOtp("123456");
		pay.setToken(token);
		service.getOvpBpayPayment(pay, 4);
		// The payment reply echoes the amount paid.
		assertEquals("50.00", ((OvpBpayPaymentResult) reply(4)).getAmount());

		OvpAcctBalanceQryParams balance = new OvpAcctBalanceQryParams();
		balance.setAccountId("10001");
		global.OvpAcctBalanceQry(balance, 5);
		// The first balance entry of account 10001 is read after the 50.00 payment went through.
		assertEquals("5180.40", ((OvpAcctBalanceQryResult) reply(5)).getBalanceList().get(0).getAvailableBalance());

		OvpBpaySchedPaymentConfirmParams later = new OvpBpaySchedPaymentConfirmParams();
		later.setAccountId("10001");
		later.setCurrencyCode("012");
		later.setAmount("20.00");
		later.setBillerCode(biller);
		later.setCusRefNum(crn);
		// Today's date as yyyy/MM/dd; a schedule for today is the case the test expects to be
		// refused, so reply 6 must be a remote exception.
		later.setAssignedDate(new java.text.SimpleDateFormat("yyyy/MM/dd").format(new java.util.Date()));
		service.getOvpBpaySchedPaymentConfirm(later, 6);
		assertTrue(reply(6) instanceof MARemoteException);
	}

	private Object reply(int code) throws Exception {
		// Polls until the listener has stored something under this code.
		AppDriver.waitFor(() -> replies.containsKey(code));
		Object reply = replies.get(code);
		// Any reply other than code 6 must not be a MARemoteException; the message holds the code
		// and the reply so a fault shows what came back.
		assertTrue(code + ": " + reply, code == 6 || !(reply instanceof MARemoteException));
		return reply;
	}
}
