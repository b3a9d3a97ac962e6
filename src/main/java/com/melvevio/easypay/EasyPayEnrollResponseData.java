/*
 * Immutable result of an enrollment call. It holds a success flag, error and message lists,
 * display strings (confirmation number, bank name, notification text and three amounts kept as
 * text) and three booleans. The constructor rejects null for every list and string argument, so
 * after construction only primitives and non-null references are held. Getters hand back the
 * stored values unchanged, and equals, hashCode and toString walk all twelve fields in declaration
 * order.
 */
package com.melvevio.easypay;

import java.util.List;

public final class EasyPayEnrollResponseData {
  private final boolean success;
  /**
   * The list passed in is assigned directly, not copied. Later changes made through the caller's
   * reference show through getErrors and change the results of equals and hashCode.
   */
  private final List<String> errors;
  private final List<String> messages;
  private final String confirmationNumber;
  private final String bankName;
  private final String notificationMessage;
  /**
   * Amounts are kept as strings, so comparison is textual: "10.0" and "10.00" count as different
   * values.
   */
  private final String pendingPaymentAmount;
  private final String balanceDueAmount;
  private final String newChargesAmount;
  /**
   * Stored as given. Nothing here ties this flag to balanceDueAmount, so the flag and the amount
   * text can disagree.
   */
  private final boolean hasBalanceDue;
  private final boolean paymentMadeToday;
  private final boolean isCardPayment;

  public EasyPayEnrollResponseData(boolean success, List<String> errors, List<String> messages, String confirmationNumber, String bankName, String notificationMessage, String pendingPaymentAmount, String balanceDueAmount, String newChargesAmount, boolean hasBalanceDue, boolean paymentMadeToday, boolean isCardPayment) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(errors, "errors");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(messages, "messages");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(confirmationNumber, "confirmationNumber");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(bankName, "bankName");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(notificationMessage, "notificationMessage");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(pendingPaymentAmount, "pendingPaymentAmount");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(balanceDueAmount, "balanceDueAmount");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(newChargesAmount, "newChargesAmount");
    this.success = success;
    this.errors = errors;
    this.messages = messages;
    this.confirmationNumber = confirmationNumber;
    this.bankName = bankName;
    this.notificationMessage = notificationMessage;
    this.pendingPaymentAmount = pendingPaymentAmount;
    this.balanceDueAmount = balanceDueAmount;
    this.newChargesAmount = newChargesAmount;
    this.hasBalanceDue = hasBalanceDue;
    this.paymentMadeToday = paymentMadeToday;
    this.isCardPayment = isCardPayment;
  }

  public final String getBalanceDueAmount() {
    return balanceDueAmount;
  }

  public final String getBankName() {
    return bankName;
  }

  public final String getConfirmationNumber() {
    return confirmationNumber;
  }

  public final List<String> getErrors() {
    return errors;
  }

  public final boolean getHasBalanceDue() {
    return hasBalanceDue;
  }

  public final List<String> getMessages() {
    return messages;
  }

  public final String getNewChargesAmount() {
    return newChargesAmount;
  }

  public final String getNotificationMessage() {
    return notificationMessage;
  }

  public final boolean getPaymentMadeToday() {
    return paymentMadeToday;
  }

  public final String getPendingPaymentAmount() {
    return pendingPaymentAmount;
  }

  public final boolean getSuccess() {
    return success;
  }

  /**
   * Unlike the other boolean getters, this one keeps the is prefix of its field. Callers read it
   * as isCardPayment(), not through a get-method.
   */
  public final boolean isCardPayment() {
    return isCardPayment;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof EasyPayEnrollResponseData) {
      EasyPayEnrollResponseData other = (EasyPayEnrollResponseData) o;
      // success is compared first, so results that differ in outcome are rejected before any list
      // is walked. The lists match only with equal elements in the same order, as the List
      // contract requires.
      if (success == other.success &&
          kotlin.jvm.internal.Intrinsics.areEqual(errors, other.errors) &&
          kotlin.jvm.internal.Intrinsics.areEqual(messages, other.messages) &&
          kotlin.jvm.internal.Intrinsics.areEqual(confirmationNumber, other.confirmationNumber) &&
          kotlin.jvm.internal.Intrinsics.areEqual(bankName, other.bankName) &&
          kotlin.jvm.internal.Intrinsics.areEqual(notificationMessage, other.notificationMessage) &&
          kotlin.jvm.internal.Intrinsics.areEqual(pendingPaymentAmount, other.pendingPaymentAmount) &&
          kotlin.jvm.internal.Intrinsics.areEqual(balanceDueAmount, other.balanceDueAmount) &&
          kotlin.jvm.internal.Intrinsics.areEqual(newChargesAmount, other.newChargesAmount) &&
          hasBalanceDue == other.hasBalanceDue &&
          paymentMadeToday == other.paymentMadeToday &&
          isCardPayment == other.isCardPayment) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each boolean contributes 1 or 0 at its slot before the next multiply. Two results that
    // differ only in paymentMadeToday differ in hash by exactly 31, because that flag sits one
    // step before the last field.
    return (((((((((((success ? 1 : 0) * 31 + (errors != null ? errors.hashCode() : 0)) * 31 + (messages != null ? messages.hashCode() : 0)) * 31 + (confirmationNumber != null ? confirmationNumber.hashCode() : 0)) * 31 + (bankName != null ? bankName.hashCode() : 0)) * 31 + (notificationMessage != null ? notificationMessage.hashCode() : 0)) * 31 + (pendingPaymentAmount != null ? pendingPaymentAmount.hashCode() : 0)) * 31 + (balanceDueAmount != null ? balanceDueAmount.hashCode() : 0)) * 31 + (newChargesAmount != null ? newChargesAmount.hashCode() : 0)) * 31 + (hasBalanceDue ? 1 : 0)) * 31 + (paymentMadeToday ? 1 : 0)) * 31 + (isCardPayment ? 1 : 0);
  }

  @Override
  public String toString() {
    // Lists print through their own toString, and every string appears verbatim.
    return "EasyPayEnrollResponseData(success=" + success + ", errors=" + errors + ", messages=" + messages + ", confirmationNumber=" + confirmationNumber + ", bankName=" + bankName + ", notificationMessage=" + notificationMessage + ", pendingPaymentAmount=" + pendingPaymentAmount + ", balanceDueAmount=" + balanceDueAmount + ", newChargesAmount=" + newChargesAmount + ", hasBalanceDue=" + hasBalanceDue + ", paymentMadeToday=" + paymentMadeToday + ", isCardPayment=" + isCardPayment + ")";
  }
}
