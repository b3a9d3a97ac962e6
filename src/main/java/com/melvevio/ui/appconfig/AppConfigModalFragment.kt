/*
 * Lets the user pick a server in a bottom sheet. The saved servers from the config repository
 * become radio buttons sorted by name, and the one whose URL matches the stored base URL starts
 * checked. The confirm button writes the chosen server's URL back to secure storage, then
 * dismisses the sheet. selectedServer carries the choice from the checked-change listeners to the
 * confirm button.
 */
package com.melvevio.ui.appconfig

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import com.google.android.material.button.MaterialButton
import com.melvevio.ViewIds
import com.melvevio.android.R
import com.melvevio.security.SecureStorage
import com.melvevio.data.AcsServerData
import com.melvevio.ui.common.util.dpToPx
import com.melvevio.ui.common.util.inflate2
import com.melvevio.ui.common.widget.RoundedBottomSheetDialogFragment
import timber.log.Timber

class AppConfigModalFragment : RoundedBottomSheetDialogFragment() {

    /**
     * lazy is given the factory's function, so a MobileConfigRepository is built on first access
     * and reused for the rest of this fragment.
     */
    private val configRepository by lazy(ConfigRepositoryFactory.instance)

    private var selectedServer: AcsServerData? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflate2(R.layout.prompt_app_config_fragment)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pre-select the server that was stored last time
        SecureStorage.instance.storage?.baseUrl?.let {
            Timber.d("AppConfig - Previously selected server: $it")
            // Only the URL is filled in, since that is all the matching loop and the confirm
            // button read.
            selectedServer = AcsServerData("", "", it, "")
        }

        for (server in configRepository.getSavedServers().sortedWith(ServerComparator())) {
            val button = RadioButton(context)
            button.id = View.generateViewId()
            val layoutParam = RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParam.setMargins(0,8.dpToPx(),0,8.dpToPx())
            button.layoutParams = layoutParam
            button.text = server.serverName
            // The listener is attached before isChecked is set below, so pre-checking the matching
            // button also replaces the URL-only selection with the full saved server.
            button.setOnCheckedChangeListener { _, isChecked ->
                if(isChecked){
                    selectedServer = server
                }
            }
            selectedServer?.let {
                // For example, if the stored URL equals the second saved server's URL, only that
                // button starts checked. With no stored URL, every button starts unchecked.
                button.isChecked = it.serverUrl == server.serverUrl
            }
            requireView().findViewById<RadioGroup>(ViewIds.configurationRadioGroup).addView(button)
        }

        requireView().findViewById<MaterialButton>(ViewIds.confirmServer).setOnClickListener {
            // If no server was stored or picked, the stored URL is left as it is and the sheet
            // still closes.
            selectedServer?.serverUrl?.let{
                SecureStorage.instance.storage?.baseUrl = it
            }

            Timber.d("AppConfig - selected saved server: ${SecureStorage.instance.storage?.baseUrl}")
            dismiss()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
