/*
 * Validates form input by key. The static block maps each page field key to a compiled pattern and
 * the string resource for its tip; check looks the key up, applies the empty and required rules,
 * and on failure fills in the tip text. The rules are built from the shared pieces, so changing
 * one piece changes every rule that uses it.
 */
package com.welmenix.bocsoft.bocmbovsa.common.regex;

import android.content.Context;

import com.welmenix.bocsoft.bocmbovsa.buss.R;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 输入校验：每个页面按规则名校验一个输入，不合规时给出该规则的提示语。
 */
public class RegexUtils {

    private static final class Rule {
        final Pattern pattern;
        final int tipResId;

        Rule(String regex, int tipResId) {
            this.pattern = Pattern.compile(regex);
            this.tipResId = tipResId;
        }
    }

    private static final Map<String, Rule> RULES = new HashMap<String, Rule>();

    /** 可见的ASCII字符，不含空格 */
    private static final String PRINTABLE = "[!-~]";
    /** 8-20位，至少一个字母 */
    private static final String NEW_PASSWORD = "(?=" + PRINTABLE + "*[A-Za-z])" + PRINTABLE + "{8,20}";
    /** 备注可用的字符（SWIFT字符集） */
    private static final String REMARK = "[A-Za-z0-9 /?:().,'+\\-]";
    /**
     * ADDRESS allows # where NAME does not; in both, the hyphen is escaped so it is a literal
     * character rather than a range.
     */
    private static final String ADDRESS = "[A-Za-z0-9 ,.'()/#&\\-]";
    private static final String NAME = "[A-Za-z0-9 .,'&()/\\-]";
    /**
     * Up to 13 integer digits and at most two decimals: "1234.56" matches, while "1234.567" and
     * ".5" do not.
     */
    private static final String AMOUNT = "\\d{1,13}(\\.\\d{1,2})?";
    /** 金额不能为0 */
    private static final String NOT_ZERO = "(?!0+(\\.0+)?$)";

    static {
        // 登录、修改密码
        rule(R.string.regex_login_name, PRINTABLE + "{1,20}", "dl_ts_logon01");
        rule(R.string.regex_password, PRINTABLE + "{1,20}", "dl_ts_logon02");
        rule(R.string.regex_token, "\\d{6}", "dl_ts_logon03");
        rule(R.string.regex_verify_code, "[A-Za-z0-9]{4}", "dl_ts_logon04");
        rule(R.string.regex_new_login_name, "(?=.*[A-Za-z])[A-Za-z0-9]{6,20}", "dl_ts_change01");
        // regex_current_password is registered twice with different patterns: these keys need 8 to
        // 20 printable characters, while dl_ts_set01 below also needs a letter.
        rule(R.string.regex_current_password, PRINTABLE + "{8,20}", "dl_ts_change02", "dl_ts_again01");
        rule(R.string.regex_current_password, NEW_PASSWORD, "dl_ts_set01");
        // NEW_PASSWORD's lookahead requires a letter somewhere within the printable run:
        // "abcd1234" passes and "12345678" fails.
        rule(R.string.regex_new_password, NEW_PASSWORD, "dl_ts_change03", "dl_ts_again02", "dl_ts_set02");
        rule(R.string.regex_confirm_password, NEW_PASSWORD, "dl_ts_change04", "dl_ts_again03", "dl_ts_set03");
        // 金额
        rule(R.string.regex_amount13d2, NOT_ZERO + AMOUNT, "amount13d2style");
        rule(R.string.regex_amount13, NOT_ZERO + "\\d{1,13}", "amount13style");
        rule(R.string.regex_day_amount, AMOUNT, "ovs_dcs_ss_daymountcode");
        // 备注、别名
        rule(R.string.regex_remark35, REMARK + "{1,35}", "transferRemarkBoc", "termDepositOpenRemark");
        rule(R.string.regex_remark135, REMARK + "{1,135}", "transferRemarkBoc2");
        rule(R.string.regex_alias, "[\\p{L}\\p{N} ]{1,20}", "accountNickName", "ovs_dcs_ss_customeralias");
        // 账单邮寄地址
        rule(R.string.regex_country, ADDRESS + "{1,150}", "ovs_dcs_bs_country");
        rule(R.string.regex_city, ADDRESS + "{1,20}", "ovs_dcs_bs_city");
        rule(R.string.regex_address, ADDRESS + "{1,50}", "dcs_bs_full");
        rule(R.string.regex_post_code, "[A-Za-z0-9 \\-]{1,8}", "ovs_dcs_bs_code");
        // 收款人
        rule(R.string.regex_payee_name, NAME + "{1,60}", "boPayeeEnName", "ctPayeeAcctName");
        rule(R.string.regex_account_number, "\\d{1,20}", "boAccountNumber");
        rule(R.string.regex_iban_account_number, "[A-Za-z0-9]{1,34}", "boAccountNumberParis", "ctPayeeAcctno");
        // Accepts eight or eleven characters: six letters, two letters or digits, then an optional
        // group of three.
        rule(R.string.regex_swift, "[A-Za-z]{6}[A-Za-z0-9]{2}([A-Za-z0-9]{3})?", "ctSwiftInput");
        rule(R.string.regex_swift_inquire, "[A-Za-z0-9]{1,11}", "ctSwiftInquire");
        rule(R.string.regex_bank_name, NAME + "{1,60}", "ctBanknameInquire");
        rule(R.string.regex_phone, "\\+?\\d{1,20}", "ctPayeeMobile");
        rule(R.string.regex_cny_payee_name, "[\\p{L} .]{1,60}", "rmbrPayeeAcctName");
        rule(R.string.regex_cny_account_number, "\\d{1,32}", "rmbrPayeeAcctno");
        rule(R.string.regex_cny_mobile, "1\\d{10}", "rmbrPayeeMobile");
        rule(R.string.regex_cny_id_number, "\\d{17}[0-9Xx]", "rmbrPayeeIdnum");
    }

    private static void rule(int tipResId, String regex, String... keys) {
        for (String key : keys) {
            RULES.put(key, new Rule(regex, tipResId));
        }
    }

    /**
     * 按规则名 key 校验 value。空值在 isRequired 时不合规，否则合规；非空值须整体匹配规则。
     * 不合规时 errorTips 为该规则的提示语。
     */
    public static RegexResult check(Context context, String key, String value, boolean isRequired) {
        Rule rule = RULES.get(key);
        RegexResult result = new RegexResult();
        boolean empty = value == null || value.length() == 0;
        // An empty value skips the pattern and fails only when it is required. A non-empty value
        // must match the whole string, because matches() does not accept a partial match. An
        // unknown key gives a null rule, which throws NullPointerException unless the value is
        // empty and not required.
        if (empty ? isRequired : !rule.pattern.matcher(value).matches()) {
            result.isAvailable = false;
            result.errorTips = context.getString(rule.tipResId);
        }
        return result;
    }
}
