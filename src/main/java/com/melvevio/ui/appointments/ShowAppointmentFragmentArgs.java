/*
 * Carries the one required Appointment, stored under the showAppointment key, for the appointment
 * detail screen. The static fromBundle hands off to the Companion, which rejects a missing or null
 * value. Equality, hashing and the string form depend only on that appointment.
 */
package com.melvevio.ui.appointments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.melvevio.model.appointments.Appointment;

import java.io.Serializable;

public final class ShowAppointmentFragmentArgs implements NavArgs {
    /**
     * Shared Companion instance that serves the static fromBundle.
     */
    public static final Companion companion = new Companion();
    private final Appointment showAppointment;

    public final Appointment getShowAppointment() {
        return this.showAppointment;
    }

    public ShowAppointmentFragmentArgs(Appointment showAppointment) {
        this.showAppointment = showAppointment;
    }

    public static final ShowAppointmentFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object o) {
        // Returns true for the same reference, and otherwise only for another instance of this
        // class holding an equal appointment, with two nulls counted as equal.
        if (this != o) {
            if (o instanceof ShowAppointmentFragmentArgs) {
                ShowAppointmentFragmentArgs other = (ShowAppointmentFragmentArgs)o;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.showAppointment, other.showAppointment)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Appointment current = this.showAppointment;
        // A null appointment gives 0, consistent with the null handling in equals.
        return current != null ? current.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ShowAppointmentFragmentArgs(showAppointment=" + this.showAppointment + ")";
    }

    public static final class Companion {
        public final ShowAppointmentFragmentArgs fromBundle(Bundle bundle) {
            // The class loader must be set before get so the stored Appointment can be restored.
            bundle.setClassLoader(ShowAppointmentFragmentArgs.class.getClassLoader());
            Appointment appointment;
            // A key present but null fails right away with the non-null message. An absent key
            // leaves null and fails below with the missing-argument message.
            if (bundle.containsKey("showAppointment")) {
                // This tests the Appointment type itself, so the result does not depend on the
                // Bundle's contents.
                if (!Parcelable.class.isAssignableFrom(Appointment.class) && !Serializable.class.isAssignableFrom(Appointment.class)) {
                    throw new UnsupportedOperationException(Appointment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                appointment = (Appointment)bundle.get("showAppointment");
                if (appointment == null) {
                    throw new IllegalArgumentException("Argument \"showAppointment\" is marked as non-null but was passed a null value.");
                }
            } else {
                appointment = null;
            }

            // Only an absent key reaches this branch with null.
            if (appointment == null) {
                throw new IllegalArgumentException("Required argument \"showAppointment\" is missing and does not have an android:defaultValue");
            } else {
                return new ShowAppointmentFragmentArgs(appointment);
            }
        }

        private Companion() {
        }
    }
}
