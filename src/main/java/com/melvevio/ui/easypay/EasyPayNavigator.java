/*
 * Defines the easy-pay navigation a screen must offer: opening enrollment or management for a
 * note, and showing a dialog saying enrollment is required. The nested helper class supplies
 * default-argument dispatch for the two open methods. It also holds a shared dialog implementation
 * that an implementer can call with itself as the navigator.
 */
package com.melvevio.ui.easypay;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.melvevio.android.R;
import com.melvevio.ui.common.widget.ConfirmDialog;

import kotlin.Unit;

public interface EasyPayNavigator {
  void showEasyPayEnroll(long noteNo);

  void showEasyPayManage(long noteNo);

  void showEnrollRequiredDialog(long noteNo, FragmentManager fragmentManager, Context context);

  public static final class EasyPayManagerDefaults {
    public static void showEasyPayManageDefault(EasyPayNavigator navigator, long
        noteNo, int mask, Object marker) {
      // A non-null marker fails with UnsupportedOperationException instead of navigating.
      if (marker != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in"
            + " this target, function: showEasyPayManage");
      } else {
        // Bit 1 replaces noteNo with 0; mask 0 passes the note number unchanged.
        navigator.showEasyPayManage((mask & 1) != 0 ? 0L : noteNo);
      }
    }

    public static void showEasyPayEnrollDefault(EasyPayNavigator navigator, long
        noteNo, int mask, Object marker) {
      if (marker != null) {
        throw new UnsupportedOperationException("Super calls with default arguments not supported in"
            + " this target, function: showEasyPayEnroll");
      } else {
        navigator.showEasyPayEnroll((mask & 1) != 0 ? 0L : noteNo);
      }
    }

    public static void showEnrollRequiredDialog(
        EasyPayNavigator easyPayNavigator, long noteNo, FragmentManager fragmentManager, Context context) {
      // The dialog always gets the message and an "enroll later" negative button.
      ConfirmDialog confirmDialog = ConfirmDialog.newInstance(fragmentManager);
      String enrollRequired = context.getString(R.string.flex_fi_easy_pay_enrollment_required);
      confirmDialog.setMessage(enrollRequired);
      String enrollLater = context.getString(R.string.flex_fi_easy_pay_enroll_later);
      confirmDialog.setNegativeButton(enrollLater);
      // Enrolling is only offered when there is a note to enroll.
      if (noteNo != 0L) {
        String enroll = context.getString(R.string.easypay_enroll);
        // The Kotlin callback must return Unit, so after starting enrollment with the captured
        // note number the lambda returns Unit.INSTANCE.
        confirmDialog.setPositiveButton(enroll, () -> {
          easyPayNavigator.showEasyPayEnroll(noteNo);
          return Unit.INSTANCE;
        });
      }
      // The dialog is shown only after all buttons are set; with noteNo 0 it has just the
      // enroll-later button.
      confirmDialog.show();
    }
  }
}
