package com.melvevio.apptentive

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Opens this app's store listing, so the user can install the newer version the force-upgrade
 * notice asks for.
 */
object AppStoreLauncher {

    fun launch(activity: Activity) {
        val packageName = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            // No app on this device can open the store listing.
        }
    }
}
