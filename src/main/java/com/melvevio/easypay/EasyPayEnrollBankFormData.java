/*
 * Immutable value holder for four bank-form strings: account type, routing number, account number
 * and confirmed account number. The constructor rejects a null in any position through Kotlin's
 * runtime checks, so every instance holds four non-null strings, and the getters return them
 * unchanged. equals, hashCode and toString all read the four fields in declaration order, so two
 * forms match only when every string matches exactly.
 */
package com.melvevio.easypay;

public final class EasyPayEnrollBankFormData {
  private final String accountType;
  private final String routingNumber;
  private final String accountNumber;
  private final String confirmedAccountNumber;

  public EasyPayEnrollBankFormData(String accountType, String routingNumber, String accountNumber, String confirmedAccountNumber) {
    // Each check throws before any field is assigned, so a null anywhere means no object is built
    // at all.
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(accountType, "accountType");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(routingNumber, "routingNumber");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(accountNumber, "accountNumber");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(confirmedAccountNumber, "confirmedAccountNumber");
    this.accountType = accountType;
    this.routingNumber = routingNumber;
    this.accountNumber = accountNumber;
    this.confirmedAccountNumber = confirmedAccountNumber;
  }

  public final String getAccountNumber() {
    return accountNumber;
  }

  public final String getAccountType() {
    return accountType;
  }

  public final String getConfirmedAccountNumber() {
    return confirmedAccountNumber;
  }

  public final String getRoutingNumber() {
    return routingNumber;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // String comparison is exact and case-sensitive. Nothing here compares accountNumber with
    // confirmedAccountNumber, so a form whose two account numbers differ is stored and compared as
    // given.
    if (o instanceof EasyPayEnrollBankFormData) {
      EasyPayEnrollBankFormData other = (EasyPayEnrollBankFormData) o;
      if (kotlin.jvm.internal.Intrinsics.areEqual(accountType, other.accountType) &&
          kotlin.jvm.internal.Intrinsics.areEqual(routingNumber, other.routingNumber) &&
          kotlin.jvm.internal.Intrinsics.areEqual(accountNumber, other.accountNumber) &&
          kotlin.jvm.internal.Intrinsics.areEqual(confirmedAccountNumber, other.confirmedAccountNumber)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Standard 31-multiplier fold over the fields in declaration order. If every field were "a"
    // (hash 97), the steps give 97, then 3104, then 96321, then 2986048.
    return ((((((accountType != null ? accountType.hashCode() : 0) * 31) + (routingNumber != null ? routingNumber.hashCode() : 0)) * 31) + (accountNumber != null ? accountNumber.hashCode() : 0)) * 31) + (confirmedAccountNumber != null ? confirmedAccountNumber.hashCode() : 0);
  }

  @Override
  public String toString() {
    // Every field is written verbatim, including the routing and account numbers.
    return "EasyPayEnrollBankFormData(accountType=" + accountType + ", routingNumber=" + routingNumber + ", accountNumber=" + accountNumber + ", confirmedAccountNumber=" + confirmedAccountNumber + ")";
  }
}
