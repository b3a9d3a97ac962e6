/*
 * Subscribes an action to a LiveData for the lifetime of a lifecycle owner. Null emissions are
 * dropped, so the action only receives non-null values.
 */
package com.melvevio.ui.common.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LiveDataExtensionsKt {
   public static final <T> void observeNonNull(LifecycleOwner $this$observeNonNull, LiveData<T> liveData, final Function1<? super T,Unit> action) {
      Intrinsics.checkParameterIsNotNull($this$observeNonNull, "$this$observe");
      Intrinsics.checkParameterIsNotNull(liveData, "liveData");
      Intrinsics.checkParameterIsNotNull(action, "action");
      liveData.observe($this$observeNonNull, new Observer<T>() {
         @Override
         public final void onChanged(T value) {
            // Null values are skipped silently. The observer stays registered, and later non-null
            // values still reach the action.
            if (value != null) {
               action.invoke(value);
            }

         }
      });
   }
}
