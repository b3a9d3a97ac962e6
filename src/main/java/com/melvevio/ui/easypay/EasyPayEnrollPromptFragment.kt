/*
 * Shows a prompt inviting the user to enroll in EasyPay, and switches to FlexFi wording when a
 * note number arrives as a navigation argument. The note number is read once when the view is
 * created and kept in a field. Both click handlers use it later: the enroll button passes it on to
 * the payment methods screen. A terms-of-use link opens a custom tab built from the stored base
 * URL.
 */
package com.melvevio.ui.easypay

import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.TextView
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.button.MaterialButton
import com.melvevio.ViewIds
import com.melvevio.android.R
import com.melvevio.security.SecureStorage
import com.melvevio.ui.common.util.openInCustomTab
import timber.log.Timber

class EasyPayEnrollPromptFragment : BaseEasyPayFragment() {

    private val argsLazy: NavArgsLazy<EasyPayEnrollPromptFragmentArgs> = navArgs()
    /**
     * Resolves the navigation arguments on first access, so it must not be read before the
     * fragment has its arguments.
     */
    private val args get() = argsLazy.value
    /**
     * Zero means no note was supplied; the FlexFi texts and the value passed on both depend on
     * this.
     */
    private var noteNo: Long = 0

    override fun usesBackIcon(): Boolean = false
    override fun getLayoutId(): Int {
        return R.layout.fragment_easypay_prompt
    }

    override fun initialize() {}

    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        // Clearing after the super call leaves this screen without any options menu items.
        menu.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.d("Make payment fragment FlexFi Note: ${args.noteNo}")
        noteNo = args.noteNo

        view.findViewById<MaterialButton>(ViewIds.btnEasyPay).let {
            it.text = getString(R.string.enroll_in_adt_easypay)
            // A nonzero note replaces the title and body with FlexFi strings; for zero, the
            // layout's own texts stay.
            if (noteNo != 0L) {
                requireView().findViewById<TextView>(ViewIds.easyPayEnrollTitle).let {
                    it.text = getString(R.string.flex_fi_enroll_title)
                }
                requireView().findViewById<TextView>(ViewIds.easyPayEnrollContent).let {
                    it.text = getString(R.string.flex_fi_enroll_content)
                }
            }
        }

        requireView().findViewById<TextView>(ViewIds.termsOfUseLink).let {
            it.setOnClickListener {
                it.context?.let { ctx ->
                    val url = SecureStorage.instance.storage?.getBaseUrl()
                    // The base URL from secure storage is formatted into the terms-of-use string
                    // resource.
                    val lnk = getString(R.string.url_terms_of_use, url)
                    openInCustomTab(ctx, lnk)
                }
            }
        }

        // Forwards the note number captured in onViewCreated together with a fixed false flag.
        view.findViewById<MaterialButton>(ViewIds.btnEasyPay).setOnClickListener {
            findNavController().navigate(
                    EasyPayPaymentMethodsDirections.factory.create(noteNo, false)
            )
        }
    }

    override fun getTitleRes(): Int = R.string.toolbar_title_adt_easypay
}
