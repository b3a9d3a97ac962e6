package com.melvevio.ui.contacts

import com.melvevio.analytics.AnalyticsDispatcher

/**
 * The named form the contacts screens call on the dispatcher: one event (screen as category,
 * element as action, event as label) with the value 1.
 */
fun AnalyticsDispatcher.sendEvent(screen: String, element: String, event: String) = sendEvent(screen, element, event, 1L)
