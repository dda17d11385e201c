/*
 * Holds a Bitmap that is filled only through setmVerificationCode; parserResult returns at once on
 * empty text and reads nothing from non-empty text, so parsing leaves the bitmap unchanged.
 */
package com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.GetVerificationCode;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.welmenix.bocovsma.serviceinterface.response.MABIIBaseResultResModel;

public class MDGetVerificationCodeResult extends MABIIBaseResultResModel {
    private static final long serialVersionUID = 1L;
    private Bitmap mVerificationCode;

    /**
     * 解析返回值
     */
    @Override
    public void parserResult(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }
    }

    public Bitmap getmVerificationCode() {
        return mVerificationCode;
    }

    public void setmVerificationCode(Bitmap mVerificationCode) {
        this.mVerificationCode = mVerificationCode;
    }
}
