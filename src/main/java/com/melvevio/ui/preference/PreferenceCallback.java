package com.melvevio.ui.preference;

/**
 * Implemented by a host that is told when preferences have been updated.
 */
public interface PreferenceCallback {

    /**
     * Called when preferences have been updated.
     */
    void onUpdated();
}
