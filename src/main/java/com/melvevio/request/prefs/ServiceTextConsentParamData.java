/*
 * Immutable pair of phone entries; each has a number, type, extension, one text-consent flag and
 * two call-consent flags. The constructor null-checks every string except phone2Type, so that
 * field alone may be null, and the getters return values unchanged. equals, hashCode and toString
 * walk all twelve fields in declaration order. In that order the text-consent flags sit beside
 * each number and type, and the extensions and call flags follow both phones.
 */
package com.melvevio.request.prefs;

public final class ServiceTextConsentParamData {
  private final String phone1;
  private final String phone1Type;
  private final boolean phone1SrvcApptTextConsent;
  private final String phone2;
  /**
   * This field is not covered by the constructor's null checks, so it may hold null. equals,
   * hashCode and toString all handle that case.
   */
  private final String phone2Type;
  private final boolean phone2SrvcApptTextConsent;
  private final String phone1Ext;
  private final boolean phone1BillingCallConsent;
  private final boolean phone1SrvcApptCallConsent;
  private final String phone2Ext;
  private final boolean phone2BillingCallConsent;
  private final boolean phone2SrvcApptCallConsent;

  /**
   * Argument order follows field order rather than grouping each phone's values together.
   * Extensions and call flags come after both text-consent flags, and several booleans sit side by
   * side. A positional call that swaps two adjacent flags still compiles and silently stores them
   * in the wrong fields.
   */
  public ServiceTextConsentParamData(String phone1, String phone1Type, boolean phone1SrvcApptTextConsent, String phone2, String phone2Type, boolean phone2SrvcApptTextConsent, String phone1Ext, boolean phone1BillingCallConsent, boolean phone1SrvcApptCallConsent, String phone2Ext, boolean phone2BillingCallConsent, boolean phone2SrvcApptCallConsent) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(phone1, "phone1");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(phone1Type, "phone1Type");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(phone2, "phone2");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(phone1Ext, "phone1Ext");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(phone2Ext, "phone2Ext");
    this.phone1 = phone1;
    this.phone1Type = phone1Type;
    this.phone1SrvcApptTextConsent = phone1SrvcApptTextConsent;
    this.phone2 = phone2;
    this.phone2Type = phone2Type;
    this.phone2SrvcApptTextConsent = phone2SrvcApptTextConsent;
    this.phone1Ext = phone1Ext;
    this.phone1BillingCallConsent = phone1BillingCallConsent;
    this.phone1SrvcApptCallConsent = phone1SrvcApptCallConsent;
    this.phone2Ext = phone2Ext;
    this.phone2BillingCallConsent = phone2BillingCallConsent;
    this.phone2SrvcApptCallConsent = phone2SrvcApptCallConsent;
  }

  public final String getPhone1() {
    return phone1;
  }

  public final boolean getPhone1BillingCallConsent() {
    return phone1BillingCallConsent;
  }

  public final String getPhone1Ext() {
    return phone1Ext;
  }

  public final boolean getPhone1SrvcApptCallConsent() {
    return phone1SrvcApptCallConsent;
  }

  public final boolean getPhone1SrvcApptTextConsent() {
    return phone1SrvcApptTextConsent;
  }

  public final String getPhone1Type() {
    return phone1Type;
  }

  public final String getPhone2() {
    return phone2;
  }

  public final boolean getPhone2BillingCallConsent() {
    return phone2BillingCallConsent;
  }

  public final String getPhone2Ext() {
    return phone2Ext;
  }

  public final boolean getPhone2SrvcApptCallConsent() {
    return phone2SrvcApptCallConsent;
  }

  public final boolean getPhone2SrvcApptTextConsent() {
    return phone2SrvcApptTextConsent;
  }

  public final String getPhone2Type() {
    return phone2Type;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof ServiceTextConsentParamData) {
      ServiceTextConsentParamData other = (ServiceTextConsentParamData) o;
      // areEqual compares phone2Type null-safely: two null types count as equal, and a null never
      // equals a non-null type.
      if (kotlin.jvm.internal.Intrinsics.areEqual(phone1, other.phone1) &&
          kotlin.jvm.internal.Intrinsics.areEqual(phone1Type, other.phone1Type) &&
          phone1SrvcApptTextConsent == other.phone1SrvcApptTextConsent &&
          kotlin.jvm.internal.Intrinsics.areEqual(phone2, other.phone2) &&
          kotlin.jvm.internal.Intrinsics.areEqual(phone2Type, other.phone2Type) &&
          phone2SrvcApptTextConsent == other.phone2SrvcApptTextConsent &&
          kotlin.jvm.internal.Intrinsics.areEqual(phone1Ext, other.phone1Ext) &&
          phone1BillingCallConsent == other.phone1BillingCallConsent &&
          phone1SrvcApptCallConsent == other.phone1SrvcApptCallConsent &&
          kotlin.jvm.internal.Intrinsics.areEqual(phone2Ext, other.phone2Ext) &&
          phone2BillingCallConsent == other.phone2BillingCallConsent &&
          phone2SrvcApptCallConsent == other.phone2SrvcApptCallConsent) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each boolean adds 1 or 0 at its slot before the next multiply, and a null phone2Type adds 0.
    // Flipping only phone2SrvcApptCallConsent changes the hash by exactly 1, because it is the
    // last term.
    return (((((((((((phone1 != null ? phone1.hashCode() : 0) * 31 + (phone1Type != null ? phone1Type.hashCode() : 0)) * 31 + (phone1SrvcApptTextConsent ? 1 : 0)) * 31 + (phone2 != null ? phone2.hashCode() : 0)) * 31 + (phone2Type != null ? phone2Type.hashCode() : 0)) * 31 + (phone2SrvcApptTextConsent ? 1 : 0)) * 31 + (phone1Ext != null ? phone1Ext.hashCode() : 0)) * 31 + (phone1BillingCallConsent ? 1 : 0)) * 31 + (phone1SrvcApptCallConsent ? 1 : 0)) * 31 + (phone2Ext != null ? phone2Ext.hashCode() : 0)) * 31 + (phone2BillingCallConsent ? 1 : 0)) * 31 + (phone2SrvcApptCallConsent ? 1 : 0);
  }

  @Override
  public String toString() {
    // A null phone2Type prints as the text null.
    return "ServiceTextConsentParamData(phone1=" + phone1 + ", phone1Type=" + phone1Type + ", phone1SrvcApptTextConsent=" + phone1SrvcApptTextConsent + ", phone2=" + phone2 + ", phone2Type=" + phone2Type + ", phone2SrvcApptTextConsent=" + phone2SrvcApptTextConsent + ", phone1Ext=" + phone1Ext + ", phone1BillingCallConsent=" + phone1BillingCallConsent + ", phone1SrvcApptCallConsent=" + phone1SrvcApptCallConsent + ", phone2Ext=" + phone2Ext + ", phone2BillingCallConsent=" + phone2BillingCallConsent + ", phone2SrvcApptCallConsent=" + phone2SrvcApptCallConsent + ")";
  }
}
