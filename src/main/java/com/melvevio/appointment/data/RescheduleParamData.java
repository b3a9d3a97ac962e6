/*
 * Holds eight strings as an immutable value: job number, email, site number, appointment date,
 * start and end times, an offer token and a band. The constructor rejects any null. equals,
 * hashCode and toString all walk the fields in constructor order.
 */
package com.melvevio.appointment.data;

import kotlin.jvm.internal.Intrinsics;

public final class RescheduleParamData
{
  private final String jobNo;
  private final String email;
  private final String siteNo;
  private final String appointmentDate;
  private final String startTime;
  private final String endTime;
  private final String offerToken;
  private final String band;

  /**
   * All eight parameters are positional Strings. startTime comes before endTime here, whereas
   * CancelParamData takes endTime first, so code that builds both objects must follow each order
   * separately.
   */
  public RescheduleParamData(String jobNo, String email, String siteNo, String appointmentDate, String startTime, String endTime, String offerToken, String band)

  {
    Intrinsics.checkParameterIsNotNull(jobNo, "jobNo");
    Intrinsics.checkParameterIsNotNull(email, "email");
    Intrinsics.checkParameterIsNotNull(siteNo, "siteNo");
    Intrinsics.checkParameterIsNotNull(appointmentDate, "appointmentDate");
    Intrinsics.checkParameterIsNotNull(startTime, "startTime");
    Intrinsics.checkParameterIsNotNull(endTime, "endTime");
    Intrinsics.checkParameterIsNotNull(offerToken, "offerToken");
    Intrinsics.checkParameterIsNotNull(band, "band");
    this.jobNo = jobNo;
    this.email = email;
    this.siteNo = siteNo;
    this.appointmentDate = appointmentDate;
    this.startTime = startTime;
    this.endTime = endTime;
    this.offerToken = offerToken;
    this.band = band;
  }

  public final String getAppointmentDate() { return appointmentDate; } 
  public final String getBand() { return band; } 

  public final String getEmail() { return email; } 
  public final String getEndTime() { return endTime; } 
  public final String getJobNo() { return jobNo; } 
  public final String getOfferToken() { return offerToken; } 
  public final String getSiteNo() { return siteNo; } 
  public final String getStartTime() { return startTime; }


  @Override
  public boolean equals(Object obj)
  { if (this != obj) { if (obj instanceof RescheduleParamData) { RescheduleParamData localRescheduleParamData = (RescheduleParamData)obj; if (Intrinsics.areEqual(jobNo, localRescheduleParamData.jobNo) && Intrinsics.areEqual(email, localRescheduleParamData.email) && Intrinsics.areEqual(siteNo, localRescheduleParamData.siteNo) && Intrinsics.areEqual(appointmentDate, localRescheduleParamData.appointmentDate) && Intrinsics.areEqual(startTime, localRescheduleParamData.startTime) && Intrinsics.areEqual(endTime, localRescheduleParamData.endTime) && Intrinsics.areEqual(offerToken, localRescheduleParamData.offerToken) && Intrinsics.areEqual(band,
      localRescheduleParamData.band)) return true; }

      return false; }
    return true; }

  @Override
  public int hashCode() { String str = jobNo;int i = (str != null ? str.hashCode() : 0);

  str = email;int j = (str != null ? str.hashCode() : 0);

  str = siteNo;int k = (str != null ? str.hashCode() : 0);

  str = appointmentDate;int m = (str != null ? str.hashCode() : 0);

  str = startTime;int n = (str != null ? str.hashCode() : 0);

  str = endTime;int i1 = (str != null ? str.hashCode() : 0);

  str = offerToken;int i2 = (str != null ? str.hashCode() : 0);

  // The nested form ((i * 31 + j) * 31 + k) and so on gives exactly the value of applying result =
  // result * 31 + next field by field.
  str = band;return ((((((i * 31 + j) * 31 + k) * 31 + m) * 31 + n) * 31 + i1) * 31 + i2) * 31 + (str != null ? str.hashCode() : 0); }

  @Override
  public String toString()
  {
    // Prints all eight fields, including the email and offer token, in constructor order.
    return "RescheduleParamData(jobNo=" + jobNo + ", email=" + email + ", siteNo=" + siteNo + ", appointmentDate=" + appointmentDate + ", startTime=" + startTime + ", endTime=" + endTime + ", offerToken=" + offerToken + ", band=" + band + ")"; }
}
