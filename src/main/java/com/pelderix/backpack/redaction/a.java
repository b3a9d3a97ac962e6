package com.pelderix.backpack.redaction;

import androidx.navigation.NavController;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.b0.d.k_2;

public final class a {
    /**
     * Checks both arguments with k_2.c, then hands all wiring to b.d.
     */
    public static final void a(BottomNavigationView $this$setupWithNavController, NavController navController) {
        k_2.c($this$setupWithNavController, "$this$setupWithNavController");
        k_2.c(navController, "navController");
        b.d($this$setupWithNavController, navController);
    }
}
