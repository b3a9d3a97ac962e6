/*
 * A generic prompt shown as a rounded bottom sheet and driven entirely by argument Bundle keys:
 * title, message with an optional clickable link, image, and positive and negative buttons. Each
 * element is hidden when its argument is missing or blank (or 0 for the image). Callers set
 * agreeAction, disagreeAction and linkAction before the prompt is shown. Each button runs its
 * action and then dismisses the sheet.
 */
package com.melvevio.ui.common.widget.dialog

import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.button.MaterialButton
import com.melvevio.ViewIds
import com.melvevio.android.R
import com.melvevio.ui.common.util.inflate2
import com.melvevio.ui.common.util.makeClickableSpan
import com.melvevio.ui.common.widget.RoundedBottomSheetDialogFragment

class MelveVioPromptFragment : RoundedBottomSheetDialogFragment() {

    /**
     * These default to no-ops, so a button whose action was never set only dismisses the sheet.
     */
    var agreeAction: (() -> Unit) = {}
    var disagreeAction: (() -> Unit) = {}
    var linkAction: (() -> Unit) = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflate2(R.layout.prompt_melvevio)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This runs after onCreateDialog, so it overrides the false set there. Without arguments
        // it defaults to true.
        this.isCancelable = arguments?.getBoolean("melvevio.generic.prompt.cancelable") ?: true

        // Set the title
        view.findViewById<TextView>(ViewIds.PROMPT_TITLE).apply {
            text = arguments?.getString("melvevio.generic.prompt.title")
            visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
        }

        // Set the message + perhaps a link
        view.findViewById<TextView>(ViewIds.PROMPT_MESSAGE).apply {
            val message = arguments?.getString("melvevio.generic.prompt.message")
            var spannable: CharSequence? = message
            // The link is made clickable only when it is non-blank. LinkMovementMethod is needed
            // for the span to receive taps, and the transparent highlight hides the press tint.
            // Without a message, the text stays null and the view is hidden.
            arguments?.getString("melvevio.generic.prompt.message.link")?.also { link ->
                if (link.isNotBlank()) {
                    movementMethod = LinkMovementMethod.getInstance()
                    highlightColor = Color.TRANSPARENT
                    spannable = message?.let { makeClickableSpan(it, link, false) { linkAction.invoke() } }
                }
            }
            text = spannable
            visibility = if (text.isNullOrBlank()) View.GONE else View.VISIBLE
        }

        // Set the image
        view.findViewById<ImageView>(ViewIds.PROMPT_IMAGE).apply {
            // getInt returns 0 for a missing key, and 0 is treated as "no image".
            val image = arguments?.getInt("melvevio.generic.prompt.image") ?: 0
            if (image == 0) {
                visibility = View.GONE
            } else {
                // adjustViewBounds defaults to true when the flag is absent.
                adjustViewBounds = arguments?.getBoolean("melvevio.generic.prompt.image.adjust") ?: true
                setImageResource(image)
                visibility = View.VISIBLE
            }
        }

        // Set the negative prompt
        view.findViewById<MaterialButton>(ViewIds.PROMPT_NEGATIVE).apply {
            val negative = arguments?.getString("melvevio.generic.prompt.disagree")
            if (negative.isNullOrBlank()) {
                visibility = View.GONE
            } else {
                text = negative
                // The action runs before dismiss, so it executes while the fragment is still
                // attached.
                setOnClickListener {
                    disagreeAction()
                    dismiss()
                }
                visibility = View.VISIBLE
            }
        }

        // Set the positive prompt
        view.findViewById<MaterialButton>(ViewIds.PROMPT_POSITIVE).apply {
            val positive = arguments?.getString("melvevio.generic.prompt.positive")
            if (positive.isNullOrBlank()) {
                visibility = View.GONE
            } else {
                text = positive
                setOnClickListener {
                    agreeAction()
                    dismiss()
                }
                visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
