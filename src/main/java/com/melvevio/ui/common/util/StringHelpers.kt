/*
 * String utilities for HTML parsing, URL encoding, display formatting, form validation and
 * building tappable spans. Validators return plain booleans, and the phone check first reduces
 * input with removeNonDigits, then runs a chain of checks on the ten-digit form. Each Pattern is
 * compiled anew on every call.
 */
package com.melvevio.ui.common.util

import android.telephony.PhoneNumberUtils
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.util.Patterns
import android.view.View
import androidx.core.text.HtmlCompat
import com.melvevio.ui.common.util.SpanExtensionsKt.setUrlSpan
import java.net.URLEncoder
import java.util.Locale
import java.util.regex.Pattern

fun String.fromHtmlCompact(): Spanned {
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_COMPACT)
}

/**
 * Lowercases with the US locale, then capitalizes each space-separated word, so "hELLO wORLD"
 * gives "Hello World"; null gives an empty string, and runs of spaces are kept.
 */
fun capitalizeWords(s: String?) =
    s?.toLowerCase(Locale.US)?.split(" ")?.joinToString(" ") { it.capitalize() } ?: ""

fun String.urlEncode(): String =
    URLEncoder.encode(this, "UTF-8")

fun formatPhoneNumber(phoneNumber: String?): String {
    if (phoneNumber.isNullOrBlank()) {
        return ""
    }
    // Falls back to the raw input when formatNumber returns null.
    return PhoneNumberUtils.formatNumber(phoneNumber, Locale.US.country) ?: phoneNumber
}

fun String.containsLetter(): Boolean {
    // matches() must cover the whole string, and the surrounding .* makes any ASCII letter enough:
    // "12a" is true, "123" false.
    return Pattern.compile("(?:.*[\\w\\d]*[a-zA-Z].*)").matcher(this).matches()
}

fun String.containsDigit(): Boolean {
    return Pattern.compile("^.*[0-9].*+$").matcher(this).matches()
}

fun String.containsSpecialCharacter(): Boolean {
    // True if any character from the listed punctuation set appears; text made only of letters,
    // digits and spaces gives false.
    return Pattern.compile("^.*[`~!@#\$%^&*()\\-_=+\\\\|\\[{\\]};:'\\\",<.>/?].*+\$").matcher(this).matches()
}

fun String.isValidEmail(): Boolean {
    return this.isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()
}

fun String.isValidPasswordMaxLength(): Boolean {
    // Uses the trimmed length, so "  abc  " counts as 3; outer spaces never count toward either
    // limit.
    return this.trim().isNotBlank() && this.trim().length <= 71
}

fun String.isValidPasswordMinLength(): Boolean {
    return this.trim().isNotBlank() && this.trim().length >= 8
}

fun String.isValidPhoneNumber(): Boolean {
    if (this.isNotBlank()) {
        // Formatting is stripped first, so "(212) 784-3921" is checked as "2127843921"; eleven
        // digits, such as a leading country code 1, pass this check but fail the exact-length test
        // below.
        val cleanedPhoneNumber = this.removeNonDigits()
        // Make sure it's at least 10 digits long.
        if (cleanedPhoneNumber.length >= 10) {
            // Get first 3 digits.
            val areaCode = cleanedPhoneNumber.take(3)
            // List of invalid starting sequences.
            val invalidAreaCodes: Array<String> = arrayOf("800", "866", "877", "888", "900", "911", "855", "844", "833")
            // List of invalid prefixes
            val invalidPrefixes: Array<String> = arrayOf("555")
            // Safe because at least ten digits remain; for "2125550199" the area code is "212" and
            // the prefix is "555", which the prefix check rejects.
            val prefix = cleanedPhoneNumber.substring(startIndex = 3, endIndex = 6)

            // List of invalid sequential digits.
            val regexForWholeNumber = "012345678901234567898765432109876543210"
            // Phones cannot be all one number
            val regexForAreaCode = "^(\\d)(?!\\1+$)\\d{9}$"
            // Both patterns fail when the first digit repeats to the end, so ten "2"s, or a line
            // number of seven "2"s, is rejected; the area-code pattern actually spans all ten
            // digits.
            val regexForLineNumber = "^(\\d)(?!\\1+$)\\d{6}$"

            // Ensure the length is 10 digits long.
            if (cleanedPhoneNumber.length == 10) {
                // Ten digits is the only length accepted; a leading 0 or 1 on either the whole
                // number or the last seven digits rejects it, e.g. "2121234567" fails on
                // "1234567".
                val startsInvalidlyMatcher = Pattern.compile("^[01].*").matcher(cleanedPhoneNumber)
                val lineNumber = cleanedPhoneNumber.takeLast(7)
                val startsInvalidlyMatcherLineNumber = Pattern.compile("^[01].*").matcher(lineNumber)
                // Ensure number doesn't start with a 1 or a 0.
                if (startsInvalidlyMatcher.matches() ||
                    startsInvalidlyMatcherLineNumber.matches()
                ) {
                    return false
                }
                // Area code
                else if (areaCode in invalidAreaCodes) {
                    return false
                }
                // Prefix
                else if (prefix in invalidPrefixes) {
                    return false
                }
                // Ensure that all of the numbers don't match any
                // exclusion sequences.
                else if (cleanedPhoneNumber in regexForWholeNumber) {
                    // The sequence string is searched as a plain substring, not as a regex, so ten
                    // digits running straight up or down through it, such as "2345678901", are
                    // rejected.
                    return false
                }
                // line number
                else if (lineNumber in regexForWholeNumber) {
                    // The same substring test on the last seven digits rejects lines such as
                    // "3456789" or "9876543".
                    return false
                }
                // Cannot be all one number
                else if (!Pattern.compile(regexForAreaCode).matcher(cleanedPhoneNumber).matches()) {
                    return false
                }
                else if (!Pattern.compile(regexForLineNumber).matcher(lineNumber).matches()) {
                    return false
                }
            } else {
                return false
            }
        } else {
            return false
        }
        return true
    }
    return false
}

fun String.removeNonDigits(): String {
    return replace("[^\\d]".toRegex(), "")
}

fun String.makeClickableSpan(clickablePart: String, underline:Boolean = true, action: () -> Unit): SpannableString {
    val span =  object : ClickableSpan() {
        override fun onClick(widget: View) {
            action()
        }
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Only the underline is changed after super applies the default link styling, so the
            // text colour still follows the link colour.
            ds.isUnderlineText = underline
        }
    }
    // Only the first occurrence is spanned; if clickablePart is absent, indexOf returns -1 and
    // setSpan throws IndexOutOfBoundsException.
    val i = this.indexOf(clickablePart)
    return SpannableString(this).apply {
        setSpan(span,
            i, (i + clickablePart.length),
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun String.makeUrlSpan(textHighlight: String, url: String): SpannableString {
    return SpannableString(this).apply {
        // Passes the new SpannableString to setUrlSpan as its own target, then returns it.
        setUrlSpan(this, textHighlight, url)
    }
}
