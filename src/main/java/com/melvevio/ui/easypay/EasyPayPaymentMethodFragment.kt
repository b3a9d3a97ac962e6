/*
 * Lets the user pick a bank account or a credit card as the new automatic payment method and
 * passes isUpdating and noteNo on to the chosen add screen. noteNo is kept as flexFiId, and a
 * nonzero value switches the heading to the FlexFi label.
 */
package com.melvevio.ui.easypay

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.melvevio.ViewIds
import com.melvevio.android.R
import timber.log.Timber

class EasyPayPaymentMethodFragment : BaseEasyPayFragment() {

    private val args: EasyPayPaymentMethodFragmentArgs by navArgs()

    private var flexFiId: Long = 0

    override fun getTitleRes() = R.string.toolbar_title_adt_easypay

    override fun getLayoutId() = R.layout.fragment_easypay_payment_method

    /**
     * Nothing is observed here; all setup happens in onViewCreated.
     */
    override fun initialize() {}

    override fun usesBackIcon() = true

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.closeEasyPay -> {
                // Close asks for confirmation through showExitDialog instead of leaving at once.
                showExitDialog()
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Timber.d("EasyPayPaymentMethodFragment isUpdating: ${args.isUpdating}")
        Timber.d("EasyPayPaymentMethodFragment FlexFi Note: ${args.noteNo}")
        flexFiId = args.noteNo

        // The inner getString picks the label that fills the outer format: a flexFiId of 0 gives
        // the EasyPay label, and 42 gives the FlexFi one.
        requireView().findViewById<TextView>(ViewIds.newPaymentMethodsLabel).text =
            getString(
                R.string.add_payment_method_for_easypay,
                getString(
                    if (flexFiId != 0L) R.string.flex_fi_payment_method_label
                    else R.string.label_easy_pay
                )
            )

        requireView().findViewById<TextView>(ViewIds.addBankAccount).setOnClickListener {
            findNavController()
                .navigate(EasyPayDirections.factory.addBankAction(args.isUpdating, flexFiId))
        }
        // Only the card route also gets a flow id resource: the switch flow when updating an
        // existing method, the new flow otherwise.
        requireView().findViewById<TextView>(ViewIds.addCreditCard).setOnClickListener {
            findNavController()
                .navigate(
                    EasyPayDirections.factory.addCardAction(
                        args.isUpdating,
                        flexFiId,
                        if (args.isUpdating) R.string.flow_id_easypay_switch else R.string.flow_id_easypay_new
                    )
                )
        }
    }
}
