/*
 * Returns the Apptentive key and secret for the current build flavor, rebuilding each string from
 * fixed parts on every call.
 */
package com.melvevio.apptentive

import com.melvevio.android.BuildConfig

object ApptentiveConfig {
    private val testKeyColors = arrayOf("#TEST_KEY_PART_1", "#TEST_KEY_PART_2")
    private val prodSecretColors = arrayOf("#PROD_SECRET_PLACEHOLDER_PAD")
    private val testSecretColors = arrayOf("#TEST_SECRET_PLACEHOLDER_PAD")

    private fun buildApiKey(): String {
        // Only the exact flavor "prod" gets the fixed key. Any other flavor gets the test prefix,
        // a hyphen, then the test parts joined without their first characters.
        return if ("prod" == BuildConfig.FLAVOR) {
            "APPTENTIVE_APP_KEY_PLACEHOLDER"
        } else {
            "APPTENTIVE_TEST_KEY_PLACEHOLDER-${testKeyColors.
                    fold("") { total, next -> total + next.substring(1) }}"
        }
    }

    private fun buildApiSecret(): String {
        // This uses the same flavor check as buildApiKey, so the key and the secret always come
        // from the same set.
        val colors = if ("prod" == BuildConfig.FLAVOR) {
            prodSecretColors
        } else {
            testSecretColors
        }
        // Joins the parts without their leading '#' and drops the last four characters
        return colors.fold("") { total, next -> total + next.substring(1) }
            .let { it.substring(0, it.length - 4) }
    }

    fun apiKey(): String {
        return buildApiKey()
    }

    fun apiSecret(): String {
        return buildApiSecret()
    }
}
