// Plain stand-in for the secure-input SDK the app imports, written from the app's callers.
package cfca.mobile.sip;

/** Told by a SipBox about its keyboard; the int is the box's keyboard type. */
public interface CFCASipDelegator {

    /** The keyboard's Done key was pressed. */
    void afterClickDown(SipBox sipBox);

    void afterKeyboardHidden(SipBox sipBox, int keyBoardType);

    /** The box got the focus, so its keyboard shows. */
    void beforeKeyboardShow(SipBox sipBox, int keyBoardType);
}
