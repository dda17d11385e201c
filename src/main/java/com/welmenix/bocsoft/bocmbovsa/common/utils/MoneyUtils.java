/*
 * Formats amounts and rates held as strings for display. transMoneyFormat groups thousands and
 * truncates, to whole units for currency code 027 and to two decimals otherwise, and swaps
 * separators for French. format spells an amount in Chinese capital numerals using the MyBase
 * digits and MyScale units. getRoundNumber truncates to a given scale, and
 * transRatePercentTypeFormat applies it to percentages.
 */
package com.welmenix.bocsoft.bocmbovsa.common.utils;

import com.welmenix.bocsoft.bocmbovsa.buss.ApplicationContext;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;

/**
 * 金额处理工具类
 */
public class MoneyUtils {

    /**
     * 日元格式化
     */
    private final static DecimalFormat format_japan = new DecimalFormat("###,##0");

    /**
     * 非日元的格式化
     */
    private final static DecimalFormat format_rmb = new DecimalFormat("###,##0.00");

    /**
     * 格式化转账金额<br>
     * 日元不保留小数点<br>
     * 非日元保留2位小数（针对外币）<br>
     * 货币金额格式化使用（1,880.50，111,880.70）
     *
     * @param currency
     *            转账币种
     * @param money
     *            需要转换的金额
     * @return 转换后的金额
     */
    public static String transMoneyFormat(String money,String currency) {
        // The literal text "null" shows as a dash and an empty value as empty. Text BigDecimal
        // can't parse, such as "1,880.50" with its comma, is returned as given.
        if ("null".equals(money)) {
            money = "-";
        } else if (StringUtils.isEmpty(money)) {
            money = "";
        } else {
            boolean isAdd = false;
            // A plus sign is remembered because DecimalFormat does not print one; the plus branch
            // below skips the French separator swap.
            if (money.indexOf("+") >= 0) {
                isAdd = true;
            }
            BigDecimal bigDecimal = null;
            try {
                bigDecimal = new BigDecimal(money);
            } catch (NumberFormatException e) {
                return money;
            }
            // Sets the default locale for the whole process, so the new DecimalFormat groups with
            // a comma and uses a dot for decimals whatever the device language.
            Locale.setDefault(Locale.US);// 将欧洲的金额显示转换为统一格式
            // 日元和非日元需要处理不同样式
            DecimalFormat format = null;
            if ("027".equals(currency)) {
                format = new DecimalFormat("###,##0");
            } else {
                format = new DecimalFormat("###,##0.00");
            }
            // DOWN truncates instead of rounding: 1880.509 gives 1,880.50, and with code 027 it
            // gives 1,880.
            format.setRoundingMode(RoundingMode.DOWN);
            try {
                String result = format.format(bigDecimal);
                if (isAdd && result.indexOf("+") < 0) {
                    money = "+" + result;
                } else {
                    if ("fr"
                            .equalsIgnoreCase(
                                    ApplicationContext.getInstance().getLanguageTemp())) {
                        // Commas become spaces before dots become commas; in the other order the
                        // new commas would also turn into spaces. For example, 1,880.50 gives 1
                        // 880,50.
                        money = result.replaceAll(",", " ").replaceAll("\\.", ",");
                    } else {
                        money = result;
                    }
                }
            } catch (IllegalArgumentException e) {
                // Do nothing.
            }
        }
        return money;
    }

    /**
     * 去除逗号
     *
     * @param money
     * @return
     */
    public static String getNormalMoneyFormat(String money){
        // Null or empty input gives an empty string; 1,880.50 gives 1880.50.
        return StringUtils.isEmptyOrNull(money)?"":money.replace(",","");
    }

    /**
     * 判断一个金额是否不为0
     *
     * @param str
     * @return
     */
    public static boolean isZero(String str) {
        if (StringUtils.isEmpty(str)) {
            return false;
        }
        // Returns true only for a non-zero value: empty input and 0, 0.00 or -0 give false. Text
        // Double can't parse throws NumberFormatException.
        double result = Double.parseDouble(str);
        if (result == 0) {
            return false;
        }
        return true;
    }

    /**
     * 是否是日元
     *
     * @param amountCode
     *            币种简码
     * @return
     */
    public static boolean isJANAmount(String amountCode) {
        if (StringUtils.isEmpty(amountCode)) {
            return false;
        }
        if ("027".equals(amountCode)) {// 日元
            return true;
        } else {// 非日元
            return false;
        }
    }

    /**
     * 转换金额为中文大写
     *
     * @param money
     * @return
     */

    public static String format(String money) {

        // 去掉金额中间的','
        money = money.replaceAll(",", "");
        StringBuilder sb = new StringBuilder(money);
        /** 小数位处理 */
        int index = sb.indexOf(".");
        // Digits after the second decimal place are cut off, not rounded, and a missing integer
        // part gets a 0. For example, .5 becomes 0.50, 1.239 becomes 1.23, and 100 becomes 100.00
        // before the dot is removed.
        if (index < 0) {
            sb.append(".00");
        } else {
            // 小数后面补3个零(截取用)
            sb.append("000");
            money += "000";
            // 删除小数点后3位以后
            sb.delete(index + 3, sb.length());
            if (index == 0) {
                // 整数位补一个0
                sb = sb.insert(0, "0");
            }
        }
        /** 删除小数点 */
        index = sb.indexOf(".");
        sb = sb.delete(index, index + 1);
        // An amount of zero, such as 0 or 0.00, leaves exactly 000.
        if ("000".equalsIgnoreCase(sb.toString())) {
            return "零元整";
        }
        // 声明一个计数器
        int i = 0;
        String s = null;

        System.out.println(sb);
        // 新建一个用于存放金额的StringBuilder
        StringBuilder M = new StringBuilder();

        // i counts digits from the right, so the current digit takes unit MyScale[i - 1]: i = 1 is
        // 分, 2 is 角, 3 is 元, 7 is 万 and 11 is 亿. MyScale holds 18 units, enough for 16 integer
        // digits.
        for (i = sb.length(); i > 0; i--) {

            // 截取每一位的值
            s = sb.substring(sb.length() - i, sb.length() - i + 1);
            int ss = parseInt(s);
            if ("0".equals(s)) {

                // At the 元, 万, 亿 and upper 万 positions a zero still writes the unit, replacing a
                // trailing 零. The unit is left out only when the amount is below one 元.
                if (i == 3 || i == 7 || i == 11 || i == 15) {

                    if (M.length() > 0 && M.substring(M.length() - 1, M.length()).equals("零")) {
                        M.replace(M.length() - 1, M.length(), MyScale[i - 1]);
                        if (i == 7 && M.substring(M.length() - 2, M.length() - 2 + 1).equals("亿")) {
                            M.replace(M.length() - 1, M.length(), "");
                        }
                        continue;
                    } else {
                        if (i == 3 && sb.length() == 3) {
                            continue;
                        } else {
                            M.append(MyScale[i - 1]);
                            continue;
                        }
                    }
                } else {
                   // A zero inside a group writes 零 only when the digit to its left is non-zero or
                   // sits at a unit position, so a run of zeros collapses to one 零.
                   int index2 = sb.length() - i - 1;
                    if (index2 > -1) {
                        String temp = sb.substring(sb.length() - i - 1, sb.length() - i - 1 + 1);
                        if (!"0".equals(temp)) {
                            M.append(MyBase[ss]);
                        } else {
                            if ((i + 1 == 3 || i + 1 == 7 || i + 1 == 11 || i + 1 == 15)
                                    && sb.length() != 3) {
                                M.append(MyBase[ss]);
                            }
                        }
                    }
                }
            } else {
                M.append(MyBase[ss]);
            }
            if (ss != 0) {
                M.append(MyScale[i - 1]);
            } else {
                if (i == 1) {
                    M.append(MyScale[i - 1]);
                }
            }

            // When every digit to the right is zero, the loop stops and appends a closing suffix
            // chosen by how many digits remain. For 100 the digits are 10000: the first step
            // writes 壹佰 and leaves 0000, four digits, giving 壹佰元整.
            String last = sb.substring(sb.length() - i + 1);
            int b = parseInt(last);
            int lastlength = last.length();
            if (b == 0 && last.length() == 2) {
                M.append("整");
                break;
            }

            if (b == 0 && lastlength > 2 && lastlength < 7) {
                M.append("元整");
                break;
            }

            if (b == 0 && lastlength > 6 && lastlength < 10) {
                M.append("万元整");
                break;
            }

            if (b == 0 && lastlength == 10) {
                M.append("元整");
                break;
            }

            if (b == 0 && lastlength > 10 && lastlength < 15) {
                M.append("亿元整");
                break;
            }

            if (b == 0 && lastlength > 14 && lastlength < 18) {
                M.append("万亿元整");
                break;
            }

        }
        return M.toString();
    }

    private static String[] MyScale = {
            "分", "角", "元", "拾", "佰", "仟", "万", "拾", "佰", "仟", "亿", "拾", "佰", "仟", "万", "拾", "佰",
            "仟"
    };
    private static String[] MyBase = {
            "零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"
    };

    /**
     * Returns -1 instead of throwing. This happens at the last position, where the digits to the
     * right are empty, so no suffix is added there.
     */
    private static int parseInt(String ss) {
        int i = -1;
        try {
            i = Integer.parseInt(ss);
        } catch (Exception e) {
        }
        return i;
    }

    /**
     *
     * [保留指定位数小数，超出位数直接舍去]
     *
     * @param number
     *            : 需要处理的数据
     * @param num
     *            : 指定位数
     * @return 处理后的数据，无法解析时返回空串
     */
    public static String getRoundNumber(String number, int num) {
        BigDecimal BigDecimals = BigDecimal.ZERO;
        BigDecimals.setScale(num, BigDecimal.ROUND_FLOOR);
        String finalStr = "";
        if (number != null && !"".equals(number)) {
            BigDecimal big = null;
            try {
                big = new BigDecimal(number);
                // ROUND_DOWN truncates toward zero: 4.256 with 2 gives 4.25, and -4.256 gives
                // -4.25. Null, empty or unparseable input gives an empty string.
                big = big.setScale(num, BigDecimal.ROUND_DOWN);
            } catch (NumberFormatException e) {
                return "";
            }
            finalStr = big.toString();
        }

        return finalStr; // 按指定位数返回
    }

    /**
     * 转换比例为百分比类型<br>
     * 4.2% --> 4.20%
     *
     * @param rate
     * @return
     */
    public static String transRatePercentTypeFormat(String rate) {
        if (!PublicUtils.isEmpty(rate)) {
            StringBuilder result = new StringBuilder();
            // Input without a trailing % becomes an empty string, and a non-numeric part before
            // the % leaves just %; 12% gives 12.00%.
            if (rate.endsWith("%")) {
                result.append(getRoundNumber(rate.substring(0, rate.lastIndexOf("%")), 2));
                result.append("%");
            }
            rate = result.toString();
        }
        return rate;
    }


}
