// Plain stand-in for the bank's BII back end, used by the tests and the start command.
package biiserver;

import java.security.GeneralSecurityException;

import org.json.JSONObject;

import cfca.mobile.sip.SipCipher;

/**
 * A secret field as the app sends it: as typed, or, from a SipBox (region 14), encrypted with the
 * random this session issued last and sent with its random-check value in KEY_RC.
 */
final class SipInput {

    private SipInput() {
    }

    /** The field's value as typed; the missing-field error if empty, a BII error if it can't be opened. */
    static String read(Session s, JSONObject params, String key) throws BiiException {
        String value = Bank.require(params, key);
        String check = params.optString(key + "_RC");
        if (check.isEmpty()) {
            return value;
        }
        try {
            if (s.random == null) {
                throw new GeneralSecurityException("No random issued");
            }
            return SipCipher.decrypt(s.random, value, check);
        } catch (GeneralSecurityException e) {
            throw new BiiException("validation.secure_input_invalid", "The secure input " + key + " cannot be read.");
        }
    }
}
