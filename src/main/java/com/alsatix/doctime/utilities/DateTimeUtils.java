/*
 * Static helpers that reformat date and time strings, work out ages and waiting times, build year,
 * day and month lists for pickers, and test dates against the device clock. The class holds no
 * fields: each method builds its own formatter or Calendar and reads the current time and default
 * zone when it is called. getDayFromDate, getMonthFromDate and getYearFromDate all route through
 * reformatDate, where format code 1 means yyyy-MM-dd and any other code means dd-MM-yyyy.
 * isCurrentDatePassed and the two-argument isToday rebuild their input from those three parts.
 * Most parse failures are caught and become an empty string, null, zero or false instead of being
 * thrown.
 */
package com.alsatix.doctime.utilities;

import android.content.Context;
import android.os.Build;
import android.text.format.DateUtils;
import android.util.Log;

import app.resources2.StringResourceIds;
import app.tasks.MiscUtilsKt;
import java.time.Instant;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateTimeUtils {

    /**
     * Parses date with the fromFormat pattern in the default locale, then writes it out with
     * Android's DateFormat.format using toFormat. For example, "2024-03-05" read as yyyy-MM-dd and
     * written as "dd" gives "05". A string that fails to parse gives an empty string, which the
     * day, month and year getters pass on unchanged.
     */
    public static String reformatDate(String date, String toFormat, String fromFormat) {
        DateFormat dobFormat = new SimpleDateFormat(fromFormat, Locale.getDefault());
        String newDate = "";
        try {
            newDate = (String) android.text.format.DateFormat.format(toFormat, dobFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDate;
    }

    /**
     * Counts completed years between DOB and today in the default zone. Period.between is signed,
     * so a DOB later than today gives zero or a negative number.
     */
    public static int calculateAge(LocalDate DOB) {
        LocalDate currentDate = LocalDate.now(); //Date of Today
        //calculating age
        return Period.between(DOB, currentDate).getYears();

    }

    /**
     * Returns the milliseconds left until createdAt plus waitingTimeMinutes, or 0 once that moment
     * has passed. createdAt is read as yyyy-MM-dd HH:mm:ss in the default zone. For example,
     * "2024-03-05 10:00:00" with 30 minutes and a clock at 10:10 gives 20 minutes, which is
     * 1,200,000 ms.
     */
    public static long calculatedWaitingTimeInMillis(String createdAt, int waitingTimeMinutes) {
        // The same deadline test runs first, so the subtraction below is reached only while the
        // deadline was still ahead at that check. An unparseable createdAt also stops here,
        // because isCurrentPassedCustomTime then compares the clock against 0.
        if (isCurrentPassedCustomTime(createdAt, waitingTimeMinutes))
            return 0;
        DateFormat createdAtDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long now = 0, createdAtInMillis = 0;
        try {
            now = new Date().getTime();
            Date createdAtDate = createdAtDateFormat.parse(createdAt);
            if (createdAtDate != null)
                createdAtInMillis = createdAtDate.getTime();
            // A zero or negative wait adds nothing, so the deadline is just createdAt.
            if (waitingTimeMinutes > 0)
                createdAtInMillis += waitingTimeMinutes * 60 * 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return createdAtInMillis - now;
    }

    /**
     * Turns a 24-hour "HH:mm" string into a 12-hour label. Digits are first normalised to ASCII,
     * the hour comes from the first two characters, and everything from the fourth character on is
     * kept as the minutes. In English the hour is zero-padded and AM or PM is added: "00:15" gives
     * "12:15 AM" and "13:05" gives "01:05 PM".
     */
    public static String convertTimeInAmPm(String givenTime, boolean bengali) {
        givenTime = LocaleTextUtils.INSTANCE.convertDigitsToEnglish(givenTime);
        // The hour must be two digits at the start; a string like "9:05" reads "9:" and
        // Integer.parseInt throws.
        int hour = Integer.parseInt(givenTime.substring(0, 2));
        // In Bengali a period-of-day word is chosen by hour band (0–4, 5–6, 7–11, 12–15, 16–17,
        // 18–19, 20–23), and the hour and minutes are converted to Bengali digits. From 13 on, the
        // hour is shown minus 12, so "14:30" becomes the 12–15 word followed by 2 and 30 in
        // Bengali digits.
        if (bengali) {
            if (hour >= 0 && hour <= 4) {
                // Midnight shows as 12 rather than 0; hours 1 to 4 keep their own number.
                if (hour == 0) {
                    return "মধ্যরাত ১২:" +
                            FormatUtils.convertEnglishNumberToBengaliNumber(givenTime.substring(3));
                }
                return "মধ্যরাত " +
                        FormatUtils.convertEnglishNumberToBengaliNumber(String.valueOf(hour)) + ":" +
                        FormatUtils.convertEnglishNumberToBengaliNumber(givenTime.substring(3));
            } else if (hour >= 5 && hour <= 6)
                return "ভোর " +
                        FormatUtils.convertEnglishNumberToBengaliNumber(String.valueOf(hour)) + ":" +
                        FormatUtils.convertEnglishNumberToBengaliNumber(givenTime.substring(3));
            else if (hour >= 7 && hour <= 11)
                return "সকাল " +
                        FormatUtils.convertEnglishNumberToBengaliNumber(String.valueOf(hour)) + ":" +
                        FormatUtils.convertEnglishNumberToBengaliNumber(givenTime.substring(3));
            else if (hour >= 12 && hour <= 15) {
                if (hour == 12)
                    return "দুপুর " +
                            FormatUtils.convertEnglishNumberToBengaliNumber(String.valueOf(hour)) + ":" +
                            FormatUtils.convertEnglishNumberToBengaliNumber(givenTime.substring(3));
                return "দুপুর " + FormatUtils.convertEnglishNumberToBengaliNumber(String.valueOf(hour - 12))
                        + ":" +
                        FormatUtils.convertEnglishNumberToBengaliNumber(givenTime.substring(3));
            } else if (hour >= 16 && hour <= 17)
                return "বিকেল " +
                        FormatUtils.convertEnglishNumberToBengaliNumber(String.valueOf(hour - 12)) + ":" +
                        FormatUtils.convertEnglishNumberToBengaliNumber(givenTime.substring(3));

            else if (hour >= 18 && hour <= 19)
                return "সন্ধ্যা " + FormatUtils.convertEnglishNumberToBengaliNumber(String.valueOf(hour - 12))
                        + ":" +
                        FormatUtils.convertEnglishNumberToBengaliNumber(givenTime.substring(3));
            else if (hour >= 20 && hour <= 23) {
                return "রাত " + FormatUtils.convertEnglishNumberToBengaliNumber(String.valueOf(hour - 12)) + ":"
                        + FormatUtils.convertEnglishNumberToBengaliNumber(givenTime.substring(3));
            }
            // Reached only for an hour outside 0–23, such as "25:00".
            return "";
        } else {
            if (hour < 12) {
                if (hour == 0)
                    return "12" + ":" + givenTime.substring(3) + " AM";
                return makeDoubleDigit(hour) + ":" + givenTime.substring(3) + " AM";
            } else {
                if (hour == 12)
                    return makeDoubleDigit(hour) + ":" + givenTime.substring(3) + " PM";
                return makeDoubleDigit(hour - 12) + ":" + givenTime.substring(3) + " PM";
            }
        }
    }

    /**
     * Reads an "HH:mm" time as UTC and prints it in the device's default zone with the same
     * pattern, so "04:30" becomes "10:30" on a device at UTC+06:00. The input has no date, so the
     * parsed instant falls on 1 January 1970 and the offset used is the one the default zone had
     * on that date.
     */
    public static String convertToLocalTime(String serverTime) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm",
                Locale.getDefault()); //this format changeable
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date gmt = null;
        try {
            gmt = sdf.parse(serverTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The zone is switched only after parsing, so the one formatter reads in UTC and writes in
        // local time.
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(gmt);
    }

    /**
     * Day, month and year are 1-based here. Take a birth date of 15 June 1990 and today as 10
     * March 2024. On API 26 and up, 2024-03-10 minus 1990 years and 5 months gives 0033-10-10, and
     * minus 14 days gives 0033-09-26, so the age is 33. The older branch reaches the same 33 from
     * 2024 − 1990 = 34, less one because June comes after March.
     */
    public static int getAgeFromDayMonthYear(int day, int month, int year) {
        // Subtracting years, zero-based months and zero-based days from today leaves a date whose year number
        // equals the completed years of age.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            // subtracting the birth date as a period from today leaves the age as the year
            return LocalDate.now().minus(Period.of(year, month - 1, day - 1)).getYear();

        } else {
            Calendar dob = Calendar.getInstance(Locale.ENGLISH);
            // Calendar months are zero-based, hence month − 1; the day is used as given.
            dob.set(year, month - 1, day);

            int age = 0;
            Calendar today = Calendar.getInstance();
            age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);

            // The birthday has not yet come this year when its month is later, or when the month
            // is the same and its day is later.
            if ((dob.get(Calendar.MONTH) > today.get(Calendar.MONTH)) ||
                    (dob.get(Calendar.MONTH) == today.get(Calendar.MONTH) && dob.get(Calendar.DATE) > today.get(Calendar.DATE))) {
                age--;
            }
            return age;
        }
    }

    /**
     * Expects yyyy-MM-dd; unpadded parts also parse. Fewer than three dash-separated parts throw
     * ArrayIndexOutOfBoundsException, and non-digit parts throw NumberFormatException. For
     * example, "1990-06-15" on 10 March 2024 first gives 34, then 33 because June comes after
     * March.
     */
    public static int getAgeFromDob(String dob) {
        String[] ymd = dob.split("-");
        int year = Integer.parseInt(ymd[0]);
        int month = Integer.parseInt(ymd[1]);
        int day = Integer.parseInt(ymd[2]);
        Calendar today = Calendar.getInstance();
        Calendar birthDate = Calendar.getInstance();
        // Calendar months are zero-based
        birthDate.set(year, month - 1, day);
        int age = today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR);
        // The birthday test compares the month, then the day of month.
        if (birthDate.get(Calendar.MONTH) > today.get(Calendar.MONTH) ||
                (birthDate.get(Calendar.MONTH) == today.get(Calendar.MONTH) && birthDate.get(Calendar.DATE) > today.get(Calendar.DATE))) {
            age--;
        }
        return age;
    }

    /**
     * Returns {years, months} of age by counting whole calendar months from the birth date to
     * today. month goes straight into Calendar.set, so it is zero-based, unlike in
     * getAgeFromDayMonthYear. Each year from the birth year to this year adds months in one of
     * four ways: as the birth year, as this year, as both, or as neither. A birth date after today
     * counts nothing and gives {0, 0}.
     */
    public static int[] getAgeMonthFromDayMonthYear(int date, int month, int year) {
        Calendar today = Calendar.getInstance();
        Calendar birthDate = Calendar.getInstance();
        birthDate.set(year,month,date);

        int totalMonths = 0;
        Calendar calendar = Calendar.getInstance();
        calendar.set(year,month,date);

        // Take a birth date of 20 November 2022 (month 10) and today as 5 March 2024. 2022 adds
        // December only, and 2023 adds 12. 2024 adds January and February but not March, because
        // 20 > 5. The 15 months give {1, 3}.
        for (int i = birthDate.get(Calendar.YEAR); i <= today.get(Calendar.YEAR); i++) {
            // When the birth year is this year, months strictly between the two months count and
            // the birth month never does.
            if (i == today.get(Calendar.YEAR) && i == birthDate.get(Calendar.YEAR)) {
                for (int j = birthDate.get(Calendar.MONTH); j <= today.get(Calendar.MONTH); j++) {
                    calendar.set(i,j,1);
                    if (j != today.get(Calendar.MONTH) && j != birthDate.get(Calendar.MONTH)) {
                        totalMonths++;
                        continue;
                    }
                    if (j != today.get(Calendar.MONTH)) {
                        continue;
                    }

                    // The current month counts only when it is not the birth month and today's
                    // day of month has reached the birth day.
                    if (j == birthDate.get(Calendar.MONTH) || birthDate.get(Calendar.DATE) > today.get(Calendar.DATE)) {
                        calendar.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH) - 1, 1);
                        continue;
                    }
                    totalMonths++;
                }
                continue;
            }
            // A full year between the birth year and this year adds all 12 months.
            if (i != today.get(Calendar.YEAR) && i != birthDate.get(Calendar.YEAR)) {
                for (int j = 0; j < 12; j++) {
                    calendar.set(i,j,1);
                    totalMonths++;
                }
                continue;
            }
            // In the birth year only the months after the birth month count.
            if (i == birthDate.get(Calendar.YEAR)) {
                for (int j = birthDate.get(Calendar.MONTH); j < 12; j++) {
                    calendar.set(i,j,1);
                    if (j == birthDate.get(Calendar.MONTH))
                        continue;

                    totalMonths++;
                }
                continue;
            }
            // In this year every month from January counts, except the current month when today's
            // day of month is before the birth day.
            if (i == today.get(Calendar.YEAR)) {
                for (int j = 0; j <= today.get(Calendar.MONTH); j++) {
                    calendar.set(i,j,1);
                    if (j == today.get(Calendar.MONTH) && birthDate.get(Calendar.DATE) > today.get(Calendar.DATE)) {
                        calendar.set(today.get(Calendar.YEAR), today.get(Calendar.MONTH) - 1, 1);
                        continue;
                    }
                    totalMonths++;
                }
            }

        }

        // Integer division and remainder split the total, so 15 becomes 1 year and 3 months.
        return new int[]{totalMonths / 12, totalMonths % 12};
    }

    /**
     * Lists years from 1945 to the current year, newest first; in 2024 that runs from "2024" down
     * to "1945". The "bn" code switches every entry to Bengali digits.
     */
    public static ArrayList<String> getAllYears(String selectedLanguage) {

        ArrayList<String> allYears = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        int to_year = calendar.get(Calendar.YEAR);

        for (int year = 1945; year <= to_year; year++) {
            String strYear = String.valueOf(year);
            if (selectedLanguage.equals("bn"))
                strYear = FormatUtils.convertEnglishNumberToBengaliNumber(strYear);
            allYears.add(strYear);
        }
        // The list is built oldest first, then reversed so the current year heads it.
        Collections.reverse(allYears);
        return allYears;
    }

    /**
     * Parses "year-month-day hour:minute:second" in the US locale into a Calendar in the default
     * zone, and returns null for a null input. When parsing, the single-letter M and m fields
     * accept one or two digits, so "2024-3-05 14:7:09" and "2024-03-05 14:07:09" both read.
     */
    public static Calendar getCalendarFromDateTime(String dateTime) {
        if (dateTime == null)
            return null;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-M-dd HH:m:ss", Locale.US);
        Date chatDate = null;
        try {
            chatDate = dateFormat.parse(dateTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar dateTimeCalendar = Calendar.getInstance();
        dateTimeCalendar.setTime(chatDate);
        return dateTimeCalendar;
    }

    //yyyy-Mm-dd
    public static String getCurrentDate() {
        // Builds today's date with the month and day zero-padded, for example "2024-03-05". The
        // month is shifted up by one from Calendar's zero-based value.
        String fullDate = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        fullDate += "-" + makeDoubleDigit(Calendar.getInstance().get(Calendar.MONTH) + 1);
        fullDate += "-" + makeDoubleDigit(Calendar.getInstance().get(Calendar.DATE));
        return fullDate;
    }

    /**
     * Splits a "yyyy-MM-dd HH:mm:ss" string into {relative date, "h:mm a" time}. The first entry
     * is Android's relative time phrase measured against now, and the second is the clock time in
     * the default locale. If the string fails to parse or is null, both entries stay empty.
     */
    public static String[] getDateAndTimeSeparatedInArray(String date1,
                                                          String languageCode) {

        String fullTimeString = "";
        String fullDateString = "";

        SimpleDateFormat dateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss",
                Locale.getDefault());

        SimpleDateFormat timeFormat = new SimpleDateFormat("h:mm a",
                Locale.getDefault());

        Date receivedDate = null;
        try {
            receivedDate = dateFormat.parse(date1);
            fullDateString = (String) DateUtils.getRelativeTimeSpanString(receivedDate.getTime());
            Log.d("Relative", "days" + fullDateString);
            fullTimeString = timeFormat.format(receivedDate);
        } catch (ParseException | NullPointerException e) {
            e.printStackTrace();
        }
        return new String[]{fullDateString, fullTimeString};
    }

    /**
     * Parses dateString with format in the English locale and moves it by days; a negative count
     * moves it back. The Calendar rolls over months and years, so "2024-02-27" plus 3 with
     * yyyy-MM-dd gives 1 March 2024. Returns null when parsing fails.
     */
    public static Date getDateFromADateWithinDays(String dateString,
                                                  int days,
                                                  String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
        Date date = null;
        try {
            date = dateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

        if (date == null) {
            return null;
        } else {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DATE, days);

            return calendar.getTime();
        }
    }

    /**
     * Drops the time from a "yyyy-MM-dd HH:mm:ss" string, so "2024-03-05 14:07:09" gives
     * "2024-03-05". Both formatters use the default zone, so the day does not shift. Returns "" on
     * a parse failure.
     */
    public static String getDateFromServerDate(String date) {
        SimpleDateFormat serverFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat ableFormat = new SimpleDateFormat("yyyy-MM-dd");
        String newDate = "";
        try {
            newDate = ableFormat.format(serverFormat.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDate;
    }

    /**
     * Builds "<short month> dd, yyyy"; for example, "2024-03-05" with code 1 gives the March
     * label, then " 05, 2024". fullDate must match the pattern picked by formatCode, otherwise the
     * month comes back empty and Integer.parseInt throws NumberFormatException.
     */
    public static String getDateInDisplayFormat(
            String fullDate,
            int formatCode,
            Context context) {

        int month = Integer.parseInt(getMonthFromDate(fullDate, formatCode));

        return getMonthShortName(month, context) + " " +
                getDayFromDate(fullDate, formatCode) + ", " +
                getYearFromDate(fullDate, formatCode);
    }

    /**
     * Returns the two-digit day of month of fullDate by way of reformatDate. Code 1 reads
     * yyyy-MM-dd and every other code reads dd-MM-yyyy.
     */
    public static String getDayFromDate(String fullDate, int formatCode) {
        String fromFormat = "yyyy-MM-dd";

        if (formatCode == 1)
            fromFormat = "yyyy-MM-dd";
        else
            fromFormat = "dd-MM-yyyy";

        return reformatDate(fullDate, "dd", fromFormat);
    }

    /**
     * Returns "01" to "31" for a day picker, in Bengali digits for "bn". The list is the same
     * whatever the month.
     */
    public static ArrayList<String> getDays(String selectedLanguageCode) {
        ArrayList<String> days = new ArrayList<>();

        days.clear();
        for (int i = 1; i <= 31; i++) {
            String date = makeDoubleDigit(i);
            if (selectedLanguageCode.equals("bn"))
                date = FormatUtils.convertEnglishNumberToBengaliNumber(date);
            days.add(date);
        }
        return days;
    }

    /**
     * Writes a month count with localized unit labels, singular for exactly one. 14 gives one year
     * and two months, 24 gives only the years part, and 5 only the months part. An input of zero
     * matches neither single-part case, so both parts are joined as zero years and zero months.
     */
    public static String getDuration(int durationInMonth, Context context) {
        int year = durationInMonth / 12;
        int month = durationInMonth % 12;

        String y, m;
        if (year == 1)
            y = year + " " + context.getString(StringResourceIds.hint_year);
        else
            y = year + " " + context.getString(StringResourceIds.label_years);

        if (month == 1)
            m = month + " " + context.getString(StringResourceIds.month);
        else
            m = month + " " + context.getString(StringResourceIds.months);

        if (year == 0 && month != 0)
            return m;
        else if (year != 0 && month == 0)
            return y;
        else
            return y + " " + m;
    }

    /**
     * Below 12 months, two or more months use the months format, and 0 or 1 month falls to the
     * not-applicable label. From 12 months up, the count is divided as a double so fractional
     * years can be told apart, though only year.intValue(), the whole part, is passed on.
     */
    public static String getExperienceInYears(int month, Context context) {
        String experience;
        if (month >= 12) {
            Double year = month / 12.0;
            // Only a whole number of years takes the empty suffix. For example, 24 months
            // gives 2.0 and no suffix, 18 months gives 1.5 and the "+" suffix, and 36 months gives
            // 3.0, which is whole, so it also takes no suffix. 12 months gives 1.0 and the singular
            // format.
            if (year % 1 == 0) {
                if (year > 1)
                    experience = context.getString(StringResourceIds.fmt_years, MiscUtilsKt.concatIntString(year.intValue(),
                            ""));
                else
                    experience = context.getString(StringResourceIds.fmt_year, MiscUtilsKt.concatIntString(year.intValue(),
                            ""));
            } else {
                if (year > 1)
                    experience = context.getString(StringResourceIds.fmt_years, MiscUtilsKt.concatIntString(year.intValue(),
                            "+"));
                else
                    experience = context.getString(StringResourceIds.fmt_year, MiscUtilsKt.concatIntString(year.intValue(),
                            ""));
            }
        } else {
            if (month > 1)
                experience = context.getString(StringResourceIds.fmt_months, MiscUtilsKt.concatIntString(month, ""));
            else
                experience = context.getString(StringResourceIds.label_n_a);
        }
        return experience;
    }

    /**
     * Reads a "yyyy-MM-dd" date at local midnight and returns Android's relative phrase for it,
     * measured against now. A parse failure is logged and gives "".
     */
    public static String getFormattedDate(String date) {
        String loginDate = "";
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

        try {
            Date receivedDate = dateFormat.parse(date);
            loginDate = DateUtils.getRelativeTimeSpanString(receivedDate.getTime()).toString();
        } catch (ParseException e) {
            Log.d("Testa", "getFormattedDate: " + e.getLocalizedMessage());
            e.printStackTrace();
        }

        return loginDate;
    }

    /**
     * Formats a delivery time as weekday, day, month and 24-hour time. On API 26 and up, dateTime
     * must be an ISO-8601 instant that Instant.parse accepts, and it is shown in UTC:
     * "2024-03-05T14:07:09Z" gives "Tue 05th Mar, 14:07" in an English locale. Instant.parse
     * throws DateTimeParseException on other input; only the older branch catches failures and
     * returns "".
     */
    public static String getMessageDeliveryTime(String dateTime,
                                                String languageCode) {
        // The quoted literal adds "th" after every day number; for "bn" it is dropped.
        String dayPostFix = "'th'";

        if (languageCode.equals("bn"))
            dayPostFix = "";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Instant instant = Instant.parse(dateTime);
            OffsetDateTime utcDateTime = instant.atOffset(ZoneOffset.UTC);

            DateTimeFormatter formatter =
                    DateTimeFormatter.ofPattern("EEE dd" + dayPostFix + " MMM, " + "HH:mm",
                            Locale.getDefault());


            return utcDateTime.format(formatter);
        } else {
            // The fraction and trailing 'Z' are left unread, so no zone is read. Parsing and formatting
            // both use the default zone, which keeps the written clock time, the same digits the
            // branch above prints.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat chatDateFormat = new SimpleDateFormat(
                    "EEE dd" + dayPostFix + " MMM, " + "HH:mm");
            Date chatDate = null;
            try {
                chatDate = dateFormat.parse(dateTime);
                return chatDateFormat.format(chatDate);
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    /**
     * Uses the same pattern choice as getDayFromDate and returns the two-digit month, for example
     * "03".
     */
    public static String getMonthFromDate(String fullDate, int formatCode) {
        String fromFormat = "yyyy-MM-dd";

        if (formatCode == 1)
            fromFormat = "yyyy-MM-dd";
        else
            fromFormat = "dd-MM-yyyy";

        return reformatDate(fullDate, "MM", fromFormat);
    }

    /**
     * Maps 1–12 to localized short month labels from resources; any other number gives "".
     */
    public static String getMonthShortName(int month, Context context) {
        switch (month) {
            case 1:
                return context.getString(StringResourceIds.label_jan);
            case 2:
                return context.getString(StringResourceIds.label_feb);
            case 3:
                return context.getString(StringResourceIds.label_mar);
            case 4:
                return context.getString(StringResourceIds.label_apr);
            case 5:
                return context.getString(StringResourceIds.label_may);
            case 6:
                return context.getString(StringResourceIds.label_jun);
            case 7:
                return context.getString(StringResourceIds.label_jul);
            case 8:
                return context.getString(StringResourceIds.label_aug);
            case 9:
                return context.getString(StringResourceIds.label_sep);
            case 10:
                return context.getString(StringResourceIds.label_oct);
            case 11:
                return context.getString(StringResourceIds.label_nov);
            case 12:
                return context.getString(StringResourceIds.label_dec);
        }
        return "";
    }

    /**
     * Returns the full month names of the default locale. DateFormatSymbols.getMonths returns
     * thirteen entries, the last empty for the Gregorian calendar, and all thirteen are copied
     * into the list.
     */
    public static ArrayList<String> getMonths(String selectedLanguageCode) {
        String[] months = new DateFormatSymbols().getMonths();

        return new ArrayList<>(Arrays.asList(months));
    }

    /**
     * Formats d with the given pattern in the default locale and zone.
     */
    public static String getStringFromDate(Date d, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format,
                Locale.getDefault());
        return dateFormat.format(d);
    }

    /**
     * Uses the same pattern choice as getDayFromDate and returns the four-digit year.
     */
    public static String getYearFromDate(String fullDate, int formatCode) {
        String fromFormat = "yyyy-MM-dd";

        if (formatCode == 1)
            fromFormat = "yyyy-MM-dd";
        else
            fromFormat = "dd-MM-yyyy";


        return reformatDate(fullDate, "yyyy", fromFormat);
    }

    /**
     * Lists years from 1945 up to the current year minus 18, newest first; in 2024 that runs from
     * "2006" down to "1945".
     */
    public static ArrayList<String> getYears(String selectedLanguageCode) {

        ArrayList<String> allYears = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        int to_year = calendar.get(Calendar.YEAR) - 18;

        for (int year = 1945; year <= to_year; year++) {
            String strYear = String.valueOf(year);
            if (selectedLanguageCode.equals("bn"))
                strYear = FormatUtils.convertEnglishNumberToBengaliNumber(strYear);
            allYears.add(strYear);
        }
        Collections.reverse(allYears);
        return allYears;
    }

    /**
     * Returns true when the yyyy-MM-dd date is today or earlier. The date is rebuilt as yyyy/MM/dd
     * and parsed at local midnight, and that midnight is compared with now. So on 5 March 2024 at
     * 10:00, "2024-03-05" gives true and "2024-03-06" gives false. If any part fails to parse, the
     * rebuilt string fails to parse as well and the result is false.
     */
    public static boolean isCurrentDatePassed(String specific) {
        String tempSpecific = getYearFromDate(specific, 1) + "/" +
                makeDoubleDigit(getMonthFromDate(specific, 1)) + "/" +
                makeDoubleDigit(getDayFromDate(specific, 1));

        MiscUtilsKt.logDebugConcat("modified date: ", tempSpecific, "Q#_date_time");

        Date enteredDate = null;
        try {
            enteredDate = new SimpleDateFormat("yyyy/MM/dd").parse(tempSpecific);
        } catch (Exception e) {
            Log.e("Q#_date_time", "isCurrentDatePassed() -> exception");
            e.printStackTrace();
        }
        Date currentDate = new Date();

        if (enteredDate != null) {
            Log.e("Q#_date_time", "enteredDate is not null");
            return !enteredDate.after(currentDate);
        } else {
            Log.e("Q#_date_time", "enteredDate is null");
            return false;
        }
    }

    /**
     * Returns true once the clock is past createdTime (yyyy-MM-dd HH:mm:ss, default zone) plus
     * waitingMinute minutes; a zero or negative wait adds nothing. An unparseable time leaves the
     * deadline at 0, so the result is then true.
     */
    public static boolean isCurrentPassedCustomTime(String createdTime, int waitingMinute) {
        DateFormat createdAtDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long now = 0, createdAtInMillis = 0;
        try {
            now = new Date().getTime();
            Date createdAtDate = createdAtDateFormat.parse(createdTime);
            if (createdAtDate != null)
                createdAtInMillis = createdAtDate.getTime();
            if (waitingMinute > 0)
                createdAtInMillis += waitingMinute * 60 * 1000;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return now > createdAtInMillis;
    }

    //from server date like- (yyyy-MM-dd)
    public static boolean isDateExpired(String date, int dateFormat) {

        // Only format code 1 (yyyy-MM-dd) is checked, and any other code returns false. Today's
        // date is rebuilt as a string, and both dates are parsed at local midnight. So only days
        // strictly before today count as expired: on 5 March 2024, "2024-03-04" gives true and
        // "2024-03-05" gives false. A parse failure gives false.
        Calendar cal = Calendar.getInstance();
        String day = makeDoubleDigit(cal.get(Calendar.DATE));
        String month = makeDoubleDigit(cal.get(Calendar.MONTH) + 1);
        // makeDoubleDigit leaves a four-digit year unchanged.
        String year = makeDoubleDigit(cal.get(Calendar.YEAR));

        String todayDate = year + "-" + month + "-" + day;

        if (dateFormat == 1) {
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");

            try {
                return dateFormat1.parse(date).compareTo(dateFormat1.parse(todayDate)) < 0;
            } catch (ParseException e) {
                e.printStackTrace();
                return false;
            }
        } else
            return false;

    }

    /**
     * Matches the input as a plain string against today's yyyy-MM-dd, so it must be zero-padded
     * the same way: "2024-03-05" matches on that day, but "2024-3-5" never does.
     */
    public static boolean isToday(String specific) {
        String currentDate = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        currentDate += "-" + makeDoubleDigit(Calendar.getInstance().get(Calendar.MONTH) + 1);
        currentDate += "-" + makeDoubleDigit(Calendar.getInstance().get(Calendar.DATE));
        Log.e("Q#_DATE", "SPECIFIC DATE: " + specific);
        Log.e("Q#_DATE", "TODAY: " + currentDate);
        return specific.equals(currentDate);
    }

    /**
     * Pads a one-character day and month to two digits and joins them with the year as given.
     * Format 1 gives yyyy-MM-dd, 2 gives dd-MM-yyyy, and any other value gives "". For example,
     * ("5", "3", "2024", 2) gives "05-03-2024".
     */
    public static String makeDate(String day, String month, String year, int format) {
        Log.v("DateTimeUtil->makeDate", "day: " + day +
                " month: " + month + " year:" + year);
        day = makeDoubleDigit(day);
        month = makeDoubleDigit(month);
        if (format == 1)
            return year + "-" + month + "-" + day;
        else if (format == 2)
            return day + "-" + month + "-" + year;
        else
            return "";

    }

    /**
     * Pads 0 to 9 with a leading zero, so 7 gives "07"; 10 and above are returned as they are.
     */
    public static String makeDoubleDigit(int num) {
        if (num < 10)
            return "0" + num;
        else
            return String.valueOf(num);
    }

    /*Get Local time from server time*/
    public static String convertToLocalTime(String serverDate, String inputFormat) {
        // Reads serverDate with inputFormat as a fixed UTC+06:00 time and writes it back with the
        // same pattern in the device's default zone. With "HH:mm", a device at UTC turns "10:30"
        // into "04:30". The English locale keeps month and weekday names parseable whatever the
        // device language.
        SimpleDateFormat sdf = new SimpleDateFormat(inputFormat, Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+0600"));
        Date gmt = null;
        try {
            gmt = sdf.parse(serverDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Switching the zone after parsing is what makes the one formatter convert between the two
        // zones.
        sdf.setTimeZone(TimeZone.getDefault());
        return sdf.format(gmt);
    }

    /**
     * Shifts a yyyy-MM-dd date by daysDifference days and tests whether the result is today;
     * "2024-03-04" with 1 gives true on 5 March 2024. The date is rebuilt as yyyy/MM/dd from its
     * parts and moved through a Calendar, so months and years roll over. It is then written back
     * zero-padded so that the single-argument isToday can compare strings. A parse failure gives
     * false.
     */
    public static boolean isToday(String date, int daysDifference) {

        String specific = getYearFromDate(date, 1) + "/" +
                makeDoubleDigit(getMonthFromDate(date, 1)) + "/" +
                makeDoubleDigit(getDayFromDate(date, 1));

        Log.e("Q#_DATE", "modified date: " + specific);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date d = null;

        try {
            d = sdf.parse(specific);
            Calendar c = Calendar.getInstance();
            if (d != null)
                c.setTime(d);
            c.add(Calendar.DATE, daysDifference);
            specific = c.get(Calendar.YEAR) + "-" +
                    makeDoubleDigit(c.get(Calendar.MONTH) + 1)
                    + "-" + makeDoubleDigit(c.get(Calendar.DATE));
            Log.e("Q#_date_time", "modified date: " + specific);

            return isToday(specific);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Pads a one-character string, so "7" becomes "07"; empty and longer strings are returned
     * unchanged.
     */
    public static String makeDoubleDigit(String s) {
        if (s.length() == 1)
            return "0" + s;
        else
            return s;
    }

    /**
     * With from_18_year, the list runs from 1945 to the current year minus 18. Without it, the
     * list runs from the current year minus 18 to the current year, 19 entries. Both lists are
     * newest first, and the year 18 years back appears in either one. "bn" switches the entries to
     * Bengali digits.
     */
    public static ArrayList<String> getYears(String selectedLanguageCode, boolean from_18_year) {

        ArrayList<String> allYears = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();
        int to_year = calendar.get(Calendar.YEAR);

        if (from_18_year) {
            int from_year = to_year - 18;

            for (int year = 1945; year <= from_year; year++) {
                String strYear = String.valueOf(year);
                if (selectedLanguageCode.equals("bn"))
                    strYear = FormatUtils.convertEnglishNumberToBengaliNumber(strYear);
                allYears.add(strYear);
            }
        } else {
            for (int year = to_year - 18; year <= to_year; year++) {
                String strYear = String.valueOf(year);
                if (selectedLanguageCode.equals("bn"))
                    strYear = FormatUtils.convertEnglishNumberToBengaliNumber(strYear);
                allYears.add(strYear);
            }
        }

        Collections.reverse(allYears);
        return allYears;
    }

    /**
     * Moves a yyyy-MM-dd date by daysDifference days and asks the single-argument
     * isCurrentDatePassed whether the moved date is today or earlier. On 5 March 2024,
     * "2024-03-03" with 2 gives true and with 3 gives false. The moved date is written back as
     * zero-padded yyyy-MM-dd because that overload splits its input with format code 1.
     */
    public static boolean isCurrentDatePassed(String specific, int daysDifference) {

        Log.e("Q#_DATE", "date: " + specific);

        String modifiedDate = getYearFromDate(specific, 1) + "/" +
                makeDoubleDigit(getMonthFromDate(specific, 1)) + "/" +
                makeDoubleDigit(getDayFromDate(specific, 1));
        Log.e("Q#_DATE", "modified date: " + modifiedDate);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        Date d = null;

        try {
            d = sdf.parse(modifiedDate);
            Calendar c = Calendar.getInstance();
            if (d != null)
                c.setTime(d);
            c.add(Calendar.DATE, daysDifference);
            modifiedDate = c.get(Calendar.YEAR) + "-" +
                    makeDoubleDigit(c.get(Calendar.MONTH) + 1) + "-" +
                    makeDoubleDigit(c.get(Calendar.DATE));

            Log.e("Q#_date_time", "modified date: " + modifiedDate);

            return isCurrentDatePassed(modifiedDate);

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Works as the two-argument getMessageDeliveryTime does, with the "th" literal always kept.
     */
    public static String getMessageDeliveryTime(String dateTime) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Instant instant = Instant.parse(dateTime);
            OffsetDateTime utcDateTime = instant.atOffset(ZoneOffset.UTC);

            DateTimeFormatter formatter = DateTimeFormatter.ofPattern("EEE dd'th' MMM, HH:mm",
                    Locale.getDefault());
            return utcDateTime.format(formatter);
        } else {
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            SimpleDateFormat chatDateFormat = new SimpleDateFormat("EEE dd'th' MMM, " + "HH:mm");
            Date chatDate = null;
            try {
                chatDate = dateFormat.parse(dateTime);
                return chatDateFormat.format(chatDate);
            } catch (ParseException e) {
                e.printStackTrace();
                return "";
            }
        }
    }

    /**
     * Returns English month names for 1–12 and "" for any other number; getMonthNumber maps them
     * back.
     */
    public static String getMonthName(int month) {
        switch (month) {
            case 1:
                return "January";
            case 2:
                return "February";
            case 3:
                return "March";
            case 4:
                return "April";
            case 5:
                return "May";
            case 6:
                return "June";
            case 7:
                return "July";
            case 8:
                return "August";
            case 9:
                return "September";
            case 10:
                return "October";
            case 11:
                return "November";
            case 12:
                return "December";
        }
        return "";
    }

    /**
     * Matches the English names exactly and case-sensitively; anything else gives −1, and a null
     * month throws NullPointerException from the string switch.
     */
    public static int getMonthNumber(String month) {
        switch (month) {
            case "January":
                return 1;
            case "February":
                return 2;
            case "March":
                return 3;
            case "April":
                return 4;
            case "May":
                return 5;
            case "June":
                return 6;
            case "July":
                return 7;
            case "August":
                return 8;
            case "September":
                return 9;
            case "October":
                return 10;
            case "November":
                return 11;
            case "December":
                return 12;
        }
        return -1;
    }

    /**
     * The hours value is multiplied by 24 and passed on as minutes, so 2 gives a 48-minute wait
     * after dateTime.
     */
    public static boolean isDatePassedHours(String dateTime, int hours) {
        return isCurrentPassedCustomTime(dateTime, hours * 24);
    }


    /** The older registration screens' forms, in English: "Mar", a date made of numbers, "2 years 3 months". */
    public static String getMonthShortName(int month) {
        // month is 1-based, so 11 gives "Nov". 0 or a negative number throws
        // ArrayIndexOutOfBoundsException, and 13 reads the empty thirteenth slot that
        // getShortMonths returns.
        return new java.text.DateFormatSymbols(java.util.Locale.ENGLISH).getShortMonths()[month - 1];
    }

    /**
     * Turns the numbers into strings and reuses the string makeDate, so 5 and 3 are padded to "05"
     * and "03".
     */
    public static String makeDate(int day, int month, int year, int format) {
        return makeDate(String.valueOf(day), String.valueOf(month), String.valueOf(year), format);
    }

    public static String getDateInDisplayFormat(String fullDate, int formatCode) {
        // Hands the work to getDateInDisplayFormat in com.alsatix.doctime.utils.DateUtils, not to
        // the Context overload in this class.
        return com.alsatix.doctime.utils.DateUtils.getDateInDisplayFormat(fullDate, formatCode);
    }

    public static String getDuration(int durationInMonth) {
        // English only, with both parts always present and always plural: 14 gives "1 years 2
        // months" and 0 gives "0 years 0 months".
        return durationInMonth / 12 + " years " + durationInMonth % 12 + " months";
    }

    /** The hour and minute of an "hh:mm" time. */
    public static String getHourFromTime(String time) {
        // Returns everything before the first colon, so "9:05" gives "9". Input without a colon
        // throws StringIndexOutOfBoundsException, because indexOf returns −1.
        return time.substring(0, time.indexOf(':'));
    }

    public static String getMinuteFromTime(String time) {
        // Returns everything after the first colon, so "9:05" gives "05". With no colon, indexOf
        // returns −1 and the whole string comes back.
        return time.substring(time.indexOf(':') + 1);
    }
}
