/*
 * Immutable pair of strings, hpfHostUrl and uid, both non-null, with value equality over the two.
 * The constructor parameter and the text label are spelled uID, while the field and getter use
 * uid.
 */
package com.melvevio.api.payment;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigDataResponseData {
    private final String hpfHostUrl;
    private final String uid;

    public final String getHpfHostUrl() {
        return this.hpfHostUrl;
    }

    public final String getUid() {
        return this.uid;
    }

    /**
     * Both arguments are checked for null first, so the fields are never null when built through
     * this constructor.
     */
    public ConfigDataResponseData(String hpfHostUrl, String uID) {
        Intrinsics.checkParameterIsNotNull(hpfHostUrl, "hpfHostUrl");
        Intrinsics.checkParameterIsNotNull(uID, "uID");
        this.hpfHostUrl = hpfHostUrl;
        this.uid = uID;
    }

    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConfigDataResponseData) {
                ConfigDataResponseData data = (ConfigDataResponseData)other;
                if (Intrinsics.areEqual(this.hpfHostUrl, data.hpfHostUrl) ^ true) {
                    return false;
                }

                if (Intrinsics.areEqual(this.uid, data.uid) ^ true) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    /**
     * Returns hpfHostUrlHash * 31 + uidHash, counting null as 0. Example: hashes 2 and 7 give 69.
     */
    public int hashCode() {
        String value = this.hpfHostUrl;
        int uidHash = 0;
        int result;
        if (value != null) {
            result = value.hashCode();
        } else {
            result = 0;
        }

        result *= 31;
        value = this.uid;
        if (value != null) {
            uidHash = value.hashCode();
        }

        return result + uidHash;
    }

    /**
     * Labels the second value uID, matching the constructor parameter rather than the field name.
     */
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ConfigDataResponseData(hpfHostUrl=");
        builder.append(this.hpfHostUrl);
        builder.append(", uID=");
        builder.append(this.uid);
        builder.append(")");
        return builder.toString();
    }
}
