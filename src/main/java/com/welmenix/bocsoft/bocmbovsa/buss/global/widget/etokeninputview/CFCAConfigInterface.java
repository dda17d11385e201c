/*
 * Settings that ETokenInputView.setCFCAConfig reads to pick its keyboard, hand the random key on,
 * and show the challenge code.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview;

public interface CFCAConfigInterface {

    boolean isCipher();

    int getCipherType();

    String getRandomeKey();

    int getOutputValueType();

    String getPasswordRegularExpression();

    int getPasswordMinLength();

    int getPasswordMaxLength();

    String getChallegeCode();

    int getTokenClass();
}
