/*
 * Base for dialog fragments that fill the whole screen: onCreate applies the full-screen style and
 * lets the subclass start observing, onCreateView inflates the subclass layout, onActivityCreated
 * stretches the dialog window to match its parent, and each resume reports the screen name to
 * analytics.
 */
package com.melvevio.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.android.R
import com.melvevio.ui.common.util.inflateLayout

abstract class BaseFullScreenModalFragment : DialogFragment() {

    abstract fun getLayoutId(): Int

    abstract fun getScreenName(): String

    abstract fun observeViewModel()

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // This runs here because the dialog and its window exist by this point; if dialog were
        // null, these safe calls would do nothing.
        dialog?.window?.attributes?.windowAnimations = R.style.FullScreenDialogStyle
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.FullScreenDialogStyle)
        observeViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflateLayout(getLayoutId())

    override fun onResume() {
        super.onResume()
        AnalyticsDispatcher.sendView(getScreenName())
    }

}
