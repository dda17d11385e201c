/*
 * Enumerates four password input kinds used to configure a PasswordView.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview.systemview;

public enum PasswordType {
    NUMBER, //数字
    TEXT,
    TEXTVISIBLE, //一直显示
    TEXTWEB
}
