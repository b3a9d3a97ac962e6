/*
 * Enrollment reply parsed by Gson. Because every property has a default, Kotlin adds a no-argument
 * constructor, so keys missing from the JSON keep these defaults, though an explicit JSON null
 * still sets null.
 */
package com.melvevio.networklibrary.melvevio.model.cardpayment

import com.google.gson.annotations.SerializedName

/**
 * errors and data are typed Any, so Gson fills them with generic maps, lists or primitives, and
 * the amounts arrive as strings rather than numbers.
 */
data class EasyPayEnrollResponseModel(
    @SerializedName("success")              val success: Boolean? = false,
    @SerializedName("errors")               val errors: Any? = Any(),
    @SerializedName("messages")             val messages: List<String>? = emptyList(),
    @SerializedName("data")                 val data: Any? = Any(),
    @SerializedName("confirmationNumber")   val confirmationNumber: String? = "",
    @SerializedName("bankName")             val bankName: String? = "",
    @SerializedName("notificationMessage")  val notificationMessage: String? = "",
    @SerializedName("pendingPaymentAmt")    val pendingPaymentAmount: String? = "",
    @SerializedName("balanceDueAmt")        val balanceDueAmount: String? = "",
    @SerializedName("newChargesAmt")        val newChargesAmount: String? = "",
    @SerializedName("balanceDue")           val hasBalanceDue: Boolean? = false,
    @SerializedName("paymentMadeToday")     val paymentMadeToday: Boolean? = false,
    @SerializedName("ccpayment")            val isCardPayment: Boolean? = false
)
