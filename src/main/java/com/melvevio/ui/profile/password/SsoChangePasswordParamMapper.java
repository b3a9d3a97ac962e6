package com.melvevio.ui.profile.password;

import com.melvevio.data.SsoChangePasswordParamData;
import com.melvevio.model.Mapper;
import com.melvevio.model.SsoChangePasswordParam;

/**
 * Mapper class to transform data layer class to business model and vice versa
 */
public final class SsoChangePasswordParamMapper implements Mapper<SsoChangePasswordParam, SsoChangePasswordParamData> {
    @Override
    public SsoChangePasswordParam mapFromData(SsoChangePasswordParamData from) {

        // All fields are left at their defaults
        return new SsoChangePasswordParam(

        );
    }

    /**
     * The request order is username, the new password twice, then the current password. The
     * compiler does not catch a swap between arguments of the same type.
     */
    @Override
    public SsoChangePasswordParamData mapToData(SsoChangePasswordParam from) {

        return new SsoChangePasswordParamData(
            from.getUsername(),
            from.getNewPassword1(),
            from.getNewPassword2(),
            from.getPassword()
        );
    }
}
