/*
 * Holds the single isLocationAdded navigation argument for the location screen and defaults it to
 * false. Values come either from a Bundle through fromBundle or from the constructors, and the
 * no-argument constructor takes the masked path to reach the same default. Equality, hashing and
 * the string form all depend only on that one flag, so two instances with the same flag are
 * interchangeable.
 */
package com.melvevio.ui.location;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LocationFragmentArgs implements NavArgs {
    public static final Companion Companion = new Companion(null);
    private final boolean isLocationAdded;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final LocationFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkParameterIsNotNull(bundle, "bundle");
            bundle.setClassLoader(LocationFragmentArgs.class.getClassLoader());
            // A missing key yields false, the same default as the no-argument constructor, so an
            // empty Bundle gives isLocationAdded=false.
            return new LocationFragmentArgs(bundle.containsKey("isLocationAdded") ? bundle.getBoolean("isLocationAdded") : false);
        }
    }

    public LocationFragmentArgs(boolean isLocationAdded) {
        this.isLocationAdded = isLocationAdded;
    }

    public final boolean isLocationAdded() {
        return this.isLocationAdded;
    }

    public LocationFragmentArgs(boolean isLocationAdded, int mask, DefaultConstructorMarker marker) {
        // Bit 1 of the mask selects the default. For example, mask 1 gives false whatever
        // isLocationAdded was passed, while mask 0 keeps the passed value.
        this((mask & 1) != 0 ? false : isLocationAdded);
    }

    public LocationFragmentArgs() {
        this(false, 1, null);
    }

    public static final LocationFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationFragmentArgs)) {
            return false;
        }
        if (this.isLocationAdded == ((LocationFragmentArgs) obj).isLocationAdded) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returns 1 for true and 0 for false, which matches equals because equals compares only
        // this flag.
        boolean added = this.isLocationAdded;
        if (added) {
            return 1;
        }
        return added ? 1 : 0;
    }

    @Override
    public String toString() {
        return "LocationFragmentArgs(isLocationAdded=" + this.isLocationAdded + ")";
    }
}
