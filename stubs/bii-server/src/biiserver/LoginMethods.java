// Plain stand-in for the bank's BII back end, used by the tests and the start command.
package biiserver;

import org.json.JSONException;
import org.json.JSONObject;

/** The first login's change of login name and password. */
final class LoginMethods {

    private LoginMethods() {
    }

    static void register(BiiServer server) {
        server.method("OvcLoginNameUniqueCheck", true, (s, p) ->
                new JSONObject().put("flag", String.valueOf(taken(server, s, Bank.require(p, "loginName")))));
        server.method("OvcNamePasswordMod", true, (s, p) -> {
            String name = Bank.require(p, "loginName");
            ServiceMethods.token(s, p);
            if (!s.customer.getString("password").equals(SipInput.read(s, p, "oldPass"))) {
                throw new BiiException("validation.password_error", "The current password is wrong.");
            }
            String password = SipInput.read(s, p, "newPass");
            if (!password.equals(SipInput.read(s, p, "newPass2"))) {
                throw new BiiException("validation.password_mismatch", "The new passwords differ.");
            }
            if (taken(server, s, name)) {
                throw new BiiException("validation.loginName_exists", "The login name " + name + " is taken.");
            }
            s.customer.put("loginName", name).put("password", password).put("loginStatus", "0");
            return null;
        });
    }

    private static boolean taken(BiiServer server, Session s, String name) throws JSONException {
        JSONObject owner = server.bank.customerByLoginName(name);
        return owner != null && owner != s.customer;
    }
}
