/*
 * Builds the data-layer delete parameters from a DispatchContactDeleteParam, copying only
 * contactNo and ctaclinkNo.
 */
package com.melvevio.ui.contacts;

import com.melvevio.contacts.DispatchContactDeleteParamData;
import com.melvevio.model.Mapper;
import com.melvevio.model.emergencyContacts.DispatchContactDeleteParam;

import kotlin.jvm.internal.Intrinsics;

public final class DispatchContactDeleteMapper implements Mapper<DispatchContactDeleteParam,
        DispatchContactDeleteParamData> {
    @Override
    public DispatchContactDeleteParam mapFromData(final DispatchContactDeleteParamData model) {
        Intrinsics.checkParameterIsNotNull(model, "model");
        return new DispatchContactDeleteParam();
    }

    @Override
    public DispatchContactDeleteParamData mapToData(final DispatchContactDeleteParam entity) {
        // Throws if entity is null, before any field is read.
        Intrinsics.checkParameterIsNotNull(entity, "entity");
        // Only these two fields reach the data form; anything else on entity is dropped.
        return new DispatchContactDeleteParamData(
                entity.getContactNo(),
                entity.getCtaclinkNo()
        );
    }
}
