/*
 * Result holding one security-factor random string, queried before login.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OverseaGetRandomLoginPre;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;

/**
 * 系统</br>
 * 新生命周期登录查询随机数前</br>
 */
public class OverseaGetRandomLoginPreResult extends BaseResultModel {

    private static final long serialVersionUID = 1L; // 版本号

    // 安全因子随机数
    private String Random;

    public String getRandom() {
        return Random;
    }

    /**
     * The field keeps the capitalised name Random, so the setter assigns it without this.
     */
    public void setRandom(String random) {
        Random = random;
    }
}
