/*
 * Pairs a long noteNo with a required card form. The getters return both unchanged, and toString
 * embeds the form's own string output.
 */
package com.melvevio.easypay;

/**
 * Same shape as EasyPayEnrollBankParamData but holding a card form. Equality also depends on
 * EnrollCreditCardFormParamData's own equals and hashCode.
 */
public final class EasyPayEnrollCardParamData {
  private final long noteNo;
  private final EnrollCreditCardFormParamData creditCardForm;

  /**
   * Only the form is checked. noteNo may be any long, including 0 or a negative value.
   */
  public EasyPayEnrollCardParamData(long noteNo, EnrollCreditCardFormParamData creditCardForm) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(creditCardForm, "creditCardForm");
    this.noteNo = noteNo;
    this.creditCardForm = creditCardForm;
  }

  public final EnrollCreditCardFormParamData getCreditCardForm() {
    return creditCardForm;
  }

  public final long getNoteNo() {
    return noteNo;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof EasyPayEnrollCardParamData) {
      EasyPayEnrollCardParamData other = (EasyPayEnrollCardParamData) o;
      if (noteNo == other.noteNo &&
          kotlin.jvm.internal.Intrinsics.areEqual(creditCardForm, other.creditCardForm)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The folded note number is multiplied by 31 before the form's hash is added. For example,
    // noteNo 1L<<32 folds to 1, the same value as noteNo 1, so those two differ in hash only
    // through the form.
    return (((int) (noteNo ^ (noteNo >>> 32))) * 31) + (creditCardForm != null ? creditCardForm.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "EasyPayEnrollCardParamData(noteNo=" + noteNo + ", creditCardForm=" + creditCardForm + ")";
  }
}
