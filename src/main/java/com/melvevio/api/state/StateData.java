/*
 * Mutable state record filled through the Gson keys id, abbr and name, with no constructor of its
 * own. toString returns only the name, while equals and hashCode use id, abbr and name, in that
 * order.
 */
package com.melvevio.api.state;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class StateData {
    /**
     * The fields are non-final and have no setters, so their values come from reflective filling
     * such as Gson; otherwise they keep 0 and null.
     */
    @SerializedName("id")
    private int stateId;
    @SerializedName("abbr")
    private String abbr;
    @SerializedName("name")
    private String stateName;

    public final String getAbbr() {
        return abbr;
    }

    /**
     * Returns the name alone, which is null for an instance whose name was never set.
     */
    public String toString() {
        return this.stateName;
    }

    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof StateData) || this.stateId != ((StateData)other).stateId)
            return false;
        if (!Intrinsics.areEqual(abbr, ((StateData)other).abbr))
            return false;
        return Intrinsics.areEqual(this.stateName, ((StateData)other).stateName) ? true : false;
    }

    /**
     * Computes (id * 31 + abbrHash) * 31 + nameHash, counting null as 0. Example: id 1 with abbr
     * and name unset gives 961.
     */
    public int hashCode() {
        int result = this.stateId ;
        String value = this.abbr;
        int nameHash = 0;
        int partial = (result * 31 + (value != null ? value.hashCode() : 0)) * 31;
        value = this.stateName;
        if (value != null)
            nameHash = value.hashCode();
        return partial + nameHash;
    }
}
