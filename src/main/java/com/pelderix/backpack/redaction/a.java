/*
 * Null-checks a bottom navigation view and a NavController, then lets b.d connect item selection
 * to navigation and destination changes back to which menu item is checked.
 */
package com.pelderix.backpack.redaction;

import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;

public final class a {
    /**
     * Checks both arguments for null, then hands all wiring to b.d.
     */
    public static final void a(BottomNavigationView $this$setupWithNavController, NavController navController) {
        Intrinsics.checkParameterIsNotNull($this$setupWithNavController, "$this$setupWithNavController");
        Intrinsics.checkParameterIsNotNull(navController, "navController");
        b.d($this$setupWithNavController, navController);
    }
}
