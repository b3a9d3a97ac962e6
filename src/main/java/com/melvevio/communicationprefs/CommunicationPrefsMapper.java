/*
 * Converts a network CommunicationPrefsModel into CommunicationPrefsData, which has three parts:
 * the paperless, contact and notification block, the inactivity report settings, and the vacation
 * reminder list. Contacts and notifications are handed to PmocContactDataMapper and
 * PmocNotificationDataMapper. Each of those is created lazily once per instance of this class and
 * reused for every element, while vacation entries are mapped inline. Absent strings mostly become
 * empty, absent flags false and absent lists empty lists, so callers get non-null values
 * everywhere except the inactivity fields.
 */
package com.melvevio.communicationprefs;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.melvevio.networklibrary.melvevio.model.CommunicationPrefsModel;
import com.melvevio.networklibrary.melvevio.model.billingconsent.MonitoringReportModel;
import com.melvevio.networklibrary.melvevio.model.billingconsent.PmocContactModel;
import com.melvevio.networklibrary.melvevio.model.billingconsent.PmocModel;
import com.melvevio.networklibrary.melvevio.model.billingconsent.PmocNotificationsModel;
import com.melvevio.networklibrary.melvevio.model.billingconsent.PmocPaperlessOptionModel;
import com.melvevio.networklibrary.melvevio.model.billingconsent.TravelReminderModel;
import com.melvevio.data.CommunicationPrefsData;
import com.melvevio.request.prefs.MonitoringReportData;
import com.melvevio.request.prefs.PmocData;
import com.melvevio.request.prefs.PmocPaperlessOptionData;
import com.melvevio.request.prefs.TravelReminderData;

public final class CommunicationPrefsMapper {

    /**
     * With a single function argument, LazyKt.lazy runs the factory under synchronization on the
     * first getValue call and returns the same mapper on every later call.
     */
    private final Lazy<PmocContactDataMapper> singleContact$delegate = LazyKt.lazy(CommunicationContactMapperFactory.INSTANCE);
    private final Lazy<PmocNotificationDataMapper> singleNotification$delegate = LazyKt.lazy(NotificationMapperFactory.INSTANCE);

    private PmocContactDataMapper getSingleContact() {
        return this.singleContact$delegate.getValue();
    }

    private PmocNotificationDataMapper getSingleNotification() {
        return this.singleNotification$delegate.getValue();
    }


    /**
     * The argument itself must be non-null because its getters are called directly. getPmoc is
     * read again for each part, so a null pmoc is handled separately at every step.
     */
    public CommunicationPrefsData toDomain(CommunicationPrefsModel communicationPrefsModel) {
        PmocModel pmoc = communicationPrefsModel.getPmoc();
        PmocPaperlessOptionModel paperlessOption;
        Boolean enrolled;
        boolean isEnrolled;
        // Enrolled is true only when pmoc, its paperless option and the Boolean are all present
        // and the Boolean is true. A missing level at any point yields false.
        if (pmoc != null && (paperlessOption = pmoc.getPaperlessOption()) != null && (enrolled = paperlessOption.getEnrolled()) != null) {
            isEnrolled = enrolled;
        } else {
            isEnrolled = false;
        }
        PmocModel pmoc2 = communicationPrefsModel.getPmoc();
        PmocPaperlessOptionModel paperlessOption2;
        String paperlessPending;
        // A missing paperless pending marker at any level becomes an empty string.
        if (pmoc2 == null || (paperlessOption2 = pmoc2.getPaperlessOption()) == null || (paperlessPending = paperlessOption2.getPending()) == null) {
            paperlessPending = "";
        }
        PmocPaperlessOptionData pmocPaperlessOptionData2 = new PmocPaperlessOptionData(isEnrolled, paperlessPending);
        // Contacts keep the order of the model list. A null pmoc or a null contact list leaves an
        // empty list, never null, and each element is cast to PmocContactModel before mapping.
        List domainList = new ArrayList();
        PmocModel pmoc4 = communicationPrefsModel.getPmoc();
        if (pmoc4 != null) {
            List contacts = pmoc4.getContacts();
            if (contacts != null) {
                for (Object obj : contacts) {
                    domainList.add(getSingleContact().toDomain((PmocContactModel) obj));
                }
            }
        }
        // Notifications follow the same rule, and PmocNotificationDataMapper also maps each
        // notification's own nested contact list.
        List domainList2 = new ArrayList();
        PmocModel pmoc5 = communicationPrefsModel.getPmoc();
        if (pmoc5 != null) {
            List notifications = pmoc5.getNotifications();
            if (notifications != null) {
                for (Object obj2 : notifications) {
                    domainList2.add(getSingleNotification().toDomain((PmocNotificationsModel) obj2));
                }
            }
        }
        PmocData pmocData = new PmocData(pmocPaperlessOptionData2, domainList, domainList2);
        MonitoringReportModel inactivity = communicationPrefsModel.getInactivity();
        // Unlike the other fields, the inactivity interval and email stay null when the inactivity
        // block or the value is missing, so MonitoringReportData may hold nulls.
        Integer intervalInMonths = inactivity != null ? inactivity.getIntervalInMonths() : null;
        MonitoringReportModel inactivity2 = communicationPrefsModel.getInactivity();
        String inactivityEmail = inactivity2 != null ? inactivity2.getEmail() : null;
        MonitoringReportData monitoringReportData = new MonitoringReportData(intervalInMonths, inactivityEmail);
        ArrayList<TravelReminderData> vacationList = new ArrayList<>();
        List<TravelReminderModel> vacation = communicationPrefsModel.getVacation();
        if (vacation != null) {
            for (TravelReminderModel travelReminderModel : vacation) {
                Integer vacationReminderId = travelReminderModel.getVacationReminderId();
                int reminderId = vacationReminderId != null ? vacationReminderId.intValue() : 0;
                String vacationStartDt = travelReminderModel.getVacationStartDt();
                if (vacationStartDt == null) {
                    vacationStartDt = "";
                }
                String vacationEndDt = travelReminderModel.getVacationEndDt();
                if (vacationEndDt == null) {
                    vacationEndDt = "";
                }
                String contactEmail = travelReminderModel.getContactEmail();
                if (contactEmail == null) {
                    contactEmail = "";
                }
                String reminderCreatedDt = travelReminderModel.getReminderCreatedDt();
                if (reminderCreatedDt == null) {
                    reminderCreatedDt = "";
                }
                vacationList.add(new TravelReminderData(reminderId, vacationStartDt, vacationEndDt, contactEmail, reminderCreatedDt));
            }
        }
        // The vacation list is a mutable ArrayList and is empty when getVacation returns null.
        return new CommunicationPrefsData(pmocData, monitoringReportData, vacationList);
    }
}
