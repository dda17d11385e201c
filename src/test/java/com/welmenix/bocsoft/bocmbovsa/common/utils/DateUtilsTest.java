/*
 * Pins DateUtils, and one PublicUtils call, to fixed dates, so the expected strings never depend
 * on the day the tests run. Every Date is built by date() and read back by text(), so both go
 * through DateUtils itself, and a change to either conversion shifts every expectation below. The
 * tests cover the region display forms chosen by a code and a flag, the default query range, the
 * picker offsets, the billing-month list, and the range checks the pickers use.
 */
package com.welmenix.bocsoft.bocmbovsa.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * The date rules the screens rest on: region display formats, default query ranges, picker
 * options and the range checks of the date pickers.
 */
public class DateUtilsTest {

    /**
     * Parses "yyyy/MM/dd" text into a Date through formatStrToDate, so every expectation depends
     * on that method accepting this slash form.
     */
    private static Date date(String yyyyMMdd) {
        return DateUtils.formatStrToDate(yyyyMMdd);
    }

    /**
     * The assertions compare against "yyyy/MM/dd", so they depend on getDateString2 producing that
     * form.
     */
    private static String text(Date date) {
        return DateUtils.getDateString2(date);
    }

    @Test
    public void singaporeShowsDatesDayFirstAndOtherRegionsKeepTheServerForm() {
        // Code "14" with true is expected to reorder the date to day first and to keep the time
        // part unchanged.
        assertEquals("01/05/2024 09:30:00", DateUtils.getFormatCountryDate(
                "2024/05/01 09:30:00", "yyyy/MM/dd HH:mm:ss", "14", true));
        // With code "9" and false, the expected output keeps the year-first order and drops the
        // time.
        assertEquals("2024/05/01", DateUtils.getFormatCountryDate(
                "2024/05/01 09:30:00", "yyyy/MM/dd HH:mm:ss", "9", false));
        // An empty last-failed-login date from the server stays empty.
        assertEquals("", DateUtils.getFormatCountryDate("", "yyyy/MM/dd HH:mm:ss", "14", true));
        // Scheduled transfers turn server-form dates into the region's picker form.
        assertEquals("11/03/2024", DateUtils.S2SWithFormat("2024/03/11", DateUtils.getDateFormat(true)));
        // The pattern returned here is the same server pattern passed to the calls above.
        assertEquals("yyyy/MM/dd HH:mm:ss", DateUtils.getDateFormatWithTime(false));
    }

    @Test
    public void transactionQueriesDefaultToThreeMonthsCountedFromTomorrow() {
        // Round-tripping through date() and text() gives today in the same text form that the
        // string versions of getTomorrow and getYesterday take.
        String today = text(date("2024/03/01"));
        // Tomorrow is 2024/03/02, and three months before that is 2023/12/02; counting from today
        // would give 2023/12/01.
        assertEquals("2023/12/02", DateUtils.getRecenThreetMonth(DateUtils.getTomorrow(today)));
        // 2024 is a leap year.
        assertEquals("2024/02/29", DateUtils.getYesterday(today));
    }

    @Test
    public void pickerOptionsCountBackFromTomorrowAndForwardFromYesterday() {
        Date today = date("2024/03/10");
        Date tomorrow = DateUtils.getDateAfterDayCount(today, 1);
        // Tomorrow is 2024/03/11, and seven days back is 2024/03/04.
        assertEquals("2024/03/04", text(DateUtils.getRecentWeek(tomorrow)));
        assertEquals("2024/02/11", text(DateUtils.getRecentMonth(tomorrow)));
        assertEquals("2023/12/11", text(DateUtils.getRecenThreetMonth(tomorrow)));
        // The year option counts from today rather than tomorrow: 2024/03/10 gives 2023/03/10.
        assertEquals("2023/03/10", text(DateUtils.getRecentYear(today)));
        Date yesterday = DateUtils.getDateAfterDayCount(today, -1);
        // Yesterday is 2024/03/09, so one month on gives 2024/04/09 and three months on gives
        // 2024/06/09.
        assertEquals("2024/04/09", text(DateUtils.getNextMonth(yesterday)));
        assertEquals("2024/06/09", text(DateUtils.getNextThreeMonth(yesterday)));
        // Scheduled-transaction query: a week before, six months after.
        assertEquals("2024/03/04", text(DateUtils.dateOpinionShow(today, true, false, false, 6, 0, 0)));
        // The first call's 6 in the day slot goes back six days to 2024/03/04. This call's -6 in
        // the month slot is expected to go six months forward, to 2024/09/10.
        assertEquals("2024/09/10", text(DateUtils.dateOpinionShow(today, false, true, false, 0, -6, 0)));
    }

    @Test
    public void billingMonthsRunFromAYearAgoToLastMonthNewestFirst() {
        Date today = date("2024/03/15");
        // From 2023/03/15 to 2024/02/15, false gives year-first "yyyy/MM" entries, newest first.
        List<String> months = PublicUtils.ReverseCollectionBetweenTwoDates(
                DateUtils.formatDateDefault(DateUtils.getRecentYear(today)),
                DateUtils.formatDateDefault(DateUtils.getRecentMonth(today)), false);
        // Twelve entries, from 2024/02 down to 2023/03 inclusive; the current month is never in
        // the list.
        assertEquals(12, months.size());
        assertEquals(Arrays.asList("2024/02", "2024/01"), months.subList(0, 2));
        assertEquals("2023/03", months.get(11));
        // Singapore shows the month first, and on the first of a month the list ends two months back.
        Date first = date("2024/03/01");
        // The day comes back zero-padded, so "01" rather than "1" identifies the first of the
        // month.
        assertEquals("01", DateUtils.getDay(first));
        // From 2024/03/01, getTwoMonth is expected to give January, so the newest entry is
        // "01/2024", with true putting the month first.
        assertEquals("01/2024", PublicUtils.ReverseCollectionBetweenTwoDates(
                DateUtils.formatDateDefault(DateUtils.getRecentYear(DateUtils.getRecentMonth(first))),
                DateUtils.formatDateDefault(DateUtils.getTwoMonth(first)), true).get(0));
    }

    @Test
    public void pickersRejectReversedAndTooLongRanges() {
        SimpleDateFormat singapore = new SimpleDateFormat("dd/MM/yyyy");
        // The dates are read with the day-first pattern passed in. The result is true only when
        // the first date is strictly later, so equal dates give false.
        assertTrue(DateUtils.compareDate("02/03/2024", "01/03/2024", singapore));
        assertFalse(DateUtils.compareDate("01/03/2024", "01/03/2024", singapore));
        // Overseas card use may be opened for at most 24 months.
        assertTrue(DateUtils.compareDateRange("2024/01/31", "2026/01/31", 24));
        // 2024/01/31 plus 24 months is 2026/01/31, which passes; one day later fails, so the day
        // exactly 24 months on is still allowed.
        assertFalse(DateUtils.compareDateRange("2024/01/31", "2026/02/01", 24));
        // The first date is one day earlier, so the expected result is true.
        assertTrue(DateUtils.isDateBefore(date("2024/03/01"), date("2024/03/02")));
        // The day wheel takes months from 1 to 12.
        assertEquals(29, DateUtils.getDaysInMonth(2024, 2));
    }
}
