/*
 * Builds the navigation action that carries a chosen Appointment to the destination bound to
 * R.id.actionScheduleAppointment, packing it into a Bundle under the key "appointment"; callers
 * get it only through the companion factory, since the outer class cannot be instantiated.
 */
package com.melvevio.ui.appointments

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.melvevio.android.R
import com.melvevio.model.appointments.Appointment
import java.io.Serializable

class ScheduleAppointmentFragmentDirections private constructor() {
  private data class ActionScheduleAppointment(
    val appointment: Appointment
  ) : NavDirections {
    override fun getActionId(): Int = R.id.actionScheduleAppointment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a type implementing both is stored as a
      // parcel.
      if (Parcelable::class.java.isAssignableFrom(Appointment::class.java)) {
        result.putParcelable("appointment", this.appointment as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(Appointment::class.java)) {
        result.putSerializable("appointment", this.appointment as Serializable)
      } else {
        // Thrown only when the arguments are read, not when the directions object is created.
        throw UnsupportedOperationException(Appointment::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun actionScheduleAppointment(appointment: Appointment): NavDirections =
        ActionScheduleAppointment(appointment)
  }
}
