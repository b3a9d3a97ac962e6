/*
 * Immutable request values for a travel reminder: start date, end date and contact email, all
 * required non-null. A no-argument constructor and a masked constructor supply "" for omitted
 * values and delegate to the three-argument constructor, so its null checks run last on every
 * path. Equality, hashing and printing use the three fields in declaration order.
 */
package com.melvevio.request.prefs;

public final class TravelReminderParamData {
  private final String vacationStartDt;
  private final String vacationEndDt;
  private final String contactEmail;

  public TravelReminderParamData(String vacationStartDt, String vacationEndDt, String contactEmail) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(vacationStartDt, "vacationStartDt");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(vacationEndDt, "vacationEndDt");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(contactEmail, "contactEmail");
    this.vacationStartDt = vacationStartDt;
    this.vacationEndDt = vacationEndDt;
    this.contactEmail = contactEmail;
  }

  public final String getContactEmail() {
    return contactEmail;
  }

  public final String getVacationEndDt() {
    return vacationEndDt;
  }

  public final String getVacationStartDt() {
    return vacationStartDt;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof TravelReminderParamData) {
      TravelReminderParamData other = (TravelReminderParamData) o;
      if (kotlin.jvm.internal.Intrinsics.areEqual(vacationStartDt, other.vacationStartDt) &&
          kotlin.jvm.internal.Intrinsics.areEqual(vacationEndDt, other.vacationEndDt) &&
          kotlin.jvm.internal.Intrinsics.areEqual(contactEmail, other.contactEmail)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Two-step 31 fold: the start-date hash is multiplied by 31 twice, the end-date hash once, and
    // the email hash is added last.
    return ((((vacationStartDt != null ? vacationStartDt.hashCode() : 0) * 31) + (vacationEndDt != null ? vacationEndDt.hashCode() : 0)) * 31) + (contactEmail != null ? contactEmail.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "TravelReminderParamData(vacationStartDt=" + vacationStartDt + ", vacationEndDt=" + vacationEndDt + ", contactEmail=" + contactEmail + ")";
  }

  public TravelReminderParamData() {
    // Mask 7 is 1+2+4, so all three nulls are swapped for "" before the null checks run.
    this(null, null, null, 7, null);
  }

  // Each set bit in mask replaces the matching argument with "".
  public TravelReminderParamData(String vacationStartDt, String vacationEndDt, String contactEmail, int mask, kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
    // Bit 1 maps to the start date, 2 to the end date and 4 to the email. For example, mask 4 with
    // null dates still throws, because only the email is replaced.
    this((mask & 1) != 0 ? "" : vacationStartDt, (mask & 2) != 0 ? "" : vacationEndDt, (mask & 4) != 0 ? "" : contactEmail);
  }
}
