/*
 * Checks NumericWheelAdapter's mapping from item index to formatted value, and how WheelView moves
 * its current item. Cyclic wheels wrap out-of-range indexes, while non-cyclic wheels ignore them.
 * Changing listeners hear setCurrentItem but not setCurrentItem2. One WheelView carries a listener
 * that records each change as "old>new", and the test checks that record after each step.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.wheelview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The date wheels: item index to value, wrapping of month and day wheels, and change reports.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WheelViewTest {

    @Test
    public void numericItemsAreFormattedValuesFromTheMinimum() {
        // For 1 to 12 the count is 12 − 1 + 1 = 12. Index i gives min + i formatted with "%02d",
        // so index 0 is "01" and 11 is "12". Index 12 lies past the end and yields null.
        NumericWheelAdapter months = new NumericWheelAdapter(1, 12, "%02d");
        assertEquals(12, months.getItemsCount());
        assertEquals("01", months.getItem(0));
        assertEquals("12", months.getItem(11));
        assertNull(months.getItem(12));
        // 1970 + 54 = 2024. "%02d" pads only values below two digits, so four digits pass through
        // unchanged.
        assertEquals("2024", new NumericWheelAdapter(1970, 2074, "%02d").getItem(54));
    }

    @Test
    public void cyclicWheelWrapsOtherWheelsIgnoreOutOfRangeAndOnlySetCurrentItemReports() {
        final List<String> changes = new ArrayList<String>();
        WheelView month = new WheelView(RuntimeEnvironment.getApplication());
        month.setAdapter(new NumericWheelAdapter(1, 12, "%02d"));
        month.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                changes.add(oldValue + ">" + newValue);
            }
        });
        // With 12 items, cyclic wrapping sends -1 to 11 and then 12 to 0. Both moves are reported,
        // giving "0>11" and "11>0".
        month.setCyclic(true);
        month.setCurrentItem(-1);
        assertEquals(11, month.getCurrentItem());
        month.setCurrentItem(12);
        assertEquals(0, month.getCurrentItem());
        // Moves to index 5 without a report, so the record keeps two entries.
        month.setCurrentItem2(5, false);
        assertEquals(5, month.getCurrentItem());
        assertEquals("[0>11, 11>0]", changes.toString());

        month.setCyclic(false);
        // Not cyclic now, so index 12 is out of range. The call is ignored: the wheel stays at 5
        // and nothing is reported.
        month.setCurrentItem(12);
        assertEquals(5, month.getCurrentItem());
        assertEquals(2, changes.size());
    }
}
