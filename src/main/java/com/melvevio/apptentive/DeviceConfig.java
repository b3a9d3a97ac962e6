/*
 * Holds device facts read by initialize: whether the device counts as a phone or a tablet, and the
 * display width in pixels used by percentOfScreenWidth. The values are static, so until initialize
 * runs both flags are false and every width comes out as 0.
 */
package com.melvevio.apptentive;

import android.content.Context;
import android.content.res.Resources;

import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class DeviceConfig {
    public static final DeviceConfig instance = new DeviceConfig();

    private static boolean phoneFlag = false;
    private static boolean tabletFlag = false;
    private static int screenWidthPixels = 0;

    private DeviceConfig() {
    }

    /**
     * Keeps the two flags opposite, so exactly one is true after any call.
     */
    private static void updateDeviceType(boolean phone) {
        phoneFlag = phone;
        tabletFlag = !phone;
    }

    /**
     * Integer arithmetic truncates: a 1080-pixel width at 33 percent gives 35640 / 100 = 356.
     */
    public static int percentOfScreenWidth(int percent) {
        return (screenWidthPixels * percent) / 100;
    }

    public static void initialize(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Timber.i("Initializing DeviceConfig.");
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
        // A smallest width under 600 dp counts as a phone: 411 gives a phone, and 600 or more
        // gives a tablet.
        updateDeviceType(resources.getConfiguration().smallestScreenWidthDp < 600);
        Timber.d("Device Type: isPhone: " + isPhone() + " / isTablet: " + isTablet());
        Resources system = Resources.getSystem();
        Intrinsics.checkExpressionValueIsNotNull(system, "Resources.getSystem()");
        screenWidthPixels = system.getDisplayMetrics().widthPixels;
    }

    public static boolean isPhone() {
        return phoneFlag;
    }

    public static boolean isTablet() {
        return tabletFlag;
    }
}
