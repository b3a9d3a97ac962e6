/*
 * Builds the navigation action that opens a rescheduled appointment's details and packs the
 * appointment into the argument bundle under the key showAppointment. Callers receive a plain
 * NavDirections from the companion factory, so the private data class stays hidden.
 */
package com.melvevio.ui.appointments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvevio.android.R
import com.melvevio.model.appointments.Appointment
import java.io.Serializable

private data class ActionShowRescheduledAppointmentDetail(
        val showAppointment: Appointment
) : NavDirections {
    override fun getActionId() = R.id.actionShowRescheduledAppointmentDetail
    /**
     * The type check runs each time the arguments are built. An Appointment that is neither
     * Parcelable nor Serializable therefore fails when navigation asks for the arguments, not when
     * the action is constructed.
     */
    override fun getArguments() = Bundle().also {
        // The appointment is stored as Parcelable if possible, otherwise as Serializable
        if (Parcelable::class.java.isAssignableFrom(Appointment::class.java)) {
            it.putParcelable("showAppointment", showAppointment as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Appointment::class.java)) {
            it.putSerializable("showAppointment", showAppointment as Serializable)
        } else {
            throw UnsupportedOperationException(Appointment::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }
}

class ShowAppointmentFragmentDirections {
    companion object {
        fun actionShowRescheduledAppointmentDetail(
                showAppointment: Appointment
        ): NavDirections = ActionShowRescheduledAppointmentDetail(
                showAppointment
        )
    }
}
