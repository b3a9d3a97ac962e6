/*
 * Holds a required payment-flow string and a long note number. Equality needs both to match, and
 * the hash folds in the flow first.
 */
package com.melvevio.easypay;

public final class EasyPayManagePaymentDetailsParamData {
  private final String paymentFlow;
  private final long noteNo;

  public EasyPayManagePaymentDetailsParamData(String paymentFlow, long noteNo) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(paymentFlow, "paymentFlow");
    this.paymentFlow = paymentFlow;
    this.noteNo = noteNo;
  }

  public final long getNoteNo() {
    return noteNo;
  }

  public final String getPaymentFlow() {
    return paymentFlow;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof EasyPayManagePaymentDetailsParamData) {
      EasyPayManagePaymentDetailsParamData other = (EasyPayManagePaymentDetailsParamData) o;
      if (kotlin.jvm.internal.Intrinsics.areEqual(paymentFlow, other.paymentFlow) &&
          noteNo == other.noteNo) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The flow hash is multiplied by 31 and the folded note number is added. For example, flow "a"
    // (97) with noteNo 2 gives 97*31+2 = 3009. This order is the reverse of the enroll parameter
    // types, where the number comes first.
    return ((paymentFlow != null ? paymentFlow.hashCode() : 0) * 31) + ((int) (noteNo ^ (noteNo >>> 32)));
  }

  @Override
  public String toString() {
    return "EasyPayManagePaymentDetailsParamData(paymentFlow=" + paymentFlow + ", noteNo=" + noteNo + ")";
  }
}
