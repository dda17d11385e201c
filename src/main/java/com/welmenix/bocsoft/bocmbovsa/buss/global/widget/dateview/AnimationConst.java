/*
 * Holds eight public int constants named as paired in and out values for go-back, enter, login and
 * login-back; LOGIN_BACK_IN alone is zero.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.dateview;

public class AnimationConst {

    public static final int GOBACK_IN = 2130968584;
    public static final int ENTER_IN = 2130968585;

    public static final int GOBACK_OUT = 2130968589;
    public static final int ENTER_OUT = 2130968588;

    public static final int LOGIN_IN = 2130968586;
    public static final int LOGIN_OUT = 2130968587;

    public static final int LOGIN_BACK_IN = 0;
    public static final int LOGIN_BACK_OUT = 2130968590;


}
