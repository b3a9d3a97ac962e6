package com.melvevio.ui.common.navigation;

/**
 * Implementation of the Navigator interface for tablets.
 */
public final class TabletNavigator extends NavigatorImpl {
    /**
     * Overrides no navigation; tablets currently navigate exactly as NavigatorImpl does.
     */
    public TabletNavigator() {
        timber.log.Timber.i("TabletNavigator Initialized");
    }

}
