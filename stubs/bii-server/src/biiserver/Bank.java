// Plain stand-in for the bank's BII back end, used by the tests and the start command.
package biiserver;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The bank's state in memory, loaded from bank.json; handlers read and change it. */
public class Bank {
    final JSONObject data;

    Bank(Path file) throws IOException {
        try {
            data = new JSONObject(new String(Files.readAllBytes(file), StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IOException(file + ": " + e.getMessage(), e);
        }
    }

    JSONObject customerByLoginName(String loginName) throws JSONException {
        JSONArray customers = data.getJSONArray("customers");
        for (int i = 0; i < customers.length(); i++) {
            if (customers.getJSONObject(i).getString("loginName").equals(loginName)) {
                return customers.getJSONObject(i);
            }
        }
        return null;
    }

    /** The customer's account with this id and one of the given types (any type when none). */
    static JSONObject account(JSONObject customer, String accountId, String... types)
            throws BiiException, JSONException {
        JSONArray accounts = customer.getJSONArray("accounts");
        for (int i = 0; i < accounts.length(); i++) {
            JSONObject account = accounts.getJSONObject(i);
            if (account.getString("accountId").equals(accountId)
                    && (types.length == 0 || java.util.Arrays.asList(types).contains(account.getString("accountType")))) {
                return account;
            }
        }
        throw new BiiException("account.not_found", "Unknown account " + accountId);
    }

    /** A non-empty string field of the params, or the missing-field error. */
    static String require(JSONObject params, String key) throws BiiException {
        String value = params.optString(key);
        if (value.isEmpty()) {
            throw new BiiException("validation.field_missing", "Missing field " + key);
        }
        return value;
    }

    /** A copy of the given keys of an object, those it has. */
    static JSONObject pick(JSONObject from, String... keys) throws JSONException {
        JSONObject to = new JSONObject();
        for (String key : keys) {
            to.putOpt(key, from.opt(key));
        }
        return to;
    }
}
