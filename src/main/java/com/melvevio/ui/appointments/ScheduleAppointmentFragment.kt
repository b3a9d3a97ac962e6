/*
 * Reschedules the appointment passed in the navigation arguments by letting the user pick a day on
 * a calendar and then a time slot on that day. onViewCreated shows a spinner and asks the
 * presenter for available times. The presenter's results come back through the three handlers
 * registered in initialize. A successful times response binds the calendar, and each day change
 * rebuilds the slot list. Tapping a slot stores selectedTime, and the book button sends it to
 * presenter.reschedule. A successful reschedule triggers an appointment refresh, which then
 * navigates to the detail screen or pops back.
 */
package com.melvevio.ui.appointments

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.melvevio.ViewIds
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.appointments.Appointment
import com.melvevio.model.appointments.AvailableTime
import com.melvevio.model.appointments.AvailableTimesParam
import com.melvevio.model.appointments.AvailableTimesResponse
import com.melvevio.model.appointments.RescheduleResponse
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.util.dpToPx
import com.melvevio.ui.common.util.fromHtmlCompact
import com.melvevio.ui.common.util.inflate2
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.showSuccessSnackbar
import com.melvevio.ui.common.util.startProgress
import com.melvevio.ui.common.util.stopProgress
import com.melvevio.ui.common.widget.CheckableLayout
import com.melvevio.ui.common.widget.calendar.DateIndicatorDecorator as AppointmentAvailableDecorator
import com.melvevio.ui.common.widget.calendar.SingleDateDecorator
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import timber.log.Timber

class ScheduleAppointmentFragment : BaseMelveVioFragment() {

    override fun getScreenName(): String = "reschedule_appointment_screen"
    override fun getLayoutId(): Int = R.layout.fragment_schedule_appointment

    override fun getTitleRes(): Int = R.string.toolbar_title_reschedule_appointment

    /**
     * The appointment supplies siteNo and jobNo for the times request, and its day is the
     * calendar's starting selection.
     */
    private val args: ScheduleAppointmentFragmentArgs by navArgs()

    private val selectedDateDecorator = SingleDateDecorator()
    /**
     * Construction is deferred because requireContext() throws before the fragment is attached;
     * the first use is in bindAvailableTimes.
     */
    private val availableDecorator: AppointmentAvailableDecorator by lazy(LazyThreadSafetyMode.NONE) {
        AppointmentAvailableDecorator(requireContext())
    }

    private val presenter: ScheduleAppointmentPresenter by lazy(LazyThreadSafetyMode.NONE) {
        ScheduleAppointmentPresenter(this)
    }

    /**
     * Replaced by each successful times response in showAvailableSlots.
     */
    private var availableTimesResponse = AvailableTimesResponse()

    /**
     * A fresh AvailableTime is what showTimeSlots assigns whenever the list is rebuilt, so a slot
     * picked on one day is not kept after switching days; the book button acts only when isValid()
     * passes.
     */
    private var selectedTime: AvailableTime = AvailableTime()
    /**
     * Holds the rows of the currently shown day so handleTimeSlotClick can uncheck them all; it is
     * cleared together with the container.
     */
    private var timeSlotViews = mutableListOf<CheckableLayout>()

    /**
     * The reschedule result and the refreshed appointments arrive in that order, because
     * onReschedule calls presenter.refresh only on success.
     */
    override fun initialize() {
        this.observeNonNull(presenter.availableTimesResponse, ::showAvailableSlots)
        this.observeNonNull(presenter.rescheduleResponse, ::onReschedule)
        this.observeNonNull(presenter.appointments, ::onServiceAppointmentRefreshed)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spinner stays visible until showAvailableSlots hides it, on success or failure
        // alike.
        requireView().findViewById<ContentLoadingProgressBar>(ViewIds.loadingProgress).show()
        presenter.requestAvailableTimes(createAvailableTimesParam())

        // startProgress keeps the button spinning until onReschedule fails or
        // onServiceAppointmentRefreshed stops it.
        requireView().findViewById<CircularProgressButton>(ViewIds.bookAppointment)
            .setOnClickListener {
                if (selectedTime.isValid()) {
                    Timber.d("Reschedule Appointment: Args: ${args.appointment}")
                    Timber.d("Reschedule Appointment: Selected: $selectedTime")
                    requireView().findViewById<CircularProgressButton>(ViewIds.bookAppointment)
                        .startProgress()
                    presenter.reschedule(args.appointment, selectedTime)
                }
            }
    }

    private fun createAvailableTimesParam(): AvailableTimesParam {
        return AvailableTimesParam(args.appointment.siteNo, args.appointment.jobNo)
    }

    /**
     * Inflates one row, appends it to the container and registers it for single-selection
     * handling.
     */
    private fun addTimeSlotView(time: AvailableTime) {
        val timeSlotItem = inflate2(R.layout.include_reschedule_time_slot_item)
        requireView().findViewById<LinearLayout>(ViewIds.timeSlotsContainer).addView(timeSlotItem)

        val timeSlot: CheckableLayout = timeSlotItem.findViewById(R.id.availableTimeSlot)

        timeSlot.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Only the bottom margin is non-zero, so the stacked rows are separated by 16dp with
            // no side inset.
            marginStart = 0.dpToPx()
            marginEnd = 0.dpToPx()
            topMargin = 0.dpToPx()
            bottomMargin = 16.dpToPx()
        }

        timeSlot.findViewById<TextView>(R.id.availableTime)?.text = time.timeRange

        timeSlotViews.add(timeSlot)

        timeSlot.setOnClickListener {
            handleTimeSlotClick(timeSlot, time)
        }
    }

    /**
     * Single selection is kept by unchecking every row first and then checking only the tapped
     * one. Replacing selectedTime means the book button sends this slot.
     */
    private fun handleTimeSlotClick(selectedLayout: CheckableLayout, time: AvailableTime) {
        timeSlotViews.forEach { it.setChecked(false) }

        selectedLayout.setChecked(true)

        selectedTime = time
    }

    /**
     * Matches by jobNo in the refreshed list and falls back to the original argument when nothing
     * matches, for example on an empty list.
     */
    private fun findCurrentAppointment(data: List<Appointment>): Appointment {
        return data.find { it.jobNo == args.appointment.jobNo } ?: args.appointment
    }

    /**
     * Success does not navigate here; it fetches fresh appointments, and
     * onServiceAppointmentRefreshed navigates. Failure stops the spinner and shows an error,
     * leaving the user on this screen to try again.
     */
    private fun onReschedule(resultState: ResultState<RescheduleResponse>) {
        if (resultState is ResultState.Success) {
            Timber.d("Reschedule Appointment successful.: ${resultState.data}")
            presenter.refresh()
        } else {
            requireView().findViewById<CircularProgressButton>(ViewIds.bookAppointment)
                .stopProgress()

            showRescheduleError()
        }
    }

    /**
     * Reached only after a successful reschedule, so even when the refresh fails the screen pops
     * back rather than staying.
     */
    private fun onServiceAppointmentRefreshed(resultState: ResultState<List<Appointment>>) {
        requireView().findViewById<CircularProgressButton>(ViewIds.bookAppointment)
            .stopProgress()

        if (resultState is ResultState.Success) {
            findNavController().navigate(
                ShowAppointmentFragmentDirections.actionShowRescheduledAppointmentDetail(
                    findCurrentAppointment(resultState.data)
                )
            )
        } else {
            findNavController().popBackStack()
        }

        // The success snackbar is shown in both branches because the reschedule itself already
        // succeeded.
        showRescheduleSuccess()
    }

    private fun showRescheduleError() {
        this.showErrorSnackbar(
            view = requireView(),
            message = getString(R.string.reschedule_error)
        )
    }

    private fun showRescheduleSuccess() {
        this.showSuccessSnackbar(
            view = requireView(),
            message = getString(R.string.reschedule_success)
        )
    }

    /**
     * Rebuilds the slot list for one day: it clears the old rows, their references and any
     * selection before adding new ones.
     */
    private fun showTimeSlots(availableTimeSlots: List<AvailableTime>?) {
        val timeSlotsContainer = requireView().findViewById<LinearLayout>(ViewIds.timeSlotsContainer)
        timeSlotsContainer.removeAllViews()
        timeSlotViews.clear()
        selectedTime = AvailableTime()

        // For a null or empty list, the actionWithSlots group is hidden and a single placeholder
        // row is shown instead of slots.
        if (availableTimeSlots.isNullOrEmpty()) {
            requireView().findViewById<Group>(ViewIds.actionWithSlots).visibility = View.GONE
            timeSlotsContainer.addView(inflate2(R.layout.include_reschedule_time_slot_no_item))
        } else {
            requireView().findViewById<Group>(ViewIds.actionWithSlots).visibility = View.VISIBLE
            requireView().findViewById<TextView>(ViewIds.requirementMessage).apply {
                text = getString(R.string.reschedule_requirement_message).fromHtmlCompact()
            }
            availableTimeSlots.forEach { time ->
                addTimeSlotView(time)
            }
        }
    }

    /**
     * Colours the two decorators, marks the dates that have slots, wires day taps, preselects the
     * appointment's own day and limits the selectable range to the response's bounds.
     */
    private fun bindAvailableTimes(response: AvailableTimesResponse) {
        selectedDateDecorator.setColor(ResourcesCompat.getColor(resources, R.color.marineBlue, null))
        availableDecorator.setColor(ResourcesCompat.getColor(resources, R.color.trueGreen, null))

        availableDecorator.setDates(response.availableSlotDates)

        requireView().findViewById<MaterialCalendarView>(ViewIds.calendar).apply {
            // Each tap moves the selection marker and rebuilds the slots for that day.
            // invalidateDecorators redraws the calendar so the marker visibly moves.
            setOnDateChangedListener { _, day, _ ->
                selectedDateDecorator.setDate(day.date)

                val availableTimeSlots = response.getAvailableTimeSlots(day)
                showTimeSlots(availableTimeSlots)  // Show a list of available time slots in the UI

                invalidateDecorators()
            }

            addDecorator(selectedDateDecorator)
            addDecorator(availableDecorator)

            // Opening on the current appointment's day shows its month, selects it and lists its
            // slots without the user tapping.
            currentDate = args.appointment.getAppointmentCalendarDay()
            setSelectedDate(args.appointment.getAppointmentCalendarDay())
            selectedDateDecorator.setDate(args.appointment.getAppointmentCalendarDay().date)

            val availableTimeSlots = response.getAvailableTimeSlots(args.appointment.getAppointmentCalendarDay())
            showTimeSlots(availableTimeSlots)

            // The minimum and maximum dates take effect only when commit() is called on the edited
            // state.
            state().edit().run {
                setMinimumDate(response.minimumDate)
                setMaximumDate(response.maximumDate)
                commit()
            }
        }
    }

    /**
     * The spinner is hidden first for either outcome. A failure reveals the error text and leaves
     * the data container untouched.
     */
    private fun showAvailableSlots(resultState: ResultState<AvailableTimesResponse>) {
        requireView().findViewById<ContentLoadingProgressBar>(ViewIds.loadingProgress).hide()

        if (resultState is ResultState.Success) {
            requireView().findViewById<ConstraintLayout>(ViewIds.dataContainer).visibility =
                View.VISIBLE
            availableTimesResponse = resultState.data

            bindAvailableTimes(availableTimesResponse)
        } else {
            requireView().findViewById<TextView>(ViewIds.errorLoadingData).apply {
                visibility = View.VISIBLE
            }
            Timber.e("Error loading Appointments data: $resultState")
        }
    }

}
