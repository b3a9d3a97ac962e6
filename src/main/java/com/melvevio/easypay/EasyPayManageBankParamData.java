/*
 * Bundles a payment-details object and a bank-details object, both required non-null. Equality and
 * hashing go through each part's own methods. Two bundles therefore match only when the flow, the
 * note number and all four bank strings match.
 */
package com.melvevio.easypay;

public final class EasyPayManageBankParamData {
  private final EasyPayManagePaymentDetailsParamData paymentDetails;
  private final EasyPayManageBankDetailsParamData bankDetails;

  public EasyPayManageBankParamData(EasyPayManagePaymentDetailsParamData paymentDetails, EasyPayManageBankDetailsParamData bankDetails) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(paymentDetails, "paymentDetails");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(bankDetails, "bankDetails");
    this.paymentDetails = paymentDetails;
    this.bankDetails = bankDetails;
  }

  public final EasyPayManageBankDetailsParamData getBankDetails() {
    return bankDetails;
  }

  public final EasyPayManagePaymentDetailsParamData getPaymentDetails() {
    return paymentDetails;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof EasyPayManageBankParamData) {
      EasyPayManageBankParamData other = (EasyPayManageBankParamData) o;
      if (kotlin.jvm.internal.Intrinsics.areEqual(paymentDetails, other.paymentDetails) &&
          kotlin.jvm.internal.Intrinsics.areEqual(bankDetails, other.bankDetails)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The paymentDetails hash is multiplied by 31 and the bankDetails hash is added. Each part's
    // hash is itself built from its fields, so a change in a nested field feeds through to this
    // value.
    return ((paymentDetails != null ? paymentDetails.hashCode() : 0) * 31) + (bankDetails != null ? bankDetails.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Each part is printed through its own toString, so the result nests both parts' field lists.
    return "EasyPayManageBankParamData(paymentDetails=" + paymentDetails + ", bankDetails=" + bankDetails + ")";
  }
}
