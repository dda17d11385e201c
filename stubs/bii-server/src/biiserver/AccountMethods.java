// Plain stand-in for the bank's BII back end, used by the tests and the start command.
package biiserver;

import org.json.JSONArray;
import org.json.JSONObject;

/** The customer's account list and a debit card's sub-accounts. */
final class AccountMethods {

    private AccountMethods() {
    }

    static void register(BiiServer server) {
        server.method("OvpAcctListQry", true, (s, p) -> {
            JSONArray types = p.optJSONArray("acctTypeList");
            JSONArray accounts = s.customer.getJSONArray("accounts"), list = new JSONArray();
            for (int i = 0; i < accounts.length(); i++) {
                JSONObject a = accounts.getJSONObject(i);
                boolean wanted = types == null || types.length() == 0;
                for (int t = 0; !wanted && t < types.length(); t++) {
                    wanted = types.getString(t).equals(a.getString("accountType"));
                }
                if (wanted) {
                    list.put(Bank.pick(a, "accountId", "accountNumber", "accountNickName", "accountType",
                            "accountIbknum", "cardDescription", "currencyCode"));
                }
            }
            return new JSONObject().put("acctList", list);
        });

        server.method("OvpDbcdSubAcctListQry", true, (s, p) -> {
            JSONObject card = Bank.account(s.customer, Bank.require(p, "accountId"), "213");
            JSONArray subs = card.getJSONArray("subAccounts"), list = new JSONArray();
            for (int i = 0; i < subs.length(); i++) {
                list.put(Bank.pick(subs.getJSONObject(i), "accountNumber", "accountType", "currencyCode",
                        "mainFlag", "actFlag", "actType", "autoFlag", "productName"));
            }
            return new JSONObject().put("productName", card.optString("productName"))
                    .put("customerType", s.customer.getString("customerType"))
                    .put("customerNo", s.customer.getString("customerId"))
                    .put("custName", s.customer.getString("customerName")).put("subAcctList", list);
        });
    }
}
