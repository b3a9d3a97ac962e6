/*
 * Dialog shown after a successful registration: it displays a message containing the user ID
 * passed to newInstance. The dialog is closed with its button. A caller-supplied action runs
 * whenever the dialog is dismissed, including through that button, because the button calls
 * dismiss().
 */
package com.melvevio.ui.registration

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.melvevio.android.R
import com.melvevio.ui.common.util.fromHtmlCompact
import com.melvevio.ui.common.util.inflate
import kotlinx.android.synthetic.main.dialog_registration_success.*

class RegistrationSuccessDialogFragment : DialogFragment() {

    private var onDismissAction: () -> Unit = {}

    companion object {
        /**
         * The ID travels in the arguments Bundle under the key "userId", which onViewCreated reads
         * back.
         */
        fun newInstance(
            userId: String
        ): RegistrationSuccessDialogFragment {
            val fragment = RegistrationSuccessDialogFragment()
            val args = Bundle()
            args.putString("userId", userId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflate(R.layout.dialog_registration_success)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If arguments or the key are missing, the string template turns null into the text
        // "null". The formatted string is then passed through fromHtmlCompact.
        message.text = getString(R.string.registration_success_message, "${arguments?.get("userId")}").fromHtmlCompact()
        btn_continue_register.setOnClickListener { dismiss() }
    }

    fun setOnDismissAction(action: () -> Unit) {
        onDismissAction = action
    }

    override fun onStart() {
        // The window is widened to full width, with its height fitting the content, before
        // super.onStart().
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        super.onStart()
    }

    // super.onDismiss runs first, then the stored action. The action is a no-op unless
    // setOnDismissAction was called.
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissAction()
    }

}
