/*
 * Holds an available-times result for one job and site. It carries four int settings (importance,
 * startIndex, numberOfOffers, days), a start and end date string, the list of AvailableTimeData
 * offers and the requestedFromChudly flag. The full constructor rejects null strings and a null
 * list. The mask and no-argument constructors put empty strings, zeros, false or an empty list in
 * place of masked arguments before delegating. equals and hashCode include the list, so two
 * responses match only if their offers are equal element by element.
 */
package com.melvevio.appointment.data;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AvailableTimesResponseData
{
  private final String startDate;
  private final String endDate;
  private final String jobNo;
  /**
   * Keeps whatever list reference the constructor received. If the caller later modifies that
   * list, this object's equals and hashCode results change with it.
   */
  private final List<AvailableTimeData> availableTimeList;
  private final String siteNo;
  private final int numberOfOffers;
  private final int importance;
  private final int startIndex;
  private final int days;
  private final boolean requestedFromChudly;
  public final String getStartDate() {       return startDate; } 
  public final String getEndDate() {       return endDate; } 
  public final String getJobNo() {       return jobNo; } 
  public final List<AvailableTimeData> getAvailableTimeList() { return availableTimeList; } 
  public final String getSiteNo() { return siteNo; } 
  public final int getNumberOfOffers() { return numberOfOffers; } 
  public final int getImportance() { return importance; } 
  public final int getStartIndex() { return startIndex; } 
  public final int getDays() { return days; } 
  public final boolean getRequestedFromChudly() { return requestedFromChudly; }


  /**
   * The four int parameters sit next to each other in the order importance, startIndex,
   * numberOfOffers, days, so transposed arguments compile without warning. jobNo, siteNo,
   * startDate, endDate and the list are null-checked before assignment.
   */
  public AvailableTimesResponseData(String jobNo, String siteNo, int importance, int startIndex, int numberOfOffers, int days,
          String startDate, String endDate, List<AvailableTimeData> availableTimeList, boolean requestedFromChudly) { Intrinsics.checkParameterIsNotNull(jobNo, "jobNo");
    Intrinsics.checkParameterIsNotNull(siteNo, "siteNo");
    Intrinsics.checkParameterIsNotNull(startDate, "startDate");
    Intrinsics.checkParameterIsNotNull(endDate, "endDate");
    Intrinsics.checkParameterIsNotNull(availableTimeList, "availableTimeList");
    this.jobNo = jobNo;this.siteNo = siteNo;this.importance = importance;this.startIndex = startIndex;
    this.numberOfOffers = numberOfOffers;
    this.days = days;
    this.startDate = startDate;
    this.endDate = endDate;
    this.availableTimeList = availableTimeList;
    this.requestedFromChudly = requestedFromChudly;
  }



  // Uses the default value for every argument whose bit is set in mask.
  public AvailableTimesResponseData(String jobNo, String siteNo, int importance, int startIndex, int numberOfOffers, int days,
          String startDate, String endDate, List<AvailableTimeData> availableTimeList, boolean requestedFromChudly, int mask,
                  DefaultConstructorMarker marker) {
    // Bits 0 through 9 follow parameter order. Masked strings become "", ints 0, the list
    // CollectionsKt.emptyList() and the flag false. The endDate and requestedFromChudly tests are
    // written inverted (== 0 keeps the argument) with the same effect. For example, mask 0x100
    // alone keeps every argument except availableTimeList, which is replaced by an empty list even
    // if null was passed.
    this((mask & 1) != 0 ? "" : jobNo, (mask & 2) != 0 ? "" : siteNo, (mask & 4) != 0 ? 0 : importance, (mask & 8) != 0 ? 0 : startIndex,
            (mask & 0x10) != 0 ? 0 : numberOfOffers, (mask & 0x20) != 0 ? 0 : days, (mask & 0x40) != 0 ? "" : startDate,
            (mask & 0x80) == 0 ? endDate : "", (mask & 0x100) != 0 ? CollectionsKt.<AvailableTimeData>emptyList() : availableTimeList,
            (mask & 0x200) == 0 ? requestedFromChudly : false);
    }

  /**
   * 1023 is 0x3FF, one bit for each of the ten parameters, so the result has empty strings, zero
   * ints, an empty offer list and false.
   */
  public AvailableTimesResponseData() { this(null, null, 0, 0, 0, 0, null, null, null, false, 1023, null); }

  @Override
  public boolean equals(Object other)
  { if (this != other)
  { if (other instanceof AvailableTimesResponseData)
  { AvailableTimesResponseData localAvailableTimesResponseData = (AvailableTimesResponseData)other;
  // Compares the two strings, then the four ints, then the dates and finally the list. List
  // equality applies AvailableTimeData.equals to each pair in order, and the chain stops at the
  // first mismatch.
  if (Intrinsics.areEqual(jobNo, localAvailableTimesResponseData.jobNo) && Intrinsics.areEqual(siteNo, localAvailableTimesResponseData.siteNo)
          && importance == localAvailableTimesResponseData.importance && startIndex == localAvailableTimesResponseData.startIndex
          && numberOfOffers == localAvailableTimesResponseData.numberOfOffers && days == localAvailableTimesResponseData.days
          && Intrinsics.areEqual(startDate, localAvailableTimesResponseData.startDate) && Intrinsics.areEqual(endDate, localAvailableTimesResponseData.endDate)
          && Intrinsics.areEqual(availableTimeList, localAvailableTimesResponseData.availableTimeList)
          && requestedFromChudly == localAvailableTimesResponseData.requestedFromChudly) return true; }


      return false; }
    return true; }


  @Override
  public int hashCode() {
    int result = jobNo != null ? jobNo.hashCode() : 0;
    result = result * 31 + (siteNo != null ? siteNo.hashCode() : 0);
    result = result * 31 + importance;
    result = result * 31 + startIndex;
    result = result * 31 + numberOfOffers;
    result = result * 31 + days;
    result = result * 31 + (startDate != null ? startDate.hashCode() : 0);
    result = result * 31 + (endDate != null ? endDate.hashCode() : 0);
    // A List's hashCode combines its elements' hashCodes in order, so this value depends on
    // AvailableTimeData.hashCode for every offer.
    result = result * 31 + (availableTimeList != null ? availableTimeList.hashCode() : 0);
    return result * 31 + (requestedFromChudly ? 1 : 0); }

  @Override
  public String toString()
  {  return "AvailableTimesResponseData(jobNo=" + jobNo + ", siteNo=" + siteNo + ", importance=" + importance + ", startIndex=" + startIndex + ", numberOfOffers=" + numberOfOffers + ", days=" + days + ", startDate=" + startDate + ", endDate=" + endDate + ", availableTimeList=" + availableTimeList + ", requestedFromChudly=" + requestedFromChudly + ")"; }
}
