package com.pelderix.backpack.redaction

import java.util.TreeSet
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Redactor that is based on key / value maskings
 */
internal object LogRedactor {

    /**
     * Check whether the message passed in is valid JSON
     */
    private fun isJson(value: String): Boolean {
        // An object is tried first, then an array; anything that parses as neither is not JSON.
        return try {
            JSONObject(value)
            true
        } catch (e: JSONException) {
            try {
                JSONArray(value)
                true
            } catch (ignored: JSONException) {
                false
            }
        }
    }

    /**
     * Check to see if we have a form encoded string
     */
    private fun isFormEncoded(value: String): Boolean {
        // Both characters are required, so a single "key=value" pair with no ampersand is left
        // unredacted.
        return value.contains("=") && value.contains("&")
    }

    /**
     * Mask the middle of the value, keeping up to two characters at each end
     */
    private fun maskValue(value: String): String {
        // Example: "abcdef" gives startMask 2, endMask 4, maskLength 2, result "ab****ef". Values
        // of one or three characters fail the check below and come back unchanged.
        val startMask = if (value.length > 2) 2 else 0
        val endMask = value.length - 2

        val maskLength = endMask - startMask

        return if (endMask >= startMask) {
            "${value.substring(0, startMask)}****${value.substring(value.length - startMask)}"
        } else {
            value
        }
    }

    /**
     * Redact JSON Values based on a list of keys passed in
     */
    private fun redactJsonValues(value: String, dataToRedact: TreeSet<String>): String {
        // Keys are applied in the TreeSet's sorted order, each on the output of the previous one.
        // Only the first occurrence of each key is masked, matched as a whole JSON key. This
        // assumes the form "key":"value" with no whitespace, e.g. {"pin":"123456"} becomes
        // {"pin":"12****56"}.
        return dataToRedact.fold(value) { acc, keyName ->
            val jsonKey = "\"$keyName\":\""
            if (acc.contains(jsonKey)) {
                // Skip the quoted key, the colon and the value's opening quote
                val replaceIndex = acc.indexOf(jsonKey) + jsonKey.length
                val valueEndIndex = acc.indexOf("\"", replaceIndex)
                val valueToMask = acc.substring(replaceIndex, valueEndIndex)
                acc.replaceRange(replaceIndex, valueEndIndex, maskValue(valueToMask)).toString()
            } else acc
        }
    }

    /**
     * Redact Query String values
     */
    private fun redactQueryValues(value: String, dataToRedact: TreeSet<String>): String {
        return dataToRedact.fold(value) { acc, keyName ->
            // The key is matched as a field name: at the start or after an "&", followed by "=".
            val keyIndex = "&$acc".indexOf("&$keyName=")
            if (keyIndex != -1) {
                // The + 1 skips the "=" that follows the key.
                val replaceIndex = keyIndex + keyName.length + 1
                var valueEndIndex = acc.indexOf("&", replaceIndex)
                // If no ampersand then we have the end of the string
                if (valueEndIndex == -1) valueEndIndex = acc.length

                // This is a sanity check for perverse cases where we can have an empty string as the value
                // but that value is not the last entry in a form encoded set
                if (valueEndIndex != -1) {
                    val valueToMask = acc.substring(replaceIndex, valueEndIndex)
                    acc.replaceRange(replaceIndex, valueEndIndex, maskValue(valueToMask)).toString()
                } else {
                    acc
                }
            } else acc
        }
    }

    /**
     * Take the message and apply redaction for all found keys in the tree set
     */
    fun redact(message: String, dataToRedact: TreeSet<String>): String {
        // JSON is checked first, so a JSON message that contains "=" and "&" is still redacted as
        // JSON. Other messages pass through untouched.
        return when {
            isJson(message) -> redactJsonValues(message, dataToRedact)
            isFormEncoded(message) -> redactQueryValues(message, dataToRedact)
            else -> message
        }
    }
}
