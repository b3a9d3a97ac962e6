package com.melvevio.ui.profile.email;

import com.melvevio.data.SsoChangeUsernameParamData;
import com.melvevio.model.Mapper;
import com.melvevio.model.SsoChangeUsernameParam;

/**
 * Mapper class to transform data layer class to business model and vice versa
 */
public final class SsoChangeUsernameParamMapper implements Mapper<SsoChangeUsernameParam, SsoChangeUsernameParamData> {
    @Override
    public SsoChangeUsernameParam mapFromData(SsoChangeUsernameParamData from) {

        // All fields are left at their defaults
        return new SsoChangeUsernameParam(

        );
    }

    /**
     * Sends the username and the password, in that order.
     */
    @Override
    public SsoChangeUsernameParamData mapToData(SsoChangeUsernameParam from) {

        return new SsoChangeUsernameParamData(
            from.getUsername(),
            from.getPassword()
        );
    }
}
