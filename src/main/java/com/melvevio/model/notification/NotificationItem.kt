/*
 * Carries one notification's type, title, text, priority and icon; all but the type have defaults.
 */
package com.melvevio.model.notification

import com.melvevio.ui.mainscreen.notification.NotificationType

data class NotificationItem(
    val eventType: NotificationType,
    val contentTitle: String = "",
    val contentText: String = "",
    val priority: Int = 1,
    val icon: Int = 0
)
