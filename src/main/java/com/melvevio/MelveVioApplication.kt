/*
 * Subclasses Application to publish itself through a static singleton, then sets up the app's
 * services in onCreate in a fixed order: qa-only logging, analytics sinks, device config, secure
 * storage, error messages, Apptentive, a heartbeat activity monitor and Facebook app events.
 */
package com.melvevio

import android.app.Application
import android.content.Context
import com.pelderix.backpack.BackpackLogger
import com.facebook.appevents.AppEventsLogger
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.analytics.tracking.ApptentiveHelper
import com.melvevio.android.BuildConfig
import com.melvevio.android.R
import com.melvevio.apptentive.ApptentiveConfig
import com.melvevio.apptentive.DeviceConfig
import com.melvevio.errors.ErrorMessages
import com.melvevio.security.SecureStorage
import com.melvevio.heartbeat.HeartBeatMonitor

class MelveVioApplication : Application() {
    companion object {
        /**
         * Set in onCreate; reading it, or calling getContext, before that throws
         * UninitializedPropertyAccessException because the property is lateinit.
         */
        lateinit var instance: MelveVioApplication

        fun getContext(): Context {
            return instance.applicationContext
        }
    }

    override fun onCreate() {
        super.onCreate()

        // Assigned before any initializer below, so getContext already works if one of them uses
        // it.
        instance = this

        // Only the qa flavor starts BackpackLogger, passing it the key list from the
        // logKeysToRedact string array.
        if (BuildConfig.FLAVOR == "qa") {
            val logKeys = resources.getStringArray(R.array.logKeysToRedact)
            BackpackLogger.startLogging(instance, logKeys)
        }

        AnalyticsDispatcher.registerSinks(this, R.xml.analytics_ga)

        DeviceConfig.initialize(instance)
        SecureStorage.instance.init(this)
        ErrorMessages.INSTANCE.initialize(this)

        ApptentiveHelper.register(this, ApptentiveConfig.apiKey(), ApptentiveConfig.apiSecret())

        this.registerActivityLifecycleCallbacks(HeartBeatMonitor.instance.lifecycleCallbacks)

        // Facebook SDK setup
        AppEventsLogger.activateApp(this)
    }
}
