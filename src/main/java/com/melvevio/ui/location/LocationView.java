/*
 * Declares one argument-free callback to be called when the view's data has changed.
 */
package com.melvevio.ui.location;

public interface LocationView {

    void onDataChanged();
}
