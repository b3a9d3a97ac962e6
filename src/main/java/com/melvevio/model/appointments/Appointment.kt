/*
 * Appointment holds one appointment's job, site, technician and eligibility data as an immutable
 * value, with empty, false or zero defaults for every field. It implements Parcelable so it can be
 * passed through an Android Parcel. writeToParcel writes the fields in declaration order, and the
 * Parcel constructor reads them back in that same order, so the two must always change together.
 * getAppointmentCalendarDay turns the stored date string into a calendar-view day.
 */
package com.melvevio.model.appointments

import android.os.Parcel
import android.os.Parcelable
import com.melvevio.date.DateUtils
import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Calendar

data class Appointment (
    val jobNo: String = "",
    val siteNo: String = "",
    val installFlag: String = "",
    val appointmentDateString: String = "",
    val appointmentEndDateTime: String = "",
    val appointmentDateTime: String = "",
    val appointmentStartDate: Long = 0,
    val jobClassId: String = "",
    val jobStatusId: String = "",
    val jobTypeId: String = "",
    val eligibleForReschedule: Boolean = false,
    val eligibleForCancel: Boolean = false,
    val technicianName: String = "",
    val eligibleForSchedule: Boolean = false,
    val technicianEstArrivalDate: String = "",
    val technicianEmpNo: Int = 0,
    val technicianStatus: String = "",
    val preInstallJob: Boolean = false,
    val within24hours: Boolean = false,
    val customerEmail: String = ""
): Parcelable {
    /**
     * Each read must match the type and position of the matching write in writeToParcel, or later
     * fields get shifted values. A null string from the parcel throws at the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!
    )

    fun getAppointmentCalendarDay(): CalendarDay {
        // DateUtils parses the date string; for example, a March date has MONTH 2, which is passed
        // on as 3.
        val cal = DateUtils.getSimpleCalendar(appointmentDateString)
        // Calendar months are zero-based, CalendarDay expects one-based months
        return CalendarDay.from (cal[Calendar.YEAR], cal[Calendar.MONTH] + 1, cal[Calendar.DAY_OF_MONTH])
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jobNo)
        parcel.writeString(siteNo)
        parcel.writeString(installFlag)
        parcel.writeString(appointmentDateString)
        parcel.writeString(appointmentEndDateTime)
        parcel.writeString(appointmentDateTime)
        parcel.writeLong(appointmentStartDate)
        parcel.writeString(jobClassId)
        parcel.writeString(jobStatusId)
        parcel.writeString(jobTypeId)
        // Booleans travel as ints 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (eligibleForReschedule) 1 else 0)
        parcel.writeInt(if (eligibleForCancel) 1 else 0)
        parcel.writeString(technicianName)
        parcel.writeInt(if (eligibleForSchedule) 1 else 0)
        parcel.writeString(technicianEstArrivalDate)
        parcel.writeInt(technicianEmpNo)
        parcel.writeString(technicianStatus)
        parcel.writeInt(if (preInstallJob) 1 else 0)
        parcel.writeInt(if (within24hours) 1 else 0)
        parcel.writeString(customerEmail)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The framework reads the companion named CREATOR, and createFromParcel delegates to the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<Appointment> {
        override fun createFromParcel(parcel: Parcel): Appointment {
            return Appointment(parcel)
        }

        override fun newArray(size: Int): Array<Appointment?> {
            // The array is returned with all slots null, sized as requested.
            return arrayOfNulls(size)
        }
    }

}
