/*
 * Lets the user change their first and last name, with the password required to confirm. Opening
 * the view wires the listeners and asks the presenter for the profile, which comes back through
 * the presenter's profileInfo stream to fill the fields. Saving validates the inputs, blocks the
 * save button and sends the update, and the result returns through updateNameResult. The loaded
 * profile is kept in profileInfo so that validation can reject a name that has not changed.
 */
package com.melvevio.ui.profile.name

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.analytics.tracking.ApptentiveHelper
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.GenericResponse
import com.melvevio.model.ProfileInfo
import com.melvevio.model.UpdateNameParam
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.util.clearError
import com.melvevio.ui.common.util.hideKeyboardFromFragment
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.showError
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.startBlockingProgressForFragment
import com.melvevio.ui.common.util.stopBlockingProgressForFragment
import kotlinx.android.synthetic.main.fragment_profile_name.*
import timber.log.Timber

class NameFragment : BaseMelveVioFragment() {

    override fun getScreenName(): String = "edit_name_screen"

    override fun getTitleRes(): Int = R.string.name

    override fun getLayoutId(): Int = R.layout.fragment_profile_name

    /**
     * Set only by showProfile. Before the profile loads it is null, so the unchanged-name check
     * compares against null and cannot match non-blank input.
     */
    private var profileInfo: ProfileInfo? = null

    /**
     * Created on first access without synchronization, so it should only be touched from the main
     * thread. The fragment itself is handed to the presenter.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) {
        NamePresenter(this)
    }

    override fun initialize() {
        // Routes each presenter result to its handler: profile loads go to getUserProfile and save
        // results go to doUpdateName.
        observeNonNull(presenter.profileInfo, ::getUserProfile)
        observeNonNull(presenter.updateNameResult, ::doUpdateName)
    }

    private fun doUpdateName(resultState: ResultState<GenericResponse>) {
        // Ends the blocking progress started in validateAndSave before either outcome is handled,
        // so the button is usable again after an error as well.
        nameFragSaveButton?.stopBlockingProgressForFragment(this)
        when (resultState) {
            is ResultState.Success -> {
                Timber.i("resultState: ${resultState.data}")
                // Drops the cached account and profile data so that later screens fetch the new
                // name, then returns to the previous screen.
                presenter.clearAccountInfoCache()
                presenter.clearProfileCache()
                findNavController().popBackStack()
                ApptentiveHelper.engage(requireActivity(), "profile_updated")
            }

            is ResultState.Error -> {
                Timber.e("server error: ${resultState.apiError.message}")
                // Falls back to the generic message when the server gives no message.
                showErrorSnackbar(requireView(), resultState.apiError.message ?: getString(R.string.error_generic_message))
            }
        }
    }

    private fun getUserProfile(resultState: ResultState<ProfileInfo>) {
        when (resultState) {
            is ResultState.Success -> {
                showProfile(resultState.data)
            }

            is ResultState.Error -> {
                // A failed load always shows the generic message and ignores any server text, and
                // the fields stay empty.
                showErrorSnackbar(requireView(), getString(R.string.error_generic_message))
            }
        }
    }

    private fun showProfile(data: ProfileInfo) {
        profileInfo = data
        nameFragFirstName.setText(data.firstName)
        nameFragLastName.setText(data.lastName)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Dismisses the keyboard on any touch on the background. Returning true marks the touch as
        // consumed by the root layout.
        nameFragRootLayout.setOnTouchListener { _, _ ->
            hideKeyboardFromFragment()
            true
        }
        nameFragToolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        nameFragSaveButton.setOnClickListener {
            validateAndSave()
        }
        // Starts the load, and the answer arrives asynchronously through the profileInfo observer.
        presenter.loadProfile()
    }

    private fun validateAndSave() {
        // Clears errors from the previous attempt so that only the current failures are shown.
        nameFragFirstNameContainer?.clearError()
        nameFragLastNameContainer?.clearError()
        nameFragPasswordContainer?.clearError()

        val firstName = nameFragFirstName?.text?.toString()
        val lastName = nameFragLastName?.text?.toString()
        val password = nameFragPassword?.text?.toString()

        // Every blank field is flagged at once rather than stopping at the first. For example, a
        // blank first name and a blank password mark both containers, and the request is not sent.
        if (firstName.isNullOrBlank() || lastName.isNullOrBlank() || password.isNullOrBlank()) {
            if (firstName.isNullOrBlank()) {
                nameFragFirstNameContainer.showError(getString(R.string.error_first_name))
            }
            if (lastName.isNullOrBlank()) {
                nameFragLastNameContainer.showError(getString(R.string.error_last_name))
            }
            if (password.isNullOrBlank()) {
                nameFragPasswordContainer.showError(getString(R.string.error_password))
            }
            return
        } else if (firstName == profileInfo?.firstName && lastName == profileInfo?.lastName) {
            // Nothing to save when the name is unchanged
            Timber.i("No changes")
            nameFragFirstNameContainer.showError(getString(R.string.error_no_change))
            nameFragLastNameContainer.showError(getString(R.string.error_no_change))
            return
        }
        // Sent only after validation passes, so rejected attempts are not counted.
        AnalyticsDispatcher.sendEvent("account_profile_name", "user_select", "save")

        nameFragSaveButton?.startBlockingProgressForFragment(this)
        // The password travels together with the new names, and the outcome comes back to
        // doUpdateName.
        presenter.updateName(UpdateNameParam(password, firstName, lastName))
    }
}
