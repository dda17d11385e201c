// Plain stand-in for the bank's BII back end, used by the tests and the start command.
package biiserver;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

/** One client session, found by its JSESSIONID cookie. */
public class Session {
    final String id;
    /** The logged-in customer of the bank, null before login. */
    JSONObject customer;
    final Set<String> conversations = new HashSet<>();
    String validationCode;
    String random;
    String token;
    /** The code of the last login SMS, until a login uses it. */
    String smsCode;
    /** The customer's login time before this session's login. */
    String lastLogin;

    Session(String id) {
        this.id = id;
    }

    boolean loggedIn() {
        return customer != null;
    }

    /** The params' conversationId, which must be one this session created. */
    String conversation(JSONObject params) throws BiiException {
        String id = Bank.require(params, "conversationId");
        if (!conversations.contains(id)) {
            throw new BiiException("validation.conversation_invalid", "Unknown conversation " + id);
        }
        return id;
    }
}
