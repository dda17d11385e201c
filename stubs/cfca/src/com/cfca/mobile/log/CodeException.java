// Plain stand-in for the secure-input SDK the app imports, written from the app's callers.
package com.cfca.mobile.log;

/**
 * What SipBox.getValue throws when it can't give the entry out: no server random is set, or the
 * entry breaks the box's length or pattern rule.
 */
public class CodeException extends Exception {

    public CodeException(String message) {
        super(message);
    }
}
