/*
 * Wraps the list of installment records read from the JSON key flexFiInstallmentInfoList.
 */
package com.melvevio.networklibrary.melvevio.model.flexfi

import com.google.gson.annotations.SerializedName

data class FlexFiInstallmentsModel(

    @SerializedName("flexFiInstallmentInfoList")
    val installmentList: List<FlexFiInstallmentModel>? = emptyList()


) {
}
