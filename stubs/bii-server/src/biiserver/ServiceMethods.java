// Plain stand-in for the bank's BII back end, used by the tests and the start command.
package biiserver;

import java.math.BigDecimal;
import java.math.BigInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Transaction tokens and security factors, the service settings (password change, account number
 * comparison, service records), the cheque stop payment and the global account manager. A change is two steps: a *Confirm in a
 * conversation that names the security factor, then the submit with that conversation's token
 * and the Otp typed.
 */
final class ServiceMethods {

    private ServiceMethods() {
    }

    static void register(BiiServer server) {
        server.method("OvcGetSecurityFactor", true, (s, p) -> {
            s.conversation(p);
            return new JSONObject().put("_combinList",
                    new JSONArray().put(new JSONObject().put("id", "4").put("name", "eToken")));
        });

        server.method("OvpSvrModPassword", true, (s, p) -> {
            token(s, p);
            if (!s.customer.getString("password").equals(SipInput.read(s, p, "oldPass"))) {
                throw new BiiException("validation.password_error", "The current password is wrong.");
            }
            String password = SipInput.read(s, p, "newPass");
            if (!password.equals(SipInput.read(s, p, "newPass2"))) {
                throw new BiiException("validation.password_mismatch", "The new passwords differ.");
            }
            if (!password.matches("[!-~]{8,20}") || !password.matches(".*[A-Za-z].*")) {
                throw new BiiException("validation.password_rule", "The new password breaks the rules.");
            }
            s.customer.put("password", password).put("loginStatus", "0");
            log(s, "05", "Login password changed");
            return null;
        });

        // Old account numbers of the customer's accounts and of the payees at this bank.
        server.method("OvpSvrOldAcctNumQry", true, (s, p) -> {
            JSONArray list = new JSONArray();
            for (Object[] a : numbered(s.customer)) {
                JSONObject o = (JSONObject) a[0];
                if (o.has("oldAccountNumber")) {
                    list.put(new JSONObject().put("newAcctNum", o.getString("accountNumber"))
                            .put("oldAcctNum", o.getString("oldAccountNumber"))
                            .put("accountType", o.getString("accountType")).putOpt("payeeName", a[1]));
                }
            }
            return new JSONObject().put("newOldAcctNumList", list);
        });

        // Each current and savings account: number, IBAN and local clearing (sort code) number.
        server.method("OvcActConstract", true, (s, p) -> {
            String bankCode = server.bank.data.getString("bankCode"), sortCode = server.bank.data.getString("sortCode");
            JSONArray accounts = s.customer.getJSONArray("accounts"), list = new JSONArray();
            for (int i = 0; i < accounts.length(); i++) {
                JSONObject a = accounts.getJSONObject(i);
                if (a.getString("accountType").matches("20[1-4]")) {
                    String number = a.getString("accountNumber"), local = sortCode + number.substring(2, 10);
                    list.put(new JSONObject().put("N", number).put("I", iban("GB", bankCode + local)).put("S", local));
                }
            }
            return new JSONObject().put("resultList", list);
        });

        server.method("OvpSvrServiceTypeQry", true, (s, p) -> new JSONObject()
                .put("svrTypeList", server.bank.data.getJSONArray("serviceTypes")));

        // The customer's service log of one type between two days (yyyy/MM/dd), newest first, a page
        // of it; the last login counts as a login record (type 01).
        server.method("OvpSvrServiceLogQry", true, (s, p) -> {
            String type = Bank.require(p, "svrType"), start = Bank.require(p, "startDate"), end = Bank.require(p, "endDate") + " 99";
            JSONArray log = new JSONArray(s.customer.optString("serviceLog", "[]")), found = new JSONArray();
            log.put(new JSONObject().put("svrType", "01").put("logCreatDate", s.customer.getString("lastLogin"))
                    .put("status", "0").put("channel", "2").put("summary", "Login"));
            for (int i = log.length() - 1; i >= 0; i--) {
                JSONObject r = log.getJSONObject(i);
                String day = r.getString("logCreatDate");
                if (r.getString("svrType").equals(type) && day.compareTo(start) >= 0 && day.compareTo(end) <= 0) {
                    found.put(r);
                }
            }
            int from = Integer.parseInt(p.optString("currentIndex", "0")), size = Integer.parseInt(p.optString("pageSize", "50"));
            JSONArray page = new JSONArray();
            for (int i = from; i < Math.min(found.length(), from + size); i++) {
                page.put(found.get(i));
            }
            return new JSONObject().put("recordNumber", String.valueOf(found.length())).put("svrLogList", page);
        });

        server.method("OvpCheckStopPaymentConfirm", true, (s, p) -> {
            s.conversation(p);
            cheque(s, p);
            return factors();
        });
        // Stops the cheque once and takes the fee from the account (or the debit card's sub-account).
        server.method("OvpCheckStopPayment", true, (s, p) -> {
            token(s, p);
            otp(s, p);
            JSONObject account = cheque(s, p);
            BigDecimal fee = new BigDecimal(server.bank.data.getString("chequeStopFee"));
            account.put("balance", new BigDecimal(account.getString("balance")).subtract(fee).toPlainString());
            s.customer.getJSONArray("stoppedCheques").put(account.getString("accountNumber") + "/" + p.getString("chequeNum"));
            return new JSONObject().put("feeAcctNum", account.getString("accountNumber"))
                    .put("currencyCode", account.getString("currencyCode")).put("transFee", fee.toPlainString());
        });
        global(server);
    }

    /** The global account manager: the customer's accounts by region, its enrolment and asset sums. */
    private static void global(BiiServer server) {
        server.method("OvpGlbAcctManage", true, (s, p) -> {
            token(s, p);
            s.customer.put("globalManaged", "1");
            return new JSONObject().put("state", "1");
        });
        server.method("GlbAcctListQry", true, (s, p) -> {
            s.conversation(p);
            JSONArray accounts = s.customer.getJSONArray("accounts"), list = new JSONArray();
            for (int i = 0; i < accounts.length(); i++) {
                JSONObject a = accounts.getJSONObject(i);
                if (!"214".equals(a.getString("accountType"))) {
                    list.put(Bank.pick(a, "accountId", "accountNumber", "accountNickName", "accountType")
                            .put("accountbankCode", a.getString("accountIbknum")).put("lineFlg", GlobalMethods.line(a))
                            .put("branchName", server.bank.data.getJSONObject("branches").getString(a.getString("accountIbknum"))));
                }
            }
            return new JSONObject().put("glbAssetAcctList", new JSONArray().put(Bank.pick(s.customer, "customerId", "customerName",
                    "dbcdSwitchFlag").put("segmentId", s.customer.getString("segment")).put("acctList", list)));
        });
        // The asked account types (all when none) that the customer holds.
        server.method("GlbAcctDetailListQry", true, (s, p) -> {
            JSONArray asked = p.optJSONArray("acctList"), accounts = s.customer.getJSONArray("accounts"), list = new JSONArray();
            java.util.Set<String> held = new java.util.LinkedHashSet<>();
            for (int i = 0; i < accounts.length(); i++) {
                held.add(accounts.getJSONObject(i).getString("accountType"));
            }
            for (String type : held) {
                if (asked == null || asked.length() == 0 || asked.toString().contains("\"" + type + "\"")) {
                    list.put(new JSONObject().put("accountType", type));
                }
            }
            return new JSONObject().put("acctList", list);
        });
        // Per currency: the balances of accounts, debit card sub-accounts and term deposits; the credit card debts.
        server.method("GlbPerAssetSum", true, (s, p) -> {
            s.conversation(p);
            if (!Bank.require(p, "customerId").equals(s.customer.getString("customerId"))
                    || !Bank.require(p, "segmentId").equals(s.customer.getString("segment"))) {
                throw new BiiException("customer.not_found", "Unknown customer " + p.optString("customerId"));
            }
            java.util.Map<String, BigDecimal> assets = new java.util.TreeMap<>(), debts = new java.util.TreeMap<>();
            JSONArray accounts = s.customer.getJSONArray("accounts");
            for (int i = 0; i < accounts.length(); i++) {
                JSONObject a = accounts.getJSONObject(i);
                JSONArray parts = a.optJSONArray("subAccounts") != null ? a.getJSONArray("subAccounts")
                        : a.optJSONArray("currencies") != null ? a.getJSONArray("currencies") : new JSONArray().put(a);
                for (int j = 0; j < parts.length(); j++) {
                    BigDecimal balance = new BigDecimal(parts.getJSONObject(j).getString("balance"));
                    (balance.signum() < 0 ? debts : assets).merge(parts.getJSONObject(j).getString("currencyCode"), balance.abs(), BigDecimal::add);
                }
                JSONArray terms = a.optJSONArray("termDeposits") == null ? new JSONArray() : a.getJSONArray("termDeposits");
                for (int j = 0; j < terms.length(); j++) {
                    assets.merge(terms.getJSONObject(j).getString("currencyCode"), new BigDecimal(terms.getJSONObject(j).getString("capital")), BigDecimal::add);
                }
            }
            JSONArray assetList = new JSONArray(), debitList = new JSONArray();
            for (java.util.Map.Entry<String, BigDecimal> e : assets.entrySet()) {
                assetList.put(new JSONObject().put("currencyCode", e.getKey()).put("assetSum", e.getValue().toPlainString()));
            }
            for (java.util.Map.Entry<String, BigDecimal> e : debts.entrySet()) {
                debitList.put(new JSONObject().put("currencyCode", e.getKey()).put("debitSum", e.getValue().toPlainString()));
            }
            return new JSONObject().put("assetList", assetList).put("debittList", debitList);
        });
    }

    /** The reply of a confirm: the submit needs an eToken code (Otp). */
    static JSONObject factors() throws JSONException {
        return new JSONObject().put("smcTrigerInterval", "60").put("factorList",
                new JSONArray().put(new JSONObject().put("field", new JSONObject().put("name", "Otp"))));
    }

    /** The submit's conversation and the token issued in it. */
    static void token(Session s, JSONObject p) throws BiiException {
        s.conversation(p);
        if (s.token == null || !s.token.equals(p.optString("token"))) {
            throw new BiiException("validation.token_invalid", "The token is invalid.");
        }
        s.token = null;
    }

    /** The six-digit eToken code the submit carries. */
    static void otp(Session s, JSONObject p) throws BiiException {
        if (!SipInput.read(s, p, "Otp").matches("\\d{6}")) {
            throw new BiiException("validation.otp_error", "The eToken password is wrong.");
        }
    }

    /** Adds a record to the customer's service log, begun for a customer without one. */
    static void log(Session s, String type, String summary) throws JSONException {
        if (!s.customer.has("serviceLog")) {
            s.customer.put("serviceLog", new JSONArray());
        }
        s.customer.getJSONArray("serviceLog").put(new JSONObject().put("svrType", type)
                .put("logCreatDate", SystemMethods.now()).put("status", "0").put("channel", "2").put("summary", summary));
    }

    /** The account a cheque is drawn on (fromAcctNo names a debit card's sub-account); not stopped before. */
    private static JSONObject cheque(Session s, JSONObject p) throws BiiException, JSONException {
        JSONObject account = Bank.account(s.customer, Bank.require(p, "accountId"), "201", "203", "213");
        if ("213".equals(account.getString("accountType"))) {
            account = sub(account, Bank.require(p, "fromAcctNo"));
        }
        String cheque = Bank.require(p, "chequeNum");
        if (!cheque.matches("\\d{1,20}")) {
            throw new BiiException("validation.cheque_invalid", "The cheque number is invalid.");
        }
        JSONArray stopped = s.customer.getJSONArray("stoppedCheques");
        for (int i = 0; i < stopped.length(); i++) {
            if (stopped.getString(i).equals(account.getString("accountNumber") + "/" + cheque)) {
                throw new BiiException("cheque.stopped", "The cheque " + cheque + " is already stopped.");
            }
        }
        return account;
    }

    /** A debit card's sub-account by number. */
    static JSONObject sub(JSONObject card, String number) throws BiiException, JSONException {
        JSONArray subs = card.getJSONArray("subAccounts");
        for (int i = 0; i < subs.length(); i++) {
            if (subs.getJSONObject(i).getString("accountNumber").equals(number)) {
                return subs.getJSONObject(i);
            }
        }
        throw new BiiException("account.not_found", "Unknown account " + number);
    }

    /** The customer's accounts (payee name null) and payees at this bank (with their name). */
    private static java.util.List<Object[]> numbered(JSONObject customer) throws JSONException {
        java.util.List<Object[]> all = new java.util.ArrayList<>();
        JSONArray accounts = customer.getJSONArray("accounts"), payees = customer.getJSONArray("payees");
        for (int i = 0; i < accounts.length(); i++) {
            all.add(new Object[] {accounts.getJSONObject(i), null});
        }
        for (int i = 0; i < payees.length(); i++) {
            JSONObject payee = payees.getJSONObject(i);
            if ("1".equals(payee.optString("payeeAcctType"))) {
                all.add(new Object[] {payee, payee.getString("payeeEnName")});
            }
        }
        return all;
    }

    /** An IBAN: country, ISO 7064 mod 97-10 check digits, then the basic bank account number. */
    static String iban(String country, String bban) {
        StringBuilder digits = new StringBuilder();
        for (char c : (bban + country + "00").toCharArray()) {
            digits.append(Character.getNumericValue(c));
        }
        int check = 98 - new BigInteger(digits.toString()).mod(BigInteger.valueOf(97)).intValue();
        return country + String.format("%02d", check) + bban;
    }
}
