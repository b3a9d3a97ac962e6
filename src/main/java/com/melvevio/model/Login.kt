/*
 * Holds the state returned by a login as one immutable, parcelable record: user-type flags, login
 * forms, lockout, time zone and account details. Every property has a default, so a no-argument
 * instance holds zero, empty strings and false.
 */
package com.melvevio.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Login(val timestamp: Long = 0L,
                 val adtLoginForm: String = "",
                 val authenticationUrl: String = "",
                 val broadviewLoginForm: String = "",
                 val isAdtUser: Boolean = false,
                 val isBroadviewUser: Boolean = false,
                 val isCsrUser: Boolean = false,
                 val message: String = "",
                 val source: String = "",
                 val isLockedOut: Boolean = false,
                 val timeZone: String = "",
                 val hasNewTermsAndConditions: Boolean = false,
                 val isRegisteredBroadviewUser: Boolean = false,
                 val email: String = "",
                 val oldUserId: String = "",
                 val defaultAddressHasPulse: Boolean = false,
                 val addressListSize: Int = 0,
                 val isFireUser: Boolean = false,
                 val isBusinessReportingUser: Boolean = false,
                 val billingSystem: String = "",
                 val isPICRequired: Boolean = false) : Parcelable
