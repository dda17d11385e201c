// Plain stand-in for the bank's BII back end, used by the tests and the start command.
package biiserver;

import org.json.JSONException;
import org.json.JSONObject;

/** A BII error reply: its code, message and type, as MABIIErrorResModel reads them. */
public class BiiException extends Exception {

    public static final String SESSION_INVALID = "validation.session_invalid";

    final String code;

    public BiiException(String code, String message) {
        super(message);
        this.code = code;
    }

    public static BiiException sessionInvalid() {
        return new BiiException(SESSION_INVALID, "The session is invalid, please log in again.");
    }

    /** Puts code, message and type into a reply (single) or an error object (batch item). */
    JSONObject fill(JSONObject json) throws JSONException {
        json.put("code", code);
        json.put("message", getMessage());
        json.put("type", "BusinessException");
        return json;
    }
}
