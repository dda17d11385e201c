// Plain stand-in for the bank's BII back end, used by the tests and the start command.
package biiserver;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * My accounts: balances, credit card quotas, transaction details, term deposit details, and the
 * management of which accounts the customer has registered for phone banking (register, cancel,
 * alias, debit card linkage).
 */
final class MyAccountsMethods {

    /** The one-time tokens each session was given, for the account confirms. */
    private static final Map<Session, Set<String>> TOKENS = new WeakHashMap<>();

    private MyAccountsMethods() {
    }

    static void register(BiiServer server) {
        server.method("OvpAcctBalanceQry", true, (s, p) -> balances(Bank.account(s.customer, Bank.require(p, "accountId"))));

        server.method("OvpCrcdCurrencyQry", true, (s, p) -> {
            JSONArray currencies = card(s, p).getJSONArray("currencies"), list = new JSONArray();
            for (int i = 0; i < currencies.length(); i++) {
                list.put(currencies.getJSONObject(i).getString("currencyCode"));
            }
            return new JSONObject().put("currencyList", list);
        });

        // Transactions in bank.json name their day as days before today; a query keeps those in its range.
        server.method("OvpAcctTransDetailQry", true, (s, p) -> {
            JSONObject a = Bank.account(s.customer, Bank.require(p, "accountId"), "201", "212", "203");
            String today = day(0), start = "0".equals(p.optString("queryType")) ? today : Bank.require(p, "startDate");
            String end = "0".equals(p.optString("queryType")) ? today : Bank.require(p, "endDate");
            return page(p, transactions(server, a, start, end), "list");
        });

        server.method("OvpAcctTermDetailQry", true, (s, p) -> {
            s.conversation(p);
            JSONObject a = Bank.account(s.customer, Bank.require(p, "accountId"), "202", "211");
            JSONArray terms = terms(server, a), list = new JSONArray();
            for (int i = 0; i < terms.length(); i++) {
                list.put(Bank.pick(terms.getJSONObject(i), "volumeNo", "passBookNumber", "currencyCode", "capital",
                        "interestRate", "interestStartDate", "interestEndDate", "autoFlag"));
            }
            return page(p, list, "termList");
        });

        // The rollovers of one deposit.
        server.method("OvpAcctTermDepositQry", true, (s, p) -> {
            JSONArray terms = terms(server, Bank.account(s.customer, Bank.require(p, "accountId"), "202", "211"));
            for (int i = 0; i < terms.length(); i++) {
                JSONObject t = terms.getJSONObject(i);
                if (t.getString("volumeNo").equals(Bank.require(p, "volumeNo"))
                        && t.getString("passBookNumber").equals(Bank.require(p, "passBookNumber"))) {
                    return new JSONObject().put("depositList", rollovers(t));
                }
            }
            throw new BiiException("deposit.not_found", "Unknown deposit " + p.optString("volumeNo"));
        });
        registerManagement(server);
    }

    /** The account's transactions from start to end (yyyy/MM/dd), each dated by its days before today, in its currency. */
    static JSONArray transactions(BiiServer server, JSONObject a, String start, String end) throws JSONException {
        JSONArray all = details(server, a).optJSONArray("transactions"), found = new JSONArray();
        for (int i = 0; all != null && i < all.length(); i++) {
            JSONObject t = new JSONObject(all.getJSONObject(i).toString());
            t.put("transDate", day(t.getInt("daysAgo"))).remove("daysAgo");
            if (t.getString("transDate").compareTo(start) >= 0 && t.getString("transDate").compareTo(end) <= 0) {
                found.put(t.put("currencyCode", a.getString("currencyCode")));
            }
        }
        return found;
    }

    /** The terms of a deposit: each term's interest is capital x rate x days / 365. */
    static JSONArray rollovers(JSONObject deposit) throws BiiException, JSONException {
        JSONArray rollovers = deposit.getJSONArray("rollovers"), list = new JSONArray();
        for (int r = 0; r < rollovers.length(); r++) {
            JSONObject o = Bank.pick(rollovers.getJSONObject(r), "capital", "interestRate",
                    "interestStartDate", "interestEndDate");
            double days = (date(o.getString("interestEndDate")) - date(o.getString("interestStartDate"))) / 86400000.0;
            list.put(o.put("interest", String.format(Locale.ROOT, "%.2f", o.getDouble("capital")
                    * o.getDouble("interestRate") / 100 * Math.round(days) / 365)));
        }
        return list;
    }

    /** An account's transactions and term deposits, kept in bank.json under accountDetails by account id. */
    private static JSONObject details(BiiServer server, JSONObject account) throws JSONException {
        JSONObject all = server.bank.data.optJSONObject("accountDetails");
        JSONObject details = all == null ? null : all.optJSONObject(account.getString("accountId"));
        return details == null ? account : details;
    }

    /** Account management; a confirm needs its conversation and a token given to the session. */
    private static void registerManagement(BiiServer server) {
        server.method("OvcCreConversationWithToken", true, (s, p) -> {
            String id = BiiServer.randomHex(12);
            s.conversations.add(id);
            return new JSONObject().put("conversationId", id).put("token", newToken(s));
        });
        server.method("OvcGetTokenId", true, (s, p) -> new JSONObject().put("token", newToken(s)));
        server.method("OvcGetTokenIdReg", true, (s, p) -> new JSONObject().put("token", newToken(s, p)));
        server.method("OvpAcctNoAssoListQry", true, (s, p) -> noAssoList(server, s, p, false));
        server.method("OvpDbcdNoAssoListQry", true, (s, p) -> noAssoList(server, s, p, true));

        server.method("OvpAcctRegister", true, (s, p) -> {
            useToken(s, p);
            JSONArray numbers = p.optJSONArray("acctNumList"), unregistered = unregistered(server, s);
            for (int n = 0; numbers != null && n < numbers.length(); n++) {
                int i = indexOf(unregistered, "accountNumber", numbers.getString(n));
                if (i < 0) {
                    throw new BiiException("account.not_found", "Unknown account " + numbers.getString(n));
                }
                s.customer.getJSONArray("accounts").put(unregistered.remove(i));
            }
            return null;
        });
        server.method("OvpAcctAssoCancel", true, (s, p) -> {
            useToken(s, p);
            JSONArray accounts = s.customer.getJSONArray("accounts");
            Bank.account(s.customer, Bank.require(p, "accountId"));
            unregistered(server, s).put(accounts.remove(indexOf(accounts, "accountId", p.getString("accountId"))));
            return null;
        });
        server.method("OvpAcctModAlias", true, (s, p) -> {
            useToken(s, p);
            Bank.account(s.customer, Bank.require(p, "accountId")).put("accountNickName", Bank.require(p, "accountNickName"));
            return null;
        });

        // Debit card linkage: status 0 off, 1 on; the confirm checks the request, the set needs an OTP.
        server.method("OvpDbcdLinkStatusQry", true, (s, p) -> new JSONObject().put("status",
                Bank.account(s.customer, Bank.require(p, "accountId"), "213").optString("linkStatus", "0")));
        server.method("OvpDbcdModLinkStatusConfirm", true, (s, p) -> {
            s.conversation(p);
            Bank.account(s.customer, Bank.require(p, "accountId"), "213");
            return new JSONObject().put("_combinId", Bank.require(p, "_combinId")).put("factorList", new JSONArray());
        });
        server.method("OvpDbcdModLinkStatus", true, (s, p) -> {
            useToken(s, p);
            JSONObject card = Bank.account(s.customer, Bank.require(p, "accountId"), "213");
            if (!Bank.require(p, "Otp").matches("\\d{6}")) {
                throw new BiiException("validation.otp_error", "The E-Token code is wrong.");
            }
            card.put("linkStatus", "Y".equals(Bank.require(p, "status")) ? "1" : "0");
            return null;
        });
    }

    /** Checks the conversation and takes the one-time token of a confirm. */
    private static synchronized void useToken(Session s, JSONObject p) throws BiiException {
        s.conversation(p);
        Set<String> tokens = TOKENS.get(s);
        if (tokens == null || !tokens.remove(Bank.require(p, "token"))) {
            throw new BiiException("validation.token_invalid", "The token is invalid.");
        }
    }

    private static String newToken(Session s, JSONObject p) throws BiiException {
        s.conversation(p);
        return newToken(s);
    }

    /** A new one-time token: kept for this session's account confirms, and as the token other confirms check. */
    static synchronized String newToken(Session s) {
        s.token = BiiServer.randomHex(8);
        TOKENS.computeIfAbsent(s, k -> new HashSet<>()).add(s.token);
        return s.token;
    }

    /** The customer's accounts that are not registered, kept in bank.json under unregisteredAccounts. */
    private static JSONArray unregistered(BiiServer server, Session s) throws JSONException {
        JSONObject all = server.bank.data.getJSONObject("unregisteredAccounts");
        if (!all.has(s.customer.getString("customerId"))) {
            all.put(s.customer.getString("customerId"), new JSONArray());
        }
        return all.getJSONArray(s.customer.getString("customerId"));
    }

    private static JSONObject noAssoList(BiiServer server, Session s, JSONObject p, boolean debitCards)
            throws BiiException, JSONException {
        s.conversation(p);
        JSONArray unregistered = unregistered(server, s), list = new JSONArray();
        for (int i = 0; i < unregistered.length(); i++) {
            JSONObject a = unregistered.getJSONObject(i);
            if ("213".equals(a.getString("accountType")) == debitCards) {
                list.put(Bank.pick(a, "accountNumber", "accountType"));
            }
        }
        return new JSONObject().put("noAssoList", list);
    }

    private static int indexOf(JSONArray list, String key, String value) throws JSONException {
        for (int i = 0; i < list.length(); i++) {
            if (list.getJSONObject(i).getString(key).equals(value)) {
                return i;
            }
        }
        return -1;
    }

    static JSONObject balances(JSONObject a) throws JSONException {
        return new JSONObject().put("balanceList", new JSONArray().put(new JSONObject()
                .put("currencyCode", a.getString("currencyCode")).put("bookBalance", a.getString("balance"))
                .put("availableBalance", a.getString("balance"))));
    }

    static JSONArray terms(BiiServer server, JSONObject account) throws JSONException {
        JSONArray terms = details(server, account).optJSONArray("termDeposits");
        return terms == null ? new JSONArray() : terms;
    }

    private static JSONObject card(Session s, JSONObject p) throws BiiException, JSONException {
        return Bank.account(s.customer, Bank.require(p, "accountId"), "214");
    }

    /** Rows currentIndex (from 1) .. currentIndex + pageSize - 1 of a list, with its full count. */
    static JSONObject page(JSONObject p, JSONArray all, String key) throws BiiException, JSONException {
        int from = Integer.parseInt(Bank.require(p, "currentIndex")) - 1;
        int size = Integer.parseInt(Bank.require(p, "pageSize"));
        JSONArray rows = new JSONArray();
        for (int i = Math.max(from, 0); i < all.length() && i < from + size; i++) {
            rows.put(all.get(i));
        }
        return new JSONObject().put("recordNumber", String.valueOf(all.length())).put(key, rows);
    }

    private static String day(int daysAgo) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        return new SimpleDateFormat("yyyy/MM/dd").format(c.getTime());
    }

    private static long date(String day) throws BiiException {
        try {
            return new SimpleDateFormat("yyyy/MM/dd").parse(day).getTime();
        } catch (java.text.ParseException e) {
            throw new BiiException("validation.date_invalid", "Bad date " + day);
        }
    }
}
