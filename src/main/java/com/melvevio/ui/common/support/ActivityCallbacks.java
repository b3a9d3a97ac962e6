package com.melvevio.ui.common.support;

import android.view.Gravity;

/**
 * Callback interface for manipulating objects owned by the activity mostly around the toolbar.
 * Every member has a default body, so a host overrides only the ones it handles. Members that
 * are other names for the same change forward to each other in one direction: setTitle to
 * setToolbarTitle to showTitle, setNavigationIcon to showNavigationIcon, and clearNavigationIcon
 * to hideNavigationIcon.
 */
public interface ActivityCallbacks {

    /**
     * Clear the toolbar contents.
     * @see #setHomeEnabled(boolean)
     * @see #setTitleGravity(int)
     * @see #setNavigationIcon(int, int)
     * @see #setElevated(boolean)
     */
    default void clearToolbar() {
    }

    /**
     * Set the activity title.
     *
     * @param title The title to set.
     * @see #setTitleGravity(int)
     */
    default void setTitle(String title) {
        setToolbarTitle(title);
    }

    /**
     * Set the activity title gravity.
     *
     * @param gravity The gravity for the title.
     * @see #setTitle(String)
     */
    default void setTitleGravity(int gravity) {
    }

    /**
     * Set whether the toolbar home button is enabled.
     */
    default void setHomeEnabled(boolean enable) {
    }

    /**
     * Set a custom navigation icon.
     *
     * @param iconRes      The icon resource
     * @param descableWhat The accessibility description resource
     * @see #clearToolbar()
     */
    default void setNavigationIcon(int iconRes, int descableWhat) {
        showNavigationIcon(iconRes, descableWhat);
    }

    /**
     * Set a toolbar elevation.
     *
     * @param elevate The elevation flag that can represent the raised state.
     */
    default void setElevated(boolean elevate) {
    }

    /**
     * Set the toolbar title text.
     */
    default void setToolbarTitle(String title) {
        showTitle(title);
    }

    /**
     * Show a title in the toolbar.
     */
    default void showTitle(String title) {
    }

    /**
     * Set the activity title from a string resource.
     */
    default void setTitleResId(int resId) {
    }

    /**
     * Set a custom navigation icon with no accessibility description.
     */
    default void setNavigationIcon(int iconRes) {
        setNavigationIcon(iconRes, 0);
    }

    /**
     * Show a navigation icon.
     *
     * @param iconRes            The icon resource
     * @param contentDescription The accessibility description resource
     */
    default void showNavigationIcon(int iconRes, int contentDescription) {
    }

    /**
     * Remove the navigation icon.
     */
    default void clearNavigationIcon() {
        hideNavigationIcon();
    }

    /**
     * Hide the navigation icon.
     */
    default void hideNavigationIcon() {
    }

    /**
     * Set whether the toolbar home button is visible.
     */
    default void setHomeVisible(boolean visible) {
    }

    /**
     * Set whether the toolbar back button is visible.
     */
    default void setBackVisible(boolean visible) {
    }

    /**
     * Show or hide the back button.
     */
    default void showBackButton(boolean show) {
    }

    /**
     * Show or hide the menu.
     */
    default void showMenu(boolean show) {
    }

    /**
     * Enable or disable the menu list.
     */
    default void enableMenuList(boolean enable) {
    }

    /**
     * Set up the action bar for the current screen.
     */
    default void setupActionBar() {
    }

    /**
     * Open the menu drawer.
     *
     * @param gravity The side to open it from.
     */
    default void openMenuDrawer(int gravity) {
    }

    /**
     * Enable or disable the menu drawer.
     */
    default void enableDrawer(boolean enable) {
    }

    /** A screen's view is built (the EasyPay success screen tells its host). */
    default void onViewReady() {
    }

    /**
     * Static fallbacks for the interface methods. The plain ones have empty bodies and do nothing;
     * only the $default variants forward to the callbacks.
     */
    public final static class ActivityCallbacksDefaults {
        /**
         * Bit 0 of mask means gravity was omitted, so it becomes Gravity.CENTER. Any other
         * bits are ignored.
         */
        public static void setTitleGravity$default(ActivityCallbacks callbacks, int gravity, int mask, Object marker) {
            if ((mask & 1) != 0) {
                gravity = Gravity.CENTER;
            }
            callbacks.setTitleGravity(gravity);
        }

        public static void setTitleGravity(ActivityCallbacks callbacks, int gravity) {
        }

        public static void setHomeEnabled(ActivityCallbacks callbacks, boolean enable) {
        }

        public static void clearToolbar(ActivityCallbacks callbacks) {
        }

        /**
         * Bit 1 (value 2) of mask means the description was omitted, so 0 is passed. Mask 2 with
         * iconRes set sends (iconRes, 0).
         */
        public static void setNavigationIcon$default(ActivityCallbacks callbacks, int iconRes, int descableWhat, int mask, Object marker) {
            if ((mask & 2) != 0) {
                descableWhat = 0;
            }
            callbacks.setNavigationIcon(iconRes, descableWhat);
        }

        public static void setNavigationIcon(ActivityCallbacks callbacks, int iconRes, int descableWhat) {
        }

        public static void setElevated(ActivityCallbacks callbacks, boolean elevate) {
        }
    }
}
