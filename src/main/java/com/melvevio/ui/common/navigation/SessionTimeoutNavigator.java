/*
 * Picks the Navigator once, when the class is first initialised: PhoneNavigator if DeviceConfig
 * reports a phone, otherwise TabletNavigator.
 */
package com.melvevio.ui.common.navigation;

import com.melvevio.apptentive.DeviceConfig;

/**
 * Singleton providing the navigator for the current device type.
 */
public final class SessionTimeoutNavigator {
    public static final SessionTimeoutNavigator INSTANCE = new SessionTimeoutNavigator();
    private static final Navigator navigator;

    private SessionTimeoutNavigator() {}

    /**
     * Every call returns that same instance, so the device check is never repeated.
     */
    public final Navigator getNavigator() {
        return navigator;
    }

    static {
        Navigator selected;
        if (DeviceConfig.instance.isPhone()) {
            selected = new PhoneNavigator();
        } else {
            selected = new TabletNavigator();
        }
        navigator = selected;
    }
}
