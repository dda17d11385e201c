// Plain stand-in for the bank's BII back end, used by the tests and the start command.
package biiserver;

import java.math.BigDecimal;
import java.math.RoundingMode;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Transfers: payees, currencies, transfers that move balances, and the transfer records. */
final class TransferMethods {

    /** The code of CNY, the pay-in currency of a CNY pre-settlement. */
    private static final String CNY = "001";

    private TransferMethods() {
    }

    static void register(BiiServer server) {
        // A balance by account number: an account's or a debit card sub-account's.
        server.method("OvpNoAssoAcctBalanceQry", true, (s, p) -> balances(byNumber(s.customer, Bank.require(p, "accountNumber"))));

        registerScheduled(server);
        registerBankLookups(server);
        registerPayeesAndPassbooks(server);
        server.method("OvpTransPayeeListQry", true, (s, p) -> {
            JSONArray payees = payees(s.customer), list = new JSONArray();
            for (int i = 0; i < payees.length(); i++) {
                list.put(Bank.pick(payees.getJSONObject(i), "payeeId", "payeeEnName", "accountNumber", "accountType",
                        "bankName", "payeeAcctType", "branchId", "payeeAddress"));
            }
            return new JSONObject().put("payeeList", list);
        });

        server.method("OvpTransPayeeDel", true, (s, p) -> {
            String id = Bank.require(p, "payeeId");
            JSONArray payees = payees(s.customer);
            for (int i = 0; i < payees.length(); i++) {
                if (payees.getJSONObject(i).getString("payeeId").equals(id)) {
                    token(s, p);
                    payees.remove(i);
                    return null;
                }
            }
            throw new BiiException("payee.not_found", "Unknown payee " + id);
        });

        // Each pay-out currency goes to itself and to each currency the rates table links it with.
        server.method("OvpSDTransCurListQry", true, (s, p) -> {
            Bank.account(s.customer, Bank.require(p, "accountId"));
            JSONArray out = p.optJSONArray("outCurrencyCode"), rates = server.bank.data.getJSONArray("rates"), list = new JSONArray();
            for (int i = 0; out != null && i < out.length(); i++) {
                String code = out.getString(i);
                JSONArray targets = new JSONArray().put(code);
                for (int r = 0; r < rates.length(); r++) {
                    JSONObject rate = rates.getJSONObject(r);
                    if (rate.getString("soureCode").equals(code)) {
                        targets.put(rate.getString("targetCode"));
                    } else if (rate.getString("targetCode").equals(code)) {
                        targets.put(rate.getString("soureCode"));
                    }
                }
                list.put(new JSONObject().put("outCurrencyCode", code).put("targetCurrency", targets));
            }
            return new JSONObject().put("currencyList", list);
        });

        server.method("OvpTransAsso", true, (s, p) -> {
            token(s, p);
            String currency = Bank.require(p, "currencyCode");
            return transfer(s, p, Bank.require(p, "toAcctNo"), currency, currency, amount(p, "amount"), null);
        });

        // A payee in the bank: the account's type and currency.
        server.method("OvpTransInCurrQry", true, (s, p) -> {
            Bank.account(s.customer, Bank.require(p, "fromAccountId"));
            JSONObject to = own(s.customer, Bank.require(p, "payeeActno"));
            if (to == null) {
                throw new BiiException("account.not_found", "No account " + p.optString("payeeActno") + " in the bank");
            }
            return new JSONObject().put("accountType", to.getString("accountType"))
                    .put("currencyList", new JSONArray().put(to.getString("currencyCode")));
        });

        server.method("OvpTransInBocConfirm", true, (s, p) -> {
            s.conversation(p);
            amount(p, "outAmount");
            if (own(s.customer, Bank.require(p, "payeeActno")) == null) {
                throw new BiiException("account.not_found", "No account " + p.optString("payeeActno") + " in the bank");
            }
            if ("true".equals(p.optString("savePayee"))) {
                newPayee(server, s, p, "1");
            }
            return etokenStep();
        });

        server.method("OvpTransInBoc", true, (s, p) -> {
            token(s, p);
            otp(s, p);
            String out = Bank.require(p, "outCurrencyCode");
            if (!out.equals(p.optString("inCurrencyCode"))) {
                throw new BiiException("validation.currency_mismatch", "A transfer to another customer keeps its currency.");
            }
            // A payee added on the transfer screen is kept when the customer asked to save it.
            JSONObject payee = "true".equals(p.optString("savePayee")) ? newPayee(server, s, p, "1") : null;
            JSONObject result = transfer(s, p, Bank.require(p, "payeeActno"), out, out, amount(p, "outAmount"), null);
            if (payee != null) {
                payees(s.customer).put(payee);
            }
            return result.put("outCurrencyCode", out).put("inCurrencyCode", out).put("outAmount", p.getString("outAmount"));
        });

        server.method("OvpTransCroCurConfirm", true, (s, p) -> {
            s.conversation(p);
            exchange(server, s, p);
            return etokenStep();
        });

        server.method("OvpTransCroCur", true, (s, p) -> {
            token(s, p);
            otp(s, p);
            BigDecimal[] moved = exchange(server, s, p);
            JSONObject record = transfer(s, p, p.getString("toAcctNo"), p.getString("outCurrencyCode"), p.getString("inCurrencyCode"),
                    moved[0], moved[1]);
            return record.put("outCurrencyCode", p.getString("outCurrencyCode")).put("inCurrencyCode", p.getString("inCurrencyCode"))
                    .put("inputAmount", p.getString("inputAmount")).put("amountType", p.optString("amountType"))
                    .put("tradeRate", new JSONArray().put(p.getString("outCurrencyCode") + "/" + p.getString("inCurrencyCode")
                            + "/" + moved[2].stripTrailingZeros().toPlainString()));
        });

        // A periodic booking between own accounts: every week (W), half month (D) or month (M) from startDate to endDate.
        server.method("OvpTransPreCycle", true, (s, p) -> {
            String cycle = Bank.require(p, "cycleSelect"), start = Bank.require(p, "startDate"), end = Bank.require(p, "endDate");
            int field = "M".equals(cycle) ? java.util.Calendar.MONTH : java.util.Calendar.DAY_OF_MONTH;
            int step = "W".equals(cycle) ? 7 : "D".equals(cycle) ? 15 : "M".equals(cycle) ? 1 : 0;
            int count = 0;
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy/MM/dd");
            java.util.Calendar day = java.util.Calendar.getInstance();
            try {
                day.setTime(format.parse(start));
            } catch (java.text.ParseException e) {
                throw new BiiException("validation.date_invalid", "A date is yyyy/MM/dd.");
            }
            for (; step > 0 && format.format(day.getTime()).compareTo(end) <= 0; day.add(field, step)) {
                count++;
            }
            if (count == 0) {
                throw new BiiException("validation.date_invalid", "The period holds no transfer.");
            }
            JSONObject booked = book(s, p, start, count).put("startDate", start).put("endDate", end).put("cycleSelect", cycle);
            return Bank.pick(booked, "transId", "batSeq", "currencyCode", "amount", "transMode", "status", "startDate", "cycleSelect")
                    .put("transNum", String.valueOf(count));
        });

        // Repaying another customer's credit card in the bank: the pre step (region 14), the confirm, then the payment.
        server.method("OvpCrcdNoAssoPayoffPre", true, (s, p) -> {
            payeeCard(s, p);
            return combination();
        });
        server.method("OvpCrcdNoAssoPayoffConfirm", true, (s, p) -> {
            payeeCard(s, p);
            return etokenStep();
        });
        server.method("OvpCrcdNoAssoPayoff", true, (s, p) -> {
            token(s, p);
            otp(s, p);
            String currency = Bank.require(p, "currencyCode");
            return transfer(s, p, payeeCard(s, p).getString("accountNumber"), currency, currency, amount(p, "amount"), null)
                    .put("currencyCode", currency);
        });

        // The rates between the pay-out currency and the pay-in one (all of the pay-out currency's when none), and to CNY.
        server.method("OvpExchangeRateQry", true, (s, p) -> {
            Bank.account(s.customer, Bank.require(p, "fromAccountId"));
            String in = p.optString("inCurrencyCode");
            return rates(server, Bank.require(p, "outCurrencyCode"), in.isEmpty() ? p.optString("currency") : in);
        });
        server.method("OvpRemitRMBPreRateQry", true, (s, p) -> {
            Bank.account(s.customer, Bank.require(p, "fromAccountId"));
            return rates(server, Bank.require(p, "outCurrencyCode"), CNY);
        });

        // Remittances out of the bank, abroad (Common, to the chosen currency) and CNY pre-settlement (CNY, to CNY):
        // the pre step (region 14), the confirm, then the remittance, which debits the payer and is kept as a record.
        for (String kind : new String[] {"Common", "CNY"}) {
            server.method("OvpRemit" + kind + "Pre", true, (s, p) -> {
                remittance(server, s, p);
                return combination();
            });
            server.method("OvpRemit" + kind + "Confirm", true, (s, p) -> {
                remittance(server, s, p);
                return etokenStep();
            });
            server.method("OvpRemit" + kind, true, (s, p) -> {
                token(s, p);
                otp(s, p);
                BigDecimal[] moved = remittance(server, s, p);
                String out = p.getString("outCurrencyCode"), in = p.optString("targetCurrency", CNY);
                p.put("payeeName", p.getString("payeeEnName")).put("payeeAcctType", p.has("targetCurrency") ? "3" : "5");
                JSONObject record = transfer(s, p, p.getString("payeeActno"), out, in, moved[0], moved[1]);
                JSONArray rate = out.equals(in) ? new JSONArray()
                        : new JSONArray().put(out + "/" + in + "/" + moved[2].stripTrailingZeros().toPlainString());
                return record.put("remitSeq", "R" + record.getString("transId")).put("remitStatus", "A").put("transFee", "0.00")
                        .put("inputAmount", p.getString("inputAmount")).put("amountType", p.optString("amountType")).put("tradeRate", rate);
            });
        }

        // The records of this customer's transfers within the dates asked (yyyy/MM/dd), newest first.
        server.method("OvpTransRecordListQry", true, (s, p) -> {
            String start = Bank.require(p, "startDate"), end = Bank.require(p, "endDate");
            JSONArray all = records(s.customer), found = new JSONArray();
            for (int i = all.length() - 1; i >= 0; i--) {
                String day = all.getJSONObject(i).getString("transDate").substring(0, 10);
                if (day.compareTo(start) >= 0 && day.compareTo(end) <= 0) {
                    found.put(all.getJSONObject(i));
                }
            }
            int from = p.optInt("currentIndex"), size = p.optInt("pageSize", 50);
            JSONArray page = new JSONArray();
            for (int i = from; i < found.length() && i < from + size; i++) {
                page.put(found.get(i));
            }
            return new JSONObject().put("recordNumber", String.valueOf(found.length())).put("transRecordList", page);
        });

        server.method("OvpTransRecordDetail", true, (s, p) -> {
            String id = Bank.require(p, "transId");
            JSONArray all = records(s.customer);
            for (int i = 0; i < all.length(); i++) {
                if (all.getJSONObject(i).getString("transId").equals(id)) {
                    return all.getJSONObject(i);
                }
            }
            throw new BiiException("record.not_found", "Unknown transfer " + id);
        });
    }

    private static void registerScheduled(BiiServer server) {
        server.method("OvpTransPreDate", true, (s, p) -> {
            String day = Bank.require(p, "assignedDate");
            return Bank.pick(book(s, p, day, 1), "transId", "batSeq", "currencyCode", "amount", "transMode", "status")
                    .put("assignedDate", day);
        });

        // queryType 1: by the day it executes; 2: by the day it was booked.
        server.method("OvpTransPreQry", true, (s, p) -> {
            String key = "2".equals(p.optString("queryType")) ? "sheduledDate" : "executeDate";
            String start = Bank.require(p, "startDate"), end = Bank.require(p, "endDate");
            JSONArray all = scheduled(s.customer), found = new JSONArray();
            for (int i = 0; i < all.length(); i++) {
                String day = all.getJSONObject(i).getString(key);
                if (day.compareTo(start) >= 0 && day.compareTo(end) <= 0) {
                    found.put(all.getJSONObject(i));
                }
            }
            return new JSONObject().put("recordNumber", String.valueOf(found.length())).put("transPreList", found);
        });

        server.method("OvpTransPreDetailQry", true, (s, p) -> scheduled(s.customer).getJSONObject(booked(s, p)));

        server.method("OvpTransPreRecordDel", true, (s, p) -> {
            int index = booked(s, p);
            token(s, p);
            scheduled(s.customer).remove(index);
            return null;
        });
    }

    /** SWIFT codes, IBANs and clearing codes, checked against the banks listed in bank.json. */
    private static void registerBankLookups(BiiServer server) {
        server.method("OvpSwiftCodeQry", true, (s, p) -> {
            String swift = p.optString("payeeBankSwift").toUpperCase(), name = p.optString("bankName").toLowerCase();
            JSONArray banks = server.bank.data.getJSONArray("banks"), found = new JSONArray();
            for (int i = 0; i < banks.length(); i++) {
                JSONObject b = banks.getJSONObject(i);
                if (b.getString("payeeBankSwift").startsWith(swift) && b.getString("bankName").toLowerCase().contains(name)) {
                    found.put(Bank.pick(b, "payeeBankSwift", "bankName", "bankAddress"));
                }
            }
            return new JSONObject().put("recordNumber", String.valueOf(found.length())).put("list", found);
        });

        // 0: a valid IBAN of a known bank; 1: a bad check digit; 3: a valid IBAN of an unknown bank; 4: not an IBAN.
        server.method("OvpIbanFormatCheck", true, (s, p) -> {
            String iban = Bank.require(p, "payeeActno").replace(" ", "").toUpperCase();
            if (!iban.matches("[A-Z]{2}\\d{2}[A-Z0-9]{8,30}")) {
                return new JSONObject().put("ibanFormatFlag", "4");
            }
            String moved = iban.substring(4) + iban.substring(0, 4);
            int rest = 0;
            for (char c : moved.toCharArray()) {
                rest = (rest * (Character.isDigit(c) ? 10 : 100) + Character.getNumericValue(c)) % 97;
            }
            JSONObject bank = bankOfIban(server, iban);
            return rest != 1 ? new JSONObject().put("ibanFormatFlag", "1") : bank == null
                    ? new JSONObject().put("ibanFormatFlag", "3")
                    : Bank.pick(bank, "payeeBankSwift", "bankName", "bankAddress").put("ibanFormatFlag", "0");
        });

        server.method("OvpIbanSwiftMatchCheck", true, (s, p) -> {
            JSONObject bank = bankOfIban(server, Bank.require(p, "payeeActno").replace(" ", "").toUpperCase());
            return new JSONObject().put("IbanSwiftMatchFlag", String.valueOf(bank != null
                    && bank.getString("payeeBankSwift").equals(Bank.require(p, "payeeBankSwift").toUpperCase())));
        });

        server.method("OvpBankQryByClear", true, (s, p) -> {
            String clearing = Bank.require(p, "cleaningId"), id = p.optString("bankId");
            JSONArray banks = server.bank.data.getJSONArray("banks"), found = new JSONArray();
            for (int i = 0; i < banks.length(); i++) {
                JSONObject b = banks.getJSONObject(i);
                if (clearing.equals(b.optString("cleaningId")) && b.optString("bankId").startsWith(id)) {
                    found.put(Bank.pick(b, "bankId", "orgChnName", "orgEngName"));
                }
            }
            return new JSONObject().put("bankList", found);
        });
    }

    /** Adding a payee (the kinds a region takes, the payee checked, then kept after the eToken step); own passbooks. */
    private static void registerPayeesAndPassbooks(BiiServer server) {
        server.method("OvpTransTypeQry", true, (s, p) -> new JSONObject().put("transTypeList",
                server.bank.data.getJSONObject("transTypes").optJSONArray(Bank.require(p, "segmentId"))));

        server.method("OvpTransSavePayeeConfirm", true, (s, p) -> {
            s.conversation(p);
            newPayee(server, s, p, Bank.require(p, "payeeAcctType"));
            return etokenStep();
        });

        // The eToken code comes as Tsp, typed or from the secure input.
        server.method("OvpTransSavePayee", true, (s, p) -> {
            token(s, p);
            if (!SipInput.read(s, p, "Tsp").matches("\\d{6}")) {
                throw new BiiException("validation.otp_error", "The eToken code is wrong.");
            }
            payees(s.customer).put(newPayee(server, s, p, Bank.require(p, "payeeAcctType")));
            return null;
        });

        // The currencies of the customer's passbooks (type 212): accounts, or a debit card's sub-accounts.
        server.method("OvpSavingPassbookCurQry", true, (s, p) -> {
            java.util.Set<String> currencies = new java.util.LinkedHashSet<>();
            JSONArray accounts = s.customer.getJSONArray("accounts");
            for (int i = 0; i < accounts.length(); i++) {
                JSONArray held = new JSONArray().put(accounts.getJSONObject(i)), subs = accounts.getJSONObject(i).optJSONArray("subAccounts");
                for (int j = 0; subs != null && j < subs.length(); j++) {
                    held.put(subs.get(j));
                }
                for (int j = 0; j < held.length(); j++) {
                    if ("212".equals(held.getJSONObject(j).getString("accountType"))) {
                        currencies.add(held.getJSONObject(j).getString("currencyCode"));
                    }
                }
            }
            return new JSONObject().put("currencyList", new JSONArray(currencies));
        });
    }

    /**
     * A new payee as the request gives it (payeeActno, payeeName or payeeEnName, ...), checked as
     * the bank does: kind 1 an account in the bank, 3 an account at a bank listed by its SWIFT code
     * (payeeBankSwift), 5 a CNY account at a bank found by clearing code (its bankId in
     * payeeBankSwift). An account already listed as a payee is refused.
     */
    private static JSONObject newPayee(BiiServer server, Session s, JSONObject p, String kind) throws BiiException, JSONException {
        String number = Bank.require(p, "payeeActno");
        JSONArray payees = payees(s.customer);
        int last = 500;
        for (int i = 0; i < payees.length(); i++) {
            if (payees.getJSONObject(i).getString("accountNumber").equals(number)) {
                throw new BiiException("payee.exists", "The payee " + number + " is listed already.");
            }
            last = Math.max(last, payees.getJSONObject(i).optInt("payeeId"));
        }
        JSONObject payee = new JSONObject().put("payeeId", String.valueOf(last + 1)).put("accountNumber", number).put("payeeAcctType", kind);
        if ("1".equals(kind)) {
            JSONObject account = own(s.customer, number);
            if (account == null) {
                throw new BiiException("account.not_found", "No account " + number + " in the bank");
            }
            return payee.put("payeeEnName", Bank.require(p, "payeeName")).put("accountType", account.getString("accountType"));
        }
        if (!"3".equals(kind) && !"5".equals(kind)) {
            throw new BiiException("validation.payee_type_invalid", "Payees of kind " + kind + " are not added here.");
        }
        String bankKey = "3".equals(kind) ? "payeeBankSwift" : "bankId", bankCode = Bank.require(p, "payeeBankSwift");
        JSONObject bank = null;
        JSONArray banks = server.bank.data.getJSONArray("banks");
        for (int i = 0; i < banks.length(); i++) {
            bank = bankCode.equalsIgnoreCase(banks.getJSONObject(i).optString(bankKey)) ? banks.getJSONObject(i) : bank;
        }
        if (bank == null) {
            throw new BiiException("bank.not_found", "No bank " + bankCode);
        }
        String bankName = p.optString("payeeBankName");
        payee.put("payeeEnName", Bank.require(p, "payeeEnName")).put("payeeMobile", Bank.require(p, "payeeMobile"))
                .put("branchId", bank.getString(bankKey)).put("accountType", "")
                .put("bankName", !bankName.isEmpty() ? bankName : bank.getString("3".equals(kind) ? "bankName" : "orgEngName"));
        return "3".equals(kind) ? payee : payee.put("payeeIdentityNum", Bank.require(p, "payeeIdentityNum"));
    }

    /** The customer's payees, kept on the customer in memory. */
    private static JSONArray payees(JSONObject customer) throws JSONException {
        if (!customer.has("payees")) {
            customer.put("payees", new JSONArray());
        }
        return customer.getJSONArray("payees");
    }

    /** The listed bank whose IBAN country and bank code open this IBAN. */
    private static JSONObject bankOfIban(BiiServer server, String iban) throws JSONException {
        JSONArray banks = server.bank.data.getJSONArray("banks");
        for (int i = 0; i < banks.length(); i++) {
            JSONObject b = banks.getJSONObject(i);
            if (iban.length() > 8 && iban.startsWith(b.optString("ibanCountry", "-")) && iban.substring(4, 8).equals(b.optString("ibanBankCode"))) {
                return b;
            }
        }
        return null;
    }

    /** Books a transfer between own accounts, to run count times from a later day on; kept with the booked transfers. */
    private static JSONObject book(Session s, JSONObject p, String day, int count) throws BiiException, JSONException {
        token(s, p);
        JSONObject from = byNumber(s.customer, Bank.require(p, "fromAcctNo"));
        Bank.account(s.customer, Bank.require(p, "fromAccountId"));
        String currency = Bank.require(p, "currencyCode");
        if (!from.getString("currencyCode").equals(currency) || day.compareTo(SystemMethods.now()) <= 0) {
            throw new BiiException("validation.date_invalid", "A transfer is booked in its account's currency, for a later day.");
        }
        JSONArray all = scheduled(s.customer);
        JSONObject booked = new JSONObject().put("transId", String.valueOf(800001 + all.length())).put("batSeq", "B" + (800001 + all.length()))
                .put("transMode", p.optString("transMode", "1")).put("transCode", "30").put("sheduledDate", SystemMethods.now().substring(0, 10))
                .put("executeDate", day).put("fromAccountNum", from.getString("accountNumber"))
                .put("fromAccountType", from.getString("accountType")).put("payeeName", s.customer.getString("customerName"))
                .put("payeeActno", Bank.require(p, "toAcctNo")).put("currencyCode", currency)
                .put("amount", amount(p, "amount").setScale(2, RoundingMode.HALF_UP).toPlainString()).put("status", "7")
                .put("needCount", String.valueOf(count)).put("executedCount", "0").put("remainCount", String.valueOf(count));
        all.put(booked);
        return booked;
    }

    private static int booked(Session s, JSONObject p) throws BiiException, JSONException {
        String id = Bank.require(p, "transId");
        JSONArray all = scheduled(s.customer);
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString("transId").equals(id)) {
                return i;
            }
        }
        throw new BiiException("record.not_found", "Unknown booked transfer " + id);
    }

    /** Booked transfers; those in bank.json name their day as daysAhead of today. */
    private static JSONArray scheduled(JSONObject customer) throws JSONException {
        JSONArray all = customer.optJSONArray("scheduledTransfers");
        if (all == null) {
            customer.put("scheduledTransfers", all = new JSONArray());
        }
        for (int i = 0; i < all.length(); i++) {
            JSONObject t = all.getJSONObject(i);
            if (t.has("daysAhead")) {
                java.util.Calendar day = java.util.Calendar.getInstance();
                t.put("sheduledDate", new java.text.SimpleDateFormat("yyyy/MM/dd").format(day.getTime()));
                day.add(java.util.Calendar.DAY_OF_MONTH, t.getInt("daysAhead"));
                t.put("executeDate", new java.text.SimpleDateFormat("yyyy/MM/dd").format(day.getTime())).remove("daysAhead");
            }
        }
        return all;
    }

    private static JSONObject balances(JSONObject a) throws JSONException {
        return new JSONObject().put("balanceList", new JSONArray().put(new JSONObject()
                .put("currencyCode", a.getString("currencyCode")).put("bookBalance", a.getString("balance"))
                .put("availableBalance", a.getString("balance"))));
    }

    /** The customer's account or debit-card sub-account with this number. */
    static JSONObject byNumber(JSONObject customer, String number) throws BiiException, JSONException {
        JSONArray accounts = customer.getJSONArray("accounts");
        for (int i = 0; i < accounts.length(); i++) {
            JSONObject a = accounts.getJSONObject(i);
            if (a.getString("accountNumber").equals(number)) {
                return a;
            }
            JSONArray subs = a.optJSONArray("subAccounts");
            for (int j = 0; subs != null && j < subs.length(); j++) {
                if (subs.getJSONObject(j).getString("accountNumber").equals(number)) {
                    return subs.getJSONObject(j);
                }
            }
        }
        throw new BiiException("account.not_found", "Unknown account " + number);
    }

    /** The token the session issued last, used once. */
    private static void token(Session s, JSONObject p) throws BiiException {
        s.conversation(p);
        if (s.token == null || !s.token.equals(p.optString("token"))) {
            throw new BiiException("validation.token_invalid", "The transaction token is invalid.");
        }
        s.token = null;
    }

    /** The eToken code of a confirm: six digits, as typed or from the secure input. */
    static void otp(Session s, JSONObject p) throws BiiException {
        if (!SipInput.read(s, p, "Otp").matches("\\d{6}")) {
            throw new BiiException("validation.otp_error", "The eToken code is wrong.");
        }
    }

    private static BigDecimal amount(JSONObject p, String key) throws BiiException {
        try {
            BigDecimal amount = new BigDecimal(Bank.require(p, key));
            if (amount.signum() > 0) {
                return amount;
            }
        } catch (NumberFormatException e) {
            // answered below
        }
        throw new BiiException("validation.amount_invalid", "The amount is invalid.");
    }

    /** Out amount, in amount and rate of a cross-currency transfer: amountType 0 gives the pay-out amount, 1 the pay-in amount. */
    private static BigDecimal[] exchange(BiiServer server, Session s, JSONObject p) throws BiiException, JSONException {
        BigDecimal[] moved = convert(server, Bank.require(p, "outCurrencyCode"), Bank.require(p, "inCurrencyCode"),
                amount(p, "inputAmount"), "1".equals(p.optString("amountType")));
        byNumber(s.customer, Bank.require(p, "fromAcctNo"));
        byNumber(s.customer, Bank.require(p, "toAcctNo"));
        return moved;
    }

    /**
     * Out amount, in amount and rate for an amount given in the out currency, or in the in currency
     * (payIn): the bank buys the out currency at buyRate and sells it at sellRate; one currency keeps its amount.
     */
    private static BigDecimal[] convert(BiiServer server, String out, String in, BigDecimal input, boolean payIn)
            throws BiiException, JSONException {
        BigDecimal rate = out.equals(in) ? BigDecimal.ONE : null;
        JSONArray rates = server.bank.data.getJSONArray("rates");
        for (int r = 0; rate == null && r < rates.length(); r++) {
            JSONObject o = rates.getJSONObject(r);
            if (o.getString("soureCode").equals(out) && o.getString("targetCode").equals(in)) {
                rate = new BigDecimal(o.getString("buyRate"));
            } else if (o.getString("soureCode").equals(in) && o.getString("targetCode").equals(out)) {
                rate = BigDecimal.ONE.divide(new BigDecimal(o.getString("sellRate")), 8, RoundingMode.HALF_UP);
            }
        }
        if (rate == null) {
            throw new BiiException("currency.not_exchangeable", "No rate from " + out + " to " + in);
        }
        BigDecimal outAmount = payIn ? input.divide(rate, 2, RoundingMode.HALF_UP) : input;
        BigDecimal inAmount = payIn ? input : input.multiply(rate).setScale(2, RoundingMode.HALF_UP);
        return new BigDecimal[] {outAmount, inAmount, rate};
    }

    /** The listed rates between two currencies, either way round; with no second currency, all of the first's. */
    private static JSONObject rates(BiiServer server, String out, String in) throws JSONException {
        JSONArray rates = server.bank.data.getJSONArray("rates"), list = new JSONArray();
        for (int r = 0; r < rates.length(); r++) {
            JSONObject o = rates.getJSONObject(r);
            String from = o.getString("soureCode"), to = o.getString("targetCode");
            if (from.equals(out) && (in.isEmpty() || to.equals(in)) || to.equals(out) && (in.isEmpty() || from.equals(in))) {
                list.put(Bank.pick(o, "soureCode", "targetCode", "buyRate", "sellRate", "baseAmt").put("transTime", SystemMethods.now()));
            }
        }
        return new JSONObject().put("rateList", list);
    }

    /**
     * Checks a remittance in its conversation and gives its out amount, in amount and rate: the payer's
     * account and currency, the payee, and the pay-in currency (targetCurrency, else CNY); amountType 0
     * gives the pay-out amount, any other the pay-in amount.
     */
    private static BigDecimal[] remittance(BiiServer server, Session s, JSONObject p) throws BiiException, JSONException {
        s.conversation(p);
        Bank.account(s.customer, Bank.require(p, "fromAccountId"));
        String out = Bank.require(p, "outCurrencyCode"), in = p.has("targetCurrency") ? Bank.require(p, "targetCurrency") : CNY;
        if (!byNumber(s.customer, Bank.require(p, "fromAcctNo")).getString("currencyCode").equals(out)) {
            throw new BiiException("validation.currency_mismatch", "The account does not hold that currency.");
        }
        Bank.require(p, "payeeActno");
        Bank.require(p, "payeeEnName");
        return convert(server, out, in, amount(p, "inputAmount"), !"0".equals(p.optString("amountType")));
    }

    /** The credit card of another customer in the bank that the payment names, checked in its conversation. */
    private static JSONObject payeeCard(Session s, JSONObject p) throws BiiException, JSONException {
        s.conversation(p);
        amount(p, "amount");
        JSONObject card = own(s.customer, Bank.require(p, "payeeActno"));
        if (card == null || !"214".equals(card.getString("accountType"))) {
            throw new BiiException("account.not_found", "No credit card " + p.optString("payeeActno") + " in the bank");
        }
        return card;
    }

    /** The eToken step a confirm names. */
    private static JSONObject etokenStep() throws JSONException {
        return new JSONObject().put("factorList", new JSONArray().put(new JSONObject()
                .put("field", new JSONObject().put("name", "Otp").put("type", "eToken"))));
    }

    /** The security factor combination a pre step (region 14) names. */
    private static JSONObject combination() throws JSONException {
        return new JSONObject().put("_combinList", new JSONArray().put(new JSONObject().put("id", "4").put("name", "eToken")));
    }

    /**
     * Moves the amount from the payer's account to the payee's, when the payee's account is one
     * of the customer's; keeps and returns the record (inAmount null: the same amount).
     */
    private static JSONObject transfer(Session s, JSONObject p, String toNumber, String outCurrency, String inCurrency,
            BigDecimal outAmount, BigDecimal inAmount) throws BiiException, JSONException {
        Bank.account(s.customer, Bank.require(p, "fromAccountId"));
        JSONObject from = byNumber(s.customer, Bank.require(p, "fromAcctNo"));
        JSONObject to = own(s.customer, toNumber);
        if (!from.getString("currencyCode").equals(outCurrency) || to != null && !to.getString("currencyCode").equals(inCurrency)) {
            throw new BiiException("validation.currency_mismatch", "The account does not hold that currency.");
        }
        BigDecimal balance = new BigDecimal(from.getString("balance"));
        if (balance.compareTo(outAmount) < 0) {
            throw new BiiException("validation.balance_insufficient", "The available balance is not enough.");
        }
        from.put("balance", balance.subtract(outAmount).setScale(2, RoundingMode.HALF_UP).toPlainString());
        BigDecimal credited = inAmount == null ? outAmount : inAmount;
        if (to != null) {
            to.put("balance", new BigDecimal(to.getString("balance")).add(credited).setScale(2, RoundingMode.HALF_UP).toPlainString());
        }
        JSONArray all = records(s.customer);
        JSONObject record = new JSONObject().put("transId", String.valueOf(900001 + all.length())).put("batSeq", "")
                .put("transMode", p.optString("transMode", "0")).put("transDate", SystemMethods.now())
                .put("fromAccountNum", from.getString("accountNumber")).put("outCurrencyCode", outCurrency)
                .put("payeeName", p.optString("payeeName", s.customer.getString("customerName")))
                .put("inAccountNum", toNumber).put("inCurrencyCode", inCurrency).put("currencyCode", outCurrency)
                .put("amount", outAmount.setScale(2, RoundingMode.HALF_UP).toPlainString())
                .put("payeeAcctType", p.optString("payeeAcctType", "1")).put("clearingTypeId", "1")
                .put("transRate", inAmount == null ? "" : inAmount.divide(outAmount, 4, RoundingMode.HALF_UP).toPlainString())
                .put("status", "A");
        all.put(record);
        return new JSONObject().put("transId", record.getString("transId")).put("transTime", record.getString("transDate"))
                .put("status", "A");
    }

    /** The customer's own account with this number, else another customer's in the bank (bankAccounts), else null. */
    private static JSONObject own(JSONObject customer, String number) throws JSONException {
        try {
            return byNumber(customer, number);
        } catch (BiiException e) {
            JSONArray others = customer.optJSONArray("bankAccounts");
            for (int i = 0; others != null && i < others.length(); i++) {
                if (others.getJSONObject(i).getString("accountNumber").equals(number)) {
                    return others.getJSONObject(i);
                }
            }
            return null;
        }
    }

    /** The customer's transfer records, kept on the customer in memory. */
    private static JSONArray records(JSONObject customer) throws JSONException {
        if (!customer.has("transRecords")) {
            customer.put("transRecords", new JSONArray());
        }
        return customer.getJSONArray("transRecords");
    }
}
