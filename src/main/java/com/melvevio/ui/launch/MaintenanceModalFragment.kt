/*
 * Full-screen modal shown while login is disabled. It displays the app version and a maintenance
 * title and message. onViewCreated asks MaintenanceModalPresenter for the mobile config,
 * observeViewModel subscribes to its configResult, and onGetMobileConfig writes the result into
 * the views. Bundled strings are used whenever the config is blank or fails. As with the upgrade
 * modal, back finishes the host activity and the dialog is dismissed on stop.
 */
package com.melvevio.ui.launch

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.melvevio.ViewIds
import com.melvevio.android.BuildConfig
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.mobileconfig.MobileConfig
import com.melvevio.ui.base.BaseFullScreenModalFragment
import com.melvevio.ui.common.util.observeNonNull

class MaintenanceModalFragment : BaseFullScreenModalFragment() {

    companion object Factory {
        fun newInstance() = MaintenanceModalFragment()
    }

    override fun getLayoutId(): Int = R.layout.fragment_maintenance

    override fun getScreenName(): String {
        return "maintenance_screen"
    }

    /**
     * Created on first access, and handed this fragment as its owner.
     */
    private val presenter by lazy {
        MaintenanceModalPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.NoStatusBarDialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return object : Dialog(requireContext(), theme) {
            override fun onBackPressed() {
                // handle back press here
                activity?.finish()
            }
        }
    }

    override fun onStop() {
        dialog?.run {
            if (isShowing) dismissAllowingStateLoss()
        }
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // add app version number
        val appVersionTV = requireView().findViewById<TextView>(ViewIds.appVersion)
        appVersionTV.text = getString(R.string.version_text, BuildConfig.VERSION_NAME)
        // make a call to fetch maintenance mode text
        presenter.fetchConfig()
    }

    override fun observeViewModel() {
        observeNonNull(this, presenter.configResult, ::onGetMobileConfig)
    }

    private fun onGetMobileConfig(mobileConfig: ResultState<MobileConfig>) {
        when (mobileConfig) {
            is ResultState.Success -> {
                // ifBlank also covers whitespace, so a title of "" or "  " falls back to the
                // bundled maintenance title.
                requireView().findViewById<TextView>(ViewIds.messageTitle).text =
                    mobileConfig.data.messageTitle.ifBlank { getString(R.string.melvevio_maintenance) }
                requireView().findViewById<TextView>(ViewIds.messageText).text =
                    mobileConfig.data.messageText.ifBlank { getString(R.string.maintenance_message) }
            }
            is ResultState.Error -> {
                // On error both views get the bundled defaults, so the screen never shows empty
                // text.
                requireView().findViewById<TextView>(ViewIds.messageTitle).text = getString(R.string.melvevio_maintenance)
                requireView().findViewById<TextView>(ViewIds.messageText).text = getString(R.string.maintenance_message)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
