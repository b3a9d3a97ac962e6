/*
 * Overrides nothing from NavigatorImpl; construction only logs one info line.
 */
package com.melvevio.ui.common.navigation;

public final class PhoneNavigator extends NavigatorImpl {
    public PhoneNavigator() {
        timber.log.Timber.i("PhoneNavigator Initialized");
    }
}
