// Stand-in for the Apptentive SDK 5.x configuration (not available here): holds the app key and signature.
package com.apptentive.android.sdk;

public class ApptentiveConfiguration {
    private final String apptentiveKey;
    private final String apptentiveSignature;

    public ApptentiveConfiguration(String apptentiveKey, String apptentiveSignature) {
        this.apptentiveKey = apptentiveKey;
        this.apptentiveSignature = apptentiveSignature;
    }
}
