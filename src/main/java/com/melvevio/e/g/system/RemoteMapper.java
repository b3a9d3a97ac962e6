/*
 * Converts a network alarm-history model into the domain AlarmHistoryData, copying each remote row
 * into a RowData in order and passing the top-level fields through unchanged.
 */
package com.melvevio.e.g.system;

import java.util.ArrayList;

import com.melvevio.model.systeminfo.AlarmHistoryData;
import com.melvevio.networklibrary.melvevio.model.alarmhistory.AlarmHistoryModel;

public final class RemoteMapper {
    public AlarmHistoryData toDomain(AlarmHistoryModel remote) {
        ArrayList arrayList = new ArrayList();
        Iterable<AlarmHistoryModel.Row> rows = remote.getRows();
        // A null row collection gives an empty list instead of failing, so the result always holds
        // a list.
        if (rows != null) {
            for (AlarmHistoryModel.Row row : rows) {
                arrayList.add(new AlarmHistoryData.RowData(row.getEventDate(), row.getE(), row.getC(), row.getAmPm(), row.getTime(), row.getS(), row.getMonth(), row.getYear(), row.getDay(), row.getZone(), row.getZoneComment(), row.getUn()));
            }
        }
        return new AlarmHistoryData(remote.getExceptions(), remote.getNotifications(), remote.getOpenClose(), remote.getStringTable(), arrayList);
    }
}
