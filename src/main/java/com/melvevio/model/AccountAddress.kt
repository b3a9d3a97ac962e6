/*
 * Holds an account's address fields, all defaulting to empty, and builds a single-line display
 * string from them.
 */
package com.melvevio.model

data class AccountAddress(
        val primaryPhoneNumber: String = "",
        val addressLine1: String = "",
        val addressLine2: String = "",
        val addressLine3: String = "",
        val city: String = "",
        val state: String = "",
        val zipCode: String = "",
        val siteStatusId: String = "",
        val siteType: String = ""
){
        /**
         * Set once at construction. Lines "12 Oak St", blank, blank with city "Ely" and state "NV"
         * give "12 Oak St,   Ely, NV", because blank lines leave their spaces. Zip, phone and site
         * fields are not included.
         */
        val fullAddress = "${getValidAddressLine1()} ${getValidAddressLine2()} ${getValidAddressLine3()} ${city}, $state"

        /**
         * A line that is blank or whitespace-only becomes empty. Any other line gains a trailing
         * comma.
         */
        private fun getValidAddressLine1(): String = if(addressLine1.isBlank()) "" else addressLine1 + ","
        private fun getValidAddressLine2(): String = if(addressLine2.isBlank()) "" else addressLine2 + ","
        private fun getValidAddressLine3(): String = if(addressLine3.isBlank()) "" else addressLine3 + ","
}
