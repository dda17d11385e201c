/*
 * Reply of the uniqueness check with one flag string; this class does not define which values mean
 * unique, so callers must compare it themselves.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcLoginNameUniqueCheckMod;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * Login name uniqueness check, reply.
 */
public class OvcLoginNameUniqueCheckModResult extends BaseResultModel {

    private String flag;

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }
}
