package com.alsatix.doctime.utils;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import com.alsatix.doctime.utilities.DateTimeUtils;

/**
 * The older screens' date helpers, in English: the lists, pickers and display forms they read, on the date
 * helpers the newer screens share ({@link DateTimeUtils}).
 */
public final class DateUtils {
    private DateUtils() {
    }

    /** The years a degree could have been passed (or a payout made), newest first. */
    public static ArrayList<String> getPassingYears() {
        return DateTimeUtils.getAllYears("en");
    }

    /** Years of birth that make an adult, newest first. */
    public static ArrayList<String> getYears() {
        return DateTimeUtils.getYears("en");
    }

    public static ArrayList<String> getDays() {
        return DateTimeUtils.getDays("en");
    }

    public static int getMonthNumber(String month) {
        return DateTimeUtils.getMonthNumber(month);
    }

    public static String makeDoubleDigit(int num) {
        return DateTimeUtils.makeDoubleDigit(num);
    }

    public static String makeDoubleDigit(String num) {
        return DateTimeUtils.makeDoubleDigit(num);
    }

    /** Format 1 gives yyyy-MM-dd, format 2 dd-MM-yyyy. */
    public static String formatDate(String day, String month, String year, int format) {
        return DateTimeUtils.makeDate(day, month, year, format);
    }

    public static String makeDate(String day, String month, String year, int format) {
        return DateTimeUtils.makeDate(day, month, year, format);
    }

    /** "1 year", "3 years". */
    public static String getYearText(int years) {
        return years + (years == 1 ? " year" : " years");
    }

    /** A date as "Mar 5, 2024" (format 1 reads yyyy-MM-dd). */
    public static String getDateInDisplayFormat(String fullDate, int formatCode) {
        int month = Integer.parseInt(DateTimeUtils.getMonthFromDate(fullDate, formatCode));
        return new DateFormatSymbols(Locale.ENGLISH).getShortMonths()[month - 1] + " "
                + DateTimeUtils.getDayFromDate(fullDate, formatCode) + ", " + DateTimeUtils.getYearFromDate(fullDate, formatCode);
    }

    /** A server time (yyyy-MM-dd HH:mm:ss) as its relative day and its clock time. */
    public static String[] getDateAndTimeSeparatedInArray(String dateTime) {
        return DateTimeUtils.getDateAndTimeSeparatedInArray(dateTime, "en");
    }

    /** How long ago a server time (yyyy-MM-dd HH:mm:ss) was, as its relative day. */
    public static String getDayFromToday(String dateTime) {
        return getDateAndTimeSeparatedInArray(dateTime)[0];
    }
}
