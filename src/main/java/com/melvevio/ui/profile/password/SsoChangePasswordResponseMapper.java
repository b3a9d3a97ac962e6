/*
 * Converts the password-change response in both directions by carrying only its error value. The
 * response has no other field to copy.
 */
package com.melvevio.ui.profile.password;

import com.melvevio.data.SsoChangePasswordResponseData;
import com.melvevio.model.Mapper;
import com.melvevio.model.SsoChangePasswordResponse;

/**
 * Mapper class to transform data layer class to business model and vice versa
 */
public final class SsoChangePasswordResponseMapper implements Mapper<SsoChangePasswordResponse, SsoChangePasswordResponseData> {
    @Override
    public SsoChangePasswordResponse mapFromData(SsoChangePasswordResponseData from) {

        // The error is copied unchanged, so whatever the data side holds, including null, reaches
        // the model.
        return new SsoChangePasswordResponse(
            from.getError()
        );
    }

    @Override
    public SsoChangePasswordResponseData mapToData(SsoChangePasswordResponse from) {

        return new SsoChangePasswordResponseData(
            from.getError()
        );
    }
}
