/*
 * Maps a list of travel reminder models to domain data by applying one ContactItemMapper to each
 * element in order.
 */
package com.melvevio.communicationprefs;

import java.util.ArrayList;
import java.util.List;

import com.melvevio.networklibrary.melvevio.model.billingconsent.TravelReminderModel;
import com.melvevio.request.prefs.TravelReminderData;

public final class ContactListMapper {
    /**
     * The input list must be non-null because it is iterated directly. An empty list yields an
     * empty mutable ArrayList.
     */
    public List<TravelReminderData> toDomainList(List<TravelReminderModel> list) {
        List mutableList = new ArrayList();
        ContactItemMapper contactItemMapper = new ContactItemMapper();
        for (TravelReminderModel travelReminderModel : list) {
            mutableList.add(contactItemMapper.toDomain(travelReminderModel));
        }
        return mutableList;
    }
}
