/*
 * Copies the three password fields of ChangePasswordParamData into a new ChangePasswordParamModel
 * for the network request, in constructor order: new password, confirmation, then current
 * password.
 */
package com.melvevio.changepassword.mapper;

import com.melvevio.networklibrary.melvevio.model.ChangePasswordParamModel;
import com.melvevio.data.ChangePasswordParamData;

import org.jetbrains.annotations.NotNull;

public final class ChangePasswordParamDataMapper {

    @NotNull
    public ChangePasswordParamModel map(@NotNull ChangePasswordParamData data) {
        ChangePasswordParamModel remote = new ChangePasswordParamModel(data.getPassword(), data.getConfirmPassword(), data.getCurrentPassword());
        return remote;
    }

}
