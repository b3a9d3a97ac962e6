package com.melvevio.data.mapper

import com.melvevio.easypay.EasyPayEnrollResponseData
import com.melvevio.networklibrary.melvevio.model.cardpayment.EasyPayEnrollResponse2

class RemoteAccountMapper {

    fun map(remote: EasyPayEnrollResponse2): EasyPayEnrollResponseData {
        // A missing success flag counts as success.
        val isSuccess = remote.success ?: true
        // Errors are cleared only when success is exactly true. A null success still reports
        // success but takes errors from the response. Other missing fields become empty strings or
        // false.
        return EasyPayEnrollResponseData(
            success = isSuccess,
            errors = if (remote.success == true) emptyList() else remote.errors as List<String>,
            messages = remote.messages ?: emptyList(),
            confirmationNumber = remote.confirmationNumber ?: "",
            bankName = remote.bankName ?: "",
            notificationMessage = remote.notificationMessage ?: "",
            pendingPaymentAmount = remote.pendingPaymentAmount ?: "",
            balanceDueAmount = remote.balanceDueAmount ?: "",
            newChargesAmount = remote.newChargesAmount ?: "",
            hasBalanceDue = remote.hasBalanceDue ?: false,
            paymentMadeToday = remote.paymentMadeToday ?: false,
            isCardPayment = remote.isCardPayment ?: false
        )
    }

}
