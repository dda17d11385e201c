/*
 * Plain mutable holder for the two sides of an amount input control: a title, a currency code and
 * a perform currency for each of left and right, plus a flag for showing the perform currency in
 * the right-hand layout. The constructor sets every field, and the getters and setters read and
 * write them with no checks, so nulls are stored as given.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.transferremittance.common.view;

/**
 * 金额输入框控件Model
 */
public class CommonAmountImputModel {
    /**
     * The false initializer never shows, because the constructor always overwrites it with its
     * last argument.
     */
    private boolean isShowPerformCurr = false;//汇款币种是否显示在RightLayout里面
    private String leftTitle;//左侧标题（汇款币种/手续费币种）
    private String rightTitle;//右侧标题（汇款账户/汇款币种）
    /**
     * The code fields are separate from the perform-currency fields below; the constructor fills
     * the code fields from its third and fourth arguments.
     */
    private String leftCurrencyCode;//左侧币种（汇款币种/手续费币种）
    private String rightCurrencyCode;//右侧币种（汇款账户/汇款币种）
    private String leftPerformCurrency;//汇款的币种
    private String rightPerformCurrency;//手续费的币种

    /**
     * Arguments map by position: the first two go to the titles, the third and fourth to
     * leftCurrencyCode and rightCurrencyCode, the fifth and sixth to the perform currencies and
     * the last to the flag. Swapping two same-typed String arguments compiles without error but
     * crosses the sides.
     */
    public CommonAmountImputModel(String mLeftTitle, String mRightTitle,
                                  String mLeftPerformCurrencyCode, String mRightPerformCurrencyCode,
                                  String mLeftPerformCurrency, String mRightPerformCurrency,
                                  boolean mIsShowPerformCurr) {
        this.leftTitle = mLeftTitle;
        this.rightTitle = mRightTitle;
        this.leftCurrencyCode = mLeftPerformCurrencyCode;
        this.rightCurrencyCode = mRightPerformCurrencyCode;
        this.leftPerformCurrency = mLeftPerformCurrency;
        this.rightPerformCurrency = mRightPerformCurrency;
        this.isShowPerformCurr = mIsShowPerformCurr;
    }

    public String getLeftPerformCurrency() {
        return leftPerformCurrency;
    }

    public void setLeftPerformCurrency(String leftPerformCurrency) {
        this.leftPerformCurrency = leftPerformCurrency;
    }

    public String getRightPerformCurrency() {
        return rightPerformCurrency;
    }

    public void setRightPerformCurrency(String rightPerformCurrency) {
        this.rightPerformCurrency = rightPerformCurrency;
    }

    public boolean isShowPerformCurr() {
        return isShowPerformCurr;
    }

    /**
     * Only the flag changes here; the titles and currencies stay as they were.
     */
    public void setShowPerformCurr(boolean showPerformCurr) {
        isShowPerformCurr = showPerformCurr;
    }

    public String getLeftTitle() {
        return leftTitle;
    }

    public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
    }

    public String getRightTitle() {
        return rightTitle;
    }

    public void setRightTitle(String rightTitle) {
        this.rightTitle = rightTitle;
    }

    public String getLeftCurrencyCode() {
        return leftCurrencyCode;
    }

    public void setLeftCurrencyCode(String leftCurrencyCode) {
        this.leftCurrencyCode = leftCurrencyCode;
    }

    public String getRightCurrencyCode() {
        return rightCurrencyCode;
    }

    public void setRightCurrencyCode(String rightCurrencyCode) {
        this.rightCurrencyCode = rightCurrencyCode;
    }
}
