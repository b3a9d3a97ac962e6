package com.melvevio.auth.login;

import com.melvevio.data.LogOutData;
import com.melvevio.date.DateUtils;
import com.melvevio.networklibrary.melvevio.model.ApiLogout;

/**
 * Stamps a logout response with the local time; a missing status code becomes 0.
 */
public final class LogOutDataMapper {
    public LogOutData map(ApiLogout remote) {
        Integer httpStatusCode = remote.getHttpStatusCode();
        return new LogOutData(DateUtils.getCurrentTimeMillis(), httpStatusCode != null ? httpStatusCode : 0);
    }
}
