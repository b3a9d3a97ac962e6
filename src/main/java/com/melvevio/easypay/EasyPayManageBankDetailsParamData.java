/*
 * Immutable carrier for account type, routing number, account number and confirmed account number,
 * all required non-null. Its fields match EasyPayEnrollBankFormData one for one. However, the
 * instanceof test in equals means an instance of the other type never compares equal, even with
 * identical strings. hashCode and toString follow the same field order as equals.
 */
package com.melvevio.easypay;

public final class EasyPayManageBankDetailsParamData {
  private final String accountType;
  private final String routingNumber;
  private final String accountNumber;
  private final String confirmedAccountNumber;

  /**
   * Nothing compares accountNumber with confirmedAccountNumber here, so the two values are stored
   * exactly as passed, matching or not.
   */
  public EasyPayManageBankDetailsParamData(String accountType, String routingNumber, String accountNumber, String confirmedAccountNumber) {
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
    if (o instanceof EasyPayManageBankDetailsParamData) {
      EasyPayManageBankDetailsParamData other = (EasyPayManageBankDetailsParamData) o;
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
    // This is the same 31-based fold as the enroll form, so both types produce equal hashes for
    // equal strings. equals still separates them by type.
    return ((((((accountType != null ? accountType.hashCode() : 0) * 31) + (routingNumber != null ? routingNumber.hashCode() : 0)) * 31) + (accountNumber != null ? accountNumber.hashCode() : 0)) * 31) + (confirmedAccountNumber != null ? confirmedAccountNumber.hashCode() : 0);
  }

  @Override
  public String toString() {
    // The account and routing numbers appear verbatim in the output.
    return "EasyPayManageBankDetailsParamData(accountType=" + accountType + ", routingNumber=" + routingNumber + ", accountNumber=" + accountNumber + ", confirmedAccountNumber=" + confirmedAccountNumber + ")";
  }
}
