/*
 * Reply holding one random string, rs, which the class stores unchanged with a getter and a
 * setter.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandom;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * Random string for secure input, reply.
 */
public class OverseaGetRandomResult extends BaseResultModel {

    private String rs;

    public String getRs() {
        return rs;
    }

    public void setRs(String rs) {
        this.rs = rs;
    }
}
