/*
 * Builds the notification items for the in-app list from account, billing, address, alarm, system
 * and travel data, using a Context fetched once from the application for every string resource.
 * List-returning methods put a null element where there is nothing to report, so callers get fixed
 * slots: one for most, two for billing, while travel reminders give one item per reminder. The
 * alarm and system checks return a single item or null. Card expiry and date text are handled by
 * private helpers that parse with US-locale SimpleDateFormat patterns.
 */
package com.melvevio.ui.mainscreen.notification;

import android.content.Context;

import com.melvevio.MelveVioApplication;
import com.melvevio.android.R;
import com.melvevio.date.DateFormats;
import com.melvevio.date.DateUtils;
import com.melvevio.model.AccountCancelInfo;
import com.melvevio.model.bill.BillingWidgetsResponse;
import com.melvevio.model.billingaddress.BillingAddress;
import com.melvevio.model.communicationPrefs.TravelReminder;
import com.melvevio.model.notification.NotificationItem;
import com.melvevio.model.system.AlarmHistoryEvent;
import com.melvevio.ui.mainscreen.system.CustomerSystemInfo2;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

public final class NotificationFactory {
    public static final NotificationFactory INSTANCE = new NotificationFactory();
    /**
     * Read once when the class initializes; every getString call in the factory goes through it.
     */
    private static final Context context = MelveVioApplication.Companion.getInstance();

    private NotificationFactory() {
    }

    /**
     * Turns text in the MMM-dd-yyyy form into MMM dd, yyyy, so the dash after the month and after
     * the day becomes a space and a comma; the US locale fixes the month abbreviations. Any
     * failure is logged with Timber and yields an empty string instead of an exception.
     */
    private final String formatDate(String str) {
        try {
            Date parse = new SimpleDateFormat("MMM-dd-yyyy", Locale.US).parse(str);
            if (parse != null) {
                String format = new SimpleDateFormat("MMM dd, yyyy", Locale.US).format(parse);
                if (format != null) {
                    return format;
                }
            }
            return "";
        } catch (Exception e) {
            timber.log.Timber.e(e);
            return "";
        }
    }

    /**
     * Blank input counts as not expired. The strict MM/yyyy parse yields the first day of that
     * month, so a card already counts as expired during its expiry month; text that does not
     * parse, such as month 13, propagates a ParseException through sneakyThrow instead of
     * returning.
     */
    private final boolean isCardExpired(String str) {
        try {
            if (StringsKt.isBlank(str)) {
                return false;
            }
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/yyyy", Locale.US);
            simpleDateFormat.setLenient(false);
            Date parse = simpleDateFormat.parse(str);
            return parse != null ? parse.before(new Date()) : false;
        } catch (ParseException e) {
            throw sneakyThrow(e);
        }
    }

    // The expiry date is "MM/yyyy"; true when it lies one to three months ahead.
    private final boolean isCardExpiringSoon(String str) {
        if (StringsKt.isBlank(str)) {
            return false;
        }
        // take(2) and drop(3) assume the MM/yyyy layout with the slash at index 2; input without
        // two leading month digits makes parseInt throw NumberFormatException.
        int parseInt = Integer.parseInt(StringsKt.take(str, 2));
        int parseInt2 = (Integer.parseInt(StringsKt.drop(str, 3)) * 12) + parseInt;
        int currentYear = DateUtils.getCurrentYear();
        int i = currentYear * 12;
        // Both sides are counted as year*12+month. Example: with getCurrentMonth giving 11 and a
        // card of 02 in the next year, the difference is 12+2-11 = 3, the last value that still
        // counts as soon.
        int monthsLeft = parseInt2 - (i + DateUtils.getCurrentMonth());
        return 1 <= monthsLeft && 3 >= monthsLeft;
    }

    public final List<NotificationItem> accountCancelNotification(AccountCancelInfo accountCancelInfo) {
        NotificationType notificationType = NotificationType.ACCOUNT_CANCEL_INFO;
        String string = context.getString(R.string.notif_account_cancel_title);
        // Always a single item; the effective date is reformatted by
        // DateUtils.formatDashedDateTime before it goes into the content string.
        String string2 = context.getString(R.string.notif_account_cancel_content, DateUtils.formatDashedDateTime(accountCancelInfo.getCancelEffectiveDate()));
        NotificationItem notificationItem = new NotificationItem(notificationType, string, string2, 0, 0);
        return CollectionsKt.listOf(notificationItem);
    }

    public final List<NotificationItem> mailReturnedNotifications(BillingAddress billingAddress) {
        // With no returned-mail flag, the result is a one-element list holding null rather than an
        // empty list.
        if (!billingAddress.getReturnMailFlag()) {
            return CollectionsKt.listOf((NotificationItem) null);
        }
        NotificationType notificationType = NotificationType.MAIL_RETURNED;
        String string = context.getString(R.string.notif_mail_returned_title);
        String string2 = context.getString(R.string.notif_mail_returned_content);
        NotificationItem notificationItem = new NotificationItem(notificationType, string, string2, 2, 0);
        return CollectionsKt.listOf(notificationItem);
    }

    public final List<NotificationItem> billingNotifications(BillingWidgetsResponse billingWidgetsResponse) {
        ArrayList<NotificationItem> arrayList = new ArrayList<>();
        String pastDue = billingWidgetsResponse.getBillInfo().getPastDue();
        // Starts at 0, so an amount that fails to parse with the default-locale currency format
        // produces no past-due item.
        Number number = 0;
        try {
            number = NumberFormat.getCurrencyInstance().parse(pastDue);
        } catch (Exception unused) {
        }
        // intValue truncates, so a past-due amount below one whole unit, such as 0.50, gives 0 and
        // no item.
        if (number.intValue() > 0) {
            NotificationType notificationType = NotificationType.BALANCE_PAST_DUE;
            String string = context.getString(R.string.notif_billing_past_due_title);
            String string2 = context.getString(R.string.notif_billing_past_due_content, number);
            NotificationItem notificationItem = new NotificationItem(notificationType, string, string2, 2, 0);
            arrayList.add(notificationItem);
        } else {
            // The null keeps the first slot filled, so the result always has two entries: past due
            // first, then card expiry.
            arrayList.add(null);
        }
        String ccExpiryDate = billingWidgetsResponse.getEasyPayDetails().getCcExpiryDate();
        // Expired is checked first, so a card in its expiry month gets the expired text rather
        // than the expires-soon text.
        if (isCardExpired(ccExpiryDate)) {
            NotificationType notificationType2 = NotificationType.EASY_PAY_CC_EXPIRY;
            String string3 = context.getString(R.string.notif_easy_pay_cc_expired);
            NotificationItem notificationItem2 = new NotificationItem(notificationType2, string3, "", 2, 0);
            arrayList.add(notificationItem2);
        } else if (isCardExpiringSoon(ccExpiryDate)) {
            NotificationType notificationType3 = NotificationType.EASY_PAY_CC_EXPIRY;
            String string4 = context.getString(R.string.notif_easy_pay_cc_expires_soon);
            NotificationItem notificationItem3 = new NotificationItem(notificationType3, string4, "", 1, 0);
            arrayList.add(notificationItem3);
        } else {
            arrayList.add(null);
        }
        return arrayList;
    }

    public final List<NotificationItem> easyPayHardDeclineNotifications(boolean z) {
        if (!z) {
            return CollectionsKt.listOf((NotificationItem) null);
        }
        NotificationType notificationType = NotificationType.EASY_PAY_HARD_DECLINES;
        String string = context.getString(R.string.notif_easy_pay_hard_declines);
        NotificationItem notificationItem = new NotificationItem(notificationType, string, "", 2, 0);
        return CollectionsKt.listOf(notificationItem);
    }

    public final NotificationItem emptyAlarmHistoryNotification(List<AlarmHistoryEvent> list) {
        Object obj = null;
        Iterator<AlarmHistoryEvent> it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                AlarmHistoryEvent next = it.next();
                // Each event's date is measured with DateUtils.getDaysBetween using a MMMM dd,
                // yyyy formatter, and the value is cast to int before the 30-day comparison; the
                // loop stops at the first event within 30.
                if (((int) DateUtils.getDaysBetween(DateFormats.getSimpleDateFormat$default(DateFormats.instance, "MMMM dd, yyyy", null, 2, null), next.getDate())) <= 30) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        // Any event within 30 days means no item; an empty history, or one with only older events,
        // produces the ALARM_NO_HISTORY item.
        if (((AlarmHistoryEvent) obj) != null) {
            return null;
        }
        NotificationType notificationType = NotificationType.ALARM_NO_HISTORY;
        String string = context.getString(R.string.notif_empty_alarm_history);
        return new NotificationItem(notificationType, string, "", 0, 0);
    }

    public final NotificationItem systemOnTestNotification(List<CustomerSystemInfo2> list) {
        Object obj = null;
        Iterator<CustomerSystemInfo2> it = list.iterator();
        while (true) {
            if (it.hasNext()) {
                CustomerSystemInfo2 next = it.next();
                if (next.isSystemTestable() && next.isOnTest()) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        CustomerSystemInfo2 systemInfoItem = (CustomerSystemInfo2) obj;
        // No matching system, including an empty list, gives null instead of an item.
        if (list.isEmpty() || systemInfoItem == null) {
            return null;
        }
        // Only the first test-data entry is read; when it or its expiry text is missing, the
        // content is built with an empty string.
        CustomerSystemInfo2.SystemTestData systemTestData = (CustomerSystemInfo2.SystemTestData) CollectionsKt.firstOrNull(systemInfoItem.getSystemTestData());
        String testExpiresAtStr = systemTestData != null ? systemTestData.getTestExpiresAtStr() : null;
        if (testExpiresAtStr == null) {
            testExpiresAtStr = "";
        }
        NotificationType notificationType = NotificationType.SYSTEM_ON_TEST;
        String string = context.getString(R.string.notif_system_on_test_title);
        String string2 = context.getString(R.string.notif_system_on_test_content, testExpiresAtStr);
        return new NotificationItem(notificationType, string, string2, 0, 0);
    }

    public final List<NotificationItem> travelReminderNotifications(List<TravelReminder> list) {
        // No reminders gives a one-element list holding null; otherwise there is one
        // TRAVEL_REMINDER item per reminder, in list order.
        if (list.isEmpty()) {
            return CollectionsKt.listOf((NotificationItem) null);
        }
        ArrayList<NotificationItem> arrayList = new ArrayList<>();
        for (TravelReminder reminder : list) {
            NotificationType notificationType = NotificationType.TRAVEL_REMINDER;
            Context context2 = context;
            Object[] objArr = new Object[2];
            NotificationFactory notificationFactory = INSTANCE;
            // Start and end dates go through formatDate, so a date that fails to parse shows up as
            // an empty string in the text.
            objArr[0] = notificationFactory.formatDate(reminder.getVacationStartDt());
            objArr[1] = notificationFactory.formatDate(reminder.getVacationEndDt());
            String string = context2.getString(R.string.notif_travel_reminder, objArr);
            arrayList.add(new NotificationItem(notificationType, string, "", 0, 0));
        }
        return arrayList;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original exception is thrown unchanged; callers
        // write throw sneakyThrow(e) only to satisfy the compiler, since this method never
        // returns.
        throw (T) thrown;
    }
}
