// Plain stand-in for the secure-input SDK the app imports, written from the app's callers.
package cfca.mobile.sip;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The stand-in's own scheme, plain JDK crypto, shared by SipBox and the server stand-in that checks
 * what it sends:
 * <ul>
 * <li>c: a fresh random of n bytes; its hex is the random-check value (16 or 64 digits);</li>
 * <li>h = HMAC-SHA256(key: the server random's UTF-8 bytes, data: c);</li>
 * <li>the entry's UTF-8 bytes are sealed with AES-128/GCM, key h[0..16), nonce h[16..28), 128-bit
 * tag; the hex of that is the encrypted value.</li>
 * </ul>
 * Opening needs the same server random and c; any other random, or a changed value, fails the tag.
 */
public final class SipCipher {

    private static final SecureRandom RANDOM = new SecureRandom();

    private SipCipher() {
    }

    static SipResult encrypt(String serverRandom, String entry, int randomBytes) {
        byte[] c = new byte[randomBytes];
        RANDOM.nextBytes(c);
        try {
            byte[] sealed = cipher(Cipher.ENCRYPT_MODE, serverRandom, c).doFinal(entry.getBytes(StandardCharsets.UTF_8));
            return new SipResult(hex(sealed), hex(c));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("HmacSHA256 or AES/GCM missing", e);
        }
    }

    /** The entry in encryptPassword, opened with the server random it was sealed with and its check value. */
    public static String decrypt(String serverRandom, String encryptPassword, String encryptRandomNum)
            throws GeneralSecurityException {
        byte[] entry = cipher(Cipher.DECRYPT_MODE, serverRandom, unhex(encryptRandomNum)).doFinal(unhex(encryptPassword));
        return new String(entry, StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode, String serverRandom, byte[] c) throws GeneralSecurityException {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(serverRandom.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        byte[] h = mac.doFinal(c);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(mode, new SecretKeySpec(h, 0, 16, "AES"), new GCMParameterSpec(128, h, 16, 12));
        return cipher;
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    private static byte[] unhex(String hex) throws GeneralSecurityException {
        if (hex.length() % 2 != 0) {
            throw new GeneralSecurityException("Not a hex value");
        }
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            int high = Character.digit(hex.charAt(2 * i), 16), low = Character.digit(hex.charAt(2 * i + 1), 16);
            if (high < 0 || low < 0) {
                throw new GeneralSecurityException("Not a hex value");
            }
            bytes[i] = (byte) (high << 4 | low);
        }
        return bytes;
    }
}
