/*
 * Checks that DatePicker.createDatePicker turns one JSON spec into nested beans: the top-level
 * type, the list of select options, and the picker block with its format and a scope holding
 * bounds, defaults and a span check. The single test parses a lenient JSON literal, with unquoted
 * keys and single quotes that org.json accepts, and reads each part back through the getters.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.plugin.bean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The date picker spec a page hands to the showDatePicker action.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DatePickerTest {

    @Test
    public void specGivesOptionsFormatRangesAndTheSpanCheck() throws Exception {
        // The spec has no "single" key under picker, so getSingle must come back null. The check
        // interval is written as the bare number 3.
        DatePicker picker = DatePicker.createDatePicker(new JSONObject("{type:'1',"
                + "select:{options:[{name:'Today',value:'2024/03/15'}]},"
                + "picker:{format:'yyyy/MM/dd',scope:{min:'2023/03/15',max:'2024/03/15',"
                + "mindef:'2024/01/01',maxdef:'2024/03/15',check:{interval:3,unit:'M',msg:'too long'}}}}"));
        assertEquals("1", picker.getType());
        assertEquals("Today", picker.getSelect().get(0).getName());
        assertEquals("2024/03/15", picker.getSelect().get(0).getValue());
        assertEquals("yyyy/MM/dd", picker.getPicker().getFormat());
        assertNull(picker.getPicker().getSingle());
        Picker.Scope scope = picker.getPicker().getScope();
        assertEquals("2023/03/15", scope.getMin());
        assertEquals("2024/01/01", scope.getMindef());
        // Compared as a floating value with zero tolerance; this holds because 3 converts exactly.
        assertEquals(3.0, scope.getCheck().getInterval(), 0);
        assertEquals("M", scope.getCheck().getUnit());
        assertEquals("too long", scope.getCheck().getMsg());
    }
}
