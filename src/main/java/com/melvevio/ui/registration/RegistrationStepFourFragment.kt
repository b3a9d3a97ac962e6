/*
 * Collects one security question and its answer as the last registration step, then submits the
 * whole registration. Creating the view makes the presenter fetch questions, and the observers set
 * up in initialize send its results to handlers that either fill the dropdown or show dialogs.
 * Pressing done checks the answer, copies the navigation-supplied RegisterParam with the chosen
 * question and answer, starts blocking progress and submits it. The result handler stops progress
 * and then shows either a success dialog, whose dismissal clears secure storage, or an error
 * dialog that restarts registration.
 */
package com.melvevio.ui.registration

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melvevio.android.R
import com.melvevio.commons.states.ApiResult as ResultState
import com.melvevio.security.SecureStorage
import com.melvevio.model.GenericResponse
import com.melvevio.model.registration.RegisterParam
import com.melvevio.ui.base.BaseMelveVioFragment
import com.melvevio.ui.common.util.clearError
import com.melvevio.ui.common.util.hideKeyboardFromFragment
import com.melvevio.ui.common.util.observeNonNull
import com.melvevio.ui.common.util.showError
import com.melvevio.ui.common.util.startBlockingProgressForFragment
import com.melvevio.ui.common.util.stopBlockingProgressForFragment
import com.melvevio.ui.common.widget.ConfirmDialog
import kotlinx.android.synthetic.main.fragment_registration_step_four.*
import timber.log.Timber

class RegistrationStepFourFragment : BaseMelveVioFragment() {
    /**
     * The presenter is built on first access with no synchronization; every caller here is a
     * lifecycle or click callback.
     */
    private val presenter by lazy(LazyThreadSafetyMode.NONE) { RegistrationStepFourPresenter(this) }
    /**
     * Set in onAttach only when the host implements RegistrationListener and cleared in
     * clearListener, so the null-safe calls do nothing without such a host.
     */
    private var registrationListener: RegistrationListener? = null
    private val stepCount: Int = 4
    /**
     * Supplies the RegisterParam gathered by the earlier steps.
     */
    private val args: RegistrationStepThreeFragmentArgs by navArgs()

    /**
     * The same list backs the adapter and the index lookup in onItemSelected, so it must be filled
     * before setupQuestionDropdown runs.
     */
    private val questions = arrayListOf<String>()
    /**
     * Starts empty and changes only through the dropdown listener; registerWithAnswer copies
     * whatever value it holds at that moment.
     */
    private var selectedQuestion: String = ""
    /**
     * Keeps the submitted param so the success handler can read its email address.
     */
    private var registerParam: RegisterParam? = null

    @SuppressLint("ClickableViewAccessibility")
    private fun setupListeners() {
        setStepsInfo()
        // Returning true consumes the touch, so any tap on the background hides the keyboard.
        rootLayout.setOnTouchListener { _, _ ->
            hideKeyboardFromFragment(this@RegistrationStepFourFragment)
            true
        }
        btnDone.setOnClickListener {
            val enteredAnswer = enterAnswerOne.text.toString()
            // isBlank also rejects answers made only of whitespace, such as "   ".
            if (enteredAnswer.isBlank()) {
                val tilAnswer = answerOneContainer
                showError(tilAnswer, getString(R.string.registration_error_secret_answer_empty))
            } else {
                val tilAnswer = answerOneContainer
                clearError(tilAnswer)
                registerWithAnswer(enteredAnswer)
            }
        }
        btnBack.setOnClickListener {
            navigateUp()
        }
    }

    private fun setupQuestionDropdown() {
        val adapter = ArrayAdapter(
            requireContext(), android.R.layout.simple_spinner_dropdown_item, questions
        )
        adapter.setDropDownViewResource(R.layout.spinner_item_security_questions)
        questionOneDropdown.apply {
            this.adapter = adapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?, view: View?, position: Int, id: Long
                ) {
                    // position maps directly into questions because the adapter wraps that same
                    // list.
                    selectedQuestion = questions[position]
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
        }
    }

    override fun initialize() {
        // fetchSecurityQuestions and submitRegistration deliver their outcomes through these
        // streams rather than return values, so the UI reactions live in the two handle methods.
        observeNonNull(this, presenter.securityQuestions) {
            handleSecurityQuestions(it)
        }
        observeNonNull(this, presenter.registerResult) {
            handleRegistering(it)
        }
    }

    fun onRegistrationComplete() {
        // Reset the stored secure values before handing control back to the host
        SecureStorage.instance.storage?.clearDecryptedSecret()
        SecureStorage.instance.storage?.clearValueAndFlag()
        registrationListener?.showError("from_registration_complete_screen")
    }

    fun navigateUp() {
        findNavController().navigateUp()
    }

    fun setStepsInfo() {
        steps.apply {
            // Fills the registration_info pattern with the step number 4 and the text for this
            // step.
            text = String.format(
                getString(R.string.registration_info),
                stepCount,
                getString(R.string.reg_step_4_info)
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast gives null when the host does not implement RegistrationListener.
        registrationListener = context as? RegistrationListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.fetchSecurityQuestions()
        setupListeners()
    }

    override fun clearListener() {
        registrationListener = null
        super.clearListener()
    }

    private fun handleRegistering(result: ResultState<Boolean>) {
        // Progress is stopped before branching because registerWithAnswer started it for every
        // submission, whatever the outcome.
        btnDone.apply { stopBlockingProgressForFragment(this, this@RegistrationStepFourFragment) }
        when (result) {
            is ResultState.Success -> {
                Timber.d("Registration success: ${result.data}")
                // If the fragment has no activity, no dialog appears and onRegistrationComplete is
                // never reached.
                activity?.supportFragmentManager?.let {
                    showRegistrationSuccess(
                        it,
                        registerParam?.emailAddress ?: "",
                        { onRegistrationComplete() })
                }
            }
            is ResultState.Error -> {
                Timber.d("Error: ${result.apiError}")
                var dialogMessage: String? = result.apiError.message
                ConfirmDialog.factory.create(parentFragmentManager).apply {
                    setMessage(
                        if (dialogMessage.isNullOrEmpty()) getString(R.string.error_generic_message) else dialogMessage
                    )
                    setAction {
                        // Confirming the error dialog restarts the registration flow instead of
                        // keeping the user on this step.
                        findNavController().navigate(RegistrationRestartDirections.restartRegistrationProcess())
                    }
                    show()
                }
            }
        }
    }

    private fun handleSecurityQuestions(result: ResultState<GenericResponse>) {
        when (result) {
            is ResultState.Success -> {
                val questionData = result.data.data as List<String>
                // An empty question list is handled as a failure: the dialog finishes the activity
                // and the return skips the dropdown setup.
                if (questionData.isEmpty()) {
                    var dialogMessage: String =
                        getString(R.string.error_generic_message)
                    ConfirmDialog.factory.create(parentFragmentManager).apply {
                        setMessage(dialogMessage)
                        setAction {
                            activity?.finish()
                        }
                        show()
                    }
                    return
                }

                Timber.d("Security questions: success")
                // Clearing first makes a repeated fetch replace the list rather than append
                // duplicates.
                questions.clear()
                questions.addAll(questionData)
                setupQuestionDropdown()
            }
            is ResultState.Error -> {
                var dialogMessage: String? = result.apiError.message
                ConfirmDialog.factory.create(parentFragmentManager).apply {
                    setMessage(
                        if (dialogMessage.isNullOrEmpty()) getString(R.string.error_generic_message) else dialogMessage
                    )
                    setAction {
                        activity?.finish()
                    }
                    show()
                }
            }
        }
    }

    private fun registerWithAnswer(enteredAnswer: String) {
        // The question and answer are set on the result of copy(). If args has no param, the chain
        // yields null and the block below is skipped, so neither progress nor submission starts.
        registerParam = args.registerParam?.copy()?.also {
            it.apply {
                question1 = selectedQuestion
                secretAnswer1 = enteredAnswer
            }
        }
        Timber.d("Step four param set: ${registerParam != null}")
        registerParam?.also {
            // Progress starts only when a submission is actually sent, which matches the
            // unconditional stop in handleRegistering.
            btnDone.apply { startBlockingProgressForFragment(this, this@RegistrationStepFourFragment) }
            presenter.submitRegistration(it)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_registration_step_four
    }

    override fun getScreenName(): String {
        return "register_security_questions_screen"
    }

    companion object {
        private fun showRegistrationSuccess(
            fm: FragmentManager,
            email: String,
            onDismiss: () -> Unit
        ) {
            val dialog = RegistrationSuccessDialogFragment.newInstance(email)
            dialog.show(fm, "registrationSuccessDialog")
            // The dismiss action is attached after show and runs the caller's
            // onRegistrationComplete callback.
            dialog.setOnDismissAction(onDismiss)
        }
    }

    override fun getTitleRes(): Int {
        return R.string.empty
    }

}
