package com.melvevio.easypay;

/**
 * Same shape as EasyPayEnrollBankParamData but holding a card form. Equality also depends on
 * EasyPayEnrollCardFormData's own equals and hashCode.
 */
public final class EasyPayEnrollCardParamData {
  private final long noteNo;
  private final EasyPayEnrollCardFormData creditCardForm;

  public EasyPayEnrollCardParamData(long noteNo, EasyPayEnrollCardFormData creditCardForm) {
    kotlin.b0.d.k_2.c(creditCardForm, "creditCardForm");
    this.noteNo = noteNo;
    this.creditCardForm = creditCardForm;
  }

  public final EasyPayEnrollCardFormData getCreditCardForm() {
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
          kotlin.b0.d.k_2.a(creditCardForm, other.creditCardForm)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Negative values fold the same way. For example, noteNo -1 gives 0xFFFFFFFF00000000 after the
    // XOR, which casts to 0.
    return (((int) (noteNo ^ (noteNo >>> 32))) * 31) + (creditCardForm != null ? creditCardForm.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "EasyPayEnrollCardParamData(noteNo=" + noteNo + ", creditCardForm=" + creditCardForm + ")";
  }
}
