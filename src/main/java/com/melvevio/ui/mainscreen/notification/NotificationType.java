/*
 * Names the eight kinds of in-app notification; NotificationFactory tags every item it builds with
 * one of them.
 */
package com.melvevio.ui.mainscreen.notification;

public enum NotificationType {
    BALANCE_PAST_DUE,
    ALARM_NO_HISTORY,
    SYSTEM_ON_TEST,
    MAIL_RETURNED,
    ACCOUNT_CANCEL_INFO,
    TRAVEL_REMINDER,
    EASY_PAY_CC_EXPIRY,
    EASY_PAY_HARD_DECLINES
}
