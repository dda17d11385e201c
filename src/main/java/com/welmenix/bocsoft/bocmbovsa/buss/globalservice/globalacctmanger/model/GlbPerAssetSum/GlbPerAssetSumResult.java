/*
 * Response model holding two per-currency lists of totals, GlbSumResult entries for assets and
 * GlbSumDebit entries for debts, which toString prints together.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.globalservice.globalacctmanger.model.GlbPerAssetSum;

import com.welmenix.bocsoft.bocmbovsa.common.model.BaseResultModel;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;

import java.util.List;

/**
 * @Description: 贵宾理财资产，债务汇总查询
 */
public class GlbPerAssetSumResult extends BaseResultModel{

    //资产合计总金额数组
    @ListItemType(instantiate = GlbSumResult.class)
    private List<GlbSumResult> assetList;


    //债务合计总金额数组
    @ListItemType(instantiate = GlbSumDebit.class)
    private List<GlbSumDebit> debittList;


    public List<GlbSumResult> getAssetList() {
        return assetList;
    }

    public void setAssetList(List<GlbSumResult> assetList) {
        this.assetList = assetList;
    }

    /**
     * The property is spelled debittList in the field, getter and setter alike, and all three must
     * change together to keep the JavaBeans getter/setter pairing.
     */
    public List<GlbSumDebit> getDebittList() {
        return debittList;
    }

    public void setDebittList(List<GlbSumDebit> debittList) {
        this.debittList = debittList;
    }

    /**
     * Neither element class overrides toString, so each entry prints in the default
     * class-name-and-hash form, and a list that was never set prints as null.
     */
    @Override
    public String toString() {
        return "GlbPerAssetSumResult [assetList=" + assetList + ", debittList=" + debittList + "]";
    }

}
