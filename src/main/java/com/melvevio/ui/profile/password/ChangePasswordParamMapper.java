/*
 * Converts the change-password parameters in both directions. It copies the new password, its
 * confirmation and the current password in that order. Nothing is compared or validated here, so a
 * confirmation that does not match is passed through unchanged.
 */
package com.melvevio.ui.profile.password;

import com.melvevio.data.ChangePasswordParamData;
import com.melvevio.model.ChangePasswordParam;
import com.melvevio.model.Mapper;

/**
 * Mapper class to transform data layer class to business model and vice versa
 */
public final class ChangePasswordParamMapper implements Mapper<ChangePasswordParam, ChangePasswordParamData> {
    @Override
    public ChangePasswordParam mapFromData(ChangePasswordParamData from) {

        return new ChangePasswordParam(
            from.getPassword(),
            from.getConfirmPassword(),
            from.getCurrentPassword()
        );
    }

    @Override
    public ChangePasswordParamData mapToData(ChangePasswordParam from) {

        return new ChangePasswordParamData(
            from.getPassword(),
            from.getConfirmPassword(),
            from.getCurrentPassword()
        );
    }
}
