/*
 * Covers setting03, the service-records query. The test waits for the first service type label to
 * be shown, submits with the default last-week range, and then waits for the result count text to
 * read a total of 1, the login made for this session. The count text is compared after formatting
 * the same resource string, so it matches whatever language the app runs in.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.serviceSetting;

import android.widget.TextView;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;
import com.welmenix.bocsoft.bocmbovsa.ModuleSteps;
import com.welmenix.bocsoft.bocmbovsa.buss.R;
import com.welmenix.bocsoft.bocmbovsa.buss.global.activity.BussFragmentsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** setting03: the first service type (login) over the last week finds this session's login. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ServiceRecordsTest {

	@BeforeClass
	public static void startServer() throws Exception {
		AppDriver.startServer();
	}

	@AfterClass
	public static void stopServer() {
		AppDriver.stopServer();
	}

	@Test
	public void queryOfLastWeekShowsTodaysLogin() throws Exception {
		BussFragmentsActivity module = AppDriver.openModule("setting03", BussFragmentsActivity.class);
		// The first service type label appearing marks the form as loaded and ready to submit.
		AppDriver.waitFor(() -> ModuleSteps.view(module.getWindow().getDecorView(), module.getString(R.string.ovs_code_svr_01)) != null);
		// The bottom button's clickable row sends the query.
		module.findViewById(R.id.bottom_btn).findViewById(R.id.rl_button_view).performClick();
		// Formatted with 1, since this session's own login is the only record expected.
		String total = String.format(module.getString(R.string.ovs_ss_sr_total), 1);
		// The count view can be absent until the result page is shown, so the null check comes
		// before the text comparison.
		AppDriver.waitFor(() -> module.findViewById(R.id.tv_result_count) != null
				&& total.equals(((TextView) module.findViewById(R.id.tv_result_count)).getText().toString()));
		AppDriver.screen(module, "setting03-result");
	}
}
