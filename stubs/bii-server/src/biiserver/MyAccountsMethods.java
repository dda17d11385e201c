// Plain stand-in for the bank's BII back end, used by the tests and the start command.
package biiserver;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** My accounts: balances, credit card quotas, transaction details and term deposit details. */
final class MyAccountsMethods {

    private MyAccountsMethods() {
    }

    static void register(BiiServer server) {
        server.method("OvpAcctBalanceQry", true, (s, p) -> {
            return balances(Bank.account(s.customer, Bank.require(p, "accountId")));
        });

        server.method("OvpNoAssoAcctBalanceQry", true, (s, p) -> {
            String number = Bank.require(p, "accountNumber");
            JSONArray subs = Bank.account(s.customer, Bank.require(p, "accountId"), "213").getJSONArray("subAccounts");
            for (int i = 0; i < subs.length(); i++) {
                if (subs.getJSONObject(i).getString("accountNumber").equals(number)) {
                    return balances(subs.getJSONObject(i));
                }
            }
            throw new BiiException("account.not_found", "Unknown account " + number);
        });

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
            JSONArray all = details(server, a).optJSONArray("transactions"), found = new JSONArray();
            String today = day(0), start = "0".equals(p.optString("queryType")) ? today : Bank.require(p, "startDate");
            String end = "0".equals(p.optString("queryType")) ? today : Bank.require(p, "endDate");
            for (int i = 0; all != null && i < all.length(); i++) {
                JSONObject t = new JSONObject(all.getJSONObject(i).toString());
                t.put("transDate", day(t.getInt("daysAgo"))).remove("daysAgo");
                if (t.getString("transDate").compareTo(start) >= 0 && t.getString("transDate").compareTo(end) <= 0) {
                    found.put(t.put("currencyCode", a.getString("currencyCode")));
                }
            }
            return page(p, found, "list");
        });

        server.method("OvpAcctTermDetailQry", true, (s, p) -> {
            s.conversation(p);
            JSONObject a = Bank.account(s.customer, Bank.require(p, "accountId"), "202", "211");
            JSONArray terms = details(server, a).getJSONArray("termDeposits"), list = new JSONArray();
            for (int i = 0; i < terms.length(); i++) {
                list.put(Bank.pick(terms.getJSONObject(i), "volumeNo", "passBookNumber", "currencyCode", "capital",
                        "interestRate", "interestStartDate", "interestEndDate", "autoFlag"));
            }
            return page(p, list, "termList");
        });

        // The rollovers of one deposit: each term's interest is capital x rate x days / 365.
        server.method("OvpAcctTermDepositQry", true, (s, p) -> {
            JSONArray terms = details(server, Bank.account(s.customer, Bank.require(p, "accountId"), "202", "211"))
                    .getJSONArray("termDeposits");
            for (int i = 0; i < terms.length(); i++) {
                JSONObject t = terms.getJSONObject(i);
                if (t.getString("volumeNo").equals(Bank.require(p, "volumeNo"))
                        && t.getString("passBookNumber").equals(Bank.require(p, "passBookNumber"))) {
                    JSONArray rollovers = t.getJSONArray("rollovers"), list = new JSONArray();
                    for (int r = 0; r < rollovers.length(); r++) {
                        JSONObject o = Bank.pick(rollovers.getJSONObject(r), "capital", "interestRate",
                                "interestStartDate", "interestEndDate");
                        double days = (date(o.getString("interestEndDate")) - date(o.getString("interestStartDate")))
                                / 86400000.0;
                        list.put(o.put("interest", String.format("%.2f", o.getDouble("capital")
                                * o.getDouble("interestRate") / 100 * Math.round(days) / 365)));
                    }
                    return new JSONObject().put("depositList", list);
                }
            }
            throw new BiiException("deposit.not_found", "Unknown deposit " + p.optString("volumeNo"));
        });
    }

    /** An account's transactions and term deposits, kept in bank.json under accountDetails by account id. */
    private static JSONObject details(BiiServer server, JSONObject account) throws JSONException {
        JSONObject all = server.bank.data.optJSONObject("accountDetails");
        JSONObject details = all == null ? null : all.optJSONObject(account.getString("accountId"));
        return details == null ? account : details;
    }

    private static JSONObject balances(JSONObject a) throws JSONException {
        return new JSONObject().put("balanceList", new JSONArray().put(new JSONObject()
                .put("currencyCode", a.getString("currencyCode")).put("bookBalance", a.getString("balance"))
                .put("availableBalance", a.getString("balance"))));
    }

    private static JSONObject card(Session s, JSONObject p) throws BiiException, JSONException {
        return Bank.account(s.customer, Bank.require(p, "accountId"), "214");
    }

    /** Rows currentIndex (from 1) .. currentIndex + pageSize - 1 of a list, with its full count. */
    private static JSONObject page(JSONObject p, JSONArray all, String key) throws BiiException, JSONException {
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
