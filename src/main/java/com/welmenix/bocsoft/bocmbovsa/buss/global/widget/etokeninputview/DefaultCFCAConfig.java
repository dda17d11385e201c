/*
 * A CFCAConfigInterface whose setters store every value, while only isCipher, getRandomeKey and
 * getChallegeCode return the stored ones. With a fresh instance cipher is false, so
 * ETokenInputView shows its custom keyboard, and randomeKey and challegeCode stay null until set.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.etokeninputview;

public class DefaultCFCAConfig implements CFCAConfigInterface {

    private boolean cipher = false;

    private int cipherType = 1;

    private String randomeKey;

    private int outputValueType = 2;

    private String passwordRegularExpression;

    private int passwordMinLength = 1;

    private int passwordMaxLength = 6;

    private String challegeCode;

    private int tokenClass;

    public DefaultCFCAConfig() {

    }

    @Override
    public boolean isCipher() {
        return cipher;
    }

    public void setCipher(boolean cipher) {
        this.cipher = cipher;
    }

    @Override
    public int getCipherType() {
        // Always 1, whatever setCipherType stored.
        return 1;
    }

    public void setCipherType(int cipherType) {
        this.cipherType = cipherType;
    }

    @Override
    public String getRandomeKey() {
        return randomeKey;
    }

    public void setRandomeKey(String randomeKey) {
        this.randomeKey = randomeKey;
    }

    @Override
    public int getOutputValueType() {
        // Always 0, regardless of the stored outputValueType, which starts at 2.
        return 0;
    }

    public void setOutputValueType(int outputValueType) {
        this.outputValueType = outputValueType;
    }

    @Override
    public String getPasswordRegularExpression() {
        // Always null, whatever pattern was set.
        return null;
    }

    public void setPasswordRegularExpression(String passwordRegularExpression) {
        this.passwordRegularExpression = passwordRegularExpression;
    }

    @Override
    public int getPasswordMinLength() {

        // Always 0, regardless of the stored minimum, which starts at 1.
        return 0;
    }

    public void setPasswordMinLength(int passwordMinLength) {
        this.passwordMinLength = passwordMinLength;
    }

    @Override
    public int getPasswordMaxLength() {
        // Always 0, regardless of the stored maximum, which starts at 6.
        return 0;
    }

    public void setPasswordMaxLength(int passwordMaxLength) {
        this.passwordMaxLength = passwordMaxLength;
    }

    @Override
    public String getChallegeCode() {
        return challegeCode;
    }

    public void setChallegeCode(String challegeCode) {
        this.challegeCode = challegeCode;
    }

    @Override
    public int getTokenClass() {
        // Always 0, whatever setTokenClass stored.
        return 0;
    }

    public void setTokenClass(int tokenClass) {
        this.tokenClass = tokenClass;
    }
}
