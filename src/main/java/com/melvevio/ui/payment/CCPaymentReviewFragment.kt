/*
 * Shows the card payment review step: it fills an amount field and a date field from the
 * navigation arguments and enables the Next button only while both fields hold valid values.
 * setupViews runs from onViewCreated and wires the fields. Each edit to either field reruns
 * validateForm, which reads the fields through a per-view lookup cache that onDestroyView empties.
 * The date field shows a long, readable date, while paymentDate keeps the same day in slashed ISO
 * form; Next sends that stored value, not the field text, along with the amount and noteNo.
 */
package com.melvevio.ui.payment

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.textfield.TextInputEditText
import com.melvevio.ViewIds
import com.melvevio.android.R
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.util.addAfterTextChangedListener
import com.melvevio.ui.common.util.formatTwoDecimals
import com.melvevio.ui.common.util.hideKeyboardFromFragment
import com.melvevio.ui.common.util.removeNonDigits
import com.melvevio.util.date.formatIsoSlashedDate
import com.melvevio.util.date.getCurrentTimeMillis
import com.melvevio.util.date.parseLongDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CCPaymentReviewFragment : BaseMelveVioFragment() {

    /**
     * Maps view ids to views found in the current layout, and is created on first lookup.
     */
    private var viewCache: HashMap<Int, View?>? = null

    // Looks a view up once in the fragment's layout and keeps it until the view is destroyed
    @Suppress("UNCHECKED_CAST")
    private fun <T : View> findViewById(id: Int): T {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[id]
        if (view == null) {
            // Before the view exists or after it is gone, there is no root to search, so nothing
            // is cached.
            val root = getView() ?: return null as T
            view = root.findViewById(id)
            cache[id] = view
        }
        return view as T
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setupViews() {
        findViewById<TextView>(ViewIds.steps).text = getString(R.string.cc_payment_info, 1, getString(R.string.payment_review))
        // Touching the background hides the keyboard, and returning true consumes the touch.
        findViewById<ConstraintLayout>(ViewIds.contentLayout).setOnTouchListener { _, _ ->
            hideKeyboardFromFragment(this)
            true
        }
        setupDateField()
        findViewById<TextInputEditText>(ViewIds.paymentAmount).setText(formatTwoDecimals(args.paymentAmount))

        val amount = findViewById<TextInputEditText>(ViewIds.paymentAmount)
        amount.addAfterTextChangedListener {
            validateForm()
        }

        validateForm()
        findViewById<CircularProgressButton>(ViewIds.btnNext).setOnClickListener {
            findNavController().navigate(
                CCPaymentNavDirections.actionCCPayment(formatTwoDecimals(amountField.text.toString().toFloat()), paymentDate, args.noteNo)
            )
        }
    }

    private val amountField get() = findViewById<TextInputEditText>(ViewIds.paymentAmount)

    private fun validateForm() {
        val amountNotBlank = amountField.text.toString().isNotBlank()
        // This catches input with no digits, such as ".", which is not blank but would fail
        // toFloat below.
        val amountNonEmpty = removeNonDigits(findViewById<TextInputEditText>(ViewIds.paymentAmount).text.toString()).isNotBlank()
        // The amount must be between 5 and 5000 inclusive. For example, "4.99" disables Next,
        // while "5" or "5000.00" enables it if a date is present.
        val viewEnabled = amountNotBlank && amountNonEmpty &&
            amountField.text.toString().toFloat() >= 5f &&
            amountField.text.toString().toFloat() <= 5000f &&
            findViewById<TextInputEditText>(ViewIds.paymentDate).text.toString().isNotBlank()
        findViewById<CircularProgressButton>(ViewIds.btnNext).isEnabled = viewEnabled
    }

    private val args: CCPaymentReviewArgs by navArgs()

    /**
     * Holds the chosen date in slashed ISO form. It is set from the argument in setupDateField and
     * replaced by each date picked in the dialog.
     */
    private var paymentDate = ""
    private fun setupDateField() {
        val dateField = findViewById<TextInputEditText>(ViewIds.paymentDate)
        val date = parseLongDate(args.paymentDate)
        paymentDate = formatIsoSlashedDate(date)
        // The field shows the argument string as it came in, while paymentDate holds its parsed
        // and reformatted form.
        dateField.setText(args.paymentDate)
        dateField.setOnKeyListener(null)
        // When noteNo is non-zero, the date from the arguments is fixed. Only a zero noteNo lets
        // the user open the picker.
        if (args.noteNo != 0L) {
            dateField.isEnabled = false
        } else {
            dateField.isEnabled = true
            dateField.setOnClickListener {
                showDatePicker(dateField)
            }
        }
        dateField.addAfterTextChangedListener {
            validateForm()
        }
    }

    override fun getScreenName(): String {
        return "card_payment_review_screen"
    }

    override fun getTitleRes(): Int {
        return R.string.empty
    }

    override fun initialize() {
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cc_payment_review
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Views cached from the destroyed layout would be stale after the view is recreated, so
        // the next lookup must search the new layout.
        viewCache?.clear()
    }

    private fun showDatePicker(dateField: TextInputEditText) {
        val d = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            val calendar = Calendar.getInstance()
            calendar.set(year, month, day)
            // The field shows a form such as "March 05, 2025" in US English, but only paymentDate
            // uses the ISO form.
            val sdf = SimpleDateFormat("MMMM dd, yyyy", Locale.US)
            val today = sdf.format(calendar.time)
            dateField.setText(today)
            dateField.clearFocus()
            paymentDate = formatIsoSlashedDate(calendar.time)
        }
        // The dialog first opens at 1 January 2000, because month is zero-based.
        val dateDialog = DatePickerDialog(dateField.context, d, 2000, 0, 1)
        dateDialog.setOnDismissListener {
            dateField.clearFocus()
        }
        val picker = dateDialog.datePicker
        // Days before the current moment cannot be chosen.
        picker.minDate = getCurrentTimeMillis()
        dateDialog.show()
    }
}
