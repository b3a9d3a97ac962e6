/*
 * Full-screen modal that blocks further use until the app is upgraded. It shows the installed
 * version name, an upgrade button that passes the host activity to AppStoreLauncher, and a
 * sentence whose web portal phrase opens in a custom tab. Pressing back finishes the host activity
 * rather than revealing what lies behind the dialog. The dialog is dismissed when the fragment
 * stops. The style is set in onCreate so that it is already in place when onCreateDialog builds
 * the dialog from theme.
 */
package com.melvevio.ui.launch

import android.app.Dialog
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.melvevio.ViewIds
import com.melvevio.android.BuildConfig
import com.melvevio.android.R
import com.melvevio.apptentive.AppStoreLauncher
import com.melvevio.ui.base.BaseFullScreenModalFragment
import com.melvevio.ui.common.util.makeClickableSpan
import com.melvevio.ui.common.util.openInCustomTab

class ForceUpgradeModalFragment : BaseFullScreenModalFragment() {

    companion object Factory {
        fun newInstance() = ForceUpgradeModalFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_force_upgrade

    override fun getScreenName(): String {
        return "force_upgrade_screen"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateDialog, which reads theme; setting it later would leave the
        // dialog on the default theme.
        setStyle(STYLE_NORMAL, R.style.NoStatusBarDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Overriding back press makes it close the whole host activity instead of just this
        // dialog, so the blocked screen cannot be reached.
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                // handle back press here
                activity?.finish()
            }
        }
    }

    override fun onStop() {
        dialog?.run {
            // Allowing state loss prevents a failure when onStop arrives after the instance state
            // has already been saved.
            if (isShowing) dismissAllowingStateLoss()
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Get access to buttons
        val btn = requireView().findViewById<MaterialButton>(ViewIds.upgradeButton)
        // add on click listener for the button.
        btn.setOnClickListener {
            // The activity is null when the fragment is detached; a tap at that moment does
            // nothing.
            activity?.let {
                AppStoreLauncher.launch(it)
            }
        }

        // add app version number
        val appVersionTV = requireView().findViewById<TextView>(ViewIds.appVersion)
        // Formats version_text with the build's version name in its placeholder.
        appVersionTV.text = getString(R.string.version_text, BuildConfig.VERSION_NAME)
        // format web portal string
        setupWebPortalText()
    }

    private fun setupWebPortalText() {
        val webPortal = getString(R.string.web_portal)
        // Joins the explanation and the portal name through a two-placeholder format, so webPortal
        // appears verbatim inside txt and can be located there.
        val txt = getString(
            R.string.double_placeholder_strings,
            getString(R.string.cant_upgrade_use_portal), webPortal
        )
        requireView().findViewById<TextView>(ViewIds.webPortalLink).apply {
            // Make the web portal part of the text clickable.
            text = makeClickableSpan(txt, webPortal, isBold = true) {
                context.openInCustomTab("https://www.webportal.example")
            }
            // Using setMovementMethod, we can let the spans be clickable
            movementMethod = LinkMovementMethod.getInstance()
            setLinkTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            // A colour value of 0 is transparent, so no highlight flashes behind the link when it
            // is pressed.
            highlightColor = 0
            // Sets only the end (right) drawable, an arrow sized to its intrinsic bounds.
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_white_arrow_open_webview_16dp, 0)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun observeViewModel() {
    }
}
