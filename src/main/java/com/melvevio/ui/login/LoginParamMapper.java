/*
 * Copies user id, password and time zone between LoginParamData and LoginParam in both directions,
 * keeping the same three fields.
 */
package com.melvevio.ui.login;

import com.melvevio.data.LoginParamData;
import com.melvevio.model.LoginParam;
import com.melvevio.model.Mapper;

import kotlin.jvm.internal.Intrinsics;

public final class LoginParamMapper implements Mapper<LoginParam, LoginParamData> {
    @Override
    public LoginParam mapFromData(LoginParamData loginParamData) {
        Intrinsics.checkParameterIsNotNull(loginParamData, "model");
        return new LoginParam(loginParamData.getUserId(),
                loginParamData.getPassword(),
                loginParamData.getTimeZone());
    }

    @Override
    public LoginParamData mapToData(LoginParam loginParam) {
        Intrinsics.checkParameterIsNotNull(loginParam, "entity");

        // The model's getter is spelled getTimezone while the data side uses getTimeZone; both
        // carry the same value here.
        return new LoginParamData(loginParam.getUserId(),
                loginParam.getPassword(),
                loginParam.getTimezone());
    }
}
