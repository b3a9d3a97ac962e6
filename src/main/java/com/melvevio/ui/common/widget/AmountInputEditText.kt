/*
 * A currency amount field that shows a leading "$", inserts US-style thousands separators as the
 * user types, and keeps at most two digits after the decimal point. The AmountTextWatcher is
 * attached only while the field has focus. On focus, an empty field is seeded with "$". On blur, a
 * lone "$" is cleared. Each edit passes through onTextChanged, which cuts the text to two fraction
 * digits, then through afterTextChanged, which strips "$" and "," and reformats the rest. The
 * watcher detaches itself around its own setText calls so they do not re-enter it.
 */
package com.melvevio.ui.common.widget

import android.content.Context
import android.graphics.Rect
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText
import com.google.android.material.textfield.TextInputEditText
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.min

/**
 * Amount entry field with currency formatting
 */
class AmountInputEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) : TextInputEditText(context, attrs, defStyleAttr) {

    /**
     * A single watcher instance, so the same object can be removed on blur that was added on
     * focus.
     */
    private val textWatcher = AmountTextWatcher(this)

    init {
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        hint = "$0.00"
        // Caps the text at 12 characters, formatting included; clampSelection uses the same limit.
        filters = arrayOf(InputFilter.LengthFilter(12))
    }

    /**
     * The watcher is added before updateDollarPrefix on focus, so the seeded "$" goes through it.
     * It is removed before clearing on blur, so the emptied field is not refilled with "$".
     */
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
        if (focused) {
            addTextChangedListener(textWatcher)
        } else {
            removeTextChangedListener(textWatcher)
        }

        updateDollarPrefix(focused)
    }

    private fun updateDollarPrefix(focused: Boolean) {
        if (focused) {
            if (text?.toString().isNullOrBlank()) {
                setText("$")
                setSelection(1)
            }
        } else {
            if (text?.toString() ?: "" == "$") {
                setText("")
            }
        }
    }

    /**
     * lastText holds the last cleaned digit string that was formatted, so an edit that leaves the
     * digits unchanged is not reformatted.
     */
    private class AmountTextWatcher(private val editText: EditText) : TextWatcher {
        private var lastText: String? = null

        override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(editable: Editable) {
            val s: String = editable.toString()
            // Deleting everything puts the "$" back and places the cursor after it.
            if (s.length < 1) {
                editText.setText("$")
                editText.setSelection(1)
                return
            } else if (s == "$") {
                return
            }

            val cleanString = s.replace("$", "").replace(",", "")
            if (cleanString != lastText && cleanString.isNotEmpty()) {
                lastText = cleanString
                // Example: typing "$1234" gives clean "1234", which formatWhole turns into
                // "$1,234". "$1,234.5" gives clean "1234.5", which formatWithDecimals turns into
                // "$1,234.5".
                val formatted = if (cleanString.contains(".")) formatWithDecimals(cleanString) else formatWhole(cleanString)
                editText.removeTextChangedListener(this)
                editText.setText(formatted)

                clampSelection()
                editText.addTextChangedListener(this)
            }
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Trims anything past two fraction digits, for example "$1.234" becomes "$1.23".
            if (s.contains(".") && s.length - s.indexOf(".") - 1 > 2) {
                editText.removeTextChangedListener(this)
                editText.setText(s.toString().substring(0, s.indexOf(".") + 3))
                clampSelection()
                editText.addTextChangedListener(this)
            }
        }

        private fun formatWithDecimals(cleanString: String): String {
            // A bare "." cannot be parsed by BigDecimal, so it is returned as-is.
            if (cleanString == ".") return "$."

            val bd = BigDecimal(cleanString)
            val decimalPlaceholders = buildDecimalPattern(cleanString)
            // US symbols keep "," as the grouping separator and "." as the decimal separator on
            // every device locale, which matches the characters stripped in afterTextChanged.
            val formatter = DecimalFormat("$#,###." + decimalPlaceholders, DecimalFormatSymbols(Locale.US))
            // DOWN truncates instead of rounding. For example, "1.239" with pattern "00" gives
            // "$1.23".
            formatter.roundingMode = RoundingMode.DOWN
            return formatter.format(bd)
        }

        private fun formatWhole(cleanString: String): String {
            val bd = BigDecimal(cleanString)
            val formatter = DecimalFormat("$#,###", DecimalFormatSymbols(Locale.US))
            return formatter.format(bd)
        }

        /**
         * Emits one "0" per typed fraction digit, capped at two. For example, "5.1" gives "0" and
         * "5.12" gives "00".
         */
        private fun buildDecimalPattern(content: String): String {
            val numDecimals = content.length - content.indexOf(".") - 1
            val sb = StringBuilder()
            for (j in 0 until min(numDecimals, 2)) {
                sb.append("0")
            }
            return sb.toString()
        }

        /**
         * Moves the cursor to the end, but never past position 12.
         */
        private fun clampSelection() {
            if (editText.text.length <= 12) {
                editText.setSelection(editText.text.length)
            } else {
                editText.setSelection(12)
            }
        }
    }
}
