// Plain stand-in for the secure-input SDK the app imports, written from the app's callers.
package cfca.mobile.sip;

import android.content.Context;
import android.graphics.Rect;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cfca.mobile.log.CodeException;

/**
 * A password field that gives out what was typed only encrypted with the server random set by
 * setRandomKey_S, by SipCipher's scheme. The system keyboard stands in for the secure one. The
 * length and pattern rules are checked when the value is read.
 */
public class SipBox extends EditText {

    private CFCASipDelegator delegator;
    private String randomKey;
    private int keyBoardType;
    private int outputValueType;
    private int passwordMinLength;
    private int passwordMaxLength = Integer.MAX_VALUE;
    private String passwordRegularExpression;
    /** The last value given out and the entry it holds: reading again gives the same pair. */
    private SipResult value;
    private String valueEntry;

    public SipBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The version of the scheme, which the callers send as activ. */
    public static int getVersion() {
        return 1;
    }

    public void setSipDelegator(CFCASipDelegator delegator) {
        this.delegator = delegator;
    }

    /** 0: any characters; 1: digits. */
    public void setKeyBoardType(int keyBoardType) {
        this.keyBoardType = keyBoardType;
        setInputType(keyBoardType == 1 ? InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    /** 2: a 16-digit random-check value; any other type: 64 digits. */
    public void setOutputValueType(int outputValueType) {
        this.outputValueType = outputValueType;
    }

    /** The stand-in has one cipher, SipCipher's, for every type. */
    public void setCipherType(int cipherType) {
    }

    public void setPasswordMinLength(int passwordMinLength) {
        this.passwordMinLength = passwordMinLength;
    }

    public void setPasswordMaxLength(int passwordMaxLength) {
        this.passwordMaxLength = passwordMaxLength;
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(passwordMaxLength)});
    }

    /** The pattern the whole entry must match; null or empty: none. */
    public void setPasswordRegularExpression(String passwordRegularExpression) {
        this.passwordRegularExpression = passwordRegularExpression;
    }

    /** The server random that keys the encryption. */
    public void setRandomKey_S(String randomKey) {
        this.randomKey = randomKey;
        value = null;
    }

    public SipResult getValue() throws CodeException {
        String entry = getText().toString();
        if (randomKey == null || randomKey.isEmpty()) {
            throw new CodeException("No server random is set");
        }
        if (entry.length() < passwordMinLength || entry.length() > passwordMaxLength
                || passwordRegularExpression != null && !passwordRegularExpression.isEmpty()
                && !entry.matches(passwordRegularExpression)) {
            throw new CodeException("The entry breaks the length or pattern rule");
        }
        if (value == null || !entry.equals(valueEntry)) {
            value = SipCipher.encrypt(randomKey, entry, outputValueType == 2 ? 8 : 32);
            valueEntry = entry;
        }
        return value;
    }

    public void clearText() {
        setText("");
    }

    /** Gives the keyboard a Done key. */
    public void onClickDone() {
        setImeOptions(EditorInfo.IME_ACTION_DONE);
    }

    public void hideSecurityKeyBoard() {
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindowToken(), 0);
        if (delegator != null) {
            delegator.afterKeyboardHidden(this, keyBoardType);
        }
    }

    @Override
    public void onEditorAction(int actionCode) {
        super.onEditorAction(actionCode);
        if (actionCode == EditorInfo.IME_ACTION_DONE && delegator != null) {
            delegator.afterClickDown(this);
        }
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (focused && delegator != null) {
            delegator.beforeKeyboardShow(this, keyBoardType);
        }
    }
}
