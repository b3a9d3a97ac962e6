/*
 * Holds one appointment's job, site, timing, eligibility and technician details as a record whose
 * fields are final, apart from the customer email, which setCustomerEmail can replace. The full
 * constructor rejects null for every String argument. The mask constructor and the no-argument
 * constructor put defaults in place of chosen arguments and then hand off to the full constructor.
 * equals, hashCode and toString walk the same twenty fields in the same order, so a field added to
 * one of them must be added to all three, or equal objects could hash differently.
 */
package com.melvevio.appointment.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppointmentData
{
  private final String jobNo;
  private final String siteNo;
  private final String installFlag;
  private final String appointmentDateString;
  private final String appointmentEndDateTime;
  private final String appointmentDateTime;
  /**
   * The only long field; it defaults to 0L and is folded into 32 bits before hashing.
   */
  private final long appointmentStartDate;
  private final String jobClassId;
  private final String jobStatusId;
  private final String jobTypeId;
  private final boolean eligibleForReschedule;
  private final boolean eligibleForCancel;
  private final String technicianName;
  private final boolean eligibleForSchedule;
  private final String technicianEstArrivalDate;
  /**
   * Defaults to 0 and is added directly into the hash without conversion.
   */
  private final int technicianEmpNo;
  private final String technicianStatus;
  private final boolean preInstallJob;
  private final boolean within24hours;
  /**
   * The only non-final field. Because equals and hashCode read it, calling setCustomerEmail
   * changes both results.
   */
  private String customerEmail;

  /**
   * Checks all thirteen String parameters for null before assigning anything, so a null argument
   * throws and no half-filled object is produced. Primitive parameters need no check.
   */
  public AppointmentData(String jobNo, String siteNo, String installFlag, String appointmentDateString, String appointmentEndDateTime, String appointmentDateTime, long appointmentStartDate, String jobClassId, String jobStatusId, String jobTypeId, boolean eligibleForReschedule, boolean eligibleForCancel, String technicianName, boolean eligibleForSchedule, String technicianEstArrivalDate, int technicianEmpNo, String technicianStatus, boolean preInstallJob, boolean within24hours, String customerEmail) { Intrinsics.checkParameterIsNotNull(jobNo, "jobNo");
    Intrinsics.checkParameterIsNotNull(siteNo, "siteNo");
    Intrinsics.checkParameterIsNotNull(installFlag, "installFlag"); Intrinsics.checkParameterIsNotNull(appointmentDateString, "appointmentDateString"); Intrinsics.checkParameterIsNotNull(appointmentEndDateTime, "appointmentEndDateTime"); Intrinsics.checkParameterIsNotNull(appointmentDateTime, "appointmentDateTime"); Intrinsics.checkParameterIsNotNull(jobClassId, "jobClassId"); Intrinsics.checkParameterIsNotNull(jobStatusId, "jobStatusId"); Intrinsics.checkParameterIsNotNull(jobTypeId, "jobTypeId");
    Intrinsics.checkParameterIsNotNull(technicianName, "technicianName");
    Intrinsics.checkParameterIsNotNull(technicianEstArrivalDate, "technicianEstArrivalDate");
    Intrinsics.checkParameterIsNotNull(technicianStatus, "technicianStatus");
    Intrinsics.checkParameterIsNotNull(customerEmail, "customerEmail");
    this.jobNo = jobNo; this.siteNo = siteNo; this.installFlag = installFlag; this.appointmentDateString = appointmentDateString; this.appointmentEndDateTime = appointmentEndDateTime; this.appointmentDateTime = appointmentDateTime; this.appointmentStartDate = appointmentStartDate; this.jobClassId = jobClassId; this.jobStatusId = jobStatusId; this.jobTypeId = jobTypeId; this.eligibleForReschedule = eligibleForReschedule; this.eligibleForCancel = eligibleForCancel; this.technicianName = technicianName; this.eligibleForSchedule = eligibleForSchedule; this.technicianEstArrivalDate = technicianEstArrivalDate; this.technicianEmpNo = technicianEmpNo; this.technicianStatus = technicianStatus; this.preInstallJob = preInstallJob; this.within24hours = within24hours; this.customerEmail = customerEmail; }

  // Uses the default value for every argument whose bit is set in mask.
  public AppointmentData(String jobNo, String siteNo, String installFlag, String appointmentDateString, String appointmentEndDateTime, String appointmentDateTime, long appointmentStartDate, String jobClassId, String jobStatusId, String jobTypeId, boolean eligibleForReschedule, boolean eligibleForCancel, String technicianName, boolean eligibleForSchedule, String technicianEstArrivalDate, int technicianEmpNo, String technicianStatus, boolean preInstallJob, boolean within24hours, String customerEmail, int mask, DefaultConstructorMarker marker) {
    // Bit n of mask, counting from bit 0, selects parameter n+1 in declaration order. A String
    // gets "", a boolean false and a number 0; marker is never read. For example, mask 0x41 sets
    // bits 0 and 6, so jobNo becomes "" and appointmentStartDate becomes 0L while every other
    // argument passes through. A null in a masked slot is replaced before the null checks run, but
    // a null in an unmasked String slot still throws.
    this((mask & 1) != 0 ? "" : jobNo, (mask & 2) != 0 ? "" : siteNo, (mask & 4) != 0 ? "" : installFlag, (mask & 8) != 0 ? "" : appointmentDateString,
            (mask & 0x10) != 0 ? "" : appointmentEndDateTime, (mask & 0x20) != 0 ? "" : appointmentDateTime, (mask & 0x40) != 0 ? 0L : appointmentStartDate,
            (mask & 0x80) != 0 ? "" : jobClassId, (mask & 0x100) != 0 ? "" : jobStatusId, (mask & 0x200) != 0 ? "" : jobTypeId,
            (mask & 0x400) != 0 ? false : eligibleForReschedule, (mask & 0x800) != 0 ? false : eligibleForCancel, (mask & 0x1000) != 0 ? "" : technicianName,
            (mask & 0x2000) != 0 ? false : eligibleForSchedule, (mask & 0x4000) != 0 ? "" : technicianEstArrivalDate, (mask & 0x8000) != 0 ? 0 : technicianEmpNo,
            (mask & 0x10000) != 0 ? "" : technicianStatus, (mask & 0x20000) != 0 ? false : preInstallJob, (mask & 0x40000) != 0 ? false : within24hours,
            (mask & 0x80000) != 0 ? "" : customerEmail);
  }

  /**
   * 1048575 is 0xFFFFF, whose low twenty bits cover one bit per parameter. Every field therefore
   * takes its default: thirteen empty strings, two zero numbers and five false flags.
   */
  public AppointmentData() { this(null, null, null, null, null, null, 0L, null, null, null, false, false, null, false, null, 0, null, false, false, null, 1048575, null); }


  public final String getAppointmentDateString()
  {
    return appointmentDateString; } 
  public final String getAppointmentDateTime() { return appointmentDateTime; } 
  public final String getAppointmentEndDateTime() { return appointmentEndDateTime; } 
  public final long getAppointmentStartDate() { return appointmentStartDate; } 
  public final String getCustomerEmail() { return customerEmail; } 
  public final boolean getEligibleForCancel() {
    return eligibleForCancel;
  }
  public final boolean getEligibleForReschedule() { return eligibleForReschedule; }

  public final boolean getEligibleForSchedule() {
    return eligibleForSchedule; } 
  public final String getInstallFlag() { return installFlag; } 
  public final String getJobClassId() { return jobClassId; } 
  public final String getJobNo() { return jobNo; } 
  public final String getJobStatusId() { return jobStatusId; } 
  public final String getJobTypeId() { return jobTypeId; } 
  public final boolean getPreInstallJob() { return preInstallJob; } 
  public final String getSiteNo() { return siteNo; } 
  public final int getTechnicianEmpNo() { return technicianEmpNo; } 
  public final String getTechnicianEstArrivalDate() { return technicianEstArrivalDate; } 
  public final String getTechnicianName() { return technicianName; } 
  public final String getTechnicianStatus() { return technicianStatus; } 
  public final boolean getWithin24hours() { return within24hours; } 
  /**
   * Rejects null, reporting the parameter label "<set-?>", so customerEmail stays non-null. An
   * object already stored in a hash-based set or used as a map key lands in a different hash
   * bucket once this changes.
   */
  public final void setCustomerEmail(String customerEmail) {
    Intrinsics.checkParameterIsNotNull(customerEmail, "<set-?>");this.customerEmail = customerEmail;
  }

  @Override
  public boolean equals(Object other) {
    // The same reference returns true at once. A null or a different type fails the instanceof
    // test and falls through to false.
    if (this != other) {
      if (other instanceof AppointmentData) {
        AppointmentData localAppointmentData = (AppointmentData) other;
        // Strings are compared with Intrinsics.areEqual, a null-tolerant equals, and primitives
        // with ==. The && chain stops at the first field that differs.
        if (Intrinsics.areEqual(jobNo, localAppointmentData.jobNo) && Intrinsics.areEqual(siteNo, localAppointmentData.siteNo)
                && Intrinsics.areEqual(installFlag, localAppointmentData.installFlag)
                && Intrinsics.areEqual(appointmentDateString, localAppointmentData.appointmentDateString)
                && Intrinsics.areEqual(appointmentEndDateTime, localAppointmentData.appointmentEndDateTime)
                && Intrinsics.areEqual(appointmentDateTime, localAppointmentData.appointmentDateTime)
                && appointmentStartDate == localAppointmentData.appointmentStartDate
                && Intrinsics.areEqual(jobClassId, localAppointmentData.jobClassId)
                && Intrinsics.areEqual(jobStatusId, localAppointmentData.jobStatusId)
                && Intrinsics.areEqual(jobTypeId, localAppointmentData.jobTypeId)
                && eligibleForReschedule == localAppointmentData.eligibleForReschedule
                && eligibleForCancel == localAppointmentData.eligibleForCancel
                && Intrinsics.areEqual(technicianName, localAppointmentData.technicianName)
                && eligibleForSchedule == localAppointmentData.eligibleForSchedule
                && Intrinsics.areEqual(technicianEstArrivalDate, localAppointmentData.technicianEstArrivalDate)
                && technicianEmpNo == localAppointmentData.technicianEmpNo
                && Intrinsics.areEqual(technicianStatus, localAppointmentData.technicianStatus)
                && preInstallJob == localAppointmentData.preInstallJob
                && within24hours == localAppointmentData.within24hours
                && Intrinsics.areEqual(customerEmail, localAppointmentData.customerEmail)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode()
  {
    // Builds the hash in the usual polynomial form: it starts from the first field's hash, and
    // each later step is result * 31 plus the next field's contribution. A null String contributes
    // 0 and a boolean 1 or 0. int overflow wraps silently.
    int result = jobNo != null ? jobNo.hashCode() : 0;
    result = result * 31 + (siteNo != null ? siteNo.hashCode() : 0);
    result = result * 31 + (installFlag != null ? installFlag.hashCode() : 0);
    result = result * 31 + (appointmentDateString != null ? appointmentDateString.hashCode() : 0);
    result = result * 31 + (appointmentEndDateTime != null ? appointmentEndDateTime.hashCode() : 0);
    result = result * 31 + (appointmentDateTime != null ? appointmentDateTime.hashCode() : 0);
    // Folds the long into an int by XOR-ing its high 32 bits into its low 32 bits. For example,
    // 2^32 + 5 gives (2^32 + 5) ^ 1 = 2^32 + 4, which casts to 4.
    result = result * 31 + (int) (appointmentStartDate ^ appointmentStartDate >>> 32);
    result = result * 31 + (jobClassId != null ? jobClassId.hashCode() : 0);
    result = result * 31 + (jobStatusId != null ? jobStatusId.hashCode() : 0);
    result = result * 31 + (jobTypeId != null ? jobTypeId.hashCode() : 0);
    result = result * 31 + (eligibleForReschedule ? 1 : 0);
    result = result * 31 + (eligibleForCancel ? 1 : 0);
    result = result * 31 + (technicianName != null ? technicianName.hashCode() : 0);
    result = result * 31 + (eligibleForSchedule ? 1 : 0);
    result = result * 31 + (technicianEstArrivalDate != null ? technicianEstArrivalDate.hashCode() : 0);
    result = result * 31 + technicianEmpNo;
    result = result * 31 + (technicianStatus != null ? technicianStatus.hashCode() : 0);
    result = result * 31 + (preInstallJob ? 1 : 0);
    result = result * 31 + (within24hours ? 1 : 0);
    // customerEmail enters last, so replacing it through the setter changes the final value.
    return result * 31 + (customerEmail != null ? customerEmail.hashCode() : 0); }

  /**
   * Prints all twenty fields as name=value pairs in constructor order. Strings appear without
   * quotes, and the customer email is included.
   */
  @Override
  public String toString() { return "AppointmentData(jobNo=" + jobNo + ", siteNo=" + siteNo + ", installFlag=" + installFlag + ", appointmentDateString=" + appointmentDateString + ", appointmentEndDateTime=" + appointmentEndDateTime + ", appointmentDateTime=" + appointmentDateTime + ", appointmentStartDate=" + appointmentStartDate + ", jobClassId=" + jobClassId + ", jobStatusId=" + jobStatusId + ", jobTypeId=" + jobTypeId + ", eligibleForReschedule=" + eligibleForReschedule + ", eligibleForCancel=" + eligibleForCancel + ", technicianName=" + technicianName + ", eligibleForSchedule=" + eligibleForSchedule + ", technicianEstArrivalDate=" + technicianEstArrivalDate + ", technicianEmpNo=" + technicianEmpNo + ", technicianStatus=" + technicianStatus + ", preInstallJob=" + preInstallJob + ", within24hours=" + within24hours + ", customerEmail=" + customerEmail + ")"; }

}
