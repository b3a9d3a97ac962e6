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
import com.melvevio.ui.common.callbacks.ActivityCallbacks

abstract class BaseMelveVioFragment : Fragment() {

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement ActivityCallbacks leaves listener null, and the title is
        // then never set.
        listener = context as? ActivityCallbacks
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onDetach() {
        // Cleared before super.onDetach so no reference to the detached activity outlives it.
        clearListener()
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // The default blank name opts a screen out of analytics.
        if (!screenName.isBlank()) {
            AnalyticsDispatcher.sendView(screenName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // titleRes must name a real string, or getString throws.
        listener?.setTitle(getString(titleRes))
    }

    open fun clearListener() {
        listener = null
    }

    abstract fun initialize()

    @get:LayoutRes
    abstract val layoutId: Int

    @get:StringRes
    abstract val titleRes: Int

    protected open val screenName: String
        get() = ""

    protected var listener: ActivityCallbacks? = null
        private set

}
