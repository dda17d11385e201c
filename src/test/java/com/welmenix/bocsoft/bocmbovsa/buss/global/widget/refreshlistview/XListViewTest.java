/*
 * Drives XListView's load-more footer by clicking the footer hint's parent view, and counts
 * onLoadMore calls through the listener. One test walks the states in order. Paging is off by
 * default and turned on by setPullLoadEnable(true). It is blocked while a load is pending and
 * reopened by endRefresh(). endRefresh(true, false) closes it and shows the no-more hint, and a
 * plain endRefresh() opens it again. Each step depends on the state left by the one before it.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.global.widget.refreshlistview;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.buss.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Paging of the result lists: a page is asked for once at a time, and only while more may come.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XListViewTest {

    private XListView list;
    private TextView footer;
    private int loads;

    @Before
    public void setUp() {
        list = new XListView(RuntimeEnvironment.getApplication());
        // The hint text view is found inside the list's own view tree. Its parent is the view that
        // takes the click.
        footer = (TextView) list.findViewById(R.id.xlistview_footer_hint_textview);
        list.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                loads++;
            }
        });
    }

    private void tapFooter() {
        ((android.view.View) footer.getParent()).performClick();
    }

    @Test
    public void loadMoreRunsOnceAtATimeAndStopsWhenNoMorePagesCome() {
        tapFooter();
        // Before setPullLoadEnable(true), the footer click triggers nothing.
        assertEquals("paging is off until enabled", 0, loads);

        list.setPullLoadEnable(true);
        // The first tap starts a load (count 1). The second finds a load still pending and is
        // dropped.
        tapFooter();
        tapFooter();
        assertEquals("a second tap while loading asks for nothing", 1, loads);

        // endRefresh() ends the pending load, so the next tap loads again: count 2.
        list.endRefresh();
        tapFooter();
        assertEquals(2, loads);

        // After this call, taps trigger no load, and the footer shows the no-more string.
        list.endRefresh(true, false);
        tapFooter();
        assertEquals("all records held", 2, loads);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.xlistview_footer_hint_nomore), footer.getText().toString());

        // A plain endRefresh() reopens paging, so the count moves from 2 to 3.
        list.endRefresh();
        tapFooter();
        assertEquals("a new first page with more to come allows paging again", 3, loads);
    }
}
