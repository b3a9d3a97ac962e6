package com.melvevio.ui.billing

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.melvevio.testing.AppScreens

/**
 * The Billing tab shows its modals (statements, payment history, billing address) on its own fragment manager, below
 * the activity's, where AppScreens.find does not look: these find the modal that is showing and its views.
 */
internal object BillingModals {
    fun shown(): DialogFragment? =
        all((AppScreens.activity as FragmentActivity).supportFragmentManager)
            .filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }

    fun <V : View> find(id: Int): V? = shown()?.view?.findViewById(id)

    fun <V : View> view(id: Int): V = checkNotNull(find<V>(id)) { "no view $id on the modal shown" }

    private fun all(manager: FragmentManager): List<Fragment> = manager.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
}
