/*
 * Holds a required bank name and error description, and compares, hashes and prints them as an
 * ordered pair.
 */
package com.melvevio.easypay;

public final class EasyPayManageBankData {
  private final String bankName;
  private final String errorDescription;

  public EasyPayManageBankData(String bankName, String errorDescription) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(bankName, "bankName");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(errorDescription, "errorDescription");
    this.bankName = bankName;
    this.errorDescription = errorDescription;
  }

  public final String getBankName() {
    return bankName;
  }

  public final String getErrorDescription() {
    return errorDescription;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof EasyPayManageBankData) {
      EasyPayManageBankData other = (EasyPayManageBankData) o;
      if (kotlin.jvm.internal.Intrinsics.areEqual(bankName, other.bankName) &&
          kotlin.jvm.internal.Intrinsics.areEqual(errorDescription, other.errorDescription)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The bankName hash is multiplied by 31 and the errorDescription hash is added. With "a" and
    // "b" (hashes 97 and 98) this gives 97*31+98 = 3105. Swapping the two values gives 98*31+97 =
    // 3135, so field order matters.
    return ((bankName != null ? bankName.hashCode() : 0) * 31) + (errorDescription != null ? errorDescription.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "EasyPayManageBankData(bankName=" + bankName + ", errorDescription=" + errorDescription + ")";
  }
}
