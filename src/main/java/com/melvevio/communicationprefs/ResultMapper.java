/*
 * Builds the travel reminder request from domain data using only the start date, end date and
 * contact email, so no reminder id or creation date is passed.
 */
package com.melvevio.communicationprefs;

import com.melvevio.networklibrary.melvevio.model.TravelReminderParamModel;
import com.melvevio.request.prefs.TravelReminderParamData;

public final class ResultMapper {
    public TravelReminderParamModel toRemote(TravelReminderParamData travelReminderParamData) {
        return new TravelReminderParamModel(travelReminderParamData.getVacationStartDt(), travelReminderParamData.getVacationEndDt(), travelReminderParamData.getContactEmail());
    }
}
