/*
 * Holds account identity and contact data. Its phone number is kept apart from the address's own
 * primaryPhoneNumber, and the address defaults to empty.
 */
package com.melvevio.model

data class AccountInfo(val accountId: String = "",
                       val email: String = "",
                       val name: String = "",
                       val primaryPhoneNumber: String = "",
                       val address: AccountAddress = AccountAddress())
