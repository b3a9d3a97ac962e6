package com.melvevio.ui.common.util;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.m_2;
import androidx.lifecycle.t;

import kotlin.b0.c.l_2;
import kotlin.b0.d.k_2;
import kotlin.v;

public final class LiveDataExtensionsKt {
   public static final <T> void observeNonNull(m_2 $this$observeNonNull, LiveData<T> liveData, final l_2<? super T,v> action) {
      k_2.c($this$observeNonNull, "$this$observe");
      k_2.c(liveData, "liveData");
      k_2.c(action, "action");
      liveData.g($this$observeNonNull, new t<T>() {
         @Override
         public final void a(T value) {
            // Null values are dropped without calling action. Action never receives null and gets
            // no signal when the value is cleared.
            if (value != null) {
               action.G(value);
            }

         }
      });
   }
}
