/*
 * Builds the request data for a PMOC notification contact update from the model. The paperless
 * option keeps only the enrollment flag, and each notification becomes one entry, listed by name,
 * with its contacts given by email.
 */
package com.melvevio.ui.preference.pmoc;

import com.melvevio.request.prefs.PmocContactData;
import com.melvevio.request.prefs.PmocNotificationContactData;
import com.melvevio.request.prefs.PmocNotificationsData;
import com.melvevio.request.prefs.PmocPaperlessOptionData;
import com.melvevio.model.Mapper;
import com.melvevio.model.communicationPrefs.PmocContact;
import com.melvevio.model.communicationPrefs.PmocNotification;
import com.melvevio.model.communicationPrefs.PmocNotificationContact;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper class of PMOC notification contact communication preference settings.
 */

public final class PmocNotificationContactMapper
        implements Mapper<PmocNotificationContact, PmocNotificationContactData> {

    @Override
    public PmocNotificationContact mapFromData(PmocNotificationContactData model) {
        return new PmocNotificationContact();
    }

    @Override
    public PmocNotificationContactData mapToData(PmocNotificationContact entity) {
        // The pending state of the paperless option is not sent; only enrolled is copied from the
        // model.
        PmocPaperlessOptionData pmocPaperlessOptionData = new PmocPaperlessOptionData(entity.getPaperlessOption().getEnrolled(), null, 2, null);
        List notificationsData = new ArrayList();
        // Both loops keep list order, and a notification with no contacts still yields an entry
        // with an empty contact list.
        for (PmocNotification pmocNotification : entity.getNotifications()) {
            List contactsData = new ArrayList();
            for (PmocContact pmocContact : pmocNotification.getContacts()) {
                // Only the email is taken from each contact; its pending state is dropped.
                contactsData.add(new PmocContactData(pmocContact.getEmail(), null, 2, null));
            }
            notificationsData.add(new PmocNotificationsData(pmocNotification.getName(), contactsData));
        }
        return new PmocNotificationContactData(pmocPaperlessOptionData, notificationsData);
    }
}
