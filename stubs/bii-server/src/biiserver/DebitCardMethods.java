// Plain stand-in for the bank's BII back end, used by the tests and the start command.
package biiserver;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The debit card services: loss report, limits, overseas use, SMS service, linked accounts,
 * billing and card history. Each change is two steps: a *Confirm in a conversation that names the
 * security factor, then the submit with the token of that conversation and the Otp typed.
 */
final class DebitCardMethods {

    private DebitCardMethods() {
    }

    /** A step that reads or changes a debit card (its "dbcd" state); p are the params. */
    private interface CardStep {
        Object call(Session s, JSONObject card, JSONObject p) throws BiiException, JSONException;
    }

    static void register(BiiServer server) {

        // Loss report: status 0 normal, 2 reported lost.
        query(server, "OvpSDNewDbcdLossInfoQry", (s, c, p) -> Bank.pick(c, "status", "cancelLossDays"));
        confirm(server, "OvpSDNewDbcdLossSetConfirm", (s, c, p) -> status(c, "0"));
        submit(server, "OvpSDNewDbcdLossSet", (s, c, p) -> status(c, "0").put("status", "2")
                .put("lossReason", Bank.require(p, "lossReason")));
        confirm(server, "OvpSDNewDbcdLossCancelConfirm", (s, c, p) -> status(c, "2"));
        submit(server, "OvpSDNewDbcdLossCancel", (s, c, p) -> status(c, "2").put("status", "0"));

        // Limits: one quota per limit type (quotaSeq).
        query(server, "OvpSDNewDbcdQuotaQry", (s, c, p) -> Bank.pick(c, "limitList"));
        confirm(server, "OvpSDNewDbcdQuotaSetConfirm", (s, c, p) -> quotas(c, p, false));
        submit(server, "OvpSDNewDbcdQuotaSet", (s, c, p) -> quotas(c, p, true));

        // Linked accounts: the card's sub-accounts, and the current accounts no card links yet.
        server.method("OvpSDNewDbcdSubAcctListQry", true, (s, p) -> {
            JSONArray subs = cardAccount(s, p).getJSONArray("subAccounts"), list = new JSONArray();
            for (int i = 0; i < subs.length(); i++) {
                list.put(Bank.pick(subs.getJSONObject(i), "accountNumber", "accountType", "currencyCode", "mainFlag", "actFlag"));
            }
            return new JSONObject().put("subAcctList", list);
        });
        server.method("OvpSDNewDbcdFreeAcctQry", true, (s, p) -> {
            JSONArray free = freeAccounts(s.customer);
            if (free.length() == 0) {
                throw new BiiException("BOCS.0344", "No account can be linked.");
            }
            return new JSONObject().put("noDebitAcctList", free).put("acctDebitNum",
                    String.valueOf(MAX_LINKED - cardAccount(s, p).getJSONArray("subAccounts").length()));
        });
        server.method("OvpSDNewDbcdAccountAddConfirm", true, (s, p) -> linkConfirm(s, p, "accountAddList", true, false));
        submit(server, "OvpSDNewDbcdAccountAdd", (s, c, p) -> linkConfirm(s, p, "accountAddList", true, true));
        server.method("OvpSDNewDbcdAccountDelConfirm", true, (s, p) -> linkConfirm(s, p, "accountDelList", false, false));
        submit(server, "OvpSDNewDbcdAccountDel", (s, c, p) -> linkConfirm(s, p, "accountDelList", false, true));
        paperBills(server);

        // Card history, in the date range asked, a page at a time (currentIndex counts from 1).
        BiiServer.Method history = (s, p) -> {
            String start = Bank.require(p, "startDate"), end = Bank.require(p, "endDate");
            JSONArray all = card(s, p).getJSONArray("history"), list = new JSONArray(), page = new JSONArray();
            for (int i = 0; i < all.length(); i++) {
                JSONObject row = Bank.pick(all.getJSONObject(i), "transTime", "accountNumber", "merchantName",
                        "currencyCode", "transName", "amount", "acctCurrencyCode", "deductAmount");
                String date = new SimpleDateFormat("yyyy/MM/dd").format(new Date(System.currentTimeMillis()
                        - all.getJSONObject(i).getLong("daysAgo") * 86400000L));
                if (date.compareTo(start) >= 0 && date.compareTo(end) <= 0) {
                    list.put(row.put("transDate", date));
                }
            }
            int from = Math.max(Integer.parseInt(p.optString("currentIndex", "1")), 1) - 1;
            int size = Integer.parseInt(p.optString("pageSize", "50"));
            for (int i = from; i < list.length() && i < from + size; i++) {
                page.put(list.get(i));
            }
            return new JSONObject().put("recordNumber", String.valueOf(list.length())).put("historyList", page);
        };
        server.method("OvpSDNewDbcdHisListQry", true, history);
        server.method("OvpDbcdHisListQry", true, history);

        // Overseas use: switch 0 magnetic stripe, 1 cash withdrawal; status 1 open from startDate to endDate.
        server.method("OverseaGetRandom", true, (s, p) -> {
            s.random = BiiServer.randomHex(16);
            return s.random;
        });
        query(server, "OvpSDNewDbcdTransInfoQry", (s, c, p) -> Bank.pick(overseas(c, p), "status", "startDate", "endDate"));
        confirm(server, "OvpSDNewDbcdTransOpenConfirm", (s, c, p) -> period(p));
        submit(server, "OvpSDNewDbcdTransOpen", (s, c, p) -> overseas(c, p).put("status", "1")
                .put("startDate", period(p)[0]).put("endDate", period(p)[1]));
        confirm(server, "OvpSDNewDbcdTransCloseConfirm", (s, c, p) -> overseas(c, p));
        submit(server, "OvpSDNewDbcdTransClose", (s, c, p) -> overseas(c, p).put("status", "0")
                .put("startDate", "").put("endDate", ""));
        sms(server);
        bills(server);

        // The new card's names of the account management and of a card's account in a currency
        // answer as the older methods do, on the same cards and accounts; its link status "1" is on.
        String[][] same = {{"OvpSDNewDbcdLinkStatusQry", "OvpDbcdLinkStatusQry"},
                {"OvpSDNewDbcdModLinkSetConfirm", "OvpDbcdModLinkStatusConfirm"},
                {"OvpSDNewDbcdNoAssoListQry", "OvpDbcdNoAssoListQry"}, {"OvpSDNewDbcdRegister", "OvpAcctRegister"},
                {"OvpSDNewDbcdAssoCancel", "OvpAcctAssoCancel"}, {"OvpSDNewDbcdSubAcctInfoQry", "OvpDbcdSubAcctInfoQry"}};
        for (String[] names : same) {
            server.method(names[0], true, (s, p) -> server.method(names[1]).call(s, p));
        }
        server.method("OvpSDNewDbcdModLinkSet", true, (s, p) -> server.method("OvpDbcdModLinkStatus")
                .call(s, p.put("status", "1".equals(p.optString("status")) ? "Y" : "N")));
    }

    /**
     * E-statements: a bill of an account (or a card) per month and currency, kept as months before
     * this one, its lines by day of that month; the balance after each line runs from the bill's opening balance.
     */
    private static void bills(BiiServer server) {
        server.method("OvpSDNewDbcdBillQry", true, (s, p) -> {
            JSONObject account = Bank.account(s.customer, Bank.require(p, "accountId")), bill = bill(account, p);
            JSONObject address = s.customer.optJSONObject("paperBill") == null ? new JSONObject() : s.customer.getJSONObject("paperBill");
            return Bank.pick(address, "address1", "address2", "postalCode").put("Address3", address.optString("address3"))
                    .put("cycleDay", day(p, bill.getString("cycleDay")))
                    .put("currencyCode", p.getString("currencyCode")).put("accountType", account.getString("accountType"))
                    .put("cardNo", account.getString("accountNumber")).put("accountNo", account.getString("accountNumber"))
                    .put("cardType", account.getString("accountType")).put("accountName", s.customer.getString("customerName"))
                    .put("billNo", account.getString("accountId") + p.getString("monthId")).put("taxNo", "");
        });
        // A page of the bill's lines: pageSize of them from the row currentIndex (from 0).
        server.method("OvpSDNewDbcdBillDetailQry", true, (s, p) -> {
            s.conversation(p);
            JSONObject account = Bank.account(s.customer, Bank.require(p, "accountId")), bill = bill(account, p);
            JSONArray lines = bill.getJSONArray("lines"), page = new JSONArray();
            String number = account.getString("accountNumber");
            int from = Integer.parseInt(Bank.require(p, "currentIndex")), size = Integer.parseInt(Bank.require(p, "pageSize"));
            BigDecimal balance = new BigDecimal(bill.getString("openingBalance"));
            for (int i = 0; i < lines.length(); i++) {
                JSONObject line = lines.getJSONObject(i);
                String day = day(p, line.getString("day"));
                balance = balance.add(new BigDecimal(line.optString("depositsAmount", "0")))
                        .subtract(new BigDecimal(line.optString("withdrawalsAmount", "0")));
                if (i >= from && i < from + size) {
                    page.put(Bank.pick(line, "remark", "withdrawalsAmount", "depositsAmount").put("transDate", day)
                            .put("postDate", day).put("cardNo", number).put("currencyCode", p.getString("currencyCode"))
                            .put("accountNo", line.optString("accountNumber", number)).put("balance", balance.toPlainString()));
                }
            }
            return new JSONObject().put("recordNumber", String.valueOf(lines.length())).put("billList", page);
        });
    }

    /** The account's bill of the month (yyyyMM) and currency asked. */
    private static JSONObject bill(JSONObject account, JSONObject p) throws BiiException, JSONException {
        String month = Bank.require(p, "monthId"), currency = Bank.require(p, "currencyCode");
        if (!month.matches("\\d{6}")) {
            throw new BiiException("validation.field_invalid", "Unknown month " + month);
        }
        Calendar now = Calendar.getInstance();
        int monthsAgo = now.get(Calendar.YEAR) * 12 + now.get(Calendar.MONTH) + 1
                - Integer.parseInt(month.substring(0, 4)) * 12 - Integer.parseInt(month.substring(4));
        JSONArray bills = account.optJSONArray("bills");
        for (int i = 0; bills != null && i < bills.length(); i++) {
            JSONObject bill = bills.getJSONObject(i);
            if (bill.getInt("monthsAgo") == monthsAgo && bill.getString("currencyCode").equals(currency)) {
                return bill;
            }
        }
        throw new BiiException("dbcd.bill_not_found", "There is no statement for " + month + ".");
    }

    /** This day (dd) of the bill's month, yyyy/MM/dd. */
    private static String day(JSONObject p, String day) throws JSONException {
        String month = p.getString("monthId");
        return month.substring(0, 4) + "/" + month.substring(4) + "/" + day;
    }

    /** SMS alerts of one linked account: status "01" with the numbers set, "00" none. */
    private static void sms(BiiServer server) {
        query(server, "OvpSDNewDbcdMessInfoQry", (s, c, p) -> {
            JSONArray list = messages(s, c, p, null, false);
            return new JSONObject().put("status", list.length() > 0 ? "01" : "00").put("messInfoList", list)
                    .put("lowLimit", "0").put("highLimit", "999999").put("language", new JSONArray("[\"zh\",\"en\",\"fr\"]"));
        });
        confirm(server, "OvpSDNewDbcdMessSvrOpenConfirm", (s, c, p) -> messages(s, c, p, p.optJSONArray("messSvrOpenList"), false));
        submit(server, "OvpSDNewDbcdMessSvrOpen", (s, c, p) -> messages(s, c, p, p.optJSONArray("messSvrOpenList"), true));
        confirm(server, "OvpSDNewDbcdMessSvrUpdateConfirm", (s, c, p) -> messages(s, c, p, new JSONArray().put(p), false));
        submit(server, "OvpSDNewDbcdMessSvrUpdate", (s, c, p) -> messages(s, c, p, new JSONArray().put(p), true));
        confirm(server, "OvpSDNewDbcdMessSvrCloseConfirm", (s, c, p) -> messages(s, c, p, null, false));
        submit(server, "OvpSDNewDbcdMessSvrClose", (s, c, p) -> messages(s, c, p, new JSONArray(), true));
    }

    /**
     * The messages of the linked account named by accountNumber; with sent, checks each (a mobile
     * number, limits low to high) and, with set, puts them in place of those with the same mobile
     * (an empty sent removes them all).
     */
    private static JSONArray messages(Session s, JSONObject card, JSONObject p, JSONArray sent, boolean set)
            throws BiiException, JSONException {
        String number = Bank.require(p, "accountNumber");
        if (linkedBy(s.customer, number) != cardAccount(s, p).getJSONArray("subAccounts")) {
            throw new BiiException("account.not_found", "The card links no account " + number);
        }
        JSONArray all = card.getJSONArray("sms"), kept = new JSONArray(), mine = new JSONArray();
        String[] keys = {"customerAlias", "nationalCode", "areaCode", "mobile", "nightFlag", "language", "lowLimit", "highLimit"};
        java.util.Set<String> mobiles = new java.util.HashSet<>();
        for (int i = 0; sent != null && i < sent.length(); i++) {
            JSONObject m = sent.getJSONObject(i);
            mobiles.add(m.optString("mobile"));
            if (!Bank.require(m, "mobile").matches("\\d{6,15}")
                    || Double.parseDouble(Bank.require(m, "lowLimit")) > Double.parseDouble(Bank.require(m, "highLimit"))) {
                throw new BiiException("validation.field_invalid", "The mobile number or the limits are not valid.");
            }
        }
        for (int i = 0; i < all.length(); i++) {
            JSONObject m = all.getJSONObject(i);
            boolean replaced = sent != null && (sent.length() == 0 || mobiles.contains(m.getString("mobile")));
            if (!number.equals(m.getString("accountNumber")) || !(set && replaced)) {
                kept.put(m);
            }
        }
        for (int i = 0; set && sent != null && i < sent.length(); i++) {
            kept.put(Bank.pick(sent.getJSONObject(i), keys).put("accountNumber", number));
        }
        if (set) {
            card.put("sms", kept);
        }
        for (int i = 0; i < card.getJSONArray("sms").length(); i++) {
            JSONObject m = card.getJSONArray("sms").getJSONObject(i);
            if (number.equals(m.getString("accountNumber"))) {
                mine.put(Bank.pick(m, keys));
            }
        }
        return mine;
    }

    private static JSONObject overseas(JSONObject card, JSONObject p) throws BiiException, JSONException {
        String flag = Bank.require(p, "actionFlag");
        if (!flag.matches("[01]")) {
            throw new BiiException("validation.field_invalid", "Unknown actionFlag " + flag);
        }
        return card.getJSONArray("overseas").getJSONObject(Integer.parseInt(flag));
    }

    /** startDate and endDate, yyyy/MM/dd, the end not before the start. */
    private static String[] period(JSONObject p) throws BiiException {
        String start = Bank.require(p, "startDate"), end = Bank.require(p, "endDate");
        if (!start.matches("\\d{4}/\\d{2}/\\d{2}") || !end.matches("\\d{4}/\\d{2}/\\d{2}") || start.compareTo(end) > 0) {
            throw new BiiException("validation.date_invalid", "The period " + start + "-" + end + " is not valid.");
        }
        return new String[] {start, end};
    }

    /** Paper statements, one billing address per customer: flag "0" sent by post, "1" none. */
    private static void paperBills(BiiServer server) {
        server.method("OvpSDNewDbcdPaperBillQry", true, (s, p) -> Bank.pick(s.customer.getJSONObject("paperBill"),
                "flag", "address1", "address2", "address3", "postalCode"));
        server.method("OvpSDNewDbcdPaperBillSetConfirm", true, (s, p) -> {
            address(p);
            return ServiceMethods.factors();
        });
        server.method("OvpSDNewDbcdPaperBillSet", true, (s, p) -> {
            ServiceMethods.token(s, p);
            ServiceMethods.otp(s, p);
            JSONObject bill = s.customer.getJSONObject("paperBill");
            for (String key : address(p)) {
                bill.put(key, p.getString(key));
            }
            return null;
        });
        server.method("OvpSDNewDbcdPaperBillCancel", true, (s, p) -> {
            if (s.token == null || !s.token.equals(p.optString("token"))) {
                throw new BiiException("validation.token_invalid", "The token is invalid.");
            }
            s.customer.getJSONObject("paperBill").put("flag", "1");
            s.token = null;
            return null;
        });
    }

    /** The address keys, each required. */
    private static String[] address(JSONObject p) throws BiiException {
        String[] keys = {"address1", "address2", "address3", "postalCode"};
        for (String key : keys) {
            Bank.require(p, key);
        }
        return keys;
    }

    private static final int MAX_LINKED = 8;

    /** The customer's current accounts that no debit card links. */
    private static JSONArray freeAccounts(JSONObject customer) throws JSONException {
        JSONArray accounts = customer.getJSONArray("accounts"), free = new JSONArray();
        for (int i = 0; i < accounts.length(); i++) {
            JSONObject a = accounts.getJSONObject(i);
            if (free(customer, a.getString("accountNumber"))) {
                free.put(Bank.pick(a, "accountNumber", "accountType", "currencyCode"));
            }
        }
        return free;
    }

    /** Whether this number is one of the customer's current accounts and no card links it. */
    private static boolean free(JSONObject customer, String accountNumber) throws JSONException {
        JSONArray accounts = customer.getJSONArray("accounts");
        boolean current = false;
        for (int i = 0; i < accounts.length(); i++) {
            JSONObject a = accounts.getJSONObject(i);
            current |= "201".equals(a.getString("accountType")) && a.getString("accountNumber").equals(accountNumber);
        }
        return current && linkedBy(customer, accountNumber) == null;
    }

    /** The sub-account list of the customer's debit card that links this account number, or null. */
    private static JSONArray linkedBy(JSONObject customer, String accountNumber) throws JSONException {
        JSONArray accounts = customer.getJSONArray("accounts");
        for (int i = 0; i < accounts.length(); i++) {
            JSONArray subs = accounts.getJSONObject(i).optJSONArray("subAccounts");
            for (int j = 0; subs != null && j < subs.length(); j++) {
                if (subs.getJSONObject(j).getString("accountNumber").equals(accountNumber)) {
                    return subs;
                }
            }
        }
        return null;
    }

    /**
     * Checks the accounts to link (free ones, at most eight in all) or to unlink (this card's, not
     * its main account); with change, links or unlinks them. A confirm answers the factor.
     */
    private static Object linkConfirm(Session s, JSONObject p, String key, boolean add, boolean change)
            throws BiiException, JSONException {
        s.conversation(p);
        JSONArray subs = cardAccount(s, p).getJSONArray("subAccounts"), sent = p.optJSONArray(key);
        if (sent == null || sent.length() == 0) {
            throw new BiiException("validation.field_missing", "Missing field " + key);
        }
        if (add && subs.length() + sent.length() > MAX_LINKED) {
            throw new BiiException("dbcd.link_limit", "A debit card links at most " + MAX_LINKED + " accounts.");
        }
        for (int i = 0; i < sent.length(); i++) {
            String number = Bank.require(sent.getJSONObject(i), "accountNumber");
            int at = -1;
            for (int j = 0; j < subs.length(); j++) {
                at = subs.getJSONObject(j).getString("accountNumber").equals(number) ? j : at;
            }
            if (add ? !free(s.customer, number) : at < 0 || "1".equals(subs.getJSONObject(at).getString("mainFlag"))) {
                throw new BiiException("account.not_found", "Account " + number + " cannot be " + (add ? "linked." : "unlinked."));
            }
            if (change && add) {
                subs.put(Bank.pick(sent.getJSONObject(i), "accountNumber", "accountType", "currencyCode")
                        .put("mainFlag", "0").put("actFlag", "1").put("balance", "0.00"));
            } else if (change) {
                subs.remove(at);
            }
        }
        return change ? null : ServiceMethods.factors();
    }

    /** A query of the card named by accountId. */
    private static void query(BiiServer server, String name, CardStep step) {
        server.method(name, true, (s, p) -> step.call(s, card(s, p), p));
    }

    /** A confirm: in a conversation, checks the request and names the factor the submit needs. */
    private static void confirm(BiiServer server, String name, CardStep check) {
        server.method(name, true, (s, p) -> {
            s.conversation(p);
            check.call(s, card(s, p), p);
            return ServiceMethods.factors();
        });
    }

    /** A submit: the conversation's token and a six-digit Otp, then the change. */
    private static void submit(BiiServer server, String name, CardStep change) {
        server.method(name, true, (s, p) -> {
            ServiceMethods.token(s, p);
            ServiceMethods.otp(s, p);
            change.call(s, card(s, p), p);
            return null;
        });
    }

    /** The "dbcd" state of the customer's debit card named by accountId. */
    private static JSONObject card(Session s, JSONObject p) throws BiiException, JSONException {
        return cardAccount(s, p).getJSONObject("dbcd");
    }

    private static JSONObject cardAccount(Session s, JSONObject p) throws BiiException, JSONException {
        return Bank.account(s.customer, Bank.require(p, "accountId"), "213");
    }

    private static JSONObject status(JSONObject card, String wanted) throws BiiException, JSONException {
        if (!wanted.equals(card.getString("status"))) {
            throw new BiiException("dbcd.status_invalid", "The card's loss status does not allow this.");
        }
        return card;
    }

    /** Checks each limit sent against the card's limit types; sets them when asked. */
    private static JSONObject quotas(JSONObject card, JSONObject p, boolean set) throws BiiException, JSONException {
        JSONArray sent = p.optJSONArray("limitList"), limits = card.getJSONArray("limitList");
        if (sent == null || sent.length() == 0) {
            throw new BiiException("validation.field_missing", "Missing field limitList");
        }
        for (int i = 0; i < sent.length(); i++) {
            JSONObject limit = null;
            for (int j = 0; j < limits.length(); j++) {
                if (limits.getJSONObject(j).getString("quotaSeq").equals(sent.getJSONObject(i).optString("quotaSeq"))) {
                    limit = limits.getJSONObject(j);
                }
            }
            String quota = Bank.require(sent.getJSONObject(i), "quota");
            if (limit == null || !quota.matches("\\d+(\\.\\d{1,2})?")) {
                throw new BiiException("dbcd.quota_invalid", "The limit " + quota + " is not valid.");
            }
            if (set) {
                limit.put("quota", quota);
            }
        }
        return card;
    }
}
