/*
 * Base activity that sets the subclass layout, passes the launching intent to handleIntent before
 * initViews, runs handleIntent again for each new intent, and reports the screen name to analytics
 * on resume when it is not blank.
 */
package com.melvevio.ui.base

import android.content.Intent
import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.ui.common.navigation.Navigator
import com.melvevio.ui.common.navigator.NavigatorFactory

abstract class BaseNavigatorActivity : AppCompatActivity() {

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getScreenName(): String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        handleIntent()
        initViews()
    }

    abstract fun initViews()

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The stored intent is replaced first, so handleIntent, which reads getIntent, sees the
        // new intent rather than the launching one.
        setIntent(intent)
        handleIntent()
    }

    // Hook for subclasses to read the launching or a new intent.
    protected open fun handleIntent() {
    }

    override fun onResume() {
        super.onResume()
        if (getScreenName().isNotBlank()) {
            AnalyticsDispatcher.sendView(getScreenName())
        }
    }

    val navigator: Navigator by lazy { NavigatorFactory.create() }

}
