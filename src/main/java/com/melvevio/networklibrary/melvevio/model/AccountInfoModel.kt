/*
 * Carries an account id, an email, a nested name and an address with phone, location and site
 * fields. With no serialized-name annotations, any JSON mapping follows the property names as
 * written.
 */
package com.melvevio.networklibrary.melvevio.model

data class AccountInfoModel(
    val accountId: String? = "",
    val email: String? = "",
    val name: Name? = Name(),
    val address: AccountAddressModel? = AccountAddressModel()
) {

    data class Name(
        val name: String? = ""
    )

    /**
     * All nine fields are nullable strings that default to empty text.
     */
    data class AccountAddressModel(
        val primaryPhoneNumber: String? = "",
        val addressLine1: String? = "",
        val addressLine2: String? = "",
        val addressLine3: String? = "",
        val city: String? = "",
        val state: String? = "",
        val zip: String? = "",
        val siteStatusId: String? = "",
        val siteType: String? = ""
    )
}
