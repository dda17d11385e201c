/*
 * Carries the verification-code image as an Android Bitmap, copied from an
 * MDGetVerificationCodeResult.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.GetVerificationCode;

import android.graphics.Bitmap;

import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.GetVerificationCode.MDGetVerificationCodeResult;
import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

public class GetVerificationCodeResult extends BaseResultModel {
    private Bitmap mVerificationCode;

    public Bitmap getmVerificationCode() {
        return mVerificationCode;
    }

    public void setmVerificationCode(Bitmap mVerificationCode) {
        this.mVerificationCode = mVerificationCode;
    }

    /**
     * Casts its argument straight to MDGetVerificationCodeResult, so a different type throws
     * ClassCastException and a null argument throws NullPointerException when its getter is
     * called.
     */
    @Override
    public void transformParamsModel(Object paramsModel) {
        setmVerificationCode(((MDGetVerificationCodeResult) paramsModel).getmVerificationCode());
    }
}
