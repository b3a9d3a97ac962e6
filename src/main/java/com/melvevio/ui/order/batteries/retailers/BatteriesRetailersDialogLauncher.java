/*
 * Singleton helper that shows the other-retailers dialog, making a fresh dialog fragment for each
 * call.
 */
package com.melvevio.ui.order.batteries.retailers;

import androidx.fragment.app.FragmentManager;

public final class BatteriesRetailersDialogLauncher {

    public static final BatteriesRetailersDialogLauncher INSTANCE = new BatteriesRetailersDialogLauncher();

    private BatteriesRetailersDialogLauncher() {
    }

    public final void show(FragmentManager fragmentManager) {
        BatteriesRetailersDialogFragment batteriesRetailersDialogFragment = BatteriesRetailersDialogFragment.Companion.newInstance();
        // A null fragment manager makes this call do nothing; the tag lets the fragment manager
        // find the shown dialog later.
        if (!batteriesRetailersDialogFragment.isAdded() && fragmentManager != null) {
            batteriesRetailersDialogFragment.show(fragmentManager, "batteries.list.other.retailers");
        }
    }
}
