// Plain stand-in for the bank's BII back end, used by the tests and the start command.
package biiserver;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** System time, the login chain, common data, the latest messages and logout. */
final class SystemMethods {

    private SystemMethods() {
    }

    static String now() {
        return new SimpleDateFormat("yyyy/MM/dd HH:mm:ss").format(new Date());
    }

    static void register(BiiServer server) {
        server.method("OvcSysTimeQry", false, (s, p) -> new JSONObject().put("sysTime", now()));

        // Login chain: conversation, random (SipBox regions), token, then OvsLogin in that conversation.
        server.method("OvcCreConversationLoginPre", false, (s, p) -> newConversation(s));
        server.method("OverseaGetRandomLoginPre", false, (s, p) -> {
            s.conversation(p);
            s.random = BiiServer.randomHex(16);
            return s.random;
        });
        server.method("OvcGetTokenIdLoginPre", false, (s, p) -> {
            s.conversation(p);
            s.token = BiiServer.randomHex(8);
            return new JSONObject().put("token", s.token);
        });
        server.method("OvsLogin", false, (s, p) -> login(server, s, p));

        server.method("OvcCreConversation", true, (s, p) -> newConversation(s));
        server.method("OvcCommonDataQry", true, (s, p) -> Bank.pick(s.customer, "customerName", "customerId",
                "dbcdSwitchFlag", "loginErrorDate").put("segmentId", s.customer.getString("segment"))
                .put("lastLogin", s.lastLogin));
        // The customer's latest messages; the main page shows their subjects.
        server.method("OvcGetLastMsgList", true, (s, p) -> new JSONObject().put("list",
                new JSONArray(s.customer.optString("messages", "[]"))));
        server.method("OvcLogout", false, (s, p) -> {
            server.endSession(s);
            return null;
        });
    }

    private static JSONObject newConversation(Session s) throws JSONException {
        String id = BiiServer.randomHex(12);
        s.conversations.add(id);
        return new JSONObject().put("conversationId", id);
    }

    private static JSONObject login(BiiServer server, Session s, JSONObject p) throws BiiException, JSONException {
        s.conversation(p);
        if (s.token == null || !s.token.equals(p.optString("token"))) {
            throw new BiiException("validation.token_invalid", "The login token is invalid.");
        }
        if (s.validationCode == null || !s.validationCode.equalsIgnoreCase(p.optString("validationChar"))) {
            throw new BiiException("validation.validationImage", "The verification code is wrong.");
        }
        JSONObject customer = server.bank.customerByLoginName(Bank.require(p, "loginName"));
        if (customer == null || !customer.getString("password").equals(SipInput.read(s, p, "password"))) {
            throw new BiiException("validation.password_error", "The login name or password is wrong.");
        }
        // Level 11: eToken code; 1: the password checked, an SMS code is sent; 35: that SMS code.
        String level = p.optString("level");
        if ("11".equals(level)) {
            SipInput.read(s, p, "Otp");
        } else if ("1".equals(level)) {
            s.token = null;
            server.sendSms(s);
            return new JSONObject().put("oprStatus", "0");
        } else if ("35".equals(level)) {
            if (s.smsCode == null || !s.smsCode.equals(SipInput.read(s, p, "Smc"))) {
                throw new BiiException("validation.smc_error", "The SMS code is wrong.");
            }
            s.smsCode = null;
        }
        s.token = null;
        s.customer = customer;
        s.lastLogin = customer.optString("lastLogin");
        customer.put("lastLogin", now());
        return Bank.pick(customer, "customerId", "customerType", "loginName", "loginStatus", "segment")
                .put("oprStatus", "0").put("customerSize", "1")
                .put("agreements", new JSONArray().put(Bank.pick(customer, "customerId", "customerName", "cifNumber")));
    }
}
