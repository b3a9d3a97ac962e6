/*
 * Converts between Logout and LogOutData, carrying only the HTTP status code across.
 */
package com.melvevio.ui.mainscreen.more;

import com.melvevio.data.LogOutData;
import com.melvevio.model.Logout;
import com.melvevio.model.Mapper;

public final class LogoutMapper implements Mapper<Logout, LogOutData> {
    @Override // com.melvevio.model.Mapper
    public Logout mapFromData(LogOutData logOutData) {
        // The timestamp comes from the clock at mapping time, not from the data record.
        return new Logout(System.currentTimeMillis(), logOutData.getHttpStatusCode());
    }

    @Override // com.melvevio.model.Mapper
    public LogOutData mapToData(Logout logout) {
        // Only the status code comes from the model; every other field gets a fixed value.
        return new LogOutData(0L, logout.getHttpStatusCode(), 1, null);
    }
}
