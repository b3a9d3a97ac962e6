/*
 * Holds a numeric job number and a comment string as an immutable value. The no-argument
 * constructor produces jobNo 0 and an empty comment.
 */
package com.melvevio.appointment.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CancelResponseData
{
  /**
   * Unlike the String job numbers in the other classes in this package, this one is a long.
   */
  private final long jobNo;
  private final String comment;
  public final long getJobNo()
  { return jobNo; } 
  public final String getComment() { return comment; }


  public CancelResponseData(long jobNo, String comment)
  {
    Intrinsics.checkParameterIsNotNull(comment, "comment");

    this.jobNo = jobNo;


    this.comment = comment;
  }

  // Uses the default value for every argument whose bit is set in mask.
  public CancelResponseData(long jobNo, String comment, int mask, DefaultConstructorMarker marker) {
    // Bit 0 replaces jobNo with 0L and bit 1 replaces comment with "". For example, mask 2 keeps
    // the given jobNo and passes an empty comment.
    this((mask & 1) != 0 ? 0L : jobNo, (mask & 2) != 0 ? "" : comment);
    }



  /**
   * 3 sets both mask bits, so both fields take their defaults and the null passed for comment
   * never reaches the null check.
   */
  public CancelResponseData() {  this(0L, null, 3, null); }


  @Override
  public boolean equals(Object other)
  { if (this != other) { if (other instanceof CancelResponseData) { CancelResponseData localCancelResponseData = (CancelResponseData)other; if (jobNo == localCancelResponseData.jobNo && Intrinsics.areEqual(comment, localCancelResponseData.comment)) return true; }
      return false; }
    return true; }
  @Override
  public int hashCode() { long l = jobNo;String str2 = comment;

    // The long is folded to an int by XOR-ing its high and low halves, then multiplied by 31 and
    // the comment's hash is added. For example, jobNo 7 folds to 7, and the result is 217 plus the
    // comment's hash.
    return (int)(l ^ l >>> 32) * 31 + (str2 != null ? str2.hashCode() : 0); }

  @Override
  public String toString() { return "CancelResponseData(jobNo=" + jobNo + ", comment=" + comment + ")"; }
}
