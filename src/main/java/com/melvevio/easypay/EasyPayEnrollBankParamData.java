/*
 * Pairs a long noteNo with an EasyPayEnrollBankFormData, and rejects a null form at construction.
 * Two instances are equal only when the number matches and the forms are equal through the form's
 * own field-by-field equals.
 */
package com.melvevio.easypay;

public final class EasyPayEnrollBankParamData {
  private final long noteNo;
  private final EasyPayEnrollBankFormData bankForm;

  public EasyPayEnrollBankParamData(long noteNo, EasyPayEnrollBankFormData bankForm) {
    kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(bankForm, "bankForm");
    this.noteNo = noteNo;
    this.bankForm = bankForm;
  }

  public final EasyPayEnrollBankFormData getBankForm() {
    return bankForm;
  }

  public final long getNoteNo() {
    return noteNo;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o instanceof EasyPayEnrollBankParamData) {
      EasyPayEnrollBankParamData other = (EasyPayEnrollBankParamData) o;
      if (noteNo == other.noteNo &&
          kotlin.jvm.internal.Intrinsics.areEqual(bankForm, other.bankForm)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The long is folded into an int the way Long.hashCode does, XORing the high 32 bits into the
    // low ones. noteNo 5 gives 5, and -1 gives 0 because both halves are all ones.
    return (((int) (noteNo ^ (noteNo >>> 32))) * 31) + (bankForm != null ? bankForm.hashCode() : 0);
  }

  @Override
  public String toString() {
    return "EasyPayEnrollBankParamData(noteNo=" + noteNo + ", bankForm=" + bankForm + ")";
  }
}
