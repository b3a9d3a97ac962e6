/*
 * Converts between the data-layer GenericResponseData and the GenericResponse model by copying the
 * same four fields in each direction: success flag, errors, messages and data.
 */
package com.melvevio.ui.common;

import com.melvevio.data.GenericResponseData;
import com.melvevio.model.GenericResponse;
import com.melvevio.model.Mapper;

import kotlin.jvm.internal.Intrinsics;

public final class GenericResponseMapper implements Mapper<GenericResponse, GenericResponseData> {

    @Override
    public GenericResponse mapFromData(GenericResponseData model) {
        Intrinsics.checkParameterIsNotNull(model, "model");

        // Arguments follow the constructor order: success, errors, messages, data.
        return new GenericResponse(model.isSuccess(), model.getErrors(), model.getMessages(), model.getData());
    }

    @Override
    public GenericResponseData mapToData(GenericResponse entity) {
        Intrinsics.checkParameterIsNotNull(entity, "entity");

        return new GenericResponseData(entity.getSuccess(), entity.getErrors(), entity.getMessages(), entity.getData());
    }
}
