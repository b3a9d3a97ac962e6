package com.melvevio.ui.common.support;

/**
 * Callback interface for manipulating objects owned by the activity mostly around the toolbar.
 */
public interface ActivityCallbacks {

    /**
     * Clear the toolbar contents.
     * @see #setHomeEnabled(boolean)
     * @see #setTitleGravity(int)
     * @see #setNavigationIcon(int, int)
     * @see #setElevated(boolean)
     */
    void clearToolbar();

    /**
     * Set the activity title.
     *
     * @param title The title to set.
     * @see #setTitleGravity(int)
     */
    void setTitle(String title);

    /**
     * Set the activity title gravity.
     *
     * @param gravity The gravity for the title.
     * @see #setTitle(String)
     */
    void setTitleGravity(int gravity);

    /**
     * Set whether the toolbar home button is enabled.
     */
    void setHomeEnabled(boolean enable);

    /**
     * Set a custom navigation icon.
     *
     * @param iconRes      The icon resource
     * @param descableWhat The accessibility description resource
     * @see #clearToolbar()
     */
    void setNavigationIcon(int iconRes, int descableWhat);

    /**
     * Set a toolbar elevation.
     *
     * @param elevate The elevation flag that can represent the raised state.
     */
    void setElevated(boolean elevate);

    /**
     * Static fallbacks for the interface methods. The plain ones have empty bodies and do nothing;
     * only the $default variants forward to the callbacks.
     */
    public final static class ActivityCallbacksDefaults {
        /**
         * Bit 0 of mask means gravity was omitted, so it becomes 17 (Gravity.CENTER). Any other
         * bits are ignored.
         */
        public static void setTitleGravity$default(ActivityCallbacks callbacks, int gravity, int mask, Object marker) {
            if ((mask & 1) != 0) {
                gravity = 17;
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
