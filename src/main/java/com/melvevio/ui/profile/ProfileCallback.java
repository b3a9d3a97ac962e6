/*
 * Single hook that reports completion, carrying no result or error.
 */
package com.melvevio.ui.profile;

/**
 * Callback interface
 */
public interface ProfileCallback {
    void onComplete();
}
