/*
 * Carries the one required Appointment argument for the schedule screen and reads it back from a
 * navigation Bundle. The static fromBundle delegates to the Companion, which checks the key, the
 * type support and nullness before building the args. equals, hashCode and toString depend only on
 * the appointment.
 */
package com.melvevio.ui.appointments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.melvevio.model.appointments.Appointment;

import java.io.Serializable;

public final class ScheduleAppointmentFragmentArgs implements NavArgs {
    /**
     * This single shared instance is what the static fromBundle calls into.
     */
    public static final ScheduleAppointmentFragmentArgs.Companion companion = new ScheduleAppointmentFragmentArgs.Companion();
    private final Appointment appointment;

    public final Appointment getAppointment() {
        return this.appointment;
    }

    public ScheduleAppointmentFragmentArgs(Appointment appointment) {
        this.appointment = appointment;
    }

    public static final ScheduleAppointmentFragmentArgs fromBundle(Bundle bundle) {
        return companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object o) {
        // The same reference gives true at once. Otherwise only another instance of this class
        // with an equal appointment matches, and Intrinsics.areEqual treats two nulls as equal.
        if (this != o) {
            if (o instanceof ScheduleAppointmentFragmentArgs) {
                ScheduleAppointmentFragmentArgs other = (ScheduleAppointmentFragmentArgs)o;
                if (kotlin.jvm.internal.Intrinsics.areEqual(this.appointment, other.appointment)) {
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
        Appointment current = this.appointment;
        // A null appointment hashes to 0, which agrees with equals treating two nulls as equal.
        return current != null ? current.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ScheduleAppointmentFragmentArgs(appointment=" + this.appointment + ")";
    }

    public static final class Companion {
        public final ScheduleAppointmentFragmentArgs fromBundle(Bundle bundle) {
            // Setting the class loader lets the Bundle rebuild the Appointment from its stored
            // form.
            bundle.setClassLoader(ScheduleAppointmentFragmentArgs.class.getClassLoader());
            Appointment appointment;
            // There are three outcomes. An absent key leads to the missing-argument error below. A
            // key present with a null value leads to the non-null error. A present value builds
            // the args.
            if (bundle.containsKey("appointment")) {
                // The check tests the Appointment class rather than the stored value, so it gives
                // the same answer on every call.
                if (!Parcelable.class.isAssignableFrom(Appointment.class) && !Serializable.class.isAssignableFrom(Appointment.class)) {
                    throw new UnsupportedOperationException(Appointment.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                appointment = (Appointment)bundle.get("appointment");
                if (appointment == null) {
                    throw new IllegalArgumentException("Argument \"appointment\" is marked as non-null but was passed a null value.");
                }
            } else {
                appointment = null;
            }

            // appointment can only be null here when the key was absent.
            if (appointment == null) {
                throw new IllegalArgumentException("Required argument \"appointment\" is missing and does not have an android:defaultValue");
            } else {
                return new ScheduleAppointmentFragmentArgs(appointment);
            }
        }

        private Companion() {
        }
    }
}
