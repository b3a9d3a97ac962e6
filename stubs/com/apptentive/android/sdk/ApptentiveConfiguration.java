// Stand-in for the Apptentive SDK 5.x configuration (the real SDK can't run here, see Apptentive.java): the app key and signature the app passes to register.
package com.apptentive.android.sdk;

public class ApptentiveConfiguration {
    public ApptentiveConfiguration(String apptentiveKey, String apptentiveSignature) {
    }
}
