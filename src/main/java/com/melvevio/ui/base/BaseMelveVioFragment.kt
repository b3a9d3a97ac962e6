/*
 * Base fragment that takes the host activity as an ActivityCallbacks listener while attached,
 * inflates the subclass layout, sets the activity title from the subclass string once the view
 * exists, and reports a screen view on resume when a name is given. The listener is cleared on
 * detach, so it is non-null only between onAttach and onDetach, and only if the host implements
 * ActivityCallbacks.
 */
package com.melvevio.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.ui.common.support.ActivityCallbacks

abstract class BaseMelveVioFragment : Fragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast leaves listener null for a host without ActivityCallbacks, and the title
        // call in onViewCreated is then skipped.
        listener = context as? ActivityCallbacks
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onDetach() {
        clearListener()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        if (!getScreenName().isBlank()) {
            AnalyticsDispatcher.sendView(getScreenName())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        listener?.setTitle(getString(getTitleRes()))
    }

    open fun clearListener() {
        listener = null
    }

    abstract fun initialize()

    @LayoutRes
    abstract fun getLayoutId(): Int

    @StringRes
    abstract fun getTitleRes(): Int

    protected open fun getScreenName(): String = ""

    protected var listener: ActivityCallbacks? = null
        private set

}
