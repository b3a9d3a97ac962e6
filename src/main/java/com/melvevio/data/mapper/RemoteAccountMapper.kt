package com.melvevio.data.mapper

import com.melvevio.easypay.EasyPayEnrollResponseData
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayEnrollResponseModel

class RemoteAccountMapper {

    fun map(remote: EasyPayEnrollResponseModel): EasyPayEnrollResponseData {
        // A missing success flag counts as failure.
        val isSuccess = remote.success ?: false
        // Errors are cleared only when success is exactly true; a missing or non-list error list
        // gives no errors. Other missing fields become empty strings or false.
        return EasyPayEnrollResponseData(
            isSuccess,
            if (remote.success == true) emptyList() else (remote.errors as? List<String>) ?: emptyList(),
            remote.messages ?: emptyList(),
            remote.confirmationNumber ?: "",
            remote.bankName ?: "",
            remote.notificationMessage ?: "",
            remote.pendingPaymentAmount ?: "",
            remote.balanceDueAmount ?: "",
            remote.newChargesAmount ?: "",
            remote.hasBalanceDue ?: false,
            remote.paymentMadeToday ?: false,
            remote.isCardPayment ?: false
        )
    }

}
