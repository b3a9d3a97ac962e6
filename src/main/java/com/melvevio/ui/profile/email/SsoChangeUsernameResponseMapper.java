/*
 * Converts the username-change response in both directions by carrying only its error value. The
 * response has no other field to copy.
 */
package com.melvevio.ui.profile.email;

import com.melvevio.data.SsoChangeUsernameResponseData;
import com.melvevio.model.Mapper;
import com.melvevio.model.SsoChangeUsernameResponse;

/**
 * Mapper class to transform data layer class to business model and vice versa
 */
public final class SsoChangeUsernameResponseMapper implements Mapper<SsoChangeUsernameResponse, SsoChangeUsernameResponseData> {
    @Override
    public SsoChangeUsernameResponse mapFromData(SsoChangeUsernameResponseData from) {

        // The error value is passed through unchanged, so a missing error on one side stays
        // missing on the other.
        return new SsoChangeUsernameResponse(
            from.getError()
        );
    }

    @Override
    public SsoChangeUsernameResponseData mapToData(SsoChangeUsernameResponse from) {

        return new SsoChangeUsernameResponseData(
            from.getError()
        );
    }
}
