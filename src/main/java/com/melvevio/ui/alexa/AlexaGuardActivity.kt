/*
 * Shows the Alexa Guard screen from its layout. The toolbar's navigation icon closes it, and the
 * enable button shows a long toast and then closes the screen.
 */
package com.melvevio.ui.alexa

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.google.android.material.button.MaterialButton
import com.melvevio.ViewIds
import com.melvevio.android.R
import com.melvevio.ui.base.BaseNavigatorActivity
import com.melvevio.ui.common.util.showLongToast

class AlexaGuardActivity : BaseNavigatorActivity() {

    override fun initViews() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_alexa_guard
    }

    override fun getScreenName(): String {
        return "alexa_guard_screen"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener {
            finish()
        }

        findViewById<MaterialButton>(ViewIds.enableASExaGuard)
            .setOnClickListener {
                showLongToast("Enable Alexa Guard Flow")
                // The toast stays visible after finish, because it is shown in its own window and
                // not in this activity's.
                finish()
            }
    }
}
