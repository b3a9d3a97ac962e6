/*
 * Lets the user view, add and delete travel reminders, each shown as an inflated row of start
 * date, end date and recipient email inside a container. The presenter supplies stored preferences
 * and operation results, which initialize binds to handlers that rebuild the rows, or stop the
 * save button's progress and then either leave the screen or show an error snackbar. A reminder
 * with a non-blank contact email is treated as scheduled and its row is read-only, while a blank
 * one is new and gets date pickers bounded by the other date in the same row. Saving validates
 * every row and sends one TravelReminderParam, and deleting a scheduled row asks the presenter to
 * delete it on the server.
 */
package com.melvevio.ui.preference.travelReminder

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvevio.ViewIds
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.android.R
import com.melvevio.date.DateUtils
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.CommunicationPrefs
import com.melvevio.model.GenericResponse
import com.melvevio.model.communicationPrefs.TravelReminder
import com.melvevio.model.communicationPrefs.TravelReminderParam
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.util.hideKeyboardFromFragment
import com.melvevio.ui.common.util.inflate
import com.melvevio.ui.common.util.isValidEmail
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.show
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.startBlockingProgressForFragment
import com.melvevio.ui.common.util.stopBlockingProgressForFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import timber.log.Timber

class UpdateTravelReminderPreferenceFragment : BaseMelveVioFragment() {
    override fun getTitleRes() = R.string.update_reminders_title
    override fun getLayoutId() = R.layout.fragment_update_reminder_preference
    override fun getScreenName() = "travel_reminders_screen"

    private val presenter by lazy { TravelReminderPresenter(this) }

    /**
     * Inflated rows in the order they were added. SaveClickListener reads its fields from these,
     * so a row must leave this list whenever it leaves the container.
     */
    private val reminderRows = mutableListOf<View>()
    /**
     * The add link and the delete button change this list, and clearReminderRows empties it
     * together with the rows.
     */
    private val reminders = mutableListOf<TravelReminder>()


    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The link hides itself after a tap, so only one new row can be added at a time. It comes
        // back when that row is deleted or when a save or delete result arrives.
        requireView().findViewById<TextView>(ViewIds.addTravelReminder)!!.setOnClickListener {
            it.visibility = View.GONE
            requireView().findViewById<CircularProgressButton>(ViewIds.btnSave).show()
            reminders.add(TravelReminder())
            showNewReminderRow(TravelReminder())
        }

        // Requests the stored reminders. The rows appear only when handleTravelDataResult receives
        // a Success.
        presenter.refreshPreferences()

        setupSaveButton()

        // A touch on the root hides the keyboard, and returning true marks the touch as consumed.
        requireView().findViewById<ConstraintLayout>(ViewIds.rootLayout).setOnTouchListener { _, _ ->
            hideKeyboardFromFragment()
            true
        }
    }

    /**
     * Inflates one row and appends it to both the container and reminderRows, then fills and wires
     * it. A blank contact email marks a new row, which keeps empty fields and gets date click
     * listeners. Any other reminder shows its stored dates, reformatted, next to a disabled email
     * field, and its date fields get no click listener.
     */
    private fun showNewReminderRow(reminder: TravelReminder) {
        val row = inflate(R.layout.include_update_travel_reminder_row)
        requireView().findViewById<LinearLayout>(ViewIds.reminderContainer).addView(row)

        reminderRows.add(row)

        if (reminder.contactEmail.isBlank()) {
            row.findViewById<TextView>(R.id.reminderLabel)?.text = getString(R.string.new_reminder_label)
        } else {
            row.findViewById<TextView>(R.id.reminderLabel)?.text = getString(R.string.scheduled_reminder_label)

            // Stored dates are written in the same "MMMM dd, yyyy" pattern that DateSetListener
            // uses. Every date field therefore holds text in one pattern, however it was filled.
            row.findViewById<EditText>(R.id.travelStartDate)?.setText(DateUtils.formatDateWithPattern(
                DateUtils.parseMonthDayYear(reminder.vacationStartDt), "MMMM dd, yyyy"
            ))

            row.findViewById<EditText>(R.id.travelEndDate)?.setText(DateUtils.formatDateWithPattern(
                DateUtils.parseMonthDayYear(reminder.vacationEndDt), "MMMM dd, yyyy"
            ))

            row.findViewById<TextInputEditText>(R.id.recipientEmail).also {
                it.setText(reminder.contactEmail)
                it.isEnabled = false
            }
        }

        val startDateWidget = row.findViewById<TextInputEditText>(R.id.travelStartDate)
        val endDateWidget = row.findViewById<TextInputEditText>(R.id.travelEndDate)

        if (startDateWidget != null) {
            startDateWidget.setOnKeyListener(null)
            if (reminder.contactEmail.isBlank()) {
                // The start picker reads the end field only when clicked, so a later change to the
                // end date tightens the start date's upper bound.
                startDateWidget.setOnClickListener(StartDateClickListener(startDateWidget, this, reminder, endDateWidget))
            }
        }

        if (endDateWidget != null) {
            endDateWidget.setOnKeyListener(null)
            if (reminder.contactEmail.isBlank()) {
                endDateWidget.setOnClickListener(EndDateClickListener(endDateWidget, this, reminder, startDateWidget))
            }
        }

        // The row is removed from the view and from both lists before the code decides whether the
        // server must be told.
        row.findViewById<ImageButton>(R.id.deleteSchedule)?.setOnClickListener {
            AnalyticsDispatcher.trackEvent("account_pref_travel_reminder", "user_select", "delete")
            requireView().findViewById<LinearLayout>(ViewIds.reminderContainer).removeView(row)
            reminderRows.remove(row)
            reminders.remove(reminder)

            // Only a reminder that was already scheduled has to be deleted on the server
            if (reminder.vacationStartDt.isNotEmpty() && reminder.vacationEndDt.isNotEmpty() && reminder.contactEmail.isNotEmpty()) {
                presenter.deleteTravelReminder(reminder)
            } else {
                // Adding an unsaved row had hidden the add link, so deleting that row makes the
                // link visible again.
                requireView().findViewById<TextView>(ViewIds.addTravelReminder)!!.show()
            }
        }
    }

    /**
     * The save button's blocking progress is stopped for every state, including the ones the when
     * ignores. Success clears the cached preferences through the presenter and navigates up. Error
     * restores the add link and shows a snackbar.
     */
    private fun handleAddResult(resultState: ResultState<GenericResponse>) {
        requireView().findViewById<CircularProgressButton>(ViewIds.btnSave)
            .stopBlockingProgressForFragment(this)

        when (resultState) {
            is ResultState.Success -> {
                Timber.i("doTravelReminder success: ${resultState.data}")
                requireView().findViewById<TextView>(ViewIds.addTravelReminder)!!.setVisibility(View.VISIBLE)
                presenter.clearCommunicationPrefs()
                findNavController().navigateUp()
            }
            is ResultState.Error -> {
                requireView().findViewById<TextView>(ViewIds.addTravelReminder)!!.setVisibility(View.VISIBLE)
                Timber.i("doTravelReminder error: ${resultState.data}")
                // apiError.message can be null, and the generic string covers that case.
                showErrorSnackbar(requireView(), resultState.apiError.message
                    ?: getString(R.string.error_generic_message)
                )
            }
            else -> {
            }
        }
    }

    /**
     * Unlike handleAddResult, this shows the add link before branching, so the link returns on
     * success, on error and on any other state.
     */
    private fun handleDeleteResult(resultState: ResultState<GenericResponse>) {
        requireView().findViewById<CircularProgressButton>(ViewIds.btnSave)
            .stopBlockingProgressForFragment(this)

        requireView().findViewById<TextView>(ViewIds.addTravelReminder)!!.show()

        when (resultState) {
            is ResultState.Success -> {
                Timber.i("doTravelReminder success: ${resultState.data}")
                presenter.clearCommunicationPrefs()
                findNavController().navigateUp()
            }
            is ResultState.Error -> {
                Timber.i("doTravelReminder error: ${resultState.data}")
                showErrorSnackbar(requireView(), resultState.apiError.message
                    ?: getString(R.string.error_generic_message)
                )
            }
            else -> {
            }
        }
    }


    private class StartDateClickListener(
        private val inputField: TextInputEditText,
        private val fragment: UpdateTravelReminderPreferenceFragment,
        private val reminder: TravelReminder,
        private val endDateField: TextInputEditText
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            fragment.showDatePicker(
                inputField,
                DateUtils.getCurrentTimeMillis(),
                fragment.computeDayBeforeMillis(endDateField.text.toString())
            )
        }
    }

    private class EndDateClickListener(
        private val inputField: TextInputEditText,
        private val fragment: UpdateTravelReminderPreferenceFragment,
        private val reminder: TravelReminder,
        private val startDateField: TextInputEditText
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            fragment.showDatePicker(
                inputField,
                fragment.computeDayAfterMillis(startDateField.text.toString()),
                0
            )
        }
    }


    // Latest selectable start date: the day before the end date, 0 when no end date is set
    private fun computeDayBeforeMillis(date: String?) = when {
        date.isNullOrBlank() -> {
            0L
        }
        else -> {
            val cal = Calendar.getInstance()
            cal.time = DateUtils.parseLongDate(date)
            cal.add(Calendar.DATE, -1)
            cal.timeInMillis
        }
    }

    // Earliest selectable end date: the day after the start date, now when no start date is set
    private fun computeDayAfterMillis(date: String?) = when {
        date.isNullOrBlank() -> {
            DateUtils.getCurrentTimeMillis()
        }
        else -> {
            val cal = Calendar.getInstance()
            cal.time = DateUtils.parseLongDate(date)
            cal.add(Calendar.DATE, 1)
            cal.timeInMillis
        }
    }

    /**
     * On Success every existing row is dropped before the rebuild, so repeated refreshes do not
     * duplicate rows. On Error the rows already shown stay as they are.
     */
    private fun handleTravelDataResult(resultState: ResultState<CommunicationPrefs>) {
        when (resultState) {
            is ResultState.Success -> {
                clearReminderRows()
                showReminders(resultState.data)
                Timber.i("getTravelData success: ${resultState.data}")
            }
            is ResultState.Error -> {
                Timber.i("getTravelData error: ${resultState.data}")
                showErrorSnackbar(requireView(), resultState.apiError.message
                    ?: getString(R.string.error_generic_message)
                )
            }
            else -> {
            }
        }
    }

    /**
     * Clears the container and both lists together so that reminderRows keeps matching what is on
     * screen.
     */
    private fun clearReminderRows() {
        requireView().findViewById<LinearLayout>(ViewIds.reminderContainer).removeAllViews()
        reminderRows.clear()
        reminders.clear()
    }

    private fun showReminders(data: CommunicationPrefs) {
        data.travelReminder.forEach {
            showNewReminderRow(it)
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun setupSaveButton() = requireView().findViewById<CircularProgressButton>(ViewIds.btnSave)
        .setOnClickListener(SaveClickListener(requireView().findViewById(ViewIds.btnSave), this))

    private class SaveClickListener(
        private val button: CircularProgressButton,
        private val fragment: UpdateTravelReminderPreferenceFragment
    ) : View.OnClickListener {
        // Validates every row and collects one start date, end date and recipient. Each row's
        // valid values overwrite the previous row's, so with several valid rows the param carries
        // the last one's values. isError becomes true if any field of any row is invalid, and then
        // nothing is sent. With no rows nothing is checked, and the param is built from three
        // empty strings.
        override fun onClick(v: View) {
            AnalyticsDispatcher.trackEvent("account_pref_travel_reminder", "user_select", "save")

            var isError = false

            var startDt = ""
            var endDt = ""
            var recipient = ""

            fragment.reminderRows.forEach {
                val startDate = it.findViewById<TextInputEditText>(R.id.travelStartDate)
                val startDateField = it.findViewById<TextInputLayout>(R.id.travelStartDateContainer)

                val endDate = it.findViewById<TextInputEditText>(R.id.travelEndDate)
                val endDateField = it.findViewById<TextInputLayout>(R.id.travelEndDateContainer)

                val recipientEmail = it.findViewById<TextInputEditText>(R.id.recipientEmail)
                val recipientEmailField = it.findViewById<TextInputLayout>(R.id.recipientEmailContainer)

                // Assigning null for valid input clears an error message left over from an earlier
                // attempt.
                startDateField?.error = when {
                    startDate?.text.isNullOrBlank() -> {
                        isError = true
                        fragment.getString(R.string.error_start_date)
                    }
                    else -> {
                        // The field text is parsed with DateUtils.parseLongDate, reformatted with
                        // formatSimpleDate, and given a midnight time suffix.
                        startDt = "${DateUtils.formatSimpleDate(DateUtils.parseLongDate(startDate.text.toString()))}T00:00:00.000"
                        null
                    }
                }

                endDateField?.error = when {
                    endDate?.text.isNullOrBlank() -> {
                        isError = true
                        fragment.getString(R.string.error_end_date)
                    }
                    else -> {
                        endDt = "${DateUtils.formatSimpleDate(DateUtils.parseLongDate(endDate.text.toString()))}T00:00:00.000"
                        null
                    }
                }

                recipientEmailField?.error = when {
                    // isValidEmail decides validity. The disabled email field of a scheduled row
                    // is validated as well.
                    !isValidEmail(recipientEmail?.text.toString()) -> {
                        isError = true
                        fragment.getString(R.string.error_email)
                    }
                    else -> {
                        recipient = recipientEmail.text.toString()
                        null
                    }
                }
            }

            if (!isError) {
                // The progress started here is stopped by handleAddResult when the save result
                // arrives.
                button.startBlockingProgressForFragment(fragment)

                val travelReminderParam = TravelReminderParam(startDt, endDt, recipient)

                fragment.presenter.saveTravelReminderParam(travelReminderParam)
            }
        }
    }

    /**
     * Binds each presenter stream to its handler: stored preferences, save result and delete
     * result.
     */
    override fun initialize() {
        observeNonNull(presenter.getPreferences(), ::handleTravelDataResult)
        observeNonNull(presenter.getReminderResponse(), ::handleAddResult)
        observeNonNull(presenter.getDeleteResponse(), ::handleDeleteResult)
    }

    /**
     * Opens a picker whose initial date is the first day of year 2000, because month 0 is January.
     * The picker is limited to the range from minDate to maxDate, and a maxDate of 0 keeps the
     * picker's default maximum. For example, the start picker with an empty end field passes now
     * and 0, which allows any day from today onward.
     */
    internal fun showDatePicker(inputField: TextInputEditText, minDate: Long, maxDate: Long) {
        val dateSetListener = DateSetListener(inputField)

        val datePickerDialog = DatePickerDialog(
            inputField.context,
            dateSetListener,
            2000,
            0,
            1
        )

        datePickerDialog.setOnDismissListener(DatePickerDismissListener(inputField, minDate, maxDate))

        datePickerDialog.datePicker.minDate = minDate
        datePickerDialog.datePicker.maxDate = if (maxDate == 0L) datePickerDialog.datePicker.maxDate else maxDate
        datePickerDialog.show()
    }

    private class DateSetListener(
        private val inputField: TextInputEditText
    ) : DatePickerDialog.OnDateSetListener {
        /**
         * set(year, month, day) keeps the current time of day, but only the date reaches the text.
         * Locale.US keeps month names in English whatever the device language is.
         */
        override fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int) {
            val calendar = Calendar.getInstance()
            calendar.set(year, monthOfYear, dayOfMonth)
            val format = SimpleDateFormat("MMMM dd, yyyy", Locale.US)
            val date = format.format(calendar.time)

            inputField.setText(date)
            inputField.clearFocus()
        }
    }

    private class DatePickerDismissListener(
        private val inputField: TextInputEditText,
        minDate: Long,
        maxDate: Long
    ) : DialogInterface.OnDismissListener {
        /**
         * Clears focus whenever the dialog closes, whether or not a date was chosen.
         */
        override fun onDismiss(d: DialogInterface) {
            inputField.clearFocus()
        }
    }
}
