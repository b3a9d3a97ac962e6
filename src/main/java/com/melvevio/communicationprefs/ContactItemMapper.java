/*
 * Converts a single travel reminder between the network model and domain data in both directions,
 * and applies defaults only when mapping to the domain.
 */
package com.melvevio.communicationprefs;

import com.melvevio.networklibrary.melvevio.model.billingconsent.TravelReminderModel;
import com.melvevio.request.prefs.TravelReminderData;

public final class ContactItemMapper {
    public TravelReminderData toDomain(TravelReminderModel travelReminderModel) {
        Integer vacationReminderId;
        String vacationStartDt;
        String vacationEndDt;
        String contactEmail;
        String reminderCreatedDt;
        // Each getter is read once into a local inside the argument list. A null id becomes 0 and
        // each null string becomes empty, so a model with every field null yields id 0 and four
        // empty strings.
        TravelReminderData travelReminderData = new TravelReminderData(
                (vacationReminderId = travelReminderModel.getVacationReminderId()) != null ? vacationReminderId.intValue() : 0,
                (vacationStartDt = travelReminderModel.getVacationStartDt()) != null ? vacationStartDt : "",
                (vacationEndDt = travelReminderModel.getVacationEndDt()) != null ? vacationEndDt : "",
                (contactEmail = travelReminderModel.getContactEmail()) != null ? contactEmail : "",
                (reminderCreatedDt = travelReminderModel.getReminderCreatedDt()) != null ? reminderCreatedDt : "");
        return travelReminderData;
    }

    public TravelReminderModel toRemote(TravelReminderData travelReminderData) {
        // Fields pass through unchanged in the same positional order with no defaults, so whatever
        // the domain object holds is sent as is.
        return new TravelReminderModel(travelReminderData.getVacationReminderId(), travelReminderData.getVacationStartDt(), travelReminderData.getVacationEndDt(), travelReminderData.getContactEmail(), travelReminderData.getReminderCreatedDt());
    }
}
