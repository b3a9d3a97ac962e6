package com.melvevio.ui.common.navigator;

import com.melvevio.ui.common.navigation.Navigator;
import com.melvevio.ui.common.navigation.SessionTimeoutNavigator;

/**
 * Gives activities the navigator for this device type (phone or tablet), the one
 * SessionTimeoutNavigator holds for the whole process.
 */
public final class NavigatorFactory {
    private NavigatorFactory() {}

    public static Navigator create() {
        return SessionTimeoutNavigator.INSTANCE.getNavigator();
    }
}
