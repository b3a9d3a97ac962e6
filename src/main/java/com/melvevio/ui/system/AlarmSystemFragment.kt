/*
 * Shows a full-screen modal about the user's alarm systems. A presenter fetches the system list,
 * and the result is routed to getCompleteSystemInfo, which either fills a spinner or shows the
 * only system directly. selectedInfo is the shared state: it is set once a system is shown, and
 * the keypad labels and three of the help links read it. Four other help links build their
 * addresses from the stored base URL. Each help tap logs an analytics event before opening its
 * link in a custom tab.
 */
package com.melvevio.ui.system

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.security.storage.EncryptedPrefs
import com.melvevio.security.SecureStorage
import com.melvevio.model.system.AlarmSystemCompleteInfo
import com.melvevio.model.system.AlarmSystemCompleteInfoList
import com.melvevio.analytics.AnalyticsSink
import com.melvevio.ui.base.BaseFullScreenModalFragment
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.openInCustomTab
import com.melvevio.ui.common.util.remove
import com.melvevio.ui.common.util.show
import com.melvevio.ui.common.util.showErrorSnackbar
import timber.log.Timber

class AlarmSystemFragment : BaseFullScreenModalFragment() {
    companion object Factory {
        fun create(): AlarmSystemFragment = AlarmSystemFragment()
    }

    override fun getScreenName(): String = "alarm_system_screen"

    /**
     * Created on first use and given this fragment. LazyThreadSafetyMode.NONE skips locking, so it
     * must only be touched from one thread.
     */
    private val presenter: AlarmSystemPresenter by lazy(LazyThreadSafetyMode.NONE) { AlarmSystemPresenter(this) }
    /**
     * Replaced whole on each successful result. Spinner positions index straight into it, so its
     * order must match the adapter's items.
     */
    private var systemInfoList: List<AlarmSystemCompleteInfo> = listOf()
    /**
     * Stays null until a system is shown. Help links that read it fall back to the unavailable
     * snackbar while it is null.
     */
    private var selectedInfo: AlarmSystemCompleteInfo? = null
    private val encryptedPrefs: EncryptedPrefs? = SecureStorage.instance.storage

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the fetch whose result reaches getCompleteSystemInfo. The help listeners are
        // bound right after, so they can be tapped before any system is selected.
        presenter.refreshSystems()
        bindHelpActions()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Skipped silently when the fragment has no dialog or window yet.
        dialog?.window?.attributes?.windowAnimations = R.style.FullScreenDialogWithSideAnimationStyle
    }

    override fun observeViewModel() {
        // Routes each result emitted by presenter.alarmSystemInfo into getCompleteSystemInfo.
        observeNonNull(this, presenter.alarmSystemInfo, ::getCompleteSystemInfo)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutId(): Int = R.layout.fragment_alarm_system

    private fun getCompleteSystemInfo(result: ResultState<AlarmSystemCompleteInfoList>) {
        when (result) {
            is ResultState.Success -> {
                // The list is stored before the spinner is populated, because
                // populateSystemSpinner and the spinner listener both read systemInfoList.
                systemInfoList = result.data.completeInfoList
                Timber.d("System Info: Success")
                populateSystemSpinner()
            }
            is ResultState.Error -> {
                // On failure the previous list and selection are left unchanged, and only a
                // snackbar with fixed text is shown.
                showErrorSnackbar(requireView().findViewById<LinearLayout>(R.id.mainUiContainer), "Unable to get data")
            }
        }
    }

    private fun openHelpUrl(url: String?) {
        // Null, empty and whitespace-only links all take this branch, so a missing manual or guide
        // never opens an empty tab.
        if (url.isNullOrBlank()) {
            showErrorSnackbar(requireView().findViewById<LinearLayout>(R.id.mainUiContainer), getString(R.string.unavailable))
        } else {
            // A detached fragment has no context, so the tap is then ignored.
            context?.let { openInCustomTab(it, url) }
        }
    }

    // The keypad panel is only shown when every sequence is available.
    private fun updateSequenceLabels() {
        val info = selectedInfo
        if (info == null || info.armingSequence.isNullOrBlank() || info.disarmingSequence.isNullOrBlank() ||
            info.silenceBeepingSequence.isNullOrBlank() || info.resetSystemSequence.isNullOrBlank()) {
            requireView().findViewById<ConstraintLayout>(R.id.layoutKeypadCombination).remove()
            return
        }
        requireView().findViewById<ConstraintLayout>(R.id.layoutKeypadCombination).show()
        // Each sequence is trimmed and its separators turned into plus signs, e.g. " 1, 3, 5 "
        // becomes "1 + 3 + 5". Only a comma followed by exactly one space is replaced.
        requireView().findViewById<TextView>(R.id.armAwayCode).text =
            selectedInfo?.armingSequence?.trim()?.replace(", ", " + ")
        requireView().findViewById<TextView>(R.id.disarmCode).text =
            selectedInfo?.disarmingSequence?.trim()?.replace(", ", " + ")
        requireView().findViewById<TextView>(R.id.silenceBeepingCode).text =
            selectedInfo?.silenceBeepingSequence?.trim()?.replace(", ", " + ")
        requireView().findViewById<TextView>(R.id.resetSystemCode).text =
            selectedInfo?.resetSystemSequence?.trim()?.replace(", ", " + ")
    }

    private fun bindHelpActions() {
        // The toolbar's navigation icon closes the modal.
        requireView().findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener { dismiss() }

        requireView().findViewById<TextView>(R.id.textSearchHelp)
            .setOnClickListener {
                AnalyticsSink.trackUserEvent("alarm_system", "user_select", "search_help")
                // These four links depend only on the stored base URL, not on the selected system.
                openHelpUrl(encryptedPrefs?.baseUrl + "/help")
            }
        requireView().findViewById<TextView>(R.id.textFindBattery)
            .setOnClickListener {
                AnalyticsSink.trackUserEvent("alarm_system", "user_select", "find_battery")
                openHelpUrl(encryptedPrefs?.baseUrl + "/help/alpha/81")
            }
        requireView().findViewById<TextView>(R.id.textWifiCameraOffline)
            .setOnClickListener {
                AnalyticsSink.trackUserEvent("alarm_system", "user_select", "wifi_camera_offline")
                openHelpUrl(encryptedPrefs?.baseUrl + "/help/alpha/70")
            }
        requireView().findViewById<TextView>(R.id.textBatteryInfo)
            .setOnClickListener {
                AnalyticsSink.trackUserEvent("alarm_system", "user_select", "battery_info")
                openHelpUrl(encryptedPrefs?.baseUrl + "/help/alpha/generalBattery")
            }
        requireView().findViewById<TextView>(R.id.textQuickGuide)
            .setOnClickListener {
                AnalyticsSink.trackUserEvent("alarm_system", "user_select", "quick_guide")
                // These three links read selectedInfo at tap time, so they follow whichever system
                // is currently shown.
                openHelpUrl(selectedInfo?.quickGuideLink)
            }
        requireView().findViewById<TextView>(R.id.textSystemManual)
            .setOnClickListener {
                AnalyticsSink.trackUserEvent("alarm_system", "user_select", "system_manual")
                openHelpUrl(selectedInfo?.systemManualUrl)
            }
        requireView().findViewById<TextView>(R.id.textTroubleCodes)
            .setOnClickListener {
                AnalyticsSink.trackUserEvent("alarm_system", "user_select", "trouble_codes")
                openHelpUrl(selectedInfo?.troubleshootUrl)
            }
    }

    private fun showSystemDetails(selectedSystem: AlarmSystemCompleteInfo) {
        // Glide shows the loading drawable until the image arrives and the unavailable drawable if
        // loading fails. It scales the result to fit inside the view.
        Glide.with(this)
            .load(selectedSystem.systemImageUrl)
            .placeholder(R.drawable.ic_system_loading)
            .error(R.drawable.ic_system_image_unavailable)
            .fitCenter()
            .into(requireView().findViewById<ImageView>(R.id.imageAlarmType))

        requireView().findViewById<TextView>(R.id.systemName).text = selectedSystem.systemName
        requireView().findViewById<ImageView>(R.id.imageAlarmType).contentDescription = selectedSystem.systemName
        // The logo view is visible when either flag is true. Its image and description are only
        // set here when isPulse is true.
        requireView().findViewById<ImageView>(R.id.logoPulseOrGo).visibility =
            if (selectedSystem.isPulse || selectedSystem.isAdtGo) View.VISIBLE else View.GONE
        if (selectedSystem.isPulse) {
            requireView().findViewById<ImageView>(R.id.logoPulseOrGo).apply {
                setImageResource(R.drawable.logo_adt_pulse_60_28dp)
                contentDescription = getString(R.string.adt_pulse)
            }
        }
    }

    private fun populateSystemSpinner() {
        // With no systems, nothing is shown and selectedInfo is not changed.
        if (systemInfoList.isEmpty())
            return

        // The chooser appears only for two or more systems. A single system is shown directly,
        // with no spinner.
        if (systemInfoList.size > 1) {
            requireView().findViewById<TextView>(R.id.manageSystemTitle).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.manageSystem).visibility = View.VISIBLE
            // Names are added in list order, so adapter position N maps to systemInfoList[N].
            val systemList: MutableList<String?> = mutableListOf()
            systemInfoList.forEach {
                systemList.add(it.systemName)
            }
            requireView().findViewById<Spinner>(R.id.manageSystemDropdown).adapter =
                ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, systemList)
            requireView().findViewById<Spinner>(R.id.manageSystemDropdown).onItemSelectedListener =
                object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // In the multi-system case this listener is the only place selectedInfo is
                        // set. It must be set before updateSequenceLabels, which reads it.
                        val system = systemInfoList[position]
                        showSystemDetails(system)
                        selectedInfo = system
                        updateSequenceLabels()
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
        } else {
            // Mirrors the listener's steps for the only entry, including setting selectedInfo
            // before the keypad labels are updated.
            val singleSystemInfo = systemInfoList.first()
            showSystemDetails(singleSystemInfo)
            selectedInfo = singleSystemInfo
            updateSequenceLabels()
        }
    }
}
