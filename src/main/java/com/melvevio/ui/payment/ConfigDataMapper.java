/*
 * Copies the HpfHostUrl value and the uid between ConfigDataResponseData and ConfigDataResponse,
 * field for field in each direction, and rejects null input with an exception.
 */
package com.melvevio.ui.payment;

import com.melvevio.model.Mapper;
import com.melvevio.model.makepayment.ConfigDataResponse;
import com.melvevio.api.payment.ConfigDataResponseData;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigDataMapper implements Mapper<ConfigDataResponse, ConfigDataResponseData> {
    @Override // com.melvevio.model.Mapper
    public ConfigDataResponse mapFromData(ConfigDataResponseData configDataResponseData) {
        Intrinsics.checkParameterIsNotNull(configDataResponseData, "model");
        // The data side exposes getUid while the model side exposes getUID; the mapping keeps the
        // same value under both.
        return new ConfigDataResponse(configDataResponseData.getHpfHostUrl(), configDataResponseData.getUid());
    }

    @Override // com.melvevio.model.Mapper
    public ConfigDataResponseData mapToData(ConfigDataResponse configDataResponse) {
        Intrinsics.checkParameterIsNotNull(configDataResponse, "entity");
        return new ConfigDataResponseData(configDataResponse.getHpfHostUrl(), configDataResponse.getUID());
    }
}
