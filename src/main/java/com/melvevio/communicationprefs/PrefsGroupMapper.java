/*
 * Builds the network request for notification contact preferences from domain data. Each
 * notification group becomes a PmocNotificationsModel with its contacts, and the paperless
 * enrolled flag is wrapped in a PmocPaperlessOptionModel.
 */
package com.melvevio.communicationprefs;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import com.melvevio.networklibrary.melvevio.model.billingconsent.PmocContactModel;
import com.melvevio.networklibrary.melvevio.model.billingconsent.PmocNotificationContactModel;
import com.melvevio.networklibrary.melvevio.model.billingconsent.PmocNotificationsModel;
import com.melvevio.networklibrary.melvevio.model.billingconsent.PmocPaperlessOptionModel;
import com.melvevio.request.prefs.PmocContactData;
import com.melvevio.request.prefs.PmocNotificationContactData;
import com.melvevio.request.prefs.PmocNotificationsData;

public final class PrefsGroupMapper {
    public PmocNotificationContactModel toRemote(PmocNotificationContactData pmocNotificationContactData) {
        List mutableList = new ArrayList();
        // getNotifications is iterated directly, so it must be non-null. A group whose contact
        // list is null is still sent, with an empty contact list.
        for (PmocNotificationsData pmocNotificationsData : pmocNotificationContactData.getNotifications()) {
            List mutableListContacts = new ArrayList();
            List contacts = pmocNotificationsData.getContacts();
            if (contacts != null) {
                Iterator pmocContactData = contacts.iterator();
                while (true) {
                    if (!pmocContactData.hasNext()) {
                        break;
                    }
                    Object next = pmocContactData.next();
                    PmocContactData it = (PmocContactData) next;
                    // Only the email is carried over, and the pending marker is always sent as an
                    // empty string whatever the domain value is.
                    mutableListContacts.add(new PmocContactModel(it.getEmail(), ""));
                }
            }
            mutableList.add(new PmocNotificationsModel(pmocNotificationsData.getName(), mutableListContacts));
        }
        // The paperless pending marker is likewise sent empty, and only the enrolled flag is boxed
        // and passed on. getPaperlessOption must be non-null.
        return new PmocNotificationContactModel(new PmocPaperlessOptionModel(Boolean.valueOf(pmocNotificationContactData.getPaperlessOption().getEnrolled()), ""), mutableList);
    }
}
