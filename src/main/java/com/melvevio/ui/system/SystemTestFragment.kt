/*
 * Shows a full-screen modal where the user picks one of the customer's systems and starts, extends
 * or ends its test mode for a chosen number of hours. On view creation it wires the toolbar and
 * the three action buttons, fills the duration spinner, and asks the presenter to reset and
 * refresh. The presenter's result streams, observed in observeViewModel, feed
 * updateCustomerSystemInfo and the three response handlers. The selected system is the shared
 * state every request takes its system, site and sequence numbers from, and applySystemProperties
 * with updateTestButtons decides which controls show for it. Each request puts one button into
 * blocking progress and, for end and extend, disables the other button until the matching response
 * handler restores it.
 */
package com.melvevio.ui.system

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.bumptech.glide.Glide
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.system.EndTestModeParam
import com.melvevio.model.system.ExtendTestModeParam
import com.melvevio.model.system.ExtendTestModeResponse
import com.melvevio.model.system.StartTestModeParam
import com.melvevio.ui.base.BaseFullScreenModalFragment
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.startBlockingProgressForDialog
import com.melvevio.ui.common.util.stopBlockingProgressForDialog
import com.melvevio.ui.mainscreen.system.CustomerSystemInfo2
import timber.log.Timber

class SystemTestFragment : BaseFullScreenModalFragment() {

  /**
   * The lazy delegate is not synchronized, so the presenter should be reached from one thread
   * only; here it is used from lifecycle callbacks, click listeners and the observer handlers.
   */
  private val presenter by lazy(LazyThreadSafetyMode.NONE) { SystemTestPresenter(this) }

  // Test duration in hours, has 12 items corresponding to the spinner items
  private val testDurationHours =
    arrayOf(1, 2, 4, 8, 12, 24, 48, 72, 96, 120, 144, 168)

  /**
   * Holds the last successful list from the presenter and is replaced whole by
   * updateCustomerSystemInfo. The system dropdown position indexes straight into it, so dropdown
   * items and this list must keep the same order.
   */
  private var systems: List<CustomerSystemInfo2> = emptyList()
  /**
   * Stays null until a successful load picks a system. Until then startTestMode and endTestMode
   * send empty strings for the identifiers, while extendTestMode returns without sending anything.
   */
  private var selectedSystem: CustomerSystemInfo2? = null

  companion object {
    fun createInstance(): SystemTestFragment {
      return SystemTestFragment()
    }
  }

  /**
   * Defaults to a no-op so onDismiss can always invoke it.
   */
  private var onDismissAction: () -> Unit = {}

  /**
   * Only one listener is kept; a later call replaces the earlier one.
   */
  fun setOnDismissListener(action: () -> Unit) {
    onDismissAction = action
  }

  override fun onActivityCreated(arg: Bundle?) {
    super.onActivityCreated(arg)
    // Applies the side-sliding animation style to the dialog window; when there is no dialog, the
    // null-checked chain does nothing.
    dialog?.window?.attributes?.windowAnimations = R.style.FullScreenDialogWithSideAnimationStyle
  }

  /**
   * The caller's listener runs before the presenter's test-mode state is reset.
   */
  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    onDismissAction.invoke()
    presenter.resetTestMode()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Navigation dismisses the modal, which runs onDismiss and so the caller's listener and the
    // reset.
    requireView().findViewById<Toolbar>(R.id.toolbar)?.apply {
      setNavigationOnClickListener {
        dismiss()
      }
    }

    // Reset test mode when we enter this fragment
    presenter.resetTestMode()

    // Refresh runs after the reset so the loaded test modes are not cleared by it.
    presenter.refresh()

    requireView().findViewById<CircularProgressButton>(R.id.btnStartTestMode)
      .setOnClickListener {
        // The analytics event is recorded before the request is built, so it is logged even if the
        // request then fails.
        AnalyticsDispatcher.trackEvent("system_test", "user_select", "start_test_mode")

        startTestMode()
      }

    requireView().findViewById<CircularProgressButton>(R.id.btnEndTestMode)
      .setOnClickListener {
        endTestMode()
      }

    requireView().findViewById<CircularProgressButton>(R.id.btnExtendTime)
      .setOnClickListener {
        extendTestMode()
      }

    setupDurationDropdown()


  }

  /**
   * Binds each presenter stream to one handler; results of the extend request arrive on
   * getExtendResponse and are handled by onModifyTestResponse.
   */
  override fun observeViewModel() {

    presenter.apply {

      observeNonNull(getCustomerSystemInfo(), this@SystemTestFragment::updateCustomerSystemInfo)

      // Start-test results arrive on the getStartTestModeResult stream and end-test results on
      // getEndTestModeResult; each handler stops the progress on its own button.
      observeNonNull(getStartTestModeResult(), this@SystemTestFragment::onStartTestModeResponse)

      observeNonNull(getEndTestModeResult(), this@SystemTestFragment::onEndTestModeResponse)

      observeNonNull(getExtendResponse(), this@SystemTestFragment::onModifyTestResponse)

    }

  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun getLayoutId(): Int = R.layout.fragment_system_test

  override fun getScreenName(): String = "system_test_screen"

  /**
   * Builds an end request for the selected system with extendHrs fixed at 0. The extend button is
   * disabled while the request runs, so end and extend are not pending together;
   * onEndTestModeResponse re-enables it.
   */
  private fun endTestMode() {

    val endTestModeParam = EndTestModeParam(
      systemNo = selectedSystem?.systemNo ?: "",
      siteNo = selectedSystem?.siteNo ?: "",
      seqNo = selectedSystem?.seqNo ?: "",
      extendHrs = 0)

    val endTestModeButton = requireView().findViewById<CircularProgressButton>(R.id.btnEndTestMode)
    endTestModeButton.startBlockingProgressForDialog(this)

    val extendTestModeButton = requireView().findViewById<CircularProgressButton>(R.id.btnExtendTime)

    extendTestModeButton.isEnabled = false

    presenter.endTestMode(endTestModeParam)
  }

  /**
   * Unlike start and end, this sends nothing when no system is selected or the system has no test
   * data, because the request carries the current test's expiry.
   */
  private fun extendTestMode() {

    val selectedSystem = selectedSystem ?: return

    // 0 is 1 hr
    val hours = testDurationHours[requireView().findViewById<Spinner>(R.id.testDurationDropdown).selectedItemPosition]

    // The last entry of systemTestData is taken as the running test; its expiry string and value
    // go into the request along with the site's timezone offset.
    val testData = selectedSystem.systemTestData?.lastOrNull() ?: return
    val modifyTestModeParam =
      ExtendTestModeParam(systemNo = selectedSystem.systemNo ?: "",
        siteNo = selectedSystem.siteNo ?: "",
        seqNo = selectedSystem.seqNo ?: "",
        extendHrs = hours,
        onlyModify = true,
        localTimezoneOffsetFromSite = selectedSystem.localTimezoneOffset,
        expirationString = testData.testExpiresAtStr,
        expiration = testData.testExpiresAt)

    val extendTestButton = requireView().findViewById<CircularProgressButton>(R.id.btnExtendTime)
    extendTestButton.startBlockingProgressForDialog(this@SystemTestFragment)

    val endTestModeButton = requireView().findViewById<CircularProgressButton>(R.id.btnEndTestMode)

    endTestModeButton.isEnabled = false

    presenter.extendTestMode(modifyTestModeParam)

  }

  /**
   * Stops the end button's progress first, then re-enables the extend button only while it is
   * visible, so a button hidden for an off-test or non-testable system stays untouched. A success
   * with an empty message only clears the progress; it neither resets nor logs.
   */
  private fun onEndTestModeResponse(result: ResultState<String>) {
    val endTestModeButton = requireView().findViewById<CircularProgressButton>(R.id.btnEndTestMode)
    endTestModeButton.stopBlockingProgressForDialog(this)
    val extendTestModeButton = requireView().findViewById<CircularProgressButton>(R.id.btnExtendTime)

    if (extendTestModeButton.visibility == View.VISIBLE) {
      extendTestModeButton.isEnabled = true
    }

    when (result) {
      is ResultState.Success<String> -> {
        val message = result.data

        if (message.isNotEmpty()) {

          // Cleanup after successful response
          presenter.resetTestMode()
          Timber.i("end Test: $message")
        }
      }

      is ResultState.Error -> {
        Timber.e("Unable end the test:  ${result.apiError}")
        // When the API error has a null or empty message, the end_test_mode string is shown
        // instead.
        val errorText = result.apiError.message
        showErrorSnackbar(requireView().findViewById<LinearLayout>(R.id.mainUiContainer),
          if (errorText.isNullOrEmpty()) getString(R.string.end_test_mode) else errorText)
      }
    }
  }

  /**
   * Mirrors onEndTestModeResponse with the roles of the two buttons swapped. Any success resets
   * test mode whatever the messages contain; an empty message list logs "null".
   */
  private fun onModifyTestResponse(result: ResultState<ExtendTestModeResponse>) {
    val extendTestModeButton = requireView().findViewById<CircularProgressButton>(R.id.btnExtendTime)
    extendTestModeButton.stopBlockingProgressForDialog(this@SystemTestFragment)
    val endTestModeButton = requireView().findViewById<CircularProgressButton>(R.id.btnEndTestMode)

    if (endTestModeButton.visibility == View.VISIBLE) {
      endTestModeButton.isEnabled = true
    }

    when (result) {
      is ResultState.Success<ExtendTestModeResponse> -> {
        val messages = result.data.messages
        Timber.i("Modify test mode: ${messages.lastOrNull()}")

        presenter.resetTestMode()

      }
      is ResultState.Error -> {
        Timber.e("Unable modify the test:  ${result.apiError}")
        val errorText = result.apiError.message
        showErrorSnackbar(requireView().findViewById<LinearLayout>(R.id.mainUiContainer),
          if (errorText.isNullOrEmpty()) getString(R.string.error_extend_test) else errorText)
      }
    }
  }

  /**
   * Only the start button was put into progress when the request was sent, so no other button
   * needs re-enabling here.
   */
  private fun onStartTestModeResponse(result: ResultState<String>) {
    val startTestModeButton = requireView().findViewById<CircularProgressButton>(R.id.btnStartTestMode)

    // Progress is stopped whether or not the button is still visible.
    startTestModeButton.stopBlockingProgressForDialog(this)

    when (result) {
      is ResultState.Success<String> -> {
        val message = result.data

        // An empty success message leaves the presenter state as it is.
        if (message.isNotEmpty()) {

          // Cleanup after successful response
          presenter.resetTestMode()

          Timber.i("System test started: $message")
        }
      }

      is ResultState.Error -> {
        Timber.e("Unable start the test:  ${result.apiError}")
        val errorText = result.apiError.message
        showErrorSnackbar(
          requireView().findViewById<LinearLayout>(R.id.mainUiContainer),
          if (errorText.isNullOrEmpty()) getString(R.string.error_put_on_test) else errorText)
      }
    }

  }

  /**
   * Fills the duration spinner from test_duration_selection. Its positions index
   * testDurationHours, so both must have the same length and order.
   */
  private fun setupDurationDropdown() {
    requireView().findViewById<Spinner>(R.id.testDurationDropdown).adapter = ArrayAdapter(requireContext(),
      android.R.layout.simple_spinner_dropdown_item,
      resources.getStringArray(R.array.test_duration_selection))

    // Clear the current selection
    requireView().findViewById<Spinner>(R.id.testDurationDropdown).setSelection(Int.MIN_VALUE, false)
  }

  /**
   * Maps the spinner position to hours through testDurationHours: position 2 gives 4 hours and
   * position 11 gives 168.
   */
  private fun startTestMode() {

    // 0 is 1 hr
    val hours = testDurationHours[requireView().findViewById<Spinner>(R.id.testDurationDropdown).selectedItemPosition]

    val startTestModeParam = StartTestModeParam(
      systemNo = selectedSystem?.systemNo ?: "",
      siteNo = selectedSystem?.siteNo ?: "",
      seqNo = selectedSystem?.seqNo ?: "",
      hours)

    val btn = requireView().findViewById<CircularProgressButton>(R.id.btnStartTestMode)
    btn.startBlockingProgressForDialog(this)

    presenter.startTestMode(startTestModeParam)
  }

  /**
   * On error only a log line is written; the previous systems list and the screen stay as they
   * were.
   */
  private fun updateCustomerSystemInfo(result: ResultState<List<CustomerSystemInfo2>>) {

    when (result) {
      is ResultState.Success -> {
        Timber.i("CS Info: Success")
        this.systems = result.data
        setupSystemSelection()
      }

      is ResultState.Error -> {
        Timber.e("Unable to get system test info")
      }
    }

  }

  /**
   * An empty list leaves the view unchanged. With several systems the dropdown is shown and drives
   * selection; with exactly one, that system is applied directly.
   */
  private fun setupSystemSelection() {
    if (systems.isEmpty()) {
      return
    }

    // Multiple systems support
    if (systems.size > 1) {
      requireView().findViewById<TextView>(R.id.testManageSystemTitle).isVisible = true
      requireView().findViewById<LinearLayout>(R.id.testManageSystem).isVisible = true

      val systemNames = ArrayList<String?>()
      // Each entry uses systemName, or csNumber when the name is null or blank, so a system with a
      // blank name shows its csNumber.
      systems.forEach { csose -> systemNames.add(if (csose.systemName.isNullOrBlank()) csose.csNumber else csose.systemName) }
      requireView().findViewById<Spinner>(R.id.testManageSystemDropdown).adapter =
        ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, systemNames)

      requireView().findViewById<Spinner>(R.id.testManageSystemDropdown)
        .onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
          // The position matches the systems index because the names were added in list order.
          selectedSystem = systems[position]
          applySystemProperties(selectedSystem!!)
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {
        }

      }

      // Selecting the first entry lets the listener apply it, the same path a user choice takes.
      requireView().findViewById<Spinner>(R.id.testManageSystemDropdown).setSelection(0)

    } else {
      // With a single system no dropdown adapter or listener is set up.
      selectedSystem = systems.first()
      applySystemProperties(selectedSystem!!)
    }

  }

  /**
   * Loads the system image with a loading placeholder and an error fallback, and sets the name as
   * both label and image description. A non-testable system gets a red notice and every test
   * control hidden. A testable one shows the duration picker, then updateTestButtons chooses
   * between the start and the in-test controls.
   */
  private fun applySystemProperties(selectedSystem: CustomerSystemInfo2) {
    Timber.i(">>>> updateSystemProperties.selectedSystem: $selectedSystem")
    // Add system image
    Glide.with(this).load(selectedSystem.systemImageUrl)
      .placeholder(R.drawable.ic_system_loading)
      .error(R.drawable.ic_system_image_unavailable)
      .fitCenter()
      .into(requireView().findViewById<ImageView>(R.id.imageAlarmType))

    // Add system name
    val siteNameTv = requireView().findViewById<TextView>(R.id.systemName)
    siteNameTv.text = selectedSystem.systemName

    // Set the image description to the system name
    val imageView = requireView().findViewById<ImageView>(R.id.imageAlarmType)
    imageView.contentDescription = selectedSystem.systemName

    // The in-test views are hidden here too, so a system previously shown as on test leaves no
    // extend or end buttons behind.
    if (!selectedSystem.isSystemTestable) {
      requireView().findViewById<TextView>(R.id.setTestTitle).text = getString(R.string.system_not_eligible_for_test)
      requireView().findViewById<TextView>(R.id.setTestTitle)
        .setTextColor(ContextCompat.getColor(requireContext(), R.color.red))

      requireView().findViewById<LinearLayout>(R.id.testDurationLayout).isVisible = false

      requireView().findViewById<TextView>(R.id.setTestDescription).isVisible = false
      requireView().findViewById<CircularProgressButton>(R.id.btnStartTestMode).isVisible = false
      requireView().findViewById<LinearLayout>(R.id.testInProgressLayout).isVisible = false
      // UnderTest Views
      requireView().findViewById<TextView>(R.id.textSystemTestEnds).isVisible = false
      requireView().findViewById<TextView>(R.id.timeWhenSystemTestEnds).isVisible = false
      requireView().findViewById<CircularProgressButton>(R.id.btnExtendTime).isVisible = false
      requireView().findViewById<CircularProgressButton>(R.id.btnEndTestMode).isVisible = false

    } else {
      requireView().findViewById<TextView>(R.id.setTestTitle).text = getString(R.string.set_test_mode_duration)
      requireView().findViewById<TextView>(R.id.setTestTitle)
        .setTextColor(ContextCompat.getColor(requireContext(), R.color.darkBlue))
      requireView().findViewById<LinearLayout>(R.id.testDurationLayout).isVisible = true

      requireView().findViewById<TextView>(R.id.setTestDescription).isVisible = true
      requireView().findViewById<CircularProgressButton>(R.id.btnStartTestMode).isVisible = true
      // updateTestButtons reads the selectedSystem field, not this parameter; every caller here
      // passes that same field, so the two agree.
      updateTestButtons()
    }
  }

  /**
   * For a system on test, start is hidden and extend, end and the expiry text are shown; otherwise
   * the reverse. Testability is checked by the caller.
   */
  private fun updateTestButtons() {
    if (selectedSystem?.isOnTest == true) {
      val testData = selectedSystem?.systemTestData?.lastOrNull()

      with(requireView().findViewById<CircularProgressButton>(R.id.btnStartTestMode)) {
        isVisible = false
      }

      with(requireView().findViewById<CircularProgressButton>(R.id.btnExtendTime)) {
        isVisible = true
      }

      with(requireView().findViewById<CircularProgressButton>(R.id.btnEndTestMode)) {
        isVisible = true
      }

      with(requireView().findViewById<LinearLayout>(R.id.testInProgressLayout)) {
        isVisible = true
      }
      with(requireView().findViewById<TextView>(R.id.textSystemTestEnds)) {
        isVisible = true
      }
      with(requireView().findViewById<TextView>(R.id.timeWhenSystemTestEnds)) {
        isVisible = true
      }
      // testData is null when systemTestData is null or empty, which leaves the expiry text empty.
      requireView().findViewById<TextView>(R.id.timeWhenSystemTestEnds)?.text = testData?.testExpiresAtStr
    } else {
      with(requireView().findViewById<LinearLayout>(R.id.testInProgressLayout)) {
        isVisible = false
      }
      with(requireView().findViewById<TextView>(R.id.textSystemTestEnds)) {
        isVisible = false
      }
      with(requireView().findViewById<TextView>(R.id.timeWhenSystemTestEnds)) {
        isVisible = false
      }

      with(requireView().findViewById<CircularProgressButton>(R.id.btnStartTestMode)) {
        isVisible = true
      }
      with(requireView().findViewById<CircularProgressButton>(R.id.btnExtendTime)) {
        isVisible = false
      }
      with(requireView().findViewById<CircularProgressButton>(R.id.btnEndTestMode)) {
        isVisible = false
      }
    }
  }

}
