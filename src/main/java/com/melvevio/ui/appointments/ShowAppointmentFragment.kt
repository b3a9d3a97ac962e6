/*
 * Shows one appointment passed in through navigation arguments and lets the user add it to a
 * calendar, reschedule it, cancel it or phone to reschedule. After the view is created, the
 * fragment asks the presenter for the site address. The address result fills in the location and
 * only then binds the details and button listeners, so the calendar action always sees the address
 * that was fetched. Cancelling goes through a confirmation dialog and hides the action buttons
 * while the presenter works. On success it reloads, and the hosting activity finishes when the
 * appointment list arrives; a failed cancel restores the buttons and shows a snackbar.
 */
package com.melvevio.ui.appointments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.CalendarContract
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melvevio.ViewIds
import com.melvevio.android.R
import com.melvevio.date.DateUtils
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.AccountAddress
import com.melvevio.model.appointments.Appointment
import com.melvevio.model.appointments.CancelResponse
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.widget.ConfirmDialog
import timber.log.Timber

class ShowAppointmentFragment : BaseMelveVioFragment() {

    /**
     * Built on first access with no locking, so that first access must come from a single thread,
     * as the lifecycle callbacks here do.
     */
    private val presenter: ShowAppointmentPresenter by lazy(LazyThreadSafetyMode.NONE) {
        ShowAppointmentPresenter(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Every binding and action reads args.showAppointment directly rather than keeping its own
     * copy.
     */
    private val args: ShowAppointmentFragmentArgs by navArgs()

    /**
     * Routes each of the three presenter results to its handler, with this fragment as the first
     * argument to observeNonNull.
     */
    override fun initialize() {
        observeNonNull(this, presenter.siteAddress, ::onGetAddress)
        observeNonNull(this, presenter.cancelResponse, ::onCancelAppointment)
        observeNonNull(this, presenter.appointments, ::onServiceAppointmentRefreshed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the chain: no details or button listeners are bound until the address result
        // reaches onGetAddress.
        presenter.requestSiteAddress()
    }

    /**
     * Hands the event to a calendar app through an insert intent rather than writing the calendar
     * itself. Begin and end come from the appointment's start and end strings converted to
     * milliseconds. The location is whatever showLocation stored, which is blank if the address
     * lookup failed.
     */
    private fun addToCalendar() {
        val beginTime = DateUtils.getSimpleDateInMillis(args.showAppointment.appointmentDateString)
        val endTime = DateUtils.getSimpleDateInMillis(args.showAppointment.appointmentEndDateTime)
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, beginTime)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTime)
            .putExtra(CalendarContract.Events.TITLE, getString(R.string.appointment_add_calendar_title))
            .putExtra(CalendarContract.Events.DESCRIPTION, getString(R.string.appointment_add_calendar_description))
            .putExtra(CalendarContract.Events.EVENT_LOCATION, address.fullAddress)
            .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)
            .putExtra(Intent.EXTRA_EMAIL, args.showAppointment.customerEmail)
        startActivity(intent)
    }

    /**
     * ACTION_DIAL only opens the dialer with the number filled in and does not place the call; a
     * SecurityException is logged rather than crashing the screen.
     */
    private fun dialCallCenter() {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:1-800-555-0100")
        try {
            startActivity(intent)
        } catch (e: SecurityException) {
            Timber.e(e, "Error showing phone dialer, when calling to reschedule appointment.")
        }
    }

    /**
     * Hides the three action buttons and shows the progress row before the request starts, so no
     * second action can be triggered while the cancellation is pending.
     */
    private fun showCancellingState() {
        requireView().findViewById<LinearLayout>(ViewIds.cancellingAppointment).visibility = View.VISIBLE
        requireView().findViewById<TextView>(ViewIds.btnReschedule).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.btnCancel).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.btnAddToCalendar).visibility = View.GONE
        presenter.cancelAppointment(args.showAppointment)
    }

    /**
     * On success it only logs the response and reloads, and the buttons stay hidden until
     * onServiceAppointmentRefreshed closes the screen. Any non-success state undoes
     * showCancellingState: it hides the progress row, shows all three buttons and displays the
     * error snackbar.
     */
    private fun onCancelAppointment(resultState: ResultState<CancelResponse?>) {
        when (resultState) {
            is ResultState.Success -> {
                Timber.d("Cancel Appointment successful: ${resultState.data}")
                presenter.reload()
            }
            else -> {
                requireView().findViewById<LinearLayout>(ViewIds.cancellingAppointment).visibility = View.GONE
                requireView().findViewById<TextView>(ViewIds.btnReschedule).visibility = View.VISIBLE
                requireView().findViewById<TextView>(ViewIds.btnCancel).visibility = View.VISIBLE
                requireView().findViewById<TextView>(ViewIds.btnAddToCalendar).visibility = View.VISIBLE
                showCancelError()
            }
        }
    }

    private fun onGetAddress(result: ResultState<AccountAddress?>) {
        // A failed lookup is treated like a missing address: null passes to showLocation, which
        // substitutes an empty AccountAddress, and the details are still bound.
        val appointmentAddress = if (result is ResultState.Success) result.data else null
        showLocation(appointmentAddress)
        bindAppointmentDetails()
    }

    /**
     * The result content is ignored. Whatever state arrives resets the cancelling UI and finishes
     * the hosting activity, if one is attached.
     */
    private fun onServiceAppointmentRefreshed(resultState: ResultState<List<Appointment>?>) {
        requireView().findViewById<LinearLayout>(ViewIds.cancellingAppointment).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.btnReschedule).visibility = View.VISIBLE
        requireView().findViewById<TextView>(ViewIds.btnCancel).visibility = View.VISIBLE
        requireView().findViewById<TextView>(ViewIds.btnAddToCalendar).visibility = View.VISIBLE
        activity?.finish()
    }

    /**
     * Starts as an empty address so addToCalendar never reads null; it is replaced each time an
     * address result is handled.
     */
    private var address: AccountAddress = AccountAddress()

    private fun showLocation(site: AccountAddress?) {
        address = site ?: AccountAddress()
        // A blank full address hides the location row instead of showing an empty line.
        if (address.fullAddress.isBlank()) {
            requireView().findViewById<TextView>(ViewIds.location).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(ViewIds.location).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.location).text = address.fullAddress
        }
    }

    /**
     * Reached only from bindAppointmentDetails when within24hours is false. Reschedule and cancel
     * each follow their own eligibility flag, and add to calendar is always offered here.
     */
    private fun bindActionButtons() {
        val appointment = args.showAppointment
        if (appointment.eligibleForReschedule) {
            requireView().findViewById<TextView>(ViewIds.btnReschedule).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.btnReschedule).setOnClickListener { navigateReschedule(appointment) }
        } else requireView().findViewById<TextView>(ViewIds.btnReschedule).visibility = View.GONE
        if (appointment.eligibleForCancel) {
            requireView().findViewById<TextView>(ViewIds.btnCancel).visibility = View.VISIBLE
            // A tap does not cancel at once; it opens a confirmation dialog whose positive button
            // starts the cancellation.
            requireView().findViewById<TextView>(ViewIds.btnCancel).setOnClickListener { showCancelConfirmation(appointment) }
        } else requireView().findViewById<TextView>(ViewIds.btnCancel).visibility = View.GONE
        requireView().findViewById<TextView>(ViewIds.btnAddToCalendar).visibility = View.VISIBLE
        requireView().findViewById<TextView>(ViewIds.btnAddToCalendar).setOnClickListener {
            addToCalendar()
        }
    }

    private fun bindAppointmentDetails() {
        val appointment = args.showAppointment
        requireView().findViewById<TextView>(ViewIds.jobNumber).text = getString(R.string.appt_job_no, appointment.jobNo)
        if (appointment.technicianName.isBlank()) {
            requireView().findViewById<TextView>(ViewIds.technicianName).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(ViewIds.technicianName).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.technicianName).text = appointment.technicianName
        }
        // An employee number of 0 is treated as absent. For example, 0 hides the row, while 1234
        // is shown through the appt_technician_id format.
        if (appointment.technicianEmpNo == 0) {
            requireView().findViewById<TextView>(ViewIds.technicianId).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(ViewIds.technicianId).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.technicianId).text =
                getString(R.string.appt_technician_id, appointment.technicianEmpNo)
        }

        // A blank technician status falls back to the generic scheduled text.
        requireView().findViewById<TextView>(ViewIds.status).text = if (!appointment.technicianStatus.isBlank()) {
            appointment.technicianStatus
        } else {
            getString(R.string.appointment_scheduled)
        }
        // The arrival window formats the start and end strings with getTimeAmPmLong, while the
        // date line below reads appointmentDateTime instead.
        requireView().findViewById<TextView>(ViewIds.appointmentArrival).text =
                getString(
                        R.string.appt_arrival_time,
                        DateUtils.getTimeAmPmLong(appointment.appointmentDateString),
                        DateUtils.getTimeAmPmLong(appointment.appointmentEndDateTime)
                )
        requireView().findViewById<TextView>(ViewIds.appointmentDate).text =
            DateUtils.getLongDateWithDay(appointment.appointmentDateTime)
        // Within 24 hours only the call-to-reschedule button is offered
        if (appointment.within24hours) {
            // Hides the other three buttons even when the appointment is eligible for them, so the
            // call option is the only one left.
            requireView().findViewById<LinearLayout>(ViewIds.btnCallToReschedule).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.btnReschedule).visibility = View.GONE
            requireView().findViewById<TextView>(ViewIds.btnCancel).visibility = View.GONE
            requireView().findViewById<TextView>(ViewIds.btnAddToCalendar).visibility = View.GONE
            requireView().findViewById<LinearLayout>(ViewIds.btnCallToReschedule).setOnClickListener {
                dialCallCenter()
            }
        } else {
            requireView().findViewById<LinearLayout>(ViewIds.btnCallToReschedule).visibility = View.GONE
            bindActionButtons()
        }
    }


    private fun showCancelError() {
        showErrorSnackbar(
                this,
                requireView(),
                getString(R.string.cancel_appointment_error)
        )
    }

    private fun showCancelConfirmation(appointment: Appointment) {
        // The message embeds the appointment date in long form. The positive button, labelled with
        // the cancel string, runs showCancellingState, and the keep button is given no callback
        // here.
        val dialog = ConfirmDialog.factory.create(requireFragmentManager())
        dialog.setMessage(getString(
                R.string.prompt_message_cancel_appointment,
                DateUtils.getLongDateWithDay(appointment.appointmentDateTime)
        ))
        dialog.setScreenName("cancel_appointment_screen")
        dialog.setPositiveButton(getString(R.string.cancel)) {showCancellingState()}
        dialog.setNegativeButton(getString(R.string.keep))
        dialog.show()
    }

    private fun navigateReschedule(appointment: Appointment) {
        // Passes the current appointment to the action defined on
        // ScheduleAppointmentFragmentDirections.
        findNavController().navigate(ScheduleAppointmentFragmentDirections.actionScheduleAppointment(appointment))
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_show_appointment
    }

    override fun getTitleRes(): Int {
        return R.string.toolbar_title_service_appointment
    }

    override fun getScreenName(): String {
        return "service_appointments_screen"
    }
}
