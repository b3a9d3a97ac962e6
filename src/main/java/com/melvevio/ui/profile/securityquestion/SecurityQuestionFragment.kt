/*
 * Shows a full-screen modal where the user picks a security question from a spinner, types an
 * answer and saves both through the presenter. On view creation it shows a progress bar and asks
 * the presenter for the question list. A non-empty list then triggers a profile fetch, and that
 * result fills the spinner and preselects the user's current question. Saving checks the answer
 * and blocks the save button until the change result arrives, then either navigates up or shows a
 * snackbar. The questions list is shared state, read by the spinner adapter, the save guard and
 * the current-question lookup.
 */
package com.melvevio.ui.profile.securityquestion

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.navigation.fragment.findNavController
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.melvevio.ViewIds
import com.melvevio.analytics.AnalyticsDispatcher
import com.melvevio.analytics.AnalyticsSink
import com.melvevio.analytics.tracking.ApptentiveHelper
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.model.ChangeQaParam
import com.melvevio.model.GenericResponse
import com.melvevio.model.ProfileInfo
import com.melvevio.ui.base.BaseFullScreenModalFragment
import com.melvevio.ui.common.util.hideKeyboardFromDialog
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.showErrorSnackbar
import com.melvevio.ui.common.util.showLongToastFromFragment
import com.melvevio.ui.common.util.startBlockingProgressForDialog
import com.melvevio.ui.common.util.stopBlockingProgressForDialog
import java.util.Locale
import timber.log.Timber

class SecurityQuestionFragment : BaseFullScreenModalFragment() {

    /**
     * Backs the spinner adapter; it is cleared and refilled on each successful question fetch, so
     * its order matches the order of the spinner entries.
     */
    private val questions = mutableListOf<String>()

    /**
     * Created on first access; it receives the fragment itself, and the three results observed in
     * observeViewModel come from it.
     */
    private val presenter: SecurityQuestionPresenter by lazy(LazyThreadSafetyMode.NONE) {
        SecurityQuestionPresenter(this)
    }

    override fun getLayoutId(): Int = R.layout.fragment_profile_security_questions

    override fun getScreenName(): String = "security_question_screen"

    /**
     * Each presenter result is routed to its own handler, and the handlers chain the flow:
     * questions, then profile, with the change result handled separately.
     */
    override fun observeViewModel() {
        observeNonNull(presenter.securityQuestionsResult, ::getSecurityQuestions)
        observeNonNull(presenter.changeQaResult, ::changeQA)
        observeNonNull(presenter.profileInfo, ::getProfileInfo)
    }

    private fun setupQuestionSpinner() {
        // A new adapter is built over the current questions list on each call, so calling this
        // again after a refill shows the new entries.
        val arrayAdapter = ArrayAdapter<String>(requireContext(), android.R.layout.simple_spinner_item, questions)

        // Specify the layout to use when the list of choices appears
        arrayAdapter.setDropDownViewResource(R.layout.spinner_item_security_questions)

        // Apply the adapter to the spinner
        val spinner = requireView().findViewById<Spinner>(ViewIds.questionDropdown)
        spinner?.apply {
            adapter = arrayAdapter
            // Defaults to the first question; selectCurrentQuestion overrides this when the
            // profile loads.
            setSelection(0)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<Toolbar>(ViewIds.toolbar).setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        requireView().findViewById<ContentLoadingProgressBar>(ViewIds.loadingDataProgress).show()
        // The question and answer container stays hidden until a non-empty question list arrives.
        requireView().findViewById<LinearLayout>(ViewIds.containerQa).visibility = View.GONE
        presenter.fetchSecurityQuestions()
        requireView().findViewById<CircularProgressButton>(ViewIds.btnSave).setOnClickListener {
            saveAnswer()
        }

        // Touching the background hides the keyboard, and returning true consumes the touch event.
        requireView().findViewById<ConstraintLayout>(ViewIds.constraintLayout).setOnTouchListener { _: View?, _: MotionEvent? ->
            hideKeyboardFromDialog()
            true
        }

    }

    private fun getSecurityQuestions(resultState: ResultState<GenericResponse>) {
        when (resultState) {
            is ResultState.Success -> {
                Timber.i("getSecurityQuestions: ${resultState.data}")
                questions.clear()
                // The response's data field is cast to a list of strings and copied in, replacing
                // any earlier contents.
                questions.addAll(resultState.data.data as List<String>)
                // With an empty list the spinner never gets an adapter and no profile fetch
                // happens, so saveAnswer only logs.
                if (questions.isEmpty()) {
                    requireView().findViewById<TextView>(ViewIds.errorLoadingData).visibility = View.VISIBLE
                    requireView().findViewById<ContentLoadingProgressBar>(ViewIds.loadingDataProgress).hide()
                    showLongToastFromFragment(getString(R.string.error_generic_message))
                } else {
                    requireView().findViewById<LinearLayout>(ViewIds.containerQa).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(ViewIds.errorLoadingData).visibility = View.GONE
                    requireView().findViewById<ContentLoadingProgressBar>(ViewIds.loadingDataProgress).visibility = View.GONE

                    // The profile is fetched only after the questions are in place, so
                    // selectCurrentQuestion has a list to search.
                    presenter.fetchProfileInfo()
                }
            }
            is ResultState.Error -> {
                requireView().findViewById<ContentLoadingProgressBar>(ViewIds.loadingDataProgress).hide()
                val message = resultState.apiError.message ?: getString(R.string.error_generic_message)
                showErrorSnackbar(requireView(), message)
            }
            else -> {
            }
        }

    }

    private fun getProfileInfo(resultState: ResultState<ProfileInfo>) {

        // The progress bar is hidden for both success and error results.
        requireView().findViewById<ContentLoadingProgressBar>(ViewIds.loadingDataProgress).hide()
        when (resultState) {
            is ResultState.Success -> {
                Timber.i("getProfileInfo: ${resultState.data}")
                selectCurrentQuestion(resultState.data)
            }
            is ResultState.Error -> {
                // Even without profile info the spinner is filled, with the first question
                // selected, so the user can still choose and save.
                setupQuestionSpinner()
                val message = resultState.apiError.message ?: getString(R.string.error_generic_message)
                showErrorSnackbar(requireView(), message)
            }
            else -> {
            }
        }
    }

    private fun saveAnswer() {

        // Guards against saving when no question exists to read from the spinner.
        if (questions.size > 0) {
            var hasError = false
            val answerText = requireView().findViewById<TextInputEditText>(ViewIds.securityQuestionAnswer)

            // An empty or whitespace-only answer, such as three spaces, sets an error on the input
            // container and sends no request.
            if (answerText.text.isNullOrBlank()) {
                hasError = true
                requireView().findViewById<TextInputLayout>(ViewIds.securityQuestionAnswerContainer).error =
                    getString(R.string.error_no_answer)
            }
            if (!hasError) {
                AnalyticsDispatcher.sendEvent(
                    "account_profile_security_question",
                    "user_select",
                    "save")
                val submitButton = requireView().findViewById<CircularProgressButton>(ViewIds.btnSave)
                // The button stays blocked until changeQA receives the result and unblocks it.
                submitButton.startBlockingProgressForDialog(this)

                val questionSpinner = requireView().findViewById<Spinner>(ViewIds.questionDropdown)
                // The question is sent as the selected entry's text, and the answer is sent as
                // typed, without trimming.
                val questionRequest =
                    ChangeQaParam(questionSpinner.selectedItem.toString(),
                        answerText.text.toString())
                presenter.updateSecurityQuestion(
                    questionRequest
                )
            } else {
                Timber.i("hasError : $hasError")
            }
        } else {
            Timber.e("No Questions, we should at least have 1 question")
        }
    }

    private fun changeQA(resultState: ResultState<GenericResponse>) {
        // The button is unblocked first, whatever the outcome, so an error leaves the form usable
        // for another try.
        requireView().findViewById<CircularProgressButton>(ViewIds.btnSave)
            .stopBlockingProgressForDialog(this)
        when (resultState) {

            is ResultState.Success -> {
                Timber.i("changeQA: ${resultState.data}")
                // Asks the presenter to clear its profile info before leaving the screen.
                presenter.clearProfileInfo()
                findNavController().navigateUp()
                ApptentiveHelper.engage(requireActivity(), "profile_updated")
            }

            is ResultState.Error -> {
                val message = resultState.apiError.message ?: getString(R.string.error_generic_message)
                showErrorSnackbar(requireView(), message)
            }

            else -> {
            }
        }

    }

    /**
     * Rebuilds the spinner from the questions list, then moves the selection to the entry matching
     * the profile's question1.
     */
    private fun selectCurrentQuestion(data: ProfileInfo) {
        setupQuestionSpinner()
        val questionSpinner = requireView().findViewById<Spinner>(ViewIds.questionDropdown)
        // -1 when the current question is not in the list
        val selectedItemPos = questions.indexOfFirst {
            // The match ignores case by lowercasing both sides with Locale.US, so "What Is Your
            // Pet?" in the list matches "what is your pet?" from the profile and returns that
            // entry's index.
            it.lowercase(Locale.US) == data.question1.lowercase(Locale.US)
        }
        questionSpinner.setSelection(selectedItemPos)
    }

}
