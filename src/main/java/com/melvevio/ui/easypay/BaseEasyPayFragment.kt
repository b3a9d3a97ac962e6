/*
 * Base for the enrollment screens, giving them a shared toolbar title and options-menu handling.
 * After each view is created, it sets the host's toolbar icon to a back caret or a close X,
 * depending on what the subclass returns from usesBackIcon. It also offers an exit confirmation
 * that finishes the host activity.
 */
package com.melvevio.ui.easypay

import android.os.Bundle
import android.view.View
import com.melvevio.android.R
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.widget.ConfirmDialog

/**
 * Base fragment for FlexFi enrollment flow screens
 */
abstract class BaseEasyPayFragment : BaseMelveVioFragment() {

    /**
     * For fragments to use the back caret icon and not the close x icon
     */
    abstract fun usesBackIcon(): Boolean

    override fun getTitleRes(): Int {
        return R.string.toolbar_title_adt_easypay
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Options menu calls only reach onOptionsItemSelected in subclasses, such as the
        // closeEasyPay item, because this flag is set.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs on every view creation, so the icon is reapplied when the fragment's view is
        // rebuilt after coming back from the back stack.
        updateBackIcon()
    }

    override fun initialize() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun updateBackIcon() {
        if (usesBackIcon()) {
            // If no listener is attached, the icon is left unchanged.
            listener?.setNavigationIcon(R.drawable.ic_nav_back, R.string.cd_back)
        } else {
            listener?.setNavigationIcon(R.drawable.ic_close_blue_24dp, R.string.cd_close)
        }
    }

    fun showExitDialog() {
        val dialog = ConfirmDialog.newInstance(requireFragmentManager())
        dialog.setMessage(getString(R.string.prompt_message_easypay_setup_exit))
        // Only the positive button finishes the host. The negative button has no action attached
        // here.
        dialog.setPositiveButton(getString(R.string.exit)) {
            finishHost()
        }
        dialog.setNegativeButton(getString(R.string.cancel))
        dialog.show()
    }

    fun finishHost() {
        // If the fragment is detached, activity is null and nothing happens.
        activity?.finish()
    }
}
