/*
 * Holds a site number and a job number as an immutable pair, compared, hashed and printed by
 * value.
 */
package com.melvevio.appointment.data;

import kotlin.jvm.internal.Intrinsics;

public final class AvailableTimesParamData
{
  private final String jobNo;
  private final String siteNo;

  /**
   * siteNo comes first here, the reverse of the field declarations. Both are Strings, so swapped
   * arguments still compile.
   */
  public AvailableTimesParamData(

          String siteNo, String jobNo)
  {
    Intrinsics.checkParameterIsNotNull(siteNo, "siteNo");
    Intrinsics.checkParameterIsNotNull(jobNo, "jobNo");
    this.siteNo = siteNo;
    this.jobNo = jobNo;
  }

  public final String getJobNo() {
    return jobNo; } 
  public final String getSiteNo() { return siteNo; }


  @Override
  public boolean equals(Object other) { if (this != other) { if (other instanceof AvailableTimesParamData) { AvailableTimesParamData localAvailableTimesParamData = (AvailableTimesParamData)other; if (Intrinsics.areEqual(siteNo, localAvailableTimesParamData.siteNo) && Intrinsics.areEqual(jobNo, localAvailableTimesParamData.jobNo)) return true; }

      return false; }
    return true; }

  /**
   * siteNo's hash times 31 plus jobNo's hash, where a null counts as 0. The two fields are
   * therefore not interchangeable: swapping them changes the result.
   */
  @Override
  public int hashCode() {  String str = siteNo;int i = (str != null ? str.hashCode() : 0) * 31;  str = jobNo; return i + (str != null ? str.hashCode() : 0); } 
  @Override
  public String toString()
  {  return "AvailableTimesParamData(siteNo=" + siteNo + ", jobNo=" + jobNo + ")"; }
}
