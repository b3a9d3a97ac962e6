package com.melvevio.e.g.payment;

import com.melvevio.api.payment.ConfigDataResponseData;
import com.melvevio.networklibrary.melvevio.model.payment.ResponseModel;

import org.jetbrains.annotations.NotNull;

public final class PaymentRemoteMapper {
    /**
     * Copies the hosted payment form's URL and session uID; a missing value becomes "".
     */
    public ConfigDataResponseData map(@NotNull ResponseModel remote) {
        return new ConfigDataResponseData(
                remote.getHpfHostUrl() != null ? remote.getHpfHostUrl() : "",
                remote.getUID() != null ? remote.getUID() : "");
    }
}
