/*
 * Converts a generic API response into an ExtendTestModeResponse that carries its success flag,
 * errors and messages. The reverse direction is not derived from its input.
 */
package com.melvevio.ui.system;

import com.melvevio.data.GenericResponseData;
import com.melvevio.model.Mapper;
import com.melvevio.model.system.ExtendTestModeResponse;

import java.util.List;

public final class ExtendTestModeResponseMapper implements Mapper<ExtendTestModeResponse, GenericResponseData> {
    @Override
    public ExtendTestModeResponse mapFromData(GenericResponseData model) {
        ExtendTestModeResponse extendTestModeResponse;
        boolean success = model.isSuccess();


        List< String> messages = model.getMessages();
        List< String> errors = model.getErrors();
        // Errors are passed before messages, the reverse of the order in which they are read
        // above.
        extendTestModeResponse = new ExtendTestModeResponse(success, errors, messages);

        return extendTestModeResponse;
    }

    @Override
    public GenericResponseData mapToData(ExtendTestModeResponse entity) {
        // Ignores entity and returns a new GenericResponseData with success set to false and every
        // other argument fixed.
        return new GenericResponseData(false, null, null, null, 15, null);
    }
}
