/*
 * Checks named input rules through RegexUtils.check(context, rule, value, flag). The result's
 * isAvailable says whether the value passed, and errorTips holds the rule's message. The fourth
 * argument decides whether an empty value fails or passes, and the passes helper always sets it to
 * true. The cases probe the edges of each rule: lengths, decimals, zero, allowed characters and
 * prefixes.
 */
package com.welmenix.bocsoft.bocmbovsa.common.regex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.welmenix.bocsoft.bocmbovsa.buss.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The input rules the screens check by name before they send a request.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegexUtilsTest {

    private Context context;

    @Before
    public void setUp() {
        // The Robolectric application context supplies the string resources that the error tips
        // are compared against.
        context = RuntimeEnvironment.getApplication();
    }

    private boolean passes(String rule, String value) {
        // With the flag set to true, an empty value fails, as the first test shows.
        return RegexUtils.check(context, rule, value, true).isAvailable;
    }

    @Test
    public void aFailedCheckCarriesItsRuleTipAndEmptyPassesOnlyWhenOptional() {
        RegexResult empty = RegexUtils.check(context, "dl_ts_logon01", "", true);
        assertFalse(empty.isAvailable);
        // The tip of a failed check is the rule's own string resource, here regex_login_name.
        assertEquals(context.getString(R.string.regex_login_name), empty.errorTips);
        // The SWIFT search checks only what was typed.
        assertTrue(RegexUtils.check(context, "ctSwiftInquire", "", false).isAvailable);
        // The limit screen puts the row's name into the tip.
        String tip = RegexUtils.check(context, "ovs_dcs_ss_daymountcode", "1.234", true).errorTips;
        // The tip is a format string: the row name fills its placeholder and is followed by ": ".
        assertTrue(String.format(tip, "ATM").startsWith("ATM: "));
        // Zero passes this limit rule, unlike amount13d2style, which rejects 0.00.
        assertTrue(passes("ovs_dcs_ss_daymountcode", "0"));
    }

    @Test
    public void loginTakesTheStandInCustomersEntries() {
        assertTrue(passes("dl_ts_logon01", "alice01"));
        assertTrue(passes("dl_ts_logon02", "Passw0rd1"));
        assertTrue(passes("dl_ts_logon03", "123456"));
        assertTrue(passes("dl_ts_logon04", "0427"));
        // A space inside the password makes it fail.
        assertFalse(passes("dl_ts_logon02", "Passw rd1"));
        // Five digits fall short of what dl_ts_logon03 takes, while six pass.
        assertFalse(passes("dl_ts_logon03", "12345"));
    }

    @Test
    public void newPasswordsNeedEightToTwentyCharactersWithALetter() {
        assertTrue(passes("dl_ts_change03", "1234567a"));
        // Eight digits with no letter fail, so the rule needs at least one letter.
        assertFalse(passes("dl_ts_change03", "12345678"));
        assertFalse(passes("dl_ts_change03", "123456a"));
        // This value has 22 characters, which is over twenty.
        assertFalse(passes("dl_ts_change03", "123456789012345678901a"));
        // At first login the current password needs no letter; in settings it does.
        assertTrue(passes("dl_ts_change02", "12345678"));
        // The same all-digit value passes dl_ts_change02 but fails dl_ts_set01.
        assertFalse(passes("dl_ts_set01", "12345678"));
        assertTrue(passes("dl_ts_change01", "alice02"));
        // An all-digit "123456" fails the login-name rule, while "alice02" passes.
        assertFalse(passes("dl_ts_change01", "123456"));
    }

    @Test
    public void amountsHaveThirteenDigitsTwoDecimalsAndAreAboveZero() {
        assertTrue(passes("amount13d2style", "1880.50"));
        // A third decimal fails.
        assertFalse(passes("amount13d2style", "1880.509"));
        assertFalse(passes("amount13d2style", "0.00"));
        // Fourteen digits are one more than the thirteen the rule allows.
        assertFalse(passes("amount13d2style", "12345678901234"));
        // Yen has no decimals.
        assertTrue(passes("amount13style", "1880"));
        // One decimal already fails a rule that takes whole numbers only.
        assertFalse(passes("amount13style", "1880.5"));
    }

    @Test
    public void remarksFollowTheRegionsLengthAndTheSwiftCharacters() {
        String chars36 = "Rent for March, flat 2 (A/B) - paid.";
        // The length is asserted so that both remark rules are tested on exactly 36 characters:
        // transferRemarkBoc rejects them and transferRemarkBoc2 accepts them.
        assertEquals(36, chars36.length());
        assertFalse(passes("transferRemarkBoc", chars36));
        assertTrue(passes("transferRemarkBoc2", chars36));
        // Angle brackets fail the term-deposit remark rule.
        assertFalse(passes("termDepositOpenRemark", "<rent>"));
        assertTrue(passes("accountNickName", "Debit card"));
    }

    @Test
    public void payeeFieldsFollowTheirFormats() {
        assertTrue(passes("ctSwiftInput", "BKCHGB2L"));
        assertTrue(passes("ctSwiftInput", "BKCHGB2LXXX"));
        // Seven characters fail, while the 8- and 11-character forms above pass.
        assertFalse(passes("ctSwiftInput", "BKCHGB2"));
        assertTrue(passes("ctPayeeAcctno", "GB29NWBK60161331926819"));
        // The same IBAN-style value passes ctPayeeAcctno but fails boAccountNumber.
        assertFalse(passes("boAccountNumber", "GB29NWBK60161331926819"));
        assertTrue(passes("rmbrPayeeMobile", "13800138000"));
        // Only the first digit differs from the passing number, so that digit is what fails the
        // mobile rule.
        assertFalse(passes("rmbrPayeeMobile", "23800138000"));
        assertTrue(passes("rmbrPayeeIdnum", "11010519491231002X"));
        // One character beyond the postcode form makes it fail.
        assertFalse(passes("ovs_dcs_bs_code", "SW1A 1AAX"));
    }
}
