/*
 * Reruns the inherited linkage test with the server's debit switch flag set to "1". JUnit runs the
 * superclass's @BeforeClass first, so the flag is set after the inherited startServer.
 */
package com.welmenix.bocsoft.bocmbovsa.buss.MyAccounts;

import com.welmenix.bocsoft.bocmbovsa.AppDriver;

import org.junit.BeforeClass;

/** acc03 with the debit switch flag on: the same linkage switch, through the new card's status query and setting. */
public class NewCardLinkStatusTest extends DebitCardLinkStatusTest {

	@BeforeClass
	public static void switchFlagOn() throws Exception {
		AppDriver.server.setDbcdSwitchFlag("1");
	}
}
