/*
 * Immutable value for one server entry: name, description, URL and realm, each mapped to a JSON
 * key for Gson by SerializedName. All fields are set in the four-argument constructor, which
 * rejects null; the no-argument and mask constructors route into it with empty strings. equals,
 * hashCode and toString all walk the same four fields, so adding a field means updating all three.
 */
package com.melvevio.data;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AcsServerData {
    /**
     * Each SerializedName key matches its field name, so the JSON keys stay fixed even if a Java
     * field is renamed.
     */
    @SerializedName("serverDescription")
    private final String serverDescription;
    @SerializedName("serverName")
    private final String serverName;
    @SerializedName("serverRealm")
    private final String serverRealm;
    @SerializedName("serverUrl")
    private final String serverUrl;

    @Override
    public String toString(){
        return "AcsServerData(name=" + this.serverName + ", description=" + this.serverDescription + ", url=" + this.serverUrl + ", realm=" + this.serverRealm + ")";
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other instanceof AcsServerData) {
            AcsServerData that = (AcsServerData) other;
            // Intrinsics.areEqual is null-safe: two nulls match, and null against a string does
            // not match.
            if(Intrinsics.areEqual(this.serverName, that.serverName) && Intrinsics.areEqual(this.serverDescription, that.serverDescription) && Intrinsics.areEqual(this.serverUrl, that.serverUrl) && Intrinsics.areEqual(this.serverRealm, that.serverRealm)) {
                return true;
            }
        }
        return false;
    }

    public AcsServerData(String name, String description, String url, String realm) {
        // Each check throws on null, naming the parameter, before any field is assigned, so a
        // failed check leaves no partly filled object.
        Intrinsics.checkParameterIsNotNull(name, "name");
        Intrinsics.checkParameterIsNotNull(description, "description");
        Intrinsics.checkParameterIsNotNull(url, "url");
        Intrinsics.checkParameterIsNotNull(realm, "realm");
        this.serverName = name;
        this.serverDescription = description;
        this.serverUrl = url;
        this.serverRealm = realm;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public /* synthetic */ AcsServerData(String name, String description, String url, String realm, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : name, (mask & 2) != 0 ? "" : description, (mask & 4) != 0 ? "" : url, (mask & 8) != 0 ? "" : realm);
    }

    public final String getServerDescription() {
        return this.serverDescription;
    }

    public final String getServerName() {
        return this.serverName;
    }

    public final String getServerRealm() {
        return this.serverRealm;
    }

    public final String getServerUrl() {
        return this.serverUrl;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31 and counts null as 0. The default instance holds
        // four empty strings, each hashing to 0, so its hash is 0.
        int result = this.serverName != null ? this.serverName.hashCode() : 0;
        result = result * 31 + (this.serverDescription != null ? this.serverDescription.hashCode() : 0);
        result = result * 31 + (this.serverUrl != null ? this.serverUrl.hashCode() : 0);
        result = result * 31 + (this.serverRealm != null ? this.serverRealm.hashCode() : 0);
        return result;
    }

    public AcsServerData() {
        // Mask 15 is binary 1111, one set bit per argument, so every argument becomes an empty
        // string and the nulls passed here never reach the null checks.
        this(null, null, null, null, 15, null);
    }
}
