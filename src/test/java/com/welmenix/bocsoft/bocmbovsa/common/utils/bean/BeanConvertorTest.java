/*
 * Checks BeanConvertor in two ways: through pairs of app and MD models, using transformParamsModel
 * in both directions, and directly on the small Source and Target classes. Source and Target have
 * package-private fields and no accessors, so those two tests can only pass if the convertor reads
 * and writes fields directly. The annotations ListItemType and GenericType name the class to build
 * for a list item or for an Object field. NotConvert names the conversions that leave a field
 * alone, on either the source or the target side.
 */
package com.welmenix.bocsoft.bocmbovsa.common.utils.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.I44.OvpCrcdCurrencyQry.MDOvpCrcdCurrencyQryResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.business.LoginLogout.OvcGetTokenIdLoginPre.MDOvcGetTokenIdLoginPreParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpAcctBalanceQry.MDOvpAcctBalanceQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvpDbcdSubAcctListQry.MDOvpDbcdSubAcctListQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvsAccListQry.MDOvpAccountResult;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvsAccListQry.MDOvpAcctListQryParams;
import com.welmenix.bocovsmd.serviceinterface.bii.interfacemodel.common.OvsAccListQry.MDOvpAcctListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctBalanceQry.OvpAcctBalanceQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctListQry.OvpAccountResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctListQry.OvpAcctListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpAcctListQry.OvpAcctListQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpCrcdCurrencyQry.OvpCrcdCurrencyQryResult;
import com.welmenix.bocsoft.bocmbovsa.buss.global.model.OvpDbcdSubAcctListQry.OvpDbcdSubAcctListQryParams;
import com.welmenix.bocsoft.bocmbovsa.buss.system.login.model.OvcGetTokenIdLoginPre.OvcGetTokenIdLoginPreParams;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ConvertRange;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.GenericType;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.ListItemType;
import com.welmenix.bocsoft.bocmbovsa.common.utils.bean.anno.NotConvert;

import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.junit.Test;

/**
 * Field copying between the app's models and their MD twins, as BaseParamsModel and
 * BaseResultModel call it.
 */
public class BeanConvertorTest {

    /**
     * The fixed currency "012" checks that a field not varied between items is still copied into
     * every converted item.
     */
    private static MDOvpAccountResult mdAccount(String id, String type) {
        MDOvpAccountResult account = new MDOvpAccountResult();
        account.setAccountId(id);
        account.setAccountType(type);
        account.setCurrencyCode("012");
        return account;
    }

    @Test
    public void replyListsBecomeTheirListItemType() {
        MDOvpAcctListQryResult md = new MDOvpAcctListQryResult();
        md.setAcctList(Arrays.asList(mdAccount("10001", "201"), mdAccount("10003", "213")));
        OvpAcctListQryResult result = new OvpAcctListQryResult();
        // On a result model, transformParamsModel fills the app model from the MD object passed
        // in.
        result.transformParamsModel(md);
        List<OvpAccountResult> list = result.getAcctList();
        assertEquals(2, list.size());
        // Reading the second element shows that each list item becomes an OvpAccountResult in its
        // own right, not just the first.
        assertEquals("10003", list.get(1).getAccountId());
        assertEquals("213", list.get(1).getAccountType());
        assertEquals("012", list.get(1).getCurrencyCode());

        MDOvpCrcdCurrencyQryResult currencies = new MDOvpCrcdCurrencyQryResult();
        // The list is filled through its getter, so the test needs getCurrencyList to return a
        // non-null list that the object keeps.
        currencies.getCurrencyList().addAll(Arrays.asList("012", "014"));
        OvpCrcdCurrencyQryResult currencyResult = new OvpCrcdCurrencyQryResult();
        currencyResult.transformParamsModel(currencies);
        // A list of plain strings is expected to arrive equal, item for item and in order.
        assertEquals(Arrays.asList("012", "014"), currencyResult.getCurrencyList());
    }

    @Test
    public void paramsReachTheMdFieldsOfTheSameName() throws Exception {
        // The MD list field has no setter of its name (setTransIdList), so fields are copied.
        OvpAcctListQryParams params = new OvpAcctListQryParams();
        // Like the MD currency list, this getter must return a live list for the added type to be
        // converted.
        params.getAcctTypeList().add("213");
        // Serialising the converted MD model shows that the value reached the field written under
        // "acctTypeList".
        JSONArray types = params.transformParamsModel(new MDOvpAcctListQryParams())
                .serialJsonObject().getJSONArray("acctTypeList");
        assertEquals(1, types.length());
        assertEquals("213", types.getString(0));

        // A batch item keeps the id it was given, and a field of the MD superclass is filled.
        OvpDbcdSubAcctListQryParams item = new OvpDbcdSubAcctListQryParams();
        item.setId("10003");
        item.setAccountId("10003");
        MDOvpDbcdSubAcctListQryParams mdItem = item.transformParamsModel(new MDOvpDbcdSubAcctListQryParams());
        // The id set on the app item is expected unchanged on the MD item.
        assertEquals("10003", mdItem.getId());
        OvcGetTokenIdLoginPreParams token = new OvcGetTokenIdLoginPreParams();
        token.setConversationId("c1");
        assertEquals("c1", token.transformParamsModel(new MDOvcGetTokenIdLoginPreParams()).getConversationId());

        // A field the app leaves null keeps the MD default.
        OvpAcctBalanceQryParams balance = new OvpAcctBalanceQryParams();
        balance.setAccountId("10001");
        // Id is never set on the app side, so the MD default "8" is expected.
        assertEquals("8", balance.transformParamsModel(new MDOvpAcctBalanceQryParams()).getId());
    }

    public static class SourceInner {
        String name = "inner";
    }

    /**
     * Every Source field starts as "x" or "inner", while the matching Target fields start as
     * "kept" or null, so each assertion shows whether that field was copied.
     */
    public static class Source {
        SourceInner inner = new SourceInner();
        SourceInner generic = new SourceInner();
        List<SourceInner> items = Arrays.asList(new SourceInner(), new SourceInner());
        String toBean = "x";
        String toAll = "x";
        String toJson = "x";
        /**
         * Only the source side carries NotConvert here; the target field has none and still keeps
         * "kept", so the annotation takes effect on either side.
         */
        @NotConvert(ConvertRange.TO_BEAN)
        String skippedAtSource = "x";
    }

    public static class TargetInner {
        String name;
    }

    public static class Target {
        TargetInner inner;
        /**
         * The field is declared Object, so GenericType supplies TargetInner as the class to build,
         * and the SourceInner name is then copied into it.
         */
        @GenericType(instantiate = TargetInner.class)
        Object generic;
        /**
         * ListItemType names the class each of the two source items is converted into.
         */
        @ListItemType(instantiate = TargetInner.class)
        List<TargetInner> items;
        @NotConvert(ConvertRange.TO_BEAN)
        String toBean = "kept";
        /**
         * This field lists TO_MAP and TO_ALL but not TO_BEAN, yet toBean leaves it as "kept", so
         * TO_ALL also covers bean conversion.
         */
        @NotConvert({ConvertRange.TO_MAP, ConvertRange.TO_ALL})
        String toAll = "kept";
        /**
         * TO_JSON alone does not stop bean conversion, so this field is expected to become "x".
         */
        @NotConvert(ConvertRange.TO_JSON)
        String toJson = "kept";
        String skippedAtSource = "kept";
    }

    @Test
    public void nestedBeansAreBuiltFromTheirTwins() {
        // fromBean returns the Target it was given, now filled, and nested objects are built
        // rather than shared.
        Target target = BeanConvertor.fromBean(new Source(), new Target());
        assertEquals("inner", target.inner.name);
        assertTrue(target.generic instanceof TargetInner);
        assertEquals("inner", ((TargetInner) target.generic).name);
        assertEquals(2, target.items.size());
        assertEquals("inner", target.items.get(1).name);
    }

    @Test
    public void notConvertLeavesOutFieldsForBeanConversion() {
        Target target = new Target();
        // The return value is ignored: toBean fills the Target passed in.
        BeanConvertor.toBean(new Source(), target);
        assertEquals("kept", target.toBean);
        assertEquals("kept", target.toAll);
        assertEquals("kept", target.skippedAtSource);
        assertEquals("x", target.toJson);
    }
}
