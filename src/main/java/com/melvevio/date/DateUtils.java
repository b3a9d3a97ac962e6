/*
 * Converts between Date, Calendar, epoch milliseconds and several text shapes of a date, always
 * with Locale.US patterns and the JVM default time zone. Most string helpers parse with one
 * pattern and format with another, building new formatters on each call, many of them through
 * DateFormats with its default locale. Blank input stops early with an empty string, "n/a", zero
 * or the current Calendar, depending on the method. A parse failure ends one of four ways: some
 * methods catch any Exception and return "", getDaysBetween prints it and returns 0,
 * mediumDateFromShortFormat declares it, and the rest rethrow it unchecked through sneakyThrow.
 */
package com.melvevio.date;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class DateUtils {

/**
 * Renders a four-digit year, a two-digit month and a two-digit day joined by dashes, in the
 * default time zone.
 */
public static final String formatSimpleDate(Date $this$toSimpleDateFormat) {
    Intrinsics.checkParameterIsNotNull($this$toSimpleDateFormat, "$this$toSimpleDateFormat");
    Locale locale = Locale.US;
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", locale);
    String string = simpleDateFormat.format($this$toSimpleDateFormat).toString();
    return string;
}

/**
 * The output has the full English month name, a two-digit day, a comma and a four-digit year. It
 * passes a null locale with mask 2, so DateFormats puts Locale.US in its place.
 */
public static final String formatIsoDate(Date $this$asIsoDateString) {
    Intrinsics.checkParameterIsNotNull($this$asIsoDateString, "$this$asIsoDateString");
    DateFormats formats = DateFormats.instance;
    String string = DateFormats.getSimpleDateFormat$default(formats, "MMMM dd, yyyy", null, 2, null).format($this$asIsoDateString);
    Intrinsics.checkExpressionValueIsNotNull(string, "getSimpleDateFormat(STR_ISO_DATE).format(this)");
    return string;
}

/**
 * Gives two-digit month, two-digit day and four-digit year with slashes, the same shape the string
 * converters below return.
 */
public static final String formatIsoSlashedDate(Date $this$asIsoSlashedDateString) {
    Intrinsics.checkParameterIsNotNull($this$asIsoSlashedDateString, "$this$asIsoSlashedDateString");
    Locale locale = Locale.US;
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", locale);
    String string = simpleDateFormat.format($this$asIsoSlashedDateString);
    Intrinsics.checkExpressionValueIsNotNull(string, "SimpleDateFormat(STR_DAT…, Locale.US).format(this)");
    return string;
}

/**
 * Builds a Locale.US formatter from the caller's pattern and passes it to formatDateWith. An
 * invalid pattern throws IllegalArgumentException here, before any formatting.
 */
public static final String formatDateWithPattern(Date $this$asString, String format) {
    Intrinsics.checkParameterIsNotNull($this$asString, "$this$asString");
    Intrinsics.checkParameterIsNotNull(format, "format");
    Locale locale = Locale.US;
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format, locale);
    return formatDateWith($this$asString, simpleDateFormat);
}

/**
 * The caller's DateFormat decides the locale and the time zone of the result. DateFormat keeps
 * mutable state, so one instance passed in from several threads at once can give mixed output.
 */
public static final String formatDateWith(Date $this$asString, DateFormat format) {
    Intrinsics.checkParameterIsNotNull($this$asString, "$this$asString");
    Intrinsics.checkParameterIsNotNull(format, "format");
    String string = format.format($this$asString);
    Intrinsics.checkExpressionValueIsNotNull(string, "format.format(this)");
    return string;
}

/**
 * Reads the month-name shape that formatIsoDate produces and returns it as month/day/year with
 * slashes.
 */
public static final String formatIsoToMMddYY(String $this$formatIsoToMMddYY) {
    Intrinsics.checkParameterIsNotNull($this$formatIsoToMMddYY, "$this$formatIsoToMMddYY");
    if (StringsKt.isBlank($this$formatIsoToMMddYY)) {
        return "";
    }
    // This stays "" if parsing or formatting throws, so a malformed string gives the same result
    // as a blank one.
    String str = "";
    try {
        DateFormats formats = DateFormats.instance;
        // parse reads from the start of the string and allows trailing text, so extra characters
        // after the year still parse. Lenient parsing also rolls overflowing fields forward, so a
        // day 32 becomes the first of the next month.
        Date date = DateFormats.getSimpleDateFormat$default(formats, "MMMM dd, yyyy", null, 2, null).parse($this$formatIsoToMMddYY);
        SimpleDateFormat simpleDateFormat = DateFormats.getSimpleDateFormat$default(formats, "MM/dd/yyyy", null, 2, null);
        String string = simpleDateFormat.format(date);
        Intrinsics.checkExpressionValueIsNotNull(string, "getSimpleDateFormat(STR_…_MM_DD_YYYY).format(date)");
        str = string;
    } catch (Exception e) {
    }
    return str;
}

/**
 * Expects year/month/day with slashes, a literal T and 24-hour time to the second. The time is
 * parsed, then dropped from the month/day/year output, and any failure returns "".
 */
public static final String formatSlashedDate(String $this$formatSimpleDateSlashed) {
    Intrinsics.checkParameterIsNotNull($this$formatSimpleDateSlashed, "$this$formatSimpleDateSlashed");
    if (StringsKt.isBlank($this$formatSimpleDateSlashed)) {
        return "";
    }
    String str = "";
    try {
        DateFormats formats = DateFormats.instance;
        Date date = DateFormats.getSimpleDateFormat$default(formats, "yyyy/MM/dd'T'HH:mm:ss", null, 2, null).parse($this$formatSimpleDateSlashed);
        SimpleDateFormat simpleDateFormat = DateFormats.getSimpleDateFormat$default(formats, "MM/dd/yyyy", null, 2, null);
        String string = simpleDateFormat.format(date);
        Intrinsics.checkExpressionValueIsNotNull(string, "getSimpleDateFormat(STR_…_MM_DD_YYYY).format(date)");
        str = string;
    } catch (Exception e) {
    }
    return str;
}

/**
 * Follows the same flow as formatSlashedDate, but the date part of the input is separated by
 * dashes instead of slashes.
 */
public static final String formatDashedDateTime(String $this$formatSimpleDateToMMddYY) {
    Intrinsics.checkParameterIsNotNull($this$formatSimpleDateToMMddYY, "$this$formatSimpleDateToMMddYY");
    if (StringsKt.isBlank($this$formatSimpleDateToMMddYY)) {
        return "";
    }
    String str = "";
    try {
        DateFormats formats = DateFormats.instance;
        Date date = DateFormats.getSimpleDateFormat$default(formats, "yyyy-MM-dd'T'HH:mm:ss", null, 2, null).parse($this$formatSimpleDateToMMddYY);
        SimpleDateFormat simpleDateFormat = DateFormats.getSimpleDateFormat$default(formats, "MM/dd/yyyy", null, 2, null);
        String string = simpleDateFormat.format(date);
        Intrinsics.checkExpressionValueIsNotNull(string, "getSimpleDateFormat(STR_…_MM_DD_YYYY).format(date)");
        str = string;
    } catch (Exception e) {
    }
    return str;
}

/**
 * Turns a dashed year-month-day string into a Calendar set to midnight in the default time zone.
 * Blank input gives the current moment instead of failing, and a malformed string rethrows
 * ParseException unchecked.
 */
public static final Calendar getCalendarFromShortDate(String $this$getCalendarSimpleShortDate) {
    Intrinsics.checkParameterIsNotNull($this$getCalendarSimpleShortDate, "$this$getCalendarSimpleShortDate");
    if (StringsKt.isBlank($this$getCalendarSimpleShortDate)) {
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(calendar, "Calendar.getInstance()");
        return calendar;
    }
    try {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date simpleDateShort = simpleDateFormat.parse($this$getCalendarSimpleShortDate);
        Calendar calendar3 = Calendar.getInstance();
        calendar3.setTime(simpleDateShort);
        Intrinsics.checkExpressionValueIsNotNull(calendar3, "Calendar.getInstance().a… time = simpleDateShort }");
        return calendar3;
    } catch (ParseException e) {
        throw sneakyThrow(e);
    }
}

public static final int getCurrentMonth() {
    // Calendar.MONTH counts from zero. January gives 0 and returns 1, so the
    // result runs from 1 to 12.
    return Calendar.getInstance().get(Calendar.MONTH) + 1;
}

public static final int getCurrentYear() {
    return Calendar.getInstance().get(Calendar.YEAR);
}

/**
 * Returns the whole number of days between givenDate and today, both read through the caller's
 * formatter, whichever of the two is earlier.
 */
public static final long getDaysBetween(SimpleDateFormat simpleDateFormat, String givenDate) {
    Intrinsics.checkParameterIsNotNull(simpleDateFormat, "simpleDateFormat");
    Intrinsics.checkParameterIsNotNull(givenDate, "givenDate");
    long days = 0;
    try {
        // Today is formatted and then parsed back, so it drops to the same precision as givenDate.
        // With a pattern that holds only the date, both sides land on midnight.
        String formattedCurrentDate = simpleDateFormat.format(new Date());
        TimeUnit timeUnit = TimeUnit.DAYS;
        Date date = simpleDateFormat.parse(givenDate);
        Intrinsics.checkExpressionValueIsNotNull(date, "simpleDateFormat.parse(givenDate)");
        long time1 = date.getTime();
        Date date1 = simpleDateFormat.parse(formattedCurrentDate);
        Intrinsics.checkExpressionValueIsNotNull(date1, "simpleDateFormat.parse(formattedCurrentDate)");
        // Adding each instant's own zone offset turns both into wall-clock time, so a
        // daylight-saving change between them does not shift the count. TimeUnit.convert truncates
        // the absolute difference: two instants 36 hours apart give 1.
        TimeZone zone = simpleDateFormat.getTimeZone();
        long time2 = date1.getTime();
        days = timeUnit.convert(Math.abs((time1 + zone.getOffset(time1)) - (time2 + zone.getOffset(time2))), TimeUnit.MILLISECONDS);
    } catch (Exception e) {
        // A failed parse prints the trace and leaves days at 0, the same value as when givenDate
        // is today.
        e.printStackTrace();
    }
    return days;
}

public static final Date getCurrentGmtDate() {
    // The calendar uses GMT without changing the default time zone of the process.
    TimeZone gmt = TimeZone.getTimeZone("GMT");
    Calendar cal = Calendar.getInstance(gmt);
    Intrinsics.checkExpressionValueIsNotNull(cal, "cal");
    Date time = cal.getTime();
    Intrinsics.checkExpressionValueIsNotNull(time, "cal.time");
    return time;
}

/**
 * Keeps only the hour and minute from a dashed date with a literal T and 24-hour time, so a time
 * of 14:05 comes back as 1405. Seconds after the minutes are allowed because parse ignores
 * trailing text.
 */
public static final String getHoursAndMinutes(String $this$getHoursAndMinutesOnly) {
    Intrinsics.checkParameterIsNotNull($this$getHoursAndMinutesOnly, "$this$getHoursAndMinutesOnly");
    if (StringsKt.isBlank($this$getHoursAndMinutesOnly)) {
        return "";
    }
    try {
        DateFormats formats = DateFormats.instance;
        Date date = DateFormats.getSimpleDateFormat$default(formats, "yyyy-MM-dd'T'HH:mm", null, 2, null).parse($this$getHoursAndMinutesOnly);
        SimpleDateFormat simpleDateFormat = DateFormats.getSimpleDateFormat$default(formats, "HHmm", null, 2, null);
        String string = simpleDateFormat.format(date);
        Intrinsics.checkExpressionValueIsNotNull(string, "getSimpleDateFormat(STR_TIME_HH_MM).format(date)");
        return string;
    } catch (ParseException e) {
        throw sneakyThrow(e);
    }
}

/**
 * Parses the time to the second and writes hours and minutes together, then a colon and the
 * seconds, so 14:05:09 becomes 1405:09.
 */
public static final String getHoursMinutesSeconds(String $this$getHoursAndMinutesSecondsOnly) {
    Intrinsics.checkParameterIsNotNull($this$getHoursAndMinutesSecondsOnly, "$this$getHoursAndMinutesSecondsOnly");
    if (StringsKt.isBlank($this$getHoursAndMinutesSecondsOnly)) {
        return "";
    }
    try {
        DateFormats formats = DateFormats.instance;
        Date date = DateFormats.getSimpleDateFormat$default(formats, "yyyy-MM-dd'T'HH:mm:ss", null, 2, null).parse($this$getHoursAndMinutesSecondsOnly);
        SimpleDateFormat simpleDateFormat = DateFormats.getSimpleDateFormat$default(formats, "HHmm:ss", null, 2, null);
        String string = simpleDateFormat.format(date);
        Intrinsics.checkExpressionValueIsNotNull(string, "getSimpleDateFormat(STR_…ME_HH_MM_SS).format(date)");
        return string;
    } catch (ParseException e) {
        throw sneakyThrow(e);
    }
}

/**
 * Reads the shape with the spelled-out month and returns month/day/year with slashes. Unlike
 * formatIsoToMMddYY, a parse failure here throws instead of returning "".
 */
public static final String getIsoSlashedDateString(String $this$getIsoSlashedDateString) {
    Intrinsics.checkParameterIsNotNull($this$getIsoSlashedDateString, "$this$getIsoSlashedDateString");
    if (StringsKt.isBlank($this$getIsoSlashedDateString)) {
        return "";
    }
    try {
        Locale locale = Locale.US;
        SimpleDateFormat resultFormat = new SimpleDateFormat("MMMM dd, yyyy", locale);
        Date date1 = resultFormat.parse($this$getIsoSlashedDateString);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", locale);
        String string = simpleDateFormat.format(date1);
        Intrinsics.checkExpressionValueIsNotNull(string, "resultFormat.format(date1)");
        return string;
    } catch (ParseException e) {
        throw sneakyThrow(e);
    }
}

/**
 * Reads month/day/year with slashes and puts the full English weekday in front, followed by the
 * month name, the two-digit day and the year.
 */
public static final String getLongDateWithDay(String $this$getLongDateWithDate) {
    Intrinsics.checkParameterIsNotNull($this$getLongDateWithDate, "$this$getLongDateWithDate");
    if (StringsKt.isBlank($this$getLongDateWithDate)) {
        return "";
    }
    try {
        DateFormats formats = DateFormats.instance;
        Date date = DateFormats.getSimpleDateFormat$default(formats, "MM/dd/yyyy", null, 2, null).parse($this$getLongDateWithDate);
        SimpleDateFormat simpleDateFormat = DateFormats.getSimpleDateFormat$default(formats, "EEEE, MMMM dd, yyyy", null, 2, null);
        String string = simpleDateFormat.format(date);
        Intrinsics.checkExpressionValueIsNotNull(string, "getSimpleDateFormat(STR_…TE_WITH_DAY).format(date)");
        return string;
    } catch (ParseException e) {
        throw sneakyThrow(e);
    }
}

/**
 * Blank input gives "n/a". The input is a dashed date, a space and 24-hour time to the second. The
 * output is a three-letter English month, a two-digit day and the year.
 */
public static final String getMediumDateString(String $this$getMediumDateString) {
    String string;
    Intrinsics.checkParameterIsNotNull($this$getMediumDateString, "$this$getMediumDateString");
    if (StringsKt.isBlank($this$getMediumDateString)) {
        return "n/a";
    }
    try {
        Locale locale = Locale.US;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale);
        Date date = sdf.parse($this$getMediumDateString);
        SimpleDateFormat sdf2 = new SimpleDateFormat("MMM dd, yyyy", locale);
        String str = sdf2.format(date);
        if (str != null) {
            string = str;
        } else {
            string = "n/a";
        }
        return string;
    } catch (ParseException e) {
        throw sneakyThrow(e);
    }
}

/**
 * Handles blank input and failures the same way as getCalendarFromShortDate, but the pattern needs
 * the time after the T to the second, and the Calendar keeps that time.
 */
public static final Calendar getSimpleCalendar(String $this$getSimpleDate) {
    Intrinsics.checkParameterIsNotNull($this$getSimpleDate, "$this$getSimpleDate");
    if (StringsKt.isBlank($this$getSimpleDate)) {
        Calendar calendar = Calendar.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(calendar, "Calendar.getInstance()");
        return calendar;
    }
    try {
        Date simpleDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).parse($this$getSimpleDate);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(simpleDate);
        Intrinsics.checkExpressionValueIsNotNull(calendar, "Calendar.getInstance().apply { time = simpleDate }");
        return calendar;
    } catch (ParseException e) {
        throw sneakyThrow(e);
    }
}

/**
 * Returns epoch milliseconds for the local time read in the default time zone. Blank input returns
 * 0, which is also the value parsed for the epoch instant itself.
 */
public static final long getSimpleDateInMillis(String $this$getSimpleDateInMillis) {
    Intrinsics.checkParameterIsNotNull($this$getSimpleDateInMillis, "$this$getSimpleDateInMillis");
    if (StringsKt.isBlank($this$getSimpleDateInMillis)) {
        return 0;
    }
    try {
        Date date = DateFormats.getSimpleDateFormat$default(DateFormats.instance, "yyyy-MM-dd'T'HH:mm:ss", null, 2, null).parse($this$getSimpleDateInMillis);
        Intrinsics.checkExpressionValueIsNotNull(date, "date");
        return date.getTime();
    } catch (ParseException e) {
        throw sneakyThrow(e);
    }
}

/**
 * Turns month/day/year with slashes into dashed year-month-day, the shape that
 * getCalendarFromShortDate and mediumDateFromShortFormat read.
 */
public static final String getSimpleShortDate(String $this$getSimpleShortDate) {
    Intrinsics.checkParameterIsNotNull($this$getSimpleShortDate, "$this$getSimpleShortDate");
    if (StringsKt.isBlank($this$getSimpleShortDate)) {
        return "";
    }
    try {
        DateFormats formats = DateFormats.instance;
        Date date = DateFormats.getSimpleDateFormat$default(formats, "MM/dd/yyyy", null, 2, null).parse($this$getSimpleShortDate);
        SimpleDateFormat simpleDateFormat = DateFormats.getSimpleDateFormat$default(formats, "yyyy-MM-dd", null, 2, null);
        String string = simpleDateFormat.format(date);
        Intrinsics.checkExpressionValueIsNotNull(string, "getSimpleDateFormat(STR_…_DATE_SHORT).format(date)");
        return string;
    } catch (ParseException e) {
        throw sneakyThrow(e);
    }
}

/**
 * Only an empty string returns "", so whitespace alone reaches parse and throws. The output uses
 * the 12-hour clock followed by the AM/PM marker, so 14:05 becomes 02:05PM.
 */
public static final String getTimeAmPmLong(String $this$getTimeAmPmLong) {
    Intrinsics.checkParameterIsNotNull($this$getTimeAmPmLong, "$this$getTimeAmPmLong");
    if ($this$getTimeAmPmLong.length() == 0) {
        return "";
    }
    try {
        DateFormats formats = DateFormats.instance;
        Date date = DateFormats.getSimpleDateFormat$default(formats, "yyyy-MM-dd'T'HH:mm", null, 2, null).parse($this$getTimeAmPmLong);
        SimpleDateFormat simpleDateFormat = DateFormats.getSimpleDateFormat$default(formats, "hh:mma", null, 2, null);
        String string = simpleDateFormat.format(date);
        Intrinsics.checkExpressionValueIsNotNull(string, "getSimpleDateFormat(STR_…_AM_PM_LONG).format(date)");
        return string;
    } catch (ParseException e) {
        throw sneakyThrow(e);
    }
}

/**
 * Epoch milliseconds, which do not depend on the default time zone.
 */
public static final long getCurrentTimeMillis() {
    return System.currentTimeMillis();
}

/**
 * This method declares ParseException, so a malformed dashed date reaches the caller as a checked
 * exception. Blank input gives "n/a", and a valid date gives a three-letter month, the day and the
 * year.
 */
public static final String mediumDateFromShortFormat(String $this$mediumDateFromShortFormat) throws ParseException {
    String string;
    Intrinsics.checkParameterIsNotNull($this$mediumDateFromShortFormat, "$this$mediumDateFromShortFormat");
    if (StringsKt.isBlank($this$mediumDateFromShortFormat)) {
        return "n/a";
    }
    Locale locale = Locale.US;
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", locale);
    Date date = sdf.parse($this$mediumDateFromShortFormat);
    SimpleDateFormat sdf2 = new SimpleDateFormat("MMM dd, yyyy", locale);
    String str = sdf2.format(date);
    if (str != null) {
        string = str;
    } else {
        string = "n/a";
    }
    return string;
}

/**
 * Reads the shape with the spelled-out month and keeps only a three-letter month and a two-digit
 * day, dropping the year. Only an empty string returns "", so whitespace alone throws.
 */
public static final String formatShortMonthDay(String $this$shortDate) {
    Intrinsics.checkParameterIsNotNull($this$shortDate, "$this$shortDate");
    if ($this$shortDate.length() == 0) {
        return "";
    }
    try {
        Locale locale = Locale.US;
        SimpleDateFormat resultFormat = new SimpleDateFormat("MMMM dd, yyyy", locale);
        Date date = resultFormat.parse($this$shortDate);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd", locale);
        String string = simpleDateFormat.format(date);
        Intrinsics.checkExpressionValueIsNotNull(string, "SimpleDateFormat(STR_SHO…, Locale.US).format(date)");
        return string;
    } catch (ParseException e) {
        throw sneakyThrow(e);
    }
}

/**
 * There is no blank check, so an empty or blank string throws ParseException unchecked. A
 * successful parse gives midnight of that day in the default time zone.
 */
public static final Date parseLongDate(String $this$toISODateTime) {
    Intrinsics.checkParameterIsNotNull($this$toISODateTime, "$this$toISODateTime");
    try {
        Locale locale = Locale.US;
        SimpleDateFormat formatter = new SimpleDateFormat("MMMM dd, yyyy", locale);
        Date date = formatter.parse($this$toISODateTime);
        Intrinsics.checkExpressionValueIsNotNull(date, "formatter.parse(this)");
        return date;
    } catch (ParseException e) {
        throw sneakyThrow(e);
    }
}

/**
 * Works like parseLongDate, except that the month name, day and year are joined by dashes.
 */
public static final Date parseMonthDayYear(String $this$toLocalDateTime) {
    Intrinsics.checkParameterIsNotNull($this$toLocalDateTime, "$this$toLocalDateTime");
    try {
        DateFormats formats = DateFormats.instance;
        SimpleDateFormat simpleDateFormat = DateFormats.getSimpleDateFormat$default(formats, "MMMM-dd-yyyy", null, 2, null);
        Date date = simpleDateFormat.parse($this$toLocalDateTime);
        Intrinsics.checkExpressionValueIsNotNull(date, "getSimpleDateFormat(STR_…MMMM_DD_YYYY).parse(this)");
        return date;
    } catch (ParseException e) {
        throw sneakyThrow(e);
    }
}

// Rethrows a checked exception without declaring it, as the Kotlin callers expect.
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to an erased type variable is not checked at run time, so the exception itself is
    // thrown as it is. The RuntimeException return type lets a caller write throw sneakyThrow(e)
    // and still satisfy the compiler, although the method never returns.
    throw (T) thrown;
}
}
