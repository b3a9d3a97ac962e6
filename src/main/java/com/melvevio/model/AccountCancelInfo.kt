/*
 * Holds an account's cancellation state. The defaults mean no cancellation is pending.
 */
package com.melvevio.model

data class AccountCancelInfo(val pendingCancellation: Boolean = false,
                             val cancelEffectiveDate: String = "",
                             val cancelType: String = "")
