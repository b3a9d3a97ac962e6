/*
 * Reads and holds the one required argument of add-location step three, a SiteRegistrationParam,
 * from a navigation Bundle. The static fromBundle and the Companion's fromBundle do the same work.
 * It checks that the key is present, that the type can be stored in a Bundle, and that the stored
 * value is not null, throwing a different exception for each failure. Equality, hashing and
 * toString use only that parameter.
 */
package com.melvevio.ui.location;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.melvevio.model.registration.SiteRegistrationParam;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AddLocationStepThreeFragmentArgs implements NavArgs {
    /**
     * The static fromBundle delegates to this shared instance.
     */
    public static final Companion Companion = new Companion(null);
    private final SiteRegistrationParam siteRegisterParam;

    public static final class Companion {
        private Companion() {
        }

        public final AddLocationStepThreeFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkParameterIsNotNull(bundle, "bundle");
            // The class loader is set before reading so the stored Parcelable or Serializable can
            // be rebuilt with this app's classes.
            bundle.setClassLoader(AddLocationStepThreeFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("siteRegisterParam")) {
                // A missing key fails at once because the argument has no default value.
                throw new IllegalArgumentException("Required argument \"siteRegisterParam\" is missing and does not have an android:defaultValue");
            }
            // If the type implements neither Parcelable nor Serializable, the read cannot work, so
            // an UnsupportedOperationException is thrown instead.
            if (!Parcelable.class.isAssignableFrom(SiteRegistrationParam.class) && !Serializable.class.isAssignableFrom(SiteRegistrationParam.class)) {
                throw new UnsupportedOperationException(SiteRegistrationParam.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The raw get plus a cast works for both Parcelable and Serializable values, and it
            // throws ClassCastException if the key holds another type.
            SiteRegistrationParam siteRegistrationParam = (SiteRegistrationParam) bundle.get("siteRegisterParam");
            if (siteRegistrationParam != null) {
                return new AddLocationStepThreeFragmentArgs(siteRegistrationParam);
            }
            // If the key is present but holds null, this throws too, so a returned instance always
            // wraps a non-null parameter.
            throw new IllegalArgumentException("Argument \"siteRegisterParam\" is marked as non-null but was passed a null value.");
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public AddLocationStepThreeFragmentArgs(SiteRegistrationParam siteRegisterParam) {
        // The same non-null rule applies when an instance is created directly rather than read
        // from a Bundle.
        Intrinsics.checkParameterIsNotNull(siteRegisterParam, "siteRegisterParam");
        this.siteRegisterParam = siteRegisterParam;
    }

    public final SiteRegistrationParam getSiteRegisterParam() {
        return this.siteRegisterParam;
    }

    public static final AddLocationStepThreeFragmentArgs fromBundle(Bundle bundle) {
        // Lets callers use the class name instead of going through Companion; the behaviour is
        // identical.
        return Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            // Instances are equal when their wrapped parameters are equal by the parameter's own
            // equals.
            return (o instanceof AddLocationStepThreeFragmentArgs) && Intrinsics.areEqual(this.siteRegisterParam, ((AddLocationStepThreeFragmentArgs) o).siteRegisterParam);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the parameter's own hash, or 0 if it were null, which matches the equals
        // above.
        SiteRegistrationParam siteRegistrationParam = this.siteRegisterParam;
        if (siteRegistrationParam != null) {
            return siteRegistrationParam.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return "AddLocationStepThreeFragmentArgs(siteRegisterParam=" + this.siteRegisterParam + ")";
    }
}
