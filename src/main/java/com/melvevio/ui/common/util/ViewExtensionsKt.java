package com.melvevio.ui.common.util;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class ViewExtensionsKt {

   public static final View inflate3(ViewGroup $this$inflate, int layoutId, boolean attach) {
      Intrinsics.checkParameterIsNotNull($this$inflate, "$this$inflate");
      // With attach true the inflater returns the parent itself, not the new layout. With false it
      // returns the inflated root, sized with the parent's layout params.
      View view = LayoutInflater.from($this$inflate.getContext()).inflate(layoutId, $this$inflate, attach);
      Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(cont\u2026utId, this, attachToRoot)");
      return view;
   }

   public static final View inflate2(Fragment $this$inflate, int layoutId) {
      Intrinsics.checkParameterIsNotNull($this$inflate, "$this$inflate");
      // Inflated with no parent, so layout_width, layout_height and other layout attributes on the
      // layout's root element are not applied here.
      View view = $this$inflate.getLayoutInflater().inflate(layoutId, (ViewGroup)null);
      Intrinsics.checkExpressionValueIsNotNull(view, "layoutInflater.inflate(layoutId, null)");
      return view;
   }

   // Kotlin default-argument bridge: attachToRoot falls back to false when bit 2 of the mask is set
   public static View inflate3$default(ViewGroup group, int layoutId, boolean attach, int mask, Object marker) {
      return inflate3(group, layoutId, (mask & 2) != 0 ? false : attach);
   }

   /**
    * The name Java view holders use for inflate3.
    */
   public static final View inflate(ViewGroup $this$inflate, int layoutId, boolean attach) {
      return inflate3($this$inflate, layoutId, attach);
   }

   // Default-argument bridge for inflate: attachToRoot falls back to false when bit 2 of the mask is set
   public static View inflate$default(ViewGroup group, int layoutId, boolean attach, int mask, Object marker) {
      return inflate3$default(group, layoutId, attach, mask, marker);
   }
}
