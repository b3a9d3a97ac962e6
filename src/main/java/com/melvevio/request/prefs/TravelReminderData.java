/*
 * Immutable travel-reminder record with an int id, start and end date strings, a contact email and
 * a creation date string. The main constructor requires all four strings to be non-null. A
 * no-argument constructor and a masked constructor let callers omit values, filling 0 for the id
 * and "" for each omitted string. Every path ends in the five-argument constructor, so its null
 * checks still apply to whatever the mask leaves in place.
 */
package com.melvevio.request.prefs;

public final class TravelReminderData {
  private final int vacationReminderId;
  /**
   * Kept as text. Nothing here parses it or checks it against vacationEndDt, so a string in any
   * format is accepted.
   */
  private final String vacationStartDt;
  private final String vacationEndDt;
  private final String contactEmail;
  private final String reminderCreatedDt;

  public TravelReminderData(int vacationReminderId, String vacationStartDt, String vacationEndDt, String contactEmail, String reminderCreatedDt) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(vacationStartDt, "vacationStartDt");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(vacationEndDt, "vacationEndDt");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(contactEmail, "contactEmail");
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(reminderCreatedDt, "reminderCreatedDt");
    this.vacationReminderId = vacationReminderId;
    this.vacationStartDt = vacationStartDt;
    this.vacationEndDt = vacationEndDt;
    this.contactEmail = contactEmail;
    this.reminderCreatedDt = reminderCreatedDt;
  }

  public final String getContactEmail() {
    return contactEmail;
  }

  public final String getReminderCreatedDt() {
    return reminderCreatedDt;
  }

  public final String getVacationEndDt() {
    return vacationEndDt;
  }

  public final int getVacationReminderId() {
    return vacationReminderId;
  }

  public final String getVacationStartDt() {
    return vacationStartDt;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof TravelReminderData) {
      TravelReminderData other = (TravelReminderData) o;
      if (vacationReminderId == other.vacationReminderId &&
          kotlin.jvm.internal.Intrinsics.areEqual(vacationStartDt, other.vacationStartDt) &&
          kotlin.jvm.internal.Intrinsics.areEqual(vacationEndDt, other.vacationEndDt) &&
          kotlin.jvm.internal.Intrinsics.areEqual(contactEmail, other.contactEmail) &&
          kotlin.jvm.internal.Intrinsics.areEqual(reminderCreatedDt, other.reminderCreatedDt)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The id enters the fold directly, with no null case. For example, id 2 contributes 2*31^4 =
    // 1847042 before the string hashes are added.
    return ((((((((vacationReminderId * 31) + (vacationStartDt != null ? vacationStartDt.hashCode() : 0)) * 31) + (vacationEndDt != null ? vacationEndDt.hashCode() : 0)) * 31) + (contactEmail != null ? contactEmail.hashCode() : 0)) * 31) + (reminderCreatedDt != null ? reminderCreatedDt.hashCode() : 0));
  }

  @Override
  public String toString() {
    return "TravelReminderData(vacationReminderId=" + vacationReminderId + ", vacationStartDt=" + vacationStartDt + ", vacationEndDt=" + vacationEndDt + ", contactEmail=" + contactEmail + ", reminderCreatedDt=" + reminderCreatedDt + ")";
  }

  public TravelReminderData() {
    // Mask 31 is 1+2+4+8+16, with every bit set, so all five arguments are replaced. The nulls
    // passed here never reach the null checks, and the result has id 0 and an empty string in
    // every string field.
    this(0, null, null, null, null, 31, null);
  }

  // Each set bit in mask replaces the matching argument with its default (0 or "").
  public TravelReminderData(int vacationReminderId, String vacationStartDt, String vacationEndDt, String contactEmail, String reminderCreatedDt, int mask, kotlin.jvm.internal.DefaultConstructorMarker $constructor_marker) {
    // Bit 1 maps to the id, 2 to the start date, 4 to the end date, 8 to the email and 16 to the
    // creation date. For example, mask 6 blanks both dates and passes the id, email and creation
    // date through; a null among those would still throw. The marker argument is never read.
    this((mask & 1) != 0 ? 0 : vacationReminderId, (mask & 2) != 0 ? "" : vacationStartDt, (mask & 4) != 0 ? "" : vacationEndDt, (mask & 8) != 0 ? "" : contactEmail, (mask & 16) != 0 ? "" : reminderCreatedDt);
  }
}
