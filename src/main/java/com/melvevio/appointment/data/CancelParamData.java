/*
 * Holds five strings as an immutable value compared field by field: job number, appointment date,
 * customer email, end time and start time.
 */
package com.melvevio.appointment.data;

import kotlin.jvm.internal.Intrinsics;

public final class CancelParamData
{
  private final String jobNo;
  private final String appointmentDate;
  private final String customerEmail;
  private final String endTime;
  private final String startTime;

  /**
   * The constructor takes endTime before startTime, and all five parameters are Strings.
   * Transposing the two times compiles, so callers must follow this exact order. Every argument is
   * null-checked before any field is set.
   */
  public CancelParamData(String jobNo, String appointmentDate, String customerEmail, String endTime, String startTime) {
    Intrinsics.checkParameterIsNotNull(jobNo, "jobNo");
    Intrinsics.checkParameterIsNotNull(appointmentDate, "appointmentDate");
    Intrinsics.checkParameterIsNotNull(customerEmail, "customerEmail");
    Intrinsics.checkParameterIsNotNull(endTime, "endTime");
    Intrinsics.checkParameterIsNotNull(startTime, "startTime");
    this.jobNo = jobNo;
    this.appointmentDate = appointmentDate;
    this.customerEmail = customerEmail;
    this.endTime = endTime;
    this.startTime = startTime;
  }

  public final String getAppointmentDate() { return appointmentDate; }
  public final String getCustomerEmail() { return customerEmail; }
  public final String getEndTime() { return endTime; }
  public final String getJobNo() { return jobNo; }
  public final String getStartTime() { return startTime; }


  @Override
  public boolean equals(Object obj) { if (this != obj)
  { if (obj instanceof CancelParamData)
  { CancelParamData localCancelParamData = (CancelParamData)obj;
  if (Intrinsics.areEqual(jobNo, localCancelParamData.jobNo) && Intrinsics.areEqual(appointmentDate, localCancelParamData.appointmentDate) && Intrinsics.areEqual(customerEmail, localCancelParamData.customerEmail) && Intrinsics.areEqual(endTime, localCancelParamData.endTime) && Intrinsics.areEqual(startTime, localCancelParamData.startTime)) return true; }
      return false;
  }
    return true;
}
  @Override
  public int hashCode() { return ((((jobNo != null ? jobNo.hashCode() : 0) * 31 + (appointmentDate != null ? appointmentDate.hashCode() : 0)) * 31 + (customerEmail != null ? customerEmail.hashCode() : 0)) * 31 + (endTime != null ? endTime.hashCode() : 0)) * 31 + (startTime != null ? startTime.hashCode() : 0); }


  @Override
  public String toString() { return "CancelParamData(jobNo=" + jobNo + ", appointmentDate=" + appointmentDate + ", customerEmail=" + customerEmail + ", endTime=" + endTime + ", startTime=" + startTime + ")"; }
}
