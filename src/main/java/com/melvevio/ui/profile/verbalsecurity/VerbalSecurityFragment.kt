/*
 * Full-screen modal that lists verbal passwords as editable rows and saves one row at a time
 * through a presenter. On view creation it shows a spinner and asks the presenter to load. A list
 * result replaces all rows, and each row's save button checks its text and submits a param built
 * from that row's loaded data. The update result stops progress on every save button, then either
 * clears the cache and navigates up or shows a snackbar. The passwords list and itemViews are
 * rebuilt together, so the rows always match the latest data.
 */
package com.melvevio.ui.profile.verbalsecurity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.widget.ContentLoadingProgressBar
import androidx.navigation.fragment.findNavController
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.analytics.tracking.ApptentiveHelper
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.GenericResponse
import com.melvevio.model.VerbalPassword
import com.melvevio.model.VerbalPasswordParam
import com.melvevio.ui.base.BaseFullScreenModalFragment
import com.melvevio.ui.common.util.clearError
import com.melvevio.ui.common.util.hideKeyboardFromDialog
import com.melvevio.ui.common.util.inflate
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.showError
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.startBlockingProgressForFragment
import com.melvevio.ui.common.util.stopBlockingProgressForFragment
import timber.log.Timber

class VerbalSecurityFragment : BaseFullScreenModalFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_profile_verbal_security
    override fun getScreenName(): String = "verbal_security_password_screen"
    private val presenter by lazy(LazyThreadSafetyMode.NONE) { VerbalSecurityPresenter(this) }
    /**
     * Holds the rows currently added to itemContainer, so they can be removed on reload and their
     * save buttons reset after an update.
     */
    private val itemViews: ArrayList<View> = arrayListOf()
    private val passwords: ArrayList<VerbalPassword> = arrayListOf()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        view.findViewById<ContentLoadingProgressBar>(R.id.progressBar).show()
        presenter.loadPasswords()
        // Touches on the root container hide the keyboard and are consumed by returning true.
        view.findViewById<FrameLayout>(R.id.profile_verbal_security).setOnTouchListener { _, _ ->
            hideKeyboardFromDialog()
            return@setOnTouchListener true
        }
    }

    override fun observeViewModel() {
        observeNonNull(presenter.getPasswordListLiveData(), ::getVerbalPasswordData)
        observeNonNull(presenter.getGenericResponseLiveData(), ::doUpdateVerbalPasswordData)
    }

    /**
     * Only the tracked rows are removed, not everything in the container, so other children of
     * itemContainer stay in place; an empty list leaves no rows.
     */
    private fun showPasswords(data: List<VerbalPassword>) {
        passwords.clear()
        passwords.addAll(data)
        val container = requireView().findViewById<LinearLayout>(R.id.itemContainer)
        for (itemView in itemViews) {
            container.removeView(itemView)
        }
        itemViews.clear()
        for (item in passwords) {
            addPasswordRow(item)
        }
    }

    private fun addPasswordRow(item: VerbalPassword) {
        // Each row is added to the container and tracked before its views are wired, and its click
        // handler captures this row's item for the param it submits.
        val view: View = inflate(R.layout.verbal_password_item)
        view.apply {
            requireView().findViewById<LinearLayout>(R.id.itemContainer)
                .addView(this)
            itemViews.add(this)
            val inputContainer =
                findViewById<TextInputLayout>(R.id.securityPasswordContainer)
            val editText = findViewById<TextInputEditText>(R.id.securityPassword)
            val saveButton = findViewById<CircularProgressButton>(R.id.btnSave)
            editText.setText(item.password)
            saveButton.setOnClickListener {
                inputContainer.clearError()
                val password = editText.text.toString()
                // The password must be non-blank and at least three characters long: "ab" fails on
                // length and three spaces fail as blank, and both cases show the inline error.
                if (password.isNotBlank() && password.length >= 3) {
                    // send event
                    AnalyticsDispatcher.sendEvent(
                        "account_profile_login_verbal_password",
                        "user_select",
                        "save"
                    )
                    // This spinner is stopped for all rows in resetSaveButtons once the update
                    // result arrives.
                    saveButton.startBlockingProgressForFragment(this@VerbalSecurityFragment)
                    // Only the password text comes from the input; picLevel, passwordId,
                    // irregularOpen and manage are copied unchanged from the loaded item.
                    presenter.submitPassword(
                        VerbalPasswordParam(
                            password = password,
                            picLevel = item.picLevel,
                            passwordId = item.passwordId,
                            irregularOpen = item.irregularOpen,
                            manage = item.manage
                        )
                    )
                } else {
                    inputContainer.showError(getString(R.string.error_verbal_security_password))
                }
            }
        }
    }

    private fun doUpdateVerbalPasswordData(resultState: ResultState<GenericResponse>) {
        // Runs before the branch so the spinners stop whatever the outcome.
        resetSaveButtons()
        when (resultState) {
            is ResultState.Success -> {
                Timber.i("success: ${resultState.data}")
                // The cache is cleared before the screen is closed.
                presenter.clearCache()
                findNavController().navigateUp()
                ApptentiveHelper.engage(requireActivity(), "profile_updated")
            }
            is ResultState.Error -> {
                Timber.e("Update Verbal Password failed ${resultState.apiError.message}")
                // Falls back to the generic message when the api error has no message.
                showErrorSnackbar(
                    requireView(),
                    resultState.apiError.message ?: getString(R.string.error_generic_message),
                    false
                )
            }
        }
    }

    private fun getVerbalPasswordData(resultState: ResultState<List<VerbalPassword>>) {
        // The loading spinner is hidden for every result that reaches this handler, before
        // branching.
        requireView().findViewById<ContentLoadingProgressBar>(R.id.progressBar).hide()
        Timber.i("resultState: $resultState")
        when (resultState) {
            is ResultState.Success -> {
                Timber.i("Verbal Password data: ${resultState.data}")
                // hide error
                requireView().findViewById<ConstraintLayout>(R.id.mainContainer).isVisible = true
                requireView().findViewById<TextView>(R.id.errorLoadingData).isVisible = false
                showPasswords(resultState.data)
            }
            is ResultState.Error -> {
                Timber.e("Unable to get verbal security info")
                // On failure the whole main container is hidden and only the error text shows;
                // rows from an earlier load are left as they were.
                requireView().findViewById<ConstraintLayout>(R.id.mainContainer).isVisible = false
                requireView().findViewById<TextView>(R.id.errorLoadingData).isVisible = true
            }
        }
    }

    /**
     * Stops progress on every row's button, since the row that started the save is not tracked.
     */
    private fun resetSaveButtons() {
        for (itemView in itemViews) {
            itemView.findViewById<CircularProgressButton>(R.id.btnSave)
                .stopBlockingProgressForFragment(this)
        }
    }
}
