/*
 * Wraps the end-test-mode server response into app data with only its success message, as
 * ItemMapper does for the start response.
 */
package com.melvevio.e.g.system;

import com.melvevio.networklibrary.melvevio.model.alarmhistory.EndTestModeResponseModel;
import com.melvevio.model.systeminfo.EndTestModeResponseData;

public final class ReferenceMapper {
    public EndTestModeResponseData map(EndTestModeResponseModel endTestModeResponseModel) {
        return new EndTestModeResponseData(endTestModeResponseModel.getSuccessMessage());
    }
}
