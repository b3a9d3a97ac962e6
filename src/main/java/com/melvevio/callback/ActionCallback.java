package com.melvevio.callback;

/**
 * Callback for a single action that takes no arguments and returns nothing.
 */
public interface ActionCallback {
    void perform();
}
