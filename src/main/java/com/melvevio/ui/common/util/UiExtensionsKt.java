package com.melvevio.ui.common.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import com.androidadvance.topsnackbar.TSnackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.melvevio.android.R;

import kotlin.b0.c.l_2;
import kotlin.b0.d.k_2;
import kotlin.v;

public final class UiExtensionsKt {
   public static final void clearError(TextInputLayout $this$clearError) {
      k_2.c($this$clearError, "$this$clearError");
      $this$clearError.setError((CharSequence)null);
      $this$clearError.setErrorEnabled(false);
   }

   public static final void showError(TextInputLayout $this$showError, String message) {
      k_2.c($this$showError, "$this$showError");
      k_2.c(message, "message");
      $this$showError.setErrorEnabled(true);
      $this$showError.setError((CharSequence)message);
   }

   /**
    * Shows the message with an OK action that dismisses the bar. longDuration only chooses the
    * duration value passed when the bar is made.
    */
   public static final void showErrorSnackbar(androidx.appcompat.app.c $this$showErrorInfo, View parent, String message, boolean longDuration) {
      k_2.c($this$showErrorInfo, "$this$showErrorInfo");
      k_2.c(parent, "parent");
      k_2.c(message, "message");
      final TSnackbar snackbar = TSnackbar.u(parent, message, longDuration ? 0 : -2);
      View.OnClickListener dismissListener = new View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            snackbar.k();
         }
      };
      snackbar.w($this$showErrorInfo.getString(R.string.ok), dismissListener);
      snackbar.x(androidx.core.content.a.d($this$showErrorInfo,R.color.peacockBlue));

      snackbar.z(R.drawable.ic_info_error, 24.0F);
      snackbar.A(24);
      k_2.b(snackbar, "TSnackbar.make(parent, m\u2026 setIconPadding(24)\n    }");
      // Clearing the action button's background leaves only its text visible.
      Button actionButton = (Button)snackbar.q().findViewById(R.id.snackbar_action);
      if (actionButton != null) {
         actionButton.setBackground(null);
      }

      View snackbarView = snackbar.q();
      ViewGroup.LayoutParams layoutParams;
      if (snackbarView != null) {
         layoutParams = snackbarView.getLayoutParams();
      } else {
         layoutParams = null;
      }

      // Styling needs CoordinatorLayout params. If the snackbar view is null or has other params,
      // the message goes to a long toast and the snackbar is neither styled nor started here.
      CoordinatorLayout.f_2 lp = layoutParams instanceof CoordinatorLayout.f_2 ? (CoordinatorLayout.f_2)layoutParams : null;
      if (lp == null) {
         ActivityHelpersKt.showLongToast($this$showErrorInfo, message);
      } else {
         lp.c_3 = 1;
         snackbarView.setBackgroundColor(androidx.core.content.a.d($this$showErrorInfo, R.color.white));
         snackbarView.setLayoutParams((ViewGroup.LayoutParams)lp);
         View textView = snackbarView.findViewById(R.id.snackbar_text);
         TextView messageView = textView instanceof TextView ? (TextView)textView : null;
         if (messageView != null) {
            messageView.setTextColor(androidx.core.content.a.d($this$showErrorInfo, R.color.slateGrey));
            // Errors allow up to 15 lines, against 7 in showSuccessSnackbar; lines beyond the
            // limit are not shown.
            messageView.setMaxLines(15);
         }

         snackbar.C();
      }

   }

   /**
    * Works only when the fragment's activity is an AppCompatActivity. A detached fragment or any
    * other activity type shows nothing and raises no error.
    */
   public static final void showErrorSnackbar(Fragment $this$showErrorInfo, View parent, String message, boolean longDuration) {
      k_2.c($this$showErrorInfo, "$this$showErrorInfo");
      k_2.c(parent, "parent");
      k_2.c(message, "message");
      androidx.fragment.app.c activity = $this$showErrorInfo.getActivity();
      androidx.appcompat.app.c appCompatActivity;
      if (activity instanceof androidx.appcompat.app.c) {
         appCompatActivity = (androidx.appcompat.app.c)activity;
      } else {
         appCompatActivity = null;
      }

      androidx.appcompat.app.c it = appCompatActivity;
      if (it != null) {
         showErrorSnackbar(it, parent, message, longDuration);
      }

   }

   // Kotlin default-argument bridge: longDuration falls back to false when bit 4 of the mask is set
   public static void showErrorSnackbar$default(Fragment fragment, View parent, String message, boolean longDuration, int mask, Object marker) {
      if ((mask & 4) != 0) {
         longDuration = false;
      }

      showErrorSnackbar(fragment, parent, message, longDuration);
   }

   /**
    * Same steps as showErrorSnackbar, but always uses TSnackbar.LENGTH_LONG, a success icon and at
    * most 7 message lines. Styling changes need to be made in both methods.
    */
   public static final void showSuccessSnackbar(androidx.appcompat.app.c $this$showSuccessInfo, View parent, String message) {
      k_2.c($this$showSuccessInfo, "$this$showSuccessInfo");
      k_2.c(parent, "parent");
      k_2.c(message, "message");
      final TSnackbar snackbar = TSnackbar.u(parent, message, TSnackbar.LENGTH_LONG);
      View.OnClickListener dismissListener = new View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            snackbar.k();
         }
      };
      snackbar.w($this$showSuccessInfo.getString(R.string.ok), dismissListener);
      snackbar.x(androidx.core.content.a.d($this$showSuccessInfo, R.color.peacockBlue));
      snackbar.z(R.drawable.ic_info_success, 24.0F);
      snackbar.A(24);
      k_2.b(snackbar, "TSnackbar.make(parent, m\u2026 setIconPadding(24)\n    }");
      Button actionButton = (Button)snackbar.q().findViewById(R.id.snackbar_action);
      if (actionButton != null) {
         actionButton.setBackground(null);
      }

      View snackbarView = snackbar.q();
      ViewGroup.LayoutParams layoutParams;
      if (snackbarView != null) {
         layoutParams = snackbarView.getLayoutParams();
      } else {
         layoutParams = null;
      }

      // Same fallback as the error variant: without CoordinatorLayout params only a long toast
      // appears.
      CoordinatorLayout.f_2 lp = layoutParams instanceof CoordinatorLayout.f_2 ? (CoordinatorLayout.f_2)layoutParams : null;
      if (lp == null) {
         ActivityHelpersKt.showLongToast($this$showSuccessInfo, message);
      } else {
         lp.c_3 = 1;
         snackbarView.setBackgroundColor(androidx.core.content.a.d($this$showSuccessInfo, R.color.white));
         snackbarView.setLayoutParams((ViewGroup.LayoutParams)lp);
         View textView = snackbarView.findViewById(R.id.snackbar_text);
         TextView messageView = textView instanceof TextView ? (TextView)textView : null;
         if (messageView != null) {
            messageView.setTextColor(androidx.core.content.a.d($this$showSuccessInfo, R.color.slateGrey));
            byte maxLines = 7;
            messageView.setMaxLines(maxLines);
         }

         snackbar.C();
      }

   }

   /**
    * Does nothing unless the host activity is an AppCompatActivity.
    */
   public static final void showSuccessSnackbar(Fragment $this$showSuccessInfo, View parent, String message) {
      k_2.c($this$showSuccessInfo, "$this$showSuccessInfo");
      k_2.c(parent, "parent");
      k_2.c(message, "message");
      androidx.fragment.app.c activity = $this$showSuccessInfo.getActivity();
      androidx.appcompat.app.c appCompatActivity;
      if (activity instanceof androidx.appcompat.app.c) {
         appCompatActivity = (androidx.appcompat.app.c)activity;
      } else {
         appCompatActivity = null;
      }

      androidx.appcompat.app.c it = appCompatActivity;
      if (it != null) {
         showSuccessSnackbar(it, parent, message);
      }

   }

   public static final void underline(TextView $this$underlined) {
      k_2.c($this$underlined, "$this$underlined");
      // Replaces the paint's whole flag set with this single value instead of adding to the flags
      // already present.
      $this$underlined.setPaintFlags(8);
   }

   public static final void addAfterTextChangedListener(TextInputEditText $this$afterTextChanged, final l_2<? super String,v> afterTextChanged) {
      k_2.c($this$afterTextChanged, "$this$afterTextChanged");
      k_2.c(afterTextChanged, "afterTextChanged");
      // Each call adds another watcher and none is ever removed, so calling twice invokes both
      // callbacks on every edit.
      $this$afterTextChanged.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable s) {
            // String.valueOf turns a null Editable into the text "null".
            afterTextChanged.G(String.valueOf(s));
         }

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }
      });
   }
}
