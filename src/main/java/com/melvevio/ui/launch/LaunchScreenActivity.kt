/*
 * Entry activity with no layout. On creation it asks the shared navigator to open the startup
 * screen, tagged from_launch, and then finishes so that back does not return here.
 */
package com.melvevio.ui.launch

import android.os.Bundle
import com.melvevio.ui.common.navigation.SessionTimeoutNavigator

class LaunchScreenActivity : androidx.appcompat.app.AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        navigateFromLaunch();
    }

    private fun navigateFromLaunch() {
        SessionTimeoutNavigator.INSTANCE.navigator.openStartup(this, "from_launch", false)
        finish()
    }
}
