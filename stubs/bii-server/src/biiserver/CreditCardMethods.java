// Plain stand-in for the bank's BII back end, used by the tests and the start command.
package biiserver;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The credit card (type 214): its currencies, limits, unbilled transactions, past statements,
 * installments, repayment from a debit sub-account or another credit card and the auto-repayment
 * setting. Amounts are kept per currency in the card's "currencies"; a negative balance is owed to
 * the bank.
 */
final class CreditCardMethods {

    private CreditCardMethods() {
    }

    static void register(BiiServer server) {
        server.method("OvpCrcdQuotaQry", true, (s, p) -> {
            JSONObject card = card(s, p), c = currency(card, Bank.require(p, "currencyCode"));
            BigDecimal limit = amount(c, "creditLimit"), available = limit.add(amount(c, "balance"));
            BigDecimal installments = BigDecimal.ZERO, cash = amount(card, "cashLimit");
            for (JSONObject i : list(card, "installments", c.getString("currencyCode"))) {
                installments = installments.add(amount(installment(i), "restAmount"));
            }
            return Bank.pick(c, "currencyCode").put("totalLimit", limit.toPlainString()).put("totalBalance", available.toPlainString())
                    .put("currentBalance", c.getString("balance")).put("cashLimit", cash.toPlainString())
                    .put("cashBalance", available.min(cash).toPlainString()).put("installmentLimit", card.getString("installmentLimit"))
                    .put("installmentBalance", amount(card, "installmentLimit").subtract(installments).toPlainString())
                    .put("consumptionPoint", card.getString("points"))
                    .put("savingInterest", "0.00").put("savingInterestTax", "0.00");
        });

        // Unbilled transactions: totals per currency, then the list a page at a time.
        server.method("OvpCrcdBillTotalQry", true, (s, p) -> {
            JSONObject card = card(s, p);
            if (card.getJSONArray("unbilled").length() == 0) {
                throw new BiiException("EOMGCS.-GC60001", "There are no transactions not yet billed.");
            }
            JSONArray totals = new JSONArray();
            JSONArray currencies = card.getJSONArray("currencies");
            for (int i = 0; i < currencies.length(); i++) {
                String code = currencies.getJSONObject(i).getString("currencyCode");
                BigDecimal credit = BigDecimal.ZERO, debit = BigDecimal.ZERO;
                for (JSONObject t : list(card, "unbilled", code)) {
                    if ("CRED".equals(t.getString("debitCreditFlag"))) {
                        credit = credit.add(amount(t, "amount"));
                    } else {
                        debit = debit.add(amount(t, "amount"));
                    }
                }
                totals.put(new JSONObject().put("currencyCode", code).put("creditSum", credit.toPlainString()).put("debitSum", debit.toPlainString()));
            }
            return new JSONObject().put("crcdBillTotalList", totals);
        });
        server.method("OvpCrcdHistoryQry", true, (s, p) -> {
            s.conversation(p);
            JSONArray trans = new JSONArray();
            JSONObject card = card(s, p);
            for (JSONObject t : list(card, "unbilled", null)) {
                trans.put(Bank.pick(t, "transDate", "bookDate", "transCode", "debitCreditFlag", "remark").put("bookAmount", t.getString("amount"))
                        .put("transAmount", t.getString("amount")).put("bookCurrency", t.getString("currencyCode"))
                        .put("transCurrency", t.getString("currencyCode")).put("cardNumberTail", tail(card)));
            }
            return page(p, trans, "ovpCrcdTransList");
        });

        // Past statements: the bill cycles, a cycle's totals, then its transactions.
        server.method("OvpCrcdBillCycleQry", true, (s, p) -> {
            JSONArray cycles = new JSONArray();
            for (JSONObject b : list(card(s, p), "statements", null)) {
                cycles.put(Bank.pick(b, "startDate", "endDate", "billTerm", "currencyCode"));
            }
            return new JSONObject().put("crcdBillCycleList", cycles);
        });
        server.method("OvpCrcdStatementTotalQry", true, (s, p) -> {
            JSONObject b = statement(card(s, p), "billTerm", Bank.require(p, "billTerm"), Bank.require(p, "currencyCode"));
            BigDecimal in = BigDecimal.ZERO, out = BigDecimal.ZERO;
            JSONArray trans = b.getJSONArray("trans");
            for (int i = 0; i < trans.length(); i++) {
                JSONObject t = trans.getJSONObject(i);
                if ("CRED".equals(t.getString("debitCreditFlag"))) {
                    in = in.add(amount(t, "amount"));
                } else {
                    out = out.add(amount(t, "amount"));
                }
            }
            return Bank.pick(b, "currencyCode", "dueDate", "lastBalance", "minPaymentAmount")
                    .put("billDate", b.getString("endDate")).put("totalIn", in.toPlainString()).put("totalOut", out.toPlainString())
                    .put("currentBalance", amount(b, "lastBalance").add(out).subtract(in).toPlainString());
        });
        server.method("OvpCrcdStatementQry", true, (s, p) -> {
            s.conversation(p);
            JSONObject card = card(s, p), b = statement(card, "startDate", Bank.require(p, "startDate"),
                    Bank.require(p, "currencyCode"));
            JSONArray trans = b.getJSONArray("trans"), list = new JSONArray();
            for (int i = 0; i < trans.length(); i++) {
                JSONObject t = trans.getJSONObject(i);
                list.put(Bank.pick(t, "transDate", "bookDate", "debitCreditFlag", "remark")
                        .put("transAmount", t.getString("amount")).put("bookAmount", t.getString("amount"))
                        .put("transCurrency", b.getString("currencyCode")).put("bookCurrency", b.getString("currencyCode"))
                        .put("cardNumberTail", tail(card)));
            }
            return page(p, list, "crcdTransList");
        });

        server.method("OvpCrcdInstallmentQry", true, (s, p) -> {
            s.conversation(p);
            JSONObject card = card(s, p);
            JSONArray list = new JSONArray();
            for (JSONObject i : list(card, "installments", null)) {
                list.put(installment(i).put("creditCardNum", card.getString("accountNumber")));
            }
            return page(p, list, "installmentHisList");
        });

        // Repayment, or a transfer with a card on either side: from a debit card's sub-account or a credit card, in one
        // currency, with the token, into a credit card's currency, a debit card's sub-account (toAcctNo) or an own account.
        server.method("OvpCrcdPayOffTrans", true, (s, p) -> {
            ServiceMethods.token(s, p);
            JSONObject card = Bank.account(s.customer, Bank.require(p, "toAccountId"));
            String code = Bank.require(p, "currencyCode"), toType = card.getString("accountType");
            JSONObject c = "214".equals(toType) ? currency(card, code)
                    : "213".equals(toType) ? subAccount(s, card.getString("accountId"), Bank.require(p, "toAcctNo")) : card;
            if (!code.equals(c.getString("currencyCode"))) {
                throw new BiiException("validation.currency_mismatch", "The account does not hold that currency.");
            }
            BigDecimal amount = new BigDecimal(Bank.require(p, "amount"));
            if (amount.signum() <= 0) {
                throw new BiiException("validation.amount_invalid", "The amount must be positive.");
            }
            JSONObject payer = Bank.account(s.customer, Bank.require(p, "fromAccountId"), "213", "214");
            boolean byCard = "214".equals(payer.getString("accountType"));
            // A paying card's balance may go below zero down to its credit limit.
            JSONObject from = byCard ? currency(payer, code) : subAccount(s, payer.getString("accountId"), Bank.require(p, "fromAcctNo"));
            BigDecimal room = byCard ? amount(from, "creditLimit") : BigDecimal.ZERO;
            if (!code.equals(from.getString("currencyCode")) || amount(from, "balance").add(room).compareTo(amount) < 0) {
                throw new BiiException("validation.balance_insufficient", "The paying account's balance is insufficient.");
            }
            from.put("balance", amount(from, "balance").subtract(amount).toPlainString());
            c.put("balance", amount(c, "balance").add(amount).toPlainString());
            String now = SystemMethods.now();
            if ("214".equals(toType)) {
                book(card, "CRED", "05", amount, code, p, now);
            }
            if (byCard) {
                book(payer, "DEBT", "04", amount, code, p, now);
            }
            return new JSONObject().put("currencyCode", code).put("amount", amount.toPlainString()).put("status", "0")
                    .put("transId", BiiServer.randomHex(6)).put("transTime", now);
        });

        // Auto-repayment: per currency of the card, off ("0") or on ("1", FULL or MPAY).
        server.method("OvpCrcdPayOffQry", true, (s, p) -> Bank.pick(autoRepay(s, p),
                "crcdAutoRepayMode", "repayAcctId", "payCur", "autoRepayMode"));
        server.method("OvpCrcdPayOffSet", true, (s, p) -> {
            ServiceMethods.token(s, p);
            JSONObject setting = autoRepay(s, p);
            if ("0".equals(Bank.require(p, "crcdAutoRepayMode"))) {
                setting.put("crcdAutoRepayMode", "0").put("autoRepayMode", "").put("repayAcctId", "").put("payCur", "");
                return null;
            }
            String mode = Bank.require(p, "autoRepayMode");
            if (!mode.equals("FULL") && !mode.equals("MPAY")) {
                throw new BiiException("validation.repay_mode_invalid", "Unknown repayment mode " + mode);
            }
            String number = Bank.require(p, "repayAcctId");
            JSONArray accounts = s.customer.getJSONArray("accounts");
            for (int i = 0; i < accounts.length(); i++) {
                JSONObject a = accounts.getJSONObject(i);
                if (a.getString("accountNumber").equals(number) && !a.getString("accountId").equals(p.getString("accountId"))) {
                    setting.put("crcdAutoRepayMode", "1").put("autoRepayMode", mode).put("repayAcctId", number)
                            .put("payCur", Bank.require(p, "payCur"));
                    return null;
                }
            }
            throw new BiiException("account.not_found", "Unknown account " + number);
        });

        // A debit card's account in a currency, as the repayment setting chooses the paying account.
        server.method("OvpDbcdSubAcctInfoQry", true, (s, p) -> {
            JSONArray subs = Bank.account(s.customer, Bank.require(p, "accountId"), "213").getJSONArray("subAccounts");
            String code = Bank.require(p, "currencyCode");
            for (int i = 0; i < subs.length(); i++) {
                if (subs.getJSONObject(i).getString("currencyCode").equals(code)) {
                    return Bank.pick(subs.getJSONObject(i), "accountNumber", "accountType")
                            .put("availableBalance", subs.getJSONObject(i).getString("balance"));
                }
            }
            throw new BiiException("account.currency_not_found", "The card has no account in " + code);
        });
    }

    private static JSONObject card(Session s, JSONObject p) throws BiiException, JSONException {
        return Bank.account(s.customer, Bank.require(p, "accountId"), "214");
    }

    private static JSONObject currency(JSONObject card, String code) throws BiiException, JSONException {
        for (JSONObject c : list(card, "currencies", code)) {
            return c;
        }
        throw new BiiException("account.currency_not_found", "The card has no currency " + code);
    }

    /** The last four digits of the card's number. */
    private static String tail(JSONObject card) throws JSONException {
        return card.getString("accountNumber").substring(card.getString("accountNumber").length() - 4);
    }

    /** A transaction not yet billed on the card, posted today. */
    private static void book(JSONObject card, String flag, String transCode, BigDecimal amount, String code, JSONObject p,
            String now) throws JSONException {
        card.getJSONArray("unbilled").put(new JSONObject().put("transDate", now.substring(0, 10)).put("bookDate", now.substring(0, 10))
                .put("transCode", transCode).put("debitCreditFlag", flag).put("amount", amount.toPlainString())
                .put("currencyCode", code).put("remark", p.optString("remark")));
    }

    private static BigDecimal amount(JSONObject o, String key) throws JSONException {
        return new BigDecimal(o.getString(key));
    }

    /** The entries of the card's list, those in the given currency (all when null). */
    private static java.util.List<JSONObject> list(JSONObject card, String key, String code) throws JSONException {
        java.util.List<JSONObject> out = new java.util.ArrayList<>();
        JSONArray all = card.getJSONArray(key);
        for (int i = 0; i < all.length(); i++) {
            if (code == null || code.equals(all.getJSONObject(i).getString("currencyCode"))) {
                out.add(all.getJSONObject(i));
            }
        }
        return out;
    }

    private static JSONObject statement(JSONObject card, String key, String value, String code)
            throws BiiException, JSONException {
        for (JSONObject b : list(card, "statements", code)) {
            if (b.getString(key).equals(value)) {
                return b;
            }
        }
        throw new BiiException("crcd.statement_not_found", "No statement " + value + " in " + code);
    }

    /** An installment plan with its schedule worked out: equal instalments, the rest in the first. */
    private static JSONObject installment(JSONObject i) throws JSONException {
        BigDecimal amount = amount(i, "amount"), count = amount(i, "instmtCount"), paid = amount(i, "incomeTimeCount");
        BigDecimal each = amount.divide(count, 2, RoundingMode.DOWN);
        BigDecimal first = amount.subtract(each.multiply(count.subtract(BigDecimal.ONE)));
        BigDecimal income = paid.signum() == 0 ? BigDecimal.ZERO : first.add(each.multiply(paid.subtract(BigDecimal.ONE)));
        return Bank.pick(i, "instmtDate", "instmtDescription", "currencyCode", "amount", "instmtCount", "accomplishDate",
                "chargeMode", "instmtFlag", "incomeTimeCount", "nextIncomeDate").put("firstInAmount", first.toPlainString())
                .put("nextTimeAmount", each.toPlainString()).put("incomeAmount", income.toPlainString()).put("restTimeCount", count.subtract(paid).toPlainString())
                .put("restAmount", amount.subtract(income).toPlainString());
    }

    /** A page of a list: currentIndex and pageSize from the params, recordNumber the whole count. */
    private static JSONObject page(JSONObject p, JSONArray all, String key) throws BiiException, JSONException {
        int from = Integer.parseInt(Bank.require(p, "currentIndex")), size = Integer.parseInt(Bank.require(p, "pageSize"));
        JSONArray page = new JSONArray();
        for (int i = from; i < Math.min(all.length(), from + size); i++) {
            page.put(all.get(i));
        }
        return new JSONObject().put("recordNumber", String.valueOf(all.length())).put(key, page);
    }

    private static JSONObject autoRepay(Session s, JSONObject p) throws BiiException, JSONException {
        for (JSONObject a : list(card(s, p), "autoRepay", Bank.require(p, "currencyCode"))) {
            return a;
        }
        throw new BiiException("account.currency_not_found", "The card has no currency " + p.optString("currencyCode"));
    }

    private static JSONObject subAccount(Session s, String cardId, String number) throws BiiException, JSONException {
        JSONArray subs = Bank.account(s.customer, cardId, "213").getJSONArray("subAccounts");
        for (int i = 0; i < subs.length(); i++) {
            if (subs.getJSONObject(i).getString("accountNumber").equals(number)) {
                return subs.getJSONObject(i);
            }
        }
        throw new BiiException("account.not_found", "Unknown account " + number);
    }
}
