/*
 * Converts communication-preference data from the service into the CommunicationPrefs model. The
 * PMOC section is rebuilt from its paperless option plus its contacts and notifications, and each
 * list element goes to a per-item mapper that is created lazily on first use and then reused. The
 * inactivity section becomes a MonitoringReport with defaults for missing values, and each
 * vacation entry becomes a TravelReminder.
 */
package com.melvevio.ui.preference;

import com.melvevio.data.CommunicationPrefsData;
import com.melvevio.request.prefs.PmocContactData;
import com.melvevio.request.prefs.PmocNotificationsData;
import com.melvevio.request.prefs.TravelReminderData;
import com.melvevio.model.CommunicationPrefs;
import com.melvevio.model.Mapper;
import com.melvevio.model.communicationPrefs.MonitoringReport;
import com.melvevio.model.communicationPrefs.Pmoc;
import com.melvevio.model.communicationPrefs.PmocPaperlessOption;
import com.melvevio.model.communicationPrefs.TravelReminder;
import com.melvevio.ui.preference.pmoc.PmocContactMapper;
import com.melvevio.ui.preference.pmoc.PmocNotificationMapper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Mapper class for Communication Preferences data object transformations.
 */

public final class CommunicationPrefsMapper implements Mapper<CommunicationPrefs, CommunicationPrefsData> {

    /**
     * Built by ContactMapperFactory on the first getSingleContact call and reused afterwards, so
     * one PmocContactMapper serves every contact this instance maps.
     */
    private final Lazy<PmocContactMapper> single2Contact$delegate;
    /**
     * Same lazy scheme for the notification mapper, which in turn lazily holds its own contact
     * mapper.
     */
    private final Lazy<PmocNotificationMapper> single2Notification$delegate;

    public CommunicationPrefsMapper() {
        Lazy<PmocContactMapper> contactDelegate;
        Lazy<PmocNotificationMapper> notificationDelegate;
        contactDelegate = LazyKt.lazy(ContactMapperFactory.INSTANCE);
        this.single2Contact$delegate = contactDelegate;
        notificationDelegate = LazyKt.lazy(NotificationMapperFactory.INSTANCE);
        this.single2Notification$delegate = notificationDelegate;
    }

    private final PmocContactMapper getSingleContact() {
        Lazy<PmocContactMapper> delegate = this.single2Contact$delegate;
        return delegate.getValue();
    }

    private final PmocNotificationMapper getSingleNotification() {
        Lazy<PmocNotificationMapper> delegate = this.single2Notification$delegate;
        return delegate.getValue();
    }

    @Override
    public CommunicationPrefs mapFromData(CommunicationPrefsData model) {
        int frequency;
        // The pmoc object and its paperless option are dereferenced without null checks, so both
        // must be present in the data.
        boolean enrolled = model.getPmoc().getPaperlessOption().getEnrolled();
        String details = model.getPmoc().getPaperlessOption().getPending();
        String reportEmail = "";
        PmocPaperlessOption pmocPaperlessOption = new PmocPaperlessOption(enrolled, details);

        // Source order is kept, and an empty contact list yields an empty list rather than null.
        List contacts = new ArrayList();
        Iterator<PmocContactData> it = model.getPmoc().getContacts().iterator();
        while (it.hasNext()) {
            contacts.add(getSingleContact().mapFromData(it.next()));
        }

        // The contacts and notifications lists are iterated directly, so they must be non-null,
        // unlike inside PmocNotificationMapper, where a null contact list is accepted.
        List notifications = new ArrayList();
        Iterator<PmocNotificationsData> it2 = model.getPmoc().getNotifications().iterator();
        while (it2.hasNext()) {
            notifications.add(getSingleNotification().mapFromData(it2.next()));
        }

        Pmoc pmoc = new Pmoc(pmocPaperlessOption, contacts, notifications);
        // A missing interval defaults to 0 months and a missing email keeps the empty string set
        // above; for example, interval null with email set gives MonitoringReport(0, email).
        Integer frequencyValue = model.getInactivity().getIntervalInMonths();
        if (frequencyValue != null) {
            frequency = frequencyValue;
        } else {
            frequency = 0;
        }
        String email = model.getInactivity().getEmail();
        if (email != null) {
            reportEmail = email;
        }

        MonitoringReport monitoringReport = new MonitoringReport(frequency, reportEmail);
        ArrayList travelReminders = new ArrayList<>();
        // Vacation entries are copied field by field in list order, and getVacation() is iterated
        // without a null check, so it must not be null.
        for (TravelReminderData travelReminderData : model.getVacation()) {
            travelReminders.add(new TravelReminder(travelReminderData.getVacationReminderId(), travelReminderData.getVacationStartDt(), travelReminderData.getVacationEndDt(), travelReminderData.getContactEmail(), travelReminderData.getReminderCreatedDt()));
        }
        return new CommunicationPrefs(pmoc, monitoringReport, travelReminders);
    }

    @Override
    public CommunicationPrefsData mapToData(CommunicationPrefs entity) {
        return new CommunicationPrefsData(null, null, null, 7, null);
    }
}
