/*
 * Copies the five default-location request fields (web address id, two phones, email and the
 * default flag) between the data-layer and domain forms. It works in both directions, in the same
 * order, and changes no value, so a round trip keeps every field.
 */
package com.melvevio.ui.location;

import com.melvevio.data.SetDefaultLocationParamData;
import com.melvevio.model.Mapper;
import com.melvevio.model.SetDefaultLocationParam;

import kotlin.jvm.internal.Intrinsics;

/**
 * Converts between the default location request data (data layer) and its domain model.
 */
public final class SetDefaultLocationMapper
        implements Mapper<SetDefaultLocationParam, SetDefaultLocationParamData> {

    @Override
    public SetDefaultLocationParam mapFromData(SetDefaultLocationParamData model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        // Values are passed through unchanged; any phone formatting must already have been done by
        // whoever built the input.
        return new SetDefaultLocationParam(
                model.getWebAddressId(),
                model.getPhone1(),
                model.getPhone2(),
                model.getEmail(),
                model.isDefault());
    }

    @Override
    public SetDefaultLocationParamData mapToData(SetDefaultLocationParam entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        // Uses the same positional order as mapFromData, so the two directions stay symmetric.
        return new SetDefaultLocationParamData(
                entity.getWebAddressId(),
                entity.getPhone1(),
                entity.getPhone2(),
                entity.getEmail(),
                entity.isDefault());
    }
}
