/*
 * UI helpers that show and clear field errors on TextInputLayout, show top snackbars for error and
 * success messages, underline text and listen for text edits. The activity snackbar builders add
 * an OK dismiss action, a left icon and white styling. They show a long toast instead when the
 * snackbar view's layout params are not CoordinatorLayout params. The Fragment overloads forward
 * only when the host activity is an AppCompatActivity, and otherwise show nothing.
 */
package com.melvevio.ui.common.util;

import android.graphics.Paint;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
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

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class UiExtensionsKt {
   /**
    * Reverse of showError: removes the text, then turns the error slot off.
    */
   public static final void clearError(TextInputLayout $this$clearError) {
      Intrinsics.checkParameterIsNotNull($this$clearError, "$this$clearError");
      $this$clearError.setError((CharSequence)null);
      $this$clearError.setErrorEnabled(false);
   }

   public static final void showError(TextInputLayout $this$showError, String message) {
      Intrinsics.checkParameterIsNotNull($this$showError, "$this$showError");
      Intrinsics.checkParameterIsNotNull(message, "message");
      $this$showError.setErrorEnabled(true);
      $this$showError.setError((CharSequence)message);
   }

   public static final void showErrorSnackbar(androidx.appcompat.app.AppCompatActivity $this$showErrorInfo, View parent, String message, boolean longDuration) {
      Intrinsics.checkParameterIsNotNull($this$showErrorInfo, "$this$showErrorInfo");
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      Intrinsics.checkParameterIsNotNull(message, "message");
      // When longDuration is false this selects LENGTH_INDEFINITE, so the message stays until OK
      // or another dismissal. When it is true it selects LENGTH_LONG.
      final TSnackbar snackbar = TSnackbar.make(parent, message, longDuration ? TSnackbar.LENGTH_LONG : TSnackbar.LENGTH_INDEFINITE);
      // Captures this snackbar instance so the OK action dismisses exactly it.
      View.OnClickListener dismissListener = new View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            snackbar.dismiss();
         }
      };
      snackbar.setAction($this$showErrorInfo.getString(R.string.ok), dismissListener);
      snackbar.setActionTextColor(androidx.core.content.ContextCompat.getColor($this$showErrorInfo,R.color.peacockBlue));

      // 24 is passed as the icon size and reused as the icon padding below.
      snackbar.setIconLeft(R.drawable.ic_info_error, 24.0F);
      snackbar.setIconPadding(24);
      Intrinsics.checkExpressionValueIsNotNull(snackbar, "TSnackbar.make(parent, m\u2026 setIconPadding(24)\n    }");
      // Clears the action button's background so only its colored text shows.
      Button actionButton = (Button)snackbar.getView().findViewById(R.id.snackbar_action);
      if (actionButton != null) {
         actionButton.setBackground(null);
      }

      View snackbarView = snackbar.getView();
      ViewGroup.LayoutParams layoutParams;
      if (snackbarView != null) {
         layoutParams = snackbarView.getLayoutParams();
      } else {
         layoutParams = null;
      }

      // Only CoordinatorLayout params carry the gravity set below. With any other params, the
      // snackbar is never shown and the message goes to a long toast instead.
      CoordinatorLayout.LayoutParams lp = layoutParams instanceof CoordinatorLayout.LayoutParams ? (CoordinatorLayout.LayoutParams)layoutParams : null;
      if (lp == null) {
         ActivityHelpersKt.showLongToast($this$showErrorInfo, message);
      } else {
         lp.gravity = Gravity.CENTER_HORIZONTAL;
         snackbarView.setBackgroundColor(androidx.core.content.ContextCompat.getColor($this$showErrorInfo, R.color.white));
         // The params are set again so the view picks up the changed gravity.
         snackbarView.setLayoutParams((ViewGroup.LayoutParams)lp);
         View textView = snackbarView.findViewById(R.id.snackbar_text);
         TextView messageView = textView instanceof TextView ? (TextView)textView : null;
         if (messageView != null) {
            messageView.setTextColor(androidx.core.content.ContextCompat.getColor($this$showErrorInfo, R.color.slateGrey));
            // Error text may run to 15 lines, against 7 in the success variant.
            messageView.setMaxLines(15);
         }

         // Reached only on the styled path. The toast path never shows the snackbar.
         snackbar.show();
      }

   }

   public static final void showErrorSnackbar(Fragment $this$showErrorInfo, View parent, String message, boolean longDuration) {
      Intrinsics.checkParameterIsNotNull($this$showErrorInfo, "$this$showErrorInfo");
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      Intrinsics.checkParameterIsNotNull(message, "message");
      // getActivity may be null when the fragment is not attached. The instanceof test then fails
      // and nothing is shown.
      androidx.fragment.app.FragmentActivity activity = $this$showErrorInfo.getActivity();
      androidx.appcompat.app.AppCompatActivity appCompatActivity;
      if (activity instanceof androidx.appcompat.app.AppCompatActivity) {
         appCompatActivity = (androidx.appcompat.app.AppCompatActivity)activity;
      } else {
         appCompatActivity = null;
      }

      androidx.appcompat.app.AppCompatActivity it = appCompatActivity;
      if (it != null) {
         showErrorSnackbar(it, parent, message, longDuration);
      }

   }

   // Kotlin default-argument bridge: longDuration falls back to false when bit 4 of the mask is set
   public static void showErrorSnackbar$default(Fragment fragment, View parent, String message, boolean longDuration, int mask, Object marker) {
      // Other mask bits are ignored. With mask 0, the longDuration passed in is used as is.
      if ((mask & 4) != 0) {
         longDuration = false;
      }

      showErrorSnackbar(fragment, parent, message, longDuration);
   }

   public static final void showSuccessSnackbar(androidx.appcompat.app.AppCompatActivity $this$showSuccessInfo, View parent, String message) {
      Intrinsics.checkParameterIsNotNull($this$showSuccessInfo, "$this$showSuccessInfo");
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      Intrinsics.checkParameterIsNotNull(message, "message");
      // Always LENGTH_LONG. Unlike the error variant, there is no indefinite duration.
      final TSnackbar snackbar = TSnackbar.make(parent, message, TSnackbar.LENGTH_LONG);
      View.OnClickListener dismissListener = new View.OnClickListener() {
         @Override
         public final void onClick(View v) {
            snackbar.dismiss();
         }
      };
      snackbar.setAction($this$showSuccessInfo.getString(R.string.ok), dismissListener);
      snackbar.setActionTextColor(androidx.core.content.ContextCompat.getColor($this$showSuccessInfo, R.color.peacockBlue));
      snackbar.setIconLeft(R.drawable.ic_info_success, 24.0F);
      snackbar.setIconPadding(24);
      Intrinsics.checkExpressionValueIsNotNull(snackbar, "TSnackbar.make(parent, m\u2026 setIconPadding(24)\n    }");
      // Same action-button styling as the error snackbar.
      Button actionButton = (Button)snackbar.getView().findViewById(R.id.snackbar_action);
      if (actionButton != null) {
         actionButton.setBackground(null);
      }

      View snackbarView = snackbar.getView();
      ViewGroup.LayoutParams layoutParams;
      if (snackbarView != null) {
         layoutParams = snackbarView.getLayoutParams();
      } else {
         layoutParams = null;
      }

      CoordinatorLayout.LayoutParams lp = layoutParams instanceof CoordinatorLayout.LayoutParams ? (CoordinatorLayout.LayoutParams)layoutParams : null;
      // Same toast fallback as the error variant when the params are not CoordinatorLayout params.
      if (lp == null) {
         ActivityHelpersKt.showLongToast($this$showSuccessInfo, message);
      } else {
         lp.gravity = Gravity.CENTER_HORIZONTAL;
         snackbarView.setBackgroundColor(androidx.core.content.ContextCompat.getColor($this$showSuccessInfo, R.color.white));
         snackbarView.setLayoutParams((ViewGroup.LayoutParams)lp);
         View textView = snackbarView.findViewById(R.id.snackbar_text);
         TextView messageView = textView instanceof TextView ? (TextView)textView : null;
         if (messageView != null) {
            messageView.setTextColor(androidx.core.content.ContextCompat.getColor($this$showSuccessInfo, R.color.slateGrey));
            // Success text is cut off after 7 lines.
            byte maxLines = 7;
            messageView.setMaxLines(maxLines);
         }

         snackbar.show();
      }

   }

   public static final void showSuccessSnackbar(Fragment $this$showSuccessInfo, View parent, String message) {
      Intrinsics.checkParameterIsNotNull($this$showSuccessInfo, "$this$showSuccessInfo");
      Intrinsics.checkParameterIsNotNull(parent, "parent");
      Intrinsics.checkParameterIsNotNull(message, "message");
      // A detached fragment or a non-AppCompat host means no snackbar and no toast.
      androidx.fragment.app.FragmentActivity activity = $this$showSuccessInfo.getActivity();
      androidx.appcompat.app.AppCompatActivity appCompatActivity;
      if (activity instanceof androidx.appcompat.app.AppCompatActivity) {
         appCompatActivity = (androidx.appcompat.app.AppCompatActivity)activity;
      } else {
         appCompatActivity = null;
      }

      androidx.appcompat.app.AppCompatActivity it = appCompatActivity;
      if (it != null) {
         showSuccessSnackbar(it, parent, message);
      }

   }

   public static final void underline(TextView $this$underlined) {
      Intrinsics.checkParameterIsNotNull($this$underlined, "$this$underlined");
      // Adds the underline flag to the flags already present.
      $this$underlined.setPaintFlags($this$underlined.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
   }

   public static final void addAfterTextChangedListener(TextInputEditText $this$afterTextChanged, final Function1<? super String,Unit> afterTextChanged) {
      Intrinsics.checkParameterIsNotNull($this$afterTextChanged, "$this$afterTextChanged");
      Intrinsics.checkParameterIsNotNull(afterTextChanged, "afterTextChanged");
      // Each call adds another watcher and earlier ones stay attached, so calling twice runs both
      // callbacks on every edit.
      $this$afterTextChanged.addTextChangedListener(new TextWatcher() {
         @Override
         public void afterTextChanged(Editable s) {
            // String.valueOf turns a null Editable into the text "null" instead of passing null to
            // the callback.
            afterTextChanged.invoke(String.valueOf(s));
         }

         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {
         }

         // Only afterTextChanged forwards anything. This and beforeTextChanged are empty, but
         // TextWatcher requires them.
         @Override
         public void onTextChanged(CharSequence s, int start, int before, int count) {
         }
      });
   }
}
