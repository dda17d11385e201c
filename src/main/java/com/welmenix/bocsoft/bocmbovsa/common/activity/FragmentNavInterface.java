/*
 * Navigation calls a fragment can make on its hosting activity.
 */
package com.welmenix.bocsoft.bocmbovsa.common.activity;

public interface FragmentNavInterface {
    void goBack();
    void jump2Fragment(BaseFragment fragment);
    void jump2Fragment(BaseFragment fragment, boolean isReplace);
}
