// Plain stand-in for the secure-input SDK the app imports, written from the app's callers.
package cfca.mobile.sip;

/**
 * What SipBox.getValue gives: the entry encrypted with the server random, and the random-check
 * value the callers send beside it (the "_RC" fields). SipCipher says how the two are made.
 */
public class SipResult {

    private final String encryptPassword;
    private final String encryptRandomNum;

    SipResult(String encryptPassword, String encryptRandomNum) {
        this.encryptPassword = encryptPassword;
        this.encryptRandomNum = encryptRandomNum;
    }

    public String getEncryptPassword() {
        return encryptPassword;
    }

    public String getEncryptRandomNum() {
        return encryptRandomNum;
    }
}
