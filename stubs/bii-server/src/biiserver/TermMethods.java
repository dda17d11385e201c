// Plain stand-in for the bank's BII back end, used by the tests and the start command.
package biiserver;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Balances, term deposits (products and rates, opening one from a current account, withdrawing
 * one to a current account) and BPAY bill payments. Money moves between the accounts' balances.
 */
final class TermMethods {

    private TermMethods() {
    }

    static void register(BiiServer server) {
        // The term products in the payer's currency, when both accounts are the customer's.
        server.method("OvpTermInterestRateQry", true, (s, p) -> {
            Bank.account(s.customer, Bank.require(p, "fromAccountId"));
            Bank.account(s.customer, Bank.require(p, "toAccountId"), "211");
            JSONArray products = server.bank.data.getJSONArray("termProducts"), list = new JSONArray();
            for (int i = 0; i < products.length(); i++) {
                if (products.getJSONObject(i).getString("currencyCode").equals(Bank.require(p, "currencyCode"))) {
                    list.put(products.getJSONObject(i));
                }
            }
            return new JSONObject().put("resultList", list);
        });

        server.method("OvpTermNewConfirm", true, (s, p) -> {
            s.conversation(p);
            open(server, s, p);
            return ServiceMethods.factors();
        });
        server.method("OvpTermNew", true, (s, p) -> {
            ServiceMethods.token(s, p);
            ServiceMethods.otp(s, p);
            return open(server, s, p).getJSONObject(1);
        });

        server.method("OvpTermWithdrawalConfirm", true, (s, p) -> {
            s.conversation(p);
            withdraw(s, p, false);
            return ServiceMethods.factors();
        });
        server.method("OvpTermWithdrawal", true, (s, p) -> {
            ServiceMethods.token(s, p);
            ServiceMethods.otp(s, p);
            return withdraw(s, p, true);
        });
        bpay(server);
    }

    /** BPAY: the customer's biller book, biller names, and payments now or on a later day. */
    private static void bpay(BiiServer server) {
        server.method("OvpBpayBillerBookQry", true, (s, p) -> new JSONObject().put("billerBookList", s.customer.getJSONArray("billerBook")));
        server.method("OvpBpayBillerNameQry", true, (s, p) -> new JSONObject()
                .put("billerName", biller(server, p).getString("billerName")));
        for (String name : new String[] {"OvpBpayPayment", "OvpBpaySchedPayment"}) {
            boolean scheduled = name.contains("Sched");
            server.method(name + "Confirm", true, (s, p) -> {
                s.conversation(p);
                pay(server, s, p, scheduled, false);
                return ServiceMethods.factors();
            });
            server.method(name, true, (s, p) -> {
                ServiceMethods.token(s, p);
                ServiceMethods.otp(s, p);
                return pay(server, s, p, scheduled, true);
            });
        }
    }

    /** The biller of the billerCode, with a customer reference number of 2 to 20 digits. */
    private static JSONObject biller(BiiServer server, JSONObject p) throws BiiException, JSONException {
        if (!Bank.require(p, "cusRefNum").matches("\\d{2,20}")) {
            throw new BiiException("bpay.crn_invalid", "The customer reference number is invalid.");
        }
        JSONArray billers = server.bank.data.getJSONArray("billers");
        for (int i = 0; i < billers.length(); i++) {
            if (billers.getJSONObject(i).getString("billerCode").equals(Bank.require(p, "billerCode"))) {
                return billers.getJSONObject(i);
            }
        }
        throw new BiiException("bpay.biller_not_found", "Unknown biller " + p.optString("billerCode"));
    }

    /**
     * Checks a bill payment (biller, account, currency, balance; a scheduled one on a later day);
     * on submit a payment now takes the money, a scheduled one is kept until its day.
     */
    private static JSONObject pay(BiiServer server, Session s, JSONObject p, boolean scheduled, boolean submit)
            throws BiiException, JSONException {
        biller(server, p);
        JSONObject from = money(s.customer, Bank.require(p, "accountId"), p.optString("fromAcctNo"));
        if (!from.getString("currencyCode").equals(Bank.require(p, "currencyCode"))) {
            throw new BiiException("validation.currency_invalid", "The account is not in " + p.optString("currencyCode") + ".");
        }
        if (scheduled && Bank.require(p, "assignedDate").compareTo(SystemMethods.now().substring(0, 10)) <= 0) {
            throw new BiiException("bpay.date_invalid", "A scheduled payment needs a later day.");
        }
        BigDecimal amount = debit(from, Bank.require(p, "amount"), submit && !scheduled);
        JSONObject payment = Bank.pick(p, "accountId", "fromAcctNo", "currencyCode", "billerCode", "cusRefNum", "assignedDate")
                .put("amount", amount.toPlainString()).put("exchangeSeq", BiiServer.randomHex(6));
        if (submit) {
            s.customer.getJSONArray(scheduled ? "bpayScheduled" : "bpayPayments").put(payment);
        }
        return Bank.pick(payment, "exchangeSeq", "amount");
    }

    /** An account, or with accountNumber (a debit card's) the sub-account of that number. */
    static JSONObject money(JSONObject customer, String accountId, String accountNumber) throws BiiException, JSONException {
        JSONObject a = Bank.account(customer, accountId, "201", "203", "212", "213");
        return "213".equals(a.getString("accountType")) ? ServiceMethods.sub(a, accountNumber) : a;
    }

    /** Takes the amount from an account: the amount must be positive and covered by the balance. */
    static BigDecimal debit(JSONObject account, String amount, boolean change) throws BiiException, JSONException {
        BigDecimal value = new BigDecimal(amount), balance = new BigDecimal(account.getString("balance"));
        if (value.signum() <= 0) {
            throw new BiiException("validation.amount_invalid", "The amount is invalid.");
        }
        if (balance.compareTo(value) < 0) {
            throw new BiiException("account.balance_insufficient", "The balance is not enough.");
        }
        if (change) {
            account.put("balance", balance.subtract(value).toPlainString());
        }
        return value;
    }

    /**
     * Checks a new deposit (payer, term account, product, amount within the product's range and the
     * balance); with a token it also moves the money and adds the deposit. Returns [deposit, reply].
     */
    private static JSONArray open(BiiServer server, Session s, JSONObject p) throws BiiException, JSONException {
        JSONObject from = money(s.customer, Bank.require(p, "fromAccountId"), p.optString("fromAcctNo"));
        JSONObject to = Bank.account(s.customer, Bank.require(p, "toAccountId"), "211");
        String currency = Bank.require(p, "currencyCode");
        if (!currency.equals(from.getString("currencyCode"))) {
            throw new BiiException("validation.currency_invalid", "The payer account has no " + currency + ".");
        }
        JSONObject product = null;
        JSONArray products = server.bank.data.getJSONArray("termProducts");
        for (int i = 0; i < products.length(); i++) {
            JSONObject o = products.getJSONObject(i);
            if (o.getString("currencyCode").equals(currency) && o.getString("cdPeriod").equals(Bank.require(p, "cdPeriod"))
                    && o.getString("periodType").equals(Bank.require(p, "periodType"))) {
                product = o;
            }
        }
        if (product == null) {
            throw new BiiException("term.product_not_found", "No such term product.");
        }
        BigDecimal amount = new BigDecimal(Bank.require(p, "amount"));
        if (amount.compareTo(new BigDecimal(product.getString("lowAmt"))) < 0
                || amount.compareTo(new BigDecimal(product.getString("highAmt"))) > 0) {
            throw new BiiException("term.amount_out_of_range", "The amount is outside the product's range.");
        }
        boolean submit = p.has("token");
        debit(from, amount.toPlainString(), submit);
        JSONArray terms = to.getJSONArray("termDeposits");
        int last = 0;
        for (int i = 0; i < terms.length(); i++) {
            last = Math.max(last, terms.getJSONObject(i).getInt("volumeNo"));
        }
        String volume = String.format("%03d", last + 1), today = SystemMethods.now().substring(0, 10);
        Calendar end = Calendar.getInstance();
        end.add("D".equals(product.getString("periodType")) ? Calendar.DATE
                : "Y".equals(product.getString("periodType")) ? Calendar.YEAR : Calendar.MONTH, product.getInt("cdPeriod"));
        JSONObject deposit = new JSONObject().put("volumeNo", volume).put("passBookNumber", "P" + to.getString("accountId") + volume)
                .put("currencyCode", currency).put("capital", amount.toPlainString()).put("interestRate", product.getString("rate"))
                .put("interestStartDate", today).put("interestEndDate", new SimpleDateFormat("yyyy/MM/dd").format(end.getTime()))
                .put("autoFlag", "R".equals(p.optString("autoFlag")) ? "Y" : "N");
        if (submit) {
            terms.put(deposit);
            ServiceMethods.log(s, "04", "Term deposit opened " + deposit.getString("passBookNumber"));
        }
        return new JSONArray().put(deposit).put(Bank.pick(deposit, "volumeNo", "passBookNumber", "currencyCode")
                .put("transId", BiiServer.randomHex(6)).put("amount", amount.toPlainString()).put("autoFlag", deposit.getString("autoFlag")));
    }

    /** Checks a withdrawal of a whole deposit to an account in its currency; on submit pays it out. */
    private static JSONObject withdraw(Session s, JSONObject p, boolean submit) throws BiiException, JSONException {
        JSONArray terms = Bank.account(s.customer, Bank.require(p, "fromAccountId"), "211").getJSONArray("termDeposits");
        JSONObject to = money(s.customer, Bank.require(p, "toAccountId"), p.optString("toAcctNo"));
        for (int i = 0; i < terms.length(); i++) {
            JSONObject t = terms.getJSONObject(i);
            if (t.getString("volumeNo").equals(Bank.require(p, "volumeNo"))
                    && t.getString("passBookNumber").equals(Bank.require(p, "passBookNumber"))) {
                if (!t.getString("currencyCode").equals(to.getString("currencyCode"))) {
                    throw new BiiException("validation.currency_invalid", "The account is not in the deposit's currency.");
                }
                if (new BigDecimal(Bank.require(p, "amount")).compareTo(new BigDecimal(t.getString("capital"))) != 0) {
                    throw new BiiException("validation.amount_invalid", "Only the whole deposit can be withdrawn.");
                }
                if (submit) {
                    terms.remove(i);
                    to.put("balance", new BigDecimal(to.getString("balance")).add(new BigDecimal(t.getString("capital"))).toPlainString());
                    ServiceMethods.log(s, "04", "Term deposit withdrawn " + t.getString("passBookNumber"));
                }
                return Bank.pick(t, "volumeNo", "passBookNumber", "currencyCode").put("amount", t.getString("capital"))
                        .put("transId", BiiServer.randomHex(6)).put("transResult", "A");
            }
        }
        throw new BiiException("deposit.not_found", "Unknown deposit " + p.optString("volumeNo"));
    }
}
