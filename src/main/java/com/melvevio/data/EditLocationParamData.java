/*
 * Holds an integer id and a non-null name as one immutable value that is compared, hashed and
 * printed by both fields. The no-argument constructor goes through the mask constructor, so each
 * field gets its default, 0 and an empty string, before the main constructor runs its null check.
 */
package com.melvevio.data;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class EditLocationParamData {
    private final int webAddressId;
    private final String locationName;

    public EditLocationParamData(int webAddressId, String locationName) {
        // Throws on a null name, so every instance holds a non-null name.
        Intrinsics.checkParameterIsNotNull(locationName, "locationName");
        this.webAddressId = webAddressId;
        this.locationName = locationName;
    }

    public final String getLocationName() {
        return this.locationName;
    }

    public final int getWebAddressId() {
        return this.webAddressId;
    }

    // Each set bit in mask selects the default value of the matching parameter.
    public EditLocationParamData(int webAddressId, String locationName, int mask, DefaultConstructorMarker marker) {
        // The no-argument constructor passes mask 3, which sets bits 1 and 2, so the null name it
        // sends becomes an empty string before the null check runs.
        this((mask & 1) != 0 ? 0 : webAddressId, (mask & 2) != 0 ? "" : locationName);
    }

    public EditLocationParamData() {
        this(0, null, 3, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EditLocationParamData) {
                EditLocationParamData editLocationParamData = (EditLocationParamData) obj;
                if (this.webAddressId == editLocationParamData.webAddressId) {
                    if (Intrinsics.areEqual((Object) this.locationName, (Object) editLocationParamData.locationName)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Computes id * 31 + name hash; for id 2 and name "a" this is 62 + 97 = 159.
        int result = this.webAddressId * 31;
        String locationName = this.locationName;
        return result + (locationName != null ? locationName.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "EditLocationParamData(webAddressId=" + this.webAddressId + ", locationName=" + this.locationName + ")";
    }
}
