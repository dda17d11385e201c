// Plain stand-in for the bank's BII back end, used by the tests and the start command.
package biiserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The global account manager's details of the accounts on the other lines: each account names its line
 * in bank.json as lineFlg ("2", the new line, when none). The old line ("1") answers OvpAcctDetailQry,
 * OvpSubAcctDetailQry and OvpOldTransListQry, the domestic line ("0") the PsnAccountQuery* methods, each
 * from the account's balance, transactions and term deposits.
 */
final class GlobalMethods {

    private GlobalMethods() {
    }

    /** The line an account is served on. */
    static String line(JSONObject account) {
        return account.optString("lineFlg", "2");
    }

    static void register(BiiServer server) {
        // The balance, and the deposits of a term account by certificate number.
        server.method("OvpAcctDetailQry", true, (s, p) -> {
            JSONObject a = account(s, p, "1");
            JSONArray terms = MyAccountsMethods.terms(server, a), list = new JSONArray();
            for (int i = 0; i < terms.length(); i++) {
                JSONObject t = terms.getJSONObject(i);
                list.put(Bank.pick(t, "capital", "currencyCode", "autoFlag", "interestStartDate", "interestEndDate",
                        "interestRate", "cdPeriod", "periodType")
                        .put("savingNumber", t.getString("passBookNumber")).put("saveSum", t.getString("capital")));
            }
            return Bank.pick(a, "accountNumber", "accountNickName").put("recordNumber", String.valueOf(list.length()))
                    .put("acctDetailList", list).put("resultList", MyAccountsMethods.balances(a).getJSONArray("balanceList"));
        });
        server.method("OvpSubAcctDetailQry", true, (s, p) -> new JSONObject().put("subAcctDetailList",
                MyAccountsMethods.rollovers(deposit(server, account(s, p, "1"), Bank.require(p, "saveNumber")))));
        // The old line dates each transaction with its time, as yyyy/MM/dd HH:mm:ss.
        server.method("OvpOldTransListQry", true, (s, p) -> {
            JSONArray found = MyAccountsMethods.transactions(server, account(s, p, "1"), Bank.require(p, "startDate"),
                    Bank.require(p, "endDate")), list = new JSONArray();
            for (int i = 0; i < found.length(); i++) {
                JSONObject t = found.getJSONObject(i);
                String time = t.getString("transDate") + " " + t.getString("transTime");
                list.put(Bank.pick(t, "transSeq", "transType", "currencyCode", "amount", "bookBalance", "oppositeAcctName",
                        "oppositeAcctNo", "remark").put("transDate", time).put("transTime", time));
            }
            return MyAccountsMethods.page(p, list, "oldTransList");
        });

        // A current account is one entry of its own; a term account has an entry per certificate.
        server.method("PsnAccountQueryAccountDetail", true, (s, p) -> {
            JSONObject a = account(s, p, "0");
            JSONArray terms = MyAccountsMethods.terms(server, a), list = new JSONArray();
            for (int i = 0; i < terms.length(); i++) {
                list.put(certificate(a, terms.getJSONObject(i)));
            }
            if (terms.length() == 0) {
                list.put(Bank.pick(a, "currencyCode", "cashRemit", "openDate", "status")
                        .put("bookBalance", a.getString("balance")).put("availableBalance", a.getString("balance")));
            }
            return new JSONObject().put("accountType", a.getString("accountType"))
                    .put("accountStatus", a.getString("status")).put("accountDetaiList", list);
        });
        server.method("PsnAccountQuerySubAccountDetail", true, (s, p) -> {
            JSONObject a = account(s, p, "0");
            JSONObject t = deposit(server, a, Bank.require(p, "cdNumber"));
            if (!t.getString("volumeNo").equals(Bank.require(p, "volumeNumber"))) {
                throw new BiiException("deposit.not_found", "Unknown deposit " + p.getString("volumeNumber"));
            }
            JSONObject c = certificate(a, t);
            return c.put("currency", c.remove("currencyCode"));
        });
        // Credits are positive, debits negative; a currency or cash/remittance flag, where named, must be the account's.
        server.method("PsnAccountQueryTransferDetail", true, (s, p) -> {
            JSONObject a = account(s, p, "0");
            JSONArray found = MyAccountsMethods.transactions(server, a, Bank.require(p, "startDate"), Bank.require(p, "endDate"));
            JSONArray list = new JSONArray();
            boolean held = p.optString("currency", a.getString("currencyCode")).equals(a.getString("currencyCode"))
                    && p.optString("cashRemit", a.getString("cashRemit")).equals(a.getString("cashRemit"));
            for (int i = 0; held && i < found.length(); i++) {
                JSONObject t = found.getJSONObject(i);
                list.put(new JSONObject().put("paymentDate", t.getString("transDate")).put("businessDigest", t.getString("remark"))
                        .put("currency", t.getString("currencyCode")).put("cashRemit", a.getString("cashRemit"))
                        .put("amount", ("C".equals(t.getString("debitCreditFlag")) ? "" : "-") + t.getString("amount"))
                        .put("balance", t.getString("bookBalance")).put("payeeAccountName", t.getString("oppositeAcctName"))
                        .put("payeeAccountNumber", t.getString("oppositeAcctNo")));
            }
            return MyAccountsMethods.page(p, list, "List");
        });
    }

    /** The customer's account of the params, served on this line. */
    private static JSONObject account(Session s, JSONObject p, String line) throws BiiException, JSONException {
        JSONObject a = Bank.account(s.customer, Bank.require(p, "accountId"));
        if (!line.equals(line(a))) {
            throw new BiiException("account.line_invalid", "The account " + a.getString("accountNumber") + " is not served here.");
        }
        return a;
    }

    /** The account's term deposit of this certificate (passbook) number. */
    private static JSONObject deposit(BiiServer server, JSONObject a, String number) throws BiiException, JSONException {
        JSONArray terms = MyAccountsMethods.terms(server, a);
        for (int i = 0; i < terms.length(); i++) {
            if (terms.getJSONObject(i).getString("passBookNumber").equals(number)) {
                return terms.getJSONObject(i);
            }
        }
        throw new BiiException("deposit.not_found", "Unknown deposit " + number);
    }

    /** A term deposit as the domestic line names it: a certificate in a volume. */
    private static JSONObject certificate(JSONObject a, JSONObject t) throws JSONException {
        return Bank.pick(t, "type", "cdPeriod", "currencyCode", "interestRate", "interestEndDate")
                .put("volumeNumber", t.getString("volumeNo")).put("cdNumber", t.getString("passBookNumber"))
                .put("cashRemit", a.getString("cashRemit")).put("convertType", t.getString("autoFlag"))
                .put("bookBalance", t.getString("capital")).put("availableBalance", t.getString("capital"))
                .put("openDate", t.getString("interestStartDate")).put("interestStartsDate", t.getString("interestStartDate"))
                .put("status", a.getString("status"));
    }
}
