/*
 * Holds one offered time slot as a value whose fields are all final: start and end strings, band
 * and type, label, token, weekday, travel time and a long sort key. The full constructor rejects
 * null strings. The mask constructor and the no-argument constructor fill in defaults and delegate
 * to it. The constructor takes parameters in a different order from the field declarations, with
 * endDate first and sortBy last, and equals, hashCode and toString follow that constructor order.
 */
package com.melvevio.appointment.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AvailableTimeData
{
  private final String endDate;
  private final String dayOfTheWeek;
  private final long sortBy;
  private final String promBand;
  private final String startDate;
  private final String label;
  private final String promType;
  private final String token;
  private final int travelTime;

  /**
   * The first seven parameters are all Strings passed by position. Swapping endDate and startDate,
   * or label and token, still compiles and is only caught by the values.
   */
  public AvailableTimeData(String endDate, String startDate, String promBand, String promType, String label, String token, String dayOfTheWeek, int travelTime, long sortBy)
  {
    Intrinsics.checkParameterIsNotNull(endDate, "endDate");
    Intrinsics.checkParameterIsNotNull(startDate, "startDate");
    Intrinsics.checkParameterIsNotNull(promBand, "promBand");
    Intrinsics.checkParameterIsNotNull(promType, "promType");
    Intrinsics.checkParameterIsNotNull(label, "label");
    Intrinsics.checkParameterIsNotNull(token, "token");
    Intrinsics.checkParameterIsNotNull(dayOfTheWeek, "dayOfTheWeek");
    this.endDate = endDate;this.startDate = startDate;this.promBand = promBand;this.promType = promType;this.label = label;this.token = token;this.dayOfTheWeek = dayOfTheWeek;this.travelTime = travelTime;this.sortBy = sortBy;
  }

  // Uses the default value for every argument whose bit is set in mask.
  public AvailableTimeData(String endDate, String startDate, String promBand, String promType, String label, String token, String dayOfTheWeek, int travelTime, long sortBy, int mask, DefaultConstructorMarker marker) {
    // Bit 0 through bit 8 map to the nine parameters in order. The dayOfTheWeek test is written
    // the other way round (== 0 keeps the argument) but gives the same choice. For example, mask
    // 0x180 zeroes travelTime and sortBy and keeps all seven strings.
    this((mask & 1) != 0 ? "" : endDate, (mask & 2) != 0 ? "" : startDate, (mask & 4) != 0 ? "" : promBand, (mask & 8) != 0 ? "" : promType,
            (mask & 0x10) != 0 ? "" : label, (mask & 0x20) != 0 ? "" : token, (mask & 0x40) == 0 ? dayOfTheWeek : "",
            (mask & 0x80) != 0 ? 0 : travelTime, (mask & 0x100) != 0 ? 0L : sortBy);
  }

  public AvailableTimeData()
  {
    // 511 is 0x1FF, one bit for each of the nine parameters. The result has seven empty strings,
    // travelTime 0 and sortBy 0L.
    this(null, null, null, null, null, null, null, 0, 0L, 511, null);
  }

  public final String getEndDate()
    {
    return endDate;
}


  public final String getDayOfTheWeek()
  {
    return dayOfTheWeek;
  }





  public final long getSortBy()
  {
    return sortBy;
  }





  public final String getPromBand()
  {
    return promBand;
  }

  public final String getStartDate()
  {
    return startDate;
  }

  public final String getLabel()
  {
    return label;
  }

  public final String getPromType()
  {
    return promType;
  }

  public final String getToken()
  {
    return token;
  }

  public final int getTravelTime()
  {
    return travelTime;
  }

  @Override
  public boolean equals(Object obj) {
    // The same reference is equal. Otherwise the other object must be an AvailableTimeData whose
    // nine fields all match, with strings compared null-tolerantly and numbers with ==.
    if (this != obj) {
      if (obj instanceof AvailableTimeData) {
        AvailableTimeData localAvailableTimeData = (AvailableTimeData) obj;
        if (Intrinsics.areEqual(endDate, localAvailableTimeData.endDate) && Intrinsics.areEqual(startDate, localAvailableTimeData.startDate)
                && Intrinsics.areEqual(promBand, localAvailableTimeData.promBand) && Intrinsics.areEqual(promType, localAvailableTimeData.promType)
                && Intrinsics.areEqual(label, localAvailableTimeData.label) && Intrinsics.areEqual(token, localAvailableTimeData.token)
                && Intrinsics.areEqual(dayOfTheWeek, localAvailableTimeData.dayOfTheWeek)
                && travelTime == localAvailableTimeData.travelTime && sortBy == localAvailableTimeData.sortBy) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields in constructor order, each step multiplying the running value by 31; a
    // null String counts as 0.
    int result = endDate != null ? endDate.hashCode() : 0;
    result = result * 31 + (startDate != null ? startDate.hashCode() : 0);
    result = result * 31 + (promBand != null ? promBand.hashCode() : 0);
    result = result * 31 + (promType != null ? promType.hashCode() : 0);
    result = result * 31 + (label != null ? label.hashCode() : 0);
    result = result * 31 + (token != null ? token.hashCode() : 0);
    result = result * 31 + (dayOfTheWeek != null ? dayOfTheWeek.hashCode() : 0);
    result = result * 31 + travelTime;
    // sortBy is folded by XOR-ing its high and low 32-bit halves before it is added in.
    return result * 31 + (int) (sortBy ^ sortBy >>> 32); }

  @Override
  public String toString()
  {
    // Lists every field in constructor order, including the token.
    return "AvailableTimeData(endDate=" + endDate + ", startDate=" + startDate + ", promBand=" + promBand + ", promType=" + promType + ", label=" + label + ", token=" + token + ", dayOfTheWeek=" + dayOfTheWeek + ", travelTime=" + travelTime + ", sortBy=" + sortBy + ")"; }
}
