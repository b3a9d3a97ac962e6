package com.melvevio.apptentive;

import android.content.Context;
import android.content.res.Resources;

import kotlin.b0.d.k_2;

public final class DeviceConfig {
    public static final DeviceConfig instance = new DeviceConfig();

    /**
     * The flags and width stay false, false and 0 until initialize runs, so percentOfScreenWidth
     * returns 0 before then.
     */
    private static boolean phoneFlag = false;
    private static boolean tabletFlag = false;
    private static int screenWidthPixels = 0;

    private DeviceConfig() {
    }

    private void updateDeviceType(boolean phone) {
        phoneFlag = phone;
        tabletFlag = !phone;
    }

    public int percentOfScreenWidth(int percent) {
        // Multiplying first keeps precision, and integer division truncates: 1080 px at 33 percent
        // gives 356.
        return (screenWidthPixels * percent) / 100;
    }

    public void initialize(Context context) {
        k_2.c(context, "context");
        n.a.a.e("Initializing DeviceConfig.");
        Resources resources = context.getResources();
        k_2.b(resources, "context.resources");
        // A smallest width under 600dp counts as a phone and anything else as a tablet. Exactly
        // one flag is true afterwards.
        updateDeviceType(resources.getConfiguration().smallestScreenWidthDp < 600);
        n.a.a.a("Device Type: isPhone: " + isPhone() + " / isTablet: " + isTablet());
        Resources system = Resources.getSystem();
        k_2.b(system, "Resources.getSystem()");
        screenWidthPixels = system.getDisplayMetrics().widthPixels;
    }

    public boolean isPhone() {
        return phoneFlag;
    }

    public boolean isTablet() {
        return tabletFlag;
    }
}
