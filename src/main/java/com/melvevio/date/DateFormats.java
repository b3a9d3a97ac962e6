/*
 * Creates a new SimpleDateFormat for a pattern and locale through one shared instance. The static
 * default variant uses Locale.US when its mask has bit 2 set, then hands off to the instance
 * method, so callers never share a formatter.
 */
package com.melvevio.date;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class DateFormats {
 public static final DateFormats instance = new DateFormats();

 private DateFormats() {}

 // Bit 2 of the mask means the locale argument was left out; Locale.US is used then.
 public static SimpleDateFormat getSimpleDateFormat$default(DateFormats $this, String dateFormat, Locale locale, int mask, Object unused) {
   if ((mask & 2) != 0) {
     Locale locale2 = Locale.US;
     Intrinsics.checkExpressionValueIsNotNull(locale2, "Locale.US");
     locale = locale2;
   } 
   return $this.getSimpleDateFormat(dateFormat, locale);
 }
/**
 * Rejects a null pattern or locale before building the formatter, and an invalid pattern makes the
 * SimpleDateFormat constructor throw IllegalArgumentException.
 */
public final SimpleDateFormat getSimpleDateFormat(String dateFormat, Locale locale) {
    Intrinsics.checkParameterIsNotNull(dateFormat, "dateFormat");
    Intrinsics.checkParameterIsNotNull(locale, "locale");
    return new SimpleDateFormat(dateFormat, locale);
  }

}
