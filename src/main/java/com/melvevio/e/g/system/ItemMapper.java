/*
 * Wraps the start-test-mode server response into app data, carrying over only its success message
 * unchanged.
 */
package com.melvevio.e.g.system;

import com.melvevio.networklibrary.melvevio.model.alarmhistory.StartTestModeResponseModel;
import com.melvevio.model.systeminfo.StartTestModeResponseData;

public final class ItemMapper {
    public StartTestModeResponseData map(StartTestModeResponseModel startTestModeResponseModel) {
        return new StartTestModeResponseData(startTestModeResponseModel.getSuccessMessage());
    }
}
