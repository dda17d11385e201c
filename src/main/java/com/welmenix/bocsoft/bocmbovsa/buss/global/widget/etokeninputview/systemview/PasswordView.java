/*
 * Declares what a password entry view offers: setting, clearing and reading the password, showing
 * or toggling its visibility, choosing a PasswordType, and registering a change listener.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.systemview;

interface PasswordView {

    void setPassword(String onPassword);

    void setPasswordVisibility(boolean passwordVisibility);

    void togglePasswordVisibility();

    void clearPassword();

    void setPasswordType(PasswordType passwordType);

    void setOnPasswordChangedListener(SysETokenPasswordEditTextView.OnPasswordChangedListener onPasswordChangedListener);

    String getPassWord();
}
